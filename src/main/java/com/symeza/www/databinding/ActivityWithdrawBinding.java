/*
 * Typed handle for the withdraw screen layout. It has final fields for the bank row, the amount
 * input, the withdraw controls, the info text and the included toolbar's binding. It also holds
 * one bindable variable, mBankItem, of type BankCardBean.ResultDTO. Callers set that variable
 * through the abstract setBankItem, which the concrete subclass implements to store the value and
 * schedule a rebind. getBankItem returns whatever was last stored. The static inflate and bind
 * overloads all resolve to activity_withdraw through the base class and cast the result.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;
import com.symeza.www.ui.dccenter.bean.BankCardBean;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnWithdraw;
    @NonNull
    public final ConstraintLayout conBank;
    @NonNull
    public final AppCompatEditText edtMoneyWithdraw;
    @NonNull
    public final LinearLayout linUnbind;
    /**
     * A nested binding for the included toolbar, not a view, so its children are reached through
     * it.
     */
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final TextView tvBank;
    @NonNull
    public final TextView tvCanWithdraw;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvWithdrawAll;

    /**
     * May be null; the concrete class then gives the bank and card text views null text.
     */
    @Bindable
    protected BankCardBean.ResultDTO mBankItem;

    /**
     * The concrete class passes 1 as _localFieldCount, covering the observed toolbar binding.
     */
    protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnWithdraw, ConstraintLayout conBank, AppCompatEditText edtMoneyWithdraw,
        LinearLayout linUnbind, CommonToolbarBinding reComonBar, TextView tvBank,
        TextView tvCanWithdraw, TextView tvCard, TextView tvInfo, TextView tvWithdrawAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdraw = btnWithdraw;
        this.conBank = conBank;
        this.edtMoneyWithdraw = edtMoneyWithdraw;
        this.linUnbind = linUnbind;
        this.reComonBar = reComonBar;
        this.tvBank = tvBank;
        this.tvCanWithdraw = tvCanWithdraw;
        this.tvCard = tvCard;
        this.tvInfo = tvInfo;
        this.tvWithdrawAll = tvWithdrawAll;
    }

    /**
     * Abstract so the concrete class can store the value and also set its dirty bit and notify
     * listeners.
     */
    public abstract void setBankItem(@Nullable BankCardBean.ResultDTO bankItem);

    /**
     * Returns the stored value only and reads nothing back from the views.
     */
    @Nullable
    public BankCardBean.ResultDTO getBankItem() {
        return mBankItem;
    }

    /**
     * Delegates with the default component, which may be null.
     */
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityWithdrawBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, with no parent view.
     */
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityWithdrawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout.
     */
    public static ActivityWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityWithdrawBinding)bind(bindingComponent, view, R.layout.activity_withdraw);
    }
}

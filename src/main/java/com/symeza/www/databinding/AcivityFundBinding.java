/*
 * Declares the typed view fields and the bindable item for the fund layout, plus static factories
 * that inflate or bind that layout and return the concrete binding. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those hand
 * the acivity_fund resource to the ViewDataBinding helpers. setItem is left to the subclass, which
 * stores the item and triggers the rebind.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.ui.dccenter.bean.FundBean;

public abstract class AcivityFundBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnWithdraw;
    @NonNull
    public final android.widget.RelativeLayout reBank;
    @NonNull
    public final com.symeza.www.databinding.CommonToolbarBinding reComonBar;
    @NonNull
    public final android.widget.RelativeLayout reInfo;
    @NonNull
    public final android.widget.RelativeLayout reWithdrawLog;
    @NonNull
    public final android.widget.TextView tvM;
    @NonNull
    public final android.widget.TextView tvMTip;
    @NonNull
    public final android.widget.TextView tvScale;
    /**
     * Holds the last value given to setItem; it stays null until one is set, and getItem returns
     * it as stored.
     */
    @Bindable
    protected FundBean.ResultDTO mItem;

    /**
     * Each view is assigned once here. The subclass passes them in from its mapped bindings array,
     * so its casts must follow this parameter order.
     */
    protected AcivityFundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnWithdraw
        , android.widget.RelativeLayout reBank
        , com.symeza.www.databinding.CommonToolbarBinding reComonBar
        , android.widget.RelativeLayout reInfo
        , android.widget.RelativeLayout reWithdrawLog
        , android.widget.TextView tvM
        , android.widget.TextView tvMTip
        , android.widget.TextView tvScale
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdraw = btnWithdraw;
        this.reBank = reBank;
        this.reComonBar = reComonBar;
        this.reInfo = reInfo;
        this.reWithdrawLog = reWithdrawLog;
        this.tvM = tvM;
        this.tvMTip = tvMTip;
        this.tvScale = tvScale;
    }
    public abstract void setItem(@Nullable FundBean.ResultDTO item);

    @Nullable
    public FundBean.ResultDTO getItem() {
        return mItem;
    }

    /**
     * When root is non-null and attachToRoot is true, the inflated layout is added to root;
     * otherwise root, if given, only supplies layout parameters.
     */
    public static AcivityFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcivityFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcivityFundBinding>inflateInternal(inflater, com.symeza.www.R.layout.acivity_fund, root, attachToRoot, component);
    }
    public static AcivityFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcivityFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned binding's root is not attached to any
        // view group.
        return ViewDataBinding.<AcivityFundBinding>inflateInternal(inflater, com.symeza.www.R.layout.acivity_fund, null, false, component);
    }
    public static AcivityFundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcivityFundBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout resource tells ViewDataBinding which binding to build for view, and the
        // result is cast to this type.
        return (AcivityFundBinding)bind(component, view, com.symeza.www.R.layout.acivity_fund);
    }
}

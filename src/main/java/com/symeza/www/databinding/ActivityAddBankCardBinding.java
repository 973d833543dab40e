/*
 * Abstract binding for the add-bank-card layout that exposes seven views plus two nested bindings,
 * viewPrivate and viewPublic, as public final fields filled once by a subclass constructor. The
 * static inflate methods pass R.layout.activity_add_bank_card to ViewDataBinding.inflateInternal,
 * and bind wraps an already inflated view; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Each result is cast to this type, so it must come from
 * that layout.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnAdd;
    @NonNull
    public final AppCompatButton btnGetCode;
    @NonNull
    public final AppCompatEditText edtCode;
    @NonNull
    public final AppCompatEditText edtPhone;
    @NonNull
    public final RelativeLayout reBankAccount;
    @NonNull
    public final TextView tvA;
    @NonNull
    public final TextView tvBankType;
    /**
     * viewPrivate and viewPublic are bindings of included layouts, not views; reach their views
     * through their own fields or getRoot().
     */
    @NonNull
    public final PrivateViewBinding viewPrivate;
    @NonNull
    public final PublicViewBinding viewPublic;

    /**
     * _localFieldCount tells the superclass how many observed fields exist; the subclass passes 2,
     * one for each nested binding, so changes inside them can mark this binding dirty.
     */
    protected ActivityAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnAdd,
        AppCompatButton btnGetCode,
        AppCompatEditText edtCode,
        AppCompatEditText edtPhone,
        RelativeLayout reBankAccount,
        TextView tvA,
        TextView tvBankType,
        PrivateViewBinding viewPrivate,
        PublicViewBinding viewPublic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnGetCode = btnGetCode;
        this.edtCode = edtCode;
        this.edtPhone = edtPhone;
        this.reBankAccount = reBankAccount;
        this.tvA = tvA;
        this.tvBankType = tvBankType;
        this.viewPrivate = viewPrivate;
        this.viewPublic = viewPublic;
    }

    /**
     * With attachToRoot true the inflated view joins root; a null root means no parent layout
     * params and no attaching.
     */
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddBankCardBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_add_bank_card, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityAddBankCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bank_card, null, false, bindingComponent);
    }

    /**
     * view must be the root inflated from activity_add_bank_card, because the result is cast to
     * this type.
     */
    public static ActivityAddBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityAddBankCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddBankCardBinding)bind(bindingComponent, view, R.layout.activity_add_bank_card);
    }
}

/*
 * Abstract binding for the add-address layout that exposes seven views as public final fields,
 * filled once by the constructor from a subclass. The static inflate methods pass
 * R.layout.activity_add_address to ViewDataBinding.inflateInternal, and bind wraps an already
 * inflated view; the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The result is cast to this type, so it must come from
 * that layout.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnAdd;
    @NonNull
    public final CheckBox ckWechat;
    @NonNull
    public final AppCompatEditText edtMp;
    @NonNull
    public final AppCompatEditText edtName;
    @NonNull
    public final AppCompatEditText edtPhone;
    @NonNull
    public final RelativeLayout reChooseAddress;
    @NonNull
    public final TextView tvAddr;

    /**
     * _localFieldCount tells the superclass how many observable fields to track; the subclass
     * passes 0, and the view arguments arrive in the same order as the fields.
     */
    protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnAdd,
        CheckBox ckWechat,
        AppCompatEditText edtMp,
        AppCompatEditText edtName,
        AppCompatEditText edtPhone,
        RelativeLayout reChooseAddress,
        TextView tvAddr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.ckWechat = ckWechat;
        this.edtMp = edtMp;
        this.edtName = edtName;
        this.edtPhone = edtPhone;
        this.reChooseAddress = reChooseAddress;
        this.tvAddr = tvAddr;
    }

    /**
     * With attachToRoot true the inflated view is added to root; root may be null, and then
     * nothing is attached and no layout params come from a parent.
     */
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddAddressBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_add_address, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_address, null, false, bindingComponent);
    }

    /**
     * view must be the root inflated from activity_add_address, because the result is cast to this
     * type.
     */
    public static ActivityAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddAddressBinding)bind(bindingComponent, view, R.layout.activity_add_address);
    }
}

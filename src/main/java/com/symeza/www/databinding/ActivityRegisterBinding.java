/*
 * Declares typed handles for the register screen's views, plus the static ways to create them.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_register, and the result is cast to this type. The overloads without a
 * component parameter pass DataBindingUtil.getDefaultComponent(). The seven view fields are final
 * and are set once by the protected constructor, which a subclass calls after it locates the
 * views.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnLogin;
    @NonNull
    public final CheckBox ckLogin;
    @NonNull
    public final AppCompatEditText edtCode;
    @NonNull
    public final AppCompatEditText edtMobile;
    @NonNull
    public final LinearLayout linBack;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvSelect;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch.
     * The views arrive in the same order as the fields they fill.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnLogin, CheckBox ckLogin, AppCompatEditText edtCode,
        AppCompatEditText edtMobile, LinearLayout linBack, TextView tvGetCode, TextView tvSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.ckLogin = ckLogin;
        this.edtCode = edtCode;
        this.edtMobile = edtMobile;
        this.linBack = linBack;
        this.tvGetCode = tvGetCode;
        this.tvSelect = tvSelect;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers who never set one still get the
        // app-wide default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under the given parent and returns the binding made
        // for that layout, cast here to this abstract type.
        return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and must be attached by the caller, for
        // example with setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The null parent and the false attach flag mean the root view's layout params are not
        // resolved against any parent.
        return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent);
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated activity_register tree; no inflation
        // happens here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This calls the inherited static ViewDataBinding.bind, not this class's overload; the two
        // differ in argument order.
        return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
    }
}

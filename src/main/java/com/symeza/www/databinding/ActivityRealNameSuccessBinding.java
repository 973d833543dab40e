/*
 * Gives typed access to the login button, the code, mobile and name labels, and the included
 * toolbar binding of the activity_real_name_success layout, and builds instances of it. The
 * inflate and bind overloads all delegate to ViewDataBinding with that layout id. Those without a
 * component argument use DataBindingUtil's default component.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivityRealNameSuccessBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnLogin;
    /**
     * The toolbar is held as its own binding, so its views and its rebinding go through that
     * object.
     */
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvName;

    /**
     * Receives views already resolved, in field order; the local field count goes to
     * ViewDataBinding to size its observed fields.
     */
    protected ActivityRealNameSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnLogin, CommonToolbarBinding reComonBar, TextView tvCode, TextView tvMobile,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.reComonBar = reComonBar;
        this.tvCode = tvCode;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
    }

    @NonNull
    public static ActivityRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the new root is added to root is decided by attachToRoot, which is passed
        // through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRealNameSuccessBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_real_name_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must place the returned root.
        return (ActivityRealNameSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name_success, null, false, bindingComponent);
    }

    public static ActivityRealNameSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityRealNameSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_real_name_success rather than inflating a
        // new one.
        return (ActivityRealNameSuccessBinding)bind(bindingComponent, view, R.layout.activity_real_name_success);
    }
}

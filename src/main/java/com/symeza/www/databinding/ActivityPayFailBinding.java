/*
 * Gives typed access to the return button and the included toolbar of the activity_pay_fail
 * layout, and provides static inflate and bind factories for it. The two fields are set once in
 * the protected constructor. Every factory resolves to R.layout.activity_pay_fail through
 * ViewDataBinding, with DataBindingUtil's default component unless one is given.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivityPayFailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnReturn;
    @NonNull
    public final CommonToolbarBinding reComonBar;

    /**
     * Called by the concrete subclass with the button and toolbar binding it found, plus its
     * observed-field count.
     */
    protected ActivityPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnReturn, CommonToolbarBinding reComonBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReturn = btnReturn;
        this.reComonBar = reComonBar;
    }

    @NonNull
    public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast because inflateInternal returns the binding created for
        // R.layout.activity_pay_fail.
        return (ActivityPayFailBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_pay_fail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached, with no parent, so attaching the root is up to the caller.
        return (ActivityPayFailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_fail, null, false, bindingComponent);
    }

    public static ActivityPayFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityPayFailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses an already-inflated activity_pay_fail tree rather than inflating again.
        return (ActivityPayFailBinding)bind(bindingComponent, view, R.layout.activity_pay_fail);
    }
}

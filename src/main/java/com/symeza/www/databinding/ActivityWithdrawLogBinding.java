/*
 * Typed handle for the withdraw log layout. It holds a RecyclerView named re and the included
 * toolbar's binding as final fields. Each inflate and bind overload reaches the base class with
 * the activity_withdraw_log layout id and casts the result to this type. No list contents are
 * bound here; the RecyclerView is only exposed for other code to configure.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;

public abstract class ActivityWithdrawLogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView re;
    /**
     * Nested binding for the included toolbar, so its views are reached through it.
     */
    @NonNull
    public final CommonToolbarBinding reComonBar;

    /**
     * Called by the concrete subclass with views it has already found.
     */
    protected ActivityWithdrawLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView re, CommonToolbarBinding reComonBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.re = re;
        this.reComonBar = reComonBar;
    }

    /**
     * Passes the default component, which may be null.
     */
    @NonNull
    public static ActivityWithdrawLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityWithdrawLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityWithdrawLogBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_withdraw_log, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so nothing is attached.
     */
    @NonNull
    public static ActivityWithdrawLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityWithdrawLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityWithdrawLogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_log, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout.
     */
    public static ActivityWithdrawLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityWithdrawLogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityWithdrawLogBinding)bind(bindingComponent, view, R.layout.activity_withdraw_log);
    }
}

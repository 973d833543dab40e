/*
 * Gives typed access to activity_my_package's RecyclerView, SmartRefreshLayout and toolbar
 * binding, and provides static factories that inflate that layout or wrap an existing tree.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent(), and every one
 * casts the ViewDataBinding result to this type. The three fields are final and are set only by
 * the constructor, which the concrete subclass calls with views it has located.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivityMyPackageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView re;
    /**
     * A nested binding for the toolbar layout rather than a view; the toolbar's own views are
     * reached through its fields.
     */
    @NonNull
    public final com.symeza.www.databinding.CommonToolbarBinding reComonBar;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
     * arguments are stored unchanged.
     */
    protected ActivityMyPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView re
        , com.symeza.www.databinding.CommonToolbarBinding reComonBar
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.re = re;
        this.reComonBar = reComonBar;
        this.refreshLayout = refreshLayout;
    }

    /**
     * attachToRoot decides whether the new root is added to root or root only lends layout
     * parameters.
     */
    @NonNull
    public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form that the three-argument inflate calls.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMyPackageBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_my_package, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, with no parent and the default component.
     */
    @NonNull
    public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityMyPackageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_package, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from activity_my_package.
     */
    public static ActivityMyPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityMyPackageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMyPackageBinding)bind(bindingComponent, view, R.layout.activity_my_package);
    }
}

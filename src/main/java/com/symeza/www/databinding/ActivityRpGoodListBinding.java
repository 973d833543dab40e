/*
 * Declares the handles for the good-list screen: an image, the included common toolbar as its own
 * binding, a list, a pull-to-refresh container and a tab bar. The inflate and bind factories pass
 * R.layout.activity_rp_good_list to the ViewDataBinding helpers, and each result is cast to this
 * abstract type. Factories without a component argument use DataBindingUtil.getDefaultComponent().
 * The fields are final and are assigned once by the protected constructor.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.symeza.www.R;

public abstract class ActivityRpGoodListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRp;
    /**
     * Holds the included toolbar's binding rather than a view, so the toolbar's own views are
     * reached through this field's fields.
     */
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final RecyclerView reShop;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tab;

    /**
     * A subclass passes _localFieldCount plus the located views, in this parameter order.
     */
    protected ActivityRpGoodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivRp, CommonToolbarBinding reComonBar, RecyclerView reShop,
        SmartRefreshLayout refreshLayout, TabLayout tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRp = ivRp;
        this.reComonBar = reComonBar;
        this.reShop = reShop;
        this.refreshLayout = refreshLayout;
        this.tab = tab;
    }

    @NonNull
    public static ActivityRpGoodListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form attaches to root when attachToRoot is true. In that case root
        // must be non-null for the attach to happen.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityRpGoodListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns the binding registered for it.
        return (ActivityRpGoodListBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_rp_good_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRpGoodListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller decides where the root view goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityRpGoodListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attach, using the given component.
        return (ActivityRpGoodListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rp_good_list, null, false, bindingComponent);
    }

    public static ActivityRpGoodListBinding bind(@NonNull View view) {
        // Binds an existing activity_rp_good_list root to a new binding using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityRpGoodListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves to the inherited static ViewDataBinding.bind(Object, View, int), whose argument
        // order differs from this overload's.
        return (ActivityRpGoodListBinding)bind(bindingComponent, view, R.layout.activity_rp_good_list);
    }
}

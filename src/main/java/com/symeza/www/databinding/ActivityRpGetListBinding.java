/*
 * Abstract binding for the activity_rp_get_list layout. It holds public final references to the
 * sixteen views that the layout gives ids. A subclass constructor fills them once and they are
 * never reassigned. Static inflate and bind factories create or attach the binding. The
 * non-deprecated overloads pass the default binding component to the deprecated ones, which hand
 * the layout id to ViewDataBinding.
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityRpGetListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar appbarLayoutToolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapseLayout;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivShopIcon;
    @NonNull
    public final android.widget.VideoView jz;
    @NonNull
    public final android.widget.LinearLayout linMoney;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView re;
    @NonNull
    public final android.widget.TextView tvLook;
    @NonNull
    public final android.widget.TextView tvLookTip;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvNums;
    @NonNull
    public final android.widget.TextView tvShopName;
    @NonNull
    public final android.widget.LinearLayout tvStore;
    @NonNull
    public final android.widget.TextView tvTitle2;
    @NonNull
    public final android.widget.TextView tvUnNums;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the views must
     * arrive in this parameter order, because each one is stored in the field of the same name.
     */
    protected ActivityRpGetListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , androidx.appcompat.widget.Toolbar appbarLayoutToolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout collapseLayout
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivShopIcon
        , android.widget.VideoView jz
        , android.widget.LinearLayout linMoney
        , androidx.recyclerview.widget.RecyclerView re
        , android.widget.TextView tvLook
        , android.widget.TextView tvLookTip
        , android.widget.TextView tvMoney
        , android.widget.TextView tvNums
        , android.widget.TextView tvShopName
        , android.widget.LinearLayout tvStore
        , android.widget.TextView tvTitle2
        , android.widget.TextView tvUnNums
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.appbarLayoutToolbar = appbarLayoutToolbar;
        this.collapseLayout = collapseLayout;
        this.ivBg = ivBg;
        this.ivShopIcon = ivShopIcon;
        this.jz = jz;
        this.linMoney = linMoney;
        this.re = re;
        this.tvLook = tvLook;
        this.tvLookTip = tvLookTip;
        this.tvMoney = tvMoney;
        this.tvNums = tvNums;
        this.tvShopName = tvShopName;
        this.tvStore = tvStore;
        this.tvTitle2 = tvTitle2;
        this.tvUnNums = tvUnNums;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityRpGetListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRpGetListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and returns the binding registered for this layout
        // id, typed as this class.
        return androidx.databinding.ViewDataBinding.<ActivityRpGetListBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_rp_get_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root is detached and must be added to a hierarchy by the
     * caller.
     */
    @NonNull
    public static ActivityRpGetListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRpGetListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityRpGetListBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_rp_get_list, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    @NonNull
    public static ActivityRpGetListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRpGetListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only if the view was inflated from activity_rp_get_list.
        return (ActivityRpGetListBinding)bind(component, view, com.symeza.www.R.layout.activity_rp_get_list);
    }
}

/*
 * Abstract binding for the activity_rp_get_list_copy layout, holding public final references to
 * its fifteen id views, which the subclass constructor sets once. It has the same shape as the rp
 * list binding but a different view set, including two back containers and two toolbar rows.
 * Static inflate and bind factories pass the default binding component through to the deprecated
 * overloads, which use this layout's id.
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityRpGetListCopyBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conTop;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout ctl;
    @NonNull
    public final android.widget.LinearLayout linBack;
    @NonNull
    public final android.widget.LinearLayout linBack2;
    @NonNull
    public final android.widget.LinearLayout linMoney;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView re;
    @NonNull
    public final android.widget.RelativeLayout reToolbar;
    @NonNull
    public final android.widget.RelativeLayout reToolbar2;
    @NonNull
    public final android.widget.TextView tvLook;
    @NonNull
    public final android.widget.TextView tvLookTip;
    @NonNull
    public final android.widget.TextView tvNums;
    /**
     * Declared as a LinearLayout even though its name starts with tv, so it must be cast as a
     * container, not as a text view.
     */
    @NonNull
    public final android.widget.LinearLayout tvStore;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitle2;

    /**
     * Each view argument is stored in the field of the same name; _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected ActivityRpGetListCopyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.constraintlayout.widget.ConstraintLayout conTop
        , com.google.android.material.appbar.CollapsingToolbarLayout ctl
        , android.widget.LinearLayout linBack
        , android.widget.LinearLayout linBack2
        , android.widget.LinearLayout linMoney
        , androidx.recyclerview.widget.RecyclerView re
        , android.widget.RelativeLayout reToolbar
        , android.widget.RelativeLayout reToolbar2
        , android.widget.TextView tvLook
        , android.widget.TextView tvLookTip
        , android.widget.TextView tvNums
        , android.widget.LinearLayout tvStore
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTitle2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.conTop = conTop;
        this.ctl = ctl;
        this.linBack = linBack;
        this.linBack2 = linBack2;
        this.linMoney = linMoney;
        this.re = re;
        this.reToolbar = reToolbar;
        this.reToolbar2 = reToolbar2;
        this.tvLook = tvLook;
        this.tvLookTip = tvLookTip;
        this.tvNums = tvNums;
        this.tvStore = tvStore;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
    }

    @NonNull
    public static ActivityRpGetListCopyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRpGetListCopyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates activity_rp_get_list_copy and returns the binding registered
        // for that layout id.
        return androidx.databinding.ViewDataBinding.<ActivityRpGetListCopyBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_rp_get_list_copy, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRpGetListCopyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRpGetListCopyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityRpGetListCopyBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_rp_get_list_copy, null, false, component);
    }
    @NonNull
    public static ActivityRpGetListCopyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRpGetListCopyBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast succeeds only for a view inflated from activity_rp_get_list_copy.
        return (ActivityRpGetListCopyBinding)bind(component, view, com.symeza.www.R.layout.activity_rp_get_list_copy);
    }
}

/*
 * Holds typed references to the views of the activity_my_spoke layout and provides static
 * factories that inflate or bind that layout. Only the protected constructor sets the fields, when
 * a concrete subclass passes in the views it has already found. Every inflate or bind overload
 * ends in ViewDataBinding with R.layout.activity_my_spoke, using either the default binding
 * component from DataBindingUtil or one the caller supplies. The layout declares no variables, so
 * callers only read these view fields.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.symeza.www.R;

public abstract class ActivityMySpokeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final LinearLayout linChoose;
    @NonNull
    public final RecyclerView re;
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView tvETime;
    @NonNull
    public final TextView tvFreezePrice;
    @NonNull
    public final TextView tvFrozen;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSTime;
    @NonNull
    public final TextView tvThaw;
    @NonNull
    public final TextView tvWithdraw;

    /**
     * Only a concrete subclass calls this, passing each view already found and cast.
     * _localFieldCount tells the base class how many observed fields that subclass tracks.
     */
    protected ActivityMySpokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivTip, LinearLayout linChoose, RecyclerView re, CommonToolbarBinding reComonBar,
        SmartRefreshLayout refreshLayout, TabLayout tab, TextView tvETime, TextView tvFreezePrice,
        TextView tvFrozen, TextView tvPrice, TextView tvSTime, TextView tvThaw, TextView tvWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTip = ivTip;
        this.linChoose = linChoose;
        this.re = re;
        this.reComonBar = reComonBar;
        this.refreshLayout = refreshLayout;
        this.tab = tab;
        this.tvETime = tvETime;
        this.tvFreezePrice = tvFreezePrice;
        this.tvFrozen = tvFrozen;
        this.tvPrice = tvPrice;
        this.tvSTime = tvSTime;
        this.tvThaw = tvThaw;
        this.tvWithdraw = tvWithdraw;
    }

    @NonNull
    public static ActivityMySpokeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes whatever default component DataBindingUtil holds and hands off to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityMySpokeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding that belongs to
        // R.layout.activity_my_spoke.
        return (ActivityMySpokeBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_my_spoke, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMySpokeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityMySpokeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (ActivityMySpokeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_spoke, null, false, bindingComponent);
    }

    public static ActivityMySpokeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityMySpokeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already-inflated view tree instead of inflating a new one. The view is expected
        // to be the root of an activity_my_spoke tree.
        return (ActivityMySpokeBinding)bind(bindingComponent, view, R.layout.activity_my_spoke);
    }
}

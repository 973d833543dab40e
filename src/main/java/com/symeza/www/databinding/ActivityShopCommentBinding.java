/*
 * Gives typed access to the activity_shop_comment layout: labels, a time row with its icon, a
 * TagFlowUnCheckLayout, a SmartRefreshLayout wrapping a RecyclerView, and the nested toolbar
 * binding. All of these sit in final public fields that the subclass constructor sets once. The
 * inflate overloads and bind without a component pass DataBindingUtil's default component to the
 * deprecated forms, which call ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.activity_shop_comment.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symeza.www.widget.flowlayout.TagFlowUnCheckLayout;

import com.symeza.www.R;

public abstract class ActivityShopCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivShijian;
    @NonNull
    public final LinearLayout linTime;
    /**
     * The nested binding for the included toolbar, not a View; the subclass forwards invalidation,
     * pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final CommonToolbarBinding reComonBar;
    /**
     * reShop is mapped from the re_shop id, a separate view from refreshLayout, though both sit in
     * this one layout.
     */
    @NonNull
    public final RecyclerView reShop;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TagFlowUnCheckLayout tab;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvRateInfo;
    @NonNull
    public final TextView tvShijian;

    /**
     * The subclass fills these arguments from its bindings array in this exact order; the
     * parameter order and that call must stay aligned.
     */
    protected ActivityShopCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivShijian, LinearLayout linTime, CommonToolbarBinding reComonBar, RecyclerView reShop,
        SmartRefreshLayout refreshLayout, TagFlowUnCheckLayout tab, TextView tvCount,
        TextView tvRateInfo, TextView tvShijian) {
        // _localFieldCount is 1 from the subclass, reserving one observed field for the toolbar
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShijian = ivShijian;
        this.linTime = linTime;
        this.reComonBar = reComonBar;
        this.reShop = reShop;
        this.refreshLayout = refreshLayout;
        this.tab = tab;
        this.tvCount = tvCount;
        this.tvRateInfo = tvRateInfo;
        this.tvShijian = tvShijian;
    }

    @NonNull
    public static ActivityShopCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityShopCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true the inflated tree is added to root; otherwise root only provides
        // layout params.
        return (ActivityShopCommentBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_shop_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityShopCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The parent is null and nothing is attached; the caller must add the root view to a
        // container.
        return (ActivityShopCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_comment, null, false, bindingComponent);
    }

    public static ActivityShopCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityShopCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the component first selects the inherited ViewDataBinding.bind(Object, View,
        // int).
        return (ActivityShopCommentBinding)bind(bindingComponent, view, R.layout.activity_shop_comment);
    }
}

/*
 * Declares typed references to the three views of the activity_life_comment layout: a
 * RecyclerView, a SmartRefreshLayout and a TagFlowUnCheckLayout. It also provides static factories
 * to inflate or attach the binding. The overloads that take no component pass DataBindingUtil's
 * default component to those that call ViewDataBinding.inflateInternal with
 * R.layout.activity_life_comment. ActivityLifeCommentBindingImpl sets the final fields once,
 * through the protected constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symeza.www.R;
import com.symeza.www.widget.flowlayout.TagFlowUnCheckLayout;

public abstract class ActivityLifeCommentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView reShop;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TagFlowUnCheckLayout tab;

    /**
     * The views are passed in already cast, in this parameter order, and are kept as final fields,
     * so they never change after construction.
     */
    protected ActivityLifeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView reShop,
        SmartRefreshLayout refreshLayout,
        TagFlowUnCheckLayout tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reShop = reShop;
        this.refreshLayout = refreshLayout;
        this.tab = tab;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityLifeCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityLifeCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A cast is needed because inflateInternal is declared to return a ViewDataBinding.
        return (ActivityLifeCommentBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_life_comment, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the caller must attach the returned root.
     */
    @NonNull
    public static ActivityLifeCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityLifeCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing null and false means the inflated root is not added to any container.
        return (ActivityLifeCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_comment, null, false, bindingComponent);
    }

    /**
     * For a view that was inflated from activity_life_comment but not yet bound.
     */
    public static ActivityLifeCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityLifeCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id lets the library reject a view from a different layout.
        return (ActivityLifeCommentBinding)bind(bindingComponent, view, R.layout.activity_life_comment);
    }
}

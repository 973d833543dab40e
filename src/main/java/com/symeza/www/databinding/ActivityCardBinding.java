/*
 * Declares the typed binding for the card layout, exposing three final view fields: the top
 * ConstraintLayout, the shop RecyclerView and the SmartRefreshLayout around it. Static inflate
 * methods create the view tree from R.layout.activity_card. The bind methods wrap a root view that
 * already exists. Overloads without a component delegate with DataBindingUtil's default component
 * to the deprecated overloads, which call the ViewDataBinding helpers and cast the returned
 * binding.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symeza.www.R;

public abstract class ActivityCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout conTop;
    @NonNull
    public final RecyclerView reShop;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The parameters arrive in field order, and each is assigned once. The subclass picks them out
     * of its slot array, whose order differs.
     */
    protected ActivityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout conTop,
        RecyclerView reShop,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conTop = conTop;
        this.reShop = reShop;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, keeping root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCardBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes null and false, so the tree is returned without a parent.
        return (ActivityCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card, null, false, bindingComponent);
    }

    public static ActivityCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of an activity_card layout, since the lookup uses
        // that layout id.
        return (ActivityCardBinding)bind(bindingComponent, view, R.layout.activity_card);
    }
}

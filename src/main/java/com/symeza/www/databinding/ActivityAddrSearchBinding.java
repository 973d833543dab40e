/*
 * Abstract binding for the address search layout that exposes six views and one nested toolbar
 * binding as public final fields, filled once by a subclass constructor. The static inflate
 * methods pass R.layout.activity_addr_search to ViewDataBinding.inflateInternal, and bind wraps an
 * already inflated view; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Each result is cast to this type, so it must come from
 * that layout.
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

public abstract class ActivityAddrSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtSearch;
    @NonNull
    public final android.widget.ImageView ivDel;
    @NonNull
    public final android.widget.LinearLayout linHis;
    /**
     * Two RecyclerViews, re and reHis; each needs an adapter and layout manager set by the caller
     * before it shows anything.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView re;
    /**
     * A nested binding for an included layout, not a view; its own views are reached through its
     * fields or getRoot().
     */
    @NonNull
    public final com.symeza.www.databinding.CommonToolbarBinding reComonBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reHis;

    /**
     * _localFieldCount tells the superclass how many observed fields to track, and the views
     * arrive in the same order as the fields are assigned.
     */
    protected ActivityAddrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnSearch
        , androidx.appcompat.widget.AppCompatEditText edtSearch
        , android.widget.ImageView ivDel
        , android.widget.LinearLayout linHis
        , androidx.recyclerview.widget.RecyclerView re
        , com.symeza.www.databinding.CommonToolbarBinding reComonBar
        , androidx.recyclerview.widget.RecyclerView reHis
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.edtSearch = edtSearch;
        this.ivDel = ivDel;
        this.linHis = linHis;
        this.re = re;
        this.reComonBar = reComonBar;
        this.reHis = reHis;
    }

    /**
     * With attachToRoot true the inflated view joins root; a null root gives no parent layout
     * params and no attaching.
     */
    @NonNull
    public static ActivityAddrSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityAddrSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddrSearchBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_addr_search, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, so the caller adds getRoot() to a container itself.
     */
    @NonNull
    public static ActivityAddrSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityAddrSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityAddrSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_addr_search, null, false, bindingComponent);
    }

    /**
     * view must be the root inflated from activity_addr_search, because the result is cast to this
     * type.
     */
    public static ActivityAddrSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityAddrSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddrSearchBinding)bind(bindingComponent, view, R.layout.activity_addr_search);
    }
}

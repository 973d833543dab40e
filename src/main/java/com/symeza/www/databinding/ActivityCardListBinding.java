/*
 * Declares the typed binding for the card list layout. It exposes four final views: an ImageView,
 * a RecyclerView, its SmartRefreshLayout and a TabLayout. Static methods either inflate
 * R.layout.activity_card_list or bind to a tree that is already inflated. The short overloads
 * supply DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * the ViewDataBinding helpers and cast the binding they return.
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

public abstract class ActivityCardListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRp;
    @NonNull
    public final RecyclerView reShop;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tab;

    /**
     * The subclass pulls these views out of its slot array, whose order is different, and passes
     * them in this field order. Each is assigned once, and the fields are final.
     */
    protected ActivityCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivRp,
        RecyclerView reShop,
        SmartRefreshLayout refreshLayout,
        TabLayout tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRp = ivRp;
        this.reShop = reShop;
        this.refreshLayout = refreshLayout;
        this.tab = tab;
    }

    @NonNull
    public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCardListBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_card_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses a null parent and no attachment, so the caller receives a detached root.
        return (ActivityCardListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_list, null, false, bindingComponent);
    }

    public static ActivityCardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityCardListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root of an activity_card_list tree, since the lookup uses that layout id and
        // the result is cast to this type.
        return (ActivityCardListBinding)bind(bindingComponent, view, R.layout.activity_card_list);
    }
}

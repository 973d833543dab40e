/*
 * Gives typed access to six views of activity_my_package_2 (a button, a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout, a TabLayout and a TextView) and provides static factories
 * for the binding. The inflate variants build a new view tree from that layout, while bind wraps
 * one that already exists. Those without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), and each casts the result of a ViewDataBinding call to
 * this type. The fields are final and set once by the constructor, which only the concrete
 * subclass calls.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symeza.www.R;

public abstract class ActivityMyPackage2Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnUse;
    @NonNull
    public final LinearLayout linInfo;
    @NonNull
    public final RecyclerView re;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView tvMyRp;

    /**
     * Receives views already found by the subclass; _localFieldCount sizes the base class's
     * observed-field tracking.
     */
    protected ActivityMyPackage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnUse,
        LinearLayout linInfo,
        RecyclerView re,
        SmartRefreshLayout refreshLayout,
        TabLayout tab,
        TextView tvMyRp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUse = btnUse;
        this.linInfo = linInfo;
        this.re = re;
        this.refreshLayout = refreshLayout;
        this.tab = tab;
        this.tvMyRp = tvMyRp;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view stays
     * detached.
     */
    @NonNull
    public static ActivityMyPackage2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form that the three-argument inflate delegates to.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityMyPackage2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMyPackage2Binding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_my_package_2, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent and no attaching; uses the default component.
     */
    @NonNull
    public static ActivityMyPackage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityMyPackage2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityMyPackage2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_package_2, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from activity_my_package_2 rather than creating a new
     * one.
     */
    public static ActivityMyPackage2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form of bind; the result is cast to this type.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityMyPackage2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMyPackage2Binding)bind(bindingComponent, view, R.layout.activity_my_package_2);
    }
}

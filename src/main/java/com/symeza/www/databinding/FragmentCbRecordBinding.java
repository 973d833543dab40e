/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the fragment_cb_record layout,
 * and supplies static factories for it. inflate builds a new view tree, and bind wraps one that
 * already exists. Both pass this layout id to ViewDataBinding, and the overloads without a
 * component use DataBindingUtil's default one.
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

import com.symeza.www.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCbRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView re;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The views arrive in parameter order (re, then refreshLayout), so the implementation must
     * pass them in that order. The fields are assigned by name.
     */
    protected FragmentCbRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView re, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.re = re;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentCbRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentCbRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCbRecordBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_cb_record, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses a null parent and no attaching, so the caller must add the returned root to a hierarchy
     * itself.
     */
    @NonNull
    public static FragmentCbRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentCbRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FragmentCbRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cb_record, null, false, bindingComponent);
    }

    /**
     * The view must have been inflated from fragment_cb_record; the framework's result for that
     * layout id is cast to this type.
     */
    public static FragmentCbRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentCbRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCbRecordBinding)bind(bindingComponent, view, R.layout.fragment_cb_record);
    }
}

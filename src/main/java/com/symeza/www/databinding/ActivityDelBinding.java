/*
 * Binding type for activity_del, a layout that exposes no view fields, so callers use it only to
 * inflate or bind the layout and reach its root. Each factory either adds the default binding
 * component or passes the caller's through to ViewDataBinding.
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

public abstract class ActivityDelBinding extends ViewDataBinding {

    /**
     * Carries only the base state; no view references are kept here.
     */
    protected ActivityDelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityDelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityDelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDelBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_del, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place the returned
     * root.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityDelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityDelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_del, null, false, bindingComponent);
    }

    public static ActivityDelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding already tied to the view, or one built for it, cast to this type.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityDelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDelBinding)bind(bindingComponent, view, R.layout.activity_del);
    }
}

/*
 * Inflates or attaches the activity_search_history layout and returns its binding as an
 * ActivitySearchHistoryBinding. The overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated counterparts, and those do the real work through
 * ViewDataBinding.inflateInternal or the inherited bind. The class declares no view fields, so
 * callers get only the base binding behaviour.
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

public abstract class ActivitySearchHistoryBinding extends ViewDataBinding {
    protected ActivitySearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is a cast of whatever binding inflateInternal builds for this layout id; if
        // that binding is of another type, the cast throws ClassCastException.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySearchHistoryBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_search_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false mean the view is inflated without parent layout
        // params and is not added anywhere, so the caller must attach binding.getRoot() itself.
        return (ActivitySearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_history, null, false, bindingComponent);
    }

    public static ActivitySearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivitySearchHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This three-argument call takes the component first, so it resolves to the inherited
        // ViewDataBinding.bind(Object, View, int) and not to this class's overloads, which take
        // the view first.
        return (ActivitySearchHistoryBinding)bind(bindingComponent, view, R.layout.activity_search_history);
    }
}

/*
 * Holds the single view reference, linLaunch, for the activity_launch layout, along with static
 * factories that create or attach the binding. The overloads without a component supply
 * DataBindingUtil's default one and delegate to the overloads that call
 * ViewDataBinding.inflateInternal with R.layout.activity_launch. ActivityLaunchBindingImpl sets
 * linLaunch through the protected constructor.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivityLaunchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linLaunch;

    /**
     * linLaunch arrives already cast. _localFieldCount is forwarded to the superclass as the
     * number of observed fields.
     */
    protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linLaunch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linLaunch = linLaunch;
    }

    /**
     * root may be null, and when attachToRoot is true the inflated view is added to root.
     */
    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result of inflateInternal is cast down from ViewDataBinding to this type.
        return (ActivityLaunchBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_launch, root, attachToRoot, bindingComponent);
    }

    /**
     * The root is inflated without a parent and comes back detached.
     */
    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityLaunchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_launch, null, false, bindingComponent);
    }

    /**
     * Binds a view tree that already exists instead of inflating a new one; the view must come
     * from activity_launch.
     */
    public static ActivityLaunchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // R.layout.activity_launch tells the library which layout the view must match.
        return (ActivityLaunchBinding)bind(bindingComponent, view, R.layout.activity_launch);
    }
}

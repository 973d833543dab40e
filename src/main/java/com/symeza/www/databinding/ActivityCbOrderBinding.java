/*
 * Gives typed access to the views of the activity_cb_order layout: an included toolbar binding, a
 * tab strip and a ViewPager2. The static inflate and bind methods all end in ViewDataBinding,
 * which inflates or maps the layout and returns the concrete subclass, so callers get these fields
 * filled in without looking views up by id.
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

public abstract class ActivityCbOrderBinding extends ViewDataBinding {
    @NonNull
    public final com.symeza.www.databinding.CommonToolbarBinding reComonBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tab;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;

    /**
     * Called by the concrete subclass with the views it pulled out of the mapped layout; the
     * fields then stay fixed for the life of the binding.
     */
    protected ActivityCbOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.symeza.www.databinding.CommonToolbarBinding reComonBar
        , com.google.android.material.tabs.TabLayout tab
        , androidx.viewpager2.widget.ViewPager2 vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reComonBar = reComonBar;
        this.tab = tab;
        this.vp = vp;
    }

    /**
     * Uses the process-wide default binding component; the four-argument overload does the
     * inflating.
     */
    @NonNull
    public static ActivityCbOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityCbOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCbOrderBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_cb_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCbOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and the
     * caller must add it to a hierarchy.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityCbOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityCbOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cb_order, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from activity_cb_order rather than inflating a new one.
     */
    public static ActivityCbOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityCbOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCbOrderBinding)bind(bindingComponent, view, R.layout.activity_cb_order);
    }
}

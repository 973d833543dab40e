/*
 * Holds the toolbar binding and the view sw from the activity_spoke_set layout, and supplies
 * static inflate and bind factories. Each short factory adds DataBindingUtil.getDefaultComponent()
 * and calls its longer twin. That twin hands R.layout.activity_spoke_set to
 * ViewDataBinding.inflateInternal or bind and casts the result to this type.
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

import com.symeza.www.R;

public abstract class ActivitySpokeSetBinding extends ViewDataBinding {
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final ImageView sw;

    /**
     * Fields are assigned once here, from views the subclass has already resolved out of its slot
     * array.
     */
    protected ActivitySpokeSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonToolbarBinding reComonBar, ImageView sw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reComonBar = reComonBar;
        this.sw = sw;
    }

    @NonNull
    public static ActivitySpokeSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivitySpokeSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return (ActivitySpokeSetBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_spoke_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySpokeSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivitySpokeSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent nothing is attached; the caller places the returned root view.
        return (ActivitySpokeSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_spoke_set, null, false, bindingComponent);
    }

    public static ActivitySpokeSetBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivitySpokeSetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The given view is expected to be the root of activity_spoke_set. The result is narrowed
        // to this type.
        return (ActivitySpokeSetBinding)bind(bindingComponent, view, R.layout.activity_spoke_set);
    }
}

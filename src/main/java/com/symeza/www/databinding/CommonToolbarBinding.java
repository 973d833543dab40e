/*
 * Typed handle for the shared toolbar layout, exposing its back row linBack and its title tvTitle
 * as final fields. The screens above reach it through their reComonBar field. It can also be
 * inflated or bound directly through the static overloads, which all resolve to the common_toolbar
 * layout id in the base class. The concrete class behind it is picked by the base class when the
 * layout is inflated or bound.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

/**
 * Abstract: instances come from inflate, bind or an including layout's mapping.
 */
public abstract class CommonToolbarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linBack;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive already found. _localFieldCount tells the base class how many observed
     * fields to track.
     */
    protected CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linBack, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linBack = linBack;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the view is added to root; with false, root is used only for layout
     * params.
     */
    @NonNull
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CommonToolbarBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.common_toolbar, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (CommonToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_toolbar, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view of this layout, using the default component.
     */
    public static CommonToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static CommonToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CommonToolbarBinding)bind(bindingComponent, view, R.layout.common_toolbar);
    }
}

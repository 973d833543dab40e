/*
 * Exposes the update button, the toolbar binding and the mobile text view of the
 * activity_update_mobile1 layout, and provides static factories for inflating or binding it. Each
 * overload without a component adds DataBindingUtil.getDefaultComponent() and defers to the full
 * form. The full form calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_update_mobile1 and casts. The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivityUpdateMobile1Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnUpdateMobile;
    /**
     * The included toolbar's own binding object, not a view. The subclass makes it a contained
     * binding.
     */
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final TextView tvMobile;

    /**
     * Assigns each field once. The button comes first here but is slot 3 in the subclass's
     * mapping.
     */
    protected ActivityUpdateMobile1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnUpdateMobile, CommonToolbarBinding reComonBar, TextView tvMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdateMobile = btnUpdateMobile;
        this.reComonBar = reComonBar;
        this.tvMobile = tvMobile;
    }

    @NonNull
    public static ActivityUpdateMobile1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityUpdateMobile1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false only uses root for layout
        // parameters.
        return (ActivityUpdateMobile1Binding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_update_mobile1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpdateMobile1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityUpdateMobile1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with false attach leaves the returned root view for the caller to place.
        return (ActivityUpdateMobile1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_mobile1, null, false, bindingComponent);
    }

    public static ActivityUpdateMobile1Binding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityUpdateMobile1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of activity_update_mobile1. The base result is cast to this
        // type.
        return (ActivityUpdateMobile1Binding)bind(bindingComponent, view, R.layout.activity_update_mobile1);
    }
}

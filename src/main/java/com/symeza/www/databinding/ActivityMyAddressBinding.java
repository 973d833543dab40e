/*
 * Exposes the two views of activity_my_address, a button and a RecyclerView, as final fields, and
 * provides static ways to obtain the binding. The inflate overloads create a new view tree from
 * that layout, with or without a parent, while bind wraps a tree that already exists. Variants
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and every path casts
 * the result of a ViewDataBinding call to this type.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;

public abstract class ActivityMyAddressBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnAddress;
    @NonNull
    public final RecyclerView reAddress;

    /**
     * Called by the concrete subclass with views already located in the layout; each field is
     * assigned exactly once.
     */
    protected ActivityMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnAddress,
        RecyclerView reAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddress = btnAddress;
        this.reAddress = reAddress;
    }

    /**
     * Adds the new root to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMyAddressBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_my_address, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityMyAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_address, null, false, bindingComponent);
    }

    /**
     * Use this when the layout is already inflated; the view must come from activity_my_address.
     */
    public static ActivityMyAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityMyAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMyAddressBinding)bind(bindingComponent, view, R.layout.activity_my_address);
    }
}

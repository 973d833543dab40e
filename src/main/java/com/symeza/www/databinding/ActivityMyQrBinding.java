/*
 * Exposes activity_my_qr's two ImageViews and two TextViews as final fields, and provides static
 * factories that inflate that layout or wrap an existing view tree. Component-free variants pass
 * DataBindingUtil.getDefaultComponent(), and each casts the ViewDataBinding result to this type.
 * The fields are assigned once, by the constructor that the concrete subclass calls.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivityMyQrBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvName;

    /**
     * Receives views already located by the subclass; _localFieldCount sizes the base class's
     * observed-field tracking.
     */
    protected ActivityMyQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon,
        ImageView ivQr,
        TextView tvId,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivQr = ivQr;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    /**
     * attachToRoot decides whether the new root is added to root or stays detached, with root only
     * supplying layout parameters.
     */
    @NonNull
    public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form that the three-argument inflate delegates to.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMyQrBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_my_qr, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityMyQrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_qr, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from activity_my_qr instead of inflating a new one.
     */
    public static ActivityMyQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityMyQrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMyQrBinding)bind(bindingComponent, view, R.layout.activity_my_qr);
    }
}

/*
 * Gives typed access to the activity_share layout: a ConstraintLayout, two ImageViews, two
 * TextViews and the nested toolbar binding, all in final public fields that the subclass
 * constructor sets once. The static inflate overloads and bind create or attach the layout. The
 * forms without a component pass DataBindingUtil's default one to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.activity_share.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivityShareBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout conPhoto;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivQr;
    /**
     * This is the included toolbar's binding rather than a View; ActivityShareBindingImpl forwards
     * invalidation and the lifecycle owner to it.
     */
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSave;

    /**
     * The arguments arrive cast from the subclass's bindings array in this order, so the parameter
     * order and that call must change together.
     */
    protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout conPhoto, ImageView ivIcon, ImageView ivQr, CommonToolbarBinding reComonBar,
        TextView tvName, TextView tvSave) {
        // The subclass passes 1 as _localFieldCount, one observed field for the toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.conPhoto = conPhoto;
        this.ivIcon = ivIcon;
        this.ivQr = ivQr;
        this.reComonBar = reComonBar;
        this.tvName = tvName;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated
        // layout is added to it.
        return (ActivityShareBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and no attaching mean the caller must place binding.getRoot() in a
        // container itself.
        return (ActivityShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share, null, false, bindingComponent);
    }

    public static ActivityShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The component-first argument order resolves this to the inherited ViewDataBinding.bind,
        // not to this overload.
        return (ActivityShareBinding)bind(bindingComponent, view, R.layout.activity_share);
    }
}

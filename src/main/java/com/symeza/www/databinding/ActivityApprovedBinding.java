/*
 * Gives typed access to three views of the approved layout: an ImageView ivHead, a TextView
 * tvAgain and a JzvdStd player named video. It also offers static inflate and bind calls for
 * R.layout.activity_approved. Each overload lacking a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which makes the
 * inflateInternal or base bind call.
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

import cn.jzvd.JzvdStd;
import com.symeza.www.R;

public abstract class ActivityApprovedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView tvAgain;
    /**
     * Typed as the JzvdStd player class, so callers can use its methods without a cast.
     */
    @NonNull
    public final JzvdStd video;

    /**
     * Stores the three views as given; subclasses resolve them from the layout first.
     */
    protected ActivityApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHead,
        TextView tvAgain,
        JzvdStd video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvAgain = tvAgain;
        this.video = video;
    }

    @NonNull
    public static ActivityApprovedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the inflated view ends up under root only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityApprovedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityApprovedBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_approved, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityApprovedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityApprovedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned root is not attached anywhere.
        return (ActivityApprovedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_approved, null, false, bindingComponent);
    }

    public static ActivityApprovedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityApprovedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityApprovedBinding)bind(bindingComponent, view, R.layout.activity_approved);
    }
}

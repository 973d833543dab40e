/*
 * Gives typed access to the head image, the video player and the included toolbar binding of the
 * activity_pending layout, and creates instances for that layout. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that layout id. The overloads without a
 * component argument pass DataBindingUtil's default component.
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

import cn.jzvd.JzvdStd;

import com.symeza.www.R;

public abstract class ActivityPendingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    /**
     * Holds the binding of the included toolbar rather than a view, so the toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final JzvdStd video;

    /**
     * The views arrive already resolved; the local field count is passed to ViewDataBinding to
     * size its set of observed fields.
     */
    protected ActivityPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHead, CommonToolbarBinding reComonBar, JzvdStd video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.reComonBar = reComonBar;
        this.video = video;
    }

    @NonNull
    public static ActivityPendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityPendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPendingBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_pending, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPendingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so placing the returned root is left to the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityPendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityPendingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pending, null, false, bindingComponent);
    }

    public static ActivityPendingBinding bind(@NonNull View view) {
        // Works on a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityPendingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPendingBinding)bind(bindingComponent, view, R.layout.activity_pending);
    }
}

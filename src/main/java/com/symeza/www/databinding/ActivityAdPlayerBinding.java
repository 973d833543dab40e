/*
 * Declares typed view references for the ad-player layout, including a VideoView, along with
 * static factories that inflate or bind it. There is no bindable variable, so a binding only gives
 * access to the views. The inflate and bind overloads without a component supply DataBindingUtil's
 * default one and then go through the ViewDataBinding helpers with the activity_ad_player
 * resource.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdPlayerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivVoice;
    @NonNull
    public final android.widget.LinearLayout liVoice;
    @NonNull
    public final android.widget.VideoView player;
    @NonNull
    public final android.widget.TextView tvClose;
    @NonNull
    public final android.widget.TextView tvTimes;

    /**
     * Each view is stored once in a final field; only a subclass can call this protected
     * constructor and supply them from its mapped views.
     */
    protected ActivityAdPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivVoice
        , android.widget.LinearLayout liVoice
        , android.widget.VideoView player
        , android.widget.TextView tvClose
        , android.widget.TextView tvTimes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivVoice = ivVoice;
        this.liVoice = liVoice;
        this.player = player;
        this.tvClose = tvClose;
        this.tvTimes = tvTimes;
    }
    /**
     * attachToRoot true with a non-null root adds the inflated layout to root.
     */
    public static ActivityAdPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAdPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdPlayerBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_ad_player, root, attachToRoot, component);
    }
    public static ActivityAdPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAdPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityAdPlayerBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_ad_player, null, false, component);
    }
    public static ActivityAdPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAdPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from activity_ad_player.
        return (ActivityAdPlayerBinding)bind(component, view, com.symeza.www.R.layout.activity_ad_player);
    }
}

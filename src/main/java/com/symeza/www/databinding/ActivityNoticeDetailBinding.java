/*
 * Exposes the included toolbar binding, a title TextView and a WebView for the
 * activity_notice_detail layout, with factories that inflate or bind that layout. Only the
 * protected constructor sets the fields. Each inflate or bind overload ends in ViewDataBinding
 * with R.layout.activity_notice_detail and either the default or a supplied binding component.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

import com.symeza.www.R;

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final WebView tvDetail;
    @NonNull
    public final TextView tvTitle;

    /**
     * A concrete subclass supplies the views it found and the number of observed fields it tracks.
     */
    protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonToolbarBinding reComonBar, WebView tvDetail, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reComonBar = reComonBar;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and calls the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because inflateInternal creates the binding registered for
        // R.layout.activity_notice_detail.
        return (ActivityNoticeDetailBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_notice_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the caller has to attach the returned root itself.
        return (ActivityNoticeDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_detail, null, false, bindingComponent);
    }

    public static ActivityNoticeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree of this layout instead of inflating a fresh one.
        return (ActivityNoticeDetailBinding)bind(bindingComponent, view, R.layout.activity_notice_detail);
    }
}

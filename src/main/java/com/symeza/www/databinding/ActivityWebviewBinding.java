/*
 * Typed handle for the web-view screen layout. It exposes the top bar, the back row, the title
 * text and an embedded WebView from the imported SDK as final fields. Every inflate and bind
 * overload reaches the base class's inflateInternal or bind with the activity_webview layout id
 * and casts the result to this type. Unlike the other screens here, the title bar belongs to this
 * layout itself rather than to an included toolbar binding.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

import com.symeza.www.R;

/**
 * Abstract: instances come from the concrete subclass that the base class picks when the layout is
 * inflated or bound.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linBack;
    @NonNull
    public final RelativeLayout reTop;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as the SDK's WebView rather than android.webkit.WebView, so code using this field gets
     * that class's API.
     */
    @NonNull
    public final WebView webView;

    /**
     * The views arrive already found; the subclass supplies them from its mapped bindings array.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linBack, RelativeLayout reTop, TextView tvTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linBack = linBack;
        this.reTop = reTop;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityWebviewBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the root view comes back detached and without parent layout params.
     */
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, null, false, bindingComponent);
    }

    /**
     * Reuses a view already inflated from activity_webview instead of inflating a new one.
     */
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityWebviewBinding)bind(bindingComponent, view, R.layout.activity_webview);
    }
}

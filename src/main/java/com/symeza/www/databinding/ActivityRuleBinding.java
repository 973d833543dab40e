/*
 * Declares handles for the rule screen: the included common toolbar's binding and a WebView from
 * the com.tencent.smtt.sdk package rather than android.webkit. The static inflate and bind
 * overloads pass R.layout.activity_rule to the ViewDataBinding helpers and cast the result.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). Both fields
 * are final and set once in the protected constructor.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

import com.symeza.www.R;

public abstract class ActivityRuleBinding extends ViewDataBinding {
    @NonNull
    public final CommonToolbarBinding reComonBar;
    /**
     * Code that loads pages goes through this field, whose type is the smtt WebView and not the
     * platform one.
     */
    @NonNull
    public final WebView web;

    /**
     * A subclass passes the observed-field count, the toolbar binding and the located WebView.
     */
    protected ActivityRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonToolbarBinding reComonBar, WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reComonBar = reComonBar;
        this.web = web;
    }

    @NonNull
    public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the root is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_rule and returns its binding cast to this type.
        return (ActivityRuleBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_rule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attach.
        return (ActivityRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rule, null, false, bindingComponent);
    }

    public static ActivityRuleBinding bind(@NonNull View view) {
        // Binds an already inflated activity_rule root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityRuleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the inherited static bind with the component first, then the view and layout id.
        return (ActivityRuleBinding)bind(bindingComponent, view, R.layout.activity_rule);
    }
}

/*
 * Holds the RecyclerView re and the toolbar binding of the activity_system_msg layout, and offers
 * static factories to inflate that layout or attach to it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The full forms pass R.layout.activity_system_msg to
 * ViewDataBinding.inflateInternal or bind and cast the result.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;

public abstract class ActivitySystemMsgBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView re;
    @NonNull
    public final CommonToolbarBinding reComonBar;

    /**
     * The constructor takes re first, although the subclass finds it in slot 2, after the toolbar
     * in slot 1.
     */
    protected ActivitySystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView re, CommonToolbarBinding reComonBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.re = re;
        this.reComonBar = reComonBar;
    }

    @NonNull
    public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new tree is added to root. The cast relies on the
        // binding registered for this layout id.
        return (ActivitySystemMsgBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_system_msg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view is left detached.
        return (ActivitySystemMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_msg, null, false, bindingComponent);
    }

    public static ActivitySystemMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivitySystemMsgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view of activity_system_msg and narrows the base result to this type.
        return (ActivitySystemMsgBinding)bind(bindingComponent, view, R.layout.activity_system_msg);
    }
}

/*
 * Declares the typed view fields for the account-safety layout and the static factories that
 * inflate or bind it. There are no bindable variables: the fields, the toolbar binding among them,
 * are only view references set once in the constructor. The overloads without a component forward
 * DataBindingUtil's default component to the ViewDataBinding helpers along with the
 * activity_account_safe resource.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout reAgree;
    @NonNull
    public final com.symeza.www.databinding.CommonToolbarBinding reComonBar;
    @NonNull
    public final android.widget.RelativeLayout rePrivacy;
    @NonNull
    public final android.widget.RelativeLayout reSignOut;
    @NonNull
    public final android.widget.RelativeLayout reUserinfo;
    @NonNull
    public final android.widget.TextView tvRealSet;

    /**
     * Views arrive already resolved by the subclass's mapping, and because the fields are final
     * they cannot be reassigned afterwards.
     */
    protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout reAgree
        , com.symeza.www.databinding.CommonToolbarBinding reComonBar
        , android.widget.RelativeLayout rePrivacy
        , android.widget.RelativeLayout reSignOut
        , android.widget.RelativeLayout reUserinfo
        , android.widget.TextView tvRealSet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reAgree = reAgree;
        this.reComonBar = reComonBar;
        this.rePrivacy = rePrivacy;
        this.reSignOut = reSignOut;
        this.reUserinfo = reUserinfo;
        this.tvRealSet = tvRealSet;
    }
    /**
     * With attachToRoot true and a non-null root, the new layout is added to root.
     */
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_account_safe, root, attachToRoot, component);
    }
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result stays detached until a caller adds its root view.
        return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_account_safe, null, false, component);
    }
    public static ActivityAccountSafeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view inflated from activity_account_safe and casts it to this
        // type.
        return (ActivityAccountSafeBinding)bind(component, view, com.symeza.www.R.layout.activity_account_safe);
    }
}

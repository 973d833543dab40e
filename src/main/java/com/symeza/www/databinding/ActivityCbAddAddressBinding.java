/*
 * Declares the typed binding for the add-address layout. It exposes seven final fields: six views
 * and an included toolbar layout held as its own CommonToolbarBinding in reComonBar. Static
 * inflate methods build the tree from R.layout.activity_cb_add_address, and the bind methods wrap
 * a root that already exists. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call the ViewDataBinding helpers and cast the
 * result.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivityCbAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtRemark;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.LinearLayout linAddr;
    @NonNull
    public final com.symeza.www.databinding.CommonToolbarBinding reComonBar;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Takes the views in field order, with reComonBar being a child binding rather than a view.
     * The subclass supplies them from its slot array, where the order differs, and each field is
     * set once.
     */
    protected ActivityCbAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnSubmit
        , androidx.appcompat.widget.AppCompatEditText edtRemark
        , android.widget.ImageView ivIcon
        , android.widget.LinearLayout linAddr
        , com.symeza.www.databinding.CommonToolbarBinding reComonBar
        , android.widget.TextView tvAddress
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtRemark = edtRemark;
        this.ivIcon = ivIcon;
        this.linAddr = linAddr;
        this.reComonBar = reComonBar;
        this.tvAddress = tvAddress;
        // After this constructor, reComonBar is only stored. Hooking it in as a contained binding
        // is left to the subclass.
        this.tvName = tvName;
    }

    @NonNull
    public static ActivityCbAddAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityCbAddAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCbAddAddressBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_cb_add_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCbAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityCbAddAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attach set to false returns a root that is not yet in any hierarchy.
        return (ActivityCbAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cb_add_address, null, false, bindingComponent);
    }

    public static ActivityCbAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityCbAddAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root of an activity_cb_add_address tree, since the lookup uses that layout
        // id before the cast.
        return (ActivityCbAddAddressBinding)bind(bindingComponent, view, R.layout.activity_cb_add_address);
    }
}

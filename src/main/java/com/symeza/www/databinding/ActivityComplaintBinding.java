/*
 * Declares the typed references for the activity_complaint layout, plus the static factories that
 * inflate or bind it. One of the references is reComonBar, the binding of an included
 * common_toolbar layout. The protected constructor stores each argument in the matching final
 * field, and concrete subclasses pull those objects from the inflated tree. Overloads without a
 * component parameter pass DataBindingUtil's default component to the deprecated ones, which reach
 * the base class with R.layout.activity_complaint.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityComplaintBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtContent;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView re;

    /**
     * This is a nested binding object, not a view. Its own fields give access to the toolbar's
     * views.
     */
    @NonNull
    public final com.symeza.www.databinding.CommonToolbarBinding reComonBar;

    @NonNull
    public final android.widget.TextView tTip1;

    @NonNull
    public final android.widget.TextView tTip2;

    /**
     * Arguments follow the field order above and are stored unchanged, so a subclass must pass
     * them in exactly this order.
     */
    protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnSubmit, androidx.appcompat.widget.AppCompatEditText edtContent
        , androidx.recyclerview.widget.RecyclerView re, com.symeza.www.databinding.CommonToolbarBinding reComonBar
        , android.widget.TextView tTip1, android.widget.TextView tTip2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtContent = edtContent;
        this.re = re;
        this.reComonBar = reComonBar;
        this.tTip1 = tTip1;
        this.tTip2 = tTip2;
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_complaint under root; attachToRoot decides whether the new
        // tree is added to root, as in LayoutInflater.
        return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_complaint, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_complaint, null, false, component);
    }

    public static ActivityComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_complaint.
        return (ActivityComplaintBinding)bind(component, view, com.symeza.www.R.layout.activity_complaint);
    }
				}

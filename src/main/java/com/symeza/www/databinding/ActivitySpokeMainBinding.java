/*
 * Exposes the views of the activity_spoke_main layout as final fields and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_spoke_main. The
 * short overloads only add DataBindingUtil.getDefaultComponent() and call their longer twin. The
 * concrete subclass finds the views and passes them up through the protected constructor, so each
 * field is set once and never reassigned.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivitySpokeMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    /**
     * Holds the binding of the included toolbar layout rather than a plain view. The subclass
     * registers it as a contained binding, so its rebinds and its lifecycle owner follow this
     * binding.
     */
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final RelativeLayout reMyCity;
    @NonNull
    public final RelativeLayout reMyEarnings;
    @NonNull
    public final RelativeLayout reMyInfo;
    @NonNull
    public final RelativeLayout reMySpoke;
    @NonNull
    public final RelativeLayout reSet;
    @NonNull
    public final TextView tvMycity;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum1;
    @NonNull
    public final TextView tvNum2;

    /**
     * Only stores views that the subclass has already resolved. _localFieldCount tells the base
     * class how many observed fields to track, and the subclass passes 1 for the toolbar binding.
     */
    protected ActivitySpokeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHead, CommonToolbarBinding reComonBar, RelativeLayout reMyCity,
        RelativeLayout reMyEarnings, RelativeLayout reMyInfo, RelativeLayout reMySpoke,
        RelativeLayout reSet, TextView tvMycity, TextView tvName, TextView tvNum1, TextView tvNum2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.reComonBar = reComonBar;
        this.reMyCity = reMyCity;
        this.reMyEarnings = reMyEarnings;
        this.reMyInfo = reMyInfo;
        this.reMySpoke = reMySpoke;
        this.reSet = reSet;
        this.tvMycity = tvMycity;
        this.tvName = tvName;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
    }

    @NonNull
    public static ActivitySpokeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers that never set one go down the same path
        // as the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivitySpokeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        // attachToRoot decides whether the inflated tree is added to root.
        return (ActivitySpokeMainBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_spoke_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySpokeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivitySpokeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must place the
        // returned root view in a hierarchy itself.
        return (ActivitySpokeMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_spoke_main, null, false, bindingComponent);
    }

    public static ActivitySpokeMainBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. The view is expected to be the root of
        // activity_spoke_main.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivitySpokeMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves through the base bind call with this layout id, then narrows the result to this
        // type.
        return (ActivitySpokeMainBinding)bind(bindingComponent, view, R.layout.activity_spoke_main);
    }
}

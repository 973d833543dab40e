/*
 * Gives typed access to the views of the activity_real_name layout: two edit fields, mobile,
 * start-time and end-time labels, two check boxes, a select label, a login button and the included
 * toolbar binding. The static factory methods create or attach an instance through ViewDataBinding
 * using that layout id. The overloads lacking a component argument pass DataBindingUtil's default
 * one.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivityRealNameBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnLogin;
    @NonNull
    public final CheckBox ckAgree;
    @NonNull
    public final CheckBox ckTime;
    @NonNull
    public final AppCompatEditText edtName;
    @NonNull
    public final AppCompatEditText edtNo;
    /**
     * The included toolbar is held as its own binding object, not as a view.
     */
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final TextView tvETime;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvSTime;
    @NonNull
    public final TextView tvSelect;

    /**
     * Parameters arrive in the same order as the fields above, each already resolved; the local
     * field count is passed on to size the observed fields.
     */
    protected ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnLogin, CheckBox ckAgree, CheckBox ckTime, AppCompatEditText edtName,
        AppCompatEditText edtNo, CommonToolbarBinding reComonBar, TextView tvETime, TextView tvMobile,
        TextView tvSTime, TextView tvSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.ckAgree = ckAgree;
        this.ckTime = ckTime;
        this.edtName = edtName;
        this.edtNo = edtNo;
        this.reComonBar = reComonBar;
        this.tvETime = tvETime;
        this.tvMobile = tvMobile;
        this.tvSTime = tvSTime;
        this.tvSelect = tvSelect;
    }

    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so this overload and the deprecated one below inflate the
        // same layout the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRealNameBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_real_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Creates the views without a parent and without attaching them, so the caller must place
        // the returned root.
        return (ActivityRealNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name, null, false, bindingComponent);
    }

    public static ActivityRealNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityRealNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from activity_real_name instead of inflating again.
        return (ActivityRealNameBinding)bind(bindingComponent, view, R.layout.activity_real_name);
    }
}

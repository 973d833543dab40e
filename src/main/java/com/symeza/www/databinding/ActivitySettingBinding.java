/*
 * Gives typed access to the settings screen in activity_setting: its rows, the exit button, the
 * password label and the nested toolbar binding, all held in final public fields. The subclass
 * constructor fills those fields once, so they are set for the binding's whole life. The static
 * inflate overloads and bind create or attach the layout. The forms without a component supply
 * DataBindingUtil's default one and delegate to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.activity_setting.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnExit;
    @NonNull
    public final RelativeLayout reAccountSafe;
    @NonNull
    public final RelativeLayout reAddress;
    /**
     * This holds the binding of the included toolbar layout, not a View; the toolbar's own views
     * are reached through its fields, and ActivitySettingBindingImpl passes invalidation and the
     * lifecycle owner on to it.
     */
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final RelativeLayout reMobile;
    @NonNull
    public final RelativeLayout rePush;
    @NonNull
    public final RelativeLayout reSet;
    @NonNull
    public final RelativeLayout reUserinfo;
    @NonNull
    public final TextView tvPwdSet;

    /**
     * Each view argument is stored unchanged. The subclass casts them out of its mapped bindings
     * array in this exact order, so reordering these parameters without changing that call would
     * put views in the wrong fields.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnExit, RelativeLayout reAccountSafe, RelativeLayout reAddress,
        CommonToolbarBinding reComonBar, RelativeLayout reMobile, RelativeLayout rePush,
        RelativeLayout reSet, RelativeLayout reUserinfo, TextView tvPwdSet) {
        // _localFieldCount sizes the base class's table of observed local fields; the subclass
        // passes 1, for the toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.reAccountSafe = reAccountSafe;
        this.reAddress = reAddress;
        this.reComonBar = reComonBar;
        this.reMobile = reMobile;
        this.rePush = rePush;
        this.reSet = reSet;
        this.reUserinfo = reUserinfo;
        this.tvPwdSet = tvPwdSet;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The parent is null and nothing is attached, so the returned root view has no parent
        // layout params.
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The component comes first in this call, so it resolves to the inherited
        // ViewDataBinding.bind rather than recursing into this overload.
        return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}

/*
 * Holds the views of activity_dc_withdraw_log: a time row with start and end text views, four more
 * text views, a TabLayout and a ViewPager2. The static inflate and bind overloads pair this layout
 * with either the default binding component or one the caller gives, and return the concrete
 * subclass that ViewDataBinding creates.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.symeza.www.R;

public abstract class ActivityDcWithdrawLogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linTime;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView tvETime;
    @NonNull
    public final TextView tvP1;
    @NonNull
    public final TextView tvP2;
    @NonNull
    public final TextView tvP3;
    @NonNull
    public final TextView tvP4;
    @NonNull
    public final TextView tvSTime;
    @NonNull
    public final ViewPager2 vp;

    /**
     * Views arrive in the order the fields are declared; tvSTime is passed after the four tvP
     * views even though the id table gives it an earlier slot.
     */
    protected ActivityDcWithdrawLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linTime,
        TabLayout tab,
        TextView tvETime,
        TextView tvP1,
        TextView tvP2,
        TextView tvP3,
        TextView tvP4,
        TextView tvSTime,
        ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linTime = linTime;
        this.tab = tab;
        this.tvETime = tvETime;
        this.tvP1 = tvP1;
        this.tvP2 = tvP2;
        this.tvP3 = tvP3;
        this.tvP4 = tvP4;
        this.tvSTime = tvSTime;
        this.vp = vp;
    }

    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static ActivityDcWithdrawLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityDcWithdrawLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into the given parent and builds the binding for it
        // in one step.
        return (ActivityDcWithdrawLogBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_dc_withdraw_log, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDcWithdrawLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false, so the caller adds the
     * returned root wherever it belongs.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityDcWithdrawLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityDcWithdrawLogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dc_withdraw_log, null, false, bindingComponent);
    }

    public static ActivityDcWithdrawLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for an existing activity_dc_withdraw_log view tree and casts
     * it to this type.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityDcWithdrawLogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDcWithdrawLogBinding)bind(bindingComponent, view, R.layout.activity_dc_withdraw_log);
    }
}

/*
 * Declares typed references to the four views of the activity_loose_pay layout: one button and
 * three RelativeLayouts. It also provides static factories that inflate or attach the binding. The
 * overloads that take no component supply DataBindingUtil's default one and delegate to the
 * overloads that call ViewDataBinding.inflateInternal with R.layout.activity_loose_pay.
 * ActivityLoosePayBindingImpl assigns the final fields through the protected constructor.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivityLoosePayBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnWithdraw;
    @NonNull
    public final RelativeLayout reIncomeDetail;
    @NonNull
    public final RelativeLayout reMyCard;
    @NonNull
    public final RelativeLayout reWithdrawLog;

    /**
     * Each view arrives already cast and is stored once; _localFieldCount goes to the superclass
     * as the number of observed fields.
     */
    protected ActivityLoosePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnWithdraw,
        RelativeLayout reIncomeDetail,
        RelativeLayout reMyCard,
        RelativeLayout reWithdrawLog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdraw = btnWithdraw;
        this.reIncomeDetail = reIncomeDetail;
        this.reMyCard = reMyCard;
        this.reWithdrawLog = reWithdrawLog;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; otherwise root only lends
     * its layout parameters.
     */
    @NonNull
    public static ActivityLoosePayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityLoosePayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast narrows inflateInternal's ViewDataBinding result to this type.
        return (ActivityLoosePayBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_loose_pay, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static ActivityLoosePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityLoosePayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The root is returned detached, so the caller must place it in the view hierarchy.
        return (ActivityLoosePayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_loose_pay, null, false, bindingComponent);
    }

    /**
     * For a view tree already inflated from activity_loose_pay.
     */
    public static ActivityLoosePayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityLoosePayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is checked by the library against the view before a binding is returned.
        return (ActivityLoosePayBinding)bind(bindingComponent, view, R.layout.activity_loose_pay);
    }
}

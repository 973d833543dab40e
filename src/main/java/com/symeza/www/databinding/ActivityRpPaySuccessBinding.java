/*
 * Declares handles for the red-packet payment success screen: two buttons, a ConstraintLayout, the
 * included toolbar's binding and three TextViews, plus one bindable variable, item, of type
 * CheckPayBean.ResultDTO. setItem is left abstract for the subclass, which stores the value and
 * schedules a rebind. getItem simply returns what was last stored. The static inflate and bind
 * overloads all target R.layout.activity_rp_pay_success, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;
import com.symeza.www.bean.CheckPayBean;

public abstract class ActivityRpPaySuccessBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnOrder;
    @NonNull
    public final AppCompatButton btnSend;
    @NonNull
    public final ConstraintLayout conRp;
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRpMoney;
    @NonNull
    public final TextView tvRpName;

    /**
     * Holds the bound item. It is null until setItem is called and may be set back to null.
     */
    @Bindable
    protected CheckPayBean.ResultDTO mItem;

    /**
     * The arguments follow the field order, and _localFieldCount tells the base class how many
     * observed fields the subclass tracks.
     */
    protected ActivityRpPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnOrder, AppCompatButton btnSend, ConstraintLayout conRp,
        CommonToolbarBinding reComonBar, TextView tvName, TextView tvRpMoney, TextView tvRpName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOrder = btnOrder;
        this.btnSend = btnSend;
        this.conRp = conRp;
        this.reComonBar = reComonBar;
        this.tvName = tvName;
        this.tvRpMoney = tvRpMoney;
        this.tvRpName = tvRpName;
    }

    /**
     * Implementations must store item in mItem and mark the binding dirty, so that getItem returns
     * it.
     */
    public abstract void setItem(@Nullable CheckPayBean.ResultDTO item);

    @Nullable
    public CheckPayBean.ResultDTO getItem() {
        return mItem;
    }

    @NonNull
    public static ActivityRpPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and honours attachToRoot with the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityRpPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns its registered binding cast to this type.
        return (ActivityRpPaySuccessBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_rp_pay_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRpPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityRpPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, using the given component.
        return (ActivityRpPaySuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rp_pay_success, null, false, bindingComponent);
    }

    public static ActivityRpPaySuccessBinding bind(@NonNull View view) {
        // Binds a view that is already the root of an activity_rp_pay_success tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityRpPaySuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the inherited static ViewDataBinding.bind, whose argument order is component
        // first.
        return (ActivityRpPaySuccessBinding)bind(bindingComponent, view, R.layout.activity_rp_pay_success);
    }
}

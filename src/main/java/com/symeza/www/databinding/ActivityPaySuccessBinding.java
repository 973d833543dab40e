/*
 * Exposes the buttons, the name TextView and the toolbar include of activity_pay_success, together
 * with one bindable value of type CheckPayBean.ResultDTO. The views are fixed in the protected
 * constructor. The value is written through an abstract setter that a concrete subclass implements
 * and read back through getItem. All inflate and bind factories go through ViewDataBinding with
 * R.layout.activity_pay_success and either the default or a supplied binding component.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;
import com.symeza.www.bean.CheckPayBean;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnMine;
    @NonNull
    public final AppCompatButton btnOrder;
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final TextView tvName;

    /**
     * Holds the last item passed to the subclass's setItem. It is protected so that subclass can
     * write it, and it may be null.
     */
    @Bindable
    protected CheckPayBean.ResultDTO mItem;

    /**
     * The subclass passes the views it located in this order, plus its observed-field count.
     */
    protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnMine, AppCompatButton btnOrder, CommonToolbarBinding reComonBar,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMine = btnMine;
        this.btnOrder = btnOrder;
        this.reComonBar = reComonBar;
        this.tvName = tvName;
    }

    /**
     * Left to the concrete binding, which decides how the item is stored and how a rebind is
     * scheduled.
     */
    public abstract void setItem(@Nullable CheckPayBean.ResultDTO item);

    @Nullable
    public CheckPayBean.ResultDTO getItem() {
        // Returns the stored field as is, and null before any item has been set.
        return mItem;
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and calls the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPaySuccessBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_pay_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, leaving it to the caller to attach the
        // root.
        return (ActivityPaySuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_success, null, false, bindingComponent);
    }

    public static ActivityPaySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing activity_pay_success view tree instead of inflating a new one.
        return (ActivityPaySuccessBinding)bind(bindingComponent, view, R.layout.activity_pay_success);
    }
}

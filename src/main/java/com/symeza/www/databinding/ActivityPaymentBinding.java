/*
 * Gives typed access to the views of activity_payment and to two bindable values: a
 * LifeShopItemBean result and a UserInfoBean result. The views are set once in the protected
 * constructor. Each value lives in a protected field that a concrete subclass writes through its
 * implementation of the abstract setter, and the plain getters read it back. Every inflate and
 * bind factory resolves to R.layout.activity_payment through ViewDataBinding, using
 * DataBindingUtil's default component unless the caller gives one.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;
import com.symeza.www.bean.UserInfoBean;
import com.symeza.www.bean.LifeShopItemBean;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnPay;
    @NonNull
    public final AppCompatButton btnSearch;
    @NonNull
    public final ConstraintLayout conOtherInfo;
    @NonNull
    public final AppCompatEditText edtMoney;
    @NonNull
    public final AppCompatEditText edtSearch;
    @NonNull
    public final LinearLayout linPay;
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final RelativeLayout reUser;
    @NonNull
    public final TextView tvAcPay;
    @NonNull
    public final TextView tvNoUser;
    @NonNull
    public final TextView tvPayMe;
    @NonNull
    public final TextView tvPayOther;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvUserId;

    /**
     * Holds the shop item value. Only the subclass's setItem is meant to write it, and it may be
     * null.
     */
    @Bindable
    protected LifeShopItemBean.ResultDTO mItem;

    /**
     * Holds the user value, which is separate from mItem. Each has its own setter and getter.
     */
    @Bindable
    protected UserInfoBean.ResultDTO mItemUser;

    /**
     * A concrete subclass passes the fourteen views and the toolbar binding in this exact order,
     * plus its observed-field count. Swapping two arguments of the same type, such as the two
     * AppCompatEditText fields, would compile but wire the wrong view.
     */
    protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnPay, AppCompatButton btnSearch, ConstraintLayout conOtherInfo,
        AppCompatEditText edtMoney, AppCompatEditText edtSearch, LinearLayout linPay,
        CommonToolbarBinding reComonBar, RelativeLayout reUser, TextView tvAcPay, TextView tvNoUser,
        TextView tvPayMe, TextView tvPayOther, TextView tvShopName, TextView tvUserId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.btnSearch = btnSearch;
        this.conOtherInfo = conOtherInfo;
        this.edtMoney = edtMoney;
        this.edtSearch = edtSearch;
        this.linPay = linPay;
        this.reComonBar = reComonBar;
        this.reUser = reUser;
        this.tvAcPay = tvAcPay;
        this.tvNoUser = tvNoUser;
        this.tvPayMe = tvPayMe;
        this.tvPayOther = tvPayOther;
        this.tvShopName = tvShopName;
        this.tvUserId = tvUserId;
    }

    /**
     * Abstract, so the subclass decides how a new shop item is recorded and how it triggers a
     * rebind.
     */
    public abstract void setItem(@Nullable LifeShopItemBean.ResultDTO item);

    @Nullable
    public LifeShopItemBean.ResultDTO getItem() {
        // Returns whatever mItem holds, which is null until an item is set.
        return mItem;
    }

    /**
     * Subclass-defined setter for the user value, kept apart from setItem.
     */
    public abstract void setItemUser(@Nullable UserInfoBean.ResultDTO itemUser);

    @Nullable
    public UserInfoBean.ResultDTO getItemUser() {
        // Returns mItemUser unchanged, which is null until a value is set.
        return mItemUser;
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Cast to this type because inflateInternal creates the binding that belongs to
        // R.layout.activity_payment.
        return (ActivityPaymentBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component to the two-argument overload, which inflates without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root itself.
        return (ActivityPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment, null, false, bindingComponent);
    }

    public static ActivityPaymentBinding bind(@NonNull View view) {
        // Uses the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already-inflated activity_payment tree instead of inflating again, returning it
        // as this type.
        return (ActivityPaymentBinding)bind(bindingComponent, view, R.layout.activity_payment);
    }
}

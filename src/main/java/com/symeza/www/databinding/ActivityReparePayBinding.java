/*
 * Gives typed access to the views of the activity_repare_pay layout and holds two bindable values,
 * an order result and a delivery address, that the layout's expressions read. Callers create it
 * through inflate or bind, then supply data with setItem and setAddrItem. Those setters are
 * abstract here, so storing the value into mItem or mAddrItem and scheduling a rebind is left to
 * the concrete subclass that inflateInternal or bind returns. The getters just return whatever is
 * currently stored.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.symeza.www.bean.CheckOrderBean;

public abstract class ActivityReparePayBinding extends ViewDataBinding {
 /**
  * Each view reference is assigned once in the constructor from the inflated layout and annotated
  * non-null, so a caller can use it without a check.
  */
 @NonNull
 public final AppCompatButton btnBuy;

 @NonNull
 public final CheckBox ck;

 @NonNull
 public final ConstraintLayout conAddress;

 @NonNull
 public final ConstraintLayout conNoAddress;

 @NonNull
 public final ConstraintLayout conOrderInfo;

 @NonNull
 public final ConstraintLayout conPriceInfo;

 @NonNull
 public final AppCompatEditText edtRemark;

 @NonNull
 public final ImageView ivAddress;

 @NonNull
 public final ImageView ivNoAddress;

 @NonNull
 public final ImageView ivOrder;

 @NonNull
 public final LinearLayout linBack;

 @NonNull
 public final LinearLayout linRamark;

 @NonNull
 public final RelativeLayout reCustomer;

 @NonNull
 public final RelativeLayout reTop;

 @NonNull
 public final TextView tvAdd;

 @NonNull
 public final TextView tvAddAddress;

 @NonNull
 public final TextView tvComNum;

 @NonNull
 public final TextView tvD;

 @NonNull
 public final TextView tvD2;

 @NonNull
 public final TextView tvD3;

 @NonNull
 public final TextView tvD4;

 @NonNull
 public final TextView tvDisTip;

 @NonNull
 public final TextView tvExpressFreightType;

 @NonNull
 public final TextView tvFavorablePrice;

 @NonNull
 public final TextView tvFreightPrice;

 @NonNull
 public final TextView tvNotRefund;

 @NonNull
 public final TextView tvNum;

 @NonNull
 public final TextView tvOrderName;

 @NonNull
 public final TextView tvOrderPrice;

 @NonNull
 public final TextView tvOrderType;

 @NonNull
 public final TextView tvSelect;

 @NonNull
 public final TextView tvSub;

 @NonNull
 public final TextView tvSurePrice;

 @NonNull
 public final TextView tvTitle;

 @NonNull
 public final TextView tvTotalNum;

 @NonNull
 public final TextView tvTotalPrice;

 @NonNull
 public final TextView tvTotalPrice2;

 @NonNull
 public final TextView tvUserAddress;

 @NonNull
 public final TextView tvUserMobile;

 @NonNull
 public final TextView tvUserName;

 @NonNull
 public final TextView tvXj;

 /**
  * Typed as plain View, so only View methods are available on it without a cast.
  */
 @NonNull
 public final View viewBottom;

 @Bindable
 protected CheckOrderBean.ResultDTO mItem;

 /**
  * Same arrangement as mItem, for the address nested under the order's delivery data.
  */
 @Bindable
 protected CheckOrderBean.ResultDTO.DeliveryDTO.AddressDTO mAddrItem;

 /**
  * Takes the views in the same order as the fields are declared and stores each one;
  * _localFieldCount is passed through for the superclass to size its observable-field tracking.
  */
 protected ActivityReparePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
     AppCompatButton btnBuy, CheckBox ck, ConstraintLayout conAddress, ConstraintLayout conNoAddress,
     ConstraintLayout conOrderInfo, ConstraintLayout conPriceInfo, AppCompatEditText edtRemark,
     ImageView ivAddress, ImageView ivNoAddress, ImageView ivOrder, LinearLayout linBack,
     LinearLayout linRamark, RelativeLayout reCustomer, RelativeLayout reTop, TextView tvAdd,
     TextView tvAddAddress, TextView tvComNum, TextView tvD, TextView tvD2, TextView tvD3,
     TextView tvD4, TextView tvDisTip, TextView tvExpressFreightType, TextView tvFavorablePrice,
     TextView tvFreightPrice, TextView tvNotRefund, TextView tvNum, TextView tvOrderName,
     TextView tvOrderPrice, TextView tvOrderType, TextView tvSelect, TextView tvSub,
     TextView tvSurePrice, TextView tvTitle, TextView tvTotalNum, TextView tvTotalPrice,
     TextView tvTotalPrice2, TextView tvUserAddress, TextView tvUserMobile, TextView tvUserName,
     TextView tvXj, View viewBottom) {
   super(_bindingComponent, _root, _localFieldCount);
   this.btnBuy = btnBuy;
   this.ck = ck;
   this.conAddress = conAddress;
   this.conNoAddress = conNoAddress;
   this.conOrderInfo = conOrderInfo;
   this.conPriceInfo = conPriceInfo;
   this.edtRemark = edtRemark;
   this.ivAddress = ivAddress;
   this.ivNoAddress = ivNoAddress;
   this.ivOrder = ivOrder;
   this.linBack = linBack;
   this.linRamark = linRamark;
   this.reCustomer = reCustomer;
   this.reTop = reTop;
   this.tvAdd = tvAdd;
   this.tvAddAddress = tvAddAddress;
   this.tvComNum = tvComNum;
   this.tvD = tvD;
   this.tvD2 = tvD2;
   this.tvD3 = tvD3;
   this.tvD4 = tvD4;
   this.tvDisTip = tvDisTip;
   this.tvExpressFreightType = tvExpressFreightType;
   this.tvFavorablePrice = tvFavorablePrice;
   this.tvFreightPrice = tvFreightPrice;
   this.tvNotRefund = tvNotRefund;
   this.tvNum = tvNum;
   this.tvOrderName = tvOrderName;
   this.tvOrderPrice = tvOrderPrice;
   this.tvOrderType = tvOrderType;
   this.tvSelect = tvSelect;
   this.tvSub = tvSub;
   this.tvSurePrice = tvSurePrice;
   this.tvTitle = tvTitle;
   this.tvTotalNum = tvTotalNum;
   this.tvTotalPrice = tvTotalPrice;
   this.tvTotalPrice2 = tvTotalPrice2;
   this.tvUserAddress = tvUserAddress;
   this.tvUserMobile = tvUserMobile;
   this.tvUserName = tvUserName;
   this.tvXj = tvXj;
   this.viewBottom = viewBottom;
 }

 /**
  * Implemented by the subclass; passing null is allowed.
  */
 public abstract void setItem(@Nullable CheckOrderBean.ResultDTO item);

 @Nullable
 public CheckOrderBean.ResultDTO getItem() {
   // Returns whatever mItem holds, which is null until something assigns it.
   return mItem;
 }

 /**
  * Also implemented by the subclass; null is accepted.
  */
 public abstract void setAddrItem(@Nullable CheckOrderBean.ResultDTO.DeliveryDTO.AddressDTO addrItem);

 @Nullable
 public CheckOrderBean.ResultDTO.DeliveryDTO.AddressDTO getAddrItem() {
   return mAddrItem;
 }

 @NonNull
 public static ActivityReparePayBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   // Supplies DataBindingUtil.getDefaultComponent() as the component and otherwise matches the
   // four-argument overload.
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 @NonNull
 public static ActivityReparePayBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   // inflateInternal inflates R.layout.activity_repare_pay under root, attaching only if
   // attachToRoot is true, and binds the resulting view tree with component.
   return ViewDataBinding.<ActivityReparePayBinding>inflateInternal(inflater, R.layout.activity_repare_pay, root, attachToRoot, component);
 }

 @NonNull
 public static ActivityReparePayBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 @NonNull
 public static ActivityReparePayBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   // A null parent with attachToRoot false returns a detached root whose layout params are not
   // computed from any parent.
   return ViewDataBinding.<ActivityReparePayBinding>inflateInternal(inflater, R.layout.activity_repare_pay, null, false, component);
 }

 @NonNull
 public static ActivityReparePayBinding bind(@NonNull View view) {
   // Goes through the deprecated overload with the default component, so both bind paths share one
   // cast.
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 @NonNull
 public static ActivityReparePayBinding bind(@NonNull View view, @Nullable Object component) {
   // Binds an already-inflated view; the cast holds only when view is the root of an
   // activity_repare_pay layout.
   return (ActivityReparePayBinding)bind(component, view, R.layout.activity_repare_pay);
 }
}

/*
 * Declares the views of the sign-out layout and two bindable inputs, a MineBean.ResultDTO and a
 * SellerBean.ResultDTO. The getters return the stored fields, while the setters are abstract, so
 * the concrete subclass decides how setting either value marks bindings dirty and schedules a
 * rebind. The static inflate and bind overloads all route to R.layout.activity_signout, using the
 * default binding component when none is given.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;
import com.symeza.www.bean.MineBean;
import com.symeza.www.bean.SellerBean;

public abstract class ActivitySignoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final CheckBox ckLogin;

  @NonNull
  public final LinearLayout linSeller;

  /**
   * A nested binding for the included toolbar layout, reached through its own fields.
   */
  @NonNull
  public final CommonToolbarBinding reComonBar;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvX1;

  @NonNull
  public final TextView tvY1;

  /**
   * Written by the subclass's setCurItem. The Bindable annotation gives this property an id for
   * change notification.
   */
  @Bindable
  protected MineBean.ResultDTO mCurItem;

  /**
   * Written by the subclass's setSellerItem and read back through getSellerItem.
   */
  @Bindable
  protected SellerBean.ResultDTO mSellerItem;

  /**
   * Only stores the views. The subclass supplies them from its mapped bindings array.
   */
  protected ActivitySignoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSure, CheckBox ckLogin, LinearLayout linSeller,
      CommonToolbarBinding reComonBar, TextView tvSelect, TextView tvX1, TextView tvY1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.ckLogin = ckLogin;
    this.linSeller = linSeller;
    this.reComonBar = reComonBar;
    this.tvSelect = tvSelect;
    this.tvX1 = tvX1;
    this.tvY1 = tvY1;
  }

  /**
   * Implemented by the subclass, which stores the value in mCurItem and triggers a rebind.
   */
  public abstract void setCurItem(MineBean.ResultDTO curItem);

  public MineBean.ResultDTO getCurItem() {
    return mCurItem;
  }

  public abstract void setSellerItem(SellerBean.ResultDTO sellerItem);

  public SellerBean.ResultDTO getSellerItem() {
    return mSellerItem;
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ActivitySignoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_signout and returns its binding, cast to this type.
    return ViewDataBinding.<ActivitySignoutBinding>inflateInternal(inflater, R.layout.activity_signout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignoutBinding>inflateInternal(inflater, R.layout.activity_signout, null, false, component);
  }

  /**
   * Binds an already inflated activity_signout root view using the default component.
   */
  public static ActivitySignoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignoutBinding)bind(component, view, R.layout.activity_signout);
  }
}

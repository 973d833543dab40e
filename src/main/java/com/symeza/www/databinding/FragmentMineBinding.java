/*
 * Holds typed references to the views of the fragment_mine layout plus one bindable user-info
 * value, and offers static factories that create the holder. The inflate overloads and bind all
 * reach the ViewDataBinding helpers with R.layout.fragment_mine, and the concrete subclass's
 * constructor fills the final fields. Two of those fields hold bindings of other layouts rather
 * than views. The user info lives in mUserInfo: a subclass must implement the abstract setUserInfo
 * to change it, and getUserInfo reads it back.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symeza.www.R;
import com.symeza.www.bean.MineBean;
import com.symeza.www.widget.AutoWrapLevelView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cU;

  /**
   * Typed as a binding, not a view, so the views inside that layout are reached through this
   * object's own fields.
   */
  @NonNull
  public final MineAppMenuBinding conAppMenu;

  /**
   * Also a nested binding, reached the same way as conAppMenu.
   */
  @NonNull
  public final MineShopMenuBinding conMineMenu;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linAddBind;

  @NonNull
  public final LinearLayout linLoosePay;

  @NonNull
  public final LinearLayout linMsg;

  @NonNull
  public final LinearLayout linNotify;

  @NonNull
  public final LinearLayout linPackageInfo;

  @NonNull
  public final LinearLayout linRed;

  @NonNull
  public final LinearLayout linSet;

  @NonNull
  public final LinearLayout linUserCurrency;

  @NonNull
  public final LinearLayout linUserIntegral;

  @NonNull
  public final AutoWrapLevelView qqLevel;

  @NonNull
  public final SwipeRefreshLayout sw;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommendedName;

  @NonNull
  public final TextView tvRpBalance;

  @NonNull
  public final TextView tvTeamType;

  @NonNull
  public final TextView tvTipName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserType;

  /**
   * Marked Bindable, which gives it an id in the BR class for change notification; it stays null
   * until setUserInfo stores a value.
   */
  @Bindable
  protected MineBean.ResultDTO mUserInfo;

  /**
   * Views and nested bindings arrive in declaration order, and the subclass must match that order
   * exactly. Adjacent parameters of the same type, such as the LinearLayout run, would take a
   * swapped view without any compile error.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cU, MineAppMenuBinding conAppMenu, MineShopMenuBinding conMineMenu,
      ImageView ivIcon, LinearLayout linAddBind, LinearLayout linLoosePay, LinearLayout linMsg,
      LinearLayout linNotify, LinearLayout linPackageInfo, LinearLayout linRed,
      LinearLayout linSet, LinearLayout linUserCurrency, LinearLayout linUserIntegral,
      AutoWrapLevelView qqLevel, SwipeRefreshLayout sw, TextView tvName,
      TextView tvRecommendedName, TextView tvRpBalance, TextView tvTeamType, TextView tvTipName,
      TextView tvUserId, TextView tvUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cU = cU;
    this.conAppMenu = conAppMenu;
    this.conMineMenu = conMineMenu;
    this.ivIcon = ivIcon;
    this.linAddBind = linAddBind;
    this.linLoosePay = linLoosePay;
    this.linMsg = linMsg;
    this.linNotify = linNotify;
    this.linPackageInfo = linPackageInfo;
    this.linRed = linRed;
    this.linSet = linSet;
    this.linUserCurrency = linUserCurrency;
    this.linUserIntegral = linUserIntegral;
    this.qqLevel = qqLevel;
    this.sw = sw;
    this.tvName = tvName;
    this.tvRecommendedName = tvRecommendedName;
    this.tvRpBalance = tvRpBalance;
    this.tvTeamType = tvTeamType;
    this.tvTipName = tvTipName;
    this.tvUserId = tvUserId;
    this.tvUserType = tvUserType;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null.
   */
  public abstract void setUserInfo(@Nullable MineBean.ResultDTO userInfo);

  /**
   * Returns whatever was last stored, or null if no user info has been set.
   */
  @Nullable
  public MineBean.ResultDTO getUserInfo() {
    return mUserInfo;
  }

  /**
   * Inflates with the default component. The parent gets the new view only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to attach the root itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mine by way of the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout's id, so the view is expected to
    // come from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}

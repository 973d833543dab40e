/*
 * Abstract binding for the acivity_dc_main layout, holding twenty-three final fields: twenty-two
 * views and the included common toolbar binding. The views include a RecyclerView menu, a
 * ScaleProgressView, selection containers and many status text views, and the binding also carries
 * a bindable AreaDataBean.ResultDTO item. The inflate overloads inflate the layout, and bind wraps
 * a view that is already inflated. ViewDataBinding then builds the concrete subclass, which fills
 * every field in the constructor and implements setItem.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.symeza.www.ui.dccenter.bean.AreaDataBean;
import com.symeza.www.widget.ScaleProgressView;

public abstract class AcivityDcMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final LinearLayout linSc;

  @NonNull
  public final LinearLayout linTip;

  /**
   * Unlike the check screens, this toolbar is a CommonToolbarBinding rather than the gray variant.
   */
  @NonNull
  public final CommonToolbarBinding reComonBar;

  @NonNull
  public final RecyclerView reMenu;

  @NonNull
  public final RelativeLayout reSel;

  @NonNull
  public final RelativeLayout reSelTime;

  /**
   * Typed as the app's own ScaleProgressView, so callers can use its methods without casting.
   */
  @NonNull
  public final ScaleProgressView sc;

  @NonNull
  public final TextView tGkTip;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCAddr;

  @NonNull
  public final TextView tvCAddrTip;

  @NonNull
  public final TextView tvCStatus;

  @NonNull
  public final TextView tvCStatusTip;

  @NonNull
  public final TextView tvDcStatus;

  @NonNull
  public final TextView tvDcStatusTip;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvPvStatus;

  @NonNull
  public final TextView tvPvTip;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSelTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnDone;

  /**
   * Null until setItem stores a value; getItem returns it unchanged.
   */
  @Bindable
  protected AreaDataBean.ResultDTO mItem;

  /**
   * The twenty-three arguments arrive in alphabetical field order, and each is assigned once,
   * because the fields are final.
   */
  protected AcivityDcMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSel, LinearLayout linSc, LinearLayout linTip, CommonToolbarBinding reComonBar,
      RecyclerView reMenu, RelativeLayout reSel, RelativeLayout reSelTime, ScaleProgressView sc,
      TextView tGkTip, TextView tvArea, TextView tvCAddr, TextView tvCAddrTip, TextView tvCStatus,
      TextView tvCStatusTip, TextView tvDcStatus, TextView tvDcStatusTip, TextView tvDone,
      TextView tvPvStatus, TextView tvPvTip, TextView tvRole, TextView tvSelTime, TextView tvTime,
      TextView tvUnDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSel = ivSel;
    this.linSc = linSc;
    this.linTip = linTip;
    this.reComonBar = reComonBar;
    this.reMenu = reMenu;
    this.reSel = reSel;
    this.reSelTime = reSelTime;
    this.sc = sc;
    this.tGkTip = tGkTip;
    this.tvArea = tvArea;
    this.tvCAddr = tvCAddr;
    this.tvCAddrTip = tvCAddrTip;
    this.tvCStatus = tvCStatus;
    this.tvCStatusTip = tvCStatusTip;
    this.tvDcStatus = tvDcStatus;
    this.tvDcStatusTip = tvDcStatusTip;
    this.tvDone = tvDone;
    this.tvPvStatus = tvPvStatus;
    this.tvPvTip = tvPvTip;
    this.tvRole = tvRole;
    this.tvSelTime = tvSelTime;
    this.tvTime = tvTime;
    this.tvUnDone = tvUnDone;
  }

  /**
   * Abstract, so the concrete binding decides whether setting the item schedules a rebind.
   */
  public abstract void setItem(@Nullable AreaDataBean.ResultDTO Item);

  @Nullable
  public AreaDataBean.ResultDTO getItem() {
    return mItem;
  }

  @NonNull
  public static AcivityDcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's global default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcivityDcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.acivity_dc_main; when attachToRoot is true the root is added to the given
    // parent.
    return ViewDataBinding.<AcivityDcMainBinding>inflateInternal(inflater, R.layout.acivity_dc_main, root, attachToRoot, component);
  }

  @NonNull
  public static AcivityDcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcivityDcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the root is returned detached.
    return ViewDataBinding.<AcivityDcMainBinding>inflateInternal(inflater, R.layout.acivity_dc_main, null, false, component);
  }

  public static AcivityDcMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcivityDcMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from acivity_dc_main.
    return (AcivityDcMainBinding)bind(component, view, R.layout.acivity_dc_main);
  }
}

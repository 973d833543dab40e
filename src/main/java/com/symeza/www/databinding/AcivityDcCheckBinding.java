/*
 * Abstract binding for the acivity_dc_check layout. It exposes a share button, a tip text view,
 * six numbered text views and the gray toolbar binding, plus a bindable item of type
 * DCBean.ResultDTO. Instances come from the inflate overloads, which inflate the layout, or from
 * bind, which wraps a view that is already inflated. Either way, ViewDataBinding creates the
 * concrete subclass that implements setItem, and getItem returns whatever was last stored.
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
import com.symeza.www.ui.dccenter.bean.DCBean;

public abstract class AcivityDcCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final CommonToolbarGrayBinding reComonBar;

  @NonNull
  public final TextView tvN1;

  @NonNull
  public final TextView tvN2;

  @NonNull
  public final TextView tvN3;

  @NonNull
  public final TextView tvN4;

  @NonNull
  public final TextView tvN5;

  @NonNull
  public final TextView tvN6;

  @NonNull
  public final TextView tvTip;

  /**
   * Holds the current item; it stays null until setItem stores a value.
   */
  @Bindable
  protected DCBean.ResultDTO mItem;

  /**
   * Parameters after _localFieldCount follow alphabetical field order, not their position in the
   * layout, and the subclass maps each one from its bindings array.
   */
  protected AcivityDcCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnShare, CommonToolbarGrayBinding reComonBar, TextView tvN1, TextView tvN2,
      TextView tvN3, TextView tvN4, TextView tvN5, TextView tvN6, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.reComonBar = reComonBar;
    this.tvN1 = tvN1;
    this.tvN2 = tvN2;
    this.tvN3 = tvN3;
    this.tvN4 = tvN4;
    this.tvN5 = tvN5;
    this.tvN6 = tvN6;
    this.tvTip = tvTip;
  }

  /**
   * Implemented by the concrete binding; setVariable routes the "item" variable id here.
   */
  public abstract void setItem(@Nullable DCBean.ResultDTO Item);

  @Nullable
  public DCBean.ResultDTO getItem() {
    return mItem;
  }

  @NonNull
  public static AcivityDcCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's global default component, so the generic overload below handles
    // every call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcivityDcCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout resource as the overloads without a parent, so both paths yield the
    // same set of fields.
    return ViewDataBinding.<AcivityDcCheckBinding>inflateInternal(inflater, R.layout.acivity_dc_check, root, attachToRoot, component);
  }

  @NonNull
  public static AcivityDcCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcivityDcCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout params.
    return ViewDataBinding.<AcivityDcCheckBinding>inflateInternal(inflater, R.layout.acivity_dc_check, null, false, component);
  }

  public static AcivityDcCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcivityDcCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from acivity_dc_check.
    return (AcivityDcCheckBinding)bind(component, view, R.layout.acivity_dc_check);
  }
}

/*
 * Abstract binding for the acivity_dc_check2 layout, exposing its button, two text views and the
 * included gray toolbar binding as final fields. The static inflate overloads create views from
 * the layout resource, and bind wraps a view that is already inflated. Both routes end in
 * ViewDataBinding, which builds the concrete subclass that fills these fields.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class AcivityDcCheck2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCustomer;

  @NonNull
  public final CommonToolbarGrayBinding reComonBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass tracks; the
   * subclass passes 1, for the toolbar binding.
   */
  protected AcivityDcCheck2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCustomer, CommonToolbarGrayBinding reComonBar, TextView tvBack,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomer = btnCustomer;
    this.reComonBar = reComonBar;
    this.tvBack = tvBack;
    this.tvTip = tvTip;
  }

  @NonNull
  public static AcivityDcCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads forward DataBindingUtil's global default component, so a component set
    // there reaches every binding made this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcivityDcCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.acivity_dc_check2; when attachToRoot is true the new root is added to the
    // given parent.
    return ViewDataBinding.<AcivityDcCheck2Binding>inflateInternal(inflater, R.layout.acivity_dc_check2, root, attachToRoot, component);
  }

  @NonNull
  public static AcivityDcCheck2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcivityDcCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no layout params from a parent and is returned
    // unattached.
    return ViewDataBinding.<AcivityDcCheck2Binding>inflateInternal(inflater, R.layout.acivity_dc_check2, null, false, component);
  }

  public static AcivityDcCheck2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcivityDcCheck2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from acivity_dc_check2.
    return (AcivityDcCheck2Binding)bind(component, view, R.layout.acivity_dc_check2);
  }
}

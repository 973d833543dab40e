/*
 * Typed view holder for the activity_checkstand layout. It exposes the views that carry ids as
 * final fields and offers static inflate and bind factories, which resolve
 * R.layout.activity_checkstand to a concrete subclass through ViewDataBinding. One field,
 * reComonBar, is a nested binding for an included toolbar layout rather than a View, so the
 * toolbar's views are reached through that binding. No variables are declared, so the fields are
 * ready as soon as a factory returns.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;

public abstract class ActivityCheckstandBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnPay;

  @NonNull
  public final ConstraintLayout linCheckstand;

  @NonNull
  public final RecyclerView re;

  /**
   * This is a binding object, not a view; the toolbar's root view comes from reComonBar.getRoot().
   */
  @NonNull
  public final CommonToolbarBinding reComonBar;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvPType;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameters follow field-name order, and a subclass passes the toolbar binding it created
   * rather than the included view itself.
   */
  protected ActivityCheckstandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnPay, ConstraintLayout linCheckstand,
      RecyclerView re, CommonToolbarBinding reComonBar, TextView tvD, TextView tvPType,
      TextView tvRemainTime, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.linCheckstand = linCheckstand;
    this.re = re;
    this.reComonBar = reComonBar;
    this.tvD = tvD;
    this.tvPType = tvPType;
    this.tvRemainTime = tvRemainTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Uses the default component and keeps the usual LayoutInflater meaning of root and
   * attachToRoot.
   */
  @NonNull
  public static ActivityCheckstandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckstandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant below, always with
    // R.layout.activity_checkstand.
    return ViewDataBinding.<ActivityCheckstandBinding>inflateInternal(inflater, R.layout.activity_checkstand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckstandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the root is returned unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckstandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckstandBinding>inflateInternal(inflater, R.layout.activity_checkstand, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated; the cast below depends on that view coming from
   * activity_checkstand.
   */
  public static ActivityCheckstandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckstandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckstandBinding)bind(component, view, R.layout.activity_checkstand);
  }
}

/*
 * Typed view holder for the activity_checkstand_find layout. Its id-bearing views are exposed as
 * final fields, including a balance row, name and sub-text views beside the price and time texts.
 * Static factories inflate or attach through ViewDataBinding, which maps
 * R.layout.activity_checkstand_find to the concrete subclass. reComonBar is a nested binding for
 * an included toolbar, so toolbar views are reached through it rather than through a View field.
 * No variables are declared, so the fields are usable as soon as a factory returns.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivityCheckstandFindBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnPay;

  @NonNull
  public final LinearLayout linBalance;

  @NonNull
  public final ConstraintLayout linCheckstand;

  /**
   * Nested binding object, not a view; the toolbar's root view is reComonBar.getRoot().
   */
  @NonNull
  public final CommonToolbarBinding reComonBar;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvDySub;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPType;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameters follow field-name order. A subclass must match each cast view to its slot, and it
   * passes the toolbar binding rather than the included view.
   */
  protected ActivityCheckstandFindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnPay,
      LinearLayout linBalance, ConstraintLayout linCheckstand, CommonToolbarBinding reComonBar,
      TextView tvD, TextView tvDySub, TextView tvName, TextView tvPType, TextView tvRemainTime,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.linBalance = linBalance;
    this.linCheckstand = linCheckstand;
    this.reComonBar = reComonBar;
    this.tvD = tvD;
    this.tvDySub = tvDySub;
    this.tvName = tvName;
    this.tvPType = tvPType;
    this.tvRemainTime = tvRemainTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  public static ActivityCheckstandFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckstandFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the parentless variant, with
    // R.layout.activity_checkstand_find.
    return ViewDataBinding.<ActivityCheckstandFindBinding>inflateInternal(inflater, R.layout.activity_checkstand_find, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityCheckstandFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckstandFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckstandFindBinding>inflateInternal(inflater, R.layout.activity_checkstand_find, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating again.
   */
  public static ActivityCheckstandFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckstandFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_checkstand_find.
    return (ActivityCheckstandFindBinding)bind(component, view, R.layout.activity_checkstand_find);
  }
}

/*
 * Typed view holder for the activity_choose layout. It exposes an add row, two tip texts and the
 * nested binding of an included white toolbar as final fields. Static factories inflate the layout
 * or attach to an existing view, and resolve R.layout.activity_choose to a concrete subclass
 * through ViewDataBinding. No variables are declared, so the fields are ready as soon as a factory
 * returns.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivityChooseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linAdd;

  /**
   * Nested binding for the included toolbar, not a view; its root view is reComonBar.getRoot().
   */
  @NonNull
  public final CommonToolbarWhiteBinding reComonBar;

  @NonNull
  public final TextView tvClickTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters follow field-name order, and a subclass passes the toolbar binding it built, not
   * the included view.
   */
  protected ActivityChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linAdd, CommonToolbarWhiteBinding reComonBar, TextView tvClickTip,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linAdd = linAdd;
    this.reComonBar = reComonBar;
    this.tvClickTip = tvClickTip;
    this.tvTip = tvTip;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseBinding>inflateInternal(inflater, R.layout.activity_choose, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is returned unattached.
   */
  @NonNull
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseBinding>inflateInternal(inflater, R.layout.activity_choose, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below depends on that view
   * coming from activity_choose.
   */
  public static ActivityChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseBinding)bind(component, view, R.layout.activity_choose);
  }
}

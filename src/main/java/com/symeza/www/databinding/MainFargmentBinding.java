/*
 * Abstract binding for the main_fargment layout that holds final references to eleven views and
 * offers static inflate and bind factories. The generated implementation supplies the views
 * through the protected constructor. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with the main_fargment layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class MainFargmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout lM;

  @NonNull
  public final LinearLayout linFind;

  @NonNull
  public final LinearLayout linLive;

  @NonNull
  public final LinearLayout linMine;

  @NonNull
  public final ConstraintLayout linMsg;

  @NonNull
  public final LinearLayout linShop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvNum;

  /**
   * Parameters follow alphabetical field order, and the implementation passes them in that order
   * from its binding slots; several share a type, so a swap would still compile.
   */
  protected MainFargmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTabContainer, ImageView ivMsg, LinearLayout lM, LinearLayout linFind,
      LinearLayout linLive, LinearLayout linMine, ConstraintLayout linMsg, LinearLayout linShop,
      LinearLayout llBottom, RelativeLayout main, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTabContainer = flTabContainer;
    this.ivMsg = ivMsg;
    this.lM = lM;
    this.linFind = linFind;
    this.linLive = linLive;
    this.linMine = linMine;
    this.linMsg = linMsg;
    this.linShop = linShop;
    this.llBottom = llBottom;
    this.main = main;
    this.tvNum = tvNum;
  }

  /**
   * Passes root and attachToRoot to the inflater unchanged: true adds the new view to root, while
   * false uses root only for layout parameters.
   */
  @NonNull
  public static MainFargmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFargmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFargmentBinding>inflateInternal(inflater, R.layout.main_fargment, root, attachToRoot, component);
  }

  @NonNull
  public static MainFargmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFargmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MainFargmentBinding>inflateInternal(inflater, R.layout.main_fargment, null, false, component);
  }

  public static MainFargmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFargmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (MainFargmentBinding)bind(component, view, R.layout.main_fargment);
  }
}

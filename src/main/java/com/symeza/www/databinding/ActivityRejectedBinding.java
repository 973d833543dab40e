/*
 * Gives typed access to the views of the activity_rejected layout, and builds that binding either
 * by inflating the layout or by binding an existing root view. Every factory method ends in one of
 * two superclass calls keyed to R.layout.activity_rejected. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one. The view fields are set once in the constructor and never reassigned, so a caller
 * reads them directly after creation.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.symeza.www.R;

public abstract class ActivityRejectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout linInfo;

  /**
   * Holds the binding of an included layout rather than a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final CommonToolbarBinding reComonBar;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final JzvdStd video;

  protected ActivityRejectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView ivInfo, LinearLayout linInfo, CommonToolbarBinding reComonBar,
      TextView tvAgain, TextView tvInfo, JzvdStd video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivInfo = ivInfo;
    this.linInfo = linInfo;
    this.reComonBar = reComonBar;
    this.tvAgain = tvAgain;
    this.tvInfo = tvInfo;
    this.video = video;
  }

  @NonNull
  public static ActivityRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves exactly like the four-argument overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRejectedBinding>inflateInternal(inflater, R.layout.activity_rejected, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and gets
    // no layout params from a parent.
    return ViewDataBinding.<ActivityRejectedBinding>inflateInternal(inflater, R.layout.activity_rejected, null, false, component);
  }

  @NonNull
  public static ActivityRejectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRejectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_rejected inflation.
    return (ActivityRejectedBinding)bind(component, view, R.layout.activity_rejected);
  }
}

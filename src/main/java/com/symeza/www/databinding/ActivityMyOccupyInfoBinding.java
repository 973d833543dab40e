/*
 * Gives typed access to the views of the activity_my_occupy_info layout, with no bindable
 * variables. The protected constructor stores each passed view once in a public final field, and
 * the included white toolbar is held as a nested binding. Instances come only from the static
 * inflate and bind factories, which give R.layout.activity_my_occupy_info to the data-binding
 * library so it creates the concrete subclass.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivityMyOccupyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMorePhoto;

  @NonNull
  public final ImageView ivMoreVideo;

  /**
   * A nested binding because the toolbar is an include; its views are reached through this object.
   */
  @NonNull
  public final CommonToolbarWhiteBinding reComonBar;

  @NonNull
  public final RelativeLayout rePhoto;

  @NonNull
  public final RelativeLayout reVideo;

  @NonNull
  public final TextView tvSelTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  /**
   * _localFieldCount is passed to the base class to size its table of observed children; the views
   * are stored without checks.
   */
  protected ActivityMyOccupyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMorePhoto, ImageView ivMoreVideo, CommonToolbarWhiteBinding reComonBar,
      RelativeLayout rePhoto, RelativeLayout reVideo, TextView tvSelTip, TextView tvTip,
      TextView tvV1, TextView tvV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMorePhoto = ivMorePhoto;
    this.ivMoreVideo = ivMoreVideo;
    this.reComonBar = reComonBar;
    this.rePhoto = rePhoto;
    this.reVideo = reVideo;
    this.tvSelTip = tvSelTip;
    this.tvTip = tvTip;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
  }

  @NonNull
  public static ActivityMyOccupyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOccupyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_occupy_info and returns its binding already typed.
    return ViewDataBinding.<ActivityMyOccupyInfoBinding>inflateInternal(inflater, R.layout.activity_my_occupy_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOccupyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOccupyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree stays detached until the caller adds it.
    return ViewDataBinding.<ActivityMyOccupyInfoBinding>inflateInternal(inflater, R.layout.activity_my_occupy_info, null, false, component);
  }

  public static ActivityMyOccupyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOccupyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_my_occupy_info layout, since the layout
    // id picks the binding type.
    return (ActivityMyOccupyInfoBinding)bind(component, view, R.layout.activity_my_occupy_info);
  }
}

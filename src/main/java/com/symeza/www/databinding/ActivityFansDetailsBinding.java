/*
 * Exposes the views of the fan details layout as typed fields, together with the binding of its
 * included toolbar. Callers get an instance from inflate, which builds a new view tree from that
 * layout, or from bind, which wraps a view already inflated from it. A concrete subclass fills
 * every field once, through the constructor.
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

import com.symeza.www.R;

public abstract class ActivityFansDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout linSel;

  @NonNull
  public final CommonToolbarBinding reComonBar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSel1;

  @NonNull
  public final TextView tvSel2;

  @NonNull
  public final TextView tvTime;

  /**
   * Each view argument is stored as given. _localFieldCount tells the base class how many observer
   * slots to keep, and the implementation passes 1 so it can watch the toolbar binding.
   */
  protected ActivityFansDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LinearLayout linSel, CommonToolbarBinding reComonBar, TextView tvId,
      TextView tvJf, TextView tvMoney, TextView tvName, TextView tvOrder, TextView tvSel1,
      TextView tvSel2, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.linSel = linSel;
    this.reComonBar = reComonBar;
    this.tvId = tvId;
    this.tvJf = tvJf;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvSel1 = tvSel1;
    this.tvSel2 = tvSel2;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityFansDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil. root and attachToRoot keep
    // their LayoutInflater meaning, so root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFansDetailsBinding>inflateInternal(inflater, R.layout.activity_fans_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ActivityFansDetailsBinding>inflateInternal(inflater, R.layout.activity_fans_details, null, false, component);
  }

  public static ActivityFansDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that already exists for a view inflated from this same layout, or
    // creates one, and narrows it to this type.
    return (ActivityFansDetailsBinding)bind(component, view, R.layout.activity_fans_details);
  }
}

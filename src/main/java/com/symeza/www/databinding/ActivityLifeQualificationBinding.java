/*
 * Gives typed access to the activity_life_qualification layout: a WatermarkView and the binding of
 * an included common toolbar layout. Instances come from the static inflate overloads, which
 * inflate the layout through data binding, or from bind, which wraps a tree that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;
import com.symeza.www.widget.WatermarkView;

public abstract class ActivityLifeQualificationBinding extends ViewDataBinding {
  @NonNull
  public final WatermarkView ivImg;

  /**
   * This is a binding, not a view. The toolbar's own views are reached through its fields, and the
   * concrete class keeps it in step with this binding when invalidating, rebinding and setting the
   * lifecycle owner.
   */
  @NonNull
  public final CommonToolbarBinding reComonBar;

  /**
   * _localFieldCount must be large enough to hold the included binding, which the concrete class
   * watches as local field 0.
   */
  protected ActivityLifeQualificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WatermarkView ivImg, CommonToolbarBinding reComonBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.reComonBar = reComonBar;
  }

  @NonNull
  public static ActivityLifeQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_life_qualification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLifeQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeQualificationBinding>inflateInternal(inflater, R.layout.activity_life_qualification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view that comes back is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_life_qualification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLifeQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeQualificationBinding>inflateInternal(inflater, R.layout.activity_life_qualification, null, false, component);
  }

  /**
   * The view passed must be the root of a tree inflated from activity_life_qualification.
   */
  public static ActivityLifeQualificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLifeQualificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLifeQualificationBinding)bind(component, view, R.layout.activity_life_qualification);
  }
}

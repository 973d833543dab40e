/*
 * Declares the views of the activity_life_list layout as public fields and offers static ways to
 * inflate that layout or attach to an existing view. Each factory either uses the default binding
 * component or takes one explicitly, and all of them end in ViewDataBinding's inflateInternal or
 * bind with the same layout id.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLifeListBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding reComonBar;

  @NonNull
  public final RecyclerView reShop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tab;

  /**
   * Subclasses pass in views already found in the tree. _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected ActivityLifeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding reComonBar, RecyclerView reShop, SmartRefreshLayout refreshLayout,
      TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reComonBar = reComonBar;
    this.reShop = reShop;
    this.refreshLayout = refreshLayout;
    this.tab = tab;
  }

  @NonNull
  public static ActivityLifeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeListBinding>inflateInternal(inflater, R.layout.activity_life_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, as with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeListBinding>inflateInternal(inflater, R.layout.activity_life_list, null, false, component);
  }

  @NonNull
  public static ActivityLifeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_life_list view tree for the cast to this type to hold.
    return (ActivityLifeListBinding)bind(component, view, R.layout.activity_life_list);
  }
}

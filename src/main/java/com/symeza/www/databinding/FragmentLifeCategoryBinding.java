/*
 * Exposes the single RecyclerView of R.layout.fragment_life_category, plus static factories that
 * inflate that layout or attach to an existing view of it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions, which hand the
 * layout ID to ViewDataBinding.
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

public abstract class FragmentLifeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reShop;

  /**
   * Subclasses pass the RecyclerView they located. _localFieldCount sizes the base class's table
   * of observed fields.
   */
  protected FragmentLifeCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull RecyclerView reShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reShop = reShop;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentLifeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLifeCategoryBinding>inflateInternal(inflater, R.layout.fragment_life_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentLifeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLifeCategoryBinding>inflateInternal(inflater, R.layout.fragment_life_category, null, false, component);
  }

  /**
   * The view must be the root of a fragment_life_category layout; the result is cast to this type.
   */
  @NonNull
  public static FragmentLifeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLifeCategoryBinding)bind(component, view, R.layout.fragment_life_category);
  }
}

/*
 * Abstract binding for the mine__app_menu layout, holding a RecyclerView and a TextView and
 * offering inflate and bind factories that all use that layout id, with the default
 * DataBindingComponent when none is given. FragmentMineBindingImpl casts its included-layout slot
 * 10 to this type and drives it as a contained binding.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;

public abstract class MineAppMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reOrderApp;

  @NonNull
  public final TextView tvShopOrderTip;

  /**
   * The implementation passes the recycler from slot 2 and the text view from slot 1, with a local
   * field count of 0.
   */
  protected MineAppMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reOrderApp, TextView tvShopOrderTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reOrderApp = reOrderApp;
    this.tvShopOrderTip = tvShopOrderTip;
  }

  @NonNull
  public static MineAppMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineAppMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineAppMenuBinding>inflateInternal(inflater, R.layout.mine__app_menu, root, attachToRoot, component);
  }

  @NonNull
  public static MineAppMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineAppMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<MineAppMenuBinding>inflateInternal(inflater, R.layout.mine__app_menu, null, false, component);
  }

  public static MineAppMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineAppMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated mine__app_menu view instead of inflating a new one.
    return (MineAppMenuBinding)bind(component, view, R.layout.mine__app_menu);
  }
}

/*
 * Abstract binding for the mine__shop_menu layout that exposes two RecyclerViews, two
 * LinearLayouts and two TextViews as final fields. Its inflate and bind factories resolve to that
 * layout id and fall back to the default DataBindingComponent. FragmentMineBindingImpl casts its
 * included-layout slot 9 to this type, registers it as a contained binding and watches it as local
 * field 0.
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
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;

public abstract class MineShopMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reOrderD;

  @NonNull
  public final RecyclerView reOrderS;

  @NonNull
  public final LinearLayout tvDAll;

  @NonNull
  public final TextView tvDoorOrderTip;

  @NonNull
  public final LinearLayout tvSAll;

  @NonNull
  public final TextView tvShopOrderTip;

  /**
   * Parameters follow alphabetical field order; a subclass must pass them in exactly this order,
   * because the two RecyclerViews, LinearLayouts and TextViews share types and a swap would still
   * compile.
   */
  protected MineShopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reOrderD, RecyclerView reOrderS, LinearLayout tvDAll, TextView tvDoorOrderTip,
      LinearLayout tvSAll, TextView tvShopOrderTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reOrderD = reOrderD;
    this.reOrderS = reOrderS;
    this.tvDAll = tvDAll;
    this.tvDoorOrderTip = tvDoorOrderTip;
    this.tvSAll = tvSAll;
    this.tvShopOrderTip = tvShopOrderTip;
  }

  @NonNull
  public static MineShopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot to the inflater unchanged; with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineShopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineShopMenuBinding>inflateInternal(inflater, R.layout.mine__shop_menu, root, attachToRoot, component);
  }

  @NonNull
  public static MineShopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineShopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineShopMenuBinding>inflateInternal(inflater, R.layout.mine__shop_menu, null, false, component);
  }

  public static MineShopMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineShopMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating one.
    return (MineShopMenuBinding)bind(component, view, R.layout.mine__shop_menu);
  }
}

/*
 * Declares the views of the shop goods list layout: a search edit text and button, the conHis
 * container with an ivDel image and a TagFlowLayout, a linShop container, a RecyclerView inside a
 * SmartRefreshLayout, and the nested binding of the included toolbar. All static inflate and bind
 * overloads end in inflateInternal or bind with R.layout.activity_shop_good_list, using the
 * default binding component when none is given. The layout declares no bindable variables.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.symeza.www.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityShopGoodListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final ConstraintLayout conHis;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout linShop;

  /**
   * A nested binding for the included toolbar layout, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final CommonToolbarBinding reComonBar;

  @NonNull
  public final RecyclerView reShop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only stores references. The concrete subclass supplies each view from its mapped bindings
   * array.
   */
  protected ActivityShopGoodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSearch, ConstraintLayout conHis, AppCompatEditText edtSearch,
      TagFlowLayout flowlayout, ImageView ivDel, LinearLayout linShop, CommonToolbarBinding reComonBar,
      RecyclerView reShop, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.conHis = conHis;
    this.edtSearch = edtSearch;
    this.flowlayout = flowlayout;
    this.ivDel = ivDel;
    this.linShop = linShop;
    this.reComonBar = reComonBar;
    this.reShop = reShop;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Inflates with no parent and the default component, returning a detached root.
   */
  @NonNull
  public static ActivityShopGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root. A non-null root also supplies
   * layout params.
   */
  @NonNull
  public static ActivityShopGoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopGoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityShopGoodListBinding>inflateInternal(inflater, R.layout.activity_shop_good_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShopGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopGoodListBinding>inflateInternal(inflater, R.layout.activity_shop_good_list, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of activity_shop_good_list, using the
   * default component.
   */
  public static ActivityShopGoodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopGoodListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopGoodListBinding)bind(component, view, R.layout.activity_shop_good_list);
  }
}

/*
 * Holds typed references to the views of the group-buy search layout. These include an edit field
 * and button, a TagFlowLayout, two RecyclerViews inside a SmartRefreshLayout, several filter rows,
 * and the binding of an included toolbar. inflate builds the layout and bind wraps a view already
 * inflated from it. A concrete subclass sets each field once when it is constructed.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.symeza.www.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupBuySearchBinding extends ViewDataBinding {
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
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivNear;

  @NonNull
  public final ImageView ivSel1;

  @NonNull
  public final ImageView ivSel2;

  @NonNull
  public final LinearLayout linGb;

  @NonNull
  public final LinearLayout linNear;

  @NonNull
  public final LinearLayout linShop;

  @NonNull
  public final LinearLayout linSort;

  @NonNull
  public final LinearLayout linType;

  /**
   * This is the binding of the included toolbar layout, not a view, and the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final CommonToolbarBinding reComonBar;

  @NonNull
  public final RecyclerView reKey;

  @NonNull
  public final RecyclerView reShop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSel1;

  @NonNull
  public final TextView tvSel2;

  /**
   * Each argument is stored as given with no checks, so the non-null annotations hold only if the
   * subclass passes real views.
   */
  protected ActivityGroupBuySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSearch, ConstraintLayout conHis,
      AppCompatEditText edtSearch, TagFlowLayout flowlayout, ImageView ivDel, ImageView ivDown,
      ImageView ivNear, ImageView ivSel1, ImageView ivSel2, LinearLayout linGb,
      LinearLayout linNear, LinearLayout linShop, LinearLayout linSort, LinearLayout linType,
      CommonToolbarBinding reComonBar, RecyclerView reKey, RecyclerView reShop,
      SmartRefreshLayout refreshLayout, TextView tvSel1, TextView tvSel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.conHis = conHis;
    this.edtSearch = edtSearch;
    this.flowlayout = flowlayout;
    this.ivDel = ivDel;
    this.ivDown = ivDown;
    this.ivNear = ivNear;
    this.ivSel1 = ivSel1;
    this.ivSel2 = ivSel2;
    this.linGb = linGb;
    this.linNear = linNear;
    this.linShop = linShop;
    this.linSort = linSort;
    this.linType = linType;
    this.reComonBar = reComonBar;
    this.reKey = reKey;
    this.reShop = reShop;
    this.refreshLayout = refreshLayout;
    this.tvSel1 = tvSel1;
    this.tvSel2 = tvSel2;
  }

  @NonNull
  public static ActivityGroupBuySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupBuySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_group_buy_search and returns the binding made for its root view.
    return ViewDataBinding.<ActivityGroupBuySearchBinding>inflateInternal(inflater, R.layout.activity_group_buy_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupBuySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupBuySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and nothing is attached, the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ActivityGroupBuySearchBinding>inflateInternal(inflater, R.layout.activity_group_buy_search, null, false, component);
  }

  public static ActivityGroupBuySearchBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupBuySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the existing binding for a view inflated from this layout, or creates one, and casts
    // it to this type.
    return (ActivityGroupBuySearchBinding)bind(component, view, R.layout.activity_group_buy_search);
  }
}

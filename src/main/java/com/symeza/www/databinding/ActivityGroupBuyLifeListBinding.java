/*
 * Declares typed references to the views of the group-buy life list layout. These include an
 * AppBarLayout with a CollapsingToolbarLayout, an edit field and button, a TabLayout, a
 * RecyclerView and a ViewPager2, all under a TablayoutSwipeRefreshLayout root. Instances come from
 * inflate, which builds the layout, or from bind, which wraps a view already inflated from it. A
 * concrete subclass assigns every field exactly once, through the constructor.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.symeza.www.R;
import com.symeza.www.widget.TablayoutSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGroupBuyLifeListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNear;

  @NonNull
  public final ImageView ivSel1;

  @NonNull
  public final ImageView ivSel2;

  @NonNull
  public final ImageView ivSel3;

  @NonNull
  public final LinearLayout linBack;

  /**
   * This is a HorizontalScrollView even though other lin fields are LinearLayout.
   */
  @NonNull
  public final HorizontalScrollView linChoose;

  @NonNull
  public final LinearLayout linGb;

  /**
   * This one is typed TextView, not a layout.
   */
  @NonNull
  public final TextView linHigh;

  @NonNull
  public final LinearLayout linKind;

  @NonNull
  public final LinearLayout linNear;

  @NonNull
  public final LinearLayout linSort;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RecyclerView reMenu;

  @NonNull
  public final RelativeLayout reTab;

  /**
   * This is the root of the layout, held in slot 0 of the mapped array.
   */
  @NonNull
  public final TablayoutSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSel1;

  @NonNull
  public final TextView tvSel2;

  @NonNull
  public final TextView tvSel3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The implementation passes 0 for _localFieldCount, because this layout has no included binding
   * or observable to track.
   */
  protected ActivityGroupBuyLifeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, AppCompatButton btnSearch,
      CollapsingToolbarLayout collapseLayout, ConstraintLayout conTop,
      AppCompatEditText edtSearch, ImageView ivBack, ImageView ivNear, ImageView ivSel1,
      ImageView ivSel2, ImageView ivSel3, LinearLayout linBack, HorizontalScrollView linChoose,
      LinearLayout linGb, TextView linHigh, LinearLayout linKind, LinearLayout linNear,
      LinearLayout linSort, LinearLayout linTop, RecyclerView reMenu, RelativeLayout reTab,
      TablayoutSwipeRefreshLayout refreshLayout, TabLayout tabMenu, Toolbar toolbar,
      TextView tvSel1, TextView tvSel2, TextView tvSel3, TextView tvTitle, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnSearch = btnSearch;
    this.collapseLayout = collapseLayout;
    this.conTop = conTop;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivNear = ivNear;
    this.ivSel1 = ivSel1;
    this.ivSel2 = ivSel2;
    this.ivSel3 = ivSel3;
    this.linBack = linBack;
    this.linChoose = linChoose;
    this.linGb = linGb;
    this.linHigh = linHigh;
    this.linKind = linKind;
    this.linNear = linNear;
    this.linSort = linSort;
    this.linTop = linTop;
    this.reMenu = reMenu;
    this.reTab = reTab;
    this.refreshLayout = refreshLayout;
    this.tabMenu = tabMenu;
    this.toolbar = toolbar;
    this.tvSel1 = tvSel1;
    this.tvSel2 = tvSel2;
    this.tvSel3 = tvSel3;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @NonNull
  public static ActivityGroupBuyLifeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is true, root must be a
    // real parent so the inflated tree can be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupBuyLifeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_group_buy_life_list and returns the binding created for its root view.
    return ViewDataBinding.<ActivityGroupBuyLifeListBinding>inflateInternal(inflater, R.layout.activity_group_buy_life_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupBuyLifeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupBuyLifeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, LayoutInflater ignores the root's layout parameters, so the
    // caller sets them when adding the view.
    return ViewDataBinding.<ActivityGroupBuyLifeListBinding>inflateInternal(inflater, R.layout.activity_group_buy_life_list, null, false, component);
  }

  public static ActivityGroupBuyLifeListBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupBuyLifeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the existing binding for a view inflated from this layout, or creates one, and casts
    // it to this type.
    return (ActivityGroupBuyLifeListBinding)bind(component, view, R.layout.activity_group_buy_life_list);
  }
}

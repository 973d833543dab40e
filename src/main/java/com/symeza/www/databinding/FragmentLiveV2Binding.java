/*
 * Holds typed references to the views of the fragment_live_v2 layout, and offers static factories
 * that build the holder. Callers either inflate the layout through one of the inflate overloads or
 * wrap an already inflated view with bind. Every path ends in the ViewDataBinding helpers with
 * R.layout.fragment_live_v2, which return a concrete subclass such as FragmentLiveV2BindingImpl.
 * That subclass's constructor fills the final fields once, so each holder stays tied to one view
 * tree for its whole life. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the forms that take an explicit component are marked
 * deprecated.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.symeza.www.widget.TablayoutSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

/**
 * Abstract, so instances come from the inflate and bind factories below rather than from direct
 * construction; every view field is final and marked NonNull.
 */
public abstract class FragmentLiveV2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final Banner ban;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final CoordinatorLayout conContainer;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CollapsingToolbarLayout cool;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivSb1;

  @NonNull
  public final ImageView ivSb2;

  @NonNull
  public final ImageView ivSb3;

  @NonNull
  public final ImageView ivSb4;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSel1;

  @NonNull
  public final ImageView ivSel2;

  @NonNull
  public final ImageView ivSel3;

  @NonNull
  public final LinearLayout linBanner;

  @NonNull
  public final LinearLayout linChoose;

  @NonNull
  public final LinearLayout linClose;

  @NonNull
  public final LinearLayout linFilterType;

  @NonNull
  public final LinearLayout linGroupBuy;

  @NonNull
  public final LinearLayout linHot;

  @NonNull
  public final LinearLayout linLocation;

  @NonNull
  public final LinearLayout linNear;

  @NonNull
  public final LinearLayout linPage;

  @NonNull
  public final LinearLayout linSort;

  @NonNull
  public final NestedScrollView nes;

  @NonNull
  public final RecyclerView reHot;

  @NonNull
  public final RelativeLayout reLogin;

  @NonNull
  public final RecyclerView rePage;

  @NonNull
  public final RecyclerView reShop;

  /**
   * Root view of the layout: the concrete subclass fills it from slot 0 of the mapped array, the
   * one slot that has no id entry in the id table.
   */
  @NonNull
  public final TablayoutSwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvG1;

  @NonNull
  public final TextView tvG2;

  @NonNull
  public final TextView tvG3;

  @NonNull
  public final TextView tvG4;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSel1;

  @NonNull
  public final TextView tvSel2;

  @NonNull
  public final TextView tvSel3;

  /**
   * The superclass takes the binding component, the root view and the count of observed local
   * fields, followed by one view per field in declaration order. A subclass must pass the
   * arguments in exactly this order, because many neighbours share a type, for example the run of
   * ImageView parameters. A swap there would still compile but would bind the wrong view.
   */
  protected FragmentLiveV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, Banner ban, AppCompatButton btnLogin, AppCompatButton btnSearch,
      CoordinatorLayout conContainer, ConstraintLayout conTop, ConstraintLayout content,
      CollapsingToolbarLayout cool, AppCompatEditText edtSearch, ImageView ivDown,
      ImageView ivLocation, ImageView ivLocationIcon, ImageView ivSb1, ImageView ivSb2,
      ImageView ivSb3, ImageView ivSb4, ImageView ivScan, ImageView ivSel1, ImageView ivSel2,
      ImageView ivSel3, LinearLayout linBanner, LinearLayout linChoose, LinearLayout linClose,
      LinearLayout linFilterType, LinearLayout linGroupBuy, LinearLayout linHot,
      LinearLayout linLocation, LinearLayout linNear, LinearLayout linPage, LinearLayout linSort,
      NestedScrollView nes, RecyclerView reHot, RelativeLayout reLogin, RecyclerView rePage,
      RecyclerView reShop, TablayoutSwipeRefreshLayout refreshLayout, Toolbar toolbar,
      TextView tvAddr, TextView tvG1, TextView tvG2, TextView tvG3, TextView tvG4, TextView tvMore,
      TextView tvSel1, TextView tvSel2, TextView tvSel3) {
    // The superclass is set up before any field is assigned; the concrete subclass passes 0 as the
    // local field count, so nothing is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.ban = ban;
    this.btnLogin = btnLogin;
    this.btnSearch = btnSearch;
    this.conContainer = conContainer;
    this.conTop = conTop;
    this.content = content;
    this.cool = cool;
    this.edtSearch = edtSearch;
    this.ivDown = ivDown;
    this.ivLocation = ivLocation;
    this.ivLocationIcon = ivLocationIcon;
    this.ivSb1 = ivSb1;
    this.ivSb2 = ivSb2;
    this.ivSb3 = ivSb3;
    this.ivSb4 = ivSb4;
    this.ivScan = ivScan;
    this.ivSel1 = ivSel1;
    this.ivSel2 = ivSel2;
    this.ivSel3 = ivSel3;
    this.linBanner = linBanner;
    this.linChoose = linChoose;
    this.linClose = linClose;
    this.linFilterType = linFilterType;
    this.linGroupBuy = linGroupBuy;
    this.linHot = linHot;
    this.linLocation = linLocation;
    this.linNear = linNear;
    this.linPage = linPage;
    this.linSort = linSort;
    this.nes = nes;
    this.reHot = reHot;
    this.reLogin = reLogin;
    this.rePage = rePage;
    this.reShop = reShop;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvAddr = tvAddr;
    this.tvG1 = tvG1;
    this.tvG2 = tvG2;
    this.tvG3 = tvG3;
    this.tvG4 = tvG4;
    this.tvMore = tvMore;
    this.tvSel1 = tvSel1;
    this.tvSel2 = tvSel2;
    this.tvSel3 = tvSel3;
  }

  /**
   * Inflates the layout with the default component. The parent, when given, supplies layout
   * params, and it also receives the new view only when attachToRoot is true, as with
   * LayoutInflater.
   */
  @NonNull
  public static FragmentLiveV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component and forwards the layout id, parent and attach
   * flag unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveV2Binding>inflateInternal(inflater, R.layout.fragment_live_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root; the caller has to add the root to a container itself.
   */
  @NonNull
  public static FragmentLiveV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form, but with an explicit component: it passes a null parent and
   * false for attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveV2Binding>inflateInternal(inflater, R.layout.fragment_live_v2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_live_v2, instead of inflating a new tree.
   */
  public static FragmentLiveV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type,
    // so the view is expected to come from fragment_live_v2.
    return (FragmentLiveV2Binding)bind(component, view, R.layout.fragment_live_v2);
  }
}

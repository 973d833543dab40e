/*
 * Exposes the views of the fragment_home_v2 layout as 31 typed public final fields, and supplies
 * the inflate and bind factories for it. Compared with FragmentHomeBinding, it adds abl, cool,
 * toolbar and nes, along with btnLogin, reLogin, conRedPacket, iv1, ivCicle, ivNotify and a second
 * RecyclerView, reRp. It has no linLocation or tvAddr, and types refreshLayout as
 * TablayoutSwipeRefreshLayout. Inflation goes through ViewDataBinding.inflateInternal and binding
 * through ViewDataBinding.bind, both keyed by R.layout.fragment_home_v2. The object returned is a
 * concrete subclass that fills the protected constructor.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import androidx.viewpager.widget.ViewPager;

import com.symeza.www.R;
import com.symeza.www.widget.MarqueeView;
import com.symeza.www.widget.TablayoutSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeV2Binding extends ViewDataBinding {
  public final AppBarLayout abl;

  public final Banner ban;

  public final Banner banAc;

  public final AppCompatButton btnLogin;

  public final AppCompatButton btnSearch;

  /**
   * A CoordinatorLayout, as in FragmentHomeV22Binding, so it can host abl and coordinate it with
   * its scrolling children.
   */
  public final CoordinatorLayout conContainer;

  public final ConstraintLayout conMove;

  public final ConstraintLayout conRedPacket;

  public final ConstraintLayout conTop;

  /**
   * The CollapsingToolbarLayout inside the AppBarLayout abl; toolbar is the Toolbar this layout
   * declares alongside it.
   */
  public final CollapsingToolbarLayout cool;

  public final AppCompatEditText edtSearch;

  public final LinearLayout indicator;

  public final ImageView iv1;

  public final ImageView ivAc1;

  public final ImageView ivCicle;

  public final ImageView ivClose;

  public final ImageView ivNotify;

  public final ImageView ivRedPacket;

  public final ImageView ivRp;

  public final ImageView ivTop;

  public final LinearLayout linActivity;

  public final LinearLayout linBanner;

  public final MarqueeView mq;

  /**
   * A NestedScrollView, whose nested scrolling is the kind that a CoordinatorLayout such as
   * conContainer coordinates with an AppBarLayout.
   */
  public final NestedScrollView nes;

  public final RecyclerView reGoods;

  public final RelativeLayout reLogin;

  public final ViewPager rePage;

  /**
   * A second list besides reGoods; the two are separate RecyclerViews, so each needs its own
   * adapter and layout manager.
   */
  public final RecyclerView reRp;

  public final RelativeLayout reVpPage;

  /**
   * Not a SmartRefreshLayout as in the other two home bindings. Code that drives refresh through
   * FragmentHomeBinding or FragmentHomeV22Binding cannot be reused on this field as is.
   */
  public final TablayoutSwipeRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  /**
   * Takes 31 views in field order, starting with abl. Same-typed runs, such as the eight
   * ImageViews from iv1 to ivTop or the two RecyclerViews reGoods and reRp, can be misordered by a
   * subclass without any error. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, Banner ban, Banner banAc, AppCompatButton btnLogin,
      AppCompatButton btnSearch, CoordinatorLayout conContainer, ConstraintLayout conMove,
      ConstraintLayout conRedPacket, ConstraintLayout conTop, CollapsingToolbarLayout cool,
      AppCompatEditText edtSearch, LinearLayout indicator, ImageView iv1, ImageView ivAc1,
      ImageView ivCicle, ImageView ivClose, ImageView ivNotify, ImageView ivRedPacket,
      ImageView ivRp, ImageView ivTop, LinearLayout linActivity, LinearLayout linBanner,
      MarqueeView mq, NestedScrollView nes, RecyclerView reGoods, RelativeLayout reLogin,
      ViewPager rePage, RecyclerView reRp, RelativeLayout reVpPage,
      TablayoutSwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.ban = ban;
    this.banAc = banAc;
    this.btnLogin = btnLogin;
    this.btnSearch = btnSearch;
    this.conContainer = conContainer;
    this.conMove = conMove;
    this.conRedPacket = conRedPacket;
    this.conTop = conTop;
    this.cool = cool;
    this.edtSearch = edtSearch;
    this.indicator = indicator;
    this.iv1 = iv1;
    this.ivAc1 = ivAc1;
    this.ivCicle = ivCicle;
    this.ivClose = ivClose;
    this.ivNotify = ivNotify;
    this.ivRedPacket = ivRedPacket;
    this.ivRp = ivRp;
    this.ivTop = ivTop;
    this.linActivity = linActivity;
    this.linBanner = linBanner;
    this.mq = mq;
    this.nes = nes;
    this.reGoods = reGoods;
    this.reLogin = reLogin;
    this.rePage = rePage;
    this.reRp = reRp;
    this.reVpPage = reVpPage;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the inflated hierarchy to root, false
    // uses root only for layout parameters, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_v2 and binds it in one step; component may be null and is
    // passed through unchanged.
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached hierarchy with no parent layout parameters, through the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, which is what keeps the single-argument
    // overload detached.
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, null, false, component);
  }

  public static FragmentHomeV2Binding bind(@NonNull View view) {
    // For a hierarchy that is already inflated; the layout id used below expects view to be the
    // root of fragment_home_v2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the fragment_home_v2 layout id, so the result
    // is cast to this binding.
    return (FragmentHomeV2Binding)bind(component, view, R.layout.fragment_home_v2);
  }
}

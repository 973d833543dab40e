/*
 * Exposes the views of the fragment_home_v2_2 layout as typed public final fields, and supplies
 * the inflate and bind factories for that layout. It has every field of FragmentHomeBinding with
 * the same name, adds abl (an AppBarLayout), and types conContainer as a CoordinatorLayout. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_home_v2_2. The returned object is a concrete subclass such as
 * FragmentHomeV22BindingImpl, which finds the views and fills the protected constructor. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.symeza.www.R;
import com.symeza.www.widget.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeV22Binding extends ViewDataBinding {
  /**
   * The one field this binding has beyond those of FragmentHomeBinding; FragmentHomeV22BindingImpl
   * takes it from slot 9.
   */
  public final AppBarLayout abl;

  public final Banner ban;

  public final Banner banAc;

  public final AppCompatButton btnSearch;

  /**
   * A CoordinatorLayout here rather than a ConstraintLayout, and not the layout's root:
   * FragmentHomeV22BindingImpl reads it from slot 8, while refreshLayout occupies slot 0.
   */
  public final CoordinatorLayout conContainer;

  public final ConstraintLayout conMove;

  public final ConstraintLayout conTop;

  public final AppCompatEditText edtSearch;

  public final LinearLayout indicator;

  public final ImageView ivAc1;

  public final ImageView ivClose;

  public final ImageView ivRedPacket;

  public final ImageView ivRp;

  public final ImageView ivTop;

  public final LinearLayout linActivity;

  public final LinearLayout linBanner;

  public final LinearLayout linLocation;

  public final MarqueeView mq;

  public final RecyclerView reGoods;

  public final ViewPager rePage;

  public final RelativeLayout reVpPage;

  /**
   * Same SmartRefreshLayout type as in FragmentHomeBinding, so refresh handling can be written
   * once against this field in either binding.
   */
  public final SmartRefreshLayout refreshLayout;

  public final TextView tvAddr;

  /**
   * Parameters follow field order, with abl first. Same-typed parameters, such as the five
   * ImageViews or the three LinearLayouts linActivity, linBanner and linLocation, could be swapped
   * by a subclass without any compile or cast error. _localFieldCount is forwarded to
   * ViewDataBinding untouched.
   */
  protected FragmentHomeV22Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, Banner ban, Banner banAc, AppCompatButton btnSearch,
      CoordinatorLayout conContainer, ConstraintLayout conMove, ConstraintLayout conTop,
      AppCompatEditText edtSearch, LinearLayout indicator, ImageView ivAc1, ImageView ivClose,
      ImageView ivRedPacket, ImageView ivRp, ImageView ivTop, LinearLayout linActivity,
      LinearLayout linBanner, LinearLayout linLocation, MarqueeView mq, RecyclerView reGoods,
      ViewPager rePage, RelativeLayout reVpPage, SmartRefreshLayout refreshLayout, TextView tvAddr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.ban = ban;
    this.banAc = banAc;
    this.btnSearch = btnSearch;
    this.conContainer = conContainer;
    this.conMove = conMove;
    this.conTop = conTop;
    this.edtSearch = edtSearch;
    this.indicator = indicator;
    this.ivAc1 = ivAc1;
    this.ivClose = ivClose;
    this.ivRedPacket = ivRedPacket;
    this.ivRp = ivRp;
    this.ivTop = ivTop;
    this.linActivity = linActivity;
    this.linBanner = linBanner;
    this.linLocation = linLocation;
    this.mq = mq;
    this.reGoods = reGoods;
    this.rePage = rePage;
    this.reVpPage = reVpPage;
    this.refreshLayout = refreshLayout;
    this.tvAddr = tvAddr;
  }

  @NonNull
  public static FragmentHomeV22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only contributes
    // layout parameters and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeV22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_v2_2, not fragment_home, so the hierarchy contains abl and
    // uses the CoordinatorLayout container. component may be null.
    return ViewDataBinding.<FragmentHomeV22Binding>inflateInternal(inflater, R.layout.fragment_home_v2_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeV22Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy with no parent layout parameters, by way of the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeV22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false before inflating fragment_home_v2_2.
    return ViewDataBinding.<FragmentHomeV22Binding>inflateInternal(inflater, R.layout.fragment_home_v2_2, null, false, component);
  }

  public static FragmentHomeV22Binding bind(@NonNull View view) {
    // Binds views that were already inflated; view is expected to be the root of a
    // fragment_home_v2_2 hierarchy, as the layout id passed below shows.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeV22Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the plain ViewDataBinding returned for the fragment_home_v2_2 layout id to this
    // binding's type.
    return (FragmentHomeV22Binding)bind(component, view, R.layout.fragment_home_v2_2);
  }
}

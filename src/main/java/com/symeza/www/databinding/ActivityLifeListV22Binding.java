/*
 * Declares the thirteen views of the activity_life_list_v2_2 layout as public final fields: an app
 * bar with a collapsing area, a search field and button, menu and shop lists, two tab strips, a
 * toolbar with a title, and a refresh layout. Static inflate and bind methods create or attach an
 * instance, using either the default binding component or one passed in, always for the
 * activity_life_list_v2_2 layout.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLifeListV22Binding extends ViewDataBinding {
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

  /**
   * reMenu and reShop are both RecyclerViews, so the field name alone decides which list an
   * adapter is set on.
   */
  @NonNull
  public final RecyclerView reMenu;

  @NonNull
  public final RecyclerView reShop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tab and tabMenu are separate TabLayout instances, so code that selects tabs must use the right
   * field.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TabLayout tabMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final NestedScrollView viewPager;

  /**
   * Parameters arrive in the same order as the fields are declared. Two RecyclerView arguments and
   * two TabLayout arguments share a type, so swapping either pair still compiles but binds the
   * wrong view.
   */
  protected ActivityLifeListV22Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AppCompatButton btnSearch, CollapsingToolbarLayout collapseLayout,
      ConstraintLayout conTop, AppCompatEditText edtSearch, RecyclerView reMenu,
      RecyclerView reShop, SmartRefreshLayout refreshLayout, TabLayout tab, TabLayout tabMenu,
      Toolbar toolbar, TextView tvTitle2, NestedScrollView viewPager) {
    // _localFieldCount goes to the base class before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnSearch = btnSearch;
    this.collapseLayout = collapseLayout;
    this.conTop = conTop;
    this.edtSearch = edtSearch;
    this.reMenu = reMenu;
    this.reShop = reShop;
    this.refreshLayout = refreshLayout;
    this.tab = tab;
    this.tabMenu = tabMenu;
    this.toolbar = toolbar;
    this.tvTitle2 = tvTitle2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLifeListV22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the new view is added to root; with
    // false, root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeListV22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument reaches inflateInternal as is; the overloads without it pass
    // DataBindingUtil's default instead.
    return ViewDataBinding.<ActivityLifeListV22Binding>inflateInternal(inflater, R.layout.activity_life_list_v2_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeListV22Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as passing root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeListV22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeListV22Binding>inflateInternal(inflater, R.layout.activity_life_list_v2_2, null, false, component);
  }

  @NonNull
  public static ActivityLifeListV22Binding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeListV22Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_life_list_v2_2 for the cast to this type to hold.
    return (ActivityLifeListV22Binding)bind(component, view, R.layout.activity_life_list_v2_2);
  }
}

/*
 * Gives typed access to the views of the activity_life_list_v2 layout: one final field for each
 * view that has an id, plus the refresh layout at its root, so callers need no findViewById
 * lookups. Callers get an instance from one of the static inflate methods, which inflate the
 * layout through data binding, or from bind, which wraps a view tree that is already inflated. In
 * both cases the concrete binding finds the views and passes them to the constructor once. The
 * overloads without a component argument pass DataBindingUtil's default component to the overload
 * that takes one.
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

/**
 * Abstract because the layout's concrete binding looks up the views. Every field is final and
 * non-null, so it is set only once, in the constructor, and callers can use it without a null
 * check.
 */
public abstract class ActivityLifeListV2Binding extends ViewDataBinding {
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
  public final ImageView ivMenu;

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

  @NonNull
  public final LinearLayout linChoose;

  @NonNull
  public final LinearLayout linKind;

  @NonNull
  public final LinearLayout linMenu;

  @NonNull
  public final LinearLayout linNear;

  @NonNull
  public final LinearLayout linSort;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RecyclerView reMenu;

  /**
   * The layout's root view. The concrete binding takes it from slot 0 of its mapped views, while
   * the other fields come from view ids.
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

  /**
   * The ViewPager2 found under the id vp. It is the last parameter of the constructor because the
   * parameters follow the alphabetical order of the field names.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * The views arrive in alphabetical order of field name, not in layout order, so a subclass must
   * pass each view in exactly this position. Swapping two views of the same type, such as ivSel1
   * and ivSel2, would still compile but would fill the wrong fields. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ActivityLifeListV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AppCompatButton btnSearch,
      CollapsingToolbarLayout collapseLayout, ConstraintLayout conTop,
      AppCompatEditText edtSearch, ImageView ivBack, ImageView ivMenu, ImageView ivNear,
      ImageView ivSel1, ImageView ivSel2, ImageView ivSel3, LinearLayout linBack,
      LinearLayout linChoose, LinearLayout linKind, LinearLayout linMenu, LinearLayout linNear,
      LinearLayout linSort, LinearLayout linTop, RecyclerView reMenu,
      TablayoutSwipeRefreshLayout refreshLayout, TabLayout tabMenu, Toolbar toolbar,
      TextView tvSel1, TextView tvSel2, TextView tvSel3, TextView tvTitle, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnSearch = btnSearch;
    this.collapseLayout = collapseLayout;
    this.conTop = conTop;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivNear = ivNear;
    this.ivSel1 = ivSel1;
    this.ivSel2 = ivSel2;
    this.ivSel3 = ivSel3;
    this.linBack = linBack;
    this.linChoose = linChoose;
    this.linKind = linKind;
    this.linMenu = linMenu;
    this.linNear = linNear;
    this.linSort = linSort;
    this.linTop = linTop;
    this.reMenu = reMenu;
    this.refreshLayout = refreshLayout;
    this.tabMenu = tabMenu;
    this.toolbar = toolbar;
    this.tvSel1 = tvSel1;
    this.tvSel2 = tvSel2;
    this.tvSel3 = tvSel3;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies the
   * layout parameters, and the caller adds the view later.
   */
  @NonNull
  public static ActivityLifeListV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_life_list_v2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLifeListV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_life_list_v2 through data binding and returns the
    // binding built for that layout, typed as this class.
    return ViewDataBinding.<ActivityLifeListV2Binding>inflateInternal(inflater, R.layout.activity_life_list_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root have nothing to resolve against
   * until the caller adds the view to a container.
   */
  @NonNull
  public static ActivityLifeListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_life_list_v2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLifeListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false are fixed here, so the view that comes back is always detached.
    return ViewDataBinding.<ActivityLifeListV2Binding>inflateInternal(inflater, R.layout.activity_life_list_v2, null, false, component);
  }

  /**
   * Use this for a tree that was already inflated from this layout. The view passed must be the
   * root of that tree.
   */
  public static ActivityLifeListV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLifeListV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for the view. The cast is needed
    // because the base method returns a plain ViewDataBinding.
    return (ActivityLifeListV2Binding)bind(component, view, R.layout.activity_life_list_v2);
  }
}

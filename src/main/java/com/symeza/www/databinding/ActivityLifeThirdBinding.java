/*
 * Gives typed access to the views of activity_life_third: one final field for each view with an
 * id, plus the refresh layout at its root. The fields match those of ActivityLifeListV2Binding
 * except that reMenu, ivMenu, linMenu, linKind, ivSel3 and tvSel3 are absent. Instances come from
 * the static inflate overloads, which inflate the layout through data binding, or from bind, which
 * wraps a tree that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.symeza.www.R;
import com.symeza.www.widget.TablayoutSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because the layout's concrete binding finds the views. All fields are final and
 * non-null, and each is set only once, in the constructor.
 */
public abstract class ActivityLifeThirdBinding extends ViewDataBinding {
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
  public final LinearLayout linBack;

  @NonNull
  public final LinearLayout linChoose;

  @NonNull
  public final LinearLayout linNear;

  @NonNull
  public final LinearLayout linSort;

  @NonNull
  public final LinearLayout linTop;

  /**
   * The layout's root view. The concrete binding reads it from slot 0 of its mapped views, not
   * from an id.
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
  public final TextView tvTitle;

  /**
   * The ViewPager2 found under the id vp.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * The parameters follow the alphabetical order of the field names, not the layout order, so a
   * subclass must pass each view in this exact position. Two ImageView parameters in swapped
   * places would compile but fill the wrong fields.
   */
  protected ActivityLifeThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AppCompatButton btnSearch,
      CollapsingToolbarLayout collapseLayout, ConstraintLayout conTop,
      AppCompatEditText edtSearch, ImageView ivBack, ImageView ivNear, ImageView ivSel1,
      ImageView ivSel2, LinearLayout linBack, LinearLayout linChoose, LinearLayout linNear,
      LinearLayout linSort, LinearLayout linTop, TablayoutSwipeRefreshLayout refreshLayout,
      TabLayout tabMenu, Toolbar toolbar, TextView tvSel1, TextView tvSel2, TextView tvTitle,
      ViewPager2 vp) {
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
    this.linBack = linBack;
    this.linChoose = linChoose;
    this.linNear = linNear;
    this.linSort = linSort;
    this.linTop = linTop;
    this.refreshLayout = refreshLayout;
    this.tabMenu = tabMenu;
    this.toolbar = toolbar;
    this.tvSel1 = tvSel1;
    this.tvSel2 = tvSel2;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @NonNull
  public static ActivityLifeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_life_third, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLifeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root only supplies the layout
    // parameters.
    return ViewDataBinding.<ActivityLifeThirdBinding>inflateInternal(inflater, R.layout.activity_life_third, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_life_third, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLifeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false are fixed here, so the view that comes back is always detached.
    return ViewDataBinding.<ActivityLifeThirdBinding>inflateInternal(inflater, R.layout.activity_life_third, null, false, component);
  }

  public static ActivityLifeThirdBinding bind(@NonNull View view) {
    // The view passed must be the root of a tree inflated from activity_life_third.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLifeThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build. The cast narrows the plain
    // ViewDataBinding that the base method returns.
    return (ActivityLifeThirdBinding)bind(component, view, R.layout.activity_life_third);
  }
}

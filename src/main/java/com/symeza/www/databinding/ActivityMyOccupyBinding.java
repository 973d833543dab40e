/*
 * Gives typed access to the views of the activity_my_occupy layout, which declares no bindable
 * variables. The protected constructor stores each view it is given once in a public final field.
 * These cover a search row, a swipe-refresh container with a list, two ConstraintLayouts named
 * linL and linR, their TextViews and plain Views, and the included white toolbar as a nested
 * binding. Callers get an instance only through the static inflate and bind factories, which give
 * the library R.layout.activity_my_occupy so it builds the concrete subclass.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symeza.www.R;

public abstract class ActivityMyOccupyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ConstraintLayout linL;

  @NonNull
  public final LinearLayout linOccupy;

  @NonNull
  public final ConstraintLayout linR;

  @NonNull
  public final RecyclerView re;

  /**
   * A binding, not a view, because the toolbar is an include of common_toolbar_white; its views
   * are reached through this object.
   */
  @NonNull
  public final CommonToolbarWhiteBinding reComonBar;

  @NonNull
  public final RelativeLayout reSearch;

  @NonNull
  public final SwipeRefreshLayout sw;

  @NonNull
  public final TextView tvL;

  @NonNull
  public final TextView tvR;

  /**
   * Typed as plain View, so callers can use only base View methods on viewL and viewR without a
   * cast.
   */
  @NonNull
  public final View viewL;

  @NonNull
  public final View viewR;

  /**
   * Each argument is stored as given; _localFieldCount goes to the base class to size its table of
   * observed children.
   */
  protected ActivityMyOccupyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSearch, AppCompatEditText edtSearch, ConstraintLayout linL,
      LinearLayout linOccupy, ConstraintLayout linR, RecyclerView re,
      CommonToolbarWhiteBinding reComonBar, RelativeLayout reSearch, SwipeRefreshLayout sw,
      TextView tvL, TextView tvR, View viewL, View viewR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.linL = linL;
    this.linOccupy = linOccupy;
    this.linR = linR;
    this.re = re;
    this.reComonBar = reComonBar;
    this.reSearch = reSearch;
    this.sw = sw;
    this.tvL = tvL;
    this.tvR = tvR;
    this.viewL = viewL;
    this.viewR = viewR;
  }

  @NonNull
  public static ActivityMyOccupyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree is added to root or root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOccupyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_occupy and returns its binding already typed.
    return ViewDataBinding.<ActivityMyOccupyBinding>inflateInternal(inflater, R.layout.activity_my_occupy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOccupyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOccupyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the tree detached, so the caller must add binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityMyOccupyBinding>inflateInternal(inflater, R.layout.activity_my_occupy, null, false, component);
  }

  public static ActivityMyOccupyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOccupyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_my_occupy layout, because the layout id
    // picks the binding type.
    return (ActivityMyOccupyBinding)bind(component, view, R.layout.activity_my_occupy);
  }
}

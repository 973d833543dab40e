/*
 * Typed view holder for the activity_cb_record layout. Each view that carries an id in that layout
 * is exposed as a final public field. Static factories either inflate the layout or attach to a
 * view that was already inflated from it, and both routes go through ViewDataBinding, which turns
 * R.layout.activity_cb_record into a concrete subclass. The constructor is protected, so callers
 * only get instances from those factories. No variables are declared, so the fields can be read as
 * soon as a factory returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.symeza.www.R;
import com.symeza.www.widget.AutoWrapLevelView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCbRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conRat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linBack;

  @NonNull
  public final LinearLayout linTab;

  @NonNull
  public final AutoWrapLevelView qqLevel;

  @NonNull
  public final RelativeLayout reSel;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvCtbTip;

  @NonNull
  public final TextView tvNoLevel;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Stores views that the subclass has already found. The parameters follow field-name order, not
   * layout position, so a subclass must pass each cast view into its matching slot or the fields
   * will hold the wrong views.
   */
  protected ActivityCbRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conRat, ImageView ivBack, LinearLayout linBack, LinearLayout linTab,
      AutoWrapLevelView qqLevel, RelativeLayout reSel, RelativeLayout reTop, TabLayout tab,
      TextView tvCtbTip, TextView tvNoLevel, TextView tvOrder, TextView tvTaskName, TextView tvTitle,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conRat = conRat;
    this.ivBack = ivBack;
    this.linBack = linBack;
    this.linTab = linTab;
    this.qqLevel = qqLevel;
    this.reSel = reSel;
    this.reTop = reTop;
    this.tab = tab;
    this.tvCtbTip = tvCtbTip;
    this.tvNoLevel = tvNoLevel;
    this.tvOrder = tvOrder;
    this.tvTaskName = tvTaskName;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityCbRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCbRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cb_record and returns the binding for the
    // resulting tree, cast to this type.
    return ViewDataBinding.<ActivityCbRecordBinding>inflateInternal(inflater, R.layout.activity_cb_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static ActivityCbRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCbRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCbRecordBinding>inflateInternal(inflater, R.layout.activity_cb_record, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ActivityCbRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCbRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from activity_cb_record.
    return (ActivityCbRecordBinding)bind(component, view, R.layout.activity_cb_record);
  }
}

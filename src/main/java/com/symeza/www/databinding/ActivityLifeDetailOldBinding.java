/*
 * Holds typed, final references to the views of the activity_life_detail_old layout plus one
 * bindable item, and provides static factories that inflate R.layout.activity_life_detail_old or
 * bind to a view already inflated from it. The constructor stores whatever its subclass passes,
 * including reComonBar, which is a nested CommonToolbarBinding rather than a view. setItem is
 * abstract and left to the subclass; getItem returns the stored mItem.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.symeza.www.bean.LifeShopItemBean;

import per.wsj.library.AndRatingBar;

public abstract class ActivityLifeDetailOldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ConstraintLayout con1;

  /**
   * A RelativeLayout here while con1 is a ConstraintLayout, so code handling both must not assume
   * one layout type.
   */
  @NonNull
  public final RelativeLayout con2;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final LinearLayout linComment;

  @NonNull
  public final LinearLayout linJf;

  /**
   * Typed as ImageView even though nearby lin fields are LinearLayouts, so it must be used through
   * the ImageView API.
   */
  @NonNull
  public final ImageView linMobile;

  @NonNull
  public final LinearLayout linMoreImg;

  @NonNull
  public final AndRatingBar rat;

  @NonNull
  public final RecyclerView reComment;

  /**
   * A nested binding object rather than a view, so the views it covers are reached through its own
   * fields.
   */
  @NonNull
  public final CommonToolbarBinding reComonBar;

  @NonNull
  public final RecyclerView reImg;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUseType;

  @NonNull
  public final View viewLin;

  @NonNull
  public final View viewLin2;

  @Bindable
  protected LifeShopItemBean.ResultDTO mItem;

  /**
   * Views arrive in field declaration order after the three values forwarded to ViewDataBinding;
   * several TextView parameters sit side by side, so a swapped argument still type-checks and
   * wires the wrong view.
   */
  protected ActivityLifeDetailOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBuy, ConstraintLayout con1, RelativeLayout con2,
      ImageView ivDistance, LinearLayout linComment, LinearLayout linJf, ImageView linMobile,
      LinearLayout linMoreImg, AndRatingBar rat, RecyclerView reComment,
      CommonToolbarBinding reComonBar, RecyclerView reImg, TextView tvCommentNum,
      TextView tvDistance, TextView tvJf, TextView tvName, TextView tvOpenTime, TextView tvSale,
      TextView tvScore, TextView tvStatus, TextView tvType, TextView tvUseType, View viewLin,
      View viewLin2) {
    // The superclass is initialised first; the assignments after it copy references without any
    // check.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.con1 = con1;
    this.con2 = con2;
    this.ivDistance = ivDistance;
    this.linComment = linComment;
    this.linJf = linJf;
    this.linMobile = linMobile;
    this.linMoreImg = linMoreImg;
    this.rat = rat;
    this.reComment = reComment;
    this.reComonBar = reComonBar;
    this.reImg = reImg;
    this.tvCommentNum = tvCommentNum;
    this.tvDistance = tvDistance;
    this.tvJf = tvJf;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvSale = tvSale;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvUseType = tvUseType;
    this.viewLin = viewLin;
    this.viewLin2 = viewLin2;
  }

  /**
   * The subclass decides how the item reaches the views; null is accepted.
   */
  public abstract void setItem(@Nullable LifeShopItemBean.ResultDTO item);

  @Nullable
  public LifeShopItemBean.ResultDTO getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component from DataBindingUtil; attachToRoot adds the inflated view
   * to root when true.
   */
  @NonNull
  public static ActivityLifeDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding by R.layout.activity_life_detail_old, so the layout id is the only link
    // between this class and its views.
    return ViewDataBinding.<ActivityLifeDetailOldBinding>inflateInternal(inflater, R.layout.activity_life_detail_old, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment through the overload below, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeDetailOldBinding>inflateInternal(inflater, R.layout.activity_life_detail_old, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating a new one.
   */
  public static ActivityLifeDetailOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeDetailOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.activity_life_detail_old.
    return (ActivityLifeDetailOldBinding)bind(component, view, R.layout.activity_life_detail_old);
  }
}

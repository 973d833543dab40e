/*
 * Holds typed, final references to the views of the activity_life_detail layout plus one bindable
 * item, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. The constructor only stores the views it is handed; a concrete subclass
 * supplies them and implements setItem, the one abstract method. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_life_detail, so the object returned is whatever binding the data binding
 * framework maps to that layout. Callers reach views through the public fields and the item
 * through getItem.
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
import com.symeza.www.banner.ChangeBanner;
import com.symeza.www.bean.LifeShopItemBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import per.wsj.library.AndRatingBar;

public abstract class ActivityLifeDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull: it is assigned once in the constructor, and the
   * annotation tells callers they may use it without a null check after construction.
   */
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final CollapsingToolbarLayout cool;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBuyIcon;

  @NonNull
  public final ImageView ivDistance;

  /**
   * Typed as the app's ChangeBanner rather than a framework view, so callers use that class's own
   * API through this field.
   */
  @NonNull
  public final ChangeBanner ivGoodImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linComment;

  @NonNull
  public final LinearLayout linGroupBuy;

  @NonNull
  public final LinearLayout linJf;

  /**
   * Typed as ImageView, unlike the LinearLayout fields that share its lin prefix, so it must be
   * used through the ImageView API.
   */
  @NonNull
  public final ImageView linMobile;

  @NonNull
  public final LinearLayout linMore;

  @NonNull
  public final LinearLayout linMoreImg;

  @NonNull
  public final LinearLayout linRate;

  @NonNull
  public final LinearLayout linRj;

  /**
   * Typed as per.wsj.library's AndRatingBar, so a rating is set through that class's API.
   */
  @NonNull
  public final AndRatingBar rat;

  @NonNull
  public final RelativeLayout reCom;

  @NonNull
  public final RecyclerView reComment;

  @NonNull
  public final RecyclerView reGroupBuy;

  @NonNull
  public final RecyclerView reImg;

  @NonNull
  public final RelativeLayout reQualification;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGroupNums;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRj;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUseType;

  @NonNull
  public final View viewLin;

  @NonNull
  public final View viewLin2;

  @NonNull
  public final View viewLin3;

  @Bindable
  protected LifeShopItemBean.ResultDTO mItem;

  /**
   * The first three arguments go straight to ViewDataBinding; the rest supply one view per field
   * in declaration order. Several neighbouring parameters share a type (many TextViews in a row),
   * so a swapped argument still type-checks and would silently wire the wrong view.
   */
  protected ActivityLifeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, AppCompatButton btnBuy, ConstraintLayout con1, ConstraintLayout con2,
      CollapsingToolbarLayout cool, ImageView ivBack, ImageView ivBuyIcon, ImageView ivDistance,
      ChangeBanner ivGoodImg, ImageView ivLike, ImageView ivShare, LinearLayout linComment,
      LinearLayout linGroupBuy, LinearLayout linJf, ImageView linMobile, LinearLayout linMore,
      LinearLayout linMoreImg, LinearLayout linRate, LinearLayout linRj, AndRatingBar rat,
      RelativeLayout reCom, RecyclerView reComment, RecyclerView reGroupBuy, RecyclerView reImg,
      RelativeLayout reQualification, RelativeLayout reTop, TextView tvCommentNum,
      TextView tvDistance, TextView tvGroupNums, TextView tvJf, TextView tvName,
      TextView tvOpenTime, TextView tvRate, TextView tvRj, TextView tvSale, TextView tvScore,
      TextView tvStatus, TextView tvTitle, TextView tvType, TextView tvUseType, View viewLin,
      View viewLin2, View viewLin3) {
    // The superclass must be initialised before any field is set; the assignments that follow only
    // copy references and check nothing, so a null passed here ends up in a NonNull field.
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.btnBuy = btnBuy;
    this.con1 = con1;
    this.con2 = con2;
    this.cool = cool;
    this.ivBack = ivBack;
    this.ivBuyIcon = ivBuyIcon;
    this.ivDistance = ivDistance;
    this.ivGoodImg = ivGoodImg;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.linComment = linComment;
    this.linGroupBuy = linGroupBuy;
    this.linJf = linJf;
    this.linMobile = linMobile;
    this.linMore = linMore;
    this.linMoreImg = linMoreImg;
    this.linRate = linRate;
    this.linRj = linRj;
    this.rat = rat;
    this.reCom = reCom;
    this.reComment = reComment;
    this.reGroupBuy = reGroupBuy;
    this.reImg = reImg;
    this.reQualification = reQualification;
    this.reTop = reTop;
    this.tvCommentNum = tvCommentNum;
    this.tvDistance = tvDistance;
    this.tvGroupNums = tvGroupNums;
    this.tvJf = tvJf;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvRate = tvRate;
    this.tvRj = tvRj;
    this.tvSale = tvSale;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUseType = tvUseType;
    this.viewLin = viewLin;
    this.viewLin2 = viewLin2;
    this.viewLin3 = viewLin3;
  }

  /**
   * The subclass stores the item in mItem and schedules a rebind; null is accepted and clears the
   * item.
   */
  public abstract void setItem(@Nullable LifeShopItemBean.ResultDTO item);

  @Nullable
  public LifeShopItemBean.ResultDTO getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component from DataBindingUtil; attachToRoot has LayoutInflater
   * meaning, adding the inflated view to root when true.
   */
  @NonNull
  public static ActivityLifeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the three-argument overload above delegates
   * here.
   */
  @NonNull
  @Deprecated
  public static ActivityLifeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeDetailBinding>inflateInternal(inflater, R.layout.activity_life_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment by delegating to the two-argument overload below
   * with the default component.
   */
  @NonNull
  public static ActivityLifeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the new view hierarchy is returned unattached.
    return ViewDataBinding.<ActivityLifeDetailBinding>inflateInternal(inflater, R.layout.activity_life_detail, null, false, component);
  }

  /**
   * Binds to a view that already holds the inflated activity_life_detail layout instead of
   * inflating a new one.
   */
  public static ActivityLifeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.activity_life_detail, since the
    // framework picks the binding by that layout id.
    return (ActivityLifeDetailBinding)bind(component, view, R.layout.activity_life_detail);
  }
}

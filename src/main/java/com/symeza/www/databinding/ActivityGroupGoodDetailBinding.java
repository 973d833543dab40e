/*
 * Declares the typed view holder for the activity_group_good_detail layout: one public final field
 * per view that has an id, plus a bindable GroupGoodItem.ResultDTO item. A concrete subclass fills
 * those fields through the protected constructor and supplies setItem, while getItem reads the
 * shared mItem field. Callers get an instance either through the static inflate overloads, which
 * build a new view tree from the layout, or through bind, which wraps a tree that already exists.
 * Each overload without a component argument falls back to DataBindingUtil's default component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.symeza.www.banner.ChangeBanner;
import com.symeza.www.ui.main.bean.GroupGoodItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tencent.smtt.sdk.WebView;

import per.wsj.library.AndRatingBar;

/**
 * Each field name mirrors a view id in activity_group_good_detail, so renaming an id in the layout
 * renames the field and breaks callers that use the old name.
 */
public abstract class ActivityGroupGoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ConstraintLayout conBanner;

  @NonNull
  public final ConstraintLayout conCom;

  @NonNull
  public final ConstraintLayout conInfo;

  @NonNull
  public final ConstraintLayout conRemark;

  @NonNull
  public final ConstraintLayout conShopDetail;

  @NonNull
  public final ConstraintLayout conT1;

  @NonNull
  public final LinearLayout conXuzhi;

  @NonNull
  public final CollapsingToolbarLayout cool;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlackTip;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivDistance;

  /**
   * ivGoodImg is a ChangeBanner rather than a plain ImageView, so code that fills it must use that
   * type's methods.
   */
  @NonNull
  public final ChangeBanner ivGoodImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final LinearLayout linAddr;

  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final LinearLayout linBuyItem;

  @NonNull
  public final LinearLayout linCustomer;

  @NonNull
  public final LinearLayout linHb;

  @NonNull
  public final LinearLayout linJf;

  /**
   * linMobile is typed as ImageView despite its prefix, so code that treats it as a LinearLayout
   * will not compile.
   */
  @NonNull
  public final ImageView linMobile;

  @NonNull
  public final LinearLayout linQuan;

  @NonNull
  public final LinearLayout linRj;

  @NonNull
  public final LinearLayout linShop;

  @NonNull
  public final LinearLayout linShuaxin;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final LinearLayout linVi;

  @NonNull
  public final NestedScrollView nes;

  /**
   * rat is an AndRatingBar from the per.wsj.library package, not the platform RatingBar, so rating
   * calls follow that class's API.
   */
  @NonNull
  public final AndRatingBar rat;

  @NonNull
  public final RecyclerView reCombo;

  @NonNull
  public final RecyclerView reComment;

  @NonNull
  public final RelativeLayout reCustomer;

  @NonNull
  public final RecyclerView reImg;

  @NonNull
  public final RecyclerView reRandom;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvComNum;

  @NonNull
  public final TextView tvD2;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvI;

  @NonNull
  public final TextView tvImgTip;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNewPrice2;

  @NonNull
  public final TextView tvNoQuan;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvQuan;

  @NonNull
  public final TextView tvQuanNum;

  @NonNull
  public final TextView tvQuanTip;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTip;

  @NonNull
  public final TextView tvRj;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvV;

  @NonNull
  public final TextView tvXq;

  @NonNull
  public final TextView tvXuzhi;

  @NonNull
  public final TextView tvXz;

  @NonNull
  public final TextView tvXz1;

  @NonNull
  public final TextView tvXz2;

  @NonNull
  public final TextView tvXz3;

  @NonNull
  public final TextView tvXz4;

  @NonNull
  public final TextView tvXz5;

  /**
   * tvXz6 is a com.tencent.smtt.sdk WebView, neither a TextView nor android.webkit.WebView, so
   * content is loaded through that SDK's methods.
   */
  @NonNull
  public final WebView tvXz6;

  @NonNull
  public final TextView tvXzTip;

  @NonNull
  public final View v1;

  @NonNull
  public final ConstraintLayout viewEmpty;

  @NonNull
  public final View viewLin2;

  @Bindable
  protected GroupGoodItem.ResultDTO mItem;

  /**
   * The view arguments come in the same order as the fields are declared and each is stored
   * unchanged; _localFieldCount goes straight to ViewDataBinding, which sizes its table of
   * observed fields with it.
   */
  protected ActivityGroupGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, LinearLayout btnBuy, ConstraintLayout c1, ConstraintLayout conBanner,
      ConstraintLayout conCom, ConstraintLayout conInfo, ConstraintLayout conRemark,
      ConstraintLayout conShopDetail, ConstraintLayout conT1, LinearLayout conXuzhi,
      CollapsingToolbarLayout cool, ImageView ivBack, ImageView ivBlackTip, ImageView ivCircle,
      ImageView ivDistance, ChangeBanner ivGoodImg, ImageView ivLike, ImageView ivMore,
      ImageView ivShare, ImageView ivShopImg, LinearLayout linAddr, LinearLayout linBg,
      LinearLayout linBuyItem, LinearLayout linCustomer, LinearLayout linHb, LinearLayout linJf,
      ImageView linMobile, LinearLayout linQuan, LinearLayout linRj, LinearLayout linShop,
      LinearLayout linShuaxin, LinearLayout linTime, LinearLayout linVi, NestedScrollView nes,
      AndRatingBar rat, RecyclerView reCombo, RecyclerView reComment, RelativeLayout reCustomer,
      RecyclerView reImg, RecyclerView reRandom, RelativeLayout reTop, TabLayout tab,
      Toolbar toolbar, TextView tvComNum, TextView tvD2, TextView tvDistance, TextView tvI,
      TextView tvImgTip, TextView tvJf, TextView tvName, TextView tvNewPrice, TextView tvNewPrice2,
      TextView tvNoQuan, TextView tvOldPrice, TextView tvOpenTime, TextView tvOver, TextView tvQuan,
      TextView tvQuanNum, TextView tvQuanTip, TextView tvRecent, TextView tvRemark,
      TextView tvRemarkTip, TextView tvRj, TextView tvSale, TextView tvSavePrice, TextView tvScore,
      TextView tvShopName, TextView tvStatus, TextView tvTip1, TextView tvTitle, TextView tvType,
      TextView tvV, TextView tvXq, TextView tvXuzhi, TextView tvXz, TextView tvXz1, TextView tvXz2,
      TextView tvXz3, TextView tvXz4, TextView tvXz5, WebView tvXz6, TextView tvXzTip, View v1,
      ConstraintLayout viewEmpty, View viewLin2) {
    // ViewDataBinding must be set up first, since it records the root view and component before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.btnBuy = btnBuy;
    this.c1 = c1;
    this.conBanner = conBanner;
    this.conCom = conCom;
    this.conInfo = conInfo;
    this.conRemark = conRemark;
    this.conShopDetail = conShopDetail;
    this.conT1 = conT1;
    this.conXuzhi = conXuzhi;
    this.cool = cool;
    this.ivBack = ivBack;
    this.ivBlackTip = ivBlackTip;
    this.ivCircle = ivCircle;
    this.ivDistance = ivDistance;
    this.ivGoodImg = ivGoodImg;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivShopImg = ivShopImg;
    this.linAddr = linAddr;
    this.linBg = linBg;
    this.linBuyItem = linBuyItem;
    this.linCustomer = linCustomer;
    this.linHb = linHb;
    this.linJf = linJf;
    this.linMobile = linMobile;
    this.linQuan = linQuan;
    this.linRj = linRj;
    this.linShop = linShop;
    this.linShuaxin = linShuaxin;
    this.linTime = linTime;
    this.linVi = linVi;
    this.nes = nes;
    this.rat = rat;
    this.reCombo = reCombo;
    this.reComment = reComment;
    this.reCustomer = reCustomer;
    this.reImg = reImg;
    this.reRandom = reRandom;
    this.reTop = reTop;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvComNum = tvComNum;
    this.tvD2 = tvD2;
    this.tvDistance = tvDistance;
    this.tvI = tvI;
    this.tvImgTip = tvImgTip;
    this.tvJf = tvJf;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPrice2 = tvNewPrice2;
    this.tvNoQuan = tvNoQuan;
    this.tvOldPrice = tvOldPrice;
    this.tvOpenTime = tvOpenTime;
    this.tvOver = tvOver;
    this.tvQuan = tvQuan;
    this.tvQuanNum = tvQuanNum;
    this.tvQuanTip = tvQuanTip;
    this.tvRecent = tvRecent;
    this.tvRemark = tvRemark;
    this.tvRemarkTip = tvRemarkTip;
    this.tvRj = tvRj;
    this.tvSale = tvSale;
    this.tvSavePrice = tvSavePrice;
    this.tvScore = tvScore;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvV = tvV;
    this.tvXq = tvXq;
    this.tvXuzhi = tvXuzhi;
    this.tvXz = tvXz;
    this.tvXz1 = tvXz1;
    this.tvXz2 = tvXz2;
    this.tvXz3 = tvXz3;
    this.tvXz4 = tvXz4;
    this.tvXz5 = tvXz5;
    this.tvXz6 = tvXz6;
    this.tvXzTip = tvXzTip;
    this.v1 = v1;
    this.viewEmpty = viewEmpty;
    this.viewLin2 = viewLin2;
  }

  /**
   * The subclass decides how a new item reaches the views; the parameter may be null.
   */
  public abstract void setItem(@Nullable GroupGoodItem.ResultDTO item);

  @Nullable
  public GroupGoodItem.ResultDTO getItem() {
    // Returns the stored reference without copying, so callers share the same ResultDTO object, or
    // get null when none is set.
    return mItem;
  }

  @NonNull
  public static ActivityGroupGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the root has no parent-derived layout
    // params until it is added to a container.
    return ViewDataBinding.<ActivityGroupGoodDetailBinding>inflateInternal(inflater, R.layout.activity_group_good_detail, null, false, component);
  }

  @NonNull
  public static ActivityGroupGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root's layout params come from that parent; attachToParent true also adds
    // the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Same layout id as the other overloads, so every inflate path yields the same view tree and
    // the same binding type.
    return ViewDataBinding.<ActivityGroupGoodDetailBinding>inflateInternal(inflater, R.layout.activity_group_good_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityGroupGoodDetailBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_group_good_detail instead of creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupGoodDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this abstract type.
    return (ActivityGroupGoodDetailBinding)bind(component, view, R.layout.activity_group_good_detail);
  }
}

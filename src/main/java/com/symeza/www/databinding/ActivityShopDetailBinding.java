/*
 * Holds typed references to the views of the activity_shop_detail layout that the shop detail
 * screen needs, plus a bindable product item whose fields are written into some of those views.
 * Callers get an instance through inflate or bind. Each path passes the layout id to
 * ViewDataBinding, which builds the concrete subclass, and that subclass hands the located views
 * to the protected constructor. The item is set through setItem, which the subclass implements to
 * record the change and schedule a rebind, while getItem only reads the stored field. Overloads
 * without a component argument fill in DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShopDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout abl;
    @NonNull
    public final LinearLayout btnBuy;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conCom;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout cool;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final com.symeza.www.banner.ChangeBanner ivGoodImg;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout linCustomer;
    @NonNull
    public final LinearLayout linHb;
    @NonNull
    public final LinearLayout linHome;
    @NonNull
    public final LinearLayout linJf;
    @NonNull
    public final LinearLayout linVi;
    /**
     * Current product record. It is marked Bindable so that notifyPropertyChanged for it reaches
     * listeners. It stays null until setItem is called, and the bound expressions then fall back
     * to zero amounts and a null name.
     */
    @Bindable
    protected com.symeza.www.bean.ShopItemBean.ResultDTO mItem;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reComment;
    @NonNull
    public final RelativeLayout reCustomer;
    @NonNull
    public final RelativeLayout reServer;
    @NonNull
    public final RelativeLayout reStats;
    @NonNull
    public final RelativeLayout reTop;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvComNum;
    @NonNull
    public final TextView tvD1;
    @NonNull
    public final TextView tvD2;
    @NonNull
    public final TextView tvGoodInfo;
    @NonNull
    public final TextView tvI;
    @NonNull
    public final TextView tvNewPrice;
    @NonNull
    public final TextView tvNewPriceB;
    @NonNull
    public final TextView tvOldPrice;
    @NonNull
    public final TextView tvRecent;
    @NonNull
    public final TextView tvSale;
    @NonNull
    public final TextView tvServer;
    @NonNull
    public final TextView tvSpecification;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvV;
    @NonNull
    public final TextView tvXq;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewEmpty;
    /**
     * This is the com.tencent.smtt.sdk WebView, so calls on it use that SDK's API rather than
     * android.webkit.WebView.
     */
    @NonNull
    public final com.tencent.smtt.sdk.WebView webHtml;
  /**
   * Each view argument is stored unchanged in the final field of the same name, so the subclass
   * must pass the views in exactly this order. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout abl, LinearLayout btnBuy,
        androidx.constraintlayout.widget.ConstraintLayout conCom,
        com.google.android.material.appbar.CollapsingToolbarLayout cool, ImageView ivBack,
        com.symeza.www.banner.ChangeBanner ivGoodImg, ImageView ivShare,
        LinearLayout linCustomer, LinearLayout linHb, LinearLayout linHome, LinearLayout linJf,
        LinearLayout linVi, androidx.recyclerview.widget.RecyclerView reComment,
        RelativeLayout reCustomer, RelativeLayout reServer, RelativeLayout reStats,
        RelativeLayout reTop, TextView tvBuy, TextView tvComNum, TextView tvD1, TextView tvD2,
        TextView tvGoodInfo, TextView tvI, TextView tvNewPrice, TextView tvNewPriceB,
        TextView tvOldPrice, TextView tvRecent, TextView tvSale, TextView tvServer,
        TextView tvSpecification, TextView tvTitle, TextView tvV, TextView tvXq, View view1,
        View view2, View view3, View viewBottom,
        androidx.constraintlayout.widget.ConstraintLayout viewEmpty,
        com.tencent.smtt.sdk.WebView webHtml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.btnBuy = btnBuy;
    this.conCom = conCom;
    this.cool = cool;
    this.ivBack = ivBack;
    this.ivGoodImg = ivGoodImg;
    this.ivShare = ivShare;
    this.linCustomer = linCustomer;
    this.linHb = linHb;
    this.linHome = linHome;
    this.linJf = linJf;
    this.linVi = linVi;
    this.reComment = reComment;
    this.reCustomer = reCustomer;
    this.reServer = reServer;
    this.reStats = reStats;
    this.reTop = reTop;
    this.tvBuy = tvBuy;
    this.tvComNum = tvComNum;
    this.tvD1 = tvD1;
    this.tvD2 = tvD2;
    this.tvGoodInfo = tvGoodInfo;
    this.tvI = tvI;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPriceB = tvNewPriceB;
    this.tvOldPrice = tvOldPrice;
    this.tvRecent = tvRecent;
    this.tvSale = tvSale;
    this.tvServer = tvServer;
    this.tvSpecification = tvSpecification;
    this.tvTitle = tvTitle;
    this.tvV = tvV;
    this.tvXq = tvXq;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewBottom = viewBottom;
    this.viewEmpty = viewEmpty;
    this.webHtml = webHtml;
  }

  /**
   * Abstract so that the concrete binding can set its dirty bit and request a rebind. getItem
   * below just returns whatever was last stored.
   */
  public abstract void setItem(@Nullable com.symeza.www.bean.ShopItemBean.ResultDTO item);

  @Nullable
  public com.symeza.www.bean.ShopItemBean.ResultDTO getItem() {
    return mItem;
  }

  /**
   * Attaches the inflated root to root only when attachToRoot is true. Passes the default
   * component so that binding adapters resolve the app-wide way.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_shop_detail and returns the binding registered for that layout. The type
    // argument only fixes the return type.
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_shop_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The root's XML layout_ attributes are therefore not turned into
   * LayoutParams at this point.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_shop_detail, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from activity_shop_detail, such as one passed to
   * setContentView, instead of inflating a new tree.
   */
  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id. The cast assumes the binding found for the
    // view belongs to that layout.
    return (ActivityShopDetailBinding)bind(component, view, com.symeza.www.R.layout.activity_shop_detail);
  }
}

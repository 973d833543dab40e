/*
 * Holds typed references to the views of the activity_shop_detail_old layout, together with a
 * bindable product item of the same type the activity_shop_detail binding uses. It follows the
 * same path: inflate or bind hands the layout id to ViewDataBinding, which creates the concrete
 * subclass, and that subclass passes the located views into the protected constructor. setItem is
 * left abstract for that subclass, while getItem returns the stored field. Its set of views
 * differs from the activity_shop_detail binding, so code written against one binding class cannot
 * be used with the other. Examples are an AppCompatButton btnBuy, the comTag flow layout, linBack
 * in place of ivBack, and a plain View for viewEmpty.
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

public abstract class ActivityShopDetailOldBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnBuy;
    @NonNull
    public final com.symeza.www.widget.flowlayout.TagFlowLayout comTag;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conCom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conInfo;
    @NonNull
    public final LinearLayout conSer;
    @NonNull
    public final com.symeza.www.banner.ChangeBanner ivGoodImg;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout linBack;
    @NonNull
    public final LinearLayout linCustomer;
    @NonNull
    public final LinearLayout linHb;
    @NonNull
    public final LinearLayout linHome;
    @NonNull
    public final LinearLayout linJf;
    @Bindable
    protected com.symeza.www.bean.ShopItemBean.ResultDTO mItem;
    @NonNull
    public final RelativeLayout reCustomer;
    @NonNull
    public final RelativeLayout reServer;
    @NonNull
    public final RelativeLayout reStats;
    @NonNull
    public final RelativeLayout reTop;
    @NonNull
    public final TextView tvComNum;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvGoodInfo;
    @NonNull
    public final TextView tvNewPrice;
    @NonNull
    public final TextView tvOldPrice;
    @NonNull
    public final TextView tvSale;
    @NonNull
    public final TextView tvServer;
    @NonNull
    public final TextView tvSpecification;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvXq;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewEmpty;
    @NonNull
    public final com.tencent.smtt.sdk.WebView webHtml;
  /**
   * Each argument is stored unchanged in the field of the same name, so the subclass must pass the
   * views in exactly this order.
   */
  protected ActivityShopDetailOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton btnBuy,
        com.symeza.www.widget.flowlayout.TagFlowLayout comTag,
        androidx.constraintlayout.widget.ConstraintLayout conCom,
        androidx.constraintlayout.widget.ConstraintLayout conInfo, LinearLayout conSer,
        com.symeza.www.banner.ChangeBanner ivGoodImg, ImageView ivShare,
        LinearLayout linBack, LinearLayout linCustomer, LinearLayout linHb,
        LinearLayout linHome, LinearLayout linJf, RelativeLayout reCustomer,
        RelativeLayout reServer, RelativeLayout reStats, RelativeLayout reTop, TextView tvComNum,
        TextView tvCount, TextView tvGoodInfo, TextView tvNewPrice, TextView tvOldPrice,
        TextView tvSale, TextView tvServer, TextView tvSpecification, TextView tvTitle,
        TextView tvXq, View viewBottom, View viewEmpty, com.tencent.smtt.sdk.WebView webHtml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.comTag = comTag;
    this.conCom = conCom;
    this.conInfo = conInfo;
    this.conSer = conSer;
    this.ivGoodImg = ivGoodImg;
    this.ivShare = ivShare;
    this.linBack = linBack;
    this.linCustomer = linCustomer;
    this.linHb = linHb;
    this.linHome = linHome;
    this.linJf = linJf;
    this.reCustomer = reCustomer;
    this.reServer = reServer;
    this.reStats = reStats;
    this.reTop = reTop;
    this.tvComNum = tvComNum;
    this.tvCount = tvCount;
    this.tvGoodInfo = tvGoodInfo;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvSale = tvSale;
    this.tvServer = tvServer;
    this.tvSpecification = tvSpecification;
    this.tvTitle = tvTitle;
    this.tvXq = tvXq;
    this.viewBottom = viewBottom;
    this.viewEmpty = viewEmpty;
    this.webHtml = webHtml;
  }

  /**
   * The concrete subclass implements this to store the item, record the change, and request a
   * rebind.
   */
  public abstract void setItem(@Nullable com.symeza.www.bean.ShopItemBean.ResultDTO item);

  @Nullable
  public com.symeza.www.bean.ShopItemBean.ResultDTO getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityShopDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShopDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_shop_detail_old and returns the binding registered for that layout.
    return ViewDataBinding.<ActivityShopDetailOldBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_shop_detail_old, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShopDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityShopDetailOldBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_shop_detail_old, null, false, component);
  }

  @NonNull
  public static ActivityShopDetailOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShopDetailOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id. The cast assumes the binding found for the
    // view belongs to that layout.
    return (ActivityShopDetailOldBinding)bind(component, view, com.symeza.www.R.layout.activity_shop_detail_old);
  }
}

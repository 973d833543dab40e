/*
 * Holds typed references to the views of the public_view layout, plus two nullable bindable items:
 * a YYZZ result that feeds the yz fields and a card result that feeds the card fields. Subclasses
 * supply the two setters, while the getters simply return the stored fields. Static inflate and
 * bind factories all pass R.layout.public_view to ViewDataBinding. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and then delegate to the
 * deprecated overloads that take the component explicitly.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;
import com.symeza.www.bean.OCRCard1Bean;
import com.symeza.www.bean.OCRYYZZBean;

/**
 * Every view field is final and is assigned once in the constructor, so the set of exposed views
 * is fixed for the life of a binding.
 */
public abstract class PublicViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckWechat;

  @NonNull
  public final AppCompatEditText edtAddrDetail;

  @NonNull
  public final AppCompatEditText edtBName;

  @NonNull
  public final AppCompatEditText edtBNum;

  @NonNull
  public final AppCompatEditText edtCardCode;

  @NonNull
  public final AppCompatEditText edtCardName;

  @NonNull
  public final AppCompatEditText edtYzCode;

  @NonNull
  public final AppCompatEditText edtYzName;

  @NonNull
  public final ImageView ivIdCard1;

  @NonNull
  public final ImageView ivIdCard2;

  @NonNull
  public final ImageView ivYyzz;

  @NonNull
  public final LinearLayout linIdCard1;

  @NonNull
  public final LinearLayout linIdCard2;

  @NonNull
  public final LinearLayout linPhoto1;

  @NonNull
  public final LinearLayout linSelAddr;

  @NonNull
  public final RelativeLayout reBank;

  @NonNull
  public final RelativeLayout reBankAddr;

  @NonNull
  public final RelativeLayout reBankZhi;

  @NonNull
  public final RelativeLayout reCardE;

  @NonNull
  public final RelativeLayout reCardS;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvB1;

  @NonNull
  public final TextView tvB10;

  @NonNull
  public final TextView tvB11;

  @NonNull
  public final TextView tvB12;

  @NonNull
  public final TextView tvB13;

  @NonNull
  public final TextView tvB14;

  @NonNull
  public final TextView tvB15;

  @NonNull
  public final TextView tvB2;

  @NonNull
  public final TextView tvB3;

  @NonNull
  public final TextView tvB4;

  @NonNull
  public final TextView tvB5;

  @NonNull
  public final TextView tvB6;

  @NonNull
  public final TextView tvB7;

  @NonNull
  public final TextView tvB8;

  @NonNull
  public final TextView tvB9;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankAddr;

  @NonNull
  public final TextView tvBankZhi;

  @NonNull
  public final TextView tvCardE;

  @NonNull
  public final TextView tvCardS;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvYzE;

  @NonNull
  public final TextView tvYzS;

  @NonNull
  public final LinearLayout viewPublicMain;

  /**
   * Read by getYzItem and by the subclass when it writes text into the views; it stays null until
   * setYzItem is called.
   */
  @Bindable
  protected OCRYYZZBean.ResultDTO mYzItem;

  /**
   * Counterpart of mYzItem for the card result; it is also null until setCardItem is called.
   */
  @Bindable
  protected OCRCard1Bean.ResultDTO mCardItem;

  /**
   * Views are matched to fields purely by argument position, and many arguments share a type. Two
   * swapped TextView arguments would still compile but would bind the wrong view, so callers must
   * keep this exact order.
   */
  protected PublicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckWechat, AppCompatEditText edtAddrDetail, AppCompatEditText edtBName,
      AppCompatEditText edtBNum, AppCompatEditText edtCardCode, AppCompatEditText edtCardName,
      AppCompatEditText edtYzCode, AppCompatEditText edtYzName, ImageView ivIdCard1,
      ImageView ivIdCard2, ImageView ivYyzz, LinearLayout linIdCard1, LinearLayout linIdCard2,
      LinearLayout linPhoto1, LinearLayout linSelAddr, RelativeLayout reBank,
      RelativeLayout reBankAddr, RelativeLayout reBankZhi, RelativeLayout reCardE,
      RelativeLayout reCardS, TextView tvArea, TextView tvB1, TextView tvB10, TextView tvB11,
      TextView tvB12, TextView tvB13, TextView tvB14, TextView tvB15, TextView tvB2, TextView tvB3,
      TextView tvB4, TextView tvB5, TextView tvB6, TextView tvB7, TextView tvB8, TextView tvB9,
      TextView tvBank, TextView tvBankAddr, TextView tvBankZhi, TextView tvCardE, TextView tvCardS,
      TextView tvCity, TextView tvPro, TextView tvYzE, TextView tvYzS, LinearLayout viewPublicMain) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ckWechat = ckWechat;
    this.edtAddrDetail = edtAddrDetail;
    this.edtBName = edtBName;
    this.edtBNum = edtBNum;
    this.edtCardCode = edtCardCode;
    this.edtCardName = edtCardName;
    this.edtYzCode = edtYzCode;
    this.edtYzName = edtYzName;
    this.ivIdCard1 = ivIdCard1;
    this.ivIdCard2 = ivIdCard2;
    this.ivYyzz = ivYyzz;
    this.linIdCard1 = linIdCard1;
    this.linIdCard2 = linIdCard2;
    this.linPhoto1 = linPhoto1;
    this.linSelAddr = linSelAddr;
    this.reBank = reBank;
    this.reBankAddr = reBankAddr;
    this.reBankZhi = reBankZhi;
    this.reCardE = reCardE;
    this.reCardS = reCardS;
    this.tvArea = tvArea;
    this.tvB1 = tvB1;
    this.tvB10 = tvB10;
    this.tvB11 = tvB11;
    this.tvB12 = tvB12;
    this.tvB13 = tvB13;
    this.tvB14 = tvB14;
    this.tvB15 = tvB15;
    this.tvB2 = tvB2;
    this.tvB3 = tvB3;
    this.tvB4 = tvB4;
    this.tvB5 = tvB5;
    this.tvB6 = tvB6;
    this.tvB7 = tvB7;
    this.tvB8 = tvB8;
    this.tvB9 = tvB9;
    this.tvBank = tvBank;
    this.tvBankAddr = tvBankAddr;
    this.tvBankZhi = tvBankZhi;
    this.tvCardE = tvCardE;
    this.tvCardS = tvCardS;
    this.tvCity = tvCity;
    this.tvPro = tvPro;
    this.tvYzE = tvYzE;
    this.tvYzS = tvYzS;
    this.viewPublicMain = viewPublicMain;
  }

  /**
   * Implementations are expected to store the item and schedule a rebind; a null item leaves the
   * yz views without values on the next bind.
   */
  public abstract void setYzItem(@Nullable OCRYYZZBean.ResultDTO yzItem);

  @Nullable
  public OCRYYZZBean.ResultDTO getYzItem() {
    return mYzItem;
  }

  /**
   * Same contract as setYzItem, applied to the two card fields.
   */
  public abstract void setCardItem(@Nullable OCRCard1Bean.ResultDTO cardItem);

  @Nullable
  public OCRCard1Bean.ResultDTO getCardItem() {
    return mCardItem;
  }

  /**
   * Convenience form that uses the default binding component; attachToRoot decides whether the
   * inflated view is added to root or only measured against it.
   */
  @NonNull
  public static PublicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id to inflateInternal, whose typed result is returned without a
    // cast.
    return ViewDataBinding.<PublicViewBinding>inflateInternal(inflater, R.layout.public_view, root, attachToRoot, component);
  }

  /**
   * For callers with no parent: the default component is used, and the call reaches the overload
   * that passes a null root.
   */
  @NonNull
  public static PublicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view is not attached anywhere and receives no
    // layout params from a parent.
    return ViewDataBinding.<PublicViewBinding>inflateInternal(inflater, R.layout.public_view, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from public_view, using the default component.
   */
  public static PublicViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a plain ViewDataBinding, so the cast here gives callers the
    // layout-specific type.
    return (PublicViewBinding)bind(component, view, R.layout.public_view);
  }
}

/*
 * Holds the views of R.layout.fragment_im_mine as public final fields and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument supplies DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated twin. That twin passes the layout ID to ViewDataBinding.inflateInternal or
 * bind.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

import io.rong.imkit.widget.SettingItemView;

public abstract class FragmentImMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final SettingItemView sivInfo;

  @NonNull
  public final SettingItemView sivNotify;

  @NonNull
  public final SettingItemView sivPermission;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses call this, passing views already found in the inflated layout.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentImMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivHead, @NonNull ImageView ivQrcode, @NonNull SettingItemView sivInfo,
      @NonNull SettingItemView sivNotify, @NonNull SettingItemView sivPermission,
      @NonNull TextView tvId, @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivQrcode = ivQrcode;
    this.sivInfo = sivInfo;
    this.sivNotify = sivNotify;
    this.sivPermission = sivPermission;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned binding's
   * root is the inflated layout itself.
   */
  @NonNull
  public static FragmentImMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImMineBinding>inflateInternal(inflater, R.layout.fragment_im_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's parent-dependent attributes are not applied until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static FragmentImMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImMineBinding>inflateInternal(inflater, R.layout.fragment_im_mine, null, false, component);
  }

  /**
   * The view must be the root of a fragment_im_mine layout; the result is cast to this type.
   */
  @NonNull
  public static FragmentImMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImMineBinding)bind(component, view, R.layout.fragment_im_mine);
  }
}

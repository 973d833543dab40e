/*
 * Declares the abstract binding for R.layout.activity_im_info: it holds nine view references and
 * offers static inflate and bind factories that delegate to ViewDataBinding and DataBindingUtil.
 * ActivityImInfoBindingImpl fills the references through the protected constructor.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;

import io.rong.imkit.usermanage.component.HeadComponentAuto;
import io.rong.imkit.widget.SettingItemView;

public abstract class ActivityImInfoBinding extends ViewDataBinding {
  /**
   * Views in the layout that have ids; each field is final and assigned once in the constructor,
   * so callers can read them right after inflate or bind returns.
   */
  @NonNull
  public final LinearLayout llGroupMembers;

  @NonNull
  public final HeadComponentAuto rcHeadComponent;

  @NonNull
  public final RecyclerView rvGroupMembers;

  @NonNull
  public final SettingItemView sivCleanMsg;

  @NonNull
  public final SettingItemView sivComplaint;

  @NonNull
  public final SettingItemView sivConversationSetTop;

  @NonNull
  public final SettingItemView sivMessageDisturb;

  @NonNull
  public final SettingItemView sivMsg;

  @NonNull
  public final TextView tvGroupMembersLabel;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0. The views must arrive in the order the parameters are declared, which is not the
   * order of their slots.
   */
  protected ActivityImInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGroupMembers, HeadComponentAuto rcHeadComponent, RecyclerView rvGroupMembers,
      SettingItemView sivCleanMsg, SettingItemView sivComplaint, SettingItemView sivConversationSetTop,
      SettingItemView sivMessageDisturb, SettingItemView sivMsg, TextView tvGroupMembersLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGroupMembers = llGroupMembers;
    this.rcHeadComponent = rcHeadComponent;
    this.rvGroupMembers = rvGroupMembers;
    this.sivCleanMsg = sivCleanMsg;
    this.sivComplaint = sivComplaint;
    this.sivConversationSetTop = sivConversationSetTop;
    this.sivMessageDisturb = sivMessageDisturb;
    this.sivMsg = sivMsg;
    this.tvGroupMembersLabel = tvGroupMembersLabel;
  }

  /**
   * Uses the default component held by DataBindingUtil; attachToRoot decides whether the new tree
   * is added to root.
   */
  @NonNull
  public static ActivityImInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImInfoBinding>inflateInternal(inflater, R.layout.activity_im_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static ActivityImInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImInfoBinding>inflateInternal(inflater, R.layout.activity_im_info, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_im_info, whose id is passed along with the default
   * component.
   */
  @NonNull
  public static ActivityImInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImInfoBinding)bind(component, view, R.layout.activity_im_info);
  }
}

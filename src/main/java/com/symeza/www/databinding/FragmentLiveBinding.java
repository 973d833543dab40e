/*
 * Holds the twelve non-root views of R.layout.fragment_live as public final fields and provides
 * static factories to inflate that layout or attach to an existing instance of it. The factories
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * layout ID, and the resulting object is cast to this type.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivLife;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout linLocation;

  @NonNull
  public final LinearLayout linPage;

  @NonNull
  public final RecyclerView rePage;

  @NonNull
  public final RecyclerView reShop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvAddr;

  /**
   * Subclasses pass the views in this alphabetical parameter order, which differs from their slot
   * order in the layout. A swapped pair of the same type, such as rePage and reShop, would compile
   * and silently bind the wrong view.
   */
  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout conTop, @NonNull AppCompatEditText edtSearch,
      @NonNull ImageView ivDown, @NonNull ImageView ivLife, @NonNull ImageView ivScan,
      @NonNull LinearLayout linLocation, @NonNull LinearLayout linPage,
      @NonNull RecyclerView rePage, @NonNull RecyclerView reShop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tab, @NonNull TextView tvAddr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTop = conTop;
    this.edtSearch = edtSearch;
    this.ivDown = ivDown;
    this.ivLife = ivLife;
    this.ivScan = ivScan;
    this.linLocation = linLocation;
    this.linPage = linPage;
    this.rePage = rePage;
    this.reShop = reShop;
    this.refreshLayout = refreshLayout;
    this.tab = tab;
    this.tvAddr = tvAddr;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is handed to inflateInternal with the fragment_live layout ID.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent-dependent layout attributes are not applied yet.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  /**
   * The view must be the root of a fragment_live layout, or the cast binding will not match.
   */
  @NonNull
  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}

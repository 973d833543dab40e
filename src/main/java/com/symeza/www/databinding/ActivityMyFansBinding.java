/*
 * Gives typed access to the views of the activity_my_fans layout and carries one bindable value, a
 * MyFansDataBean.ResultDTO. The protected constructor receives views a subclass has already
 * located and stores each one once in a public final field. The setter for the value is left
 * abstract, so a working instance comes only through the static inflate and bind factories. Those
 * factories pass R.layout.activity_my_fans to the data-binding library, which builds the concrete
 * subclass.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.symeza.www.ui.me.fans.bean.MyFansDataBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyFansBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final RelativeLayout linSel;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final RecyclerView re;

  /**
   * Held as a binding rather than a view because the toolbar enters the layout through an include;
   * its own views are reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding reComonBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSel1;

  @NonNull
  public final TextView tvSel2;

  @NonNull
  public final TextView tvSel3;

  @NonNull
  public final TextView tvSel4;

  @Bindable
  protected MyFansDataBean.ResultDTO mItem;

  /**
   * _localFieldCount goes to the base class so it can size its table of observed children; the
   * view arguments arrive already cast and are stored without checks.
   */
  protected ActivityMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSearch, AppCompatEditText edtSearch, LinearLayout linHead,
      RelativeLayout linSel, LinearLayout linTime, RecyclerView re, CommonToolbarBinding reComonBar,
      SmartRefreshLayout refreshLayout, TextView tvSel1, TextView tvSel2, TextView tvSel3,
      TextView tvSel4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.linHead = linHead;
    this.linSel = linSel;
    this.linTime = linTime;
    this.re = re;
    this.reComonBar = reComonBar;
    this.refreshLayout = refreshLayout;
    this.tvSel1 = tvSel1;
    this.tvSel2 = tvSel2;
    this.tvSel3 = tvSel3;
    this.tvSel4 = tvSel4;
  }

  /**
   * The subclass must store the value and schedule a rebind; this class only holds the field and
   * reads it back.
   */
  public abstract void setItem(@Nullable MyFansDataBean.ResultDTO item);

  @Nullable
  public MyFansDataBean.ResultDTO getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; attachToRoot decides whether the inflated tree is
    // added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding in one step, returning it already typed.
    return ViewDataBinding.<ActivityMyFansBinding>inflateInternal(inflater, R.layout.activity_my_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached; the caller adds it, for
    // example with setContentView.
    return ViewDataBinding.<ActivityMyFansBinding>inflateInternal(inflater, R.layout.activity_my_fans, null, false, component);
  }

  public static ActivityMyFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_my_fans layout, since the layout
    // id picks the binding type.
    return (ActivityMyFansBinding)bind(component, view, R.layout.activity_my_fans);
  }
}

/*
 * Gives typed access to nine views of the bid-records layout: the list re, a SmartRefreshLayout
 * named refreshLayout, the button btnAdd, the image ivHead and five TextViews. It also supplies
 * static ways to get a binding for R.layout.activity_bid_records. The inflate overloads build a
 * new tree, and bind attaches to an existing one. Calls without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which make the inflateInternal or
 * base bind call.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symeza.www.R;

public abstract class ActivityBidRecordsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnAdd;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final RecyclerView re;
    /**
     * Typed as SmartRefreshLayout, the refresh container from that library, so callers can reach
     * its refresh API directly.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSel1;
    @NonNull
    public final TextView tvSel2;

    /**
     * Parameters follow alphabetical field order, btnAdd first and tvSel2 last; subclasses must
     * pass views in that order.
     */
    protected ActivityBidRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnAdd,
        ImageView ivHead,
        RecyclerView re,
        SmartRefreshLayout refreshLayout,
        TextView tvInfo,
        TextView tvName,
        TextView tvPrice,
        TextView tvSel1,
        TextView tvSel2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.ivHead = ivHead;
        this.re = re;
        this.refreshLayout = refreshLayout;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSel1 = tvSel1;
        this.tvSel2 = tvSel2;
    }

    @NonNull
    public static ActivityBidRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityBidRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBidRecordsBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_bid_records, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBidRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityBidRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, returning an unattached tree.
        return (ActivityBidRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bid_records, null, false, bindingComponent);
    }

    public static ActivityBidRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityBidRecordsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view by this layout id and casts the result to this class.
        return (ActivityBidRecordsBinding)bind(bindingComponent, view, R.layout.activity_bid_records);
    }
}

/*
 * Holds typed references to eight views of the apply layout, among them the search field
 * edtSearch, the list re, the swipe container sw and four text views. It also offers static ways
 * to get such a binding. The inflate overloads build the view tree from R.layout.activity_apply,
 * while bind attaches to views already inflated. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symeza.www.R;

public abstract class ActivityApplyBinding extends ViewDataBinding {
    /**
     * All fields are final and set once by the constructor, so the views are fixed for the
     * binding's life; callers can read them but not swap them.
     */
    @NonNull
    public final AppCompatEditText edtSearch;
    @NonNull
    public final RecyclerView re;
    @NonNull
    public final RelativeLayout reSel;
    @NonNull
    public final SwipeRefreshLayout sw;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvS1;
    @NonNull
    public final TextView tvS2;

    /**
     * Parameters are in alphabetical order of field name, which subclasses must match when they
     * pass views.
     */
    protected ActivityApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText edtSearch,
        RecyclerView re,
        RelativeLayout reSel,
        SwipeRefreshLayout sw,
        TextView tvAddr,
        TextView tvArea,
        TextView tvS1,
        TextView tvS2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.re = re;
        this.reSel = reSel;
        this.sw = sw;
        this.tvAddr = tvAddr;
        this.tvArea = tvArea;
        this.tvS1 = tvS1;
        this.tvS2 = tvS2;
    }

    @NonNull
    public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding for it.
        return (ActivityApplyBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_apply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityApplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply, null, false, bindingComponent);
    }

    public static ActivityApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityApplyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses the base bind with this layout id; the view passed must be the root of an
        // activity_apply tree.
        return (ActivityApplyBinding)bind(bindingComponent, view, R.layout.activity_apply);
    }
}

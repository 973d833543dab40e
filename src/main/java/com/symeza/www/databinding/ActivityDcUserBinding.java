/*
 * Exposes the views of the activity_dc_user layout, a search field and button, five text views, a
 * SmartRefreshLayout and a RecyclerView, and an add button, as public final fields. Every static
 * factory resolves to ViewDataBinding.inflateInternal or bind with this layout and casts the
 * result to this type, so callers reach the views without id lookups.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symeza.www.R;

public abstract class ActivityDcUserBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnAdd;
    @NonNull
    public final AppCompatButton btnSearch;
    @NonNull
    public final AppCompatEditText edtSearch;
    @NonNull
    public final RecyclerView re;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;

    protected ActivityDcUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnAdd,
        AppCompatButton btnSearch,
        AppCompatEditText edtSearch,
        RecyclerView re,
        SmartRefreshLayout refreshLayout,
        TextView tv1,
        TextView tv2,
        TextView tv3,
        TextView tv4,
        TextView tv5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnSearch = btnSearch;
        this.edtSearch = edtSearch;
        this.re = re;
        this.refreshLayout = refreshLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
    }

    /**
     * Supplies the default binding component and leaves the work to the four-argument overload.
     */
    @NonNull
    public static ActivityDcUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
     * layout parameters, and it may be null.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityDcUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDcUserBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_dc_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDcUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the root view comes back unattached and without parent
     * layout parameters.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityDcUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityDcUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dc_user, null, false, bindingComponent);
    }

    public static ActivityDcUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found or created for the view; the view has to come from activity_dc_user
     * for the cast to hold.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityDcUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDcUserBinding)bind(bindingComponent, view, R.layout.activity_dc_user);
    }
}

/*
 * Declares typed references to five views of the activity_income_detail layout, along with static
 * factories that create or attach a binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with R.layout.activity_income_detail and cast the result. bind
 * attaches to a view tree that has already been inflated. ActivityIncomeDetailBindingImpl fills
 * the final fields through the protected constructor.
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

import com.google.android.material.tabs.TabLayout;
import com.symeza.www.R;

public abstract class ActivityIncomeDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linFiltrate;
    @NonNull
    public final LinearLayout linMonth;
    @NonNull
    public final RecyclerView re;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView tvMonth;

    /**
     * Subclasses pass each view already cast. _localFieldCount is the number of observed fields
     * the subclass tracks, and the shown subclass passes 0.
     */
    protected ActivityIncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linFiltrate,
        LinearLayout linMonth,
        RecyclerView re,
        TabLayout tab,
        TextView tvMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linFiltrate = linFiltrate;
        this.linMonth = linMonth;
        this.re = re;
        this.tab = tab;
        this.tvMonth = tvMonth;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the new root view is
     * not added to it.
     */
    @NonNull
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is needed because inflateInternal returns a plain ViewDataBinding. bindingComponent
     * is typed Object and may be null.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityIncomeDetailBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_income_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * There is no parent here, so the inflated root gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing null and false leaves the root detached; the caller must add it, for example
        // with setContentView.
        return (ActivityIncomeDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_income_detail, null, false, bindingComponent);
    }

    /**
     * For a view tree already inflated from activity_income_detail; the cast assumes the library
     * returns a binding of this layout's type.
     */
    public static ActivityIncomeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityIncomeDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed so the library can check that the view belongs to this layout
        // before it returns a binding.
        return (ActivityIncomeDetailBinding)bind(bindingComponent, view, R.layout.activity_income_detail);
    }
}

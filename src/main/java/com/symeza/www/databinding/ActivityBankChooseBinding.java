/*
 * Offers typed access to the bank-choose layout's search button btnSearch, search field edtSearch
 * and list reAddr, plus static inflate and bind calls for R.layout.activity_bank_choose. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones that
 * take it. Those in turn call inflateInternal or the base bind with this layout id.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;

public abstract class ActivityBankChooseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSearch;
    @NonNull
    public final AppCompatEditText edtSearch;
    @NonNull
    public final RecyclerView reAddr;

    /**
     * Stores the views exactly as the subclass passes them, in alphabetical field order; nothing
     * is checked for null here.
     */
    protected ActivityBankChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnSearch,
        AppCompatEditText edtSearch,
        RecyclerView reAddr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.edtSearch = edtSearch;
        this.reAddr = reAddr;
    }

    @NonNull
    public static ActivityBankChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityBankChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root or only laid out against
        // it.
        return (ActivityBankChooseBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_bank_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBankChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityBankChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Root null and attachToRoot false: the caller gets a tree with no parent.
        return (ActivityBankChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_choose, null, false, bindingComponent);
    }

    public static ActivityBankChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityBankChooseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from activity_bank_choose; the result is cast to this type.
        return (ActivityBankChooseBinding)bind(bindingComponent, view, R.layout.activity_bank_choose);
    }
}

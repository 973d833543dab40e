/*
 * Exposes the bank-card layout's two views, the button btnAdd and the RecyclerView reShop. It also
 * provides the static calls that create or attach a binding for R.layout.activity_bank_card.
 * Default-component overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants, so inflation always runs through inflateInternal and binding through the base class
 * bind.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;

public abstract class ActivityBankCardBinding extends ViewDataBinding {
    /**
     * Set once from the mapped view array, so it stays valid for the binding's lifetime.
     */
    @NonNull
    public final AppCompatButton btnAdd;
    @NonNull
    public final RecyclerView reShop;

    /**
     * Subclasses supply both views already located in the tree; they are stored unchanged in final
     * fields.
     */
    protected ActivityBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnAdd,
        RecyclerView reShop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.reShop = reShop;
    }

    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root, attaching only when attachToRoot is true.
        return (ActivityBankCardBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_bank_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Creates a detached tree: no parent and attachToRoot false.
        return (ActivityBankCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_card, null, false, bindingComponent);
    }

    public static ActivityBankCardBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityBankCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBankCardBinding)bind(bindingComponent, view, R.layout.activity_bank_card);
    }
}

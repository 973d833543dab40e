/*
 * Gives typed access to the mine__user_info layout through a binding with no view fields, only the
 * root that ViewDataBinding holds. The static inflate methods create the layout and its binding in
 * one step. The bind methods wrap a view already inflated from that layout. The overloads without
 * a component pass DataBindingUtil's default component on to the deprecated overloads that do the
 * work.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class MineUserInfoBinding extends ViewDataBinding {
    /**
     * Takes no view arguments because no view in the layout is exposed as a field.
     */
    protected MineUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static MineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MineUserInfoBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.mine__user_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static MineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root is not attached and gets no parent
        // layout parameters.
        return (MineUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine__user_info, null, false, bindingComponent);
    }

    public static MineUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static MineUserInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MineUserInfoBinding)bind(bindingComponent, view, R.layout.mine__user_info);
    }
}

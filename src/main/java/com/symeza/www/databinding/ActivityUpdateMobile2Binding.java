/*
 * Exposes two buttons, two edit texts, a tip text view and the toolbar binding from the
 * activity_update_mobile2 layout, together with static factories that inflate or bind it.
 * Factories without a component add DataBindingUtil.getDefaultComponent() and call the full
 * overload. The full overload passes R.layout.activity_update_mobile2 to
 * ViewDataBinding.inflateInternal or bind and casts the result. The concrete subclass resolves all
 * views and hands them to the protected constructor in one fixed order.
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

import com.symeza.www.R;

public abstract class ActivityUpdateMobile2Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnGetCode;
    @NonNull
    public final AppCompatButton btnUpdateMobile;
    @NonNull
    public final AppCompatEditText edtCode;
    @NonNull
    public final AppCompatEditText edtMobile;
    /**
     * Holds the included toolbar's binding rather than a view, so it carries its own rebind state.
     */
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final TextView tvMobileTip1;

    /**
     * Parameter order is fixed and differs from slot order. btnGetCode arrives from slot 5, while
     * edtMobile arrives from slot 3.
     */
    protected ActivityUpdateMobile2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnGetCode, AppCompatButton btnUpdateMobile, AppCompatEditText edtCode,
        AppCompatEditText edtMobile, CommonToolbarBinding reComonBar, TextView tvMobileTip1) {
        // The local field count passed here sizes the base class's observer table.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.btnUpdateMobile = btnUpdateMobile;
        this.edtCode = edtCode;
        this.edtMobile = edtMobile;
        this.reComonBar = reComonBar;
        this.tvMobileTip1 = tvMobileTip1;
    }

    @NonNull
    public static ActivityUpdateMobile2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Four-argument inflate with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityUpdateMobile2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot chooses whether the inflated tree joins root. The cast depends on the
        // binding registered for this layout id.
        return (ActivityUpdateMobile2Binding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_update_mobile2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpdateMobile2Binding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityUpdateMobile2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and false, the returned root view is not attached anywhere.
        return (ActivityUpdateMobile2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_mobile2, null, false, bindingComponent);
    }

    public static ActivityUpdateMobile2Binding bind(@NonNull View view) {
        // Wraps an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityUpdateMobile2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of activity_update_mobile2. The base result is narrowed to
        // this type.
        return (ActivityUpdateMobile2Binding)bind(bindingComponent, view, R.layout.activity_update_mobile2);
    }
}

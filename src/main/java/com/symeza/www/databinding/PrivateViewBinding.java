/*
 * Exposes the private_view layout's eleven views as public final fields: two AppCompatEditText
 * inputs, two RelativeLayout rows, six TextViews and the root LinearLayout. The constructor only
 * stores the views it is handed, which PrivateViewBindingImpl has already cast from the
 * mapBindings array. The static methods either inflate private_view with a new binding or bind an
 * existing view of that layout, and the plain overloads supply DataBindingUtil's default
 * component.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class PrivateViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText edtBName;
    @NonNull
    public final AppCompatEditText edtBNum;
    @NonNull
    public final RelativeLayout reBankA;
    @NonNull
    public final RelativeLayout reBankZhiA;
    @NonNull
    public final TextView tvA1;
    @NonNull
    public final TextView tvA2;
    @NonNull
    public final TextView tvA3;
    @NonNull
    public final TextView tvA4;
    @NonNull
    public final TextView tvBankA;
    @NonNull
    public final TextView tvBankZhiA;
    /**
     * This is the layout's root: PrivateViewBindingImpl passes slot 0 of the bindings array here,
     * so there is no separate root field.
     */
    @NonNull
    public final LinearLayout viewPrivateMain;

    /**
     * Parameters are in name order, which differs from the slot order in PrivateViewBindingImpl;
     * for example, tvA4 comes from slot 8, and tvBankA, listed after it, comes from slot 7.
     */
    protected PrivateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText edtBName, AppCompatEditText edtBNum, RelativeLayout reBankA,
        RelativeLayout reBankZhiA, TextView tvA1, TextView tvA2, TextView tvA3, TextView tvA4,
        TextView tvBankA, TextView tvBankZhiA, LinearLayout viewPrivateMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtBName = edtBName;
        this.edtBNum = edtBNum;
        this.reBankA = reBankA;
        this.reBankZhiA = reBankZhiA;
        this.tvA1 = tvA1;
        this.tvA2 = tvA2;
        this.tvA3 = tvA3;
        this.tvA4 = tvA4;
        this.tvBankA = tvBankA;
        this.tvBankZhiA = tvBankZhiA;
        this.viewPrivateMain = viewPrivateMain;
    }

    @NonNull
    public static PrivateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static PrivateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PrivateViewBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.private_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PrivateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static PrivateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (PrivateViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.private_view, null, false, bindingComponent);
    }

    public static PrivateViewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from private_view; the fields then point at its existing
        // children.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static PrivateViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // private_view's layout id decides which binding is built for the view.
        return (PrivateViewBinding)bind(bindingComponent, view, R.layout.private_view);
    }
}

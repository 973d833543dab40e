/*
 * Declares typed handles to the views of the activity_set_pwd layout and the static methods that
 * inflate or bind it. reComonBar holds the binding of an included toolbar layout; every other
 * field is a view. The protected constructor stores each argument once, in the alphabetical order
 * of the field names. The short overloads add DataBindingUtil's default component and delegate to
 * the deprecated overloads, which go through ViewDataBinding with R.layout.activity_set_pwd and
 * cast the result.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

@SuppressWarnings("WeakerAccess")
abstract public class ActivitySetPwdBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnGetCode;

    @NonNull
    public final AppCompatButton btnUpdate;

    @NonNull
    public final AppCompatEditText edtCode;

    @NonNull
    public final AppCompatEditText edtPwd;

    @NonNull
    public final AppCompatEditText edtPwd2;

    @NonNull
    public final ImageView ivSee1;

    @NonNull
    public final ImageView ivSee2;

    /**
     * A nested binding rather than a View, so its root and child views are reached through the
     * CommonToolbarBinding API.
     */
    @NonNull
    public final CommonToolbarBinding reComonBar;

    @NonNull
    public final TextView tvMobileTip1;

    @NonNull
    public final TextView tvPTip;

    @NonNull
    public final TextView tvPTip2;

    /**
     * The subclass must pass arguments in this exact alphabetical order; two parameters of the
     * same type, such as edtPwd and edtPwd2, would not be caught by the compiler if swapped.
     */
    protected ActivitySetPwdBinding(
        Object someComp,
        View root,
        int localFieldCount,
        AppCompatButton btnGetCode,
        AppCompatButton btnUpdate,
        AppCompatEditText edtCode,
        AppCompatEditText edtPwd,
        AppCompatEditText edtPwd2,
        ImageView ivSee1,
        ImageView ivSee2,
        CommonToolbarBinding reComonBar,
        TextView tvMobileTip1,
        TextView tvPTip,
        TextView tvPTip2
    ) {
            super(someComp, root, localFieldCount);
                this.btnGetCode = btnGetCode;
                this.btnUpdate = btnUpdate;
                this.edtCode = edtCode;
                this.edtPwd = edtPwd;
                this.edtPwd2 = edtPwd2;
                this.ivSee1 = ivSee1;
                this.ivSee2 = ivSee2;
                this.reComonBar = reComonBar;
                this.tvMobileTip1 = tvMobileTip1;
                this.tvPTip = tvPTip;
                this.tvPTip2 = tvPTip2;
    }

    /**
     * With attachToRoot true the root is added to root at once; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivitySetPwdBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
                    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent, so the caller is responsible for placing the returned root in a view tree.
     */
    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
                    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds views already present in the hierarchy instead of inflating new ones.
     */
    @NonNull
    public static ActivitySetPwdBinding bind(@NonNull View view) {
                    return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetPwdBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
                        // A null component is allowed and is handed on to inflateInternal with the
                        // layout id.
                        return (ActivitySetPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_pwd, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivitySetPwdBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
                        // Equivalent to the four-argument form with a null parent and no
                        // attachment.
                        return (ActivitySetPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_pwd, null, false, component);
    }
    @Deprecated
    public static ActivitySetPwdBinding bind(@NonNull View view, @Nullable Object component) {
                    // The base bind call takes the component first, then the view and the layout
                    // id.
                    return (ActivitySetPwdBinding)bind(component, view, R.layout.activity_set_pwd);
    }
}

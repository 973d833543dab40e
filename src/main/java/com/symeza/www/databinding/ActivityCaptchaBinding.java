/*
 * Declares the typed binding for the captcha layout, exposing its one Captcha view as a final
 * field. Its static methods either inflate the layout or attach to a view that is already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to the deprecated overload that takes one. That overload calls the ViewDataBinding helpers with
 * R.layout.activity_captcha and casts the binding they return.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luozm.captcha.Captcha;
import com.symeza.www.R;

public abstract class ActivityCaptchaBinding extends ViewDataBinding {
    @NonNull
    public final Captcha captCha;

    /**
     * Subclasses pass the captcha view taken from their mapped view array. The field is final, so
     * the view is fixed for the life of the binding.
     */
    protected ActivityCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Captcha captCha) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captCha = captCha;
    }

    @NonNull
    public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCaptchaBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_captcha, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attach set to false yields a detached tree, which the caller must
        // place in a window itself.
        return (ActivityCaptchaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_captcha, null, false, bindingComponent);
    }

    public static ActivityCaptchaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityCaptchaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated activity_captcha layout, since the
        // lookup is keyed by that layout id and the result is cast to this type.
        return (ActivityCaptchaBinding)bind(bindingComponent, view, R.layout.activity_captcha);
    }
}

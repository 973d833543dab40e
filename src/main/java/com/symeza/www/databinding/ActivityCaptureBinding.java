/*
 * Declares the typed binding for the capture layout, exposing its DecoratedBarcodeView as the
 * final field dbvCustom. Its static inflate methods build the layout from
 * R.layout.activity_capture, and its bind methods attach to a tree that is already inflated. The
 * short overloads pass DataBindingUtil's default component to the deprecated ones, which take the
 * component explicitly. Those call the ViewDataBinding helpers and cast the result.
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

public abstract class ActivityCaptureBinding extends ViewDataBinding {
    @NonNull
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView dbvCustom;

    /**
     * Receives the barcode view from the subclass's mapped array and stores it once. No other
     * state is held here.
     */
    protected ActivityCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.journeyapps.barcodescanner.DecoratedBarcodeView dbvCustom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dbvCustom = dbvCustom;
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root straight away or only
        // uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCaptureBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_capture, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root view is detached.
        return (ActivityCaptureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_capture, null, false, bindingComponent);
    }

    public static ActivityCaptureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityCaptureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works only for a view whose tree came from activity_capture, because the lookup uses
        // that layout id before the cast.
        return (ActivityCaptureBinding)bind(bindingComponent, view, R.layout.activity_capture);
    }
}

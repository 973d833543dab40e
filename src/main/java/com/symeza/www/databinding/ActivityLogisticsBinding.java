/*
 * Declares typed references to seven views of the activity_logistics layout, including a MapView,
 * a RecyclerView and three TextViews. It also offers static factories to inflate or attach the
 * binding. The inflate overloads that take no component forward DataBindingUtil's default
 * component to the ones that call ViewDataBinding.inflateInternal with
 * R.layout.activity_logistics. bind wraps a tree that has already been inflated. The subclass
 * fills every field through the protected constructor.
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

import com.amap.api.maps2d.MapView;
import com.symeza.www.R;

public abstract class ActivityLogisticsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout hrLayout;
    @NonNull
    public final LinearLayout linClose;
    @NonNull
    public final MapView map;
    @NonNull
    public final RecyclerView re;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvCopy;

    /**
     * The parameter order (hrLayout, linClose, map, re, tvAddr, tvCode, tvCopy) is the order the
     * subclass must use when it passes its cast slots.
     */
    protected ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout hrLayout,
        LinearLayout linClose,
        MapView map,
        RecyclerView re,
        TextView tvAddr,
        TextView tvCode,
        TextView tvCopy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hrLayout = hrLayout;
        this.linClose = linClose;
        this.map = map;
        this.re = re;
        this.tvAddr = tvAddr;
        this.tvCode = tvCode;
        this.tvCopy = tvCopy;
    }

    /**
     * Delegates to the four-argument overload using the default binding component.
     */
    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal returns a ViewDataBinding, which is cast to this layout's type.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLogisticsBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_logistics, root, attachToRoot, bindingComponent);
    }

    /**
     * The root is inflated without a parent, so it carries no container layout parameters.
     */
    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // null and false leave the returned root detached from any view hierarchy.
        return (ActivityLogisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_logistics, null, false, bindingComponent);
    }

    /**
     * Attaches to a view that is already inflated from activity_logistics rather than inflating a
     * new one.
     */
    public static ActivityLogisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityLogisticsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library check that the view matches this layout.
        return (ActivityLogisticsBinding)bind(bindingComponent, view, R.layout.activity_logistics);
    }
}

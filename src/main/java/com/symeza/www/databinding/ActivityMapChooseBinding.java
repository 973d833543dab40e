/*
 * Holds typed references to the views of the activity_map_choose layout and provides static
 * factories that either inflate that layout or wrap a view tree that already exists. Every factory
 * ends in ViewDataBinding.inflateInternal or the library's bind, always passing
 * R.layout.activity_map_choose, and casts the result to this type. The six view fields are final
 * and set once by the constructor, so callers can read them directly after creation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.symeza.www.R;

public abstract class ActivityMapChooseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSearch;
    @NonNull
    public final AppCompatEditText edtSearch;
    @NonNull
    public final MapView map;
    @NonNull
    public final RecyclerView re;
    /**
     * This is a nested binding for the toolbar layout, not a plain view; reach the toolbar's views
     * through its own fields.
     */
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final TextView tvAddress;

    /**
     * Only the concrete subclass calls this, passing views it has already found in the layout;
     * _localFieldCount tells the base class how many observed fields to track.
     */
    protected ActivityMapChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnSearch,
        AppCompatEditText edtSearch,
        MapView map,
        RecyclerView re,
        CommonToolbarBinding reComonBar,
        TextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.edtSearch = edtSearch;
        this.map = map;
        this.re = re;
        this.reComonBar = reComonBar;
        this.tvAddress = tvAddress;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new root is added to
     * root or root only supplies layout parameters.
     */
    @NonNull
    public static ActivityMapChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; the other inflate variant with a parent delegates here.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityMapChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMapChooseBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_map_choose, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivityMapChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityMapChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityMapChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_choose, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_map_choose instead of inflating a new one.
     */
    public static ActivityMapChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityMapChooseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMapChooseBinding)bind(bindingComponent, view, R.layout.activity_map_choose);
    }
}

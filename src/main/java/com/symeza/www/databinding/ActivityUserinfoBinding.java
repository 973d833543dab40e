/*
 * Declares the typed handle for the user-info screen layout. It exposes the ivHead image, the
 * reNick row and the included toolbar's binding as final fields. Every static inflate and bind
 * overload ends in the base class's inflateInternal or bind with the activity_userinfo layout id.
 * The result is then cast to this type.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public abstract class ActivityUserinfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    /**
     * reComonBar is a whole binding for the included toolbar layout, not a view, so the toolbar's
     * children are reached through it.
     */
    @NonNull
    public final CommonToolbarBinding reComonBar;
    @NonNull
    public final RelativeLayout reNick;

    /**
     * Only a subclass calls this. _localFieldCount tells the base class how many observed fields
     * to track.
     */
    protected ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHead, CommonToolbarBinding reComonBar, RelativeLayout reNick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.reComonBar = reComonBar;
        this.reNick = reNick;
    }

    /**
     * Delegates with DataBindingUtil's default component, which is whatever was registered with
     * setDefaultComponent, or null.
     */
    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityUserinfoBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_userinfo, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root is detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityUserinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_userinfo, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityUserinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityUserinfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityUserinfoBinding)bind(bindingComponent, view, R.layout.activity_userinfo);
    }
}

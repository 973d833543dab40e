/*
 * Exposes the album layout's one RecyclerView, re, as a field and provides the static entry points
 * for getting a binding. The inflate overloads create the views from R.layout.activity_album, and
 * bind attaches to a view already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it, so every path ends in
 * inflateInternal or the base bind with that layout id.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView re;

    /**
     * Only subclasses build this; they supply re already found in the view tree.
     */
    protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView re) {
        super(_bindingComponent, _root, _localFieldCount);
        this.re = re;
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAlbumBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the new views are returned detached, so the
        // caller must add the root itself.
        return (ActivityAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_album, null, false, bindingComponent);
    }

    public static ActivityAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Ties the binding to an existing view that must come from activity_album.
        return (ActivityAlbumBinding)bind(bindingComponent, view, R.layout.activity_album);
    }
}

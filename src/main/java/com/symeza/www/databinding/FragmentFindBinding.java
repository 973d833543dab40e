/*
 * Exposes the 23 identified views of the fragment_find layout as typed public fields. These
 * include search input and buttons, a ChangeBanner, a MapView, notice rows, text labels and
 * several image views. The static inflate and bind overloads create or wrap the view tree for that
 * layout id through ViewDataBinding. Forms without a component argument forward to their twins
 * with DataBindingUtil's default component. The concrete subclass locates every view and passes
 * them all through the protected constructor, which only stores them.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.symeza.www.R;
import com.symeza.www.banner.ChangeBanner;

/**
 * Callers read the fields directly after inflate or bind. Nothing here sets text or listeners;
 * that is left to whoever holds the binding.
 */
public abstract class FragmentFindBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnApply;
    @NonNull
    public final AppCompatButton btnSearch;
    @NonNull
    public final ChangeBanner ban;
    @NonNull
    public final ConstraintLayout conSpoke;
    @NonNull
    public final AppCompatEditText edtSearch;
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivMineMap;
    @NonNull
    public final ImageView ivQuestion;
    @NonNull
    public final ImageView ivUser;
    @NonNull
    public final LinearLayout linLocation;
    @NonNull
    public final LinearLayout linNotify1;
    @NonNull
    public final LinearLayout linNotify2;
    @NonNull
    public final LinearLayout linS;
    @NonNull
    public final MapView map;
    @NonNull
    public final TextView tvAddFriend;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNotify1;
    @NonNull
    public final TextView tvNotify2;
    @NonNull
    public final TextView tvPrice;
    /**
     * tvTop is declared as a ConstraintLayout, not a TextView, so code that uses it must treat it
     * as a container.
     */
    @NonNull
    public final ConstraintLayout tvTop;

    /**
     * The parameter order differs from the field declaration order: ban comes first here, then
     * btnApply and btnSearch, and after that mostly by type. The implementation must pass its
     * views in exactly this order. A swap between two parameters of the same type, such as two
     * ImageViews, would compile and quietly store the wrong view.
     */
    protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ChangeBanner ban, AppCompatButton btnApply, AppCompatButton btnSearch,
        ConstraintLayout conSpoke, AppCompatEditText edtSearch, ImageView ivDown, ImageView ivHead,
        ImageView ivLocation, ImageView ivMineMap, ImageView ivQuestion, ImageView ivUser,
        LinearLayout linLocation, LinearLayout linNotify1, LinearLayout linNotify2,
        LinearLayout linS, MapView map, TextView tvAddFriend, TextView tvAddr, TextView tvName,
        TextView tvNotify1, TextView tvNotify2, TextView tvPrice, ConstraintLayout tvTop) {
        // Each field is assigned by name, so reordering the field declarations has no effect on
        // which view a field holds.
        super(_bindingComponent, _root, _localFieldCount);
        this.ban = ban;
        this.btnApply = btnApply;
        this.btnSearch = btnSearch;
        this.conSpoke = conSpoke;
        this.edtSearch = edtSearch;
        this.ivDown = ivDown;
        this.ivHead = ivHead;
        this.ivLocation = ivLocation;
        this.ivMineMap = ivMineMap;
        this.ivQuestion = ivQuestion;
        this.ivUser = ivUser;
        this.linLocation = linLocation;
        this.linNotify1 = linNotify1;
        this.linNotify2 = linNotify2;
        this.linS = linS;
        this.map = map;
        this.tvAddFriend = tvAddFriend;
        this.tvAddr = tvAddr;
        this.tvName = tvName;
        this.tvNotify1 = tvNotify1;
        this.tvNotify2 = tvNotify2;
        this.tvPrice = tvPrice;
        this.tvTop = tvTop;
    }

    /**
     * With a parent and attachToRoot false, the parent supplies the root's layout params but the
     * root is not added. With attachToRoot true, it is added to that parent.
     */
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFindBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_find, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent or attaching, like the four-argument form with null and false.
     */
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FragmentFindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a fragment_find tree; the framework's binding for that layout
     * id is cast to this type.
     */
    public static FragmentFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentFindBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentFindBinding)bind(bindingComponent, view, R.layout.fragment_find);
    }
}

/*
 * Typed handle on the activity_im_main layout: a search row (reSearch, edtSearch, btnSearch), an
 * add entry (ivAdd, linAdd), three more LinearLayouts (linHome, linContacts, linMine), two text
 * views and a ViewPager2. Code that inflates or binds through the static methods gets these eleven
 * views as public final fields instead of finding them by id. Every factory path ends in
 * ViewDataBinding with R.layout.activity_im_main.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.symeza.www.R;

public abstract class ActivityImMainBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSearch;
    @NonNull
    public final AppCompatEditText edtSearch;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final LinearLayout linAdd;
    @NonNull
    public final LinearLayout linContacts;
    @NonNull
    public final LinearLayout linHome;
    @NonNull
    public final LinearLayout linMine;
    @NonNull
    public final RelativeLayout reSearch;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final ViewPager2 vp;

    /**
     * The concrete subclass passes views in this exact order; swapping two arguments of the same
     * type, such as the LinearLayouts, would still compile but wire the wrong views to the fields.
     */
    protected ActivityImMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnSearch,
        AppCompatEditText edtSearch,
        ImageView ivAdd,
        LinearLayout linAdd,
        LinearLayout linContacts,
        LinearLayout linHome,
        LinearLayout linMine,
        RelativeLayout reSearch,
        TextView tvMsg,
        TextView tvNum,
        ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.edtSearch = edtSearch;
        this.ivAdd = ivAdd;
        this.linAdd = linAdd;
        this.linContacts = linContacts;
        this.linHome = linHome;
        this.linMine = linMine;
        this.reSearch = reSearch;
        this.tvMsg = tvMsg;
        this.tvNum = tvNum;
        this.vp = vp;
    }

    /**
     * Supplies the default binding component and hands off to the overload below.
     */
    @NonNull
    public static ActivityImMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_im_main into root when attachToRoot is true; otherwise root, which may be
     * null, only guides the layout parameters.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityImMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityImMainBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_im_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityImMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works like the overload above with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityImMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityImMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_im_main, null, false, bindingComponent);
    }

    public static ActivityImMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds or fetches the binding for a view tree inflated from activity_im_main; the cast
     * assumes that layout.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityImMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityImMainBinding)bind(bindingComponent, view, R.layout.activity_im_main);
    }
}

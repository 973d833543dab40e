/*
 * Declares the typed view references for the activity_collect layout, plus the static entry points
 * that inflate or bind it. Every field is final and set only by the protected constructor, which a
 * concrete subclass calls with views it has pulled from the inflated tree. The inflate overloads
 * differ only in parent and attach handling and in which binding component is used. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal with R.layout.activity_collect. The bind overloads follow the same pattern for a
 * view that already exists.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract: it carries only fields and factories, and the rebind methods of
 * ViewDataBinding are left to a subclass.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {

    /**
     * Fields are declared in alphabetical order of name, which is also the order of the
     * constructor's parameters.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSearch;

    @NonNull
    public final android.widget.CheckBox ck;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtSearch;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivNear;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final android.widget.ImageView ivSel1;

    @NonNull
    public final android.widget.LinearLayout linAddr;

    @NonNull
    public final android.widget.LinearLayout linAll;

    @NonNull
    public final android.widget.LinearLayout linBack;

    @NonNull
    public final android.widget.LinearLayout linBack2;

    @NonNull
    public final android.widget.LinearLayout linChoose;

    @NonNull
    public final android.widget.LinearLayout linNear;

    @NonNull
    public final android.widget.LinearLayout linTop;

    @NonNull
    public final android.widget.RelativeLayout normalView;

    @NonNull
    public final android.widget.RelativeLayout reDel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchView;

    /**
     * Nothing in this class links tab to vp; any pairing of the two is done by whoever holds the
     * binding.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tab;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvManager;

    @NonNull
    public final android.widget.TextView tvNear;

    @NonNull
    public final android.widget.TextView tvSel1;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the
     * implementation for this layout passes 0. Each later argument is stored straight into the
     * field of the same name, with no null or type check.
     */
    protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnDel, androidx.appcompat.widget.AppCompatButton btnSearch, android.widget.CheckBox ck
        , androidx.appcompat.widget.AppCompatEditText edtSearch, android.widget.ImageView ivBack, android.widget.ImageView ivNear
        , android.widget.ImageView ivSearch, android.widget.ImageView ivSel1, android.widget.LinearLayout linAddr
        , android.widget.LinearLayout linAll, android.widget.LinearLayout linBack, android.widget.LinearLayout linBack2
        , android.widget.LinearLayout linChoose, android.widget.LinearLayout linNear, android.widget.LinearLayout linTop
        , android.widget.RelativeLayout normalView, android.widget.RelativeLayout reDel, androidx.constraintlayout.widget.ConstraintLayout searchView
        , com.google.android.material.tabs.TabLayout tab, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvManager
        , android.widget.TextView tvNear, android.widget.TextView tvSel1, android.widget.TextView tvTitle
        , androidx.viewpager2.widget.ViewPager2 vp) {
        // The base constructor runs first, so the view fields are still unset while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDel = btnDel;
        this.btnSearch = btnSearch;
        this.ck = ck;
        this.edtSearch = edtSearch;
        this.ivBack = ivBack;
        this.ivNear = ivNear;
        this.ivSearch = ivSearch;
        this.ivSel1 = ivSel1;
        this.linAddr = linAddr;
        this.linAll = linAll;
        this.linBack = linBack;
        this.linBack2 = linBack2;
        this.linChoose = linChoose;
        this.linNear = linNear;
        this.linTop = linTop;
        this.normalView = normalView;
        this.reDel = reDel;
        this.searchView = searchView;
        this.tab = tab;
        this.toolbar = toolbar;
        this.tvManager = tvManager;
        this.tvNear = tvNear;
        this.tvSel1 = tvSel1;
        this.tvTitle = tvTitle;
        this.vp = vp;
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root acts as the parent; with attachToRoot true, the inflated tree is added to it, as
        // with LayoutInflater.inflate.
        return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_collect, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is returned detached and the caller must add it to a
        // window or container.
        return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_collect, null, false, component);
    }

    public static ActivityCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for R.layout.activity_collect and applies it to view.
        // The cast holds only if the view was inflated from that layout.
        return (ActivityCollectBinding)bind(component, view, com.symeza.www.R.layout.activity_collect);
    }
				}

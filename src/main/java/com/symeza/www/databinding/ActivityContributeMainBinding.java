package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract: it carries only the view fields and factories, and the rebind methods are
 * left to a subclass.
 */
public abstract class ActivityContributeMainBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout abl;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conLevel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conRat;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivQuan;

    /**
     * ivReward is typed as the app's DragActionButton rather than ImageView, so callers get that
     * type without a cast.
     */
    @NonNull
    public final com.symeza.www.widget.DragActionButton ivReward;

    @NonNull
    public final android.widget.LinearLayout linBack;

    @NonNull
    public final android.widget.LinearLayout linTab;

    @NonNull
    public final com.symeza.www.widget.AutoWrapLevelView qqLevel;

    /**
     * re and reLevel are two separate RecyclerViews; neither gets an adapter or layout manager
     * here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView re;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reLevel;

    @NonNull
    public final android.widget.RelativeLayout reTop;

    @NonNull
    public final com.symeza.www.widget.HorizontalSwipeRefreshLayout sw;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tab;

    @NonNull
    public final android.widget.TextView tvCtbTip;

    @NonNull
    public final android.widget.TextView tvMinlevel;

    @NonNull
    public final android.widget.TextView tvMoney;

    @NonNull
    public final android.widget.TextView tvNoLevel;

    @NonNull
    public final android.widget.TextView tvRule;

    @NonNull
    public final android.widget.TextView tvTip2;

    @NonNull
    public final android.widget.TextView tvTip3;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * viewTabLeft and viewTabRight are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View viewTabLeft;

    @NonNull
    public final View viewTabRight;

    /**
     * Parameters after _localFieldCount follow the field order above and are stored unchanged,
     * with no null check. The eight TextView parameters share one type, so swapping two of them
     * still compiles but puts views in the wrong fields.
     */
    protected ActivityContributeMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout abl, androidx.constraintlayout.widget.ConstraintLayout conLevel
        , androidx.constraintlayout.widget.ConstraintLayout conRat, android.widget.ImageView ivBack
        , android.widget.ImageView ivQuan, com.symeza.www.widget.DragActionButton ivReward
        , android.widget.LinearLayout linBack, android.widget.LinearLayout linTab
        , com.symeza.www.widget.AutoWrapLevelView qqLevel, androidx.recyclerview.widget.RecyclerView re
        , androidx.recyclerview.widget.RecyclerView reLevel, android.widget.RelativeLayout reTop
        , com.symeza.www.widget.HorizontalSwipeRefreshLayout sw, com.google.android.material.tabs.TabLayout tab
        , android.widget.TextView tvCtbTip, android.widget.TextView tvMinlevel
        , android.widget.TextView tvMoney, android.widget.TextView tvNoLevel
        , android.widget.TextView tvRule, android.widget.TextView tvTip2
        , android.widget.TextView tvTip3, android.widget.TextView tvTitle
        , View viewTabLeft, View viewTabRight) {
        // _localFieldCount goes to the base class, which sizes its table of observed-field
        // listeners from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.abl = abl;
        this.conLevel = conLevel;
        this.conRat = conRat;
        this.ivBack = ivBack;
        this.ivQuan = ivQuan;
        this.ivReward = ivReward;
        this.linBack = linBack;
        this.linTab = linTab;
        this.qqLevel = qqLevel;
        this.re = re;
        this.reLevel = reLevel;
        this.reTop = reTop;
        this.sw = sw;
        this.tab = tab;
        this.tvCtbTip = tvCtbTip;
        this.tvMinlevel = tvMinlevel;
        this.tvMoney = tvMoney;
        this.tvNoLevel = tvNoLevel;
        this.tvRule = tvRule;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.tvTitle = tvTitle;
        this.viewTabLeft = viewTabLeft;
        this.viewTabRight = viewTabRight;
    }

    @NonNull
    public static ActivityContributeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContributeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root also supplies the layout params for the inflated root view; attachToRoot decides
        // whether the tree is added to root.
        return ViewDataBinding.<ActivityContributeMainBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_contribute_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContributeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContributeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the tree is returned detached and the caller adds it, for
        // example through setContentView.
        return ViewDataBinding.<ActivityContributeMainBinding>inflateInternal(inflater, com.symeza.www.R.layout.activity_contribute_main, null, false, component);
    }

    public static ActivityContributeMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ActivityContributeMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Applies the binding registered for R.layout.activity_contribute_main to view. The cast
        // assumes the view came from that layout.
        return (ActivityContributeMainBinding)bind(component, view, com.symeza.www.R.layout.activity_contribute_main);
    }
				}

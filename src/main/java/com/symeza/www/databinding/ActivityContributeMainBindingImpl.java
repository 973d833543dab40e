/*
 * Maps the views of the layout behind ActivityContributeMainBinding into the fields of that parent
 * class and keeps the dirty-flag bookkeeping a ViewDataBinding needs. The layout has no includes
 * and no observed fields, so after construction the class does nothing beyond clearing its single
 * flag when a rebind runs.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityContributeMainBindingImpl extends ActivityContributeMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; slots 1 to 24 are used,
        // and slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.sw, 1);
        sViewsWithIds.put(com.symeza.www.R.id.abl, 2);
        sViewsWithIds.put(com.symeza.www.R.id.con_rat, 3);
        sViewsWithIds.put(com.symeza.www.R.id.tv_ctb_tip, 4);
        sViewsWithIds.put(com.symeza.www.R.id.tv_money, 5);
        sViewsWithIds.put(com.symeza.www.R.id.tv_no_level, 6);
        sViewsWithIds.put(com.symeza.www.R.id.qq_level, 7);
        sViewsWithIds.put(com.symeza.www.R.id.tv_rule, 8);
        sViewsWithIds.put(com.symeza.www.R.id.iv_quan, 9);
        sViewsWithIds.put(com.symeza.www.R.id.con_level, 10);
        sViewsWithIds.put(com.symeza.www.R.id.tv_minlevel, 11);
        sViewsWithIds.put(com.symeza.www.R.id.re_level, 12);
        sViewsWithIds.put(com.symeza.www.R.id.lin_tab, 13);
        sViewsWithIds.put(com.symeza.www.R.id.tv_tip_2, 14);
        sViewsWithIds.put(com.symeza.www.R.id.tv_tip_3, 15);
        sViewsWithIds.put(com.symeza.www.R.id.view_tab_left, 16);
        sViewsWithIds.put(com.symeza.www.R.id.view_tab_right, 17);
        sViewsWithIds.put(com.symeza.www.R.id.tab, 18);
        sViewsWithIds.put(com.symeza.www.R.id.re, 19);
        sViewsWithIds.put(com.symeza.www.R.id.re_top, 20);
        sViewsWithIds.put(com.symeza.www.R.id.lin_back, 21);
        sViewsWithIds.put(com.symeza.www.R.id.iv_back, 22);
        sViewsWithIds.put(com.symeza.www.R.id.tv_title, 23);
        sViewsWithIds.put(com.symeza.www.R.id.iv_reward, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityContributeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 has to exceed every slot in sViewsWithIds, since slot 0 holds the root and the
        // array spans 0 to 24; for example tv_money is put in slot 5 and comes back as
        // bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityContributeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count means no observable is watched. The casts follow the parent
        // constructor's parameter order, not slot order: bindings[2] (abl) comes first, and
        // bindings[5] (tv_money) is the seventeenth view argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (com.symeza.www.widget.DragActionButton) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (com.symeza.www.widget.AutoWrapLevelView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.symeza.www.widget.HorizontalSwipeRefreshLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag the root carried from inflation; setRootTag then stores this
        // binding under a keyed tag so a later bind on the same root finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout binds no expressions; requestRebind
                // schedules executeBindings, which only resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so every change notice is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

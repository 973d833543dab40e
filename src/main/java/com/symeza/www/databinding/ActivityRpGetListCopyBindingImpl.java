/*
 * Binds a screen whose root is a CoordinatorLayout, with an app bar, a collapsing toolbar, two
 * toolbar rows and a RecyclerView, to ActivityRpGetListCopyBinding. The constructor finds all
 * fifteen id-tagged views in one walk and passes them, cast to their widget types, to the
 * superclass. There are no includes, variables or observed fields. The single dirty-bit long is
 * set to 0x1 by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 * Callers reach the views only through the superclass fields.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRpGetListCopyBindingImpl extends ActivityRpGetListCopyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view must carry one of the ids below to be reachable.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot: appbar is at 1 and re, the list, is at 15. Slot 0 is the
        // root.
        sViewsWithIds.put(com.symeza.www.R.id.appbar, 1);
        sViewsWithIds.put(com.symeza.www.R.id.ctl, 2);
        sViewsWithIds.put(com.symeza.www.R.id.con_top, 3);
        sViewsWithIds.put(com.symeza.www.R.id.tv_store, 4);
        sViewsWithIds.put(com.symeza.www.R.id.lin_money, 5);
        sViewsWithIds.put(com.symeza.www.R.id.tv_look_tip, 6);
        sViewsWithIds.put(com.symeza.www.R.id.tv_look, 7);
        sViewsWithIds.put(com.symeza.www.R.id.re_toolbar, 8);
        sViewsWithIds.put(com.symeza.www.R.id.lin_back, 9);
        sViewsWithIds.put(com.symeza.www.R.id.tv_title, 10);
        sViewsWithIds.put(com.symeza.www.R.id.re_toolbar2, 11);
        sViewsWithIds.put(com.symeza.www.R.id.lin_back2, 12);
        sViewsWithIds.put(com.symeza.www.R.id.tv_title2, 13);
        sViewsWithIds.put(com.symeza.www.R.id.tv_nums, 14);
        sViewsWithIds.put(com.symeza.www.R.id.re, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityRpGetListCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 16 slots: the root plus fifteen ids. A view with no mapped id is skipped by
        // mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRpGetListCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots go in the superclass parameter order, so lin_back2 at slot
        // 12 is passed fifth and re at slot 15 seventh.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // The root is kept as a CoordinatorLayout. If the layout's root were another type, this
        // cast would throw ClassCastException.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; the all-ones starting value is replaced
                // here.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, so repeated calls before it runs still lead to one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the bits under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every variable id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observed field, so no change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the bits is all this binding does, since it has no values to push into its
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

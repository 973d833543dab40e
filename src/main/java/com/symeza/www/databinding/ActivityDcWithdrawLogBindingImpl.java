/*
 * Turns an inflated activity_dc_withdraw_log tree into a binding by mapping nine ids to slots and
 * casting each slot into a parent field. The binding has no variables or observed fields, so its
 * flag word only tracks whether a rebind is due.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDcWithdrawLogBindingImpl extends ActivityDcWithdrawLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root; lin_time takes slot 1 and vp the last, slot 9, which is why
        // mapBindings is sized 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.lin_time, 1);
        sViewsWithIds.put(com.symeza.www.R.id.tv_s_time, 2);
        sViewsWithIds.put(com.symeza.www.R.id.tv_e_time, 3);
        sViewsWithIds.put(com.symeza.www.R.id.tv_p1, 4);
        sViewsWithIds.put(com.symeza.www.R.id.tv_p2, 5);
        sViewsWithIds.put(com.symeza.www.R.id.tv_p3, 6);
        sViewsWithIds.put(com.symeza.www.R.id.tv_p4, 7);
        sViewsWithIds.put(com.symeza.www.R.id.tab, 8);
        sViewsWithIds.put(com.symeza.www.R.id.vp, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDcWithdrawLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDcWithdrawLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order: tv_e_time in slot 3 is passed before the tv_p
        // views, and tv_s_time in slot 2 is passed after them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag used to find the root during mapping; setRootTag stores the binding
        // under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout, as there are no expressions to track
                // separately.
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
        // No local fields exist, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

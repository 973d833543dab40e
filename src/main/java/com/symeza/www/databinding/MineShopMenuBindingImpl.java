/*
 * Implements the shop menu binding. mapBindings fills a seven-slot array with the root
 * ConstraintLayout at 0 and six id-mapped views at 1 to 6, and the private constructor casts those
 * views and passes them to the parent. There are no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a one-bit dirty
 * flag guarded by the instance lock.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineShopMenuBindingImpl extends MineShopMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of these puts: for example, re_order_s is slot 3 and re_order_d
        // is slot 6, and both are cast to RecyclerView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.tv_shop_order_tip, 1);
        sViewsWithIds.put(com.symeza.www.R.id.tv_s_all, 2);
        sViewsWithIds.put(com.symeza.www.R.id.re_order_s, 3);
        sViewsWithIds.put(com.symeza.www.R.id.tv_door_order_tip, 4);
        sViewsWithIds.put(com.symeza.www.R.id.tv_d_all, 5);
        sViewsWithIds.put(com.symeza.www.R.id.re_order_d, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineShopMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineShopMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 6 comes first and
        // slot 1 last, so changing the puts above means re-checking every index here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that a call from another thread cannot interleave with executeBindings
        // clearing the flag.
        synchronized(this) {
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
        // Accepts any variable id and ignores the value, since this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

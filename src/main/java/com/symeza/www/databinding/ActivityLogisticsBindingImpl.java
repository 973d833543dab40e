/*
 * Connects an inflated activity_logistics tree to ActivityLogisticsBinding's seven view fields.
 * Unlike the other screens, its root is a CoordinatorLayout. mapBindings fills eight slots, with
 * the root in slot 0 and the ids listed in sViewsWithIds in slots 1 to 7, and the private
 * constructor casts each slot to its field. Rebinding only sets and clears mDirtyFlags, since
 * there are no variables or observed fields.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLogisticsBindingImpl extends ActivityLogisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the casts below; for example, map goes to slot 1, which is
        // cast to MapView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.map, 1);
        sViewsWithIds.put(com.symeza.www.R.id.hr_layout, 2);
        sViewsWithIds.put(com.symeza.www.R.id.lin_close, 3);
        sViewsWithIds.put(com.symeza.www.R.id.tv_code, 4);
        sViewsWithIds.put(com.symeza.www.R.id.tv_copy, 5);
        sViewsWithIds.put(com.symeza.www.R.id.tv_addr, 6);
        sViewsWithIds.put(com.symeza.www.R.id.re, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is one root slot plus seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the slots go in as 2, 3, 1, 7,
        // 6, 4, 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.amap.api.maps2d.MapView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 must be cast to CoordinatorLayout because that is the root type of this layout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookups by bind.
        setRootTag(root);
        // Scheduling the first pass is the last step, once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, and it marks one pending pass.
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
        // With 0 observed fields, nothing can reach this switch with a real id, so it returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass binds no values, so clearing the flags ends it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

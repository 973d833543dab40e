/*
 * Implements the private view binding. mapBindings walks the inflated tree once and fills an
 * eleven-slot array, with the root LinearLayout at 0 and ten id-mapped views at 1 to 10. The
 * private constructor casts each slot into PrivateViewBinding's fields. No variables or observed
 * fields exist, so the dirty flag only records that a rebind was requested, and executeBindings
 * clears it without changing any view.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PrivateViewBindingImpl extends PrivateViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the private constructor: tv_a_1 lands
        // in slot 1 and goes to tvA1, and edt_b_name lands in slot 2 and goes to edtBName.
        sViewsWithIds.put(com.symeza.www.R.id.tv_a_1, 1);
        sViewsWithIds.put(com.symeza.www.R.id.edt_b_name, 2);
        sViewsWithIds.put(com.symeza.www.R.id.tv_a_2, 3);
        sViewsWithIds.put(com.symeza.www.R.id.edt_b_num, 4);
        sViewsWithIds.put(com.symeza.www.R.id.tv_a_3, 5);
        sViewsWithIds.put(com.symeza.www.R.id.re_bank_a, 6);
        sViewsWithIds.put(com.symeza.www.R.id.tv_bank_a, 7);
        sViewsWithIds.put(com.symeza.www.R.id.tv_a_4, 8);
        sViewsWithIds.put(com.symeza.www.R.id.re_bank_zhi_a, 9);
        sViewsWithIds.put(com.symeza.www.R.id.tv_bank_zhi_a, 10);
    }
    // views

    public PrivateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PrivateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root is reached through the viewPrivateMain field, which holds slot 0; clearing its
        // tag removes the marker mapBindings used, and setRootTag then stores this binding on the
        // root.
        this.viewPrivateMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // Runs after a requested rebind; with nothing to bind, it only resets the flag, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

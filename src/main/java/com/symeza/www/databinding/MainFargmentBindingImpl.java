/*
 * Concrete binding for the main layout, which has no variables and no expressions. The constructor
 * takes eleven views from the mapped slots, with slot 0 the root RelativeLayout and slots 1 to 10
 * found by id, and passes them to the base class. Dirty tracking only requests a first pass, and
 * executeBindings just clears the flags.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public class MainFargmentBindingImpl extends MainFargmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 1 to 10, and slot 0 holds the root; no layouts are included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_tab_container, 1);
        sViewsWithIds.put(R.id.llBottom, 2);
        sViewsWithIds.put(R.id.lin_shop, 3);
        sViewsWithIds.put(R.id.lin_live, 4);
        sViewsWithIds.put(R.id.lin_find, 5);
        sViewsWithIds.put(R.id.lin_msg, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.l_m, 8);
        sViewsWithIds.put(R.id.iv_msg, 9);
        sViewsWithIds.put(R.id.lin_mine, 10);
    }

    public MainFargmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must cover slot 0 plus the ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainFargmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Only the root carries a binding tag to clear, since the other views were found by id.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing here depends on which value changed.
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
        // Accepts every id and ignores the value, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an inflated layout whose root is a LinearLayout to the eleven typed view fields declared
 * by ActivityImMainBinding. The public constructor has mapBindings walk the view tree into a
 * twelve-slot array: slot 0 holds the root, and slots 1 to 11 hold the views whose ids are listed
 * in sViewsWithIds. The private constructor then casts each slot to its field. No variables or
 * observed fields exist, so binding only cycles mDirtyFlags: invalidateAll sets it and schedules a
 * pass, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityImMainBindingImpl extends ActivityImMainBinding  {

    /**
     * Null because mapBindings is given no included binding layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the bindings array, and that slot must match the index
        // cast in the private constructor; for example btn_search goes to slot 6, which becomes
        // the AppCompatButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.tv_msg, 1);
        sViewsWithIds.put(com.symeza.www.R.id.lin_add, 2);
        sViewsWithIds.put(com.symeza.www.R.id.iv_add, 3);
        sViewsWithIds.put(com.symeza.www.R.id.re_search, 4);
        sViewsWithIds.put(com.symeza.www.R.id.edt_search, 5);
        sViewsWithIds.put(com.symeza.www.R.id.btn_search, 6);
        sViewsWithIds.put(com.symeza.www.R.id.vp, 7);
        sViewsWithIds.put(com.symeza.www.R.id.lin_home, 8);
        sViewsWithIds.put(com.symeza.www.R.id.lin_contacts, 9);
        sViewsWithIds.put(com.symeza.www.R.id.tv_num, 10);
        sViewsWithIds.put(com.symeza.www.R.id.lin_mine, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is one root slot plus eleven id slots; a smaller size would leave slot 11
        // (lin_mine) out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityImMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has no cases;
        // the arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the mapping is done, clearing the root's tag removes the marker the library used to
        // find it.
        this.mboundView0.setTag(null);
        // Storing this binding on the root lets a later bind on the same view return it instead of
        // mapping the tree again.
        setRootTag(root);
        // This runs last, after every field is assigned, so the scheduled pass never sees a
        // half-built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this class sets. Any nonzero value means a pass is
                // pending, including the all-ones starting value of the field.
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
            // Nothing is written to the views here, so clearing the flags is the whole pass;
            // afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

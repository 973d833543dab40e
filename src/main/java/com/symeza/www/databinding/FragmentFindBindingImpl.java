/*
 * Concrete binding for fragment_find. It builds a 24-slot array in which slot 0 is the root
 * ConstraintLayout and slots 1 to 23 come from the id table. It then casts each slot to its view
 * type and passes them to the parent in the parent's parameter order. After that it clears the
 * root's tag, records itself on the root, and marks itself dirty. No variables or observed fields
 * exist, so the setVariable, onFieldChange and executeBindings overrides only satisfy the
 * framework's contract and reset the dirty flag.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFindBindingImpl extends FragmentFindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table rather than the order of the constructor arguments. For
        // example, btn_apply maps to 20, so bindings[20] becomes the second argument, btnApply.
        // tv_top maps to 1, so bindings[1] is the last argument, tvTop. Adding an id means
        // choosing a new slot, raising the count of 24, and inserting the cast at the matching
        // parameter position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.tv_top, 1);
        sViewsWithIds.put(com.symeza.www.R.id.lin_location, 2);
        sViewsWithIds.put(com.symeza.www.R.id.tv_addr, 3);
        sViewsWithIds.put(com.symeza.www.R.id.iv_down, 4);
        sViewsWithIds.put(com.symeza.www.R.id.edt_search, 5);
        sViewsWithIds.put(com.symeza.www.R.id.btn_search, 6);
        sViewsWithIds.put(com.symeza.www.R.id.ban, 7);
        sViewsWithIds.put(com.symeza.www.R.id.con_spoke, 8);
        sViewsWithIds.put(com.symeza.www.R.id.iv_head, 9);
        sViewsWithIds.put(com.symeza.www.R.id.tv_name, 10);
        sViewsWithIds.put(com.symeza.www.R.id.tv_price, 11);
        sViewsWithIds.put(com.symeza.www.R.id.tv_add_friend, 12);
        sViewsWithIds.put(com.symeza.www.R.id.lin_s, 13);
        sViewsWithIds.put(com.symeza.www.R.id.lin_notify_1, 14);
        sViewsWithIds.put(com.symeza.www.R.id.tv_notify_1, 15);
        sViewsWithIds.put(com.symeza.www.R.id.lin_notify_2, 16);
        sViewsWithIds.put(com.symeza.www.R.id.iv_user, 17);
        sViewsWithIds.put(com.symeza.www.R.id.tv_notify_2, 18);
        sViewsWithIds.put(com.symeza.www.R.id.map, 19);
        sViewsWithIds.put(com.symeza.www.R.id.btn_apply, 20);
        sViewsWithIds.put(com.symeza.www.R.id.iv_location, 21);
        sViewsWithIds.put(com.symeza.www.R.id.iv_question, 22);
        sViewsWithIds.put(com.symeza.www.R.id.iv_mine_map, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 equals the root slot plus the 23 id-mapped views. A smaller count would leave the
        // higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view registered under that slot's id; a mismatch
        // throws ClassCastException while the binding is being built. The 0 passed first means no
        // observed fields.
        super(bindingComponent, root, 0
            , (com.symeza.www.banner.ChangeBanner) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (com.amap.api.maps2d.MapView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag so that setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is already all ones from its field initializer, which runs after super().
        // This call lowers it to 1 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Marks the binding dirty under this object's lock, then calls requestRebind so that
     * executeBindings runs on a later pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the time invalidateAll sets the flag until executeBindings clears it. The
     * check runs under the same lock as those writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The empty switch returns false for every field id, so no change notification causes a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is all this pass does, since no values flow into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

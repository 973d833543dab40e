/*
 * Binds a layout whose only mapped view is its root RecyclerView. Without an ID table, mapBindings
 * fills a one-slot array holding only the root, which becomes reShop. invalidateAll sets a dirty
 * bit and executeBindings clears it without updating any view.
 */
package com.symeza.www.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLifeCategoryBindingImpl extends FragmentLifeCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null is enough here, because the only view mapped is the root, which mapBindings places
        // at slot 0.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public FragmentLifeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One slot, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentLifeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // reShop is the root itself, so clearing its tag is the root-tag cleanup.
        this.reShop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single dirty bit; requestRebind then schedules executeBindings.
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
            // Keeps no variable and returns true for any id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bit, because no view values depend on data.
            mDirtyFlags = 0;
        }
    }
}

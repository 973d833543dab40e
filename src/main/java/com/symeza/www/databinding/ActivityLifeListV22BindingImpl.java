/*
 * Fills the fields of ActivityLifeListV22Binding from the inflated layout and keeps the dirty-bit
 * bookkeeping that the base binding class expects. The layout has no includes, no variables and no
 * observed fields, so thirteen views with only ids are found once by mapBindings and nothing is
 * ever written to them here. A bind pass only clears the single invalidation bit.
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLifeListV22BindingImpl extends ActivityLifeListV22Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only needs the id table.
        sIncludes = null;
        // Slot 0 is the root CoordinatorLayout and slots 1–13 hold the views with ids, which gives
        // the 14 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.appbar_layout, 1);
        sViewsWithIds.put(com.symeza.www.R.id.collapse_layout, 2);
        sViewsWithIds.put(com.symeza.www.R.id.con_top, 3);
        sViewsWithIds.put(com.symeza.www.R.id.edt_search, 4);
        sViewsWithIds.put(com.symeza.www.R.id.btn_search, 5);
        sViewsWithIds.put(com.symeza.www.R.id.re_menu, 6);
        sViewsWithIds.put(com.symeza.www.R.id.toolbar, 7);
        sViewsWithIds.put(com.symeza.www.R.id.tv_title2, 8);
        sViewsWithIds.put(com.symeza.www.R.id.tab_menu, 9);
        sViewsWithIds.put(com.symeza.www.R.id.view_pager, 10);
        sViewsWithIds.put(com.symeza.www.R.id.tab, 11);
        sViewsWithIds.put(com.symeza.www.R.id.refreshLayout, 12);
        sViewsWithIds.put(com.symeza.www.R.id.re_shop, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityLifeListV22BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLifeListV22BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases. Slot numbers follow
        // the id table, not the parameter order: reShop sits in slot 13 but is the seventh
        // argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared, then setRootTag links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first scheduled rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit, 0x1, so hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no child binding to ask, so only the local bit decides the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true whatever id is given.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no observed fields, every call returns false and never causes
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the whole pass, since no view here depends on them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

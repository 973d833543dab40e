/*
 * Connects the views of the layout behind FragmentLiveBinding to its fields. Twelve view IDs get
 * slots 1 to 12, and mapBindings fills a 13-slot array whose slot 0 is the root ConstraintLayout.
 * The root is kept in its own field, and one dirty bit tracks whether the no-op executeBindings
 * still has to run.
 */
package com.symeza.www.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLiveBindingImpl extends FragmentLiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the IDs in this table, not the superclass's field order. For
        // example R.id.refreshLayout gets 8, and bindings[8] is passed as the tenth view,
        // refreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.con_top, 1);
        sViewsWithIds.put(com.symeza.www.R.id.lin_location, 2);
        sViewsWithIds.put(com.symeza.www.R.id.tv_addr, 3);
        sViewsWithIds.put(com.symeza.www.R.id.iv_down, 4);
        sViewsWithIds.put(com.symeza.www.R.id.iv_life, 5);
        sViewsWithIds.put(com.symeza.www.R.id.edt_search, 6);
        sViewsWithIds.put(com.symeza.www.R.id.iv_scan, 7);
        sViewsWithIds.put(com.symeza.www.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.symeza.www.R.id.lin_page, 9);
        sViewsWithIds.put(com.symeza.www.R.id.re_page, 10);
        sViewsWithIds.put(com.symeza.www.R.id.tab, 11);
        sViewsWithIds.put(com.symeza.www.R.id.re_shop, 12);
    }

    /**
     * The root ConstraintLayout has no superclass field, so it is held here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 slots: the root plus twelve table entries. The count must follow the table's highest
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast must match the view's layout type, or construction throws ClassCastException.
        // The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and queues the first executeBindings.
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
            // Keeps no variable and reports true for every id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bit, so hasPendingBindings returns false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
}

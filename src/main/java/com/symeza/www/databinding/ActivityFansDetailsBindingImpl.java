/*
 * Connects the fan details layout to its typed fields. It finds each view in the inflated tree and
 * hands them to the parent constructor. The included toolbar binding is the only observed child: a
 * change in it sets a dirty bit, and executeBindings clears the bits and forwards pending work to
 * it. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the toolbar
 * binding, so the two behave as one unit.
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symeza.www.BR;

public class ActivityFansDetailsBindingImpl extends ActivityFansDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets up twelve slots. The root sits at 0, the included toolbar binding at 1, and the ten
        // views matched by id at 2 through 11. Slot 0 declares the common_toolbar include, which
        // puts its binding into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.symeza.www.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.iv_head, 2);
        sViewsWithIds.put(com.symeza.www.R.id.tv_name, 3);
        sViewsWithIds.put(com.symeza.www.R.id.tv_id, 4);
        sViewsWithIds.put(com.symeza.www.R.id.tv_money, 5);
        sViewsWithIds.put(com.symeza.www.R.id.tv_order, 6);
        sViewsWithIds.put(com.symeza.www.R.id.tv_jf, 7);
        sViewsWithIds.put(com.symeza.www.R.id.tv_time, 8);
        sViewsWithIds.put(com.symeza.www.R.id.lin_sel, 9);
        sViewsWithIds.put(com.symeza.www.R.id.tv_sel_1, 10);
        sViewsWithIds.put(com.symeza.www.R.id.tv_sel_2, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFansDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-element array using sIncludes and the id table.
        // Each index therefore matches a slot number set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFansDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Observer slot 0 is the toolbar binding, which is case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.symeza.www.databinding.CommonToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are routed through this one.
        setContainedBinding(this.reComonBar);
        setRootTag(root);
        // Must come after the fields are assigned, because invalidateAll also calls reComonBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with flag 1 alone. For example, a later
                // toolbar change ORs in 0x1 and gives 0x3, which executeBindings then resets to 0.
                mDirtyFlags = 0x2L;
        }
        reComonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reComonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and true comes back for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reComonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReComonBar((com.symeza.www.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReComonBar(com.symeza.www.databinding.CommonToolbarBinding ReComonBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only a BR._all notification from the toolbar sets flag 0. Any other
                        // field id falls through and returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Lets the toolbar binding apply its own pending bindings, since this layout has no
        // expressions of its own.
        executeBindingsOn(reComonBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reComonBar
        flag 1 (0x2L): null
    flag mapping end*/
}

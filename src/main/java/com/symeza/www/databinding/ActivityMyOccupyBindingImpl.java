/*
 * Binds the activity_my_occupy layout, whose only live part is the included white toolbar. The
 * constructor maps the tree into a 14-slot array, passes the views to the parent constructor and
 * keeps only the root as a private field. invalidateAll and a whole-object change in the toolbar
 * set bits in mDirtyFlags. executeBindings simply clears those bits and runs the toolbar's pending
 * bindings, because this layout binds no values of its own.
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symeza.www.BR;
import com.symeza.www.R;

public class ActivityMyOccupyBindingImpl extends ActivityMyOccupyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count; common_toolbar_white is included under the root in slot 0,
        // and its binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_white"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_white});
        // Resource ids map to slots 2 through 13; the constructor casts each slot to the type the
        // matching field expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_occupy, 2);
        sViewsWithIds.put(R.id.lin_l, 3);
        sViewsWithIds.put(R.id.tv_l, 4);
        sViewsWithIds.put(R.id.view_l, 5);
        sViewsWithIds.put(R.id.lin_r, 6);
        sViewsWithIds.put(R.id.tv_r, 7);
        sViewsWithIds.put(R.id.view_r, 8);
        sViewsWithIds.put(R.id.re_search, 9);
        sViewsWithIds.put(R.id.edt_search, 10);
        sViewsWithIds.put(R.id.btn_search, 11);
        sViewsWithIds.put(R.id.sw, 12);
        sViewsWithIds.put(R.id.re, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyOccupyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the views and the toolbar binding indexed by
        // those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyOccupyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 covers the single observed child, the toolbar, which appears as localFieldId
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.symeza.www.databinding.CommonToolbarWhiteBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.reComonBar);
        setRootTag(root);
        // Called last, so the first pass runs only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it has no views of its own to drive, and the pass
                // it causes only clears it and runs the toolbar.
                mDirtyFlags = 0x2L;
        }
        // Also marks the toolbar fully dirty, so the next pass redraws it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reComonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReComonBar((com.symeza.www.databinding.CommonToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReComonBar(com.symeza.www.databinding.CommonToolbarWhiteBinding ReComonBar, int fieldId) {
        // Only a whole-object change marks bit 0x1; a change to a single field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being tested, since the toolbar call below is the only
            // work a pass does.
            mDirtyFlags = 0;
        }
        executeBindingsOn(reComonBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reComonBar
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds activity_complaint, whose root NestedScrollView wraps a ConstraintLayout that holds an
 * included common_toolbar. mapBindings fills eight slots. The constructor casts them into the base
 * fields, registers the toolbar binding as a child, and starts with a full rebind. mDirtyFlags is
 * guarded by this object's lock: invalidateAll and toolbar change callbacks set it, and
 * executeBindings clears it before passing the rebind on to the toolbar binding. The layout has no
 * variables, so no values are written to views here.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.BR;
import com.symeza.www.R;

public class ActivityComplaintBindingImpl extends ActivityComplaintBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the NestedScrollView root, 1 the inner ConstraintLayout, 2 the toolbar
        // binding, and 3 to 7 the views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is registered under slot 1, the inner ConstraintLayout, not under the root,
        // and its binding goes to slot 2. This parent index must name the view that directly
        // contains the include.
        sIncludes.setIncludes(1, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t_tip_1, 3);
        sViewsWithIds.put(R.id.re, 4);
        sViewsWithIds.put(R.id.t_tip_2, 5);
        sViewsWithIds.put(R.id.edt_content, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field, index 0, is the toolbar binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.symeza.www.databinding.CommonToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both bound containers have their layout tags cleared, since mapBindings no longer needs
        // them.
        this.mboundView1.setTag(null);
        setContainedBinding(this.reComonBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites, so the toolbar bit 0x1 and the initial all-ones value are
                // replaced by the full-rebind bit 0x2.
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
        // A rebind pending in the toolbar binding counts as pending for this binding too.
        if (reComonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down means both bindings use the same lifecycle owner.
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
            // Any property change reported by the toolbar sets bit 0x1, and returning true marks
            // the change as needing a rebind.
            case BR._all: {
                    synchronized(this) {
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
        // Runs the toolbar binding's pending work inside this pass, after this binding's flags
        // were reset.
        executeBindingsOn(reComonBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reComonBar
        flag 1 (0x2L): full rebind
    flag mapping end*/
}

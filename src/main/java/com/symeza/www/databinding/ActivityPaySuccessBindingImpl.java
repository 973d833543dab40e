/*
 * Concrete binding for activity_pay_success. It finds the root, the toolbar include, the name text
 * and the two buttons, and it accepts the item variable through setVariable or setItem.
 * mDirtyFlags holds three bits under synchronized(this): 0x1 for toolbar changes, 0x2 for a new
 * item and 0x4 for a full invalidation. executeBindings takes a snapshot of the flags, clears them
 * and runs the toolbar's bindings.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.symeza.www.BR;

public class ActivityPaySuccessBindingImpl extends ActivityPaySuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the toolbar binding, 2 tvName, 3 btnMine and 4
        // btnOrder.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root, slot 0, includes common_toolbar, and the include's binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.symeza.www.R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.tv_name, 2);
        sViewsWithIds.put(com.symeza.www.R.id.btn_mine, 3);
        sViewsWithIds.put(com.symeza.www.R.id.btn_order, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array in one walk of root, and the private constructor
        // then reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 refers to the toolbar binding, which is observed as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.symeza.www.databinding.CommonToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.reComonBar);
        setRootTag(root);
        // Sets the starting flags and schedules the first pass. This runs after setRootTag, so the
        // binding is already attached to its view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit in this layout, because 0x2 is taken by item.
                mDirtyFlags = 0x4L;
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
        // The toolbar's pending work also counts, so this can be true while this binding's own
        // flags are zero.
        if (reComonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reComonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches only BR.item. For example, passing BR.item with a ResultDTO calls setItem and
        // returns true, while any other id falls to the else branch and returns false.
        if (BR.item == variableId) {
            // The cast expects a CheckPayBean.ResultDTO or null for this id.
            setItem((com.symeza.www.bean.CheckPayBean.ResultDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.symeza.www.bean.CheckPayBean.ResultDTO item) {
        // Stores the item before marking it dirty, so a pass triggered by the rebind sees the new
        // value.
        this.mItem = item;
        synchronized(this) {
            // ORs in the item bit. Flags of 0x1 from a toolbar change become 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the item property changed, then schedules a binding
        // pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
        // Only BR._all from the toolbar sets bit 0x1, and true lets the base class request a
        // rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so bits set during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings. The snapshot is not consulted for any view of this
        // layout.
        executeBindingsOn(reComonBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reComonBar
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

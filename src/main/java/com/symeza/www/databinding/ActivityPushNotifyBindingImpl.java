/*
 * Binds the push notification layout, which holds no variables. It resolves three view slots,
 * keeps the included toolbar binding as a child, and passes invalidation, pending checks and the
 * lifecycle owner on to it. Each executeBindings pass clears this binding's flags and then rebinds
 * the toolbar.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.symeza.www.BR;

public class ActivityPushNotifyBindingImpl extends ActivityPushNotifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the toolbar binding included in the root at 1, and the sw
        // image at 2 from the id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.symeza.www.R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.sw, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPushNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three-slot array once; the private constructor then casts each
        // slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPushNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.symeza.www.databinding.CommonToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar is linked as a contained binding before invalidateAll queues the first
        // rebind.
        setContainedBinding(this.reComonBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; 0x2 is the full-refresh bit and 0x1 is the
                // toolbar bit set in onChangeReComonBar.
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
        // A pending toolbar rebind also counts, even when this binding's own flags are zero.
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
            return variableSet;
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
        // Only a change reported as BR._all marks the toolbar bit; any other field id is ignored.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(reComonBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

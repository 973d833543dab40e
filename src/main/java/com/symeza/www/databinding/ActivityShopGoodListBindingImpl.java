/*
 * Binds the shop goods list layout, which has no variables of its own. The only dynamic content is
 * the included toolbar binding in slot 1. It is registered as a contained child, and invalidation,
 * pending checks, the lifecycle owner and binding execution are all forwarded to it. A change to
 * the toolbar marks flag 0x1, and executeBindings clears the flags and runs the toolbar's
 * bindings.
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symeza.www.BR;
import com.symeza.www.R;

public class ActivityShopGoodListBindingImpl extends ActivityShopGoodListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the bindings array. setIncludes(0, ...) records that the root in slot
        // 0 holds one common_toolbar include, mapped into slot 1 as a nested binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.symeza.www.R.layout.common_toolbar});
        // The remaining id-bearing views fill slots 2 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.con_his, 4);
        sViewsWithIds.put(R.id.iv_del, 5);
        sViewsWithIds.put(R.id.flowlayout, 6);
        sViewsWithIds.put(R.id.lin_shop, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.re_shop, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopGoodListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShopGoodListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding, which onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.symeza.www.widget.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.symeza.www.databinding.CommonToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding as a child, so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.reComonBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidating the parent also invalidates the toolbar, so both rebind fully on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        reComonBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included toolbar counts as pending here too.
     */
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
        return true;
    }

    /**
     * Forwards the same lifecycle owner so the included toolbar binding observes under the same
     * lifecycle as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reComonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _IInternalDataBindingsGeneratedCallbackOnly_data, int _IInternalDataBindingsGeneratedCallbackOnly_fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReComonBar((com.symeza.www.databinding.CommonToolbarBinding) _IInternalDataBindingsGeneratedCallbackOnly_data, _IInternalDataBindingsGeneratedCallbackOnly_fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets flag 0x1 and returns true to request a rebind.
     * Changes to specific fields return false.
     */
    private boolean onChangeReComonBar(com.symeza.www.databinding.CommonToolbarBinding ReComonBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * There is nothing of its own to bind, so this pass only clears the flags and runs the
     * toolbar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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

/*
 * Wires a layout whose root is a LinearLayout and which includes the common_toolbar layout,
 * turning the inflated view tree into the typed fields of ActivityGroupBuySearchBinding. The
 * static tables tell mapBindings where each view lands in a 21-slot array, and the constructor
 * hands those slots to the superclass. No layout variables are bound; the only tracked state is
 * mDirtyFlags, where bit 0x1 marks a change reported by the included toolbar binding and bit 0x2
 * marks a full invalidation. Each rebind clears the flags and then runs the toolbar binding's own
 * pending work.
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symeza.www.R;

public class ActivityGroupBuySearchBindingImpl extends ActivityGroupBuySearchBinding {

    /**
     * Describes the include: slot 0 (the root) holds one include tagged common_toolbar, whose
     * binding goes into slot 1; the size 21 must equal the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {R.layout.common_toolbar});
        // Maps each view id to its slot in the bindings array; slots 2 to 20 follow the include's
        // slot 1, and every index must stay below the 21 used for the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.re_key, 4);
        sViewsWithIds.put(R.id.lin_type, 5);
        sViewsWithIds.put(R.id.lin_sort, 6);
        sViewsWithIds.put(R.id.tv_sel_2, 7);
        sViewsWithIds.put(R.id.iv_sel_2, 8);
        sViewsWithIds.put(R.id.lin_near, 9);
        sViewsWithIds.put(R.id.iv_near, 10);
        sViewsWithIds.put(R.id.tv_sel_1, 11);
        sViewsWithIds.put(R.id.iv_sel_1, 12);
        sViewsWithIds.put(R.id.lin_gb, 13);
        sViewsWithIds.put(R.id.con_his, 14);
        sViewsWithIds.put(R.id.iv_del, 15);
        sViewsWithIds.put(R.id.flowlayout, 16);
        sViewsWithIds.put(R.id.iv_down, 17);
        sViewsWithIds.put(R.id.lin_shop, 18);
        sViewsWithIds.put(R.id.refreshLayout, 19);
        sViewsWithIds.put(R.id.re_shop, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityGroupBuySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGroupBuySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field 0 is the included toolbar binding,
        // which onFieldChange later receives as localFieldId 0. Each cast reads the slot that
        // sViewsWithIds assigned, so bindings[3] is btn_search and bindings[14] is con_his.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.symeza.www.widget.flowlayout.TagFlowLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (CommonToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to find the views.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child, so its notifications reach onFieldChange as
        // local field 0.
        setContainedBinding(this.reComonBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full rebind also refreshes the toolbar's own
        // expressions.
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
        // Pending work inside the included toolbar counts too, even when this binding's own flags
        // are zero.
        if (reComonBar.hasPendingBindings()) {
            return true;
        }
        return false;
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
                return onChangeReComonBar((CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReComonBar(CommonToolbarBinding ReComonBar, int fieldId) {
        // fieldId 0 is the notification that all properties changed; any other property id from
        // the toolbar binding returns false and sets no flag.
        if (fieldId == 0) {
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
            // Flags are cleared under the lock before the child runs, so a change reported during
            // executeBindingsOn sets a fresh bit and is handled on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(reComonBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as accepted while nothing is
        // stored or rebound.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): reComonBar
        flag 1 (0x2L): null
    flag mapping end*/
}

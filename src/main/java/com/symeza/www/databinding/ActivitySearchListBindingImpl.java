/*
 * Connects the search-list layout's views to the typed fields of ActivitySearchListBinding and
 * keeps the included toolbar binding in step with this one. The static tables tell mapBindings
 * where each view lands in a ten-slot array, and the private constructor casts those slots into
 * the parent's fields. Dirty state lives in mDirtyFlags, guarded by this. invalidateAll and a full
 * change reported by the toolbar set it, and executeBindings clears it. Invalidation, pending
 * checks, the lifecycle owner and binding execution are each also forwarded to reComonBar.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.symeza.www.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySearchListBindingImpl extends ActivitySearchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under slot 0, the root, and its binding goes into slot 1; the table
        // size of 10 matches the array size given to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"}, 
            new int[] {1}, 
            new int[] {R.layout.common_toolbar});
        // Child views with ids take slots 2 to 9 so the constructor can index them directly; for
        // example btn_search maps to 3, and bindings[3] becomes btnSearch.
        sViewsWithIds = new SparseIntArray();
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
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 records a full change in the toolbar binding and bit 0x2 records invalidateAll; the
     * -1 start keeps every bit set until the constructor runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the toolbar binding, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (AppCompatEditText) bindings[2]
            , (TagFlowLayout) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[7]
            , (CommonToolbarBinding) bindings[1]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.reComonBar);
        setRootTag(root);
        // Runs last, so the fields, the contained binding and the root tag are all in place before
        // the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar binding as well, so its views are rebound along with this one.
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
        // A pending change in the toolbar binding counts as pending here even when this binding's
        // own flags are clear.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so both bindings share one lifecycle.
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
    private boolean onChangeReComonBar(CommonToolbarBinding binding, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the base class a rebind is needed; a single-property
                    // change returns false and leaves the flags unchanged.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view here depends on them; the
            // toolbar binding still runs below.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work inside this same pass.
        executeBindingsOn(reComonBar);
    }

}

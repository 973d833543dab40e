/*
 * Connects the set-password layout's views to ActivitySetPwdBinding's fields and keeps the
 * included toolbar binding in step with this one. The static tables place the included toolbar at
 * slot 1 and the eleven id-bearing views at slots 2 to 11 of a twelve-slot array, with the
 * ConstraintLayout root at slot 0. mDirtyFlags is guarded by this. invalidateAll and a full
 * toolbar change set bits in it, and executeBindings clears it. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are also passed on to reComonBar.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.symeza.www.R;

public class ActivitySetPwdBindingImpl extends ActivitySetPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 12 must match the array size passed to mapBindings; the include hangs under slot 0
        // and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"}, 
            new int[] {1}, 
            new int[] {R.layout.common_toolbar});
        // Lets the constructor index views by slot; for example edt_pwd maps to 6, and bindings[6]
        // becomes edtPwd, while edt_pwd2 at 10 becomes edtPwd2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mobile_tip1, 2);
        sViewsWithIds.put(R.id.edt_code, 3);
        sViewsWithIds.put(R.id.btn_get_code, 4);
        sViewsWithIds.put(R.id.tv_p_tip, 5);
        sViewsWithIds.put(R.id.edt_pwd, 6);
        sViewsWithIds.put(R.id.iv_see1, 7);
        sViewsWithIds.put(R.id.iv_see2, 8);
        sViewsWithIds.put(R.id.tv_p_tip_2, 9);
        sViewsWithIds.put(R.id.edt_pwd2, 10);
        sViewsWithIds.put(R.id.btn_update, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a full toolbar change and bit 0x2 marks invalidateAll; -1 keeps every bit set
     * until the constructor runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetPwdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the toolbar binding that onFieldChange handles
        // as field 0.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[11]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (CommonToolbarBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        // The root is a ConstraintLayout here, so inflating a layout whose root has another type
        // fails at this cast.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.reComonBar);
        setRootTag(root);
        // Runs after the contained binding and root tag are set, so the first scheduled rebind
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding is invalidated too, so both are rebound together.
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
        // Reports pending work in the toolbar binding even when this binding's own flags are zero.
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
        // Forwards the owner so the included binding uses the same lifecycle.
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
                    // Only a full change reaches here; returning true asks the base class for a
                    // rebind, while any other field id leaves the flags as they are and returns
                    // false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here reads the flags, so they are simply cleared before the toolbar binding
            // runs.
            mDirtyFlags = 0;
        }
        // Executes the toolbar binding's pending work within this same pass.
        executeBindingsOn(reComonBar);
    }

}

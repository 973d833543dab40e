/*
 * Concrete binding for the add-bank-card layout: a static table places two included layouts inside
 * the view at slot 1 and assigns the remaining views with ids to slots, mapBindings fills an
 * eleven-element array, and the constructor hands views and nested bindings to the superclass. The
 * nested bindings are registered as contained, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to them, so the whole tree rebinds together. A
 * three-bit dirty flag tracks changes from each nested binding plus a general invalidation.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.symeza.www.BR;

public class ActivityAddBankCardBindingImpl extends ActivityAddBankCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root at 0, the LinearLayout holding the includes at 1, the two includes at
        // 2 and 3, and seven views with ids at 4 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 1 names the parent slot; the parallel arrays pair each include tag with its slot
        // and layout, so private_view lands in slot 2 and public_view in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"private_view", "public_view"},
            new int[] {2, 3},
            new int[] {com.symeza.www.R.layout.private_view, com.symeza.www.R.layout.public_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.re_bank_account, 4);
        sViewsWithIds.put(com.symeza.www.R.id.tv_bank_type, 5);
        sViewsWithIds.put(com.symeza.www.R.id.tv_a, 6);
        sViewsWithIds.put(com.symeza.www.R.id.edt_phone, 7);
        sViewsWithIds.put(com.symeza.www.R.id.edt_code, 8);
        sViewsWithIds.put(com.symeza.www.R.id.btn_get_code, 9);
        sViewsWithIds.put(com.symeza.www.R.id.btn_add, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observed fields, matching the two cases in onFieldChange: field 0 is
        // viewPrivate and field 1 is viewPublic.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.symeza.www.databinding.PrivateViewBinding) bindings[2]
            , (com.symeza.www.databinding.PublicViewBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each nested binding makes it report changes back here through onFieldChange.
        setContainedBinding(this.viewPrivate);
        setContainedBinding(this.viewPublic);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the general bit, for example turning any earlier value into 4, then
                // the nested bindings invalidate themselves too.
                mDirtyFlags = 0x4L;
        }
        viewPrivate.invalidateAll();
        viewPublic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own flag is 0.
        if (viewPrivate.hasPendingBindings()) {
            return true;
        }
        if (viewPublic.hasPendingBindings()) {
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
        // Forwarded so the included layouts observe with the same owner as this binding.
        viewPrivate.setLifecycleOwner(lifecycleOwner);
        viewPublic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id picks the cast, so the order must match the 2 passed to the
                // superclass.
                return onChangeViewPrivate((com.symeza.www.databinding.PrivateViewBinding) object, fieldId);
            case 1 :
                return onChangeViewPublic((com.symeza.www.databinding.PublicViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPrivate(com.symeza.www.databinding.PrivateViewBinding ViewPrivate, int fieldId) {
        // Only a whole-binding change marks the flag; any other field id returns false and leaves
        // it alone, for example 0 OR 0x1 gives 1 and makes hasPendingBindings true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPublic(com.symeza.www.databinding.PublicViewBinding ViewPublic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Own flag is cleared first, then the nested bindings run their own bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewPrivate);
        executeBindingsOn(viewPublic);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewPrivate
        flag 1 (0x2L): viewPublic
        flag 2 (0x4L): null
    flag mapping end*/
}

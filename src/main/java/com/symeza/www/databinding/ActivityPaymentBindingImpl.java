/*
 * Binds the payment layout: it resolves the view slots once, keeps the included toolbar binding as
 * a child, and writes a shop name and an ID label into two text views. setItem and setItemUser
 * store a value, raise a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the instance lock, rewrites only the text views whose bits are set, and
 * finally rebinds the toolbar. Invalidation, pending checks and the lifecycle owner are passed on
 * to the toolbar as well.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.symeza.www.BR;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, the same count passed to mapBindings; the include inside the root at slot
        // 0 puts the common_toolbar binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {3},
            new int[] {com.symeza.www.R.layout.common_toolbar});
        // Ids map to slots 4 to 14; slots 1 and 2, the two text views written by executeBindings,
        // are not looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.lin_pay, 4);
        sViewsWithIds.put(com.symeza.www.R.id.tv_pay_me, 5);
        sViewsWithIds.put(com.symeza.www.R.id.tv_pay_other, 6);
        sViewsWithIds.put(com.symeza.www.R.id.con_other_info, 7);
        sViewsWithIds.put(com.symeza.www.R.id.edt_search, 8);
        sViewsWithIds.put(com.symeza.www.R.id.btn_search, 9);
        sViewsWithIds.put(com.symeza.www.R.id.tv_no_user, 10);
        sViewsWithIds.put(com.symeza.www.R.id.re_user, 11);
        sViewsWithIds.put(com.symeza.www.R.id.edt_money, 12);
        sViewsWithIds.put(com.symeza.www.R.id.tv_ac_pay, 13);
        sViewsWithIds.put(com.symeza.www.R.id.btn_pay, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the slot array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar binding, handled as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.symeza.www.databinding.CommonToolbarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShopName.setTag(null);
        this.tvUserId.setTag(null);
        setContainedBinding(this.reComonBar);
        setRootTag(root);
        // The first pass writes both text views even while item and itemUser are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 meets both masks in executeBindings (0x8 & 0xa and 0x8 &
                // 0xc are non-zero), so every text view is rewritten.
                mDirtyFlags = 0x8L;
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reComonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and store nothing; a value of the wrong bean type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.symeza.www.bean.LifeShopItemBean.ResultDTO) variable);
        }
        else if (BR.itemUser == variableId) {
            setItemUser((com.symeza.www.bean.UserInfoBean.ResultDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.symeza.www.bean.LifeShopItemBean.ResultDTO item) {
        // The field is written before the dirty bit is set, so the rebind reads the new value.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItemUser(@Nullable com.symeza.www.bean.UserInfoBean.ResultDTO itemUser) {
        this.mItemUser = itemUser;
        synchronized(this) {
            // Bit 0x4 reaches only the ID text: 0x4 & 0xc is non-zero, while 0x4 & 0xa is zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemUser);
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
        // Bit 0x1 is in neither mask that executeBindings tests, so it only makes the binding
        // report pending work.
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
            // Taking and clearing the flags in one locked step means a setter running during this
            // pass sets a fresh bit that survives to the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so the flag tests and the text writes below all use the
        // same values.
        com.symeza.www.bean.LifeShopItemBean.ResultDTO item = mItem;
        java.lang.String itemShopName = null;
        com.symeza.www.bean.UserInfoBean.ResultDTO itemUser = mItemUser;
        java.lang.Integer itemUserUserId = null;
        java.lang.String itemUserUserIdString = null;

        // Mask 0xa is the item bit 0x2 plus the full-refresh bit 0x8. Example: flags 0x2 give 0x2
        // & 0xa = 0x2, so the shop name is read, and 0x2 & 0xc = 0, so the ID branch is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.shopName
                    itemShopName = item.getShopName();
                }
        }
        // Mask 0xc is the itemUser bit 0x4 plus 0x8; if itemUser or its userId is null, string
        // concatenation appends the text null to the prefix.
        if ((dirtyFlags & 0xcL) != 0) {

                if (itemUser != null) {
                    // read itemUser.userId
                    itemUserUserId = itemUser.getUserId();
                }

                // read "ID：" + itemUser.userId
                itemUserUserIdString = "ID：" + itemUserUserId;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, itemShopName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, itemUserUserIdString);
        }
        // The toolbar is rebound on every pass, whatever bits were set.
        executeBindingsOn(reComonBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reComonBar
        flag 1 (0x2L): item
        flag 2 (0x4L): itemUser
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Concrete binding for the withdraw layout, where tvBank and tvCard show the bank name and card
 * number from mBankItem. setBankItem and setVariable feed the variable in, the included toolbar
 * reports changes through onFieldChange, and invalidateAll marks everything. Each of these sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears the bits
 * under the lock and updates only what those bits call for. After that it runs the toolbar's
 * pending bindings. The bits are 0x1 for the toolbar, 0x2 for bankItem and 0x4 for invalidate-all,
 * as the mapping at the end records.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.symeza.www.BR;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root at 0, tvBank at 1, tvCard at 2, toolbar at 3, and slots 4 to 10 from
        // the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {3},
            new int[] {com.symeza.www.R.layout.common_toolbar});
        // tvBank and tvCard are absent from this map because they carry bound text; mapBindings
        // finds them by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.lin_unbind, 4);
        sViewsWithIds.put(com.symeza.www.R.id.con_bank, 5);
        sViewsWithIds.put(com.symeza.www.R.id.edt_money_withdraw, 6);
        sViewsWithIds.put(com.symeza.www.R.id.tv_can_withdraw, 7);
        sViewsWithIds.put(com.symeza.www.R.id.tv_withdraw_all, 8);
        sViewsWithIds.put(com.symeza.www.R.id.tv_info, 9);
        sViewsWithIds.put(com.symeza.www.R.id.btn_withdraw, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar at local id 0. The arguments follow the parent
        // constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.symeza.www.databinding.CommonToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags used to locate these two views, leaving their tags free for
        // other use.
        this.tvBank.setTag(null);
        this.tvCard.setTag(null);
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.reComonBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone; executeBindings treats it like a bankItem change through its 0x6
                // mask.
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
        // Only BR.bankItem is accepted, and for other ids the method returns false and stores
        // nothing. A value that is not a ResultDTO fails the cast with ClassCastException.
        if (BR.bankItem == variableId) {
            setBankItem((com.symeza.www.ui.dccenter.bean.BankCardBean.ResultDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankItem(@Nullable com.symeza.www.ui.dccenter.bean.BankCardBean.ResultDTO bankItem) {
        // Stores the value, sets bit 0x2, notifies listeners of BR.bankItem, then schedules a
        // rebind. The views change only when executeBindings runs.
        this.mBankItem = bankItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bankItem);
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symeza.www.ui.dccenter.bean.BankCardBean.ResultDTO bankItem = mBankItem;
        java.lang.String bankItemBankName = null;
        java.lang.String bankItemBankCard = null;

        // 0x6 covers bankItem (0x2) and invalidate-all (0x4). After setBankItem the flags are 0x2,
        // and 0x2 & 0x6 = 0x2, so both text views update. A toolbar-only change gives 0x1 & 0x6 =
        // 0, and they are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null bankItem leaves both strings null, so both text views are given null
                // text.
                if (bankItem != null) {
                    // read bankItem.bankName
                    bankItemBankName = bankItem.getBankName();
                    // read bankItem.bankCard
                    bankItemBankCard = bankItem.getBankCard();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBank, bankItemBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCard, bankItemBankCard);
        }
        // Runs after this binding's own views, so the toolbar's pending bindings execute in the
        // same pass.
        executeBindingsOn(reComonBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reComonBar
        flag 1 (0x2L): bankItem
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the fund layout: a balance text formatted to two decimals, a ratio text with a percent
 * sign, and an included toolbar. The constructor maps nine view slots, passes them to the base
 * fields and calls invalidateAll. setItem records the item, sets a dirty bit and asks for a
 * rebind. executeBindings takes and clears the flags under the lock, rebuilds both strings when
 * the item bit or the full-refresh bit is set, and then runs the toolbar binding's pending
 * bindings.
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class AcivityFundBindingImpl extends AcivityFundBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: the root at 0, the expression-bound texts tvM and tvScale at 1 and
        // 2, the toolbar include at 3 and the id-only views at 4 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {3},
            new int[] {com.symeza.www.R.layout.common_toolbar});
        // These slots must agree with the casts in the private constructor; for example,
        // btn_withdraw at 5 becomes btnWithdraw.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.tv_m_tip, 4);
        sViewsWithIds.put(com.symeza.www.R.id.btn_withdraw, 5);
        sViewsWithIds.put(com.symeza.www.R.id.re_withdraw_log, 6);
        sViewsWithIds.put(com.symeza.www.R.id.re_info, 7);
        sViewsWithIds.put(com.symeza.www.R.id.re_bank, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcivityFundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcivityFundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.symeza.www.databinding.CommonToolbarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.reComonBar);
        // tvM and tvScale carry binding expressions, so their mapping tags are cleared like the
        // root's.
        this.tvM.setTag(null);
        this.tvScale.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, which is inside the 0x6 mask, so the next
                // rebind rewrites both texts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the item variable; other ids are refused with false.
        if (5 == variableId) {
            setItem((com.symeza.www.ui.dccenter.bean.FundBean.ResultDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.symeza.www.ui.dccenter.bean.FundBean.ResultDTO Item) {
        // notifyPropertyChanged(5) signals observers of the item property after the dirty bit is
        // raised.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // A toolbar change on field 0 raises bit 0x1, which schedules a rebind but leaves the two
        // texts alone because 0x1 is outside the 0x6 mask.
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
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps any bit set during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symeza.www.ui.dccenter.bean.FundBean.ResultDTO item = mItem;
        java.lang.Double itemBalance = null;
        java.lang.String itemBalanceFormat = null;
        java.lang.Object itemRatio = null;
        java.lang.String itemRatioJavaLangObjectItemRatioItemRatiojavaLangStringFull = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.balance
                    itemBalance = item.getBalance();
                    // read item.ratio
                    itemRatio = item.getRatio();
                }

                // read String.format("%.2f", item.balance)
                itemBalanceFormat = java.lang.String.format("%.2f", itemBalance);
                // read item.ratio + "%"
                itemRatioJavaLangObjectItemRatioItemRatiojavaLangStringFull = itemRatio + "%";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvM, itemBalanceFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScale, itemRatioJavaLangObjectItemRatioItemRatiojavaLangStringFull);
        }
        // Runs on every pass, after the texts are set, passing the rebind on to the toolbar.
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

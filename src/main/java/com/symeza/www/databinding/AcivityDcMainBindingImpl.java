/*
 * Binds a layout with an included toolbar and three text views that show an area record's store
 * count, order count and amount. The static tables tell mapBindings which array slot each view
 * goes into. The constructor moves those slots into fields and calls invalidateAll, and the
 * setters raise bits in mDirtyFlags and ask for a rebind. executeBindings then reads and clears
 * the flags under the object's lock, rebuilds the three strings only when the item bit or the
 * full-refresh bit is set, and lets the toolbar binding run its own pending work.
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class AcivityDcMainBindingImpl extends AcivityDcMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty-seven slots: the root at 0, the three expression-bound text views at 1
        // to 3, the included toolbar at 4 and the id-only views at 5 to 26. The count must match
        // the size passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The toolbar include sits under the root (slot 0), and its binding is stored at slot 4,
        // which the constructor casts to CommonToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {4},
            new int[] {com.symeza.www.R.layout.common_toolbar});
        // Maps each view id to its slot so mapBindings can place views that have no binding
        // expression. The casts in the private constructor rely on these slot numbers, so changing
        // one here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.tv_role, 5);
        sViewsWithIds.put(com.symeza.www.R.id.tv_c_addr_tip, 6);
        sViewsWithIds.put(com.symeza.www.R.id.tv_c_addr, 7);
        sViewsWithIds.put(com.symeza.www.R.id.tv_c_status_tip, 8);
        sViewsWithIds.put(com.symeza.www.R.id.tv_c_status, 9);
        sViewsWithIds.put(com.symeza.www.R.id.lin_tip, 10);
        sViewsWithIds.put(com.symeza.www.R.id.re_sel, 11);
        sViewsWithIds.put(com.symeza.www.R.id.tv_area, 12);
        sViewsWithIds.put(com.symeza.www.R.id.iv_sel, 13);
        sViewsWithIds.put(com.symeza.www.R.id.tv_dc_status_tip, 14);
        sViewsWithIds.put(com.symeza.www.R.id.tv_dc_status, 15);
        sViewsWithIds.put(com.symeza.www.R.id.t_gk_tip, 16);
        sViewsWithIds.put(com.symeza.www.R.id.tv_time, 17);
        sViewsWithIds.put(com.symeza.www.R.id.re_sel_time, 18);
        sViewsWithIds.put(com.symeza.www.R.id.tv_sel_time, 19);
        sViewsWithIds.put(com.symeza.www.R.id.tv_pv_tip, 20);
        sViewsWithIds.put(com.symeza.www.R.id.tv_pv_status, 21);
        sViewsWithIds.put(com.symeza.www.R.id.sc, 22);
        sViewsWithIds.put(com.symeza.www.R.id.lin_sc, 23);
        sViewsWithIds.put(com.symeza.www.R.id.tv_done, 24);
        sViewsWithIds.put(com.symeza.www.R.id.tv_un_done, 25);
        sViewsWithIds.put(com.symeza.www.R.id.re_menu, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AcivityDcMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by the slots
        // above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AcivityDcMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the toolbar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (com.symeza.www.databinding.CommonToolbarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.symeza.www.widget.ScaleProgressView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            );
        // The root and the three text views are kept privately because only this class writes
        // their text; clearing their tags removes the markers used during mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the toolbar binding as a child so its changes and its lifecycle owner reach
        // this binding.
        setContainedBinding(this.reComonBar);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, leaving only bit 0x4. That bit falls
                // inside the 0x6 mask in executeBindings, so all three texts are rewritten. It
                // also discards the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        reComonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if this binding has any dirty bit or the toolbar binding still
            // has work.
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
        // Only variable id 5 is accepted; any other id returns false so the caller knows it was
        // not taken.
        if (5 == variableId) {
            setItem((com.symeza.www.ui.dccenter.bean.AreaDataBean.ResultDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.symeza.www.ui.dccenter.bean.AreaDataBean.ResultDTO Item) {
        // The item is stored before the bit is set, so a rebind that sees 0x2 reads the new value;
        // notifyPropertyChanged(5) then informs observers of the item property.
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
        // Only toolbar field 0 raises bit 0x1. That bit is outside the 0x6 mask, so it makes
        // hasPendingBindings true and leads to a rebind without rewriting the three texts.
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
        // Copying and clearing under the lock means a setter that runs during the rebind leaves a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symeza.www.ui.dccenter.bean.AreaDataBean.ResultDTO item = mItem;
        java.lang.String itemOrderNumItemSuccessinteger = null;
        java.lang.String itemAmountItemSuccessinteger = null;
        java.lang.String itemAddStoreNumItemSuccessinteger = null;

        // safeUnbox turns a missing value into zero. A null item or null field therefore shows "0"
        // for the counts and "0.0" for the amount, while an amount of 12.5 shows "12.5".
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.Integer itemAddStoreNumItemSuccess = null;
                java.lang.Double itemAmountItemSuccess = null;
                java.lang.Integer itemOrderNumItemSuccess = null;

                if (item != null) {
                    // read item.addStoreNum
                    itemAddStoreNumItemSuccess = item.getAddStoreNum();
                    // read item.amount
                    itemAmountItemSuccess = item.getAmount();
                    // read item.orderNum
                    itemOrderNumItemSuccess = item.getOrderNum();
                }

                // read String.valueOf(item.addStoreNum)
                itemAddStoreNumItemSuccessinteger = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(itemAddStoreNumItemSuccess));
                // read String.valueOf(item.amount)
                itemAmountItemSuccessinteger = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(itemAmountItemSuccess));
                // read String.valueOf(item.orderNum)
                itemOrderNumItemSuccessinteger = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(itemOrderNumItemSuccess));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemAddStoreNumItemSuccessinteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemOrderNumItemSuccessinteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAmountItemSuccessinteger);
        }
        // Runs the toolbar binding's pending bindings after this binding's own, on every pass.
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

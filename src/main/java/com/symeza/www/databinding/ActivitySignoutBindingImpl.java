/*
 * Binds the sign-out layout. Besides mapping views and forwarding work to the included toolbar, it
 * holds two variables, curItem and sellerItem, and writes text derived from them into tvX1 and
 * tvY1. Each setter stores its value, sets that variable's dirty bit, notifies property observers
 * and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * recomputes and sets only the texts whose inputs are dirty, and binds the toolbar last. Bit 0x8
 * marks a full invalidation and forces both texts.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.symeza.www.BR;

public class ActivitySignoutBindingImpl extends ActivitySignoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 and 2 are the expression TextViews tvX1 and tvY1, 3 is the
        // toolbar binding, and 4 to 8 are the views with ids. Slots 1 and 2 are not in the id
        // table, so mapBindings finds them by their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root in slot 0 includes common_toolbar, and its binding goes into slot 3 rather than
        // 1 here.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {3},
            new int[] {com.symeza.www.R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.lin_seller, 4);
        sViewsWithIds.put(com.symeza.www.R.id.ck_login, 5);
        sViewsWithIds.put(com.symeza.www.R.id.tv_select, 6);
        sViewsWithIds.put(com.symeza.www.R.id.btn_cancel, 7);
        sViewsWithIds.put(com.symeza.www.R.id.btn_sure, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 9-element array that matches the slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySignoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order; for example slots 1
        // and 2 come last, as tvX1 and tvY1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.symeza.www.databinding.CommonToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags of the two expression views are cleared after mapping, just as the
        // root's is.
        this.tvX1.setTag(null);
        this.tvY1.setTag(null);
        // Registers the toolbar as contained, so its rebind requests go through this binding.
        setContainedBinding(this.reComonBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, the full-invalidation bit. It falls inside both masks 0xa and 0xc,
                // so the next pass sets both texts even if neither variable was set.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated separately because executeBindingsOn runs its own pass.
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
        // A pending toolbar change alone makes this return true.
        if (reComonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        reComonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A known id goes to its setter and returns true; any other id returns false and changes
        // nothing. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.curItem == variableId) {
            setCurItem((com.symeza.www.bean.MineBean.ResultDTO) variable);
        }
        else if (BR.sellerItem == variableId) {
            setSellerItem((com.symeza.www.bean.SellerBean.ResultDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurItem(@Nullable com.symeza.www.bean.MineBean.ResultDTO curItem) {
        // Bit 0x2 marks curItem dirty; the requested pass then reformats tvX1 only, unless bit 0x8
        // is also set.
        this.mCurItem = curItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.curItem);
        super.requestRebind();
    }

    @Override
    public void setSellerItem(@Nullable com.symeza.www.bean.SellerBean.ResultDTO sellerItem) {
        // Bit 0x4 marks sellerItem dirty, so the next pass rebuilds only tvY1's text, unless bit
        // 0x8 is also set.
        this.mSellerItem = sellerItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sellerItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding; the two variables are plain setters and are
            // not observed here.
            case 0 :
                return onChangeReComonBar((com.symeza.www.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReComonBar(com.symeza.www.databinding.CommonToolbarBinding ReComonBar, int fieldId) {
        // Only BR._all from the toolbar sets bit 0x1 and triggers a rebind; other field ids return
        // false.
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
            // The flags are copied and zeroed in one locked step, so a setter running during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symeza.www.bean.MineBean.ResultDTO curItem = mCurItem;
        java.lang.Double curItemUserCurrency = null;
        java.lang.String curItemUserCurrencyString = null;
        com.symeza.www.bean.SellerBean.ResultDTO sellerItem = mSellerItem;
        java.lang.Integer sellerItemStoreMoney = null;
        java.lang.String sellerItemStoreMoneyString = null;

        // Mask 0xa is curItem's bit 0x2 or the invalidation bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                // If curItem is null, the currency stays null and String.format prints it as
                // "null" after the prefix. Otherwise the value is rounded to two places, for
                // example 3.456 becomes "3.46", using the default locale's decimal separator.
                if (curItem != null) {
                    // read curItem.userCurrency
                    curItemUserCurrency = curItem.getUserCurrency();
                }

                // read "抵用券：" + String.format("%.2f", curItem.userCurrency)
                curItemUserCurrencyString = "抵用券：" + java.lang.String.format("%.2f", curItemUserCurrency);
        }
        // Mask 0xc is sellerItem's bit 0x4 or the invalidation bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

                // The Integer is joined to the prefix as is, so 120 shows as "120" with no
                // decimals, and a null item or value shows as "null".
                if (sellerItem != null) {
                    // read sellerItem.storeMoney
                    sellerItemStoreMoney = sellerItem.getStoreMoney();
                }

                // read "店铺余额：" + sellerItem.storeMoney
                sellerItemStoreMoneyString = "店铺余额：" + sellerItemStoreMoney;
        }
        // Texts are written only after all values have been computed, and only for the dirty
        // variables; TextViewBindingAdapter.setText skips the write when the text is unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvX1, curItemUserCurrencyString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvY1, sellerItemStoreMoneyString);
        }
        // The toolbar is bound on every pass, after this layout's own texts.
        executeBindingsOn(reComonBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reComonBar
        flag 1 (0x2L): curItem
        flag 2 (0x4L): sellerItem
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Concrete binding for public_view: a static table maps view ids to slots in a 46-entry array that
 * mapBindings fills, and the private constructor hands those slots to the parent's fields. The
 * shared state is mDirtyFlags, a bit mask guarded by synchronized(this). Each setter ORs in its
 * own bit and requests a rebind, while executeBindings takes and clears the mask in one step and
 * then writes only the views whose item changed. invalidateAll sets bit 0x4, which both test masks
 * 0x5 and 0x6 include, so it refreshes both groups of views.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;
import com.symeza.www.bean.OCRCard1Bean;
import com.symeza.www.bean.OCRYYZZBean;

public class PublicViewBindingImpl extends PublicViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot, covering slots 7 through 45. Slots 0 to 6 are absent:
        // they hold the root and the six views that receive text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_b_1, 7);
        sViewsWithIds.put(R.id.iv_yyzz, 8);
        sViewsWithIds.put(R.id.lin_photo_1, 9);
        sViewsWithIds.put(R.id.tv_b_2, 10);
        sViewsWithIds.put(R.id.tv_b_3, 11);
        sViewsWithIds.put(R.id.tv_b_4, 12);
        sViewsWithIds.put(R.id.tv_yz_e, 13);
        sViewsWithIds.put(R.id.ck_wechat, 14);
        sViewsWithIds.put(R.id.tv_b_5, 15);
        sViewsWithIds.put(R.id.lin_sel_addr, 16);
        sViewsWithIds.put(R.id.tv_pro, 17);
        sViewsWithIds.put(R.id.tv_city, 18);
        sViewsWithIds.put(R.id.tv_area, 19);
        sViewsWithIds.put(R.id.tv_b_6, 20);
        sViewsWithIds.put(R.id.edt_b_name, 21);
        sViewsWithIds.put(R.id.tv_b_7, 22);
        sViewsWithIds.put(R.id.edt_b_num, 23);
        sViewsWithIds.put(R.id.tv_b_8, 24);
        sViewsWithIds.put(R.id.re_bank_addr, 25);
        sViewsWithIds.put(R.id.tv_bank_addr, 26);
        sViewsWithIds.put(R.id.tv_b_9, 27);
        sViewsWithIds.put(R.id.re_bank, 28);
        sViewsWithIds.put(R.id.tv_bank, 29);
        sViewsWithIds.put(R.id.tv_b_10, 30);
        sViewsWithIds.put(R.id.re_bank_zhi, 31);
        sViewsWithIds.put(R.id.tv_bank_zhi, 32);
        sViewsWithIds.put(R.id.tv_b_11, 33);
        sViewsWithIds.put(R.id.iv_id_card_1, 34);
        sViewsWithIds.put(R.id.lin_id_card_1, 35);
        sViewsWithIds.put(R.id.tv_b_12, 36);
        sViewsWithIds.put(R.id.iv_id_card_2, 37);
        sViewsWithIds.put(R.id.lin_id_card_2, 38);
        sViewsWithIds.put(R.id.tv_b_13, 39);
        sViewsWithIds.put(R.id.tv_b_14, 40);
        sViewsWithIds.put(R.id.tv_b_15, 41);
        sViewsWithIds.put(R.id.re_card_s, 42);
        sViewsWithIds.put(R.id.tv_card_s, 43);
        sViewsWithIds.put(R.id.re_card_e, 44);
        sViewsWithIds.put(R.id.tv_card_e, 45);
    }

    public PublicViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the array length, which gives slots 0 through 45 and matches the highest slot in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private PublicViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // These are exactly the views in slots 0 to 6, the ones missing from the id table; each
        // tag is cleared after mapping.
        this.edtAddrDetail.setTag(null);
        this.edtCardCode.setTag(null);
        this.edtCardName.setTag(null);
        this.edtYzCode.setTag(null);
        this.edtYzName.setTag(null);
        this.tvYzS.setTag(null);
        this.viewPublicMain.setTag(null);
        // setRootTag runs after the tags are cleared, so the root ends up holding this binding's
        // tag.
        setRootTag(root);
        // Marks both groups dirty, so the first pass writes the current (initially null) items
        // into every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced, but 0x4 alone
                // still matches both masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 9 and 3 match those each setter passes to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails at the cast.
        if (9 == variableId) {
            setYzItem((OCRYYZZBean.ResultDTO) variable);
        }
        else if (3 == variableId) {
            setCardItem((OCRCard1Bean.ResultDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYzItem(@Nullable OCRYYZZBean.ResultDTO YzItem) {
        // The field is written before the flag is raised, so a later executeBindings that sees the
        // bit also reads this value.
        this.mYzItem = YzItem;
        synchronized(this) {
            // OR keeps a pending cardItem bit (0x2) or invalidate bit (0x4) intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCardItem(@Nullable OCRCard1Bean.ResultDTO cardItem) {
        this.mCardItem = cardItem;
        synchronized(this) {
            // Uses bit 0x2, the cardItem flag, which the 0x6 mask tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because neither bound item is observed at field level; only the setters
        // mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a setter running mid-pass raises a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so when an item is null its views receive null rather than keeping
        // stale text.
        java.lang.String itemCreditCode = null;
        java.lang.String itemRegistrationDate = null;
        java.lang.String cardItemIdNumber = null;
        com.symeza.www.bean.OCRYYZZBean.ResultDTO yzItem = mYzItem;
        java.lang.String itemBusinessAddress = null;
        java.lang.String itemCompanyName = null;
        com.symeza.www.bean.OCRCard1Bean.ResultDTO cardItem = mCardItem;
        java.lang.String cardItemName = null;

        // 0x5 combines the yzItem bit 0x1 and the invalidate bit 0x4. For example, after only
        // setCardItem, dirtyFlags is 0x2, and 0x2 & 0x5 = 0, so nothing is read from yzItem.
        if ((dirtyFlags & 0x5L) != 0) {



                if (yzItem != null) {
                    // read yzItem.creditCode
                    itemCreditCode = yzItem.getCreditCode();
                    // read yzItem.registrationDate
                    itemRegistrationDate = yzItem.getRegistrationDate();
                    // read yzItem.companyName
                    itemCompanyName = yzItem.getCompanyName();
                    // read yzItem.businessAddress
                    itemBusinessAddress = yzItem.getBusinessAddress();
                }
        }
        // 0x6 combines the cardItem bit 0x2 and the invalidate bit 0x4, so this group runs after
        // setCardItem or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {



                if (cardItem != null) {
                    // read cardItem.idNumber
                    cardItemIdNumber = cardItem.getIdNumber();
                    // read cardItem.name
                    cardItemName = cardItem.getName();
                }
        }
        // The same mask is tested again so that the four yz views are written only when their
        // values were just read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddrDetail, itemBusinessAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtYzCode, itemCreditCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtYzName, itemCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYzS, itemRegistrationDate);
        }
        // The card views follow the same rule. After setYzItem alone (0x1), 0x1 & 0x6 = 0, so
        // these two views are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCardCode, cardItemIdNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCardName, cardItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yzItem
        flag 1 (0x2L): cardItem
        flag 2 (0x4L): null
    flag mapping end*/
}

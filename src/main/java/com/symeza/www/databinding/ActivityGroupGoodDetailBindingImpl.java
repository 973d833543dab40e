/*
 * Builds the data binding for a goods detail screen: it locates 89 views, passes most of them to
 * the base class, and writes the item's shop name, goods name and seven strings built from six
 * nullable numbers into nine text views. The constructor maps the views and calls invalidateAll,
 * which sets dirty bit 0x2 and requests a rebind; setItem sets bit 0x1 and does the same. When the
 * rebind runs, executeBindings takes and clears mDirtyFlags under the object lock, picks a present
 * or absent branch for each number, formats the text and sets every text view. Only the item
 * variable drives output; no observable fields are tracked.
 */
package com.symeza.www.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symeza.www.R;

public class ActivityGroupGoodDetailBindingImpl extends ActivityGroupGoodDetailBinding {

    /**
     * Null because this layout registers no included binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings returns; slots run
     * from 10 to 88, and slots 0 to 9 are not listed here because they are the views whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.abl, 10);
        sViewsWithIds.put(R.id.cool, 11);
        sViewsWithIds.put(R.id.c_1, 12);
        sViewsWithIds.put(R.id.con_banner, 13);
        sViewsWithIds.put(R.id.iv_good_img, 14);
        sViewsWithIds.put(R.id.lin_vi, 15);
        sViewsWithIds.put(R.id.tv_v, 16);
        sViewsWithIds.put(R.id.tv_i, 17);
        sViewsWithIds.put(R.id.view_empty, 18);
        sViewsWithIds.put(R.id.tv_tip_1, 19);
        sViewsWithIds.put(R.id.iv_circle, 20);
        sViewsWithIds.put(R.id.lin_jf, 21);
        sViewsWithIds.put(R.id.lin_hb, 22);
        sViewsWithIds.put(R.id.tv_d_2, 23);
        sViewsWithIds.put(R.id.tv_new_price, 24);
        sViewsWithIds.put(R.id.lin_bg, 25);
        sViewsWithIds.put(R.id.con_t_1, 26);
        sViewsWithIds.put(R.id.tv_xz_tip, 27);
        sViewsWithIds.put(R.id.tv_xz, 28);
        sViewsWithIds.put(R.id.tv_quan_tip, 29);
        sViewsWithIds.put(R.id.tv_quan, 30);
        sViewsWithIds.put(R.id.v_1, 31);
        sViewsWithIds.put(R.id.con_shop_detail, 32);
        sViewsWithIds.put(R.id.iv_shop_img, 33);
        sViewsWithIds.put(R.id.iv_more, 34);
        sViewsWithIds.put(R.id.lin_rj, 35);
        sViewsWithIds.put(R.id.rat, 36);
        sViewsWithIds.put(R.id.tv_score, 37);
        sViewsWithIds.put(R.id.tv_type, 38);
        sViewsWithIds.put(R.id.tv_rj, 39);
        sViewsWithIds.put(R.id.lin_addr, 40);
        sViewsWithIds.put(R.id.iv_distance, 41);
        sViewsWithIds.put(R.id.tv_distance, 42);
        sViewsWithIds.put(R.id.lin_mobile, 43);
        sViewsWithIds.put(R.id.lin_time, 44);
        sViewsWithIds.put(R.id.tv_status, 45);
        sViewsWithIds.put(R.id.view_lin2, 46);
        sViewsWithIds.put(R.id.tv_open_time, 47);
        sViewsWithIds.put(R.id.toolbar, 48);
        sViewsWithIds.put(R.id.tab, 49);
        sViewsWithIds.put(R.id.nes, 50);
        sViewsWithIds.put(R.id.con_info, 51);
        sViewsWithIds.put(R.id.tv_xq, 52);
        sViewsWithIds.put(R.id.re_combo, 53);
        sViewsWithIds.put(R.id.con_remark, 54);
        sViewsWithIds.put(R.id.tv_remark_tip, 55);
        sViewsWithIds.put(R.id.iv_black_tip, 56);
        sViewsWithIds.put(R.id.tv_remark, 57);
        sViewsWithIds.put(R.id.tv_img_tip, 58);
        sViewsWithIds.put(R.id.re_img, 59);
        sViewsWithIds.put(R.id.con_xuzhi, 60);
        sViewsWithIds.put(R.id.tv_xuzhi, 61);
        sViewsWithIds.put(R.id.tv_xz_1, 62);
        sViewsWithIds.put(R.id.tv_xz_2, 63);
        sViewsWithIds.put(R.id.tv_xz_3, 64);
        sViewsWithIds.put(R.id.tv_xz_4, 65);
        sViewsWithIds.put(R.id.tv_xz_5, 66);
        sViewsWithIds.put(R.id.tv_xz_6, 67);
        sViewsWithIds.put(R.id.con_com, 68);
        sViewsWithIds.put(R.id.tv_com_num, 69);
        sViewsWithIds.put(R.id.tv_recent, 70);
        sViewsWithIds.put(R.id.re_comment, 71);
        sViewsWithIds.put(R.id.lin_shuaxin, 72);
        sViewsWithIds.put(R.id.re_random, 73);
        sViewsWithIds.put(R.id.re_top, 74);
        sViewsWithIds.put(R.id.iv_back, 75);
        sViewsWithIds.put(R.id.tv_title, 76);
        sViewsWithIds.put(R.id.iv_like, 77);
        sViewsWithIds.put(R.id.iv_share, 78);
        sViewsWithIds.put(R.id.tv_no_quan, 79);
        sViewsWithIds.put(R.id.lin_quan, 80);
        sViewsWithIds.put(R.id.tv_quan_num, 81);
        sViewsWithIds.put(R.id.re_customer, 82);
        sViewsWithIds.put(R.id.lin_shop, 83);
        sViewsWithIds.put(R.id.lin_customer, 84);
        sViewsWithIds.put(R.id.btn_buy, 85);
        sViewsWithIds.put(R.id.tv_over, 86);
        sViewsWithIds.put(R.id.lin_buy_item, 87);
        sViewsWithIds.put(R.id.tv_new_price_2, 88);
    }

    /**
     * Root and three text views in slots 0, 3, 4 and 5 that the base class exposes no field for;
     * mboundView3 to mboundView5 receive the red packet, discount and reduction texts in
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Bit set of pending work: 0x1 means the item changed and 0x2 means invalidateAll ran, while
     * branch bits from 0x4 to 0x8000 are only ever added to executeBindings' local copy. It starts
     * at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x2, and it is
     * read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * The slot count of 89 must exceed the highest index in sViewsWithIds, 88, so that every
     * mapped view fits in the array.
     */
    public ActivityGroupGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 as the local field count because nothing observable is tracked, then hands the
     * views over in the order the base constructor declares them; each cast must match the view's
     * type in the layout or a ClassCastException is thrown here.
     */
    private ActivityGroupGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[85]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[60]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
                , (android.widget.ImageView) bindings[75]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[41]
                , (com.symeza.www.banner.ChangeBanner) bindings[14]
                , (android.widget.ImageView) bindings[77]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[78]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[87]
                , (android.widget.LinearLayout) bindings[84]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.LinearLayout) bindings[80]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[83]
                , (android.widget.LinearLayout) bindings[72]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[50]
                , (per.wsj.library.AndRatingBar) bindings[36]
                , (androidx.recyclerview.widget.RecyclerView) bindings[53]
                , (androidx.recyclerview.widget.RecyclerView) bindings[71]
                , (android.widget.RelativeLayout) bindings[82]
                , (androidx.recyclerview.widget.RecyclerView) bindings[59]
                , (androidx.recyclerview.widget.RecyclerView) bindings[73]
                , (android.widget.RelativeLayout) bindings[74]
                , (com.google.android.material.tabs.TabLayout) bindings[49]
                , (androidx.appcompat.widget.Toolbar) bindings[48]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[88]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[86]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[66]
                , (com.tencent.smtt.sdk.WebView) bindings[67]
                , (android.widget.TextView) bindings[27]
                , (android.view.View) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.view.View) bindings[46]
        );
        // Views in slots 0 to 9 have their binding tags cleared, and setRootTag links the root
        // view back to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvJf.setTag(null);
        this.tvName.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvSale.setTag(null);
        this.tvSavePrice.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind sees every view field already assigned.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, so a pending 0x1 is dropped; 0x2 alone still passes the
     * 0x3 mask in executeBindings, so every text is recomputed from the current mItem.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings zeroes the flags, and true again after each
     * setItem or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value is cast to ResultDTO, so an object of another type passed with id 5 throws
     * ClassCastException; any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the "item" variable
        if (5 == variableId) {
            setItem((com.symeza.www.ui.main.bean.GroupGoodItem.ResultDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1, so a rebind that takes the flags afterwards reads
     * the new item. A null item is accepted: every number then shows its "0" fallback and both
     * names are passed as null.
     */
    @Override
    public void setItem(@Nullable com.symeza.www.ui.main.bean.GroupGoodItem.ResultDTO Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Returns false for every event because the base class was given zero local fields, so no
     * field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any work starts, so a setItem that
     * arrives during the bind sets a fresh bit and causes another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local so that all nine texts come from the same object even if
        // setItem runs meanwhile.
        com.symeza.www.ui.main.bean.GroupGoodItem.ResultDTO item = mItem;
        java.lang.Double itemDisAmount = null;
        java.lang.Integer itemVirtualSalesVolume = null;
        java.lang.Double itemOriPrice = null;
        java.lang.Double itemDiscount = null;
        java.lang.Double itemRedPacket = null;
        java.lang.Double itemPoints = null;
        java.lang.String itemShopName = null;
        java.lang.String itemGoodsName = null;
        boolean hasDisAmount = false;
        boolean hasVirtualSalesVolume = false;
        boolean hasOriPrice = false;
        boolean hasDiscount = false;
        boolean hasRedPacket = false;
        boolean hasPoints = false;
        java.lang.String discountValue = null;
        java.lang.String oriPriceValue = null;
        java.lang.String virtualSalesVolumeValue = null;
        java.lang.String pointsValue = null;
        java.lang.String redPacketValue = null;
        java.lang.String disAmountValue = null;
        java.lang.String disAmountTrimmed = null;
        java.lang.String redPacketText = null;
        java.lang.String discountText = null;
        java.lang.String reduceText = null;
        java.lang.String pointsText = null;
        java.lang.String oriPriceText = null;
        java.lang.String saleText = null;
        java.lang.String savePriceText = null;

        // The item's getters are called and branch bits chosen only when bit 0x1 or 0x2 is set;
        // with a null item every getter is skipped and each has-flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                itemShopName = item.getShopName();
                itemDisAmount = item.getDisAmount();
                itemVirtualSalesVolume = item.getVirtualSalesVolume();
                itemOriPrice = item.getOriPrice();
                itemDiscount = item.getDiscount();
                itemRedPacket = item.getRedPacket();
                itemGoodsName = item.getGoodsName();
                itemPoints = item.getPoints();
            }

            hasDisAmount = itemDisAmount != null;
            hasVirtualSalesVolume = itemVirtualSalesVolume != null;
            hasOriPrice = itemOriPrice != null;
            hasDiscount = itemDiscount != null;
            hasRedPacket = itemRedPacket != null;
            hasPoints = itemPoints != null;
            // Each block records the chosen branch as bits in the local copy: for disAmount,
            // 0x8000 and 0x20 mark a present value and 0x4000 and 0x10 a missing one, while every
            // other field uses one pair, for example discount 0x200 present and 0x100 missing.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasDisAmount) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasVirtualSalesVolume) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasOriPrice) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasDiscount) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasRedPacket) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasPoints) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // A number is turned into a string only when its present bit is set, so a null field is
        // never unboxed here; for discount 8.5 this gives "8.5", which later becomes "8.5折".
        if ((dirtyFlags & 0x200L) != 0) {
            discountValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(itemDiscount));
        }
        // String.valueOf writes a whole double as, for example, "25.0", and the regex strips the
        // trailing ".0" to give "25", while 25.5 stays "25.5".
        if ((dirtyFlags & 0x800L) != 0) {
            java.lang.String oriPriceRaw = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(itemOriPrice));
            if (oriPriceRaw != null) {
                // drop trailing zeros and a dangling decimal point
                oriPriceValue = oriPriceRaw.replaceAll("\\.?0+$", "");
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            virtualSalesVolumeValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(itemVirtualSalesVolume));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            pointsValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(itemPoints));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            redPacketValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(itemRedPacket));
        }
        // 0x8000 and 0x20 are always set together, so either bit means disAmount is present; the
        // untrimmed string feeds the "省" text and the trimmed one the "共减" text, so 5.0 yields
        // "省5.0" and "共减5元".
        if ((dirtyFlags & 0x8020L) != 0) {
            disAmountValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(itemDisAmount));
            if ((dirtyFlags & 0x20L) != 0 && disAmountValue != null) {
                disAmountTrimmed = disAmountValue.replaceAll("\\.?0+$", "");
            }
        }

        // With redPacket 3.0, discount null and virtualSalesVolume 120 this yields "+3.0", "0折"
        // and "已售 120"; only the original price and the "共减" amount are trimmed.
        if ((dirtyFlags & 0x3L) != 0) {
            // missing values are shown as "0"
            redPacketText = ("+") + ((hasRedPacket) ? (redPacketValue) : ("0"));
            discountText = ((hasDiscount) ? (discountValue) : ("0")) + ("折");
            reduceText = (("共减") + ((hasDisAmount) ? (disAmountTrimmed) : ("0"))) + ("元");
            pointsText = ("+") + ((hasPoints) ? (pointsValue) : ("0"));
            oriPriceText = ("￥") + ((hasOriPrice) ? (oriPriceValue) : ("0"));
            saleText = ("已售 ") + ((hasVirtualSalesVolume) ? (virtualSalesVolumeValue) : ("0"));
            savePriceText = ("省") + ((hasDisAmount) ? (disAmountValue) : ("0"));
        }
        // All nine views are written together whenever bit 0x1 or 0x2 is set; the shop and goods
        // names go in unformatted and may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, redPacketText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, discountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, reduceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJf, pointsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldPrice, oriPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSale, saleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSavePrice, savePriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, itemShopName);
        }
    }
}

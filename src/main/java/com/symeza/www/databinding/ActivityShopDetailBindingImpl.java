/*
 * Keeps the activity_shop_detail views in step with a single product item. The constructor maps
 * the inflated tree into a 42-slot array, passes the views that have ids to the parent, keeps
 * three views without ids for itself, and calls invalidateAll. setItem and invalidateAll each set
 * a bit in mDirtyFlags and request a rebind. When executeBindings later runs, it reads and clears
 * those bits under the instance lock, derives four strings from the item, and writes them to two
 * named and two unnamed TextViews. No observable fields are tracked, so changes inside the item
 * appear only after setItem or invalidateAll runs again.
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShopDetailBindingImpl extends ActivityShopDetailBinding  {

    /**
     * Null, so no included layouts are mapped and mapBindings treats every slot as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 5 to 41 come from here. Slots 0
     * to 4 are the root and the views whose text is bound, which are located by their binding tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.abl, 5);
        sViewsWithIds.put(com.symeza.www.R.id.cool, 6);
        sViewsWithIds.put(com.symeza.www.R.id.iv_good_img, 7);
        sViewsWithIds.put(com.symeza.www.R.id.lin_vi, 8);
        sViewsWithIds.put(com.symeza.www.R.id.tv_v, 9);
        sViewsWithIds.put(com.symeza.www.R.id.tv_i, 10);
        sViewsWithIds.put(com.symeza.www.R.id.view_empty, 11);
        sViewsWithIds.put(com.symeza.www.R.id.tv_d_1, 12);
        sViewsWithIds.put(com.symeza.www.R.id.tv_d_2, 13);
        sViewsWithIds.put(com.symeza.www.R.id.tv_new_price, 14);
        sViewsWithIds.put(com.symeza.www.R.id.lin_jf, 15);
        sViewsWithIds.put(com.symeza.www.R.id.lin_hb, 16);
        sViewsWithIds.put(com.symeza.www.R.id.tv_sale, 17);
        sViewsWithIds.put(com.symeza.www.R.id.view_1, 18);
        sViewsWithIds.put(com.symeza.www.R.id.re_server, 19);
        sViewsWithIds.put(com.symeza.www.R.id.tv_server, 20);
        sViewsWithIds.put(com.symeza.www.R.id.re_stats, 21);
        sViewsWithIds.put(com.symeza.www.R.id.tv_specification, 22);
        sViewsWithIds.put(com.symeza.www.R.id.view_2, 23);
        sViewsWithIds.put(com.symeza.www.R.id.con_com, 24);
        sViewsWithIds.put(com.symeza.www.R.id.tv_com_num, 25);
        sViewsWithIds.put(com.symeza.www.R.id.tv_recent, 26);
        sViewsWithIds.put(com.symeza.www.R.id.re_comment, 27);
        sViewsWithIds.put(com.symeza.www.R.id.view_3, 28);
        sViewsWithIds.put(com.symeza.www.R.id.tv_xq, 29);
        sViewsWithIds.put(com.symeza.www.R.id.web_html, 30);
        sViewsWithIds.put(com.symeza.www.R.id.re_top, 31);
        sViewsWithIds.put(com.symeza.www.R.id.iv_back, 32);
        sViewsWithIds.put(com.symeza.www.R.id.tv_title, 33);
        sViewsWithIds.put(com.symeza.www.R.id.iv_share, 34);
        sViewsWithIds.put(com.symeza.www.R.id.re_customer, 35);
        sViewsWithIds.put(com.symeza.www.R.id.lin_home, 36);
        sViewsWithIds.put(com.symeza.www.R.id.lin_customer, 37);
        sViewsWithIds.put(com.symeza.www.R.id.btn_buy, 38);
        sViewsWithIds.put(com.symeza.www.R.id.tv_new_price_b, 39);
        sViewsWithIds.put(com.symeza.www.R.id.tv_buy, 40);
        sViewsWithIds.put(com.symeza.www.R.id.view_bottom, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 and mboundView3 have no id, so only this class holds them. They receive
     * concessionText and redPacketText.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the root once and fills an array of 42 slots, one per view listed in
     * sViewsWithIds or tagged for binding.
     */
    public ActivityShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The indices here must agree with sViewsWithIds and the binding tags. For example, slot 7
     * (iv_good_img) becomes ivGoodImg. Passing 0 as the local field count means no observable
     * fields are watched.
     */
    private ActivityShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (com.symeza.www.banner.ChangeBanner) bindings[7]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.tencent.smtt.sdk.WebView) bindings[30]
            );
        // Slot 0 is the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker used to find the view during mapping. The same is
        // done for every view that gets bound text.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGoodInfo.setTag(null);
        this.tvOldPrice.setTag(null);
        // Links this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so that the first pass writes the item-derived text, even while
        // item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than OR-ing into them. The 0x2 bit alone is
                // enough, because executeBindings tests the mask 0x3, which covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setItem or invalidateAll, means executeBindings has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for item. Any other id returns false, which tells the caller the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (5 == variableId) {
            setItem((com.symeza.www.bean.ShopItemBean.ResultDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.symeza.www.bean.ShopItemBean.ResultDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending invalidateAll bit intact. The lock pairs with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 5 first, then schedules the rebind that writes the new
        // values.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem that lands during binding sets a
        // fresh bit. That bit triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symeza.www.bean.ShopItemBean.ResultDTO item = mItem;
        java.lang.String concessionText = null;
        java.lang.String redPacketText = null;
        java.lang.String androidStringItemGoodsName = null;
        java.lang.String oldPriceText = null;
        java.lang.String androidStringItemOriPriceDesc = null;
        java.lang.Double itemConcessionRate = null;
        double itemRedPacketRatevalue = 0;
        java.lang.Double itemSellPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, every extracted value stays null or 0. safeUnbox then turns
                // the null Doubles into 0, so both amounts come out as +0.00.
                if (item != null) {
                    itemSellPrice = item.getSellPrice();
                    androidStringItemOriPriceDesc = item.getOriPriceDesc();
                    itemConcessionRate = item.getConcessionRate();
                    androidStringItemGoodsName = item.getGoodsName();
                    itemRedPacketRatevalue = item.getRedPacketRate();
                }

                double sellPriceValue = androidx.databinding.ViewDataBinding.safeUnbox(itemSellPrice);
                double concessionRateValue = androidx.databinding.ViewDataBinding.safeUnbox(itemConcessionRate);
                // String concatenation renders a null description as the word null after the
                // prefix.
                oldPriceText = "优惠前 ¥" + androidStringItemOriPriceDesc;
                // both rates are percentages of the sell price
                redPacketText = "+" + java.lang.String.format("%.2f", itemRedPacketRatevalue * sellPriceValue / 100.0);
                // Example: a sell price of 200 with a concession rate of 5 gives 200 * 5 / 100 =
                // 10, formatted as +10.00. A red packet rate of 3 likewise gives +6.00. The format
                // uses the default locale, so the decimal separator follows it.
                concessionText = "+" + java.lang.String.format("%.2f", sellPriceValue * concessionRateValue / 100.0);
        }
        // This uses the same mask as the block above, so the views are written exactly when the
        // strings were recomputed. Otherwise the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, concessionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, redPacketText);
            // The goods name is passed through unchanged, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodInfo, androidStringItemGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldPrice, oldPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

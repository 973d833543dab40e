/*
 * Binds a shop-detail layout to one ShopItemBean.ResultDTO item. The constructor maps the inflated
 * view tree into a 32-slot array, passes the views to the superclass, and clears the tags on the
 * views whose text comes from the item. setItem marks dirty bit 0x1 and requests a rebind.
 * executeBindings later reads and clears the dirty bits under a lock, builds six strings from the
 * item and writes them into six TextViews. The item is the only bindable input, and no observable
 * fields are watched.
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public class ActivityShopDetailOldBindingImpl extends ActivityShopDetailOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array, covering slots 7 through 31.
     * Slots 0 through 6 are the root and the item-driven text views, which mapBindings finds by
     * their binding tags instead of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this binding, so mapBindings receives null for
        // includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.re_top, 7);
        sViewsWithIds.put(R.id.lin_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_share, 10);
        sViewsWithIds.put(R.id.iv_good_img, 11);
        sViewsWithIds.put(R.id.view_empty, 12);
        sViewsWithIds.put(R.id.con_info, 13);
        sViewsWithIds.put(R.id.lin_jf, 14);
        sViewsWithIds.put(R.id.lin_hb, 15);
        sViewsWithIds.put(R.id.tv_sale, 16);
        sViewsWithIds.put(R.id.con_ser, 17);
        sViewsWithIds.put(R.id.re_server, 18);
        sViewsWithIds.put(R.id.tv_server, 19);
        sViewsWithIds.put(R.id.re_stats, 20);
        sViewsWithIds.put(R.id.tv_specification, 21);
        sViewsWithIds.put(R.id.con_com, 22);
        sViewsWithIds.put(R.id.tv_com_num, 23);
        sViewsWithIds.put(R.id.com_tag, 24);
        sViewsWithIds.put(R.id.tv_xq, 25);
        sViewsWithIds.put(R.id.web_html, 26);
        sViewsWithIds.put(R.id.re_customer, 27);
        sViewsWithIds.put(R.id.lin_home, 28);
        sViewsWithIds.put(R.id.lin_customer, 29);
        sViewsWithIds.put(R.id.btn_buy, 30);
        sViewsWithIds.put(R.id.view_bottom, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the root and fills an array of 32 entries, one for each slot index 0 to 31
     * used below.
     */
    public ActivityShopDetailOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to the type of its superclass field. The local field count of 0 means
     * this binding registers no observable children.
     */
    private ActivityShopDetailOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (com.symeza.www.widget.flowlayout.TagFlowLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (com.symeza.www.banner.ChangeBanner) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[12]
            , (com.tencent.smtt.sdk.WebView) bindings[26]
            );
        // The binding tags on these views were only needed by mapBindings, so they are cleared
        // once the views are captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCount.setTag(null);
        this.tvGoodInfo.setTag(null);
        this.tvNewPrice.setTag(null);
        this.tvOldPrice.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules a first
        // bind, so the texts are written even if setItem is never called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with exactly 0x2, the flag tied to no variable. executeBindings
     * tests the mask 0x3, so this flag alone forces all six texts to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains set. Only executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 5, the same id setItem notifies. Any other id returns false so the
     * caller knows the variable does not belong here, and a value of the wrong type under id 5
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((com.symeza.www.bean.ShopItemBean.ResultDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before the dirty bit is set, so the next executeBindings reads the new
     * reference. A null item is allowed.
     */
    @Override
    public  void setItem(@Nullable com.symeza.www.bean.ShopItemBean.ResultDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never dirties this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object _IInternalDataBindingsGeneratedCallbackOnly_data, int _IInternalDataBindingsGeneratedCallbackOnly_fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot of the flags and clearing them under the same lock means a setItem
        // that arrives during binding sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so every derived string in this pass comes from the
        // same object.
        com.symeza.www.bean.ShopItemBean.ResultDTO item = mItem;
        java.lang.String itemSellPriceDescFormatDoubleDouble100Item_concessionRateToString = null;
        java.lang.String stringValueOfItem_stockNum = null;
        java.lang.String stringValueOfItem_sellPriceDesc = null;
        java.lang.String stringValueOfItem_oriPriceDesc = null;
        java.lang.String item_goodsName = null;
        double doubleValueOfItem_sellPrice = 0.0;
        java.lang.String itemSellPriceDescFormatDoubleDouble100Item_redPacketRateToString = null;
        java.lang.String item_oriPriceDesc = null;
        java.lang.String item_sellPriceDesc = null;
        double doubleValueOfItem_concessionRate = 0.0;
        java.lang.Double item_concessionRate = null;
        double valueOfItem_redPacketRate = 0.0;
        java.lang.Integer item_stockNum = null;
        java.lang.Double item_sellPrice = null;

        // With a null item every getter is skipped. safeUnbox then turns the prices into 0.0, so
        // both amount strings read "+0.00", while the concatenations produce the prefix followed
        // by "null" (for example "￥null").
        if ((dirtyFlags & 0x3L) != 0) {



                // This guard is the only protection against reading from a null item. Values left
                // unread keep their null or 0.0 defaults.
                if (item != null) {
                    // read item.sellPrice
                    item_sellPrice = item.getSellPrice();
                    // read item.oriPriceDesc
                    item_oriPriceDesc = item.getOriPriceDesc();
                    // read item.sellPriceDesc
                    item_sellPriceDesc = item.getSellPriceDesc();
                    // read item.concessionRate
                    item_concessionRate = item.getConcessionRate();
                    // read item.goodsName
                    item_goodsName = item.getGoodsName();
                    // read item.stockNum
                    item_stockNum = item.getStockNum();
                    // read item.redPacketRate
                    valueOfItem_redPacketRate = item.getRedPacketRate();
                }


                // read item.sellPrice == null ? 0.0 : item.sellPrice
                doubleValueOfItem_sellPrice = androidx.databinding.ViewDataBinding.safeUnbox(item_sellPrice);
                // read "￥"+item.oriPriceDesc
                stringValueOfItem_oriPriceDesc = "￥"+item_oriPriceDesc;
                // read "￥"+item.sellPriceDesc
                stringValueOfItem_sellPriceDesc = "￥"+item_sellPriceDesc;
                // read item.concessionRate == null ? 0.0 : item.concessionRate
                doubleValueOfItem_concessionRate = androidx.databinding.ViewDataBinding.safeUnbox(item_concessionRate);
                // read "剩余库存"+item.stockNum
                stringValueOfItem_stockNum = "剩余库存"+item_stockNum;
                // read "+"+String.format("%.2f", item.redPacketRate * sellPrice / 100)
                itemSellPriceDescFormatDoubleDouble100Item_redPacketRateToString = "+"+java.lang.String.format("%.2f", valueOfItem_redPacketRate * doubleValueOfItem_sellPrice / 100.0);
                // read "+"+String.format("%.2f", sellPrice * concessionRate / 100)
                itemSellPriceDescFormatDoubleDouble100Item_concessionRateToString = "+"+java.lang.String.format("%.2f", doubleValueOfItem_sellPrice * doubleValueOfItem_concessionRate / 100.0);
            }
        // Uses the same mask as the computation above, so setText runs only on the strings freshly
        // derived in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The amounts are sellPrice times rate divided by 100, formatted with two decimals in
            // the default locale. For example, sellPrice 100 with concessionRate 10 gives
            // "+10.00", and redPacketRate 2.5 gives "+2.50".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSellPriceDescFormatDoubleDouble100Item_concessionRateToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemSellPriceDescFormatDoubleDouble100Item_redPacketRateToString);
            // The stock count and prices are string concatenations, so a null stockNum or price
            // description shows up as literal "null" text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, stringValueOfItem_stockNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodInfo, item_goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewPrice, stringValueOfItem_sellPriceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldPrice, stringValueOfItem_oriPriceDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Implements the item binding for activity_life_detail: it locates every view once, keeps a bit
 * set of pending changes, and fills six text views from the fields of the current
 * LifeShopItemBean.ResultDTO. setItem, called directly or through setVariable with id 5, records
 * the item, sets a dirty bit and requests a rebind; the framework later runs executeBindings,
 * which snapshots and clears the bits under a lock, derives display strings and pushes them
 * through TextViewBindingAdapter.setText. The constructor calls invalidateAll so the first pass
 * runs before any item is set. mDirtyFlags is the state shared between setters and the binding
 * pass, and each access after construction is inside synchronized(this).
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symeza.www.R;
import com.symeza.www.bean.LifeShopItemBean;

public class ActivityLifeDetailBindingImpl extends ActivityLifeDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is no include table.
        sIncludes = null;
        // Maps each id-bearing view that has no binding expression to its slot in the bindings
        // array, 7 through 43. Slot 0 is the root and slots 1 to 6 are the expression-bound text
        // views, which are located by their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl, 7);
        sViewsWithIds.put(R.id.cool, 8);
        sViewsWithIds.put(R.id.iv_good_img, 9);
        sViewsWithIds.put(R.id.con_1, 10);
        sViewsWithIds.put(R.id.lin_rj, 11);
        sViewsWithIds.put(R.id.rat, 12);
        sViewsWithIds.put(R.id.tv_type, 13);
        sViewsWithIds.put(R.id.tv_rj, 14);
        sViewsWithIds.put(R.id.lin_jf, 15);
        sViewsWithIds.put(R.id.tv_use_type, 16);
        sViewsWithIds.put(R.id.view_lin, 17);
        sViewsWithIds.put(R.id.re_img, 18);
        sViewsWithIds.put(R.id.lin_more_img, 19);
        sViewsWithIds.put(R.id.tv_status, 20);
        sViewsWithIds.put(R.id.view_lin2, 21);
        sViewsWithIds.put(R.id.iv_distance, 22);
        sViewsWithIds.put(R.id.lin_mobile, 23);
        sViewsWithIds.put(R.id.view_lin3, 24);
        sViewsWithIds.put(R.id.re_qualification, 25);
        sViewsWithIds.put(R.id.con_2, 26);
        sViewsWithIds.put(R.id.iv_buy_icon, 27);
        sViewsWithIds.put(R.id.btn_buy, 28);
        sViewsWithIds.put(R.id.lin_group_buy, 29);
        sViewsWithIds.put(R.id.tv_group_nums, 30);
        sViewsWithIds.put(R.id.re_group_buy, 31);
        sViewsWithIds.put(R.id.lin_comment, 32);
        sViewsWithIds.put(R.id.re_com, 33);
        sViewsWithIds.put(R.id.tv_comment_num, 34);
        sViewsWithIds.put(R.id.lin_rate, 35);
        sViewsWithIds.put(R.id.tv_rate, 36);
        sViewsWithIds.put(R.id.re_comment, 37);
        sViewsWithIds.put(R.id.lin_more, 38);
        sViewsWithIds.put(R.id.re_top, 39);
        sViewsWithIds.put(R.id.iv_back, 40);
        sViewsWithIds.put(R.id.tv_title, 41);
        sViewsWithIds.put(R.id.iv_like, 42);
        sViewsWithIds.put(R.id.iv_share, 43);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and fills a 44-element array, one slot for each
     * indexed view from 0 to 43.
     */
    public ActivityLifeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityLifeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, which is why
        // onFieldChange never reports a change. Each cast reads the slot recorded for that view,
        // e.g. bindings[7] for abl and bindings[9] for ivGoodImg, so these indexes and
        // sViewsWithIds must stay in step.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (com.symeza.www.banner.ChangeBanner) bindings[9]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[11]
            , (per.wsj.library.AndRatingBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            );
        // Slot 0 is the layout root, a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root and the six expression-bound text views carried marker tags only so mapBindings
        // could find them; they are cleared once the views are found.
        this.mboundView0.setTag(null);
        this.tvDistance.setTag(null);
        this.tvJf.setTag(null);
        this.tvName.setTag(null);
        this.tvOpenTime.setTag(null);
        this.tvSale.setTag(null);
        this.tvScore.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can return it.
        setRootTag(root);
        // Forces the first binding pass; without it the six text views keep their layout text
        // until an item is set.
        invalidateAll();
    }

    /**
     * Assigns only bit 0x2, which lies inside the 0x3 mask tested in executeBindings, so all six
     * text views are rewritten from mItem, even while it is still null. Overwriting rather than
     * OR-ing loses no work, because 0x2 already forces a full recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings clears the bits at its start, so this turns
     * false once a pass begins.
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
     * Only variable id 5 is handled, routed to setItem; any other id returns false and changes
     * nothing. A value for id 5 that is not a ResultDTO throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((LifeShopItemBean.ResultDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, then marks bit 0x1 under the lock, then notifies listeners for id 5 and
     * requests a rebind, so the pass that follows sees the new item.
     */
    @Override
    public void setItem(@Nullable LifeShopItemBean.ResultDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the dirty bits in one locked step, so a setItem arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShopName = null;
        java.lang.Float itemScoreNum = null;
        java.lang.String stringValueOfItemScoreNumff = null;
        java.lang.Double itemReturnRatio = null;
        java.lang.Integer itemSaleNum = null;
        java.lang.String itemBizBeginTime = null;
        java.lang.String itemBizEndTime = null;
        java.lang.String stringValueOfSaleBoolItemSaleNumSaleNumItem = null;
        java.lang.String itemShopAddress = null;
        boolean saleBool = false;
        // Reads mItem once into a local so all six texts come from the same item even if setItem
        // runs meanwhile.
        LifeShopItemBean.ResultDTO item = mItem;
        java.lang.String stringValueOfItemBizBeginTimeItemBizEndTime = null;
        java.lang.String stringValueOfItemReturnRatio = null;

        // Bit 0x1 (item set) or 0x2 (full invalidation) means every derived string is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every getter result stays null; the concatenations below then
                // yield text starting with the literal "null", while safeUnbox turns the null
                // saleNum into 0, so saleBool is true and the sale text is blank.
                if (item != null) {
                    // read item.shopName
                    itemShopName = item.getShopName();
                    // read item.scoreNum
                    itemScoreNum = item.getScoreNum();
                    // read item.returnRatio
                    itemReturnRatio = item.getReturnRatio();
                    // read item.saleNum
                    itemSaleNum = item.getSaleNum();
                    // read item.bizBeginTime
                    itemBizBeginTime = item.getBizBeginTime();
                    // read item.bizEndTime
                    itemBizEndTime = item.getBizEndTime();
                    // read item.shopAddress
                    itemShopAddress = item.getShopAddress();
                }


                // read (item.scoreNum)number + ("分")
                stringValueOfItemScoreNumff = (itemScoreNum)+("分");
                // read (item.returnRatio)number + ("%")
                stringValueOfItemReturnRatio = (itemReturnRatio)+("%");
                // read (ViewDataBinding.safeUnbox(item.saleNum)) == (0)
                saleBool = (androidx.databinding.ViewDataBinding.safeUnbox(itemSaleNum)) == (0);
                // read (item.bizBeginTime)string + (("-"))
                stringValueOfItemBizBeginTimeItemBizEndTime = (itemBizBeginTime)+(("-"));
                // Records which sale text is needed: 0x8 when saleNum is 0 or null, 0x4 otherwise,
                // so the prefixed count is built only when it will be shown. Example: saleNum 12
                // sets 0x4.
                if((dirtyFlags & 0x3L) != 0) {
                    if(saleBool) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

            // read (stringValueOfItemBizBeginTimeItemBizEndTime)string + (itemBizEndTime)
            stringValueOfItemBizBeginTimeItemBizEndTime = (stringValueOfItemBizBeginTimeItemBizEndTime)+(itemBizEndTime);
        }
        java.lang.String stringValueOfSaleItemSaleNum = null;
        // Runs only under bit 0x4; for saleNum 12 the result is the literal prefix followed by
        // "12". It stays null when saleBool is true.
        if ((dirtyFlags & 0x4L) != 0) {

                // read ("已售")string + (item.saleNum)
                stringValueOfSaleItemSaleNum = ("已售")+(itemSaleNum);
        }

        // Chooses the sale text: the empty string for saleNum 0 or null, otherwise the prefixed
        // count, so tvSale shows nothing instead of a zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // read saleBool ? "" : stringValueOfSaleItemSaleNum
                stringValueOfSaleBoolItemSaleNumSaleNumItem = ((saleBool) ? ("") : (stringValueOfSaleItemSaleNum));
        }
        // Writes all six views together whenever bit 0x1 or 0x2 was set; views without expressions
        // are never touched here.
        if ((dirtyFlags & 0x3L) != 0) {

            // Shows shopAddress unchanged, with no suffix or prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, itemShopAddress);
            // Example: returnRatio 5.0 gives "5.0%", since Double concatenation keeps the decimal
            // part.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJf, stringValueOfItemReturnRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemShopName);
            // Example: bizBeginTime "09:00" and bizEndTime "21:00" give "09:00-21:00".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenTime, stringValueOfItemBizBeginTimeItemBizEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSale, stringValueOfSaleBoolItemSaleNumSaleNumItem);
            // Example: scoreNum 4.5f gives "4.5" followed by the literal suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, stringValueOfItemScoreNumff);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * any pass runs; the block below lists the meaning of each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): saleBool == false
        flag 3 (0x8L): saleBool == true
    flag mapping end*/
}

/*
 * Binds one shop item to the text views of a detail screen and passes binding work on to an
 * included toolbar. The constructor maps the inflated view tree into a 25-slot array, hands the
 * views to the parent class, clears their tags and marks everything dirty. setItem stores the
 * item, sets a dirty bit and asks for a rebind. executeBindings later reads and clears the bits,
 * builds display strings from the item and writes them to seven TextViews. Every read and write of
 * mDirtyFlags sits inside synchronized(this), so a bit set during a pass is kept for the next one.
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityLifeDetailOldBindingImpl extends ActivityLifeDetailOldBinding {

    /**
     * Holds the one include: slot 0, the root, contains the common_toolbar layout, whose binding
     * is placed in slot 8 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {8},
            new int[] {com.symeza.www.R.layout.common_toolbar});
        // Maps views that have ids but no expressions to fixed slots 9–24. Slots 1–7 are the bound
        // TextViews, so the total of 25 must match the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.con_1, 9);
        sViewsWithIds.put(com.symeza.www.R.id.rat, 10);
        sViewsWithIds.put(com.symeza.www.R.id.lin_jf, 11);
        sViewsWithIds.put(com.symeza.www.R.id.tv_use_type, 12);
        sViewsWithIds.put(com.symeza.www.R.id.re_img, 13);
        sViewsWithIds.put(com.symeza.www.R.id.lin_more_img, 14);
        sViewsWithIds.put(com.symeza.www.R.id.view_lin, 15);
        sViewsWithIds.put(com.symeza.www.R.id.tv_status, 16);
        sViewsWithIds.put(com.symeza.www.R.id.view_lin2, 17);
        sViewsWithIds.put(com.symeza.www.R.id.iv_distance, 18);
        sViewsWithIds.put(com.symeza.www.R.id.lin_mobile, 19);
        sViewsWithIds.put(com.symeza.www.R.id.con_2, 20);
        sViewsWithIds.put(com.symeza.www.R.id.btn_buy, 21);
        sViewsWithIds.put(com.symeza.www.R.id.lin_comment, 22);
        sViewsWithIds.put(com.symeza.www.R.id.tv_comment_num, 23);
        sViewsWithIds.put(com.symeza.www.R.id.re_comment, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLifeDetailOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 25-slot Object array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLifeDetailOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is the included toolbar,
        // matching onFieldChange. Each cast must agree with the view type in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (per.wsj.library.AndRatingBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.symeza.www.databinding.CommonToolbarBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and on each bound TextView are only needed by mapBindings, so they
        // are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child so that lifecycle, invalidation and pending
        // checks can reach it.
        setContainedBinding(this.reComonBar);
        this.tvDistance.setTag(null);
        this.tvJf.setTag(null);
        this.tvName.setTag(null);
        this.tvOpenTime.setTag(null);
        this.tvSale.setTag(null);
        this.tvScore.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Comes last so that every field above is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone falls inside the 0x6 mask of executeBindings,
                // so every TextView is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own flags, so it must be invalidated separately.
        reComonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any local bit set means work is pending. Otherwise the result depends on the
            // toolbar's own pending state.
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
        // 5 is the same property id that setItem reports through notifyPropertyChanged. Any other
        // id changes nothing and returns false.
        if (5 == variableId) {
            setItem((com.symeza.www.bean.LifeShopItemBean.ResultDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.symeza.www.bean.LifeShopItemBean.ResultDTO Item) {
        // The field is written outside the lock; only the flag update is synchronized. A null item
        // is accepted, and executeBindings then treats every item value as null.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        // Schedules executeBindings instead of running it, so back-to-back setter calls can share
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its observations follow this screen's
        // lifecycle.
        reComonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar, the only observed local field. Any other id returns
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReComonBar((com.symeza.www.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReComonBar(com.symeza.www.databinding.CommonToolbarBinding ReComonBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Bit 0x1 lies outside the 0x6 mask, so a
        // toolbar change rewrites none of this screen's TextViews and only reaches
        // executeBindingsOn.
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
        // Reads and clears the bits in one locked step. A setter that runs after this point sets
        // fresh bits, and its change is bound on a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symeza.www.bean.LifeShopItemBean.ResultDTO item = mItem;
        java.lang.String itemShopAddress = null;
        java.lang.String tvScoreJavaLangStringNull = null;
        java.lang.String itemShopName = null;
        java.lang.String tvOpenTimeJavaLangStringNullBizBeginTimeItemBizEndTime = null;
        java.lang.Float itemScoreNum = null;
        java.lang.Integer itemSaleNum = null;
        java.lang.Double itemReturnRatio = null;
        java.lang.String itemBizEndTime = null;
        java.lang.String itemCategoryFirstName = null;
        java.lang.String itemBizBeginTime = null;
        java.lang.String TvOpenTimeItemBizBeginTimeJavaLangStringNullItemBizEndTime = null;
        java.lang.String TvSaleJavaLangStringNullItemSaleNum = null;
        java.lang.String itemReturnRatioJavaLangStringNull = null;

        // 0x6 covers item (0x2) and full invalidation (0x4). For example, a score of 4.5 becomes
        // "4.5分", a sale count of 12 becomes "已售12", a ratio of 3.0 becomes "3.0%", and begin
        // "09:00" with end "21:00" becomes "09:00-21:00". With item null the getters are skipped
        // and string concatenation writes each null as the text "null", as in "null分".
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.ShopAddress
                    itemShopAddress = item.getShopAddress();
                    // read item.ShopName
                    itemShopName = item.getShopName();
                    // read item.BizEndTime
                    itemBizEndTime = item.getBizEndTime();
                    // read item.ScoreNum
                    itemScoreNum = item.getScoreNum();
                    // read item.SaleNum
                    itemSaleNum = item.getSaleNum();
                    // read item.ReturnRatio
                    itemReturnRatio = item.getReturnRatio();
                    // read item.CategoryFirstName
                    itemCategoryFirstName = item.getCategoryFirstName();
                    // read item.BizBeginTime
                    itemBizBeginTime = item.getBizBeginTime();
                }


                // read (item.ScoreNum) + ("分")
                tvScoreJavaLangStringNull = (itemScoreNum) + ("分");
                // read ("已售") + (item.SaleNum)
                TvSaleJavaLangStringNullItemSaleNum = ("已售") + (itemSaleNum);
                // read (item.ReturnRatio) + ("%")
                itemReturnRatioJavaLangStringNull = (itemReturnRatio) + ("%");
                // read (item.BizBeginTime) + ("-")
                TvOpenTimeItemBizBeginTimeJavaLangStringNullItemBizEndTime = (itemBizBeginTime) + ("-");
                // read ((item.BizBeginTime) + ("-")) + (item.BizEndTime)
                tvOpenTimeJavaLangStringNullBizBeginTimeItemBizEndTime = (TvOpenTimeItemBizBeginTimeJavaLangStringNullItemBizEndTime) + (itemBizEndTime);
        }
        // Uses the same mask as above, so the TextViews are written only when the strings were
        // just rebuilt; otherwise their previous text stays.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, itemShopAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJf, itemReturnRatioJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenTime, tvOpenTimeJavaLangStringNullBizBeginTimeItemBizEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSale, TvSaleJavaLangStringNullItemSaleNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, tvScoreJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemCategoryFirstName);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set here.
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

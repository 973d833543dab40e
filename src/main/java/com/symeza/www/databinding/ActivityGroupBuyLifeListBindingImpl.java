/*
 * Binds the group-buy life list layout by finding its 28 views in the inflated tree and passing
 * them to the parent constructor. The layout has no includes, variables or expressions. The single
 * dirty flag only records that a rebind was requested, and executeBindings simply clears it. The
 * root is the swipe-refresh layout at slot 0.
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGroupBuyLifeListBindingImpl extends ActivityGroupBuyLifeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so mapBindings receives null here.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The ids fill slots 1 to 27, and
        // slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.appbar_layout, 1);
        sViewsWithIds.put(com.symeza.www.R.id.collapse_layout, 2);
        sViewsWithIds.put(com.symeza.www.R.id.con_top, 3);
        sViewsWithIds.put(com.symeza.www.R.id.edt_search, 4);
        sViewsWithIds.put(com.symeza.www.R.id.btn_search, 5);
        sViewsWithIds.put(com.symeza.www.R.id.re_menu, 6);
        sViewsWithIds.put(com.symeza.www.R.id.lin_back, 7);
        sViewsWithIds.put(com.symeza.www.R.id.iv_back, 8);
        sViewsWithIds.put(com.symeza.www.R.id.tv_title, 9);
        sViewsWithIds.put(com.symeza.www.R.id.toolbar, 10);
        sViewsWithIds.put(com.symeza.www.R.id.lin_top, 11);
        sViewsWithIds.put(com.symeza.www.R.id.re_tab, 12);
        sViewsWithIds.put(com.symeza.www.R.id.tab_menu, 13);
        sViewsWithIds.put(com.symeza.www.R.id.lin_choose, 14);
        sViewsWithIds.put(com.symeza.www.R.id.lin_sort, 15);
        sViewsWithIds.put(com.symeza.www.R.id.tv_sel_2, 16);
        sViewsWithIds.put(com.symeza.www.R.id.iv_sel_2, 17);
        sViewsWithIds.put(com.symeza.www.R.id.lin_near, 18);
        sViewsWithIds.put(com.symeza.www.R.id.iv_near, 19);
        sViewsWithIds.put(com.symeza.www.R.id.tv_sel_1, 20);
        sViewsWithIds.put(com.symeza.www.R.id.iv_sel_1, 21);
        sViewsWithIds.put(com.symeza.www.R.id.lin_kind, 22);
        sViewsWithIds.put(com.symeza.www.R.id.tv_sel_3, 23);
        sViewsWithIds.put(com.symeza.www.R.id.iv_sel_3, 24);
        sViewsWithIds.put(com.symeza.www.R.id.lin_gb, 25);
        sViewsWithIds.put(com.symeza.www.R.id.lin_high, 26);
        sViewsWithIds.put(com.symeza.www.R.id.vp, 27);
    }

    public ActivityGroupBuyLifeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 28 is root slot 0 plus the 27 id entries. A smaller size would leave slots such
        // as 27 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityGroupBuyLifeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        // Arguments follow the parent's parameter order, not slot order: for example, btnSearch
        // comes from slot 5 and ivBack from slot 8.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.symeza.www.widget.TablayoutSwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            );
        // The root is refreshLayout itself, so its tag is cleared through that field.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1, the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because the constructor's
            // invalidateAll sets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so true comes back for any id and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no observable reaches this, and false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that is needed, since no view here has a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Maps the views of an inflated layout to typed fields, with no binding expressions to evaluate. A
 * static table gives each view ID a slot index. The public constructor has mapBindings fill a
 * 31-slot array from the view tree, and the private constructor passes those slots, cast to their
 * widget types, to the superclass. One dirty bit in mDirtyFlags is set by invalidateAll and
 * cleared by executeBindings, both under the object's lock, so hasPendingBindings tells whether a
 * rebind is still queued.
 */
package com.symeza.www.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeV2BindingImpl extends FragmentHomeV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent from the table because mapBindings puts the root view there. The IDs
        // take slots 1 to 30; for example R.id.iv_close maps to 2, so bindings[2] below is that
        // ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.con_move, 1);
        sViewsWithIds.put(com.symeza.www.R.id.iv_close, 2);
        sViewsWithIds.put(com.symeza.www.R.id.iv_rp, 3);
        sViewsWithIds.put(com.symeza.www.R.id.iv_cicle, 4);
        sViewsWithIds.put(com.symeza.www.R.id.iv_notify, 5);
        sViewsWithIds.put(com.symeza.www.R.id.edt_search, 6);
        sViewsWithIds.put(com.symeza.www.R.id.btn_search, 7);
        sViewsWithIds.put(com.symeza.www.R.id.con_container, 8);
        sViewsWithIds.put(com.symeza.www.R.id.abl, 9);
        sViewsWithIds.put(com.symeza.www.R.id.cool, 10);
        sViewsWithIds.put(com.symeza.www.R.id.lin_banner, 11);
        sViewsWithIds.put(com.symeza.www.R.id.ban, 12);
        sViewsWithIds.put(com.symeza.www.R.id.toolbar, 13);
        sViewsWithIds.put(com.symeza.www.R.id.nes, 14);
        sViewsWithIds.put(com.symeza.www.R.id.re_vp_page, 15);
        sViewsWithIds.put(com.symeza.www.R.id.re_page, 16);
        sViewsWithIds.put(com.symeza.www.R.id.indicator, 17);
        sViewsWithIds.put(com.symeza.www.R.id.con_red_packet, 18);
        sViewsWithIds.put(com.symeza.www.R.id.iv_1, 19);
        sViewsWithIds.put(com.symeza.www.R.id.iv_red_packet, 20);
        sViewsWithIds.put(com.symeza.www.R.id.re_rp, 21);
        sViewsWithIds.put(com.symeza.www.R.id.con_top, 22);
        sViewsWithIds.put(com.symeza.www.R.id.iv_top, 23);
        sViewsWithIds.put(com.symeza.www.R.id.mq, 24);
        sViewsWithIds.put(com.symeza.www.R.id.lin_activity, 25);
        sViewsWithIds.put(com.symeza.www.R.id.iv_ac_1, 26);
        sViewsWithIds.put(com.symeza.www.R.id.ban_ac, 27);
        sViewsWithIds.put(com.symeza.www.R.id.re_goods, 28);
        sViewsWithIds.put(com.symeza.www.R.id.re_login, 29);
        sViewsWithIds.put(com.symeza.www.R.id.btn_login, 30);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor calls invalidateAll. After that only bit 0x1 is used.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 31 is the slot count: the root at 0 plus the 30 table entries. It must grow with the
        // table, or a larger index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's type in the layout; for example bindings[17] is cast to
     * LinearLayout, and a mismatch throws ClassCastException here. The leading 0 is the number of
     * observed fields, of which there are none.
     */
    private FragmentHomeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.youth.banner.Banner) bindings[12]
            , (com.youth.banner.Banner) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (com.symeza.www.widget.MarqueeView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.symeza.www.widget.TablayoutSwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // refreshLayout is the root, bindings[0]. Its tag is cleared after mapping so the
        // binding's layout marker does not stay on the view.
        this.refreshLayout.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the single dirty bit.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings write under,
        // so a change made on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports true for every variable id, so setting a variable never changes
     * the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * No fields are observed (the super count is 0), so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, a rebind only clears the dirty bit; hasPendingBindings then
     * returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

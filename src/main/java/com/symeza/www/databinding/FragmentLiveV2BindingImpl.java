/*
 * Concrete binding for fragment_live_v2 that finds each view with an id once and hands them to the
 * abstract parent's constructor. A static table maps each view id to a slot in a 46-entry array.
 * The public constructor has mapBindings fill that array from the root view, and the private
 * constructor casts each slot into its field. The binding stores no variables and observes no
 * fields, so the dirty flag only records whether a rebind is outstanding: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it. mDirtyFlags is read and written
 * inside synchronized(this) blocks.
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public class FragmentLiveV2BindingImpl extends FragmentLiveV2Binding  {

    /**
     * Null, so mapBindings is given no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. Slots run from 1 to 45, and slot
     * 0 is left for the root, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.content takes slot 1, so bindings[1] becomes the content field. Each
        // index put here must match the cast at the same index in the private constructor.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.lin_location, 2);
        sViewsWithIds.put(R.id.iv_location_icon, 3);
        sViewsWithIds.put(R.id.tv_addr, 4);
        sViewsWithIds.put(R.id.iv_down, 5);
        sViewsWithIds.put(R.id.con_top, 6);
        sViewsWithIds.put(R.id.edt_search, 7);
        sViewsWithIds.put(R.id.iv_scan, 8);
        sViewsWithIds.put(R.id.btn_search, 9);
        sViewsWithIds.put(R.id.con_container, 10);
        sViewsWithIds.put(R.id.abl, 11);
        sViewsWithIds.put(R.id.cool, 12);
        sViewsWithIds.put(R.id.lin_banner, 13);
        sViewsWithIds.put(R.id.ban, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.nes, 16);
        sViewsWithIds.put(R.id.lin_page, 17);
        sViewsWithIds.put(R.id.re_page, 18);
        sViewsWithIds.put(R.id.lin_group_buy, 19);
        sViewsWithIds.put(R.id.iv_sb_1, 20);
        sViewsWithIds.put(R.id.tv_g_1, 21);
        sViewsWithIds.put(R.id.iv_sb_2, 22);
        sViewsWithIds.put(R.id.tv_g_2, 23);
        sViewsWithIds.put(R.id.iv_sb_3, 24);
        sViewsWithIds.put(R.id.tv_g_3, 25);
        sViewsWithIds.put(R.id.iv_sb_4, 26);
        sViewsWithIds.put(R.id.tv_g_4, 27);
        sViewsWithIds.put(R.id.lin_hot, 28);
        sViewsWithIds.put(R.id.re_hot, 29);
        sViewsWithIds.put(R.id.lin_choose, 30);
        sViewsWithIds.put(R.id.lin_filter_type, 31);
        sViewsWithIds.put(R.id.tv_sel_1, 32);
        sViewsWithIds.put(R.id.iv_sel_1, 33);
        sViewsWithIds.put(R.id.lin_near, 34);
        sViewsWithIds.put(R.id.iv_location, 35);
        sViewsWithIds.put(R.id.tv_sel_2, 36);
        sViewsWithIds.put(R.id.iv_sel_2, 37);
        sViewsWithIds.put(R.id.lin_sort, 38);
        sViewsWithIds.put(R.id.tv_sel_3, 39);
        sViewsWithIds.put(R.id.iv_sel_3, 40);
        sViewsWithIds.put(R.id.re_shop, 41);
        sViewsWithIds.put(R.id.tv_more, 42);
        sViewsWithIds.put(R.id.re_login, 43);
        sViewsWithIds.put(R.id.btn_login, 44);
        sViewsWithIds.put(R.id.lin_close, 45);
    }

    /**
     * 46 is one slot for the root plus the 45 mapped ids; it must stay above the largest index in
     * sViewsWithIds, or that view has no slot.
     */
    public FragmentLiveV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is the slot of that field's id. For example, abl comes from bindings[11]
     * because R.id.abl was put at 11, and refreshLayout takes bindings[0], the root. The 0 local
     * fields match onFieldChange, which never reports a change.
     */
    private FragmentLiveV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.youth.banner.Banner) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[44]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.symeza.www.widget.TablayoutSwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            );
        // Clears the plain tag on the root view, which is also refreshLayout, before the binding
        // itself is stored on that view.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on the same view can
        // return it instead of mapping again.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag this binding uses, then asks for a rebind; requestRebind
     * runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings has run, and false afterwards until the next
     * invalidation.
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
     * Ignores both arguments and reports true for every id; no variable is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with zero local fields registered, nothing is observed whose change could call
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags. There are no expressions to evaluate, so the views keep
     * whatever other code has set on them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

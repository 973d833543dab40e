/*
 * Concrete binding for activity_life_third that finds its views once and has no expressions to
 * evaluate. A static table maps 20 view ids to slots 1 to 20 of a 21-entry array. mapBindings
 * fills that array, and the private constructor passes the slots on to the parent's fields. The
 * dirty bits only record that a pass was requested, and executeBindings just clears them.
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

public class ActivityLifeThirdBindingImpl extends ActivityLifeThirdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so no child bindings need slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers belong to this binding only: R.id.iv_sel_2 is 19 here but 22 in
        // ActivityLifeListV2BindingImpl.
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.collapse_layout, 2);
        sViewsWithIds.put(R.id.con_top, 3);
        sViewsWithIds.put(R.id.edt_search, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.lin_back, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.lin_top, 10);
        sViewsWithIds.put(R.id.tab_menu, 11);
        sViewsWithIds.put(R.id.lin_choose, 12);
        sViewsWithIds.put(R.id.lin_near, 13);
        sViewsWithIds.put(R.id.iv_near, 14);
        sViewsWithIds.put(R.id.tv_sel_1, 15);
        sViewsWithIds.put(R.id.iv_sel_1, 16);
        sViewsWithIds.put(R.id.lin_sort, 17);
        sViewsWithIds.put(R.id.tv_sel_2, 18);
        sViewsWithIds.put(R.id.iv_sel_2, 19);
        sViewsWithIds.put(R.id.vp, 20);
    }

    public ActivityLifeThirdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot, 20, plus one for the root in slot 0. A smaller size would leave
        // vp without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLifeThirdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing is observed. As an example of the mapping, ivSel2 takes
        // bindings[19] and tvTitle takes bindings[8]. A view of an unexpected type at an id fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (com.symeza.www.widget.TablayoutSwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // Clears the root's marker tag that mapBindings used. setRootTag then stores this binding
        // on the root instead.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here. It means a full invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when every bit is set, until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so the views are left as inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete binding for the IM info layout: it finds the nine id'd views through
 * mapBindings and hands them to ActivityImInfoBinding. The layout has no variables or expressions,
 * so setVariable stores nothing, onFieldChange ignores events and executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package com.symeza.www.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symeza.www.R;

public class ActivityImInfoBindingImpl extends ActivityImInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 hold the id'd views, and slot 0 is the root, whose tag the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rc_head_component, 1);
        sViewsWithIds.put(R.id.rv_group_members, 2);
        sViewsWithIds.put(R.id.ll_group_members, 3);
        sViewsWithIds.put(R.id.tv_group_members_label, 4);
        sViewsWithIds.put(R.id.siv_msg, 5);
        sViewsWithIds.put(R.id.siv_message_disturb, 6);
        sViewsWithIds.put(R.id.siv_conversation_set_top, 7);
        sViewsWithIds.put(R.id.siv_clean_msg, 8);
        sViewsWithIds.put(R.id.siv_complaint, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 so pending work is reported until invalidateAll sets 0x1; executeBindings then
     * zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ActivityImInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // An array length of 10 covers the root in slot 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityImInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (io.rong.imkit.usermanage.component.HeadComponentAuto) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (io.rong.imkit.widget.SettingItemView) bindings[8]
                , (io.rong.imkit.widget.SettingItemView) bindings[9]
                , (io.rong.imkit.widget.SettingItemView) bindings[7]
                , (io.rong.imkit.widget.SettingItemView) bindings[6]
                , (io.rong.imkit.widget.SettingItemView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * Returns true for every id and value without storing anything, since no variable exists to
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written; zeroing the flag makes hasPendingBindings return false after the first
     * pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

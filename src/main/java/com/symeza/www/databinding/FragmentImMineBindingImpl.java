/*
 * Links the views of the layout behind FragmentImMineBinding to its fields. The static table gives
 * seven view IDs the slots 1 to 7, and mapBindings fills an 8-slot array. The constructor passes
 * those slots in the superclass's parameter order and keeps the root LinearLayout from slot 0 in
 * its own field. invalidateAll sets one dirty bit and executeBindings clears it, with no view
 * updates in between.
 */
package com.symeza.www.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentImMineBindingImpl extends FragmentImMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The superclass parameters run alphabetically, not in slot order. For example
        // R.id.siv_notify gets slot 7, and bindings[7] is passed as the fourth view, sivNotify.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.symeza.www.R.id.iv_head, 1);
        sViewsWithIds.put(com.symeza.www.R.id.tv_name, 2);
        sViewsWithIds.put(com.symeza.www.R.id.tv_id, 3);
        sViewsWithIds.put(com.symeza.www.R.id.iv_qrcode, 4);
        sViewsWithIds.put(com.symeza.www.R.id.siv_info, 5);
        sViewsWithIds.put(com.symeza.www.R.id.siv_permission, 6);
        sViewsWithIds.put(com.symeza.www.R.id.siv_notify, 7);
    }

    /**
     * The root has no field in the superclass, so it is kept here. It is the only slot not filled
     * from the ID table.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentImMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 slots: the root plus the seven table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentImMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (io.rong.imkit.widget.SettingItemView) bindings[5]
            , (io.rong.imkit.widget.SettingItemView) bindings[7]
            , (io.rong.imkit.widget.SettingItemView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Keeps no variable and returns true for any id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bit, because there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

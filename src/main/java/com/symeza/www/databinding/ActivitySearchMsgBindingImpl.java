/*
 * Fills ActivitySearchMsgBinding's fields from a nineteen-slot array that mapBindings builds from
 * the inflated search-message layout. Slot 0 is the root LinearLayout and slots 1 to 18 come from
 * the id table. The private constructor casts each slot into the parent constructor's alphabetical
 * parameter list. No variables or objects are observed here, so mDirtyFlags only records whether
 * invalidateAll has run since the last executeBindings, which clears it.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.symeza.www.widget.flowlayout.TagFlowLayout;

public class ActivitySearchMsgBindingImpl extends ActivitySearchMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot; for example tv_cancel maps to 3, and bindings[3] is
        // later passed as tvCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re_search, 1);
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.con_his, 4);
        sViewsWithIds.put(R.id.lin_del, 5);
        sViewsWithIds.put(R.id.iv_del, 6);
        sViewsWithIds.put(R.id.view_1, 7);
        sViewsWithIds.put(R.id.lin_more, 8);
        sViewsWithIds.put(R.id.tv_more, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
        sViewsWithIds.put(R.id.v_2, 11);
        sViewsWithIds.put(R.id.flowlayout, 12);
        sViewsWithIds.put(R.id.lin_group, 13);
        sViewsWithIds.put(R.id.re_group, 14);
        sViewsWithIds.put(R.id.lin_friend, 15);
        sViewsWithIds.put(R.id.re_friend, 16);
        sViewsWithIds.put(R.id.lin_msg, 17);
        sViewsWithIds.put(R.id.re_msg, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchMsgBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are the root plus the 18 ids in the table; with sIncludes null, no slot holds
        // an included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySearchMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed, which is why onFieldChange below
        // returns false for every id.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (AppCompatEditText) bindings[2]
            , (TagFlowLayout) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[18]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (View) bindings[11]
            , (View) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is scheduled only after every field and tag is set.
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
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so
            // the 64-bit value is never seen half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored, since this class keeps no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view values are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

/*
 * Implements FragmentHomeBinding by finding the layout's views and passing them, cast to their
 * field types, to the base constructor. mapBindings walks the root hierarchy into a 22-slot array,
 * and sViewsWithIds decides which slot each view id lands in. The binding holds no variables and
 * observes no fields. As a result, invalidateAll only marks a single dirty flag and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings tests it. All three touch the
 * flag under synchronized(this).
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symeza.www.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve through sIncludes.
        sIncludes = null;
        // The 21 view ids take slots 1 to 21, and slot 0 is left for the root view. That is why
        // mapBindings below is asked for 22 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con_move, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_rp, 3);
        sViewsWithIds.put(R.id.lin_location, 4);
        sViewsWithIds.put(R.id.tv_addr, 5);
        sViewsWithIds.put(R.id.edt_search, 6);
        sViewsWithIds.put(R.id.btn_search, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.lin_banner, 9);
        sViewsWithIds.put(R.id.ban, 10);
        sViewsWithIds.put(R.id.re_vp_page, 11);
        sViewsWithIds.put(R.id.re_page, 12);
        sViewsWithIds.put(R.id.indicator, 13);
        sViewsWithIds.put(R.id.iv_red_packet, 14);
        sViewsWithIds.put(R.id.con_top, 15);
        sViewsWithIds.put(R.id.iv_top, 16);
        sViewsWithIds.put(R.id.mq, 17);
        sViewsWithIds.put(R.id.lin_activity, 18);
        sViewsWithIds.put(R.id.iv_ac_1, 19);
        sViewsWithIds.put(R.id.ban_ac, 20);
        sViewsWithIds.put(R.id.re_goods, 21);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 21 id-mapped views plus the root. A mapped id that is absent from the inflated
        // hierarchy leaves its slot, and therefore its field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then each slot in the base constructor's parameter order. For
        // example, ban comes from slot 10 because R.id.ban maps to 10, and conContainer comes from
        // slot 0, the root.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[10]
            , (com.youth.banner.Banner) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.symeza.www.widget.MarqueeView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on the root container, which mapBindings used to recognise it and place
        // it in slot 0.
        this.conContainer.setTag(null);
        // Records this binding on root, so a later lookup of the binding from the same view finds
        // this instance.
        setRootTag(root);
        // At this point the field initializer has already set mDirtyFlags to all ones. This call
        // replaces that with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; with no variables there is nothing else to mark.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, and it is called
        // after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the flag holds
            // before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and reports success without storing anything, so the return
        // value cannot tell a caller whether the id belongs to this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the local field count is 0), so every change callback
        // reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag: there are no expressions to evaluate, so a rebind leaves every
            // view exactly as the layout inflated it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

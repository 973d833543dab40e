/*
 * Fills six text views of activity_my_fans with counts from a MyFansDataBean.ResultDTO and passes
 * refresh work on to the included toolbar binding. The constructor maps the view tree into a
 * 19-slot array by fixed index. It hands the views with ids to the parent constructor and keeps
 * the six views without ids as private fields. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the object lock,
 * recomputes the texts only when the item bit or the full-refresh bit is set, and then runs the
 * toolbar's own pending work.
 */
package com.symeza.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symeza.www.BR;
import com.symeza.www.R;

public class ActivityMyFansBindingImpl extends ActivityMyFansBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 19 is the total slot count; the single include, common_toolbar, hangs
        // under the root in slot 0, and its binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {7},
            new int[] {R.layout.common_toolbar});
        // Maps each resource id to its slot, 8 through 18; slots 1 to 6 are absent because those
        // views have no ids and are kept below as mboundView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_search, 8);
        sViewsWithIds.put(R.id.btn_search, 9);
        sViewsWithIds.put(R.id.lin_sel, 10);
        sViewsWithIds.put(R.id.tv_sel_1, 11);
        sViewsWithIds.put(R.id.tv_sel_2, 12);
        sViewsWithIds.put(R.id.tv_sel_3, 13);
        sViewsWithIds.put(R.id.tv_sel_4, 14);
        sViewsWithIds.put(R.id.lin_time, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.lin_head, 17);
        sViewsWithIds.put(R.id.re, 18);
    }
    /**
     * Slot 0 is the layout root; slots 1 to 6 are the text views that executeBindings writes the
     * six counts into.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityMyFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 19 views or bindings indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the single observed child, the toolbar binding, which onFieldChange sees
        // as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.symeza.www.databinding.CommonToolbarBinding) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view taken from a slot has its tag cleared once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the toolbar as a child binding, so a rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.reComonBar);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // Called last, after every field is assigned, so the first binding pass never meets an
        // unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already passes the 0x6 test in
                // executeBindings, so all six texts are rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        // Also marks the toolbar fully dirty, so the executeBindingsOn call at the end of a pass
        // redraws it as well.
        reComonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of the flags is locked; the toolbar check runs outside the lock because
        // the toolbar guards its own flags.
        synchronized(this) {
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
        // 5 is the BR id of item, the same number setItem announces; any other id returns false,
        // telling the caller this layout has no such variable. A value of the wrong type fails at
        // the cast.
        if (5 == variableId) {
            setItem((com.symeza.www.ui.me.fans.bean.MyFansDataBean.ResultDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.symeza.www.ui.me.fans.bean.MyFansDataBean.ResultDTO Item) {
        // The field is written before the lock is taken; executeBindings copies it into a local
        // once, so one pass sees a single item. A null item is allowed and shows 0 in all six
        // views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that item changed, then schedules executeBindings rather than
        // running it now.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so any lifecycle-aware bindings there follow the
        // same lifecycle as this one.
        reComonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only slot 0, the toolbar, is observed; any other localFieldId yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeReComonBar((com.symeza.www.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReComonBar(com.symeza.www.databinding.CommonToolbarBinding ReComonBar, int fieldId) {
        // Only a whole-object change sets bit 0x1; a change to a single field returns false and
        // sets nothing. Bit 0x1 by itself never triggers the text updates, which test 0x6.
        if (fieldId == BR._all) {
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
        // Snapshot and clear together, so bits set while this pass runs are kept for the next pass
        // rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symeza.www.ui.me.fans.bean.MyFansDataBean.ResultDTO item = mItem;
        java.lang.String stringValueOfTeamStoreNum = null;
        int teamStorePv = 0;
        java.lang.String stringValueOfTeamNum = null;
        int teamStoreNum = 0;
        int fansStorePv = 0;
        java.lang.Integer javaLangObjectsItemTeamStorePvItemTeamStorePvInt0 = null;
        java.lang.Integer javaLangObjectsItemTeamStoreNumItemTeamStoreNumInt0 = null;
        int teamNum = 0;
        java.lang.String stringValueOfFansStoreNum = null;
        java.lang.Integer javaLangObjectsItemFansNumItemFansNumInt0 = null;
        int fansNum = 0;
        int fansStoreNum = 0;
        java.lang.Integer javaLangObjectsItemFansStoreNumItemFansStoreNumInt0 = null;
        java.lang.String stringValueOfFansNum = null;
        java.lang.String stringValueOfFansStorePv = null;
        java.lang.Integer javaLangObjectsItemTeamNumItemTeamNumInt0 = null;
        java.lang.Integer javaLangObjectsItemFansStorePvItemFansStorePvInt0 = null;
        java.lang.String stringValueOfTeamStorePv = null;

        // 0x6 combines the item bit 0x2 and the full-refresh bit 0x4; a pass caused only by the
        // toolbar, with just 0x1 set, skips this work.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the six boxed values stay null, and safeUnbox turns each of
                // them into 0.
                if (item != null) {
                    // read item.getTeamStoreNum()
                    javaLangObjectsItemTeamStoreNumItemTeamStoreNumInt0 = item.getTeamStoreNum();
                    // read item.getTeamNum()
                    javaLangObjectsItemTeamNumItemTeamNumInt0 = item.getTeamNum();
                    // read item.getTeamStorePv()
                    javaLangObjectsItemTeamStorePvItemTeamStorePvInt0 = item.getTeamStorePv();
                    // read item.getFansNum()
                    javaLangObjectsItemFansNumItemFansNumInt0 = item.getFansNum();
                    // read item.getFansStoreNum()
                    javaLangObjectsItemFansStoreNumItemFansStoreNumInt0 = item.getFansStoreNum();
                    // read item.getFansStorePv()
                    javaLangObjectsItemFansStorePvItemFansStorePvInt0 = item.getFansStorePv();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.getTeamStoreNum())
                teamStoreNum = androidx.databinding.ViewDataBinding.safeUnbox(javaLangObjectsItemTeamStoreNumItemTeamStoreNumInt0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.getTeamNum())
                teamNum = androidx.databinding.ViewDataBinding.safeUnbox(javaLangObjectsItemTeamNumItemTeamNumInt0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.getTeamStorePv())
                teamStorePv = androidx.databinding.ViewDataBinding.safeUnbox(javaLangObjectsItemTeamStorePvItemTeamStorePvInt0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.getFansNum())
                fansNum = androidx.databinding.ViewDataBinding.safeUnbox(javaLangObjectsItemFansNumItemFansNumInt0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.getFansStoreNum())
                fansStoreNum = androidx.databinding.ViewDataBinding.safeUnbox(javaLangObjectsItemFansStoreNumItemFansStoreNumInt0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.getFansStorePv())
                fansStorePv = androidx.databinding.ViewDataBinding.safeUnbox(javaLangObjectsItemFansStorePvItemFansStorePvInt0);


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(item.getTeamStoreNum()))
                stringValueOfTeamStoreNum = java.lang.String.valueOf(teamStoreNum);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(item.getTeamNum()))
                stringValueOfTeamNum = java.lang.String.valueOf(teamNum);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(item.getTeamStorePv()))
                stringValueOfTeamStorePv = java.lang.String.valueOf(teamStorePv);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(item.getFansNum()))
                stringValueOfFansNum = java.lang.String.valueOf(fansNum);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(item.getFansStoreNum()))
                stringValueOfFansStoreNum = java.lang.String.valueOf(fansStoreNum);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(item.getFansStorePv()))
                stringValueOfFansStorePv = java.lang.String.valueOf(fansStorePv);
        }
        // Writes, in order, the fans count, fans store count, fans store PV, team count, team
        // store count and team store PV into views 1 to 6. Example: getFansNum() returns 12 and
        // getTeamNum() returns null, so mboundView1 shows "12" and mboundView4 shows "0". The
        // adapter leaves a view untouched when its text is unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfFansNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfFansStoreNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfFansStorePv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfTeamNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfTeamStoreNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfTeamStorePv);
        }
        // Runs on every pass whatever the flags, so toolbar changes are applied even when the item
        // is untouched.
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

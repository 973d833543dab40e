/*
 * Fills text views from a MineBean.ResultDTO user record (three amounts to two decimals, a name,
 * an ID line, a user-type label and a recommender line) and hosts two included menu bindings. The
 * constructor maps the inflated views into a 26-slot array, registers the menus as contained
 * bindings and calls invalidateAll to schedule the first pass. setUserInfo, invalidateAll and menu
 * changes reported through onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, writes the text views
 * and then binds the menus.
 */
package com.symeza.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.BR;
import com.symeza.www.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the size of the slot array mapBindings fills; the two menu layouts are included
        // inside the view in slot 1 and placed in slots 9 and 10, which the constructor casts to
        // the menu binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"mine__shop_menu", "mine__app_menu"},
            new int[] {9, 10},
            new int[] {R.layout.mine__shop_menu, R.layout.mine__app_menu});
        // Views found by id get slots 11 to 25; they are handed to the base class, but
        // executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c_u, 11);
        sViewsWithIds.put(R.id.iv_icon, 12);
        sViewsWithIds.put(R.id.tv_team_type, 13);
        sViewsWithIds.put(R.id.qq_level, 14);
        sViewsWithIds.put(R.id.lin_add_bind, 15);
        sViewsWithIds.put(R.id.tv_tip_name, 16);
        sViewsWithIds.put(R.id.lin_set, 17);
        sViewsWithIds.put(R.id.lin_package_info, 18);
        sViewsWithIds.put(R.id.lin_user_currency, 19);
        sViewsWithIds.put(R.id.lin_user_integral, 20);
        sViewsWithIds.put(R.id.lin_loose_pay, 21);
        sViewsWithIds.put(R.id.lin_red, 22);
        sViewsWithIds.put(R.id.tv_rp_balance, 23);
        sViewsWithIds.put(R.id.lin_msg, 24);
        sViewsWithIds.put(R.id.lin_notify, 25);
    }
    /**
     * Slots 1 and 6 to 8 are kept privately because the base class has no field for them; slots 6
     * to 8 show the formatted currency, integral and money values.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final TextView userCurrencyText;
    @NonNull
    private final TextView userIntegralText;
    @NonNull
    private final TextView userMoneyText;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 26 must match the IncludedLayouts size and cover the highest mapped
        // slot, 25; mapBindings runs before the object exists, so its result goes through the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields the base class watches, matching ids 0 and 1 in
        // onFieldChange; the casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.symeza.www.databinding.MineAppMenuBinding) bindings[10]
            , (com.symeza.www.databinding.MineShopMenuBinding) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.symeza.www.widget.AutoWrapLevelView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Links each menu binding to this one, so that their rebind requests are routed through
        // this binding.
        setContainedBinding(this.conAppMenu);
        setContainedBinding(this.conMineMenu);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.userCurrencyText = (android.widget.TextView) bindings[6];
        this.userCurrencyText.setTag(null);
        this.userIntegralText = (android.widget.TextView) bindings[7];
        this.userIntegralText.setTag(null);
        this.userMoneyText = (android.widget.TextView) bindings[8];
        this.userMoneyText.setTag(null);
        this.sw.setTag(null);
        this.tvName.setTag(null);
        this.tvRecommendedName.setTag(null);
        this.tvUserId.setTag(null);
        this.tvUserType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; 0x8 lies inside the 0xc mask
                // that executeBindings tests, so every text view is rewritten.
                mDirtyFlags = 0x8L;
        }
        conMineMenu.invalidateAll();
        conAppMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either included menu also counts as pending here; only the read of
        // mDirtyFlags is done under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (conMineMenu.hasPendingBindings()) {
            return true;
        }
        if (conAppMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable accepted, the same id setUserInfo notifies; any other id
        // returns false so the caller knows nothing was applied, and a value of the wrong type
        // throws ClassCastException.
        if (8 == variableId) {
            setUserInfo((com.symeza.www.bean.MineBean.ResultDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.symeza.www.bean.MineBean.ResultDTO UserInfo) {
        // The field is written outside the lock, so executeBindings reads whatever value is
        // current when it runs; null is allowed and produces the fallback texts.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        conMineMenu.setLifecycleOwner(lifecycleOwner);
        conAppMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // As the casts show, local field 0 is the shop menu and 1 the app menu; any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConMineMenu((com.symeza.www.databinding.MineShopMenuBinding) object, fieldId);
            case 1 :
                return onChangeConAppMenu((com.symeza.www.databinding.MineAppMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConMineMenu(com.symeza.www.databinding.MineShopMenuBinding ConMineMenu, int fieldId) {
        // Only a whole-object change (BR._all) counts, setting bit 0x1 here and 0x2 in the
        // app-menu handler; neither bit is in the 0xc mask, so such a pass leaves the text views
        // untouched.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeConAppMenu(com.symeza.www.databinding.MineAppMenuBinding ConAppMenu, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setUserInfo arriving during this
            // pass sets fresh bits for the next pass instead of being lost; branch bits above 0x8
            // are only ORed into this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symeza.www.bean.MineBean.ResultDTO userInfo = mUserInfo;
        java.lang.String userInfoVipLevel = null;
        java.lang.String userInfoParentNickName = null;
        java.lang.String userInfoNickName = null;
        java.lang.Integer userInfoParentUserId = null;
        boolean vipLevelIsZero = false;
        boolean vipLevelIsOne = false;
        boolean parentNickNameIsNull = false;
        boolean nickNameIsNull = false;
        boolean parentUserIdIsNone = false;
        java.lang.String userCurrencyString = null;
        java.lang.String userIntegralString = null;
        java.lang.String userMoneyString = null;
        java.lang.String userIdString = null;
        java.lang.String nameString = null;
        java.lang.String vipTypeString = null;
        java.lang.String userTypeString = null;
        java.lang.String recommenderByNameString = null;
        java.lang.String recommenderByIdString = null;
        java.lang.String recommenderOrNoneString = null;

        // True when userInfo was set (0x4) or everything was invalidated (0x8); with a null
        // userInfo every getter is skipped and the values stay null.
        if ((dirtyFlags & 0xcL) != 0) {
                java.lang.Double userCurrency = null;
                java.lang.Double userIntegral = null;
                java.lang.Double userMoney = null;
                java.lang.Integer userInfoUserId = null;

                if (userInfo != null) {
                    userInfoVipLevel = userInfo.getVipLevel();
                    userInfoParentNickName = userInfo.getParentNickName();
                    userCurrency = userInfo.getUserCurrency();
                    userIntegral = userInfo.getUserIntegral();
                    userInfoUserId = userInfo.getUserId();
                    userInfoNickName = userInfo.getNickName();
                    userMoney = userInfo.getUserMoney();
                }

                if (userInfoVipLevel != null) {
                    // Level "0" sets branch bit 0x80; anything else, null included, sets 0x40,
                    // which leads to the test for "1" further down.
                    vipLevelIsZero = userInfoVipLevel.equals("0");
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if(vipLevelIsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            parentNickNameIsNull = (userInfoParentNickName) == (null);
            // %.2f rounds to two decimals in the default locale, e.g. 1234.567 gives "1234.57"; a
            // null Double is formatted as the text null rather than throwing.
            userCurrencyString = java.lang.String.format("%.2f", userCurrency);
            userIntegralString = java.lang.String.format("%.2f", userIntegral);
            userIdString = "ID："+userInfoUserId;
            nickNameIsNull = (userInfoNickName) == (null);
            userMoneyString = java.lang.String.format("%.2f", userMoney);
            // A null parent nickname sets 0x800, so the recommender line is built from the parent
            // user id; otherwise 0x400 builds it from the nickname.
            if((dirtyFlags & 0xcL) != 0) {
                if(parentNickNameIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(nickNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                nameString = ((nickNameIsNull) ? ("新用户") : (userInfoNickName));
        }
        // Reached only when the parent nickname is null; e.g. a parent id of 42 yields the prefix
        // followed by 42, while -1 selects the fixed no-recommender label.
        if ((dirtyFlags & 0x800L) != 0) {

                if (userInfo != null) {
                    userInfoParentUserId = userInfo.getParentUserId();
                }

            // a missing parent user id unboxes to 0, only -1 means "no recommender"
            parentUserIdIsNone = (androidx.databinding.ViewDataBinding.safeUnbox(userInfoParentUserId))==(-1);
            if((dirtyFlags & 0x800L) != 0) {
                if(parentUserIdIsNone) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Reached only when the level is not "0": "1" picks the first VIP label, and any other
        // value, such as "2" or null, picks the second.
        if ((dirtyFlags & 0x40L) != 0) {

                if (userInfoVipLevel != null) {
                    vipLevelIsOne = userInfoVipLevel.equals("1");
                }
            if((dirtyFlags & 0x40L) != 0) {
                if(vipLevelIsOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                vipTypeString = ((vipLevelIsOne) ? ("小V用户") : ("大V用户"));
        }
        if ((dirtyFlags & 0x400L) != 0) {
                recommenderByNameString = "推荐人："+userInfoParentNickName;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // E.g. level "0" shows its own fixed label, and "1" and "2" show the two labels
                // chosen above; vipTypeString stays null only in the "0" case, where it is not
                // read.
                userTypeString = ((vipLevelIsZero) ? ("普通用户") : (vipTypeString));
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                recommenderByIdString = "推荐人："+userInfoParentUserId;
        }
        if ((dirtyFlags & 0x800L) != 0) {
                recommenderOrNoneString = ((parentUserIdIsNone) ? ("推荐人：无") : (recommenderByIdString));
        }
        // All seven text views are rewritten whenever 0x4 or 0x8 was set; a pass started only by
        // menu bits 0x1 or 0x2 skips this block.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCurrencyText, userCurrencyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIntegralText, userIntegralString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userMoneyText, userMoneyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameString);
            // Uses the nickname line when a parent nickname exists, otherwise the id-based or
            // no-recommender line built under 0x800.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendedName, ((parentNickNameIsNull) ? (recommenderOrNoneString) : (recommenderByNameString)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, userIdString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserType, userTypeString);
        }
        executeBindingsOn(conMineMenu);
        executeBindingsOn(conAppMenu);
    }
    // dirty flag: 0x1 conMineMenu, 0x2 conAppMenu, 0x4 userInfo, 0x8 full rebind; higher bits pick branches in executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

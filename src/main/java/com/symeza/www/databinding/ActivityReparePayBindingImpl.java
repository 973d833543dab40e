/*
 * Binds an order-confirmation layout to two variables: an order result (item) and a delivery
 * address (addrItem). Each setter stores its value, sets a dirty bit and requests a rebind. Later,
 * executeBindings takes and clears those bits under the object lock, derives display strings from
 * whichever input changed, and writes them into thirteen text views. Bit 0x1 marks the order, 0x2
 * the address and 0x4 a full refresh; bits 0x8 to 0x40 are set only on the local copy during a
 * pass, to record which freight and shipping branch applies. The other views are only looked up
 * and exposed through the base class fields.
 */
package com.symeza.www.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.symeza.www.R;
import com.symeza.www.bean.CheckOrderBean;

import java.util.List;

public class ActivityReparePayBindingImpl extends ActivityReparePayBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array (slots 14 to 42); slot 0 is the root
        // and slots 1 to 13 hold views found by tag rather than through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re_top, 14);
        sViewsWithIds.put(R.id.lin_back, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.con_no_address, 17);
        sViewsWithIds.put(R.id.iv_no_address, 18);
        sViewsWithIds.put(R.id.tv_com_num, 19);
        sViewsWithIds.put(R.id.tv_add_address, 20);
        sViewsWithIds.put(R.id.con_address, 21);
        sViewsWithIds.put(R.id.iv_address, 22);
        sViewsWithIds.put(R.id.con_order_info, 23);
        sViewsWithIds.put(R.id.iv_order, 24);
        sViewsWithIds.put(R.id.tv_d2, 25);
        sViewsWithIds.put(R.id.tv_add, 26);
        sViewsWithIds.put(R.id.tv_sub, 27);
        sViewsWithIds.put(R.id.tv_xj, 28);
        sViewsWithIds.put(R.id.tv_d3, 29);
        sViewsWithIds.put(R.id.con_price_info, 30);
        sViewsWithIds.put(R.id.tv_dis_tip, 31);
        sViewsWithIds.put(R.id.tv_d4, 32);
        sViewsWithIds.put(R.id.tv_favorable_price, 33);
        sViewsWithIds.put(R.id.lin_ramark, 34);
        sViewsWithIds.put(R.id.edt_remark, 35);
        sViewsWithIds.put(R.id.tv_not_refund, 36);
        sViewsWithIds.put(R.id.ck, 37);
        sViewsWithIds.put(R.id.tv_select, 38);
        sViewsWithIds.put(R.id.re_customer, 39);
        sViewsWithIds.put(R.id.tv_d, 40);
        sViewsWithIds.put(R.id.btn_buy, 41);
        sViewsWithIds.put(R.id.view_bottom, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    /**
     * mapBindings walks the view tree once and fills a 43-slot array (indices 0 to 42), which the
     * private constructor then casts into typed fields.
     */
    public ActivityReparePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityReparePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the casts must follow the base
        // constructor's parameter order exactly, or a view would land in the wrong field or fail
        // its cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[41]
            , (android.widget.CheckBox) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[42]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tag on the root and on each data-bound view after lookup, so those tags are
        // not left on the views.
        this.boundRoot.setTag(null);
        this.tvExpressFreightType.setTag(null);
        this.tvFreightPrice.setTag(null);
        this.tvNum.setTag(null);
        this.tvOrderName.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvSurePrice.setTag(null);
        this.tvTotalNum.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvTotalPrice2.setTag(null);
        this.tvUserAddress.setTag(null);
        this.tvUserMobile.setTag(null);
        this.tvUserName.setTag(null);
        // Links the root view to this binding, then schedules a full first bind so the text views
        // are written even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs because 0x4 alone covers everything: both the order mask 0x5
        // and the address mask 0x6 include it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so it stays true from any
        // setter until the next pass clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the order and 1 is the address; any other id is rejected with false so
        // the caller knows nothing was stored.
        if (5 == variableId) {
            setItem((com.symeza.www.bean.CheckOrderBean.ResultDTO) variable);
        }
        else if (1 == variableId) {
            setAddrItem((com.symeza.www.bean.CheckOrderBean.ResultDTO.DeliveryDTO.AddressDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.symeza.www.bean.CheckOrderBean.ResultDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the order bit is added, so the next pass refreshes the order views and leaves
            // the address views as they are.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 5; requestRebind then schedules executeBindings rather
        // than running it here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAddrItem(@Nullable com.symeza.www.bean.CheckOrderBean.ResultDTO.DeliveryDTO.AddressDTO AddrItem) {
        this.mAddrItem = AddrItem;
        synchronized(this) {
            // Marks only the address branch (mask 0x6) for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckOrderBean.ResultDTO item = mItem;
        CheckOrderBean.ResultDTO.DeliveryDTO.AddressDTO addrItem = mAddrItem;
        boolean freightIsZero = false;
        boolean freeShipping = false;
        String amountText = null;
        String quantityText = null;
        String goodsName = null;
        String totalNumText = null;
        String skuTypeText = null;
        String sellPriceText = null;
        Double freightAmount = null;
        CheckOrderBean.ResultDTO.DeliveryDTO delivery = null;

        // Runs for an order change or a full refresh; with a null item every input stays null and
        // is shown as a default.
        if ((dirtyFlags & 0x5L) != 0) {
            List<CheckOrderBean.ResultDTO.GoodsDTO> goods = null;
            CheckOrderBean.ResultDTO.BillDetailDTO billDetail = null;
            Integer quantity = null;
            if (item != null) {
                // read item.goods
                goods = item.getGoods();
                // read item.billDetail
                billDetail = item.getBillDetail();
                // read item.quantity
                quantity = item.getQuantity();
                // read item.delivery
                delivery = item.getDelivery();
            }

            CheckOrderBean.ResultDTO.GoodsDTO firstGoods = null;
            // Only the first goods entry is shown; an empty list is handled the same as a null
            // one.
            if (goods != null && !goods.isEmpty()) {
                // read item.goods.get(0)
                firstGoods = goods.get(0);
            }
            Double amount = null;
            if (billDetail != null) {
                // read item.billDetail.freightAmount
                freightAmount = billDetail.getFreightAmount();
                // read item.billDetail.amount
                amount = billDetail.getAmount();
            }

            // safeUnbox turns null into 0 or false, so a missing quantity shows "x0" and a missing
            // amount shows "0.0".
            int quantityInt = ViewDataBinding.safeUnbox(quantity);
            Boolean freeShippingBoxed = delivery != null ? delivery.isFreeShipping() : null;

            CheckOrderBean.ResultDTO.GoodsDTO.GoodsSkuDTO goodsSku = null;
            Integer goodsQuantity = null;
            if (firstGoods != null) {
                // read item.goods.get(0).quantity
                goodsQuantity = firstGoods.getQuantity();
                // read item.goods.get(0).goodsSku
                goodsSku = firstGoods.getGoodsSku();
            }

            double freightValue = ViewDataBinding.safeUnbox(freightAmount);
            double amountValue = ViewDataBinding.safeUnbox(amount);
            String quantityString = String.valueOf(quantityInt);
            freeShipping = ViewDataBinding.safeUnbox(freeShippingBoxed);
            // Records the shipping branch on the local copy: 0x40 for free shipping, 0x20
            // otherwise; later, 0x20 decides whether the delivery freight is read.
            if((dirtyFlags & 0x5L) != 0) {
                if(freeShipping) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Uses the first goods entry's quantity, not the order quantity, so tvTotalNum and
            // tvNum can show different numbers.
            String totalPrefix = "\u5171" + goodsQuantity;
            // Exact comparison after unboxing: a null freight becomes 0.0 and counts as zero,
            // while 0.01 does not.
            freightIsZero = freightValue == 0.0;
            // String.valueOf(double) always keeps a decimal part: an amount of 99 shows as "99.0",
            // and 12.5 as "12.5".
            amountText = String.valueOf(amountValue);
            quantityText = "x" + quantityString;
            // Records the freight branch: 0x10 when it is zero, 0x8 when it is not; 0x8 later
            // gates building the priced freight text.
            if((dirtyFlags & 0x5L) != 0) {
                if(freightIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            Double sellPrice = null;
            String goodsSkuName = null;
            if (goodsSku != null) {
                // read item.goods.get(0).goodsSku.sellPrice
                sellPrice = goodsSku.getSellPrice();
                // read item.goods.get(0).goodsSku.goodsSkuName
                goodsSkuName = goodsSku.getGoodsSkuName();
                // read item.goods.get(0).goodsSku.goodsName
                goodsName = goodsSku.getGoodsName();
            }
            totalNumText = totalPrefix + "\u4ef6\u5546\u54c1";
            double sellPriceValue = ViewDataBinding.safeUnbox(sellPrice);
            // sku name without the leading goods name
            skuTypeText = goodsSkuName != null ? (goodsName != null ? goodsSkuName.replace(goodsName, "") : goodsSkuName) : null;
            sellPriceText = String.valueOf(sellPriceValue);
        }

        String fullAddress = null;
        String phone = null;
        String name = null;
        // Runs for an address change or a full refresh, independently of the order branch.
        if ((dirtyFlags & 0x6L) != 0) {
            String addressText = null;
            String detailAddress = null;
            if (addrItem != null) {
                // read addrItem.addressText
                addressText = addrItem.getAddressText();
                // read addrItem.phone
                phone = addrItem.getPhone();
                // read addrItem.detailAddress
                detailAddress = addrItem.getDetailAddress();
                // read addrItem.name
                name = addrItem.getName();
            }
            // Joined with no separator: "Main St" and "No. 5" give "Main StNo. 5".
            fullAddress = addressText + detailAddress;
        }

        // Built only when freight is non-zero, from the bill's freight: 12.5 gives the currency
        // prefix followed by "12.5".
        String freightText = (dirtyFlags & 0x8L) != 0 ? "\uffe5" + freightAmount : null;
        // The delivery's own freight is read only when shipping is not free; it is a separate
        // value from the bill freight used above.
        Double deliveryFreight = (dirtyFlags & 0x20L) != 0 && delivery != null ? delivery.getFreightAmount() : null;
        Object expressFreightType = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // zero freight is shown as free shipping
            if (freightIsZero) {
                freightText = "\u5305\u90ae";
            }
            // Holds either the fixed label or a Double, which is turned into text by toString when
            // written; for example, a delivery freight of 8.0 shows "8.0".
            expressFreightType = freeShipping ? "\u5305\u90ae" : deliveryFreight;
        }
        else {
            // With no order change there is no freight text to write in this pass.
            freightText = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // The same amountText is written to three views, so the order total stays the same
                // across tvSurePrice, tvTotalPrice and tvTotalPrice2.
                TextViewBindingAdapter.setText(this.tvExpressFreightType, expressFreightType != null ? expressFreightType.toString() : null);
                TextViewBindingAdapter.setText(this.tvFreightPrice, freightText);
                TextViewBindingAdapter.setText(this.tvNum, quantityText);
                TextViewBindingAdapter.setText(this.tvOrderName, goodsName);
                TextViewBindingAdapter.setText(this.tvOrderPrice, sellPriceText);
                TextViewBindingAdapter.setText(this.tvOrderType, skuTypeText);
                TextViewBindingAdapter.setText(this.tvSurePrice, amountText);
                TextViewBindingAdapter.setText(this.tvTotalNum, totalNumText);
                TextViewBindingAdapter.setText(this.tvTotalPrice, amountText);
                TextViewBindingAdapter.setText(this.tvTotalPrice2, amountText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Address views are written only when bit 0x2 or 0x4 was set, so an order-only
                // change leaves them as they were.
                TextViewBindingAdapter.setText(this.tvUserAddress, fullAddress);
                TextViewBindingAdapter.setText(this.tvUserMobile, phone);
                TextViewBindingAdapter.setText(this.tvUserName, name);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

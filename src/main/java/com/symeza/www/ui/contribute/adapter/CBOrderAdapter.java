/*
 * Binds reward order rows: it loads the goods image with rounded corners, turns the server status
 * code into a Chinese label and decides which action buttons show. Button visibility comes from
 * two flags set by the status switch, combined with the logistics type. The address and logistics
 * buttons need type 1, and the logistics setting at the end overrides the earlier one.
 */
package com.symeza.www.ui.contribute.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.ObjectUtils;
import com.symeza.www.ui.contribute.bean.RewardOrderBean;

public class CBOrderAdapter extends BaseQuickAdapter<RewardOrderBean.ResultDTO.ResultsDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, RewardOrderBean.ResultDTO.ResultsDTO resultsDTO) {
        Glide.with(getContext()).load(resultsDTO.getGoodsImg())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(6)))
                .placeholder(R.color.color_4a4a4a)  // 预加载图片，可选
                .into((ImageView) quickViewHolder.getView(R.id.iv_icon));
        String type = "";
        boolean logistics = true;
        boolean receiver = true;
        // The status must be non-null, since a switch on a null String throws
        // NullPointerException. Unknown codes fall to the 其他 label and keep both flags true.
        switch (resultsDTO.getStatus()) {
            case "DISTRIBUTED":
                type = "已发放";
                break;
            case "EXPIRED":
                type = "已过期";
                break;
            case "RECEIVED":
                type = "已收货";
                receiver = false;
                break;
            case "USED":
                type = "已使用";
                break;
            case "DELIVERED":
                type = "已发货";
                break;
            // Awaiting shipment hides both the logistics and receipt buttons; received hides only
            // the receipt button.
            case "PENDING_SHIPMENT":
                type = "待发货";
                logistics = false;
                receiver = false;
                break;
            case "PENDING_USE":
                type = "待使用";
                break;
            default:
                type = "其他";
        }
        quickViewHolder.getView(R.id.btn_logistics).setVisibility(logistics ? View.VISIBLE : View.GONE);
        quickViewHolder.getView(R.id.btn_receiver).setVisibility(receiver ? View.VISIBLE : View.GONE);
        quickViewHolder
                .setText(R.id.tv_id, String.format("订单编号：%s", resultsDTO.getOrderNo()))
                .setText(R.id.tv_name, resultsDTO.getGoodsName())
                .setText(R.id.tv_time, String.format("领取时间%s", resultsDTO.getRewardTime()))
                .setText(R.id.tv_type, type)
                .setText(R.id.tv_num, "x" + resultsDTO.getGoodsNum());
        quickViewHolder.getView(R.id.btn_addr).setVisibility(ObjectUtils.nullToZero(resultsDTO.getLogisticsType()) == 1 ? View.VISIBLE : View.GONE);
        // Example: DELIVERED with logistics type 1 shows address, logistics and receipt.
        // PENDING_SHIPMENT with type 1 shows only address. Any status with type 0 hides both
        // address and logistics.
        quickViewHolder.getView(R.id.btn_logistics).setVisibility(logistics && ObjectUtils.nullToZero(resultsDTO.getLogisticsType()) == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_cb_order, viewGroup);
    }
}

/*
 * Binds reward-record rows: each row gets a rounded product image, a title and an amount chosen by
 * reward type, source and claim-time lines, and shipping and receipt times. onBindViewHolder fills
 * in all the text first. It then hands the two time views and the action button to changeBtnText.
 * That method sets their visibility and the button label from the reward type and, for physical
 * rewards, the delivery status. Every row is inflated from one layout, whatever its view type.
 */
package com.symeza.www.ui.contribute.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.DensityUtil;
import com.symeza.www.mvvm.utils.ObjectUtils;
import com.symeza.www.ui.contribute.bean.RewardRecordBean;

/**
 * Items are RewardRecordBean.ResultDTO.ResultsDTO entries, supplied by the host through the base
 * adapter's list methods.
 */
public class RecordJobAdapter extends BaseQuickAdapter<RewardRecordBean.ResultDTO.ResultsDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, RewardRecordBean.ResultDTO.ResultsDTO bean) {
        // The corner radius is 6dp converted to pixels for the current screen density, so the
        // rounding looks the same across devices; the placeholder mipmap shows until the image
        // loads.
        Glide.with(getContext()).load(bean.getGoodsImg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(getContext(), 6)))).placeholder(R.mipmap.ic_quan2).into((ImageView) holder.getView(R.id.iv_icon));

        // TextUtils.equals accepts a null reward type here, unlike the string switch in
        // changeBtnText.
        if (TextUtils.equals(bean.getRewardType(), "CONTRIBUTION_POOL_BONUS")) {
            // Pool-bonus rows show the amount through toPlainString under a fixed title; a null
            // amount throws at this call.
            holder.setText(R.id.tv_num, String.format("抵用券:%s", bean.getAmount().toPlainString())).setText(R.id.tv_title, "贡献池奖金分配");
            holder.getView(R.id.tv_time).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_time).setVisibility(View.GONE);
            // Other rows show the goods name and the count with a unit suffix; the count goes
            // through ObjectUtils.nullToZero first.
            holder.setText(R.id.tv_title, bean.getGoodsName()).setText(R.id.tv_num, ObjectUtils.nullToZero(bean.getGoodsNum()) + "个").setText(R.id.tv_time, String.format("有效期：%s-%s", bean.getCreateTime(), bean.getExpiredTime()));
        }
        holder.setText(R.id.tv_source, String.format("来源：%s", bean.getTaskPeriodName())).setText(R.id.tv_get_time, String.format("领取时间：%s", bean.getRewardTime()));

        // Both time texts are written on every bind, and changeBtnText then decides which of them
        // stay visible.
        TextView tv_send_time = holder.getView(R.id.tv_send_time);
        TextView tv_receiver_time = holder.getView(R.id.tv_receiver_time);

        tv_send_time.setText(String.format("发货时间：%s", bean.getDeliverTime()));
        tv_receiver_time.setText(String.format("收货时间：%s", bean.getReceiveTime()));

        // Runs after the texts are set because it only toggles visibility and sets the button
        // label.
        changeBtnText(tv_send_time, tv_receiver_time, holder.getView(R.id.btn_title), bean.getRewardType(), bean.getStatus());
    }

    /**
     * LINKED_COUPON hides both times and labels the button "use now". CONTRIBUTION_POOL_BONUS
     * hides both times and uses the "view details" label. PHYSICAL shows only the send time for
     * DELIVERED, both times for PENDING_USE and neither otherwise, always with "view details".
     * Unlisted types only set "use now" and leave the time views as the reused row had them.
     * Switching on a null rewardType, or on a null status for PHYSICAL, throws
     * NullPointerException.
     */
    private void changeBtnText(TextView tv_send_time, TextView tv_receiver_time, AppCompatButton btn_title, String rewardType, String status) {
        String title = "";
        switch (rewardType) {
            case "LINKED_COUPON":
                tv_send_time.setVisibility(View.GONE);
                tv_receiver_time.setVisibility(View.GONE);
                title = "立即使用";
                break;
            case "CONTRIBUTION_POOL_BONUS":
                tv_send_time.setVisibility(View.GONE);
                tv_receiver_time.setVisibility(View.GONE);
                title = "查看详情";
                break;
            case "PHYSICAL":
                switch (status) {
                    case "PENDING_SHIPMENT":
                        tv_send_time.setVisibility(View.GONE);
                        tv_receiver_time.setVisibility(View.GONE);
                        title = "查看详情";
                        break;
                    case "DELIVERED":
                        tv_send_time.setVisibility(View.VISIBLE);
                        tv_receiver_time.setVisibility(View.GONE);
                        title = "查看详情";
                        break;
                    case "PENDING_USE":
                        tv_send_time.setVisibility(View.VISIBLE);
                        tv_receiver_time.setVisibility(View.VISIBLE);
                        title = "查看详情";
                        break;
                    default:
                        tv_send_time.setVisibility(View.GONE);
                        tv_receiver_time.setVisibility(View.GONE);
                        title = "查看详情";
                        break;
                }
                break;
            default:
                title = "立即使用";
                break;
        }
        btn_title.setText(title);

    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses adapter_record_job.
        return new QuickViewHolder(R.layout.adapter_record_job, parent);
    }
}

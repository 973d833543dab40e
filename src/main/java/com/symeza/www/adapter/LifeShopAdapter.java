/*
 * Binds shop list rows from one ResultsDTO at a time into the item_lift_shop layout: door photo,
 * open/rest/closed status badge, sales, rating, per-person spend, category, distance and address.
 * onCreateViewHolder inflates the row and onBindViewHolder fills it from the item and the adapter
 * context only, so rows share no state beyond what their recycled views still hold.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.DensityUtil;
import com.symeza.www.ui.main.bean.LifeShopBean;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.MyUtils;
import com.symeza.www.utils.Utils;

import java.util.Optional;

import per.wsj.library.AndRatingBar;

public class LifeShopAdapter extends BaseQuickAdapter<LifeShopBean.ResultDTO.DataDTO.ResultsDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, LifeShopBean.ResultDTO.DataDTO.ResultsDTO item) {
        Glide.with(getContext())
                .load(item.getShopDoorPic())
                .placeholder(R.color.color_6a716f)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 8)))
                .into((ImageView) holder.getView(R.id.iv_icon));
        // Status 3 starts with the 营业中 badge and switches to the 休息中 badge when business hours are
        // set and the current time is outside them. Status 4 shows 已停业.
        if (item.getStatus() == 3) {
            holder.setText(R.id.tv_status, "营业中");
            holder.getView(R.id.tv_status).setBackgroundResource(R.drawable.gradient_8_status_1);
            if (!TextUtils.isEmpty(item.getBizBeginTime())) {
                // Times are split as HH:mm, so "09:30" gives hour 9 and minute 30. The end time is
                // parsed the same way and is read only when the begin time is non-empty.
                String[] bs = item.getBizBeginTime().split(":");
                String[] es = item.getBizEndTime().split(":");
                if (!MyUtils.isTimeInRange(Integer.parseInt(bs[0]), Integer.parseInt(bs[1]), Integer.parseInt(es[0]), Integer.parseInt(es[1]))) {
                    holder.setText(R.id.tv_status, "休息中");
                    holder.getView(R.id.tv_status).setBackgroundResource(R.drawable.gradient_8_status_2);
                }
            }
        } else if (item.getStatus() == 4) {
            holder.setText(R.id.tv_status, "已停业");
            holder.getView(R.id.tv_status).setBackgroundResource(R.drawable.gradient_8_status_3);
        }
        // At zero sales the sales text becomes INVISIBLE rather than GONE, so it keeps its space
        // in the row, while the rating bar and score below collapse fully.
        holder.getView(R.id.tv_sale).setVisibility(item.getSaleNum() == 0 ? View.INVISIBLE : View.VISIBLE);

        holder.getView(R.id.rat).setVisibility(item.getScoreNum() == 0 ? View.GONE : View.VISIBLE);
        holder.getView(R.id.tv_score).setVisibility(item.getScoreNum() == 0 ? View.GONE : View.VISIBLE);

        holder.getView(R.id.tv_rj).setVisibility(Optional.ofNullable(item.getPerConsumeAmount()).orElse(0d) == 0 ? View.GONE : View.VISIBLE);

        // The sales text gets a 10dp left gap only when the rating is shown beside it; with a
        // score of 0 it sits flush.
        holder.getView(R.id.tv_sale).setPadding(item.getScoreNum() == 0 ? 0 : DensityUtils.dp2px(getContext(), 10), 0, 0, 0);

        ((AndRatingBar) holder.getView(R.id.rat)).setRating(item.getScoreNum());
        // Picks the most specific category: the third name if non-empty, else the second, else the
        // first. For example, third "" and second "Noodles" gives "Noodles".
        String classify = TextUtils.isEmpty(item.getCategoryThirdName()) ? TextUtils.isEmpty(item.getCategorySecondName()) ? item.getCategoryFirstName() : item.getCategorySecondName() : item.getCategoryThirdName();
        // The distance string is parsed as a float and rounded before MyUtils.getDistance formats
        // it, so "1234.6" becomes 1235; an empty value shows 未知. Per-person spend shows as
        // ￥amount/人 after Utils.removeZeroDouble, or as empty text when null.
        holder.setText(R.id.tv_name, item.getShopName())
                .setText(R.id.tv_sale, "已售" + item.getSaleNum())
                .setText(R.id.tv_jf, item.getReturnRatio() + "%")
                .setText(R.id.tv_score, String.valueOf(item.getScoreNum()))
                .setText(R.id.tv_distance, TextUtils.isEmpty(item.getDistanceM()) ? "未知" : MyUtils.getDistance(Math.round(Float.parseFloat(item.getDistanceM()))))
                .setText(R.id.tv_type, classify)
                .setText(R.id.tv_rj, item.getPerConsumeAmount() == null ? "" : String.format("￥%s/人", Utils.removeZeroDouble(item.getPerConsumeAmount())))
                .setText(R.id.tv_address, item.getShopAddress());
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_lift_shop, viewGroup);
    }
}

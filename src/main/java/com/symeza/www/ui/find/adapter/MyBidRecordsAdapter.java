/*
 * Binds the current user's own bid records as plain text: earnings during the term, time and bid
 * amount, with no avatar and no ownership check.
 */
package com.symeza.www.ui.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.ui.find.bean.BidLogBean;

public class MyBidRecordsAdapter extends BaseQuickAdapter<BidLogBean.ResultDTO.ResultsDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, BidLogBean.ResultDTO.ResultsDTO item) {
        // %s formats the value as returned, so a null profit amount prints as "null" rather than
        // 0.
        holder.setText(R.id.tv_info, String.format("代言期间收益：%s（抵用券）", item.getProfitAmount()))
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_price, String.format("出价%s元", item.getAmount()));
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_my_bid_records, parent);
    }
}

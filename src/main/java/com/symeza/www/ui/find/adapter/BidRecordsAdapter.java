/*
 * Binds one bid log entry per row: a circular avatar, display name, ID, time and bid amount. It
 * also shows a marker only on bids made by the user ID stored in preferences.
 */
package com.symeza.www.ui.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.find.bean.BidLogBean;
import com.symeza.www.utils.Constant;

public class BidRecordsAdapter extends BaseQuickAdapter<BidLogBean.ResultDTO.ResultsDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, BidLogBean.ResultDTO.ResultsDTO item) {
        // An empty nickname falls back to the user ID; the "" + concatenation turns the ID into a
        // String.
        String name = TextUtils.isEmpty(item.getNickName()) ? "" + item.getUserId() : item.getNickName();

        // The placeholder is shown until the avatar loads and for entries whose avatar cannot be
        // loaded; CircleCrop makes the image round.
        Glide.with(getContext()).load(item.getHeadPortrait())
                .placeholder(R.mipmap.ic_no_user)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) holder.getView(R.id.iv_icon));


        holder.setText(R.id.tv_name, name)
                .setText(R.id.tv_id, "ID:" + item.getUserId())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_price, String.format("出价%s元", item.getAmount()));

        // Compares the stored USERID with the entry's user ID, showing tv_my only on equality.
        holder.getView(R.id.tv_my).setVisibility(TextUtils.equals(PreferencesUtils.getString(getContext(), Constant.USERID), item.getUserId())
                ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_bid_records, parent);
    }
}

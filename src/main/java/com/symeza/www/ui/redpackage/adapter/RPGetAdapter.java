/*
 * Lists the people who received a red packet, showing each person's avatar, display name, time of
 * receipt and amount.
 */
package com.symeza.www.ui.redpackage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.im.bean.RPRecordsBean;

public class RPGetAdapter extends BaseQuickAdapter<RPRecordsBean.ResultDTO.ResultsDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, RPRecordsBean.ResultDTO.ResultsDTO resultsDTO) {
        // Loads the avatar with 16-pixel rounded corners, showing the empty-user image until the
        // load finishes.
        Glide.with(getContext())
                .load(resultsDTO.getAttainUserHeadPortrait())
                .placeholder(R.mipmap.ic_user_empty)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                .into((ImageView) quickViewHolder.getView(R.id.iv_icon));
        // An empty user name falls back to the user id, which is concatenated with an empty string
        // so that it becomes text, for example a null name with id 42 shows "42".
        quickViewHolder.setText(R.id.tv_name, TextUtils.isEmpty(resultsDTO.getAttainUserName()) ? resultsDTO.getAttainUserId()+"":resultsDTO.getAttainUserName())
                .setText(R.id.tv_time,resultsDTO.getAttainTime())
                .setText(R.id.tv_money,String.format("%s元", resultsDTO.getAmount()));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_rp_get, viewGroup);
    }
}

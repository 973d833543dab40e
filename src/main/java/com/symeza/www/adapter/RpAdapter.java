/*
 * Lists red-packet offers. For each item, the main image is picked from its image list and loaded
 * center-cropped with rounded top corners, and the amount and price description texts are filled
 * in.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.RedPacketBean;
import com.symeza.www.mvvm.utils.DensityUtil;
import com.symeza.www.widget.glide.TopRoundedCornersTransformation;

public class RpAdapter extends BaseQuickAdapter<RedPacketBean.ResultDTO.ResultsDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int i, RedPacketBean.ResultDTO.ResultsDTO resultsDTO) {
        // The main image is one whose imgMain equals 1. findAny may return any such image if
        // several are flagged, and a null or unmatched list leaves main null.
        RedPacketBean.ResultDTO.ResultsDTO.ImageListDTO main = resultsDTO.getImageList() == null ? null : resultsDTO.getImageList().stream()
                .filter(image -> image.getImgMain() == 1).findAny().orElse(null);
        // CenterCrop runs before the top-corner rounding, so the corners are cut from the
        // already-cropped bitmap. The radius is 6dp converted to pixels.
        Glide.with(getContext()).load(main == null ? null : main.getImgUrl())
                .placeholder(R.color.color_6a716f)
                .transform(new MultiTransformation(new CenterCrop(), new TopRoundedCornersTransformation(DensityUtil.dip2px(getContext(), 6))))
                .into((ImageView) holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_rp_money, resultsDTO.getRedPacketAmtDesc())
                .setText(R.id.tv_price, resultsDTO.getSellPriceDesc());
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_rp_item, viewGroup);
    }
}

/*
 * Binds each hot-shop entry. It shows the door photo cropped and rounded, the shop name, the
 * return ratio as a percentage and the score. The score row is hidden when the score is zero.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.HotBean;
import com.symeza.www.mvvm.utils.DensityUtil;

public class HotAdapter extends BaseQuickAdapter<HotBean.ResultDTO.DataDTO, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HotBean.ResultDTO.DataDTO dto) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap. The
        // 6 dp radius is converted to pixels for the current screen density.
        Glide.with(getContext()).load(dto.getShopDoorPic()).placeholder(R.color.color_6a716f)
                .transform(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(getContext(), 6))).into((ImageView) holder.getView(R.id.iv_img));
        // A score of 0 hides lin_p. A score of 5 shows the row, and tv_score reads "5分".
        holder.getView(R.id.lin_p).setVisibility(dto.getScoreNum()==0 ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_name, dto.getShopName())
                .setText(R.id.tv_jf, dto.getReturnRatio()+"%")
                .setText(R.id.tv_score, dto.getScoreNum()+"分");
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_hot, parent);
    }
}

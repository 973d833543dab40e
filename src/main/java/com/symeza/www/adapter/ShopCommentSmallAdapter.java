/*
 * Binds a compact store-review row with a circle-cropped avatar, the review's first image as a
 * rounded thumbnail, the reviewer name, the purchased product and the review text. Rows use the
 * adapter_shop_small_comment layout.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.GoodsCommentBean;
import com.symeza.www.mvvm.utils.DensityUtil;

/**
 * @Description 门店评价
 */
public class ShopCommentSmallAdapter extends BaseQuickAdapter<GoodsCommentBean.ResultDTO.ResultsDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, GoodsCommentBean.ResultDTO.ResultsDTO item) {
        Glide.with(getContext()).load(item.getHeadPortrait()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.logo).into((ImageView) holder.getView(R.id.iv_head));
        // Only the first image is shown, and a null or empty list loads an empty string instead.
        // Center crop runs before the rounding, so the 10 dp corners, converted to pixels for the
        // screen density, are cut from the filled frame.
        Glide.with(getContext())
                .load(item.getImageList() == null || item.getImageList().isEmpty() ? "" : item.getImageList().get(0).getImgUrl())
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 10)))
                .placeholder(R.color.color_4a4a4a)
                .into((ImageView) holder.getView(R.id.iv_img));
        // Anonymous reviews show the fixed label instead of the nickname. The product line is
        // prefixed with 已购, so a product named Tea shows as 已购Tea.
        holder.setText(R.id.tv_name, item.isIsAnonymous() ? "匿名用户" : item.getNickName())
                .setText(R.id.tv_detail, String.format("已购%s", item.getProduct().getProductName()))
                .setText(R.id.tv_info, item.getReviewContent());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_shop_small_comment,parent);
    }
}

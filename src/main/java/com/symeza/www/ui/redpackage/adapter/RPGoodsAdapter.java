/*
 * Binds goods rows that can carry a red-packet offer: the first image, the name, the prices, the
 * red-packet figures and the sales count. Visibility of the red-packet block depends on whether
 * the item's red-packet rate is zero.
 */
package com.symeza.www.ui.redpackage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.ui.main.bean.HomeListBean;

import java.util.List;

public class RPGoodsAdapter extends BaseQuickAdapter<HomeListBean.ResultDTO.ResultsDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, HomeListBean.ResultDTO.ResultsDTO rsBean) {
        // Uses the first image when the list has one; otherwise it loads an empty string, so the
        // view is still handled by Glide and the dark placeholder colour shows.
        if (rsBean.getImageList() != null && !rsBean.getImageList().isEmpty()) {
            Glide.with(getContext())
                    .load(rsBean.getImageList().get(0).getImgUrl())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                    .placeholder(R.color.color_4a4a4a)
                    .into((ImageView) quickViewHolder.getView(R.id.iv_goods));
        }else {
            Glide.with(getContext())
                    .load("")
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                    .placeholder(R.color.color_4a4a4a)
                    .into((ImageView) quickViewHolder.getView(R.id.iv_goods));
        }
        // The red-packet block is hidden when the rate is exactly zero.
        quickViewHolder.getView(R.id.lin_hb).setVisibility(rsBean.getRedPacketRate().doubleValue() == 0 ? View.GONE : View.VISIBLE);
        quickViewHolder.getView(R.id.tv_sale).setVisibility(rsBean.getSalesVolume().intValue() < 10 ? View.INVISIBLE:View.VISIBLE);
        quickViewHolder.getView(R.id.tv_sale).setVisibility(rsBean.getRedPacketRate().doubleValue() != 0 ? View.GONE : View.VISIBLE);
        // This call runs last, so tv_sale is left invisible whatever the two settings above chose.
        quickViewHolder.getView(R.id.tv_sale).setVisibility(View.INVISIBLE);

        ((TextView)quickViewHolder.getView(R.id.tv_old_price)).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        quickViewHolder.setText(R.id.tv_name, rsBean.getGoodsName())
                .setText(R.id.tv_jf, "+" + String.format("%.2f", rsBean.getSellPrice().doubleValue() * rsBean.getConcessionRate().doubleValue()/100))
                .setText(R.id.tv_rp_jf, "￥" + rsBean.getRedPacketAmtDesc())
                .setText(R.id.tv_sale, "已售" + rsBean.getSalesVolume())
                .setText(R.id.tv_old_price, "￥" + rsBean.getOriPriceDesc())
                .setText(R.id.tv_price, "￥" + rsBean.getSellPrice());
    }

    @Override
    protected int getItemCount(List<? extends HomeListBean.ResultDTO.ResultsDTO> list) {
        // The row count is the size of the data list, one row per goods item.
        return list.size();
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_goods_rp,viewGroup);
    }
}

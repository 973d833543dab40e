/*
 * Binds one product tile in a card's grid: first image, red-packet row, sales count,
 * struck-through original price, current price and a computed points figure.
 */
package com.symeza.www.adapter;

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
import com.symeza.www.bean.CardBean;

public class CardItemAdapter extends BaseQuickAdapter<CardBean.ResultDTO.ResultsDTO.ProductListDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CardBean.ResultDTO.ResultsDTO.ProductListDTO item) {
        // Only the first image of a non-empty list is shown; null and empty lists both take the
        // branch below.
        if (item.getImageList()!=null&&!item.getImageList().isEmpty()){
            Glide.with(getContext())
                    .load(item.getImageList().get(0).getImgUrl())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                    .placeholder(R.color.color_4a4a4a)
                    .into((ImageView) holder.getView(R.id.iv_goods));
        }else {
            // Starting a request into the same view still replaces any image a recycled row last
            // held, with the same placeholder and rounding.
            Glide.with(getContext())
                    .load("")
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                    .placeholder(R.color.color_4a4a4a)
                    .into((ImageView) holder.getView(R.id.iv_goods));
        }

        // The red-packet row is shown only when the rate is non-zero.
        holder.getView(R.id.lin_hb).setVisibility(item.getRedPacketRate() == 0 ? View.GONE : View.VISIBLE);

        holder.getView(R.id.tv_sale).setVisibility(item.getRedPacketRate().doubleValue() == 0.0 ? View.VISIBLE : View.GONE);

        // Sales under 10 hide the label but keep its space, because INVISIBLE still takes part in
        // layout.
        holder.getView(R.id.tv_sale).setVisibility(item.getSalesVolume() < 10 ? View.INVISIBLE : View.VISIBLE);

        TextView tvOldPrice = holder.getView(R.id.tv_old_price);
        // The original price is drawn struck through.
        tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // tv_jf shows sellPrice × concessionRate / 100 to two decimals, for example 59.9 × 10 /
        // 100 gives "+5.99"; tv_price shows sellPrice as its plain string, for example "￥59.9".
        holder.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_jf, "+" + String.format("%.2f", item.getSellPrice() * item.getConcessionRate() / 100))
                .setText(R.id.tv_rp_jf, "￥" + item.getRedPacketAmtDesc())
                .setText(R.id.tv_sale, "已售" + item.getSalesVolume())
                .setText(R.id.tv_old_price, "￥" + item.getOriPriceDesc())
                .setText(R.id.tv_price, "￥" + item.getSellPrice());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_goods_rp, parent);
    }
}

/*
 * Binds each group-buy goods entry to one card: it picks the main image, toggles the type badge
 * and red-packet row, switches the card background by group status, and fills in the name, sales,
 * points, prices and discount text. Every view touched here is rewritten on each bind except
 * lin_hb when the red-packet value is null.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.GroupBuyGoodsBean;
import com.symeza.www.bean.ShopItemBean;
import com.symeza.www.mvvm.utils.ObjectUtils;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.ImageLoader;

public class GroupBuyShopAdapter extends BaseQuickAdapter<GroupBuyGoodsBean.ResultDTO.ResultsDTO, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_group_shop_buy, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, GroupBuyGoodsBean.ResultDTO.ResultsDTO item) {
        // Takes any image flagged imgMain == 1, which need not be the first in the list. With no
        // match, null is passed on as the URL. The image list itself must be non-null.
        ShopItemBean.ResultDTO.ImageListDTO bean = item.getImageList().stream().filter(i->i.getImgMain()==1).findAny().orElse(null);
        ImageLoader.loadRoundAuto(getContext(), bean == null ? null : bean.getImgUrl(), (ImageView) holder.getView(R.id.iv_img), DensityUtils.dp2px(getContext(), 8f));
        // Product type 3 gets the badge. Resource 0 clears the background, so a recycled holder
        // drops the previous row's badge.
        holder.getView(R.id.iv_type).setBackgroundResource(item.getProductType() == 3 ? R.mipmap.icon_gb_type : 0);
        // With a null red packet, lin_hb keeps whatever visibility the holder last had. A value of
        // 0 hides it and any other value shows it.
        if (item.getRedPacket() != null) {
            holder.getView(R.id.lin_hb).setVisibility(item.getRedPacket()==0 ? View.GONE : View.VISIBLE);
        }
        ((TextView) holder.getView(R.id.tv_old_price)).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // groupStatus is passed to nullToAuto together with 1. A result of 1 selects bg_gb and any
        // other value selects bg_gb_2.
        holder.getView(R.id.con_gb).setBackgroundResource(ObjectUtils.nullToAuto(item.getGroupStatus(),1)==1 ? R.mipmap.bg_gb : R.mipmap.bg_gb_2);
        holder.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_sale, String.format("已售:%s", ObjectUtils.nullToZero(item.getVirtualSalesVolume())))
                .setText(R.id.tv_jf, "+"+item.getPoints())
                .setText(R.id.tv_rp_jf, "￥"+ObjectUtils.nullToZero(item.getRedPacket()))
                .setText(R.id.tv_new_price, String.valueOf(ObjectUtils.nullToZero(item.getSellPrice())))
                .setText(R.id.tv_old_price, String.format("￥%s", ObjectUtils.nullToZero(item.getOriPrice())))
                .setText(R.id.tv_discount, String.format("%s折热销中", ObjectUtils.nullToZero(item.getDiscount())));

        TextView tvTpTip = holder.getView(R.id.tv_tp_tip);
        // Typeface.createFromAsset reads the font from the app's assets on every bind of a row.
        tvTpTip.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "aliblack.ttf"));

    }
}

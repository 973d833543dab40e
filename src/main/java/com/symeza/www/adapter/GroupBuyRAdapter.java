/*
 * Binds GroupBuyGoodsRBean.ResultDTO entries into the adapter_group_buy layout, filling the image,
 * type badge, tinted shop name, red packet, prices, score, sales and distance. It never touches
 * the checkbox, the overlay image, or the visibility of the sales and score views, so those keep
 * whatever state they already had. Distance is read only from getDistance.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.GroupBuyGoodsRBean;
import com.symeza.www.bean.ShopItemBean;
import com.symeza.www.mvvm.utils.ObjectUtils;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.ImageLoader;

import java.text.DecimalFormat;

public class GroupBuyRAdapter extends BaseQuickAdapter<GroupBuyGoodsRBean.ResultDTO, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_group_buy, viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int i, GroupBuyGoodsRBean.ResultDTO item) {
        // Takes an image flagged imgMain 1 and passes a null URL to ImageLoader when none matches,
        // with an 8 dp corner radius converted to pixels.
        ShopItemBean.ResultDTO.ImageListDTO imageListDTO = item.getImageList().stream().filter(image -> image.getImgMain() == 1).findAny().orElse(null);
        ImageLoader.loadRoundAuto(getContext(), imageListDTO == null ? null : imageListDTO.getImgUrl(), (ImageView) holder.getView(R.id.iv_img), DensityUtils.dp2px(getContext(), 8));
        holder.getView(R.id.iv_type).setBackgroundResource(item.getProductType() == 3 ? R.mipmap.icon_gb_type : 0);
        SpannableString spannableString = new SpannableString(item.getShopName() + " | " + item.getGoodsName());
        // The tint covers characters from 0 up to the shop name's length, so only the part before
        // the separator is colored.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C9790E")), 0, item.getShopName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A null redPacket skips this step and leaves lin_hb's visibility as it was; zero hides it
        // and any other value shows it.
        if (item.getRedPacket() != null){
            holder.getView(R.id.lin_hb).setVisibility(item.getRedPacket() == 0 ? View.GONE : View.VISIBLE);
        }
        ((TextView)holder.getView(R.id.tv_old_price)).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.getView(R.id.con_gb).setBackgroundResource(ObjectUtils.nullToAuto(item.getGroupStatus(), 1) == 1 ? R.mipmap.bg_gb : R.mipmap.bg_gb_2);
        // A distance of 1000 or more is divided by 1000 and shown in km with two decimals, so 2000
        // gives 2.00km. Smaller values are shown in meters with one decimal, so 850 gives 850.0m.
        holder.setText(R.id.tv_name, spannableString)
                .setText(R.id.tv_score,String.format("%s分", ObjectUtils.nullToZero(item.getScoreNum())))
                .setText(R.id.tv_sale,  String.format("已售:%s", ObjectUtils.nullToZero(item.getVirtualSalesVolume())))
                .setText(R.id.tv_distance, ObjectUtils.nullToZero(item.getDistance()) >= 1000 ? new DecimalFormat("#.00").format(ObjectUtils.nullToZero(item.getDistance())/1000) + "km" : new DecimalFormat("#.0").format(ObjectUtils.nullToZero(item.getDistance())) + "m")
                .setText(R.id.tv_jf,  "+" + item.getPoints())
                .setText(R.id.tv_rp_jf, "￥" + ObjectUtils.nullToZero(item.getRedPacket()))
                .setText(R.id.tv_new_price, String.valueOf(ObjectUtils.nullToZero(item.getSellPrice())))
                .setText(R.id.tv_old_price, String.format("￥%s", ObjectUtils.nullToZero(item.getOriPrice())))
                .setText(R.id.tv_discount, String.format("%s折热销中", ObjectUtils.nullToZero(item.getDiscount())));
        ((TextView)holder.getView(R.id.tv_tp_tip)).setTypeface(Typeface.createFromAsset(getContext().getAssets(),"aliblack.ttf"));
    }
}

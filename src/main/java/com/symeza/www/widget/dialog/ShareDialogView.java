/*
 * Builds a product share dialog that shows the product's first image in two places along with its
 * selling price. It exposes the two share rows through getters so the caller attaches the share
 * actions. All content is filled from the product bean during construction.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.R;
import com.symeza.www.bean.ShopItemBean;
import com.symeza.www.utils.AppUtils;

public class ShareDialogView extends Dialog {


    private ImageView iv_logo;
    private ImageView iv_goods;
    private LinearLayout lin_wechat;
    private LinearLayout lin_friend;
    private AppCompatButton btn_price;
    private ShopItemBean.ResultDTO cItem;

    public ShareDialogView(@NonNull Context context, ShopItemBean.ResultDTO cItem) {
        super(context,R.style.Dialog_Dim);
        // Stored before setCustomDialog, which reads the image list and price from it.
        this.cItem = cItem;
        setCustomDialog();
        getWindow().setLayout(((int) (AppUtils.getScreenWidth() * 0.8)),-2);
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share,null);
        iv_logo = mView.findViewById(R.id.iv_logo);
        iv_goods = mView.findViewById(R.id.iv_goods);
        lin_wechat = mView.findViewById(R.id.lin_wechat);
        lin_friend = mView.findViewById(R.id.lin_friend);
        btn_price = mView.findViewById(R.id.btn_price);


        // 第一张商品图同时用作logo和商品图
        Glide.with(getContext()).load(cItem.getImageList().get(0).getImgUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).placeholder(R.color.color_4a4a4a).into(iv_logo);
        // Both loads use the first image, so the image list must not be empty or get(0) throws.
        // RoundedCorners(16) rounds the corners by 16 pixels, and the color resource fills the
        // view until the image arrives.
        Glide.with(getContext()).load(cItem.getImageList().get(0).getImgUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).placeholder(R.color.color_4a4a4a).into(iv_goods);
        // With a sell price of 99 the button reads 售价:￥99; %s inserts the value with no further
        // formatting.
        btn_price.setText(String.format("售价:￥%s", cItem.getSellPrice()));

        super.setContentView(mView);
    }

    public LinearLayout getLin_wechat() {
        return lin_wechat;
    }

    public LinearLayout getLin_friend() {
        return lin_friend;
    }


    @Override
    public void setContentView(int layoutResID) {
        //重写super.setContentView 方法,代替为自己的布局

    }
}

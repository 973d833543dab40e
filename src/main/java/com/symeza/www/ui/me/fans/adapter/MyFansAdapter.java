/*
 * Binds each follower record into an adapter_fans row: onCreateViewHolder inflates the row and
 * onBindViewHolder fills the round avatar, display name, ID, phone, spending total and points from
 * that record.
 */
package com.symeza.www.ui.me.fans.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.ui.me.fans.bean.MyFansBean;

public class MyFansAdapter extends BaseQuickAdapter<MyFansBean.ResultDTO.PageResultDTO.ResultsDTO, QuickViewHolder> {


    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int i, MyFansBean.ResultDTO.PageResultDTO.ResultsDTO item) {
        // A null or empty nickname falls back to the phone number, so the name shows the nickname
        // whenever one is set.
        String name = TextUtils.isEmpty(item.getNickName()) ? item.getPhone() : item.getNickName();
        // ic_no_user stays in place while the avatar loads; CircleCrop then crops the loaded image
        // to a circle.
        Glide.with(getContext()).load(item.getHeadPortrait()).placeholder(R.mipmap.ic_no_user).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.iv_head));
        // String.format with %s writes the text null for a null field, so a missing amount shows
        // the word null after its label.
        holder.setText(R.id.tv_name, name)
                .setText(R.id.tv_id, "ID：" + item.getUserId())
                .setText(R.id.tv_money,String.format( "手机号：%s",item.getPhone()))
                .setText(R.id.tv_order, String.format("消费金额：%s元", item.getTotalAmount()))
                .setText(R.id.tv_jf, String.format(  "消费积分：%s元", item.getTotalPoint()))
                .setText(R.id.tv_time, item.getCreateTime());

    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_fans, viewGroup);
    }
}

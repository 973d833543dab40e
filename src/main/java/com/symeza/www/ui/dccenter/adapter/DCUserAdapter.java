/*
 * Renders users from DCUserBean as rows showing an avatar, creation time, nickname, user id, role,
 * mobile number and a status label.
 */
package com.symeza.www.ui.dccenter.adapter;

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
import com.symeza.www.ui.dccenter.bean.DCUserBean;

public class DCUserAdapter extends BaseQuickAdapter<DCUserBean.ResultDTO.ResultsDTO, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int i, DCUserBean.ResultDTO.ResultsDTO item) {
        // When an avatar address is present, Glide loads it circle-cropped and shows ic_no_user
        // while the image loads.
        if (!TextUtils.isEmpty(item.getHeadPortrait())) {
            Glide.with(getContext())
                    .load(item.getHeadPortrait())
                    .placeholder(R.mipmap.ic_no_user)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) holder.getView(R.id.iv_icon));
        } else {
            // Without an address, any Glide request still tied to this recycled view is cleared so
            // that an older avatar cannot land here, and the logo is set as the view's background.
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.iv_icon));
            ((ImageView) holder.getView(R.id.iv_icon)).setBackgroundResource(R.mipmap.logo);
        }
        // The status label maps 0 to awaiting confirmation, 1 to activated, 2 to expired, and any
        // other value to other.
        holder.setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_id, "ID：" + item.getUserId())
                .setText(R.id.tv_role, "身份：" + item.getRoleName())
                .setText(R.id.tv_mobile, "手机：" + item.getMobile())
                .setText(R.id.tv_status, item.getStatus() == 0 ? "待确认" : item.getStatus() == 1 ? "已激活" : item.getStatus() == 2 ? "已失效" : "其他");
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_dcuser, viewGroup);
    }

}

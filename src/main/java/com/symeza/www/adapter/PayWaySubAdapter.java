/*
 * Binds the sub-options of a combined payment into adapter_payway_sub rows. Each row loads the
 * option's icon via Glide with 4px rounded corners, shows its payWayDesc text in tv_name, and sets
 * the checkbox from isCheck.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.PayWayBean;

public class PayWaySubAdapter extends BaseQuickAdapter<PayWayBean.ResultDTO.PayTypesDTO.CombinePayConfigDTO.CombinePaySubConfigsDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int i, PayWayBean.ResultDTO.PayTypesDTO.CombinePayConfigDTO.CombinePaySubConfigsDTO combinePaySubConfigsDTO) {
        Glide.with(getContext()).load(combinePaySubConfigsDTO.getPayTypeIcon())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                .into((ImageView) holder.getView(R.id.iv_icon));
        // The checkbox is reset from isCheck on every bind, so a change in selection shows only
        // after the item's flag is updated and the row is rebound.
        holder.setText(R.id.tv_name, combinePaySubConfigsDTO.getPayWayDesc());
        ((CheckBox) holder.getView(R.id.ck_voucher)).setChecked(combinePaySubConfigsDTO.isCheck());
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_payway_sub, viewGroup);
    }
}

/*
 * Binds occupy rows in one of two modes set through setCurType. Mode 1 shows a blue "查看详情" action,
 * and any other mode labels the action by the row's status. Every row also loads a circular avatar
 * and shows a subsidy line only above 100. Amount texts print null values as 0.
 */
package com.symeza.www.ui.find.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.ui.find.bean.OccupyBean;

public class MyOccupyAdapter extends BaseQuickAdapter<OccupyBean.ResultDTO, QuickViewHolder> {
    /**
     * Defaults to mode 1. setCurType only stores the value, so it affects rows bound afterwards.
     */
    private int type = 1;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, OccupyBean.ResultDTO item) {
        if (type == 1) {
            ((TextView) holder.getView(R.id.tv_info)).setText("查看详情");
            ((TextView) holder.getView(R.id.tv_info)).setTextColor(getContext().getColor(R.color.color_1775fe));
        } else {
            ((TextView) holder.getView(R.id.tv_info)).setText(item.getStatus() == 0 ? "立即申请" :"我要抢回来");
            ((TextView) holder.getView(R.id.tv_info)).setTextColor(item.getStatus() == 0 ? getContext().getColor(R.color.color_05bc58) : getContext().getColor(R.color.color_ff5900));
        }

        Glide.with(getContext()).load(item.getHeadPortrait())
                .placeholder(R.mipmap.ic_no_user)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) holder.getView(R.id.iv_icon));

        if (item.getRecentAmount() == null)
            holder.getView(R.id.tv_p2).setVisibility(View.GONE);
        else {
            // Same rule as for subsidies elsewhere: above 100 is shown, e.g. 101 visible and 100
            // hidden.
            holder.getView(R.id.tv_p2).setVisibility(item.getRecentAmount() > 100 ? View.VISIBLE : View.GONE);
            holder.setText(R.id.tv_p2,
                    String.format("近三个月补贴：%s(抵用券）",
                            item.getRecentAmount() == null ? 0 : item.getRecentAmount()));
        }

        // Null amounts print as 0, e.g. a null current amount gives "当前代言价0元".
        holder.setText(R.id.tv_addr, item.getAreaName())
                .setText(R.id.tv_p1, String.format("当前代言价%s元", item.getCurrentAmount() == null ? 0 : item.getCurrentAmount()))
                .setText(R.id.tv_p3, String.format("代言期间收益：%s(抵用券)", item.getEarningsAmount() == null ? 0 : item.getEarningsAmount()));
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_my_boccupy, parent);
    }

    public void setCurType(int type) {
        this.type = type;
    }
}

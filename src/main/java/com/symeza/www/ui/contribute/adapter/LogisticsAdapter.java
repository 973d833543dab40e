/*
 * Binds a tracking timeline whose first entry is highlighted. Each row shows its status, time and
 * details, a dot icon and a connector line, and the line is hidden below the last entry.
 */
package com.symeza.www.ui.contribute.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.ui.contribute.bean.LogisticsBean;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.ResultDTO.DataDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, LogisticsBean.ResultDTO.DataDTO dataDTO) {
        // The first row gets the full dot, the second the empty dot, and every later row the grey
        // dot.
        quickViewHolder.getView(R.id.iv_icon).setBackgroundResource(i == 0 ? R.drawable.circle_full : i == 1 ?R.drawable.circle_empty :R.drawable.circle_c4);
        quickViewHolder.setText(R.id.tv_title, dataDTO.getStatus())
                .setText(R.id.tv_time, dataDTO.getFtime())
                .setText(R.id.tv_info, dataDTO.getContext());
        // Only the first row's line, title and time are red; later rows use grey shades.
        quickViewHolder.getView(R.id.view_line).setBackgroundResource(i == 0 ? R.color.color_e7381c : R.color.color_c4c4c4);
        int red = getContext().getColor(R.color.color_e7381c);
        int color707070 = getContext().getColor(R.color.color_707070);
        int color999999 = getContext().getColor(R.color.color_999999);
        ((TextView) quickViewHolder.getView(R.id.tv_title)).setTextColor(i == 0 ? red : color707070);
        ((TextView) quickViewHolder.getView(R.id.tv_time)).setTextColor(i == 0 ? red : color999999);
        // Hidden on the last row so the line does not trail past the final entry; with a single
        // row, the first row is also the last.
        quickViewHolder.getView(R.id.view_line).setVisibility(i == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adaper_logistics, viewGroup);
    }
}

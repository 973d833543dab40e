/*
 * Shows the third-level category list in the shared category row layout. The selected row's text
 * is red and the rest are grey. setSelectedPosition refreshes only the rows whose highlight
 * changes.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.ui.main.bean.ShopDataBean;

public class LifeCategory3Adapter extends BaseQuickAdapter<ShopDataBean.ChildDTO.ChildDTO2, QuickViewHolder> {

    /**
     * -1 means no third-level row is highlighted until one is chosen.
     */
    private int selectedPosition = -1;

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_life_category1, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ShopDataBean.ChildDTO.ChildDTO2 item) {
        holder.setText(R.id.tv_title, item.getTypeName());
        ((TextView) holder.getView(R.id.tv_title)).setTextColor(Color.parseColor(position==selectedPosition ? "#E7381C" : "#4D4D4D"));
    }

    public void setSelectedPosition(int position) {
        if (position == selectedPosition) return;
        int cuPo = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(cuPo);
        // Notifying the old and new positions is enough, since no other row's colour depends on
        // the selection. Moving from 1 to 4 rebinds rows 1 and 4.
        notifyItemChanged(selectedPosition);
    }
}

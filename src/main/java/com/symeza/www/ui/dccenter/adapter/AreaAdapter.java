/*
 * Lists areas of type DCAreaBean.ResultDTO, one row per area using the adapter_area_item layout.
 */
package com.symeza.www.ui.dccenter.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.ui.dccenter.bean.DCAreaBean;

public class AreaAdapter extends BaseQuickAdapter<DCAreaBean.ResultDTO, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int i, DCAreaBean.ResultDTO item) {
        // The row text is the province, city and area names joined by slashes; names A, B and C
        // give A/B/C.
        holder.setText(R.id.tv_value, item.getProvinceName() + "/" + item.getCityName() + "/" + item.getAreaName());
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_area_item, viewGroup);
    }
}

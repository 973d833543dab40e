/*
 * Lists the labels of a goods item, one adapter_label row per label, with the label name in
 * tv_title and its description in tv_desc.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.ShopItemBean;

public class LabelListAdapter extends BaseQuickAdapter<ShopItemBean.ResultDTO.LabelListDTO, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ShopItemBean.ResultDTO.LabelListDTO item) {
        holder.setText(R.id.tv_title, item.getLabelName())
                .setText(R.id.tv_desc, item.getLabelDesc());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_label, parent);
    }
}

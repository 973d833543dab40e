/*
 * Shows each address-history entry as one row of adapter_addr, with the entry's search text in
 * tv_name and its address text in tv_desc. No click handling is attached in this adapter.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.HisAddrBean;

public class HisAddrAdapter extends BaseQuickAdapter<HisAddrBean.ResultDTO, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_addr, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HisAddrBean.ResultDTO item) {
        holder.setText(R.id.tv_name, item.getSearchText())
                .setText(R.id.tv_desc, item.getAddressText());
    }
}

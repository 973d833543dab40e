/*
 * Lists AMap search results as address rows in adapter_addr, showing each PoiItem's title and
 * snippet. The parameter is named tip but holds a PoiItem, and binding uses nothing beyond that
 * item.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;

public class SearchAddrAdapter extends BaseQuickAdapter<PoiItem, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int i, PoiItem tip) {
        holder.setText(R.id.tv_name, tip.getTitle()).setText(R.id.tv_desc, tip.getSnippet());
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_addr, viewGroup);
    }
}

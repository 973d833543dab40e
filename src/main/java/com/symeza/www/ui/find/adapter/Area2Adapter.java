/*
 * Lists the areas of one province, labelling each row "province-area", e.g. "广东" and "深圳" give
 * "广东-深圳".
 */
package com.symeza.www.ui.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.ui.find.bean.AreaCodeBean;

public class Area2Adapter extends BaseQuickAdapter<AreaCodeBean.ResultDTO, QuickViewHolder> {
    /**
     * Fixed at construction, so every row uses the same prefix; a different province needs a new
     * adapter.
     */
    private String curProvice;

    public Area2Adapter(String curProvice) {
        this.curProvice = curProvice;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, AreaCodeBean.ResultDTO item) {
        holder.setText(R.id.tv_value, curProvice + "-" + item.getAreaName());
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_area_item, parent);
    }
}

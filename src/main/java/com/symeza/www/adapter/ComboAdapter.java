/*
 * Shows combo categories, each with its name and a nested vertical list of items built by the
 * inner ComBoItemAdapter.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.ComboCategory;

public class ComboAdapter extends BaseQuickAdapter<ComboCategory, QuickViewHolder> {

    /**
     * This field holds only the adapter created by the most recent bind; each bind overwrites it.
     */
    private ComBoItemAdapter comBoItemAdapter;

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_combo_item, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ComboCategory item) {
        holder.setText(R.id.tv_name, item.getCategoryName());

        // A new nested adapter and layout manager are created per bind, so a recycled row always
        // shows only the current category's items.
        comBoItemAdapter = new ComBoItemAdapter();
        RecyclerView recyclerView = holder.getView(R.id.re_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(comBoItemAdapter);

        comBoItemAdapter.submitList(item.getItems());

    }

    /**
     * Inner class with no static modifier, so each instance keeps a reference to its ComboAdapter.
     */
    private class ComBoItemAdapter extends BaseQuickAdapter<ComboCategory.ItemsDTO, QuickViewHolder> {

        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.adapter_combo_item_2, parent);
        }

        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, ComboCategory.ItemsDTO item) {
            // %s uses each value's string form; for example, price 12.5 and quantity 2 show as
            // "￥12.5" and "（2份）".
            holder.setText(R.id.tv_name, item.getItemName())
                    .setText(R.id.tv_price, String.format("￥%s",item.getPrice()))
                    .setText(R.id.tv_num, String.format("（%s份）",item.getQuantity()));
        }
    }
}

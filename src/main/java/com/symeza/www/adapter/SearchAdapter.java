/*
 * Lists plain strings, one adapter_search row each, with the string written into tv_name.
 * onCreateViewHolder inflates the row and onBindViewHolder reads only the item it is given, so the
 * adapter holds no state of its own.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;

public class SearchAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int i, String s) {
        holder.setText(R.id.tv_name, s);
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_search, viewGroup);
    }
}

/*
 * Lists saved addresses with name, phone and address text, marks the default one, and highlights
 * the address whose id was passed to the constructor.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.AddListBean;

public class MyAddressAdapter extends BaseQuickAdapter<AddListBean.ResultDTO, QuickViewHolder> {
    private int checkId;

    /**
     * An id of 0 highlights no row; any other value highlights the row whose id matches it.
     */
    public MyAddressAdapter(int id) {
        checkId = id;
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int i, AddListBean.ResultDTO resultDTO) {
        holder.setText(R.id.tv_name, resultDTO.getName())
                .setText(R.id.tv_phone, resultDTO.getPhone())
                .setText(R.id.tv_address, resultDTO.getAddressText());


        // Only defaultPosition 1 shows the tv_mr badge. Both branches set visibility, so a
        // recycled row never keeps the badge from an earlier item.
        if (resultDTO.getDefaultPosition() == 1) {
            holder.getView(R.id.tv_mr).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_mr).setVisibility(View.GONE);
        }

        if (checkId != 0 && checkId == resultDTO.getId()) {
            holder.getView(R.id.con).setBackgroundResource(R.drawable.radius8_ff8a00);
        } else {
            holder.getView(R.id.con).setBackgroundResource(R.color.white);
        }
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_address, viewGroup);
    }
}

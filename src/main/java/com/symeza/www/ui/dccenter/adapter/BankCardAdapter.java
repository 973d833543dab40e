/*
 * Lists bank cards as rows of bank name and card number in the adapter_bankcard layout, with no
 * selection state.
 */
package com.symeza.www.ui.dccenter.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.ui.dccenter.bean.BankCardBean;

public class BankCardAdapter extends BaseQuickAdapter<BankCardBean.ResultDTO, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int i, BankCardBean.ResultDTO item) {
        // Shows the bank name and card number exactly as the item gives them, with no formatting.
        holder.setText(R.id.tv_name, item.getBankName()).setText(R.id.tv_card, item.getBankCard());
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_bankcard, viewGroup);
    }
}

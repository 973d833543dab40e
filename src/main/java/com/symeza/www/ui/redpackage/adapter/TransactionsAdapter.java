/*
 * Binds red-packet balance transactions, showing the record id, the change time, the business
 * subject and a signed, coloured amount. Whether the amount is a debit or a credit is read from
 * the text of the amount itself.
 */
package com.symeza.www.ui.redpackage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.ui.redpackage.bean.TransactionsBean;

public class TransactionsAdapter extends BaseQuickAdapter<TransactionsBean.ResultDTO.RecordsDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, TransactionsBean.ResultDTO.RecordsDTO recordsDTO) {
        quickViewHolder.setText(R.id.tv_no, String.format("订单编号：%s",recordsDTO.getId()))
                .setText(R.id.tv_time, TextUtils.isEmpty(recordsDTO.getUpdateTime()) ? String.format("变动时间：%s",recordsDTO.getCreateTime()):String.format("变动时间：%s",recordsDTO.getUpdateTime()))
                .setText(R.id.tv_type, recordsDTO.getBizSubject());
        // The amount arrives as text, so a debit is detected by the minus sign it contains; debits
        // are shown in red as given, for example "-3.00" shows as "红包：-3.00元".
        if (recordsDTO.getAmount().contains("-")){
            ((TextView)quickViewHolder.getView(R.id.tv_price)).setTextColor(getContext().getColor(R.color.color_e7381c));
            quickViewHolder.setText(R.id.tv_price, String.format("红包：%s元", recordsDTO.getAmount()));
        }else {
            ((TextView)quickViewHolder.getView(R.id.tv_price)).setTextColor(getContext().getColor(R.color.color_05bc58));
            // Credits are shown in green with a plus sign added, for example "5.00" shows as
            // "红包：+5.00元".
            quickViewHolder.setText(R.id.tv_price, String.format("红包：+%s元", recordsDTO.getAmount()));
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_transactions, viewGroup);
    }
}

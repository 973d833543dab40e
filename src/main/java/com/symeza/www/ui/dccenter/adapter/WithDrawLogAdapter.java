/*
 * Renders withdrawal records as rows with a number, a time, the amount, the fee and a two-line
 * status. The text and colors of the status lines depend on the record's status string.
 */
package com.symeza.www.ui.dccenter.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.WithDrawListBean;
import com.symeza.www.utils.Utils;

public class WithDrawLogAdapter extends BaseQuickAdapter<WithDrawListBean.ResultDTO.ResultsDTO, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int i, WithDrawListBean.ResultDTO.ResultsDTO bean) {
        // The time shown is the record's update time; the amount and the fee are converted to
        // double and passed through Utils.removeZeroDouble before the yuan sign is added.
        holder.setText(R.id.tv_no, String.valueOf(bean.getId()))
                .setText(R.id.tv_time, String.format("提现时间：%s", bean.getUpdateTime()))
                .setText(R.id.tv_withdraw_price, String.format("提现金额：￥%s", Utils.removeZeroDouble(bean.getAmount().doubleValue())))
                .setText(R.id.tv_handling_price, String.format("手续费：￥%s", Utils.removeZeroDouble(bean.getFeeAmount().doubleValue())));

        // These defaults apply to any status not matched below: the status line reads paying in
        // color_ff8a00, and the second line reads not yet received in color_4a4a4a.
        int t1 = getContext().getColor(R.color.color_ff8a00);
        int t2 = getContext().getColor(R.color.color_4a4a4a);
        String t3 = "打款中";
        String t4 = "未到账";
        switch (bean.getStatus()) {
            // Success draws both lines in color_05bc58, reading succeeded and received.
            case "SUCC":
                t1 = getContext().getColor(R.color.color_05bc58);
                t2 = getContext().getColor(R.color.color_05bc58);
                t3 = "提现成功";
                t4 = "已到账";
                break;
            // Paying and pending keep the not-yet-received second line but draw it in
            // color_ff0f06.
            case "PAYING":
                t1 = getContext().getColor(R.color.color_ff8a00);
                t2 = getContext().getColor(R.color.color_ff0f06);
                t3 = "打款中";
                break;
            case "PENDING":
                t1 = getContext().getColor(R.color.color_ff8a00);
                t2 = getContext().getColor(R.color.color_ff0f06);
                t3 = "待处理";
                break;
            case "REJECTED":
                t1 = getContext().getColor(R.color.color_ff0f06);
                t2 = getContext().getColor(R.color.color_4a4a4a);
                t3 = "提现失败";
                // A rejected record shows its reject note as the second line instead of a fixed
                // text.
                t4 = bean.getRejectNote();
                break;
        }

        holder.setText(R.id.tv_status, t3);
        holder.setText(R.id.tv_status_2, t4);
        ((TextView) holder.getView(R.id.tv_status)).setTextColor(t1);
        ((TextView) holder.getView(R.id.tv_status_2)).setTextColor(t2);
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_withdraw_dclog, viewGroup);
    }
}

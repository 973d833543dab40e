/*
 * Binds account change entries. Each row has a subject, a two-colour amount line, a time and a
 * remark that falls back to "无" when empty.
 */
package com.symeza.www.ui.find.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.ui.find.bean.SpokeListBean;

public class MySpokeAdapter extends BaseQuickAdapter<SpokeListBean.ResultDTO.ResultsDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, SpokeListBean.ResultDTO.ResultsDTO item) {
        // Positive amounts get a leading "+", e.g. 20 becomes "+20". Zero and negative amounts use
        // their own text, e.g. -5 stays "-5" and 0 stays "0".
        String sign = "+";

        if (item.getAmount() > 0) {
            sign += item.getAmount();
        } else {
            sign = String.valueOf(item.getAmount());
        }

        SpannableString priceSS = new SpannableString("变动金额：" + sign);
        //设置颜色
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(getContext().getColor(R.color.color_4a4a4a));
        // Positive amounts are green; zero and negative amounts are red.
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(item.getAmount() > 0 ? getContext().getColor(R.color.color_05bc58) : getContext().getColor(R.color.color_e7381c));
        // The label "变动金额：" is five characters, so 0 to 5 covers the grey label. 5 to 5 +
        // sign.length() covers the amount, e.g. "+20" spans 5 to 8.
        priceSS.setSpan(whiteSpan, 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceSS.setSpan(blueSpan, 5, 5 + sign.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // An empty or null description shows "无".
        String remark = TextUtils.isEmpty(item.getTradeDesc()) ? "无" : item.getTradeDesc();

        holder.setText(R.id.tv_name, item.getTradeSubject())
                .setText(R.id.tv_price, priceSS)
                .setText(R.id.tv_time, String.format("变动时间：%s", item.getCreateTime()))
                .setText(R.id.tv_remark, String.format("备注：%s", remark));
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_my_spoke, parent);
    }
}

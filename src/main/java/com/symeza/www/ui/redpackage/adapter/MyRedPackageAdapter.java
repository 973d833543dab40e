/*
 * Binds the user's red packets into list rows, one layout per row, showing each packet's state,
 * its remaining count and its amount. The state also decides whether the send button is enabled.
 */
package com.symeza.www.ui.redpackage.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.ObjectUtils;
import com.symeza.www.ui.redpackage.bean.RedPackageBean;

public class MyRedPackageAdapter extends BaseQuickAdapter<RedPackageBean.ResultDTO.ResultsDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int position, RedPackageBean.ResultDTO.ResultsDTO redPackageBean) {
        // Status 0 passes the remaining count through nullToAuto with 1, while every other status
        // uses nullToZero; both results then go through the same greater-than-zero check for the
        // button.
        if (redPackageBean.getStatus() == 0) {
            quickViewHolder.setText(R.id.tv_nums, "待发放");
            quickViewHolder.getView(R.id.btn_send).setEnabled(ObjectUtils.nullToAuto(redPackageBean.getRemainCount(), 1) > 0);
        } else {
            quickViewHolder.setText(R.id.tv_nums, String.format("剩余可领：%s个", ObjectUtils.nullToZero(redPackageBean.getRemainCount())));
            quickViewHolder.getView(R.id.btn_send).setEnabled(ObjectUtils.nullToZero(redPackageBean.getRemainCount()) > 0);
        }

        // The amount line uses getAmount when it is present and falls back to getRedPacketAmount
        // when it is null.
        quickViewHolder.setText(R.id.tv_title, redPackageBean.getOrderShopName()+"的"+ redPackageBean.getCategoryName())
                .setText(R.id.tv_money, String.format("红包金额：%s元", redPackageBean.getAmount() == null ? redPackageBean.getRedPacketAmount() : redPackageBean.getAmount()));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_red_package, viewGroup);
    }
}

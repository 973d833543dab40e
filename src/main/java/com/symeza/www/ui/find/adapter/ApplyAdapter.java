/*
 * Binds one row per city that can be applied for. The area name given to the constructor marks the
 * matching row as the current city. A subsidy line appears only for amounts above 100. The button
 * text depends on whether the row has a holder and whether that holder is the user ID stored in
 * preferences.
 */
package com.symeza.www.ui.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.find.bean.SpokeCityBean;
import com.symeza.www.utils.Constant;

public class ApplyAdapter extends BaseQuickAdapter<SpokeCityBean.ResultDTO.ListDTO, QuickViewHolder> {
    private String curAreaName;

    public ApplyAdapter(String curAreaName) {
        this.curAreaName = curAreaName;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, SpokeCityBean.ResultDTO.ListDTO item) {
        // A null amount hides the subsidy line; otherwise it shows only above 100, e.g. 150 is
        // visible and 100 is hidden.
        if (item.getRecentSubsidyAmount() == null)
            holder.getView(R.id.tv_info).setVisibility(View.GONE);
        else {
            holder.getView(R.id.tv_info).setVisibility(item.getRecentSubsidyAmount() > 100 ? View.VISIBLE : View.GONE);
            holder.setText(R.id.tv_info,
                    String.format("近三个月补贴：%s(抵用券）",
                            item.getRecentSubsidyAmount() == null ? 0 : item.getRecentSubsidyAmount()));
        }

        // TextUtils.equals is null-safe, so a null current area name only matches a row whose area
        // name is also null.
        holder.getView(R.id.tv_cur_city).setVisibility(TextUtils.equals(curAreaName, item.getAreaName()) ? View.VISIBLE : View.GONE);

        holder.setText(R.id.tv_area, item.getAreaName())
                .setText(R.id.tv_price, String.format("当前代言价%s元", item.getCurrentAmount()));

        // An empty user ID gives "立即申请". An ID equal to the stored USERID gives "查看详情". Any other
        // ID gives "我要抢代言人".
        if (TextUtils.isEmpty(item.getUserId())) {
            holder.setText(R.id.btn_info, "立即申请");
        } else {
            if (TextUtils.equals(PreferencesUtils.getString(getContext(), Constant.USERID), item.getUserId()))
                holder.setText(R.id.btn_info, "查看详情");
            else
                holder.setText(R.id.btn_info, "我要抢代言人");
        }
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_apply, parent);
    }
}

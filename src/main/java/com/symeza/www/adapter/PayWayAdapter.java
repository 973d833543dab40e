/*
 * Binds payment method rows: icon, name, a combined-pay tag, an optional balance line and a
 * checkbox that reflects isCheck. Row height is set per item from whether a balance exists and
 * whether combined payment is supported, and the balance is then formatted as a two-colour span.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.icu.math.BigDecimal;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.PayWayBean;
import com.symeza.www.mvvm.utils.DensityUtil;

public class PayWayAdapter extends BaseQuickAdapter<PayWayBean.ResultDTO.PayTypesDTO, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int i, PayWayBean.ResultDTO.PayTypesDTO payTypesDTO) {
        RelativeLayout re_top = (RelativeLayout) holder.getView(R.id.re_top);
        ViewGroup.LayoutParams params = re_top.getLayoutParams();
        // Heights: no balance gives 58dp. With a balance, combined-pay support gives 89dp, and
        // anything else, including null, gives 71dp.
        if (payTypesDTO.getBalance() == null) {
            params.height = DensityUtil.dip2px(getContext(), 58);
        } else {
            if (payTypesDTO.isSupportCombinePay() != null && payTypesDTO.isSupportCombinePay()) {
                params.height = DensityUtil.dip2px(getContext(), 89);
            } else {
                params.height = DensityUtil.dip2px(getContext(), 71);
            }
        }
        // Reassigning the params is what makes the new height take effect.
        re_top.setLayoutParams(params);
        // RoundedCorners takes pixels, so the icon radius is 4px, not 4dp.
        Glide.with(getContext()).load(payTypesDTO.getPayTypeIcon())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                .into((ImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_name, payTypesDTO.getPayTypeName());
        // A null combined-pay flag leaves the tag's visibility as it was.
        if (payTypesDTO.isSupportCombinePay() != null) {
            holder.getView(R.id.tv_comb_pay).setVisibility(payTypesDTO.isSupportCombinePay() ? View.VISIBLE : View.GONE);
        }
        if (payTypesDTO.getBalance() == null) {
            holder.getView(R.id.tv_dy_sub).setVisibility(View.GONE);
        } else {
            BigDecimal bigDecimal = new BigDecimal(payTypesDTO.getBalance());
            // ROUND_UP rounds away from zero to two decimals, so a balance of 12.341 shows as
            // 12.35 and 12.3 as 12.30.
            BigDecimal bg = bigDecimal.setScale(2, BigDecimal.ROUND_UP);
            SpannableString string = new SpannableString("余额" + bg.toString());
            // The span ranges rely on the prefix being two characters. Indices 0–2 are coloured
            // grey, and index 2 to 2 plus the amount's length is coloured red; for example,
            // 余额12.35 colours indices 2–7.
            string.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_707070)), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            string.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_e7381c)), 2, bg.toString().length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            holder.setText(R.id.tv_dy_sub, string);
            holder.getView(R.id.tv_dy_sub).setVisibility(View.VISIBLE);
        }
        ((CheckBox) holder.getView(R.id.ck_voucher)).setChecked(payTypesDTO.isCheck());
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_payway, viewGroup);
    }
}

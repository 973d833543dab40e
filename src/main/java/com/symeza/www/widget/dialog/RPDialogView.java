/*
 * Shows an expired red-packet notice: the title joins the order's shop name and category, and the
 * tip states how many hours passed without it being claimed. The text is filled once at
 * construction, so later changes to the bean are not reflected. Only the close icon is handled
 * here.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.symeza.www.R;
import com.symeza.www.ui.redpackage.bean.RPInfoBean;
import com.symeza.www.utils.AppUtils;

public class RPDialogView extends Dialog {

    private TextView tv_title;
    private TextView t_tip;
    private RPInfoBean.ResultDTO it;
    private int exTime;

    public RPDialogView(@NonNull Context context, RPInfoBean.ResultDTO it, int exTime) {
        super(context,R.style.Dialog_Dim);
        // Both values are stored before setCustomDialog because it reads them to fill the text.
        this.it = it;
        this.exTime = exTime;
        setCustomDialog();
        getWindow().setLayout(((int) (AppUtils.getScreenWidth() * 0.84)),-2);
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_rp,null);
        tv_title = mView.findViewById(R.id.tv_title);
        t_tip = mView.findViewById(R.id.t_tip);
        mView.findViewById(R.id.iv_close).setOnClickListener(view -> {
            //关闭dialog
            this.dismiss();
        });
        tv_title.setText( it.getOrderShopName() + "的" + it.getCategoryName());
        // With exTime 24, the tip reads 超过24小时未领取 with 红包已失效 on a second line.
        t_tip.setText(String.format("超过%s小时未领取\n红包已失效", exTime));

        super.setContentView(mView);
    }

    public TextView getT_tip() {
        return t_tip;
    }

    @Override
    public void setContentView(int layoutResID) {
        //重写super.setContentView 方法,代替为自己的布局

    }

}

/*
 * Builds a red-packet sending dialog that shows the packet amount and exposes the count input,
 * send button and tip view through getters, so the caller wires up sending and any messages. The
 * dialog itself handles only its close icon.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.symeza.www.R;
import com.symeza.www.ui.redpackage.bean.RedPackageBean;
import com.symeza.www.utils.AppUtils;

public class RPSetDialogView extends Dialog {

    private TextView t_total_money;
    private AppCompatEditText t_num;
    private AppCompatButton btn_send;
    private TextView t_tip;
    private RedPackageBean.ResultDTO.ResultsDTO cItem;

    public RPSetDialogView(@NonNull Context context, RedPackageBean.ResultDTO.ResultsDTO cItem) {
        super(context,R.style.Dialog_Dim);
        // Stored before setCustomDialog, which reads the amount from it.
        this.cItem = cItem;
        setCustomDialog();
        // The width is 84% of the screen width, truncated to int, and -2 leaves the height as
        // WRAP_CONTENT.
        getWindow().setLayout(((int) (AppUtils.getScreenWidth() * 0.84)),-2);
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_rpset,null);
        t_total_money = mView.findViewById(R.id.t_total_money);
        t_num = mView.findViewById(R.id.t_num);
        t_tip = mView.findViewById(R.id.t_tip);
        btn_send = mView.findViewById(R.id.btn_send);

        mView.findViewById(R.id.iv_close).setOnClickListener(view -> {
            //关闭dialog
            this.dismiss();
        });
        // String.valueOf gives the amount's default text form, with no currency or decimal
        // formatting added.
        t_total_money.setText(String.valueOf(cItem.getAmount()));

        super.setContentView(mView);
    }

    public AppCompatButton getBtn_send() {
        return btn_send;
    }

    public AppCompatEditText getT_num() {
        return t_num;
    }

    public TextView getT_tip() {
        return t_tip;
    }

    /**
     * Calls with a layout id are ignored, so the view installed through super.setContentView(View)
     * is not replaced; the View overloads are not overridden.
     */
    @Override
    public void setContentView(int layoutResID) {
        //重写super.setContentView 方法,代替为自己的布局

    }

}

/*
 * Prompts the user to set a password. The confirm button dismisses the dialog and opens
 * SetPwdActivity, while the close row only dismisses it. The caller supplies the message text
 * after construction.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.symeza.www.R;
import com.symeza.www.ui.me.setpwd.SetPwdActivity;
import com.symeza.www.utils.AppUtils;

public class SetPwdDialogView extends Dialog {


    private TextView btn_sure;
    private TextView tv_msg;
    private LinearLayout lin_close;


    public SetPwdDialogView(@NonNull Context context) {
        super(context,R.style.Dialog_Dim);
        setCustomDialog();
        getWindow().setLayout(((int) (AppUtils.getScreenWidth() * 0.86)),-2);
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_set_pwd,null);
        btn_sure = mView.findViewById(R.id.btn_set);
        tv_msg = mView.findViewById(R.id.msg);
        lin_close = mView.findViewById(R.id.lin_close);
        btn_sure.setOnClickListener(view -> {
            //关闭dialog
            this.dismiss();
            getContext().startActivity(new Intent(getContext(), SetPwdActivity.class));
        });
        lin_close.setOnClickListener(view -> {
            //关闭dialog
            this.dismiss();
        });
        super.setContentView(mView);
    }


    public void setMsg(String msg){
        tv_msg.setText(msg);
    }
    /**
     * Overloads Dialog.setTitle for String arguments and writes to the same message view as
     * setMsg, not to the window title.
     */
    public void setTitle(String msg){
        tv_msg.setText(msg);
    }

    /**
     * Exposes the confirm button, so a caller can replace its click listener, which drops the
     * built-in dismiss and navigation.
     */
    public TextView getBtnSure() {
        return btn_sure;
    }

    @Override
    public void setContentView(int layoutResID) {
        //重写super.setContentView 方法,代替为自己的布局

    }
}

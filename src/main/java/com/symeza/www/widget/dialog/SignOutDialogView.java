/*
 * Shows a sign-out verification dialog that displays the saved mobile number. It exposes the
 * confirm button, code button and code input through getters, so the caller handles both buttons
 * and reads the entered code. Only closing is handled here.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;

public class SignOutDialogView extends Dialog {


    private AppCompatButton btn_set;
    private TextView tv_phone;
    private AppCompatButton btn_code;
    private AppCompatEditText edt_code;
    private LinearLayout lin_close;

    public SignOutDialogView(@NonNull Context context) {
        super(context,R.style.Dialog_Dim);
        setCustomDialog();
        // The width is 90% of the screen width, truncated to int, and the height wraps its content
        // (-2).
        getWindow().setLayout(((int) (AppUtils.getScreenWidth() * 0.9)),-2);
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.signout_dialog,null);
        btn_set = mView.findViewById(R.id.btn_set);
        tv_phone = mView.findViewById(R.id.tv_phone);
        btn_code = mView.findViewById(R.id.btn_code);
        edt_code = mView.findViewById(R.id.edt_code);
        lin_close = mView.findViewById(R.id.lin_close);


        // The number is read from preferences once, at construction, so a value saved later is not
        // shown until a new dialog is built.
        tv_phone.setText(PreferencesUtils.getString(getContext(),Constant.MOBILE));

        lin_close.setOnClickListener(view -> {
            //关闭dialog
            this.dismiss();
        });
        super.setContentView(mView);
    }

    public AppCompatButton getBtn_set() {
        return btn_set;
    }

    public AppCompatButton getBtn_code() {
        return btn_code;
    }

    public AppCompatEditText getEdt_code() {
        return edt_code;
    }

    /**
     * Calls with a layout id are ignored, so the inflated sign-out view remains the content.
     */
    @Override
    public void setContentView(int layoutResID) {
        //重写super.setContentView 方法,代替为自己的布局

    }
}

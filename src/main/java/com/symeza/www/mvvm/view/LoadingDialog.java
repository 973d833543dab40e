/*
 * Shows a modal spinner with an optional message, using the LoadingDialog style and the
 * dialog_loading layout. Touches outside the dialog do not close it.
 */
package com.symeza.www.mvvm.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.symeza.www.R;

/**
 * 加载中对话框: 转圈 + 提示文字
 */
public class LoadingDialog extends Dialog {
    private final TextView tvMsg;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        tvMsg = findViewById(R.id.tv_msg);
    }

    public void setLoadingMsg(String msg) {
        tvMsg.setText(msg);
        // A null or empty message hides the text view, leaving only the spinner.
        tvMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }
}

/*
 * Shows the dialog_receiver layout as it is, in a dialog 42.5% of the screen wide, with no
 * listeners or getters, so closing relies on Dialog's default cancel behaviour.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.symeza.www.R;
import com.symeza.www.utils.AppUtils;

public class ReceiverDialogView extends Dialog {
    public ReceiverDialogView(@NonNull Context context) {
        super(context,R.style.Dialog_Dim);
        setCustomDialog();
        // On a 1080 px screen the width is 459 px (1080 × 0.425, truncated).
        getWindow().setLayout(((int) (AppUtils.getScreenWidth() * 0.425)),-2);
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_receiver,null);
        super.setContentView(mView);
    }

    @Override
    public void setContentView(int layoutResID) {
        //重写super.setContentView 方法,代替为自己的布局

    }
}

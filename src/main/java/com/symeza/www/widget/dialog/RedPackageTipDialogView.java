/*
 * Presents a red-packet tip dialog whose title and message are supplied after construction through
 * setMytitle and setTip; the close row dismisses it.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.symeza.www.R;
import com.symeza.www.utils.AppUtils;

public class RedPackageTipDialogView extends Dialog {


    private LinearLayout lin_close;
    private TextView tv_tip_1;
    private TextView tv_title;

    public RedPackageTipDialogView(@NonNull Context context) {
        super(context,R.style.Dialog_Dim);
        setCustomDialog();
        getWindow().setLayout(((int) (AppUtils.getScreenWidth() * 0.84)),-2);
    }


    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.redpackage_tip_dialog,null);
        // Views are looked up once here, so setTip and setMytitle work at any time after the
        // constructor returns, before or after show.
        lin_close = mView.findViewById(R.id.lin_close);
        tv_tip_1 = mView.findViewById(R.id.tv_tip_1);
        tv_title = mView.findViewById(R.id.tv_title);
        lin_close.setOnClickListener(view -> {
            //关闭dialog
            this.dismiss();
        });
        super.setContentView(mView);

    }

    public void setTip(String msg){
        tv_tip_1.setText(msg);
    }

    public void setMytitle(String msg){
        tv_title.setText(msg);
    }


    /**
     * Calls with a layout id are ignored, so the inflated view stays the content.
     */
    @Override
    public void setContentView(int layoutResID) {
        //重写super.setContentView 方法,代替为自己的布局

    }
}

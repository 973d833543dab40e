/*
 * Dim-styled dialog that shows an animated tutorial image loaded with Glide and closes from a
 * close area; its bottom button is handed to the caller through getBtn_cancel to wire up.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.symeza.www.R;
import com.symeza.www.utils.AppUtils;

/**
 * 贡献值新手教程（动图），底部按钮查看规则
 */
public class RuleGifDialog extends Dialog {

    private AppCompatButton btn_cancel;

    public RuleGifDialog(Context context) {
        super(context, R.style.Dialog_Dim);
        // Inflating with no parent drops the root's XML size, so the window size is set explicitly
        // below.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.rule_gif_dialog, null);
        btn_cancel = mView.findViewById(R.id.btn_cancel);
        Glide.with(getContext()).load(R.mipmap.rule_gif).into((ImageView) mView.findViewById(R.id.iv_gif));
        mView.findViewById(R.id.lin_close).setOnClickListener(v -> dismiss());
        super.setContentView(mView);
        // 84% of the screen width, with height following the content.
        getWindow().setLayout((int) (AppUtils.getScreenWidth() * 0.84), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public AppCompatButton getBtn_cancel() {
        return btn_cancel;
    }
}

/*
 * Builds a dimmed message dialog with a title, a message and two buttons, sized to 79% of screen
 * width. The constructor inflates the layout once and caches all four views. The setters then
 * change their text. Callers attach their own confirm action through getBtnSure, while the cancel
 * button already dismisses the dialog.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.symeza.www.R;
import com.symeza.www.utils.AppUtils;

/**
 * 通用弹框
 */
public class CommonDialogView extends Dialog {

    private TextView tvTitle;
    private TextView tvContent;
    private AppCompatButton btn_cancel;
    private AppCompatButton btn_sure;

    public CommonDialogView(Context context) {
        super(context, R.style.Dialog_Dim);
        setCustomDialog();
        // Runs after the content view is set. Example: a 1080 px wide screen gives (int)(1080 ×
        // 0.79) = 853 px wide, and the height wraps the content.
        getWindow().setLayout((int) (AppUtils.getScreenWidth() * 0.79), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_view, null);
        tvTitle = mView.findViewById(R.id.tv_dialog_title);
        tvContent = mView.findViewById(R.id.tv_dialog_content);
        btn_cancel = mView.findViewById(R.id.rtv_left);
        btn_sure = mView.findViewById(R.id.rtv_right);

        btn_cancel.setOnClickListener(v -> dismiss());
        super.setContentView(mView);
    }

    public void setMsg(String msg) {
        tvContent.setText(msg);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public TextView getBtnSure() {
        return btn_sure;
    }

    public TextView getBtn_cancel() {
        return btn_cancel;
    }

    public void setBtn_cancel(String cancel) {
        btn_cancel.setText(cancel);
    }

    public void setBtn_sure(String sure) {
        btn_sure.setText(sure);
    }

    /**
     * Calls that pass a layout ID are ignored, so the view installed in setCustomDialog stays as
     * the content; setContentView(View) is not overridden and still works.
     */
    @Override
    public void setContentView(int layoutResID) {
    }
}

/*
 * Shows a dimmed confirmation dialog with a title, a message that may carry clickable spans, and
 * sure and cancel buttons, 76% of the screen wide. The constructor installs the custom view before
 * sizing the window; cancel closes the dialog, while the sure button gets its action from callers
 * through getBtnSure().
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.symeza.www.R;
import com.symeza.www.utils.AppUtils;

public class CheckDialogView extends Dialog {
    private TextView tv_msg;
    private TextView btn_sure, tv_title, btn_cancel;

    public CheckDialogView(Context context) {
        super(context, R.style.Dialog_Dim);
        setCustomDialog();
        Window mWindow = getWindow();
        // E.g. a 1080 px wide screen gives 820 px, since 820.8 is truncated by the cast.
        int popWidth = (int) (AppUtils.getScreenWidth() * 0.76); //可以用你的屏幕宽度乘以你要的百分比
        mWindow.setLayout(popWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(
                R.layout.check_dialog, null);
        btn_sure = (TextView) mView.findViewById(R.id.btn_sure);
        tv_title = (TextView) mView.findViewById(R.id.title);
        tv_msg = (TextView) mView.findViewById(R.id.msg);
        btn_cancel = (TextView) mView.findViewById(R.id.btn_cancel);
        btn_sure = (TextView) mView.findViewById(R.id.btn_sure);
        btn_cancel.setOnClickListener(view -> dismiss());
        super.setContentView(mView);
    }

    /**
     * Left empty so a layout id passed later cannot replace the inflated view; the View overload
     * is not overridden.
     */
    @Override
    public void setContentView(int layoutResID) {
    }

    public void setMsg(String msg) {
        tv_msg.setText(msg);
    }

    /**
     * Without LinkMovementMethod the ClickableSpans in the text would not respond to taps.
     */
    public void setGotoMsg(SpannableString spannableString) {
        tv_msg.setText(spannableString);
        tv_msg.setMovementMethod(LinkMovementMethod.getInstance());  // 启用链接点击
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) rather than overriding it; a String argument selects
     * this one and writes to the title view.
     */
    public void setTitle(String temp) {
        tv_title.setText(temp);
    }

    public TextView getBtnSure() {
        return btn_sure;
    }
    public TextView getBtn_cancel () {
        return btn_cancel;
    }
    public void setBtn_cancel(String text) {
        btn_cancel.setText(text);
    }
    public void setBtn_sure(String text) {
        btn_sure.setText(text);
    }

}

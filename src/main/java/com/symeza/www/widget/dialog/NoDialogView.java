/*
 * Shows a message dialog from no_dialog, sized to 76% of the screen width, with only a close area.
 * Title and message are filled in after construction through the setters, which work because the
 * constructor has already bound both text views.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.symeza.www.R;
import com.symeza.www.utils.AppUtils;

public class NoDialogView extends Dialog {
    private TextView tv_msg, tv_title;

    public NoDialogView(@NonNull Context context) {
        super(context, R.style.Dialog_Dim);
        setCustomDialog();
        // 1080 px of screen width gives 820 (from 820.8 truncated).
        getWindow().setLayout((int) (AppUtils.getScreenWidth() * 0.76), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.no_dialog, null);
        tv_title = mView.findViewById(R.id.title);
        tv_msg = mView.findViewById(R.id.msg);
        mView.findViewById(R.id.lin_close).setOnClickListener(v ->
        {
            dismiss();
        });
        super.setContentView(mView);
    }

    public void setMsg(String msg) {
        tv_msg.setText(msg);
    }

    /**
     * LinkMovementMethod makes ClickableSpans in the text respond to taps. setMsg does not reset
     * the movement method, so it stays active after a later setMsg.
     */
    public void setGotoMsg(SpannableString msg){
        tv_msg.setText(msg);
        tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A String argument binds to this overload rather than Dialog's CharSequence one, so the text
     * goes into the layout's title view.
     */
    public void setTitle(String title){
        tv_title.setText(title);
    }

    @Override
    public void setContentView(int layoutResID) {
    }
}

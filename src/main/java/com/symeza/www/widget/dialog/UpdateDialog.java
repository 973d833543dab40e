/*
 * Message dialog at 86% of the screen width whose cancel button is shown only when cType is not 0.
 * Callers set the message text and take both buttons through the getters to attach their own click
 * handlers.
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

import androidx.annotation.LayoutRes;

import com.symeza.www.R;
import com.symeza.www.utils.AppUtils;

public class UpdateDialog extends Dialog {
  private TextView btn_sure, tv_msg, btn_cancel;
  private int cType;//0不可取消 1可以取消

  public UpdateDialog(Context context, int cType) {
    super(context, R.style.Dialog_Dim);
    this.cType = cType;
    setCustomDialog();
    // Width is 86% of the screen width and height wraps the content; this is set after the content
    // view is attached.
    getWindow().setLayout((int) (AppUtils.getScreenWidth() * 0.86), WindowManager.LayoutParams.WRAP_CONTENT);
  }

  private void setCustomDialog() {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.update_dialog, null);
    btn_sure = view.findViewById(R.id.btn_sure);
    tv_msg = view.findViewById(R.id.msg);
    btn_cancel = view.findViewById(R.id.btn_cancel);
    btn_sure = view.findViewById(R.id.btn_sure);

    // cType 0 hides the cancel button and makes it unclickable, leaving only the confirm button.
    if (cType == 0) {
      btn_cancel.setVisibility(View.GONE);
      btn_cancel.setClickable(false);
    } else {
      btn_cancel.setVisibility(View.VISIBLE);
      btn_cancel.setClickable(true);
    }
    super.setContentView(view);
  }

  public void setMsg(String title) {
    tv_msg.setText(title);
  }

  /**
   * LinkMovementMethod lets clickable spans in the text respond to taps.
   */
  public void setGotoMsg(SpannableString title) {
    tv_msg.setText(title);
    tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * Writes into the same message view as setMsg, not into a separate title.
   */
  public void setTitle(String title) {
    tv_msg.setText(title);
  }

  public TextView getBtnSure() {
    return btn_sure;
  }

  public TextView getBtn_cancel() {
    return btn_cancel;
  }

  /**
   * Empty, so calls by layout id do nothing and the view inflated in setCustomDialog stays as the
   * content.
   */
  @Override
  public void setContentView(@LayoutRes int layoutResID) {
  }

}

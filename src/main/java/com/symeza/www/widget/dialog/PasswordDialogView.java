/*
 * Builds a password-entry dialog that focuses the password field and raises the soft keyboard
 * shortly after construction. The caller reads the entered password through getEdt_pwd. A
 * forgotten-password link opens SetPwdActivity, and the close row dismisses the dialog and then
 * notifies the CancelDialogListener.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.symeza.www.R;
import com.symeza.www.ui.me.setpwd.SetPwdActivity;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.widget.MNPasswordEditText;

public class PasswordDialogView extends Dialog {


    private MNPasswordEditText edt_pwd;
    private LinearLayout lin_close;
    private CancelDialogListener cancelDialogListener;

    public PasswordDialogView(@NonNull Context context, CancelDialogListener cancelDialogListener) {
        super(context,R.style.Dialog_Dim);
        setCustomDialog();
        // Assigned after setCustomDialog, which still works because the close handler reads this
        // field only when clicked; a null listener makes that click throw after the dismiss has
        // run.
        this.cancelDialogListener = cancelDialogListener;
        this.setCanceledOnTouchOutside(false);
        // The width is 76% of the screen, truncated to int, so 1080 px gives 820. The -2 is
        // WRAP_CONTENT for the height.
        getWindow().setLayout(((int) (AppUtils.getScreenWidth() * 0.76)),-2);
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_password,null);
        edt_pwd = mView.findViewById(R.id.edt_pwd);

        edt_pwd.requestFocus();
        // Posted 200 ms later on the field's queue, so the keyboard request runs after
        // construction rather than while the dialog is still being built and not yet shown.
        edt_pwd.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(edt_pwd, 0);
            }
        },200);

        // Opens the password-setting screen while this dialog stays open.
        mView.findViewById(R.id.tv_forget_pwd).setOnClickListener(v-> getContext().startActivity(new Intent(getContext(), SetPwdActivity.class)));
        mView.findViewById(R.id.lin_close).setOnClickListener(view -> {
            //关闭dialog
            this.dismiss();
            cancelDialogListener.cancelDialog();
        });
        super.setContentView(mView);
    }

    public MNPasswordEditText getEdt_pwd() {
        return edt_pwd;
    }

    @Override
    public void setContentView(int layoutResID) {
        //重写super.setContentView 方法,代替为自己的布局

    }

    public interface CancelDialogListener{
        void cancelDialog();
    }
}

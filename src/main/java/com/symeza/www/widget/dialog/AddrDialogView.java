/*
 * Read-only dialog that shows a name, phone and address passed in through setData. It is sized to
 * 79% of the screen width and closed by its close area.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.symeza.www.R;
import com.symeza.www.utils.AppUtils;

public class AddrDialogView extends Dialog {
    private TextView tv_name;
    private TextView tv_phone;
    private TextView tv_addr;

    public AddrDialogView(Context context) {
        super(context, R.style.Dialog_Dim);
        setCustomDialog();
        getWindow().setLayout((int) (AppUtils.getScreenWidth() * 0.79), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_addr, null);
        tv_name = mView.findViewById(R.id.tv_name);
        tv_phone = mView.findViewById(R.id.tv_phone);
        tv_addr = mView.findViewById(R.id.tv_addr);
        mView.findViewById(R.id.lin_close).setOnClickListener(view -> dismiss());
        super.setContentView(mView);
    }


    /**
     * Fills the three labels, which exist once the constructor has run setCustomDialog; values are
     * shown as passed.
     */
    public void setData(String nick, String phone, String addr) {
        tv_name.setText(nick);
        tv_phone.setText(phone);
        tv_addr.setText(addr);

    }


    /**
     * Does nothing, so the view inflated in setCustomDialog stays the content.
     */
    @Override
    public void setContentView(int layoutResID) {

    }
}

/*
 * Shows a fixed dimmed dialog from the dialog_dy layout at 84% of screen width, and its only wired
 * control, lin_close, dismisses it.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symeza.www.R;
import com.symeza.www.utils.AppUtils;

public class DYDialogView extends Dialog {
    public DYDialogView(Context context) {
        super(context, R.style.Dialog_Dim);
        setCustomDialog();
        getWindow().setLayout((int) (AppUtils.getScreenWidth() * 0.84), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dy, null);
        mView.findViewById(R.id.lin_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        super.setContentView(mView);
    }

    /**
     * Ignores layout IDs so the view installed by setCustomDialog cannot be replaced that way.
     */
    @Override
    public void setContentView(int layoutResID) {
    }
}

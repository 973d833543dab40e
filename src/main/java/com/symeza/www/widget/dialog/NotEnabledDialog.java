/*
 * Shows a not-enabled notice from not_enabled_dialog, sized to 84% of the screen width. setTv_time
 * fills in the time text, and the close area dismisses the dialog.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.symeza.www.R;
import com.symeza.www.utils.AppUtils;

public class NotEnabledDialog extends Dialog {
    private TextView tv_time;

    public NotEnabledDialog(@NonNull Context context) {
        super( context , R.style.Dialog_Dim);
        setCustomDialog();
        // On a 1080 px wide screen the width is 907 (from 907.2 truncated).
        getWindow().setLayout( (int)(AppUtils.getScreenWidth() * 0.84), WindowManager.LayoutParams.WRAP_CONTENT );
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from( getContext() ).inflate( R.layout.not_enabled_dialog, null );
        mView.findViewById( R.id.lin_close ).setOnClickListener( v -> dismiss());
        tv_time=mView.findViewById( R.id.tv_time );
        super.setContentView( mView );
    }

    /**
     * Works only after construction, since tv_time is bound in setCustomDialog.
     */
    public void setTv_time(String time){
        tv_time.setText(time);
    }


    /**
     * Ignores layout ids so the view set in setCustomDialog is kept.
     */
    @Override
    public void setContentView(int layoutResID) {
    }
}

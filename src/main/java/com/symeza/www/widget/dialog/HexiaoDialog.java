/*
 * Shows a fixed dialog inflated from dialog_hexiao, sized to 74% of the screen width with height
 * wrapping the content. Both the tv_sure view and the close area only dismiss it.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.symeza.www.R;
import com.symeza.www.utils.AppUtils;

public class HexiaoDialog extends Dialog {
    public HexiaoDialog(@NonNull Context context) {
        super( context , R.style.Dialog_Dim);
        setCustomDialog();
        // The width is truncated to an int, so a 1080 px screen gives 799 (from 799.2).
        getWindow().setLayout( (int)(AppUtils.getScreenWidth() * 0.74) , WindowManager.LayoutParams.WRAP_CONTENT );
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from( getContext() ).inflate( R.layout.dialog_hexiao, null );
        mView.findViewById( R.id.tv_sure ).setOnClickListener( v -> dismiss());
        mView.findViewById( R.id.lin_close ).setOnClickListener( v -> dismiss());
        super.setContentView( mView );
    }
    /**
     * Ignores layout ids, so the view set in setCustomDialog stays in place.
     */
    @Override
    public void setContentView(int layoutResID) {
    }
}

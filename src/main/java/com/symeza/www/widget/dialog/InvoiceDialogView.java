/*
 * Shows invoice details from invoice_dialog, sized to 88% of the screen width. The copy button
 * puts the current text of tv_copy on the clipboard, shows a toast and closes the dialog. The
 * close area only dismisses. Nothing in this class sets tv_copy, so its text comes from the
 * layout.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.symeza.www.R;
import com.symeza.www.utils.AppUtils;

import es.dmoral.toasty.Toasty;

public class InvoiceDialogView extends Dialog {
    private TextView tv_copy;

    public InvoiceDialogView(@NonNull Context context) {
        super( context , R.style.Dialog_Dim);
        setCustomDialog();
        // The width is truncated to an int: a 1080 px screen gives 950 (from 950.4).
        getWindow().setLayout( (int)(AppUtils.getScreenWidth() * 0.88) , WindowManager.LayoutParams.WRAP_CONTENT );
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from( getContext() ).inflate( R.layout.invoice_dialog, null );
        tv_copy=mView.findViewById( R.id.tv_copy );
        mView.findViewById( R.id.btn_copy ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Reads the text at click time, so any text set on tv_copy before the click is
                // what gets copied.
                ClipData clip = ClipData.newPlainText("Copied Text",  tv_copy.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toasty.success(getContext(), "开票信息已复制到粘贴板").show();
                dismiss();
            }
        } );
        mView.findViewById( R.id.lin_close ).setOnClickListener( v -> dismiss());

        super.setContentView( mView );
    }
    /**
     * Ignores layout ids so the inflated invoice view cannot be swapped out by id.
     */
    @Override
    public void setContentView(int layoutResID) {
    }
}

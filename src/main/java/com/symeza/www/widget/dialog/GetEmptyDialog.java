/*
 * Shows a dimmed dialog at 84% of screen width with an image loaded by Glide from curImg, a title,
 * a message and an optional button row. The constructor stores curImg and isShow before calling
 * setCustomDialog, because inflation reads both of them. setTitle and setMsg fill in text
 * afterwards, and callers attach button actions through the two getters.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.R;
import com.symeza.www.utils.AppUtils;

public class GetEmptyDialog extends Dialog {

    private TextView tv_title;
    private TextView tv_msg;
    private AppCompatButton btn_cancel;
    private ImageView iv_icon;
    private String curImg;
    private boolean isShow;
    private AppCompatButton btn_sure;

    public GetEmptyDialog(Context context, String curImg, boolean isShow) {
        super(context, R.style.Dialog_Dim);
        this.curImg = curImg;
        this.isShow = isShow;
        setCustomDialog();
        getWindow().setLayout((int) (AppUtils.getScreenWidth() * 0.84), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.get_empty_dialog, null);
        iv_icon = mView.findViewById(R.id.iv_icon);
        // When isShow is false the whole lin_button row is gone, so the getters still return
        // buttons, but the user cannot see them.
        mView.findViewById(R.id.lin_button).setVisibility(isShow ? View.VISIBLE : View.GONE);
        btn_cancel = mView.findViewById(R.id.btn_cancel);
        btn_sure = mView.findViewById(R.id.btn_sure);
        tv_title = mView.findViewById(R.id.title);
        tv_msg = mView.findViewById(R.id.msg);
        // Shows the 4a4a4a color placeholder until the image loads, then draws it with 4 px
        // rounded corners.
        Glide.with(getContext()).load(curImg).placeholder(R.color.color_4a4a4a).apply(RequestOptions.bitmapTransform(new RoundedCorners(4))).into(iv_icon);
        mView.findViewById(R.id.lin_close).setOnClickListener(v -> dismiss());
        super.setContentView(mView);
    }

    public AppCompatButton getBtn_cancel() {
        return btn_cancel;
    }

    public AppCompatButton getBtn_sure() {
        return btn_sure;
    }

    public void setMsg(String msg) {
        tv_msg.setText(msg);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    /**
     * Layout IDs are ignored so the inflated view stays as the content.
     */
    @Override
    public void setContentView(int layoutResID) {
    }
}

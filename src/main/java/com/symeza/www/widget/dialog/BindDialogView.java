/*
 * Dialog for finding a user and binding to them. It inflates a search field, search and set
 * buttons, and a user card, but leaves the button actions to the caller, who gets the views
 * through the getters. The caller passes a user result to setData, which fills the card or hides
 * it. The dialog takes 90% of the screen width, and only the close area is wired here.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.R;
import com.symeza.www.bean.MineBean;
import com.symeza.www.utils.AppUtils;

public class BindDialogView extends Dialog {
    private AppCompatButton btn_search, btn_set;
    private ImageView iv_user;
    private TextView tv_account;
    private TextView tv_mobile;
    private ConstraintLayout con_user;
    private LinearLayout lin_close;
    private AppCompatEditText edt_search;

    /**
     * Exposed so the caller can read the search text when wiring btn_search.
     */
    public AppCompatEditText getEdt_search() {
        return edt_search;
    }

    /**
     * setData fills this label with the user id, so a caller reading it gets the id text.
     */
    public TextView getTv_mobile() {
        return tv_mobile;
    }

    public BindDialogView(Context context) {
        super(context, R.style.Dialog_Dim);
        setCustomDialog();
        getWindow().setLayout((int) (AppUtils.getScreenWidth() * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
    }


    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.bind_dialog, null);
        btn_search = mView.findViewById(R.id.btn_search);
        btn_set = mView.findViewById(R.id.btn_set);
        iv_user = mView.findViewById(R.id.iv_user);
        tv_account = mView.findViewById(R.id.tv_account);
        tv_mobile = mView.findViewById(R.id.tv_mobile);
        edt_search = mView.findViewById(R.id.edt_search);
        lin_close = mView.findViewById(R.id.lin_close);
        con_user = mView.findViewById(R.id.con_user);
        lin_close.setOnClickListener(view -> dismiss());
        super.setContentView(mView);
    }

    /**
     * Empty, so the inflated bind_dialog view cannot be swapped by a resource id.
     */
    @Override
    public void setContentView(int layoutResID) {

    }

    public AppCompatButton getBtn_set() {
        return btn_set;
    }

    public AppCompatButton getBtn_search() {
        return btn_search;
    }


    public void setData(MineBean.ResultDTO result) {
        // A null result hides the whole card, so values from an earlier call do not stay on
        // screen.
        if (result == null) {
            con_user.setVisibility(View.GONE);
            return;
        }
        con_user.setVisibility(View.VISIBLE);
        // Loads the avatar cropped to a circle and shows the no-user image while it loads.
        Glide.with(getContext())
                .load(result.getHeadPortrait())
                .placeholder(R.mipmap.ic_no_user)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(iv_user);

        // Falls back to the phone number when the nickname is null or empty.
        tv_account.setText(TextUtils.isEmpty(result.getNickName()) ? result.getPhone() : result.getNickName());
        // Appending an empty string turns the id into text, so setText always receives a string
        // and not a bare number.
        tv_mobile.setText(result.getUserId() + "");
    }


}

/*
 * Shows a dialog where the user types an optional note and sends a friend request to the given
 * user id through the RongCore client. The constructor stores the id, builds the view and then
 * sizes the window. The send button reads the note field, and the result callback either confirms
 * and closes the dialog or shows a mapped error and leaves it open. A text watcher caps the note
 * at 100 characters and keeps a counter label in step.
 */
package com.symeza.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.symeza.www.R;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.RongyunUtils;

import es.dmoral.toasty.Toasty;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.DirectionType;

public class AddFriendDialogView extends Dialog {

    private TextView tv_tip;
    private AppCompatEditText edt_msg;
    private String userId;

    public AddFriendDialogView(Context context, String userId) {
        super(context, R.style.Dialog_Dim);
        setCustomDialog(userId);
        // Runs after the content view is set, so the window width is 88% of the screen width; for
        // example, 1080 px gives (int) 950.4 = 950 px.
        getWindow().setLayout((int) (AppUtils.getScreenWidth() * 0.88), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setCustomDialog(String userId) {
        this.userId = userId;
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.add_friend_dialog, null);
        edt_msg = mView.findViewById(R.id.edt_msg);
        tv_tip = mView.findViewById(R.id.tv_tip);

        mView.findViewById(R.id.rtv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddFriendDialogView.this.dismiss();
            }
        });
        mView.findViewById(R.id.lin_close).setOnClickListener(view -> dismiss());

        mView.findViewById(R.id.rtv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the id stored on the instance when the dialog was built.
                addFriend(AddFriendDialogView.this.userId);
            }
        });
        edt_msg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 超过100字时截断
                if (editable.length() > 100) {
                    // Deleting here fires afterTextChanged again. The second pass sees exactly 100
                    // characters and skips the delete, so pasting 130 characters leaves 100 and
                    // the counter shows 100/100.
                    editable.delete(100, editable.length());
                }
                tv_tip.setText(String.format("%s/%s", editable.toString().length() + "", 100 + ""));
            }
        });
        super.setContentView(mView);
    }

    /**
     * Left empty, so the layout set in setCustomDialog cannot be replaced by a resource id.
     */
    @Override
    public void setContentView(int layoutResID) {

    }


    private void addFriend(String userId) {
        // A null or empty note falls back to a fixed default request text.
        String msg = edt_msg.getText() != null && edt_msg.getText().length() > 0 ? edt_msg.getText().toString() : "请求添加好友";
        RongCoreClient.getInstance().addFriend(userId, DirectionType.Both, msg,
                new IRongCoreCallback.ResultCallback<IRongCoreEnum.CoreErrorCode>() {
                    @Override
                    public void onSuccess(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                        Toasty.success(getContext(), "申请好友成功，请等待对方同意。").show();
                        dismiss();
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode e) {
                        // The dialog stays open on failure so the user can try again; the error
                        // code's string is turned into a message by RongyunUtils.addFriendFail.
                        Toasty.error(getContext(), RongyunUtils.addFriendFail(e.toString())).show();
                    }
                });

    }
}

/*
 * Shows and edits the user's nickname and avatar. A nickname edit goes through a bottom sheet to
 * viewModel.UpdateUserInfo(nick, ""). An avatar goes from a gallery pick (request 1001) through
 * FileUtils path resolution and Luban compression to viewModel.updateHead. When that upload
 * returns 200, the result is stored as head and fed into UpdateUserInfo as well. The
 * UpdateUserInfo observer then calls IMUpdateUserInfo and refreshes the RongUserInfoManager cache
 * from the nick and head fields, which the dialog and both observers share.
 */
package com.symeza.www.ui.me.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.R;
import com.symeza.www.databinding.ActivityUserinfoBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.FileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.picture.PictureSelector;
import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UserinfoActivity extends BaseActivity<UserinfoViewModel, ActivityUserinfoBinding> {
    /**
     * Set from the dialog before the server confirms, and read by both observers when building
     * later updates.
     */
    private String nick;
    /**
     * Starts as the stored avatar address and is replaced by the upload result on a 200.
     */
    private String head;
    /**
     * Local file path of the last picked image, used to redraw the avatar without downloading the
     * uploaded copy.
     */
    private String path = "";

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle(getString(R.string.user_info));
    }

    @Override
    protected void initView() {
        nick = PreferencesUtils.getString(this, Constant.NICK);
        head = PreferencesUtils.getString(this, Constant.HEAD);

        Glide.with(UserinfoActivity.this)
                .applyDefaultRequestOptions(new RequestOptions().circleCrop())
                .load(head)
                .placeholder(R.mipmap.ic_no_user)
                .into(binding.ivHead);

        binding.reNick.setOnClickListener(v -> {
            // A new dialog and view are inflated on every tap, prefilled with the current nick.
            BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_nick, null);
            LinearLayout linClose = view.findViewById(R.id.lin_close);
            AppCompatEditText edtNick = view.findViewById(R.id.edt_nick);
            AppCompatButton btnCancel = view.findViewById(R.id.btn_cancel);
            AppCompatButton btnSure = view.findViewById(R.id.btn_sure);
            edtNick.setText(nick);

            edtNick.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The clear control shows only while the field has text, e.g. it hides again
                    // after it is tapped and empties the field.
                    if (TextUtils.isEmpty(s)) {
                        linClose.setVisibility(View.GONE);
                    } else {
                        linClose.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            linClose.setOnClickListener(v1 -> edtNick.setText(""));

            btnCancel.setOnClickListener(v12 -> dialog.dismiss());

            btnSure.setOnClickListener(v13 -> {
                nick = edtNick.getText().toString();
                if (TextUtils.isEmpty(nick)) {
                    Toasty.normal(this, getString(R.string.input_nick)).show();
                    return;
                }
                // Sends an empty head string here, whereas the avatar path passes the uploaded
                // address.
                viewModel.UpdateUserInfo(nick, "");
                dialog.dismiss();
            });
            dialog.setContentView(view);
            dialog.show();
        });

        binding.ivHead.setOnClickListener(v -> toTakePhoto());
    }

    private void toTakePhoto() {
        // The Rong picker shows images, plus videos when the conversation config allows them. It
        // allows one selection, converts the GIF limit from KB by multiplying by 1024, and uses -1
        // (SCREEN_ORIENTATION_UNSPECIFIED). Request code 1001 is matched in onActivityResult.
        PictureSelector.create(UserinfoActivity.this)
                .openGallery(RongConfigCenter.conversationConfig().rc_media_selector_contain_video ? PictureMimeType.ofAll() : PictureMimeType.ofImage())
                .loadImageEngine(RongConfigCenter.featureConfig().getKitImageEngine())
                .setRequestedOrientation(-1)
                .videoDurationLimit(RongIMClient.getInstance().getVideoLimitTime())
                .gifSizeLimit(RongIMClient.getInstance().getGIFLimitSize() * 1024)
                .maxSelectNum(1)
                .imageSpanCount(3)
                .isGif(false)
                .forResult(1001);
    }


    @Override
    protected void initData() {
        viewModel.UpdateUserInfoLiveData().observe(this, baseBean -> {
            // A 401 calls flushModel.getFlush() and skips all other handling.
            if (baseBean.getCode() == 401) {
                flushModel.getFlush();
                return;
            }
            if (baseBean.getCode() == 200) {
                Toasty.success(this, "修改成功").show();
                viewModel.IMUpdateUserInfo(nick, head);
                // The portrait URI is null when head is empty, so Uri.parse never sees an empty
                // string.
                UserInfo userInfo = new UserInfo(PreferencesUtils.getString(this, Constant.USERID), nick, TextUtils.isEmpty(head) ? null : Uri.parse(head));
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
            } else {
                Toasty.error(this, "修改失败").show();
            }
        });

        viewModel.UpdateHeadLiveData().observe(this, baseBean -> {
            if (baseBean.getCode() == 401) {
                flushModel.getFlush();
                return;
            }
            if (baseBean.getCode() == 200) {
                // The result is cast to String, so a non-String result would throw
                // ClassCastException. It is then saved to preferences as the new avatar address.
                head = (String) baseBean.getResult();
                // Chains into the profile update, so an avatar change also shows the success toast
                // and refreshes the IM cache through the first observer.
                viewModel.UpdateUserInfo(nick, head);
                PreferencesUtils.putString(this, Constant.HEAD, head);
                // Loads the local picked file rather than the returned address.
                Glide.with(UserinfoActivity.this)
                        .applyDefaultRequestOptions(new RequestOptions().circleCrop())
                        .load(path)
                        .placeholder(R.mipmap.ic_no_user)
                        .into(binding.ivHead);
            } else {
                Toasty.error(this, baseBean.getMessage()).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // An empty or missing selection leaves path and the avatar untouched.
                    if (result == null || result.isEmpty()) {
                        return;
                    }
                    // The picked path is parsed as a Uri and resolved to a file path, which is
                    // stored before compression begins.
                    path = FileUtils.getPath(this, Uri.parse(result.get(0).getPath()));
                    luban(path);
                    break;
                default:
            }
        }

    }

    private void luban(String path) {
        // ignoreBy(100) makes Luban leave files under 100 KB uncompressed. The filter returns
        // false for empty paths and .gif names, so Luban does not compress those either.
        Luban.with(this).load(path)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .filter(path1 -> !(TextUtils.isEmpty(path1) || path1.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.e("//////////", "start");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("//////////", "success");
                        // Uploads only after compression succeeds; onError just logs, so the
                        // avatar stays unchanged.
                        viewModel.updateHead(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("//////////", "fa" + e.toString());
                    }
                }).launch();
    }

    private String getPath() {
        String path;
        // From Android 10 (Q) the app-specific Documents directory is used, and before that the
        // external storage root; both end in /Luban/image/.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/Luban/image/";
        } else {
            path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        }
        File file = new File(path);
        // The mkdirs result is ignored; a directory that already exists makes it return false,
        // which is harmless here.
        file.mkdirs();
        return path;
    }
}

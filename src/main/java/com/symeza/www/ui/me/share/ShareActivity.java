/*
 * Share screen that shows the user's avatar, name and a QR code for an invite link, and lets the
 * user save the composed poster to the photo album. initView fills the avatar and name from stored
 * preferences. initData starts a background thread that writes the QR image to a uniquely named
 * file, then loads that file into ivQr on the UI thread. Saving goes through savePhoto, which asks
 * for storage permission only below Android Q, and then doPhoto, which renders the conPhoto view
 * to a bitmap and stores it.
 */
package com.symeza.www.ui.me.share;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.R;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.databinding.ActivityShareBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.DrawableUtils;
import com.symeza.www.utils.FileUtils;
import com.symeza.www.utils.ImageSaveUtil;
import com.symeza.www.utils.QrCodeUtils;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.explainpermissions.ExplainBean;
import io.rong.imkit.explainpermissions.ExplainPermissionsUtil;

import java.io.File;

public class ShareActivity extends BaseActivity<ShareViewModel, ActivityShareBinding> {

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        viewModel.getShare();

    }

    @Override
    protected void initView() {
        setTVTitle("分享好友");
        // circleCrop as a default option crops the avatar to a circle; the placeholder shows while
        // the stored image URL is loading.
        Glide.with(this)
                .applyDefaultRequestOptions(new RequestOptions().circleCrop())
                .load(PreferencesUtils.getString(ShareActivity.this, Constant.HEAD))
                .placeholder(R.mipmap.ic_no_user)
                .into(binding.ivIcon);

        String nick = PreferencesUtils.getString(ShareActivity.this, Constant.NICK);
        // Without a stored nickname the name falls back to the stored user ID, e.g. an empty nick
        // with ID 123 shows ID:123.
        binding.tvName.setText(TextUtils.isEmpty(nick) ? "ID:" + PreferencesUtils.getString(ShareActivity.this, Constant.USERID) : nick);
    }

    @Override
    protected void initData() {
        super.initData();

        viewModel.getShareLiveData().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean item) {
            }
        });


        // The millisecond timestamp gives each visit a new file name, so a QR image from an
        // earlier visit is not read back.
        String filePath = FileUtils.getFileRoot(this) + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
        // QR generation and file writing run off the main thread; the view is touched only inside
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The invite link carries the stored user ID as its parentId query value.
                String url = String.format("https://cdn.example/mini/share-app/#/?parentId=%s",PreferencesUtils.getString(ShareActivity.this,Constant.USERID));
                // Encodes a 210 dp square, converted to pixels, with the logo bitmap passed in,
                // and writes it to filePath; the image is then decoded back from that file.
                QrCodeUtils.createQRImage(
                        url, DensityUtils.dp2px(210), DensityUtils.dp2px(210),
                        BitmapFactory.decodeResource(getResources(), R.mipmap.logo),
                        filePath
                );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.ivQr.setImageBitmap(BitmapFactory.decodeFile(filePath));
                    }
                });
            }
        }).start();

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePhoto();
            }
        });
    }

    private void savePhoto() {
        // From Android Q on no permission is requested here; below it, read and write external
        // storage are requested with an explanation, and doPhoto runs only if all are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//兼容安卓高版本
            doPhoto();
        } else {
            ExplainPermissionsUtil.requestPermissions(this, ExplainPermissionsUtil.Intercept.LOW, isAllGranted ->
            {
                if (isAllGranted)
                    doPhoto();
            }, new ExplainBean("存储权限说明", "获取本地文件存储权限，用于往相册保存海报图片！", Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));

        }
    }

    private void doPhoto() {
        // Records a preference flag before saving.
        PreferencesUtils.putBoolean(this, "storage_ssp", true);
        // The save button is hidden during the capture and shown again afterwards, which keeps it
        // out of the bitmap if it sits inside conPhoto.
        binding.tvSave.setVisibility(View.GONE);
        // A null return from saveAlbum counts as failure; the poster is saved as JPEG at quality
        // 80.
        if (ImageSaveUtil.saveAlbum(this, DrawableUtils.createBitmapFromView(binding.conPhoto,4,4,4,4),
                Bitmap.CompressFormat.JPEG, 80, true) != null) {
            Toasty.success(this, "海报保存至相册成功").show();
        } else {
            Toasty.error(this, "海报保存至相册失败").show();
        }
        binding.tvSave.setVisibility(View.VISIBLE);
    }
}

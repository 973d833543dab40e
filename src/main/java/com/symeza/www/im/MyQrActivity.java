/*
 * Shows the signed-in user's profile and a QR code built from the stored user id. onCreate
 * requests user info, and initView first shows the cached nickname. The observer in initData then
 * replaces it with server data, loads the avatar and starts QR generation. QR generation runs on a
 * new thread: it fetches the avatar over HTTP, or uses the logo when there is none, as the centre
 * image and writes an image file. That file is then decoded on the UI thread into the QR view. A
 * 401 code triggers a refresh through flushModel instead.
 */
package com.symeza.www.im;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.symeza.www.R;
import com.symeza.www.bean.MineBean;
import com.symeza.www.databinding.ActivityMyQrBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.DensityUtil;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.main.fragment.MineFragmentViewModel;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.FileUtils;
import com.symeza.www.utils.QrCodeUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyQrActivity extends BaseActivity<MineFragmentViewModel, ActivityMyQrBinding> {

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        viewModel.getMyInfo();
    }

    @Override
    protected void initView() {
        binding.tvName.setText(PreferencesUtils.getString(this, Constant.NICK));
    }

    @Override
    protected void initData() {
        viewModel.getUserInfoLiveData().observe(this, dataModel -> {
            switch (dataModel.getCode()) {
                case 200:
                    MineBean.ResultDTO data = dataModel.getResult();
                    // An empty avatar is passed as an empty string, with ic_no_user as
                    // placeholder; corners are rounded by 6dp converted to pixels.
                    Glide.with(this)
                            .load(TextUtils.isEmpty(data.getHeadPortrait()) ?
                                    "" :
                                    data.getHeadPortrait())
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(this, 6)))
                            .placeholder(R.mipmap.ic_no_user)
                            .into(binding.ivIcon);
                    // The nickname wins when set; otherwise the phone number fills both the title
                    // and the name.
                    setTVTitle(TextUtils.isEmpty(data.getNickName()) ? data.getPhone() : data.getNickName());
                    binding.tvName.setText(TextUtils.isEmpty(data.getNickName()) ? data.getPhone() : data.getNickName());
                    binding.tvId.setText(String.valueOf(data.getUserId()));
                    // Passes the raw avatar value, which may be empty; initQrCode then uses the
                    // logo instead of a download.
                    initQrCode(data.getHeadPortrait());
                    break;
                case 401: //登录过期
                    flushModel.getFlush();
                    break;
                default:
                    //其他状态
                    Toasty.error(this, dataModel.getMessage()).show();
                    break;
            }
        });
    }

    private void initQrCode(String url) {
        // A timestamp in the name gives every call a new file under the app file root; earlier QR
        // files are not deleted here.
        final String filePath = FileUtils.getFileRoot(this) + File.separator
                + "qr_" + System.currentTimeMillis() + ".jpg";
        // The avatar download and QR encoding run off the main thread. The payload is the stored
        // user id formatted into "DYH.USER=%s", sized 244 by 247 dp.
        new Thread(() -> {
            //二维码图标
            Bitmap bitmap;
            if (TextUtils.isEmpty(url)) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
            }else{
                bitmap = getBitmapFromURL(url);
            }
            //生成二维码
            QrCodeUtils.createQRImage(String.format("DYH.USER=%s", PreferencesUtils.getString(this, Constant.USERID)), DensityUtils.dp2px(244), DensityUtils.dp2px(247), bitmap, filePath);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reads back the file written by createQRImage; if writing failed, decodeFile
                    // returns null and the view is cleared.
                    binding.ivQr.setImageBitmap(BitmapFactory.decodeFile(filePath));
                }
            });
        }).start();
    }


    /**
     * Opens a plain HttpURLConnection and decodes the response body as a bitmap. On an
     * IOException, including a malformed URL, it prints the trace and returns null. decodeStream
     * also returns null for undecodable data, so the QR is then built without a centre image.
     */
    public Bitmap getBitmapFromURL(String imgUrl) {
        URL url;
        Bitmap bitmap = null;
        try {
            url = new URL(imgUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();

            bitmap = BitmapFactory.decodeStream(input);
            input.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

}

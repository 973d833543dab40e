/*
 * Lets the user pick and upload a video when the launch bundle's ID is 1, or a picture for any
 * other value, then records the upload on the server. Pictures come through the RongCloud picture
 * selector (request 1001) and a uCrop crop, and the cropped file goes to
 * userinfoViewModel.updateHead. Videos come from a system ACTION_PICK (request 1002), are resolved
 * to a file path, checked against a 60-second limit and sent with upLoadFile. The
 * UpdateHeadLiveData observer passes the server result on to viewModel.UpdateInfo as VIDEO or
 * PICTURE, and the update observer closes the screen on success.
 */
package com.symeza.www.ui.find;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.symeza.www.R;
import com.symeza.www.databinding.ActivityChooseBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.me.userinfo.UserinfoViewModel;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.FileUtils;
import com.yalantis.ucrop.UCrop;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.picture.PictureSelector;
import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ChooseActivity extends BaseActivity<FindDataViewModel, ActivityChooseBinding> {

    /**
     * Second view model, created in onCreate; it does the file uploads, while the activity's own
     * viewModel records the result.
     */
    private UserinfoViewModel userinfoViewModel;

    @Override
    protected void onCreate(View rootView, @Nullable Bundle savedInstanceState) {
        // Read before any text is set, because the title, the tips and the later upload type all
        // depend on it.
        idType = bundle.getInt(Constant.ID);
        setTVTitle(idType == 1 ? "上传视频" : "上传图片");
        userinfoViewModel = new ViewModelProvider(this).get(UserinfoViewModel.class);
        binding.tvClickTip.setText(idType == 1 ? "点击上传视频" : "点击上传图片");
        binding.tvTip.setText(idType == 1 ? "大小不超过200M，视频时长不超过60秒，尺寸359x284px" : "大小不超过10M，尺寸359x284px");
    }

    private int idType;

    @Override
    protected void initView() {
        binding.linAdd.setOnClickListener(view -> {
            toTakePhoto();
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // A 401 goes to flushModel.getFlush() and stops there; on 200 the upload's result is
        // forwarded to UpdateInfo together with the matching type.
        userinfoViewModel.UpdateHeadLiveData().observe(this, bean -> {
            if (bean.getCode() == 401) {
                flushModel.getFlush();
                return;
            }
            if (bean.getCode() == 200) {
                viewModel.UpdateInfo(idType == 1 ? "VIDEO" : "PICTURE", bean.getResult());
            } else {
                Toasty.error(this, bean.getMessage()).show();
            }
        });

        // Last step of the flow: on 200 the screen closes, and any other code except 401 shows a
        // generic failure toast while the screen stays open for another try.
        viewModel.getUpdateLiveData().observe(this, bean -> {
            if (bean.getCode() == 401) {
                flushModel.getFlush();
                return;
            }
            if (bean.getCode() == 200) {
                Toasty.success(this, "上传成功").show();
                finish();
            } else {
                Toasty.error(this, "上传失败").show();
            }
        });
    }

    /**
     * Opens the picker that matches idType; the request code set here (1002 for video, 1001 for
     * picture) picks the branch in onActivityResult.
     */
    private void toTakePhoto() {
        if (idType == 1) {
            Intent videoIntent = new Intent(Intent.ACTION_PICK);
            videoIntent.setType("video/*");
            startActivityForResult(videoIntent, 1002);
        } else {
            // One item only and no GIFs; whether videos are also listed follows the RongCloud
            // conversation config, and the video length and GIF size limits come from
            // RongIMClient.
            PictureSelector.create(this)
                    .openGallery(RongConfigCenter
                            .conversationConfig().rc_media_selector_contain_video ?
                            PictureMimeType.ofAll() : PictureMimeType.ofImage())
                    .loadImageEngine(RongConfigCenter.featureConfig().getKitImageEngine())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置方向
                    .videoDurationLimit(RongIMClient.getInstance()
                            .getVideoLimitTime())//设置视频最大时长
                    .gifSizeLimit(RongIMClient.getInstance()
                            .getGIFLimitSize() * 1024)//设置动图最大限制
                    .maxSelectNum(1)//图片最大选择数量
                    .imageSpanCount(3)//每行显示个数
                    .isGif(false)//是否显示动图
                    .forResult(1001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; a cancelled pick or crop takes no action.
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                showDialog("上传中,请稍后");
                final Uri resultUri = UCrop.getOutput(data);
                String outputFilePath;
                // From Android Q on, the crop output URI is turned into a path through
                // FileUtils.getPath; older versions use the URI's path directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    outputFilePath = FileUtils.getPath(this, resultUri);
                } else {
                    outputFilePath = resultUri.getPath();
                }
                userinfoViewModel.updateHead(new File(outputFilePath));
            } else if (requestCode == UCrop.RESULT_ERROR) {
                Toasty.error(this, "裁剪失败").show();
            } else if (requestCode == 1001) {
                // Only the first item is used, in line with maxSelectNum(1); its path is parsed as
                // a URI and sent to cropping.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result != null && !result.isEmpty()) {
                    String imgUri = result.get(0).getPath();
                    cropImage(Uri.parse(imgUri));
                }
            } else if (requestCode == 1002 && data != null) {
                Uri selectedVideoUri = data.getData();
                if (selectedVideoUri != null) {
                    // 申请永久读写权限
                    takePersistableUriPermission(selectedVideoUri);
                    // 检查时长并上传
                    handleSelectedVideo(selectedVideoUri);
                }
            }
        }
    }

    /**
     * Asks for lasting read and write access to the picked video; a SecurityException, which the
     * resolver throws when the URI offers no persistable grant, is printed and the flow goes on.
     */
    private void takePersistableUriPermission(Uri uri) {
        try {
            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * An unresolved path ends the flow silently. The limit is 60 * 1000 = 60000 ms, so a video of
     * exactly 60000 ms is uploaded and one of 60001 ms is rejected.
     */
    private void handleSelectedVideo(Uri videoUri) {
        String videoPath = getFilePathFromUri(videoUri);
        if (videoPath != null) {
            // 获取视频时长并限制为60秒
            long duration = getVideoDuration(videoPath);
            if (duration > 60 * 1000) {
                Toasty.error(this, "请选择时长小于60秒的视频").show();
            } else {
                showDialog("上传中,请稍后");
                userinfoViewModel.upLoadFile(new File(videoPath));
            }
        }
    }

    /**
     * File URIs and URIs with no scheme return their path directly, and content URIs are queried
     * for the MediaStore DATA column of the first row. Any other scheme, an empty cursor or a
     * query error gives null.
     */
    private String getFilePathFromUri(Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("file")) {
            return uri.getPath();
        } else if (scheme.equals("content")) {
            try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    return cursor.getString(columnIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private void cropImage(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.white));
        options.setStatusBarColor(getResources().getColor(R.color.black));
        //隐藏底部工具控件
        options.setHideBottomControls(true);
        // Writes to a new .jpg under FileUtils.getFileRoot named by the current time in
        // milliseconds, so each crop gets its own file. A ratio of 1.26:1 with a 359x284 cap
        // matches the tip's size, since 359/284 ≈ 1.264.
        UCrop.of(uri, Uri.fromFile(new File(FileUtils.getFileRoot(this) + System.currentTimeMillis() + (".jpg"))))
                .withAspectRatio(1.26f, 1)
                .withMaxResultSize(359, 284)
                .withOptions(options)
                .start(this);
    }


    /**
     * Returns the duration metadata in milliseconds. Any IllegalArgumentException, including a
     * NumberFormatException from parseLong on missing metadata, gives 0, which passes the
     * 60-second check. The retriever is released in the finally block.
     */
    private long getVideoDuration(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Long.parseLong(duration);
        } catch (IllegalArgumentException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }


}

/*
 * Shows the review state of the user's endorsement photo and video and sends a tap to the matching
 * screen. Each onResume calls FindDataViewModel.uploadStatus again. The observer in initData
 * caches each item's URL, status and service apply number in the fields, then sets the label text
 * and colour through setStatus, where 1 is the video in tvV1 and 2 is the photo in tvV2. trunAc
 * later reads those cached fields: an empty URL opens ChooseActivity to upload. Otherwise PENDING,
 * REJECTED or APPROVED opens the matching screen with the URL and, for REJECTED, the apply number.
 */
package com.symeza.www.ui.find;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.symeza.www.R;
import com.symeza.www.databinding.ActivityMyOccupyInfoBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.find.bean.UploadStatusBean;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.DYDialogView;

import es.dmoral.toasty.Toasty;

public class MyOccupyInfoActivity extends BaseActivity<FindDataViewModel, ActivityMyOccupyInfoBinding> {
    /**
     * Empty strings mean no upload is known, and trunAc then sends the user to ChooseActivity.
     */
    private String photoUrl = "";
    private String videoUrl = "";

    /**
     * Status strings come straight from the server reply and are matched against PENDING, REJECTED
     * and APPROVED.
     */
    private String photoStatus = "";
    private String videoStatus = "";

    private String photoApplyNo = "";
    private String videoApplyNo = "";



    @Override
    protected void onCreate(View contentView, Bundle savedInstanceState) {
        setTVTitle("我的代言信息");
    }

    @Override
    protected void onResume() {
        // Requesting here rather than once means the labels and cached fields refresh each time
        // the screen comes back to the front, such as after visiting ChooseActivity.
        super.onResume();
        viewModel.uploadStatus();
    }

    @Override
    protected void initView() {
        // The photo row passes 2 and the video row passes 1, matching the type codes that trunAc
        // and setStatus use.
        binding.rePhoto.setOnClickListener(v -> trunAc(2));
        binding.reVideo.setOnClickListener(v -> trunAc(1));
        binding.tvTip.setOnClickListener(v -> {
            DYDialogView view = new DYDialogView(MyOccupyInfoActivity.this);
            view.show();
        });
    }

    /**
     * 跳转
     *
     * @param type 1视频2图片
     */
    private void trunAc(int type) {
        switch (type) {
            case 1:
                if (TextUtils.isEmpty(videoUrl)) {
                    Bundle bundle = new Bundle();
                    // Constant.ID carries the same type code, which PendingActivity reads to
                    // choose between showing a video or an image.
                    bundle.putInt(Constant.ID,1);
                    startToActivity(ChooseActivity.class, bundle);
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt(Constant.ID,1);
                    switch (videoStatus) {
                        case "PENDING":
                            bundle.putString(Constant.DATA,videoUrl);
                            startToActivity(PendingActivity.class, bundle);
                            // Each known video status returns here so control does not continue
                            // into the photo branch.
                            return;
                        case "REJECTED":
                            bundle.putString(Constant.DATA,videoUrl);
                            bundle.putString("applyNo",videoApplyNo);
                            startToActivity(RejectedActivity.class, bundle);

                            return;
                        case "APPROVED":
                            bundle.putString(Constant.DATA,videoUrl);
                            startToActivity(ApprovedActivity.class, bundle);
                            return;
                    }
                }
                // 视频状态未知时继续按图片处理
            case 2:
                // Example: with photoUrl non-empty and photoStatus REJECTED, the bundle gets ID 2,
                // the URL under Constant.DATA and photoApplyNo under applyNo, and RejectedActivity
                // opens.
                if (TextUtils.isEmpty(photoUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(Constant.ID,2);
                    startToActivity(ChooseActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt(Constant.ID,2);
                    // A photo status that matches none of the three cases opens nothing.
                    switch (photoStatus) {
                        case "PENDING":
                            bundle.putString(Constant.DATA,photoUrl);
                            startToActivity(PendingActivity.class, bundle);
                            break;
                        case "REJECTED":
                            bundle.putString(Constant.DATA,photoUrl);
                            bundle.putString("applyNo",photoApplyNo);
                            startToActivity(RejectedActivity.class, bundle);
                            break;
                        case "APPROVED":
                            bundle.putString(Constant.DATA,photoUrl);
                            startToActivity(ApprovedActivity.class, bundle);
                            break;
                    }
                }
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();

        viewModel.getUploadStatusDataLiveData().observe(this, uploadStatusBeanBaseBean -> {
            // A 401 goes to flushModel.getFlush(); codes other than 200 or 401 show the server
            // message in a toast.
            if (uploadStatusBeanBaseBean.getCode() == 401) {
                flushModel.getFlush();
            } else if (uploadStatusBeanBaseBean.getCode() == 200) {
                UploadStatusBean.ResultDTO result = uploadStatusBeanBaseBean.getResult();

                // A missing result marks both items as not uploaded and leaves the cached fields
                // as they were.
                if (result == null) {
                    binding.tvV1.setText("去上传");
                    binding.tvV2.setText("去上传");
                    return;
                }
                // A missing picture shows the upload prompt on the photo label only; the video is
                // handled on its own below.
                if (result.getPicture() == null) {
                    binding.tvV2.setText("去上传");
                } else {
                    photoUrl = result.getPicture().getUrl();
                    photoApplyNo = result.getPicture().getServiceApplyNo();
                    photoStatus = result.getPicture().getStatus();
                    setStatus(2, result.getPicture().getStatus());
                }

                if (result.getVideo() == null) {
                    binding.tvV1.setText("去上传");
                } else {
                    videoUrl = result.getVideo().getUrl();
                    videoApplyNo = result.getVideo().getServiceApplyNo();
                    videoStatus = result.getVideo().getStatus();
                    setStatus(1, result.getVideo().getStatus());
                }

            } else {
                Toasty.success(this, uploadStatusBeanBaseBean.getMessage()).show();
            }
        });
    }


    /**
     * Type 1 writes tvV1 (video) and type 2 writes tvV2 (photo). PENDING gives 审核中 in
     * color_ff8a00, REJECTED gives 审核失败 in color_ff0f06, and APPROVED gives 审核成功 in color_05bc58;
     * any other status leaves the label unchanged.
     */
    private void setStatus(int type, String status) {
        switch (status) {
            case "PENDING":
                if (type == 2) {
                    binding.tvV2.setText("审核中");
                    binding.tvV2.setTextColor(getResources().getColor(R.color.color_ff8a00));
                } else if (type == 1) {
                    binding.tvV1.setText("审核中");
                    binding.tvV1.setTextColor(getResources().getColor(R.color.color_ff8a00));
                }

                break;
            case "REJECTED":
                if (type == 2) {
                    binding.tvV2.setText("审核失败");
                    binding.tvV2.setTextColor(getResources().getColor(R.color.color_ff0f06));
                } else if (type == 1) {
                    binding.tvV1.setText("审核失败");
                    binding.tvV1.setTextColor(getResources().getColor(R.color.color_ff0f06));
                }

                break;
            case "APPROVED":
                if (type == 2) {
                    binding.tvV2.setText("审核成功");
                    binding.tvV2.setTextColor(getResources().getColor(R.color.color_05bc58));
                } else if (type == 1) {
                    binding.tvV1.setText("审核成功");
                    binding.tvV1.setTextColor(getResources().getColor(R.color.color_05bc58));
                }
                break;
        }
    }
}

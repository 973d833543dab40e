/*
 * Shows the review result of a rejected application. initView asks the view model for the reject
 * reason of the apply number in the inherited bundle, and the observer registered in initData
 * fills the screen when the reply arrives. The integer under Constant.ID picks the layout. Value 1
 * plays the returned URL as a video whose poster comes from the bundle's DATA string. Value 2
 * shows the returned URL as a rounded image, plus an optional tappable reason image. A 401 reply
 * calls flushModel.getFlush(), and the tvAgain click forwards the same ID to ChooseActivity.
 */
package com.symeza.www.ui.find;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.App;
import com.symeza.www.R;
import com.symeza.www.databinding.ActivityRejectedBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.find.bean.RejectReasonBean;
import com.symeza.www.utils.Constant;
import com.melleno.wimagepreviewlib.WImagePreviewBuilder;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class RejectedActivity extends BaseActivity<FindDataViewModel, ActivityRejectedBinding> {
    @Override
    protected void onCreate(View inflate, Bundle bundle) {
        setTVTitle("审核结果");
    }

    @Override
    protected void initView() {
        // The reply arrives later through getRejectReasonDataLiveData, which initData observes;
        // nothing is drawn until then.
        viewModel.getRejectReason(bundle.getString("applyNo"));

        binding.tvAgain.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            bundle1.putInt(Constant.ID, bundle.getInt(Constant.ID));
            startToActivity(ChooseActivity.class, bundle1);
            // Finishing here means pressing back from ChooseActivity does not return to this
            // result screen.
            finish();
        });
    }

    @Override
    protected void initData() {
        viewModel.getRejectReasonDataLiveData().observe(this, rejectReasonBean -> {
            if (rejectReasonBean.getCode() == 401) {
                flushModel.getFlush();
            } else if (rejectReasonBean.getCode() == 200) {
                // A 200 reply without a result closes the screen instead of leaving it blank.
                if (rejectReasonBean.getResult() == null) {
                    finish();
                    return;
                }

                RejectReasonBean.ResultDTO result = rejectReasonBean.getResult();
                binding.tvInfo.setText(result.getRejectReason());

                // ID values other than 1 and 2 match no case, so only the reason text is shown.
                switch (bundle.getInt(Constant.ID)) {
                    case 1:
                        binding.ivHead.setVisibility(View.INVISIBLE);
                        binding.video.setVisibility(View.VISIBLE);

                        binding.video.setUp(result.getUrl(), "");
                        // The poster image is taken from the launch bundle, not from the reply.
                        Glide.with(App.getInstance()).load(bundle.getString(Constant.DATA)).into(binding.video.posterImageView);

                        binding.video.startVideo();
                        break;
                    case 2:
                        binding.ivHead.setVisibility(View.VISIBLE);
                        binding.video.setVisibility(View.INVISIBLE);

                        Glide.with(this).load(result.getUrl())
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                .placeholder(R.color.color_4a4a4a).into(binding.ivHead);

                        // A null or empty list skips both the reason image and its click listener,
                        // so get(0) is never reached on an empty list.
                        if (result.getRejectReasonUrl() != null && !result.getRejectReasonUrl().isEmpty()) {
                            Glide.with(this).load(result.getRejectReasonUrl().get(0))
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                    .placeholder(R.color.color_4a4a4a).into(binding.ivInfo);
                            binding.ivInfo.setOnClickListener(v -> {
                                List<String> picture = new ArrayList<>();
                                // Only the first reason URL is previewed, opened at position 0.
                                picture.add(result.getRejectReasonUrl().get(0));
                                WImagePreviewBuilder.load(this)
                                        .setData(picture)
                                        .setPosition(0) //初始位置
                                        .setPageTransformer(4)
                                        .start();
                            });
                        }
                        break;
                }
            } else {
                // Any code other than 200 and 401 shows the reply message as a toast.
                Toasty.success(this, rejectReasonBean.getMessage()).show();
            }
        });
    }
}

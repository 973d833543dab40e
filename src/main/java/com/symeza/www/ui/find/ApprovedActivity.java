/*
 * Shows the media a user submitted for review, choosing a video player or a rounded image from the
 * Constant.ID value in the launch bundle, and lets the user start a new upload. The media URL
 * comes from Constant.DATA, which the video path also uses as the poster image source. onDestroy
 * releases the player.
 */
package com.symeza.www.ui.find;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.App;
import com.symeza.www.R;
import com.symeza.www.databinding.ActivityApprovedBinding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.symeza.www.utils.Constant;

public class ApprovedActivity extends BaseNoModelActivity<ActivityApprovedBinding> {

    @Override
    protected void onCreate(View mContentView, Bundle savedInstanceState) {
        setTVTitle("审核中");
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        // A value of 1 plays the video, and 2 shows the image; any other value leaves both views
        // as laid out.
        switch (bundle.getInt(Constant.ID)) {
            case 1:
                setTVTitle("上传视频");
                binding.ivHead.setVisibility(View.INVISIBLE);
                binding.video.setVisibility(View.VISIBLE);
                binding.video.setUp(bundle.getString(Constant.DATA), "");
                Glide.with(App.getInstance()).load(bundle.getString(Constant.DATA)).into(binding.video.posterImageView);
                binding.video.startVideo();
                break;
            case 2:
                setTVTitle("上传图片");
                binding.ivHead.setVisibility(View.VISIBLE);
                binding.video.setVisibility(View.INVISIBLE);
                // Rounds the corners with a 10-pixel radius and shows a solid placeholder while
                // loading.
                Glide.with(this).load(bundle.getString(Constant.DATA))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .placeholder(R.color.color_4a4a4a)
                        .into(binding.ivHead);
                break;
        }
        binding.tvAgain.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passes the same media type on, so ChooseActivity opens for the same kind of upload.
            // This screen then finishes, so going back does not return to it.
            bundle.putInt(Constant.ID, this.bundle.getInt(Constant.ID));
            startToActivity(ChooseActivity.class, bundle);
            finish();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases all Jzvd players so playback does not continue after the screen is
        // gone.
        Jzvd.releaseAllVideos();
    }

}

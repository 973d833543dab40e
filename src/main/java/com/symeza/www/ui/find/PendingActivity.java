/*
 * Shows the uploaded video or photo that is waiting for review, chosen by the Constant.ID value in
 * the incoming bundle: 1 plays the video at the URL in Constant.DATA, and 2 displays the image.
 */
package com.symeza.www.ui.find;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.App;
import com.symeza.www.R;
import com.symeza.www.databinding.ActivityPendingBinding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.symeza.www.utils.Constant;

public class PendingActivity extends BaseNoModelActivity<ActivityPendingBinding> {
    @Override
    protected void onCreate(View contentView, Bundle savedInstanceState) {
        setTVTitle("审核中");
    }

    @Override
    protected void initView() {
        // The bundle is read without a null check, so this screen must be started with one that
        // holds Constant.ID. Any value other than 1 or 2 leaves both views as the layout defines
        // them.
        int type = bundle.getInt(Constant.ID);
        switch (type) {
            case 1:
                binding.ivHead.setVisibility(View.GONE);
                binding.video.setVisibility(View.VISIBLE);
                // The same URL is both the video source and the Glide source for the poster frame,
                // and playback starts at once.
                binding.video.setUp(bundle.getString(Constant.DATA), "");
                Glide.with(App.getInstance()).load(bundle.getString(Constant.DATA)).into(binding.video.posterImageView);
                binding.video.startVideo();
                break;
            case 2:
                binding.ivHead.setVisibility(View.VISIBLE);
                binding.video.setVisibility(View.GONE);
                // Corners are rounded with a 10 pixel radius, and a grey placeholder colour shows
                // while the image loads.
                Glide.with(this).load(bundle.getString(Constant.DATA)).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).placeholder(R.color.color_4a4a4a).into(binding.ivHead);
                break;
        }
    }

    @Override
    protected void initData() {

    }
}

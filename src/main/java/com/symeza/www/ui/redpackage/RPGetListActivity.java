/*
 * Shows one red packet's details and the list of its claim records, backed by RPGetViewModel.
 * onCreate requests the packet info; its observer shows the advertisement as an image or a looping
 * video, fills in the shop name and icon, stores the total count and then requests claimed records
 * by the returned packet id. The records observer fills the adapter, rewrites the claimed/total
 * counter from the fields curSize and totalCount, and reveals the amount row when the stored user
 * appears among the claimants. Two tabs re-query the records with attain 0 or 1, and playback is
 * stopped on pause and destroy.
 */
package com.symeza.www.ui.redpackage;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.R;
import com.symeza.www.databinding.ActivityRpGetListBinding;
import com.symeza.www.im.bean.RPRecordsBean;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.redpackage.adapter.RPGetAdapter;
import com.symeza.www.ui.redpackage.bean.RPInfoBean;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.ImageLoader;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class RPGetListActivity extends BaseActivity<RPGetViewModel, ActivityRpGetListBinding> {

    /**
     * Alias for binding.jz, assigned in onCreate and used by every video listener and lifecycle
     * override.
     */
    private VideoView videoView;
    private RPGetAdapter adapter;
    /**
     * curSize and totalCount are written by different observers and combined into the counter
     * text, so either may still hold its initial 0 when the other arrives.
     */
    private int curSize = 0;
    private int totalCount = 0;
    /**
     * Stays empty until a detail response with an ad URL arrives; the completion listener checks
     * it before restarting.
     */
    private String playUrl = "";

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(View containView, Bundle savedInstanceState) {
        videoView = binding.jz;
        adapter = new RPGetAdapter();
        binding.re.setLayoutManager(new LinearLayoutManager(this));
        binding.re.setAdapter(adapter);

        // The first detail request uses the bundle's Constant.DATA, whereas the tab clicks query
        // records with Constant.ID and the first records query uses the id from the detail
        // response.
        viewModel.getRpInfo(bundle.getString(Constant.DATA));

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Restarting the same path on completion makes the video loop; nothing restarts
                // while playUrl is empty.
                if (!TextUtils.isEmpty(playUrl)) {
                    videoView.setVideoPath(playUrl);
                    videoView.start();
                }
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The info listener is installed only after preparation; every info event sets the
                // background to color 0 (transparent) and returns false so the event is not
                // consumed.
                videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        videoView.setBackgroundColor(0);
                        return false;
                    }
                });
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener, which would otherwise restart the failing path.
                videoView.stopPlayback();
                return true;
            }

        });
        binding.appbarLayoutToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getInt returns 0 when "f" is absent, so only an explicit 1 opens
                // MyRedPackageActivity2; every other value just closes this screen.
                if (bundle.getInt("f") == 1) {
                    startToActivity(MyRedPackageActivity2.class);
                } else {
                    finish();
                }
            }
        });
        binding.tvUnNums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped tab gets the highlight color and queries with attain 0; the tvNums
                // listener below mirrors this with attain 1.
                binding.tvUnNums.setTextColor(ContextCompat.getColor(context, R.color.color_eb3e22));
                binding.tvNums.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                viewModel.rpRecords(bundle.getString(Constant.ID), 0);
            }
        });
        binding.tvNums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvUnNums.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                binding.tvNums.setTextColor(ContextCompat.getColor(context, R.color.color_eb3e22));
                viewModel.rpRecords(bundle.getString(Constant.ID), 1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping and suspending releases the player's resources when the screen ends.
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.suspend();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is stopped on every pause, and onResume does not restart it.
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.suspend();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getRpInfoLiveData().observe(this, new Observer<RPInfoBean>() {
            @Override
            public void onChanged(RPInfoBean dto) {
                // Code 200 renders the packet, 401 goes to flushModel.getFlush(), and any other
                // code shows the server message in a toast.
                switch (dto.getCode()) {
                    case 200:
                        RPInfoBean.ResultDTO result = dto.getResult();
                        // The ad is applied only when a result exists and its URL is non-empty;
                        // AppUtils.isImageResource decides which of ivBg and the video view is
                        // visible, and exactly one of them is.
                        if (result != null && !TextUtils.isEmpty(result.getRedPacketAd())) {
                            playUrl = result.getRedPacketAd();
                            binding.ivBg.setVisibility(AppUtils.isImageResource(playUrl) ? View.VISIBLE : View.GONE);
                            videoView.setVisibility(AppUtils.isImageResource(playUrl) ? View.GONE : View.VISIBLE);
                            // The tvUnNums tab is shown only when the packet's userId, as a
                            // string, equals the user id stored in preferences.
                            binding.tvUnNums.setVisibility(TextUtils.equals(String.valueOf(result.getUserId()), PreferencesUtils.getString(RPGetListActivity.this, Constant.USERID)) ? View.VISIBLE : View.GONE);
                            if (AppUtils.isImageResource(playUrl)) {
                                ImageLoader.loadRoundAuto(RPGetListActivity.this, playUrl, binding.ivBg, 1);
                            } else {
                                videoView.setVideoPath(playUrl);
                                videoView.start();
                            }
                        }
                        // A 200 response without a result skips everything below, including the
                        // records request.
                        if (result == null) {
                            break;
                        }
                        // A null count keeps the previous totalCount instead of resetting it.
                        if (result.getCount() != null) {
                            totalCount = result.getCount();
                        }
                        // On first load curSize is still 0, so a count of 10 shows as 0/10 until
                        // the records response replaces it.
                        binding.tvNums.setText(String.format("领取%s/%s个", curSize, totalCount));
                        binding.tvShopName.setText(String.format("%s的%s", result.getOrderShopName(), result.getCategoryName()));
                        Glide.with(RPGetListActivity.this)
                                .load(result.getOrderShopDoorPic())
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                                .placeholder(R.mipmap.ic_no_user)
                                .into(binding.ivShopIcon);
                        // The null check above guarantees getResult() is non-null here; attain 1
                        // loads the claimed records, matching the initially highlighted tvNums
                        // tab.
                        viewModel.rpRecords(String.valueOf(dto.getResult().getId()), 1);
                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(RPGetListActivity.this, dto.getMessage()).show();
                        break;
                }
            }
        });
        viewModel.getRecordsBeanDataLiveData().observe(this, new Observer<RPRecordsBean>() {
            @Override
            public void onChanged(RPRecordsBean dto) {

                switch (dto.getCode()) {
                    case 200:
                        // With zero total records the list is cleared through submitList(null) and
                        // the empty view shown; returning early leaves the counter text as it was.
                        if (dto.getResult().getTotalRecord() == 0) {
                            adapter.submitList(null);
                            adapter.setEmptyViewEnable(true);
                            adapter.setEmptyView(getEmpty());
                            return;
                        }
                        List<RPRecordsBean.ResultDTO.ResultsDTO> results = dto.getResult().getResults();
                        // Each records response sets curSize to its own size; for example, 3
                        // records against a totalCount of 10 show 3/10, and the view model caps a
                        // page at 100 records.
                        curSize = results.size();
                        binding.tvNums.setText(String.format("领取%s/%s个", results.size(), totalCount));
                        // A non-zero total with an empty page shows the empty view but does not
                        // clear the previously submitted list.
                        if (results.isEmpty()) {
                            adapter.setEmptyViewEnable(true);
                            adapter.setEmptyView(getEmpty());
                            return;
                        }
                        // The first record whose attainUserId string matches the stored user id
                        // reveals the amount row, the tip and the tvLook button with that record's
                        // amount; if no record matches, their visibility is left as it was.
                        results.stream()
                                .filter(record -> String.valueOf(record.getAttainUserId()).equals(PreferencesUtils.getString(RPGetListActivity.this, Constant.USERID)))
                                .findFirst()
                                .ifPresent(test -> {
                                    binding.linMoney.setVisibility(View.VISIBLE);
                                    binding.tvLookTip.setVisibility(View.VISIBLE);
                                    binding.tvLook.setVisibility(View.VISIBLE);
                                    binding.tvMoney.setText(String.valueOf(test.getAmount()));
                                });
                        adapter.submitList(results);
                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(RPGetListActivity.this, dto.getMessage()).show();
                        break;
                }
            }
        });
    }

    /**
     * Inflates a new empty view on each call, with no parent, for the adapter to use.
     */
    private View getEmpty() {
        return LayoutInflater.from(this).inflate(R.layout.layout_empty_s, null);
    }

    @Override
    protected void initView() {

    }
}

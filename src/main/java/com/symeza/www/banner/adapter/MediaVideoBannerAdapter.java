/*
 * Feeds a banner with mixed image and video pages and picks each page's kind from its MyBannerBean
 * type. A video page starts on its own only once and begins muted. It also gets a play/pause
 * toggle and a sound toggle, and it reports starts and completion through
 * OnBannerVideoPlayListener. Each bound VideoHolder is remembered by its real data position, so
 * the owner can fetch one or call stopVideo to reset every recorded player.
 */
package com.symeza.www.banner.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.App;
import com.symeza.www.R;
import com.symeza.www.banner.holder.ImageHolder;
import com.symeza.www.banner.holder.VideoHolder;
import com.symeza.www.bean.MyBannerBean;
import com.symeza.www.mvvm.utils.DensityUtil;
import com.symeza.www.widget.InfoJzvdStd;
import com.youth.banner.util.BannerUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaVideoBannerAdapter extends BaseBannerAdapter<MyBannerBean, RecyclerView.ViewHolder> {

    /**
     * Holds the last video holder bound at each real data position. A rebind replaces an entry,
     * and entries are never removed.
     */
    private Map<Integer, VideoHolder> videoHolderMap;
    private OnBannerVideoPlayListener onBannerVideoPlayListener;
    private Context context;

    /**
     * The context is used for the dp-to-pixel conversion of image corners. The listener is called
     * without a null check on video binds and taps.
     */
    public MediaVideoBannerAdapter(Context context, List<MyBannerBean> datas, OnBannerVideoPlayListener onBannerVideoPlayListener) {
        super(datas);
        this.context = context;
        videoHolderMap = new HashMap<>();
        this.onBannerVideoPlayListener = onBannerVideoPlayListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 0: image, 1: video
        switch (viewType) {
            case 0:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
            case 1:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
            default:
                // Any type other than 0 or 1 falls back to the image layout.
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A banner position can differ from the data index, so it is mapped to the real index
        // before the type is read.
        MyBannerBean myData = getData(getRealPosition(position));
        return myData.getType();
    }


    @Override
    public void onBindView(RecyclerView.ViewHolder holder, MyBannerBean data, int position, int pageSize, int realPosition) {
        switch (holder.getItemViewType()) {
            case 1:
                VideoHolder holder1 = (VideoHolder) holder;
                holder1.player.setUp(data.getUrl(), "");
                // The poster is loaded from the same URL as the video.
                Glide.with(App.getInstance()).load(data.getUrl()).into(holder1.player.posterImageView);//预览图
                videoHolderMap.put(realPosition, holder1);
                // isPlay is set after the first auto-start, so binding the page again later does
                // not restart playback.
                if (!data.isPlay()) {
                    holder1.player.startVideo();
                    onBannerVideoPlayListener.onVideoPlayStart();
                    data.setPlay(true);
                }
                holder1.player.fullscreenButton.setVisibility(View.INVISIBLE);
                holder1.iv_voice.setBackgroundResource(R.mipmap.ic_voice2);
                // A tap pauses when the state is 5, resumes when it is 6, and otherwise starts
                // playback; each path then reports a start to the listener.
                holder1.player.startButton.setOnClickListener(view -> {
                    // 5: playing, 6: paused
                    if (holder1.player.state == 5) {
                        JzvdStd.goOnPlayOnPause();
                    } else if (holder1.player.state == 6) {
                        JzvdStd.goOnPlayOnResume();
                    } else {
                        holder1.player.startVideo();
                    }
                    onBannerVideoPlayListener.onVideoPlayStart();
                });
                //设置静音
                if (holder1.player.mediaInterface != null) {
                    holder1.player.post(() -> holder1.player.mediaInterface.setVolume(0f, 0f));
                }
                //音量设置
                holder1.iv_voice.setOnClickListener(v -> {
                    // isPlayVoice means the sound is on. The tap applies the opposite volume and
                    // icon and then flips the flag, so false gives volume 1, the ic_voice icon and
                    // a flag of true.
                    if (!(data.isPlayVoice())) {
                        holder1.player.mediaInterface.setVolume(1f, 1f);
                        holder1.iv_voice.setBackgroundResource(R.mipmap.ic_voice);
                    } else {
                        holder1.player.mediaInterface.setVolume(0f, 0f);
                        holder1.iv_voice.setBackgroundResource(R.mipmap.ic_voice2);
                    }
                    data.setPlayVoice(!data.isPlayVoice());
                });

                holder1.player.setOnInfoListener(new InfoJzvdStd.OnInfoListener() {
                    @Override
                    public void OnInfo(int what, int extra) {
                        if (what == 3) {
                            //视频第一帧出现的时候
                            onBannerVideoPlayListener.onVideoPlayStart();
                        }
                    }

                    @Override
                    public void onCompletion() {
                        // Completion of playback is passed straight on to the owner.
                        onBannerVideoPlayListener.onVideoPlayComplete();
                    }
                });
                break;
            case 0:
                ImageHolder holder2 = (ImageHolder) holder;
                // Image pages get 8 dp rounded corners, converted to pixels for the screen
                // density.
                Glide.with(holder2.itemView)
                        .load(data.getUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(context, 8))))
                        .into(((ImageHolder) holder).imageView);
                break;
        }
    }

    /**
     * Returns null for any position never bound as a video page.
     */
    public VideoHolder getVideoHolder(Integer position) {
        return videoHolderMap.get(position);
    }

    public void stopVideo() {
        for (Integer position : videoHolderMap.keySet()) {
            // Each reset is guarded on its own and catches Throwable, so one failing player is
            // logged while the rest are still reset.
            try {
                if (getVideoHolder(position) != null) {
                    getVideoHolder(position).player.reset();
                }
            } catch (Throwable e) {
                Log.e("VideoBannerError", "停止视频播放出错 " + e.getLocalizedMessage());
            }
        }
    }

    public interface OnBannerVideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayComplete();
    }
}

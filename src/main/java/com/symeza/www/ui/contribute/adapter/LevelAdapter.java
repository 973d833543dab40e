/*
 * Binds reward tier rows. Each row gets a claim badge or stamp chosen from the receive and status
 * codes, the goods image, and used-over-inventory counts. It also gets a level made from sun,
 * month and star counts, and a connector background that marks whether the current level reaches
 * the row. curLevel is adapter-wide state set by setCurLevel, which rebinds every row.
 */
package com.symeza.www.ui.contribute.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.ui.contribute.bean.CBRewardListBean;
import com.symeza.www.widget.AutoWrapLevelView;

public class LevelAdapter extends BaseQuickAdapter<CBRewardListBean.ResultDTO, QuickViewHolder> {
    private double curLevel;

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, CBRewardListBean.ResultDTO resultDTO) {
        //领取状态：0-可领取（可兑换），1-已领取，2-不可领取(未达成条件,未到期,卖完了)
        int recive = resultDTO.getReceive();
        // Receive codes outside 0 to 2 change neither tv_can nor iv_status, so those views keep
        // whatever a previous bind set.
        switch (recive) {
            case 0:
                //状态为 3 时显示黑色章
                if (resultDTO.getStatus() != 3) {
                    // Claimable and not status 3: only the claim text shows.
                    quickViewHolder.getView(R.id.tv_can).setVisibility(View.VISIBLE);
                    quickViewHolder.getView(R.id.iv_status).setVisibility(View.GONE);
                } else {
                    quickViewHolder.getView(R.id.tv_can).setVisibility(View.GONE);
                    quickViewHolder.getView(R.id.iv_status).setVisibility(View.VISIBLE);
                    quickViewHolder.getView(R.id.iv_status).setBackgroundResource(R.mipmap.ic_no_good);
                }
                break;
            case 1: {
                // Already claimed: the claimed stamp shows, whatever the status.
                quickViewHolder.getView(R.id.tv_can).setVisibility(View.GONE);
                quickViewHolder.getView(R.id.iv_status).setVisibility(View.VISIBLE);
                quickViewHolder.getView(R.id.iv_status).setBackgroundResource(R.mipmap.ic_h_good);
            }
            break;
            case 2:
                //状态为 3 时显示黑色章
                if (resultDTO.getStatus() != 3) {
                    // Not claimable and not status 3: both the text and the stamp are hidden.
                    quickViewHolder.getView(R.id.tv_can).setVisibility(View.GONE);
                    quickViewHolder.getView(R.id.iv_status).setVisibility(View.GONE);
                } else {
                    quickViewHolder.getView(R.id.tv_can).setVisibility(View.GONE);
                    quickViewHolder.getView(R.id.iv_status).setVisibility(View.VISIBLE);
                    quickViewHolder.getView(R.id.iv_status).setBackgroundResource(R.mipmap.ic_no_good);
                }
                break;
        }
        Glide.with(getContext()).load(resultDTO.getPic())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(6)))
                .placeholder(R.color.color_4a4a4a)  // 预加载图片，可选
                .into((ImageView) quickViewHolder.getView(R.id.iv_good));
        // Null counts show as 0; for example, null used with 20 in stock reads 0/20.
        quickViewHolder.setText(R.id.tv_value, String.format("%s/%s",
                resultDTO.getUsedNum() == null ? 0 : resultDTO.getUsedNum(),
                resultDTO.getInventory() == null ? 0 : resultDTO.getInventory()));
        AutoWrapLevelView autoWrapLevelView = (AutoWrapLevelView) quickViewHolder.getView(R.id.qq_level);
        int sunNum = resultDTO.getSunNum() == null ? 0 : resultDTO.getSunNum();
        int monthNum = resultDTO.getMonthNum() == null ? 0 : resultDTO.getMonthNum();
        double starNum = resultDTO.getStarNum() == null ? 0 : resultDTO.getStarNum();
        // One sun is worth 25 levels and one month 5, plus the stars: 1 sun, 2 months and 3 stars
        // give 38.
        double level = sunNum * 25 + monthNum * 5 + starNum;
        // The cast drops any fraction from the star count.
        autoWrapLevelView.setLevelValue((int) level);


        //已达到等级用 d0009c 背景，未达到用白色
        int bgdeer = 0;
        // A row counts as reached when curLevel is at least its level. The first, last and middle
        // rows use different end shapes, and a single row takes the first-row shape because i == 0
        // is checked first.
        if (curLevel >= level) {
            if (i == 0) {//第一个
                bgdeer = R.drawable.radius17_d0009c;
            } else if (i == getItemCount() - 1) {
                bgdeer = R.drawable.radius17_d0009c_3;
            } else {
                bgdeer = R.drawable.radius17_d0009c_line;
            }
        } else {
            if (i == 0) {
                bgdeer = R.drawable.radius17_white;
            } else if (i == getItemCount() - 1) {
                bgdeer = R.drawable.radius17_white_3;
            } else {
                bgdeer = R.drawable.radius17_white_line;
            }
        }
        quickViewHolder.getView(R.id.view).setBackgroundResource(bgdeer);
        // Deferred until after layout, so the level view requests another layout pass when any
        // single count, pairwise sum or total exceeds 4.
        quickViewHolder.getView(R.id.qq_level).post(new Runnable() {
            @Override
            public void run() {
                if (starNum > 4 || monthNum > 4 || sunNum > 4 || (monthNum + starNum) > 4 || (sunNum + starNum) > 4 || (monthNum + starNum + sunNum) > 4) {
                    quickViewHolder.getView(R.id.qq_level).requestLayout();
                }

            }
        });

    }

    @Override
    public long getItemId(int position) {
        // Row ids come from each bean's id.
        return getItems().get(position).getId();
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_level, viewGroup);
    }

    /**
     * Rebinds all rows because the reached background of every row depends on this value.
     */
    public void setCurLevel(double cur) {
        this.curLevel = cur;
        notifyDataSetChanged();
    }
}

/*
 * Binds daily task rows: a progress bar with a sliding percent marker, a card and button coloured
 * by completion, and an action button labelled from the jump key. Each row also has a time line
 * that shows the period, a day count or a live countdown. Countdowns are CountDownTimer instances
 * kept in a SparseArray keyed by adapter position. Each bind cancels the timer at its position
 * before deciding whether to start a new one, and recycling a view cancels it too, so each
 * position keeps at most one stored timer.
 */
package com.symeza.www.ui.contribute.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.DensityUtil;
import com.symeza.www.ui.contribute.bean.TaskRecordBean;
import com.symeza.www.utils.Utils;
import com.symeza.www.widget.ProgressView;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class JobDayAdapter extends BaseQuickAdapter<TaskRecordBean.ResultDTO, QuickViewHolder> {
    private static final String TAG = "JobDayAdapter";
    private static final int COUNTDOWN_INTERVAL = 1000;
    private static final int MILLIS_PER_SECOND = 1000;

    // 定时器管理
    private final SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();

    // 时间格式化器
    private final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")
            .withZone(ZoneId.of("UTC"));

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, TaskRecordBean.ResultDTO resultDTO) {
        if (resultDTO == null) {
            return;
        }

        // 初始化视图组件
        ProgressView progressView = quickViewHolder.getView(R.id.pro);
        LinearLayout linearLayout = quickViewHolder.getView(R.id.lin_sc);
        TextView tvDone = quickViewHolder.getView(R.id.tv_done);
        AppCompatButton btnDone = quickViewHolder.getView(R.id.btn_done);

        // An empty or null jump key leaves the button's existing text as it is.
        if (!TextUtils.isEmpty(resultDTO.getJump()))
            changeBtnText(btnDone, resultDTO.getJump());

        // 设置基本任务信息
        setupTaskProgress(quickViewHolder, resultDTO, progressView, linearLayout, tvDone);

        // 处理任务状态和倒计时
        if (!TextUtils.equals("NOSTART", resultDTO.getTaskStatus())) {
            // Any status other than NOSTART, including null, goes through the countdown path.
            setupCountdownTimer(quickViewHolder, i, resultDTO);
        } else {
            // A not-started row first drops any timer left at this position; otherwise that timer
            // would keep overwriting tv_time with countdown text.
            cancelTimerAtPosition(i);
            quickViewHolder.setText(R.id.tv_time, String.format("本期任务时间:%s至%s",
                    resultDTO.getBeginPeriod(), resultDTO.getEndPeriod()));
            quickViewHolder.getView(R.id.btn_done).setBackgroundResource(R.drawable.gra_button_2);
        }
    }

    /**
     * Unknown keys fall back to the invite label. The shopping market and life circle keys share
     * the consume label.
     */
    private void changeBtnText(AppCompatButton button, String jumpKey) {
        String text;
        switch (jumpKey) {
            case "INVITE_FRIENDS":
                text = "去邀请";
                break;
            case "SHOPPING_MARKET_PAGE":
                text = "去消费";
                break;
            case "LIFE_CIRCLE_PAGE":
                text = "去消费";
                break;
            case "MERCHANT_MANAGEMENT":
                text = "去入驻";
                break;
            case "SHOPPING_ORDER_PAGE":
                text = "去完成";
                break;
            case "DISCOVERY_PAGE":
                text = "去出价";
                break;
            default:
                text = "去邀请";
        }
        button.setText(text);
    }

    private void setupTaskProgress(QuickViewHolder quickViewHolder, TaskRecordBean.ResultDTO resultDTO,
                                   ProgressView progressView, LinearLayout linearLayout, TextView tvDone) {
        double completed = resultDTO.getTaskCompletedCount();
        double total = resultDTO.getTaskTotalCount();

        // 设置背景状态
        boolean isCompleted = completed >= total;
        quickViewHolder.getView(R.id.con_main)
                .setBackgroundResource(isCompleted ? R.drawable.radius12_eee7ec : R.drawable.radius12_ffebf0);
        quickViewHolder.getView(R.id.btn_done)
                .setBackgroundResource(isCompleted ? R.drawable.gra_button_2 : R.drawable.gra_button);

        // 设置进度条 - 带动画效果
        progressView.setMaxCount(100.0f);

        // 设置进度条动画
        progressView.post(() -> {
            // This runs after layout so the bar has a width. A non-positive total yields 0 instead
            // of dividing by zero. Example: 3 of 4 gives 75, and 5 of 4 gives 125, which the bar
            // receives uncapped.
            int progress = (total <= 0) ? 0 : (int) ((completed * 100) / total);
            progressView.setCurrentCount(progress);

            // The label and marker are capped at 100, so 125 shows as 100%.
            int displayProgress = Math.min(progress, 100);
            tvDone.setText(String.format(Locale.getDefault(), "%d%%", displayProgress));

            // 计算标记位置
            float markerPosition = calculateMarkerPosition(progressView.getWidth(), displayProgress);
            // Above 1% the marker is pulled 4 dp left of the computed point; at 0 or 1% it sits at
            // the raw offset.
            animateMarker(linearLayout, (displayProgress>1)?markerPosition-DensityUtil.dip2px(getContext(),4.0f):markerPosition, displayProgress);
        });

        // 设置文本信息
        quickViewHolder
                .setText(R.id.tv_title, resultDTO.getTaskName())
                .setText(R.id.tv_sub, resultDTO.getTaskDescription())
                .setText(R.id.tv_num, String.format("当前完成：%s", Utils.formattedData(completed)))
                .setText(R.id.tv_num_2, String.format("活动指标：%s", Utils.formattedData(total)));
    }

    /**
     * Animates from the current translation, so a rebound row slides its marker over 500 ms
     * instead of jumping.
     */
    private void animateMarker(View marker, float targetPosition, int progress) {
        marker.animate()
                .translationX(targetPosition)
                .setDuration(500)
                .start();
    }

    /**
     * Linear offset along the bar: a 600 px bar at 75% gives 450 px.
     */
    private float calculateMarkerPosition(float progressViewWidth, int progress) {
        return progressViewWidth * progress / 100f;
    }

    private void setupCountdownTimer(QuickViewHolder holder, int position, TaskRecordBean.ResultDTO resultDTO) {
        Integer remainSeconds = resultDTO.getTimeRemainSeconds();

        // 取消该坐标的原有定时器
        cancelTimerAtPosition(position);

        // Missing or non-positive remaining time clears the line and leaves no timer for this
        // position.
        if (remainSeconds == null || remainSeconds <= 0) {
            holder.setText(R.id.tv_time, "");
            return;
        }

        // More than a day shows whole days by integer division, with no timer; for example, 90000
        // s gives 1 day.
        if (remainSeconds > 24 * 60 * 60) {
            holder.setText(R.id.tv_time, String.format("任务时间:剩余%s天", remainSeconds / (24 * 60 * 60)));
            return;
        }

        // 创建新的定时器
        CountDownTimer timer = new CountDownTimer(
                remainSeconds * MILLIS_PER_SECOND,
                COUNTDOWN_INTERVAL) {

            @Override
            public void onTick(long millisUntilFinished) {
                String formattedTime = formatTime(millisUntilFinished);
                holder.setText(R.id.tv_time, String.format("倒计时：%s", formattedTime));
            }

            @Override
            public void onFinish() {
                holder.setText(R.id.tv_time, "已结束");
            }
        };

        // Only a day or less reaches this point, so remainSeconds * 1000 is at most 86,400,000 and
        // fits in an int. Storing the timer is what lets later binds and recycling cancel it.
        timer.start();
        countDownTimers.put(position, timer);
    }

    /**
     * Treats the remaining milliseconds as an instant after the epoch and formats it in UTC, so it
     * reads as hours, minutes and seconds left: 3,723,000 ms gives 01:02:03.
     */
    private String formatTime(long millisUntilFinished) {
        return timeFormatter.format(Instant.ofEpochMilli(millisUntilFinished));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_job_day, viewGroup);
    }

    /**
     * 取消指定位置的定时器
     */
    private void cancelTimerAtPosition(int position) {
        // Cancels before removing, so the timer stops writing to the view and its slot is free for
        // the next bind.
        CountDownTimer existingTimer = countDownTimers.get(position);
        if (existingTimer != null) {
            existingTimer.cancel();
            countDownTimers.remove(position);
        }
    }

    /**
     * 清理所有定时器
     */
    public void cancelAllTimers() {
        // Walks the values by index and cancels each one, then empties the map once after the loop
        // so the indices stay valid while iterating.
        for (int i = 0; i < countDownTimers.size(); i++) {
            CountDownTimer timer = countDownTimers.valueAt(i);
            if (timer != null) {
                timer.cancel();
            }
        }
        countDownTimers.clear();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        cancelTimerAtPosition(position);
        super.onViewRecycled(holder);
    }
}

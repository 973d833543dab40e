/*
 * Binds the user's red packets into rows that are styled by status, with a live per-second
 * countdown for status-1 packets that expire in under a day. Each running timer is held in two
 * places: in the status view's tag, so a recycled row can stop the timer it still carries, and in
 * a SparseArray keyed by layout position, so cancelAllTimers can reach every timer. When a
 * countdown ends, the bean is marked status 2 and its row is rebound, which redraws it in the
 * expired style.
 */
package com.symeza.www.ui.redpackage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.ObjectUtils;
import com.symeza.www.ui.redpackage.bean.RedPackageBean;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public class MyRedPackageAdapter2 extends BaseQuickAdapter<RedPackageBean.ResultDTO.ResultsDTO, QuickViewHolder> {
    /**
     * Timers keyed by adapter layout position; filled in onBindViewHolder and read by
     * cancelAllTimers.
     */
    private SparseArray<CountDownTimer> countDownCounters;

    public MyRedPackageAdapter2(){
        countDownCounters = new SparseArray<>();
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int position, RedPackageBean.ResultDTO.ResultsDTO redPackageBean) {
        TextView tv_status = quickViewHolder.getView(R.id.tv_status);
        // A recycled holder may still carry the timer of the item it showed before; cancelling it
        // stops the old ticks from overwriting this item's status text.
        CountDownTimer boundTimer = (CountDownTimer) tv_status.getTag(R.id.tv_status);
        if (boundTimer != null) {
            boundTimer.cancel();
            tv_status.setTag(R.id.tv_status, null);
        }
        // The button is reset to enabled first because a recycled holder may keep the disabled
        // state set by status 2; a status other than 0, 1 or 2 matches no case and keeps this
        // value.
        quickViewHolder.getView(R.id.btn_send).setEnabled(true);
        switch (redPackageBean.getStatus()){
            case 0:
                quickViewHolder.getView(R.id.btn_send).setBackgroundResource(R.drawable.gradient_60_red);
                quickViewHolder.getView(R.id.con_adapter).setBackgroundResource(R.drawable.radius8_fff8e3);
                tv_status.setBackgroundResource(R.mipmap.status_bg_1);
                tv_status.setText("待发放");
                quickViewHolder.getView(R.id.btn_send).setEnabled(ObjectUtils.nullToAuto(redPackageBean.getRemainCount(), 1) > 0);
                break;
            case 1:
                quickViewHolder.getView(R.id.btn_send).setBackgroundResource(R.drawable.gradient_60_red);
                quickViewHolder.getView(R.id.con_adapter).setBackgroundResource(R.drawable.radius8_fff8e3);
                tv_status.setBackgroundResource(R.mipmap.status_bg_1);
                tv_status.setText("");
                quickViewHolder.getView(R.id.btn_send).setEnabled(ObjectUtils.nullToZero(redPackageBean.getRemainCount()) > 0);
                break;
            case 2:
                quickViewHolder.getView(R.id.btn_send).setEnabled(false);
                quickViewHolder.getView(R.id.btn_send).setBackgroundResource(R.drawable.gradient_60_gray);
                quickViewHolder.getView(R.id.con_adapter).setBackgroundResource(R.drawable.radius8_f2f2f2);
                tv_status.setBackgroundResource(R.mipmap.status_bg_2);
                tv_status.setText("已失效");
                break;
        }
        ((TextView)quickViewHolder.getView(R.id.tv_records)).setPaintFlags(((TextView)quickViewHolder.getView(R.id.tv_records)).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        quickViewHolder.setText(R.id.tv_title, redPackageBean.getOrderShopName()+"的"+ redPackageBean.getCategoryName())
                .setText(R.id.tv_money, redPackageBean.getStatus() == 0 ? String.format("红包金额：%s元", redPackageBean.getAmount()):String.format("剩余数量：%s个",ObjectUtils.nullToZero( redPackageBean.getRemainCount())));

        // Only status-1 packets that have an expiry time get a countdown; the rest return here
        // with static text.
        if (TextUtils.isEmpty(redPackageBean.getExpiryTime()) || redPackageBean.getStatus() != 1){
            return;
        }

        // With precision 4, the span text names the largest units first, so it contains the day
        // unit whenever at least a day remains; those rows keep the empty status text and get no
        // timer.
        String time = TimeUtils.getFitTimeSpanByNow(redPackageBean.getExpiryTime(), 4);
        if (time.contains("天")){
            return;
        }
        // Cancels any timer still stored for this position before a new one replaces it in the
        // map.
        CountDownTimer operationTimeCounter = countDownCounters.get(quickViewHolder.getLayoutPosition());
        if (operationTimeCounter != null) {
            operationTimeCounter.cancel();
        }
        // Milliseconds from now until the expiry time; this is less than one day because of the
        // check above.
        long millisInFuture = TimeUtils.getTimeSpanByNow(redPackageBean.getExpiryTime(), TimeConstants.MSEC);
        operationTimeCounter = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Treating the remaining milliseconds as a UTC time of day turns them into hours,
                // minutes and seconds; for example 3,725,000 ms is shown as 01:02:05, which holds
                // because the span is under 24 hours.
                tv_status.setText(String.format("%s后失效", Instant.ofEpochMilli(millisUntilFinished).atZone(ZoneId.of("UTC")).format(DateTimeFormatter.ofPattern("HH:mm:ss"))));
            }
            @Override
            public void onFinish() {
                tv_status.setText("已失效");
                // Changing the bean to status 2 makes the rebind below take the expired branch,
                // with a gray button and the button disabled.
                redPackageBean.setStatus(2);
                notifyItemChanged(quickViewHolder.getLayoutPosition());
            }
        }.start();

        countDownCounters.put(quickViewHolder.getLayoutPosition(), operationTimeCounter);
        // Stored on the view so that the next bind of this holder can find and cancel this timer.
        tv_status.setTag(R.id.tv_status, operationTimeCounter);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_red_package_my, viewGroup);
    }
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        Log.e("TAG", "size :  "+countDownCounters.size());
        // Cancels every stored timer; the entries stay in the array.
        for (int i = 0, length = countDownCounters.size(); i < length; i++) {
            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}

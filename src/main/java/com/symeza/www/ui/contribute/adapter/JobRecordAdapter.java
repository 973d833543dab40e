/*
 * Binds task period records: name, date range, daily and active task tallies, and a status label
 * from the numeric period status. Whether the active tally shows depends on adapter-wide state set
 * through setCurLevel, which rebinds every row.
 */
package com.symeza.www.ui.contribute.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.ui.contribute.bean.TaskRecord2Bean;

public class JobRecordAdapter extends BaseQuickAdapter<TaskRecord2Bean.ResultDTO, QuickViewHolder> {


    private double curLevel;
    private boolean showActivity;

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, TaskRecord2Bean.ResultDTO resultDTO) {
        //进行状态（1-未开始，2-进行中，3-已结束）
        int taskPeriodStatus = resultDTO.getTaskPeriodStatus();

        // Each time string is cut at its first space and only the part before it is kept; a time
        // without a space is shown whole.
        quickViewHolder
                .setText(R.id.tv_title, resultDTO.getTaskPeriodName())
                .setText(R.id.tv_time, String.format("任务时间： %s 至%s", resultDTO.getStartTime().split(" ")[0], resultDTO.getEndTime().split(" ")[0]))
                .setText(R.id.tv_job_1, String.format("每日任务：%s/%s天", resultDTO.getDailyTaskCompleteCount(), resultDTO.getDailyTaskTotalCount()))
                .setText(R.id.tv_job_2, String.format("活跃任务：%s/%s个", resultDTO.getActiveTaskCompleteCount(), resultDTO.getActiveTaskTotalCount()))
                .setText(R.id.tv_status, taskPeriodStatus == 1 ? "未开始" : (taskPeriodStatus == 2) ? "进行中" : (taskPeriodStatus == 3) ? "已结束" : "其他");
        // The active tally shows only when showActivity is true and curLevel is at least 25.
        // INVISIBLE keeps its space in the layout.
        quickViewHolder.getView(R.id.tv_job_2).setVisibility(showActivity ? View.VISIBLE : View.INVISIBLE);
        if (curLevel < 25) {
            quickViewHolder.getView(R.id.tv_job_2).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_job_record, viewGroup);
    }

    /**
     * notifyDataSetChanged is needed because both flags affect rows already on screen.
     */
    public void setCurLevel(double val, boolean activity) {
        this.curLevel = val;
        this.showActivity = activity;
        notifyDataSetChanged();
    }
}

/*
 * Shows a list of task periods in a PopupWindow. The constructor inflates the layout and fills a
 * RecyclerView through the inner adapter with the given list. It wires item clicks to report the
 * tapped index to the caller's listener and then close. Touches on the root view that end inside
 * its height also close the window. The three-argument constructor is the one that sets the
 * listener that item clicks call.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.ui.contribute.bean.TaskPeriodBean;

import java.util.List;

public class TaskPopWindow extends PopupWindow implements View.OnTouchListener {

    private View view;
    private RecyclerView re;
    private Context context;
    private TaskAdapter adapter;
    /**
     * Holds the last tapped index; it stays 0 until an item is tapped.
     */
    private int clickPosition = 0;
    private List<TaskPeriodBean.ResultDTO.ResultsDTO> areaList;
    private OnClickDismissListener onClickDismissListener;


    public TaskPopWindow(Context context, List<TaskPeriodBean.ResultDTO.ResultsDTO> areaList, OnClickDismissListener onClickDismissListener) {
        // The listener is assigned only after the chained constructor returns, which works because
        // the click handler reads the field only when an item is tapped.
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, areaList);
        this.onClickDismissListener = onClickDismissListener;
    }

    public TaskPopWindow(Context context, int width, int height, List<TaskPeriodBean.ResultDTO.ResultsDTO> areaList) {
        super(context);
        this.areaList = areaList;
        this.context = context;
        this.setWidth(width);
        this.setFocusable(true);
        // Outside touches combined with a non-null transparent background let a tap outside the
        // window close it.
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setTouchable(true);
        view = LayoutInflater.from(context).inflate(R.layout.layout_popu_task, null);
        setContentView(view);
        re = (RecyclerView) view.findViewById(R.id.re_area);
        adapter = new TaskAdapter();
        re.setLayoutManager(new LinearLayoutManager(context));
        re.setAdapter(adapter);
        // 有数据时提交列表
        if (areaList != null) adapter.submitList(areaList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<TaskPeriodBean.ResultDTO.ResultsDTO>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<TaskPeriodBean.ResultDTO.ResultsDTO, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The index is the adapter position, which follows the order of areaList, so the
                // caller can look the item up there.
                clickPosition = i;
                onClickDismissListener.clickDismiss(clickPosition);
                dismiss();
            }
        });
        view.setOnTouchListener(this);
    }

    public interface OnClickDismissListener {
        void clickDismiss(int position);
    }

    public class TaskAdapter extends BaseQuickAdapter<TaskPeriodBean.ResultDTO.ResultsDTO, QuickViewHolder> {
        @Override
        protected void onBindViewHolder(@NonNull QuickViewHolder holder, int i, TaskPeriodBean.ResultDTO.ResultsDTO resultsDTO) {
            // Each row shows only the task period name, in the tv_value view of adapter_area_item.
            holder.setText(R.id.tv_value, resultsDTO.getTaskPeriodName());
        }


        @NonNull
        @Override
        protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
            return new QuickViewHolder(R.layout.adapter_area_item, viewGroup);
        }
    }

    // 实现 onTouch 方法
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Height is read at touch time, and Y is relative to the root view, so a release inside
        // the content satisfies y_cord < height.
        int height = this.view.getHeight();
        int y_cord = (int) motionEvent.getY();

        // 点击区域判断
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Only the up event closes the window, and returning true for every event consumes the
            // whole gesture on the root view.
            if (y_cord < height) {
                // 抬起位置在内容视图高度以内，关闭 PopupWindow
                dismiss();
            }
        }

        // 返回 true，表示消费了触摸事件
        return true;
    }

}

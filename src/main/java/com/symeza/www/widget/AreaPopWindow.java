/*
 * Shows a list of area entries in a popup built on AreaAdapter and reports the tapped row's
 * position. The three-argument constructor delegates to the four-argument one, which configures
 * the popup, inflates the layout, submits the list and registers the row click handler, and then
 * stores the callback. A row tap hands its position to clickDismiss before dismissing, and a
 * release on the root view above its bottom edge dismisses with no callback.
 */
package com.symeza.www.widget;

import android.content.Context;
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
import com.symeza.www.R;
import com.symeza.www.ui.dccenter.adapter.AreaAdapter;
import com.symeza.www.ui.dccenter.bean.DCAreaBean;

import java.util.List;

public class AreaPopWindow extends PopupWindow implements View.OnTouchListener {
    private Context context;
    private View view;
    private RecyclerView re;
    private AreaAdapter adapter;

    private List<DCAreaBean.ResultDTO> areaList;

    private int clickPosition = 0;

    private OnClickDismissListener onClickDismissListener;

    public AreaPopWindow(Context context, List<DCAreaBean.ResultDTO> areaList, OnClickDismissListener onClickDismissListener) {
        // The callback is set here after the delegated constructor has registered the click
        // handler; the handler reads the field only when a row is tapped, so it sees this value.
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, areaList);
        this.onClickDismissListener = onClickDismissListener;
    }

    public AreaPopWindow(Context context, int width, int height, List<DCAreaBean.ResultDTO> areaList) {
        super(context);
        this.areaList = areaList;
        this.context = context;
        setWidth(width);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setTouchable(true);//响应点击事件
        view = LayoutInflater.from(context).inflate(R.layout.layout_popu_area, null);
        setContentView(view);
        re = (RecyclerView) view.findViewById(R.id.re_area);
        adapter = new AreaAdapter();
        re.setLayoutManager(new LinearLayoutManager(context));
        re.setAdapter(adapter);
        // With a null list nothing is submitted, and the adapter gets no data from this
        // constructor.
        if (this.areaList != null) {
            adapter.submitList(this.areaList);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DCAreaBean.ResultDTO>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<DCAreaBean.ResultDTO, ?> adapter,
                                @NonNull View view, int position) {
                clickPosition = position;
                onClickDismissListener.clickDismiss(clickPosition);
                dismiss();
            }
        });
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int height = view.getHeight();
        int y = (int) event.getY();

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                dismiss();
            }
        }

        return true;
    }

    public interface OnClickDismissListener{
        void clickDismiss(int clickPos);
    }


}

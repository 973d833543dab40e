/*
 * Builds a dropdown filter panel in a PopupWindow that opens just below an anchor view and offers
 * three panels: distance tags, sort tags and a category list built from mList. The constructor
 * stores its arguments and runs init(), which inflates the layout, fills the two tag panels, shows
 * the distance panel first and configures the popup. Callers then use show(), dismiss() and
 * setSelPo() to open it and switch panels. Every choice reaches
 * OnCategoryClickListener.categoryClick with an action code as its first argument: 4 for distance,
 * 5 for sort, 6 for category, and -10 whenever the popup closes.
 */
package com.symeza.www.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.ui.main.bean.ShopDataBean;
import com.symeza.www.widget.flowlayout.FlowLayout;
import com.symeza.www.widget.flowlayout.TagAdapter;
import com.symeza.www.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CategoryFilterDialog {

    private Context context;
    private View anchorView;
    /**
     * Top-level categories; setSelPo's selPo indexes into this list, and the chosen entry's
     * children fill the category panel.
     */
    private List<ShopDataBean.ChildDTO> mList;
    private PopupWindow popupWindow;
    private LinearLayout near;
    private TagFlowLayout flowlayout;
    private TagFlowLayout flowlayout2;
    private RecyclerView re_kind;
    /**
     * Screen y coordinate at or above which the touch interceptor consumes touches; it is also
     * subtracted from screenHeight to size the popup.
     */
    private int topHeight;
    private int screenHeight;
    private OnCategoryClickListener onCategoryClickListener;
    private KindAdapter adapter;
    private TextView tv_addr_name;
    private String addrs;

    public CategoryFilterDialog(Context context, View anchorView, List<ShopDataBean.ChildDTO> mList, int screenHeight, int topHeight,
                                String addrs, OnCategoryClickListener onCategoryClickListener) {
        this.context = context;
        this.anchorView = anchorView;
        this.mList = mList;
        this.screenHeight = screenHeight;
        this.topHeight = topHeight;
        this.onCategoryClickListener = onCategoryClickListener;
        this.addrs = addrs;
        init();
    }

    /**
     * Must run once, from the constructor, because it sets the view, adapter and popup fields that
     * show, dismiss and setSelPo read later.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        // 1. 创建一个布局
        View contentView = LayoutInflater.from(context).inflate(R.layout.category_filter_layout, null);
        flowlayout = (TagFlowLayout) contentView.findViewById(R.id.flowlayout);
        flowlayout2 = (TagFlowLayout) contentView.findViewById(R.id.flowlayout2);
        near = (LinearLayout) contentView.findViewById(R.id.near);
        re_kind = (RecyclerView) contentView.findViewById(R.id.re_kind);
        tv_addr_name = (TextView) contentView.findViewById(R.id.tv_addr_name);
        adapter = new KindAdapter();
        re_kind.setLayoutManager(new LinearLayoutManager(context));
        re_kind.setAdapter(adapter);
        tv_addr_name.setText(addrs);
        initNear();
        initSort();
        // Starts on the distance panel (1); selPo only matters when the panel is 3.
        changeChooseBg(1, 0); // 默认初始值
        contentView.findViewById(R.id.lin_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // 2. 创建一个 PopupWindow
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight - topHeight), true);
        // 3. 设置 PopupWindow 的属性
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(false); // 允许穿透点击
        // Returning true consumes the touch before the popup's content sees it, so touches at raw
        // y <= topHeight are taken here and lower ones reach the panel; with topHeight 300, y 300
        // returns true and y 301 returns false.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Rect rect = new Rect();
                contentView.getGlobalVisibleRect(rect);
                return (int) motionEvent.getRawY() > topHeight ? false : true;
            }
        });
        // Runs on every close, including the ones after a tag or row click, so the listener gets
        // -10 right after 4, 5 or 6.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onCategoryClickListener.categoryClick(-10, "", "");
            }
        });
        // The code sent is the item's code as text: the parent id for the leading "全部" row,
        // otherwise a child id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<BaseBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<BaseBean, ?> adapter, @NonNull View view, int position) {
                onCategoryClickListener.categoryClick(6, String.valueOf(adapter.getItem(position).getCode()),
                        adapter.getItem(position).getMessage());
                dismiss();
            }
        });

        popupWindow.setElevation(16);
    }

    /**
     * Sort panel (2): four fixed labels; a click reports code 5 with the tag index as text and its
     * label, then closes the popup.
     */
    private void initSort() {
        List<String> sList = new ArrayList<>();
        sList.add("智能排序");
        sList.add("销量优先");
        sList.add("好评优先");
        sList.add("距离优先");
        flowlayout2.setAdapter(new TagAdapter<String>(sList) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_near, flowlayout2, false);
                tv.setText(item);
                return tv;
            }
        });
        flowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                onCategoryClickListener.categoryClick(5, String.valueOf(position), sList.get(position));
                dismiss();
                return false;
            }
        });
    }

    /**
     * One row per BaseBean, showing only its message in tv_title of adapter_kind.
     */
    private class KindAdapter extends BaseQuickAdapter<BaseBean, QuickViewHolder> {

        @Override
        protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, BaseBean baseBean) {
            quickViewHolder.setText(R.id.tv_title, baseBean.getMessage());
        }

        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
            return new QuickViewHolder(R.layout.adapter_kind, viewGroup);
        }
    }

    /**
     * Rebuilds the category list for mList entry position; an index outside mList throws
     * IndexOutOfBoundsException. When that entry has no child list, any rows already shown are
     * cleared and nothing is added.
     */
    private void initKind(int position) {
        List<BaseBean> list = new ArrayList<>();
        if (mList.get(position).getChild() == null) {
            if (adapter != null && adapter.getItemCount() > 0) {
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
            }
            return;
        }
        // Children with id 0 are skipped; e.g. parent id 12 named "X" with children ids 0, 5 and 7
        // gives rows "全部X" (12), child 5, child 7.
        mList.get(position).getChild().forEach(it -> {
            if (it.getId() != 0) {
                BaseBean baseBean = new BaseBean();
                baseBean.setCode(it.getId());
                baseBean.setMessage(it.getTypeName());
                list.add(baseBean);
            }
        });
        BaseBean baseBean = new BaseBean();
        baseBean.setCode(mList.get(position).getId());
        baseBean.setMessage("全部" + mList.get(position).getTypeName());
        // Row 0 always stands for the whole parent category, even when every child was skipped.
        list.add(0, baseBean);
        adapter.submitList(list);
    }

    /**
     * Opens only when not already showing; x is the anchor's left edge and y its bottom edge on
     * screen, e.g. an anchor at (0, 280) with height 120 puts the popup at (0, 400).
     */
    public void show() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            // 显示 PopupWindow
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1] + anchorView.getHeight();
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        }
    }

    /**
     * Does nothing when the popup is already closed; otherwise closing it triggers the -10
     * callback.
     */
    public void dismiss() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Distance panel (1): seven fixed labels; a click reports code 4 with the tag index as text (0
     * for the first) and its label, then closes the popup.
     */
    private void initNear() {
        List<String> sList = new ArrayList<>();
        sList.add("附近");
        sList.add("500m");
        sList.add("1KM");
        sList.add("3KM");
        sList.add("5KM");
        sList.add("10KM");
        sList.add("20KM");
        flowlayout.setAdapter(new TagAdapter<String>(sList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_near, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                onCategoryClickListener.categoryClick(4, String.valueOf(position), sList.get(position));
                dismiss();
                return false;
            }
        });
    }

    /**
     * 切换显示的面板：1 附近，2 排序，3 分类
     *
     * @param position 面板类型
     * @param selPo    分类下标
     */
    private void changeChooseBg(int position, int selPo) {
        // Any value other than 1, 2 or 3 hides all three panels.
        near.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        flowlayout2.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        re_kind.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        if (position == 3) {
            // The category list depends on selPo, so it is rebuilt each time panel 3 is chosen.
            initKind(selPo);
        }
    }

    /**
     * -1 keeps the category panel when it is showing and rebuilds it for selPo; when it is not
     * showing, -1 reaches changeChooseBg and hides all panels.
     */
    public void setSelPo(int position, int selPo) {
        if (position == -1 && re_kind.getVisibility() == View.VISIBLE) {
            changeChooseBg(3, selPo);
        } else {
            changeChooseBg(position, selPo);
        }
    }

    /**
     * The first argument is the action code (4, 5, 6 or -10), type is an index or id as text and
     * name the shown label; both strings are empty for -10.
     */
    public interface OnCategoryClickListener {
        void categoryClick(int position, String type, String name);
    }

}

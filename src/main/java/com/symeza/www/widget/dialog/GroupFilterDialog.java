/*
 * Shows a full-width filter popup below an anchor view with three panels: distance tags, sort tags
 * and a category list built from mList. Each pick reports a type code and a value through
 * OnCategoryClickListener (4 for distance, 5 for sort, 6 for category) and then closes the popup.
 * Closing fires a further -10 callback from the dismiss listener. setSelPo chooses the visible
 * panel, and for the category panel it rebuilds the list for the given mList index. Everything is
 * built once in the constructor; show and dismiss only toggle the same PopupWindow.
 */
package com.symeza.www.widget.dialog;

import android.content.Context;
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
import androidx.annotation.Nullable;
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

public class GroupFilterDialog {
    private Context context;
    private PopupWindow popupWindow;
    private View anchorView;
    private LinearLayout near;
    private TagFlowLayout flowlayout;
    private TagFlowLayout flowlayout2;
    private RecyclerView re_kind;
    private List<ShopDataBean> mList;
    /**
     * The popup height is screenHeight minus topHeight, and topHeight is also the raw-Y limit for
     * touches that the interceptor swallows.
     */
    private int screenHeight;
    private int topHeight;
    private String addrs;
    private TextView tv_addr_name;
    private OnCategoryClickListener onCategoryClickListener;
    private KindAdapter adapter;

    public GroupFilterDialog(Context context, View anchorView, List<ShopDataBean> mList, int screenHeight, int topHeight, String addrs, OnCategoryClickListener onCategoryClickListener) {
        this.context = context;
        this.anchorView = anchorView;
        this.mList = mList;
        this.screenHeight = screenHeight;
        this.topHeight = topHeight;
        this.onCategoryClickListener = onCategoryClickListener;
        this.addrs = addrs;
        init();
    }

    private void init() {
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
        // Starts with the distance panel visible; pos is not used for type 1.
        changeChooseBg(1, 0);
        contentView.findViewById(R.id.lin_other).setOnClickListener(view -> dismiss());
        // Fills the height below topHeight. Example: 2000 − 300 = 1700 px.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight - topHeight, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The popup was created focusable, and this turns that off, so the popup does not take
        // input focus.
        popupWindow.setFocusable(false);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Rect rect = new Rect();
                contentView.getGlobalVisibleRect(rect);
                // Touches whose raw screen Y is at most topHeight are consumed and go nowhere; all
                // other touches reach the popup as usual.
                int x = (int) event.getRawY();
                if (x <= topHeight) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including the one right after a pick. A pick therefore
                // yields two callbacks: its own code first, then -10 with empty strings.
                onCategoryClickListener.categoryClick(-10, "", "");
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<BaseBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<BaseBean, ?> adapter, @NonNull View view, int i) {
                // Sends the row's code and label. Row 0 is the added all-entry, so it carries the
                // parent category's id.
                onCategoryClickListener.categoryClick(6, String.valueOf(adapter.getItem(i).getCode()), adapter.getItem(i).getMessage());
                dismiss();
            }
        });
        popupWindow.setElevation(16);
    }

    private void initSort() {
        List<String> sList = new ArrayList<>();
        sList.add("智能排序");
        sList.add("销量优先");
        sList.add("好评优先");
        sList.add("距离优先");
        flowlayout2.setAdapter(new TagAdapter<String>(sList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView mView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_near, flowlayout2, false);
                mView.setText(o);
                return mView;
            }
        });
        flowlayout2.setOnTagClickListener((view, position, parent) -> {
            // curPo is the tag index as a string, e.g. "2" for the third sort label.
            onCategoryClickListener.categoryClick(5, String.valueOf(position), sList.get(position));
            dismiss();
            return false;
        });
    }

    /**
     * Rebuilds the category list from mList at pos, which must be a valid index. Children with id
     * 0 are dropped, and an entry with the parent's id and 全部 plus its name goes first. Example: a
     * parent with id 12 and children with ids 0, 5 and 7 gives codes [12, 5, 7].
     */
    private void initKind(int pos) {
        List<BaseBean> list = new ArrayList<>();
        // With no children, the list is emptied rather than left showing the previous category's
        // items.
        if (mList.get(pos).getChild() == null) {
            if (adapter != null && adapter.getItemCount() > 0) {
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
            }
            return;
        }
        mList.get(pos).getChild().forEach(userServiceDTO -> {
            if (userServiceDTO.getId() != 0) {
                BaseBean bean = new BaseBean();
                bean.setCode(userServiceDTO.getId());
                bean.setMessage(userServiceDTO.getTypeName());
                list.add(bean);
            }
        });
        BaseBean bean = new BaseBean();
        bean.setCode(mList.get(pos).getId());
        bean.setMessage("全部" + mList.get(pos).getTypeName());
        list.add(0, bean);
        adapter.submitList(list);
    }

    public void show() {
        // The check prevents a second show while the popup is already open.
        if (popupWindow != null && !popupWindow.isShowing()) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1] + anchorView.getHeight();
            // Places the popup's top-left corner at the anchor's left edge, just under its bottom,
            // in screen coordinates.
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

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
            public View getView(FlowLayout parent, int position, String o) {
                TextView mView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_near, flowlayout, false);
                mView.setText(o);
                return mView;
            }
        });
        flowlayout.setOnTagClickListener((view, position, parent) -> {
            onCategoryClickListener.categoryClick(4, String.valueOf(position), sList.get(position));
            dismiss();
            return false;
        });
    }

    /**
     * Type 1, 2 or 3 shows the distance, sort or category panel; any other value hides all three.
     */
    private void changeChooseBg(int type, int pos) {
        near.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        flowlayout2.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        re_kind.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        if (type == 3) initKind(pos);
    }

    public void setSelPo(int type, int pos) {
        // -1 refreshes the category list for pos only when that panel is already showing.
        // Otherwise type is applied as given, so -1 with the list hidden hides every panel.
        if (type == -1 && re_kind.getVisibility() == View.VISIBLE) {
            changeChooseBg(3, pos);
        } else {
            changeChooseBg(type, pos);
        }
    }

    public void setDefault() {
        flowlayout.setCurrentPositon(0);
    }

    public interface OnCategoryClickListener {
        /**
         * type is one of the codes 4, 5, 6 or -10. curPo is a tag index or category id as a
         * string, and curName is the label shown, both empty for -10.
         */
        void categoryClick(int type, String curPo, String curName);
    }

    /**
     * Category rows inflated from adapter_kind, each showing its BaseBean message in tv_title.
     */
    private class KindAdapter extends BaseQuickAdapter<BaseBean, QuickViewHolder> {
        @Override
        protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable BaseBean item) {
            holder.setText(R.id.tv_title, item.getMessage());
        }

        @NonNull
        @Override
        protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.adapter_kind, parent);
        }
    }
}

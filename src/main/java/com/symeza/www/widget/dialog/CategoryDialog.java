/*
 * Shows a category picker as a popup window placed just below an anchor view, with the categories
 * laid out as tags in a flow layout. The constructor builds the popup at once from the list and
 * makes it screenHeight minus topHeight tall. show and dismiss act only when the popup is in the
 * matching showing state. Results go to one listener: a tag click reports its position and
 * category id, and every dismissal, including the one after a tag click, reports -10 with an empty
 * id.
 */
package com.symeza.www.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.symeza.www.R;
import com.symeza.www.ui.main.bean.ShopDataBean;
import com.symeza.www.widget.flowlayout.FlowLayout;
import com.symeza.www.widget.flowlayout.TagAdapter;
import com.symeza.www.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class CategoryDialog {
    private PopupWindow popupWindow;
    private View anchorView;
    private Context context;
    private TagFlowLayout flowlayout;
    /**
     * The same list given to the adapter; tag clicks look up ids in it by position.
     */
    private List<ShopDataBean.ChildDTO> mList;
    private OnCategoryClickListener onCategoryClickListener;
    /**
     * The popup height is screenHeight minus topHeight, and topHeight also marks the screen Y at
     * or above which touches are intercepted.
     */
    private int screenHeight;
    private int topHeight;

    public CategoryDialog(Context context, View anchorView, List<ShopDataBean.ChildDTO> list, int screenHeight, int topHeight, OnCategoryClickListener onCategoryClickListener) {
        this.context = context;
        this.anchorView = anchorView;
        this.onCategoryClickListener = onCategoryClickListener;
        this.mList = list;
        this.screenHeight = screenHeight;
        this.topHeight = topHeight;
        init();
    }

    private void init() {
        // Inflated without a parent, so the popup's own width and height decide its size.
        View view = LayoutInflater.from(context).inflate(R.layout.category_dialog_item, null);
        flowlayout = view.findViewById(R.id.flowlayout);

        // Tapping lin_other closes the popup, which also fires the dismiss listener.
        view.findViewById(R.id.lin_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initCategory();

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                screenHeight - topHeight, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Overrides the focusable flag passed to the constructor, so the popup does not take
        // focus.
        popupWindow.setFocusable(false);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                // 拦截顶部区域内的触摸
                if ((int) event.getRawY() <= topHeight) {
                    return true;
                }
                return false;
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Fires on every close, whether it comes from lin_other, an outside touch,
                // dismiss() or a tag click.
                onCategoryClickListener.categoryClick(-10, "");
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置popup牌上的阴影
        popupWindow.setElevation(16f);
    }


    private void initCategory() {
        flowlayout.setAdapter(new TagAdapter<ShopDataBean.ChildDTO>(mList) {
            @Override
            public View getView(FlowLayout parent, int position, ShopDataBean.ChildDTO childDTO) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_category, flowlayout, false);
                tv.setText(childDTO.getTypeName());
                return tv;
            }
        });

        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Reported before dismiss, so after a tag click the listener gets the real
                // position first and then -10 from the dismiss listener.
                onCategoryClickListener.categoryClick(position, String.valueOf(mList.get(position).getId()));
                dismiss();
                return false;
            }
        });
    }


    public void show() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            int[] location = new int[2];
            // Puts the popup's top-left corner at the anchor's left edge, just under its bottom:
            // an anchor at screen y 200 with height 120 places the popup at y 320.
            anchorView.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1] + anchorView.getHeight();
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setTabPosition(int position) {
        flowlayout.setCurrentPositon(position);
    }

    public interface OnCategoryClickListener {
        void categoryClick(int position, String typeId);
    }

}

/*
 * Builds a full-screen drop-down filter panel in a PopupWindow with three tabs: a three-level
 * category picker backed by three RecyclerView adapters, a distance tag list and a sort tag list.
 * The constructor inflates and wires everything once, while show and dismiss only toggle the
 * window. Each final pick updates a tab label, reports a type code, an id string and a name
 * through OnCategoryClickListener, then closes the panel. changeChooseBg decides which tab panel
 * is visible and highlighted, and setCurPo and setSelPo let the host restore that state before
 * showing.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.adapter.LifeCategory1Adapter;
import com.symeza.www.adapter.LifeCategory2Adapter;
import com.symeza.www.adapter.LifeCategory3Adapter;
import com.symeza.www.ui.life.searchlist.SearchListActivity;
import com.symeza.www.ui.main.bean.ShopDataBean;
import com.symeza.www.widget.flowlayout.FlowLayout;
import com.symeza.www.widget.flowlayout.TagAdapter;
import com.symeza.www.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TopFilterDialog {


    private View anchorView;

    private android.widget.PopupWindow popupWindow;

    private Context context;

    private TagFlowLayout flowlayout, flowlayout2;
    private LinearLayout lin_addr, lin_near, near, category, lin_filter_type, lin_sort;
    private ImageView iv_location;
    private TextView tv_addr_name;
    private RecyclerView re1, re2, re3;
    private  TextView tv_sel1,tv_sel2,tv_sel3;
    private ImageView iv_sel1,iv_sel2,iv_sel3;

    private LifeCategory1Adapter adapter1;

    private LifeCategory2Adapter adapter2;

    private LifeCategory3Adapter adapter3;

    /**
     * Index in mList of the last top-level item whose children were loaded into the second column;
     * second-level clicks read it to find their parent. It stays 0 until such an item is clicked.
     */
    private int caSelPosition = 0;

    /**
     * Top-level categories, shared with the caller and modified in place: an id-0 entry is
     * inserted at the front, and the child lists of clicked items get one too.
     */
    private List<ShopDataBean> mList;

    private OnCategoryClickListener onCategoryClickListener;

    /**
     * mList must be non-empty, because initCategory reads its first element. All views are built
     * here, so one instance can be shown and dismissed repeatedly.
     */
    public TopFilterDialog(Context context, View anchorView, List<ShopDataBean> mList, OnCategoryClickListener onCategoryClickListener) {
        this.context = context;
        this.anchorView = anchorView;
        this.mList = mList;
        this.onCategoryClickListener = onCategoryClickListener;
        init();
    }

    private void init() {
        // Inflated with a null parent because the PopupWindow created below sets the size.
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.filter_layout, null);

        flowlayout = contentView.findViewById(R.id.flowlayout);
        flowlayout2 = contentView.findViewById(R.id.flowlayout2);
        near = contentView.findViewById(R.id.near);
        lin_sort = contentView.findViewById(R.id.lin_sort);
        lin_near = contentView.findViewById(R.id.lin_near);
        iv_location = contentView.findViewById(R.id.iv_location);
        lin_filter_type = contentView.findViewById(R.id.lin_filter_type);

        category = contentView.findViewById(R.id.category);
        tv_addr_name = contentView.findViewById(R.id.tv_addr_name);
        re1 = contentView.findViewById(R.id.re_c1);
        re2 = contentView.findViewById(R.id.re_c2);
        re3 = contentView.findViewById(R.id.re_c3);

        tv_sel1= contentView.findViewById(R.id.tv_sel_1);
        tv_sel2= contentView.findViewById(R.id.tv_sel_2);
        tv_sel3= contentView.findViewById(R.id.tv_sel_3);
        iv_sel1= contentView.findViewById(R.id.iv_sel_1);
        iv_sel2= contentView.findViewById(R.id.iv_sel_2);
        iv_sel3= contentView.findViewById(R.id.iv_sel_3);

        lin_addr = contentView.findViewById(R.id.lin_addr);
        // The search field does not filter here; it opens SearchListActivity and closes the panel.
        contentView.findViewById(R.id.edt_search).setOnClickListener((v) -> {
            context.startActivity(new Intent(context, SearchListActivity.class));
            dismiss();
        });
        initCategory();
        initNear();
        initSort();
        // The panel opens on the category tab, and the three tab clicks below switch panels
        // without closing.
        changeChooseBg(1);
        // Both the surrounding area and the back row close the panel.
        contentView.findViewById(R.id.lin_other).setOnClickListener((v) -> {
            dismiss();
        });
        contentView.findViewById(R.id.lin_back).setOnClickListener(v -> dismiss());
        lin_filter_type.setOnClickListener((v -> {
            changeChooseBg(1);
        }));
        lin_near.setOnClickListener((v -> {
            changeChooseBg(2);
        }));
        lin_sort.setOnClickListener((v -> {
            changeChooseBg(3);
        }));

        // The window fills the screen in both dimensions, and the focusable flag makes it take
        // input focus while shown.
        popupWindow = new android.widget.PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        // A fully transparent background, so only the inflated layout's own colors show.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setElevation(16f);

    }


    private void initCategory() {
        adapter1 = new LifeCategory1Adapter();
        re1.setLayoutManager(new LinearLayoutManager(context));
        re1.setAdapter(adapter1);
        adapter2 = new LifeCategory2Adapter();
        re2.setLayoutManager(new LinearLayoutManager(context));
        re2.setAdapter(adapter2);
        adapter3 = new LifeCategory3Adapter();
        re3.setLayoutManager(new LinearLayoutManager(context));
        re3.setAdapter(adapter3);

        // Prepends a synthetic id-0 entry only when the first item is not one already, so a second
        // dialog built on the same list adds no duplicate. Example: [A(5), B(7)] becomes [id 0, A,
        // B], and a later constructor sees id 0 first and adds nothing.
        if (mList.get(0).getId() != 0) {
            ShopDataBean bean = new ShopDataBean();
            bean.setId(0);
            bean.setTypeName("全部分类");
            mList.add(0, bean);
        }
        adapter1.submitList(mList);

        // On a top-level click, deeper selections and the third column are cleared first, so stale
        // picks never outlive a change of parent.
        adapter1.setOnItemClickListener((adapter, view, selPosition) -> {
            ShopDataBean item = adapter.getItem(selPosition);
            adapter2.setSelectedPosition(-1);
            adapter3.setSelectedPosition(-1);
            adapter3.submitList(null);


            // The id-0 entry reports type -1 with an empty id and closes immediately.
            if (item.getId() == 0) {
                adapter1.setSelectedPosition(0);
                onCategoryClickListener.categoryClick(-1, "", "全部分类");
                dismiss();
                return;
            }


            // Same once-only id-0 insertion, into the clicked item's own child list; because the
            // bean is mutated, it persists across later opens.
            if (item.getChild() != null && !item.getChild().isEmpty() && item.getChild().get(0).getId() != 0) {
                ShopDataBean.ChildDTO child = new ShopDataBean.ChildDTO();
                child.setId(0);
                child.setTypeName("全部分类");
                item.getChild().add(0, child);
            }


            List<ShopDataBean.ChildDTO> childDTOList = item.getChild();


            adapter1.setSelectedPosition(selPosition);

            // A top-level item without children is a final pick and reports type 1 with its own
            // id.
            if (childDTOList == null || childDTOList.isEmpty()) {
                tv_sel1.setText(item.getTypeName());
                onCategoryClickListener.categoryClick(1, String.valueOf(item.getId()), item.getTypeName());
                dismiss();
                return;
            }


            // Otherwise its children fill the second column, and the parent index is remembered
            // for the next level.
            adapter2.submitList(childDTOList);
            caSelPosition = selPosition;
        });

        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ShopDataBean.ChildDTO>() {
            @Override
            public void onClick(BaseQuickAdapter<ShopDataBean.ChildDTO, ?> baseQuickAdapter, View view, int selPosition) {
                adapter3.setSelectedPosition(-1);
                adapter3.submitList(null);

                ShopDataBean.ChildDTO childDTO = baseQuickAdapter.getItem(selPosition);


                //全部分类
                if (caSelPosition == 0 && childDTO.getId() == 0) {
                    // This path reports type -1 with id "0", whereas the top-level id-0 entry
                    // reports an empty id.
                    adapter2.submitList(null);
                    tv_sel1.setText("全部分类");
                    onCategoryClickListener.categoryClick(-1, "0", "全部分类");
                    dismiss();
                    return;
                }


                // An id-0 second-level entry stands for the whole parent and reports type 1 with
                // the parent's id. Example: caSelPosition 2 holding id 7 gives categoryClick(1,
                // "7", parent name).
                if (childDTO.getId() == 0) {
                    adapter2.setSelectedPosition(0);
                    tv_sel1.setText(mList.get(caSelPosition).getTypeName());
                    onCategoryClickListener.categoryClick(1, String.valueOf(mList.get(caSelPosition).getId()), mList.get(caSelPosition).getTypeName());
                    dismiss();
                    return;
                }


                List<ShopDataBean.ChildDTO.ChildDTO2> childDTO2List;

                if (childDTO.getId() == 0) {
                    childDTO2List = getCategoryData3By1(caSelPosition);
                } else {
                    childDTO2List = childDTO.getChild();
                }


                // The second-level row is highlighted before the leaf check, so it stays marked
                // while the third column is shown.
                adapter2.setSelectedPosition(selPosition);

                // A second-level item without children is final and reports type 2.
                if (childDTO2List == null || childDTO2List.isEmpty()) {
                    tv_sel1.setText(childDTO.getTypeName());
                    onCategoryClickListener.categoryClick(2, String.valueOf(childDTO.getId()), childDTO.getTypeName());
                    dismiss();
                    return;
                }

                // The panel stays open so a third-level item can be chosen.
                adapter3.submitList(childDTO2List);
            }
        });

        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ShopDataBean.ChildDTO.ChildDTO2>() {
            @Override
            public void onClick(BaseQuickAdapter<ShopDataBean.ChildDTO.ChildDTO2, ?> baseQuickAdapter, View view, int selPosition) {
                // Third-level items are always final picks; they report type 3 with their own id.
                ShopDataBean.ChildDTO.ChildDTO2 childDTO2 = baseQuickAdapter.getItem(selPosition);
                adapter3.setSelectedPosition(selPosition);
                tv_sel1.setText(childDTO2.getTypeName());
                onCategoryClickListener.categoryClick(3, String.valueOf(childDTO2.getId()), childDTO2.getTypeName());
                dismiss();
            }
        });
    }


    /**
     * Flattens every second-level entry under every top-level item into fresh copies, skipping
     * id-0 entries, then prepends a new id-0 entry. Items whose child list is null contribute
     * nothing.
     */
    private List<ShopDataBean.ChildDTO> getCategoryData2() {
        List<ShopDataBean.ChildDTO> childDTOS = new ArrayList<>();
        mList.forEach(e -> {
            if (e.getChild() != null) {
                e.getChild().forEach(c -> {
                    if (c.getId() != 0) {
                        ShopDataBean.ChildDTO childDTO = new ShopDataBean.ChildDTO();
                        childDTO.setId(c.getId());
                        childDTO.setTypeName(c.getTypeName());
                        childDTOS.add(childDTO);
                    }

                });
            }
        });

        ShopDataBean.ChildDTO childDTO = new ShopDataBean.ChildDTO();
        childDTO.setId(0);
        childDTO.setTypeName("全部分类");
        childDTOS.add(0, childDTO);
        return childDTOS;
    }

    /**
     * Flattens every third-level entry in the tree into fresh copies, with no id-0 entry added;
     * null child lists at either level are skipped.
     */
    private List<ShopDataBean.ChildDTO.ChildDTO2> getCategoryData3() {
        List<ShopDataBean.ChildDTO.ChildDTO2> childDTO2S = new ArrayList<>();
        mList.forEach(e -> {
            if (e.getChild() != null) {
                e.getChild().forEach(c -> {
                    if (c.getChild() != null) {
                        c.getChild().forEach(d -> {
                            ShopDataBean.ChildDTO.ChildDTO2 childDTO2 = new ShopDataBean.ChildDTO.ChildDTO2();
                            childDTO2.setId(d.getId());
                            childDTO2.setTypeName(d.getTypeName());
                            childDTO2S.add(childDTO2);
                        });
                    }

                });
            }
        });

        return childDTO2S;
    }


    /**
     * Same flattening restricted to the top-level item at position1 in mList; that item's own
     * child list must be non-null.
     */
    private List<ShopDataBean.ChildDTO.ChildDTO2> getCategoryData3By1(int position1) {
        List<ShopDataBean.ChildDTO.ChildDTO2> childDTO2S = new ArrayList<>();
        ShopDataBean item = mList.get(position1);
        item.getChild().forEach(c -> {
            if (c.getChild() != null) {
                c.getChild().forEach(d -> {
                    ShopDataBean.ChildDTO.ChildDTO2 childDTO2 = new ShopDataBean.ChildDTO.ChildDTO2();
                    childDTO2.setId(d.getId());
                    childDTO2.setTypeName(d.getTypeName());
                    childDTO2S.add(childDTO2);
                });
            }

        });
        return childDTO2S;
    }


    private void initSort() {


        // Four fixed labels; a tag's index, not its text, is reported as the id.
        List<String> sortList = new ArrayList<>();
        sortList.add("智能排序");
        sortList.add("销量优先");
        sortList.add("好评优先");
        sortList.add("距离优先");


        flowlayout2.setAdapter(new TagAdapter<String>(sortList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {


                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_near,
                        flowlayout2, false);

                tv.setText(s);

                return tv;
            }
        });

        flowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int selPosition, FlowLayout parent) {
                tv_sel3.setText(sortList.get(selPosition));
                // Reports type 5 with the tag index as the id, e.g. the third label gives
                // categoryClick(5, "2", label).
                onCategoryClickListener.categoryClick(5, String.valueOf(selPosition), sortList.get(selPosition));
                dismiss();
                return false;
            }
        });

    }


    /**
     * Does nothing while already showing. Clipping is disabled so the window can extend past the
     * screen bounds; it is pinned to the top and spans the width with zero offsets.
     */
    public void show() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.setClippingEnabled(false);
            popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Does nothing when hidden, so every click handler can call it without checking.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    private void initNear() {
        // Seven fixed labels, reported like the sort tags, by index.
        List<String> nearList = new ArrayList<>();
        nearList.add("附近");
        nearList.add("500m");
        nearList.add("1KM");
        nearList.add("3KM");
        nearList.add("5KM");
        nearList.add("10KM");
        nearList.add("20KM");
        flowlayout.setAdapter(new TagAdapter<String>(nearList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {

                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_near,
                        flowlayout, false);

                tv.setText(s);

                return tv;
            }


        });
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {


            @Override
            public boolean onTagClick(View view, int selPosition, FlowLayout parent) {
                tv_sel2.setText(nearList.get(selPosition));
                // Reports type 4 with the tag index, e.g. "3KM" at index 3 gives categoryClick(4,
                // "3", "3KM").
                onCategoryClickListener.categoryClick(4, String.valueOf(selPosition), nearList.get(selPosition));
                dismiss();
                return false;
            }
        });

    }


    /**
     * Exposes the address row so the host can attach behavior; no listener is set on it within
     * this class.
     */
    public LinearLayout getLin_addr() {
        return lin_addr;
    }


    /**
     * Type codes sent: -1 for all categories, 1, 2 and 3 for the category level picked, 4 for
     * distance and 5 for sort. id is a category id or, for 4 and 5, a tag index.
     */
    public interface OnCategoryClickListener {
        void categoryClick(int type, String id, String name);
    }


    /**
     * Tab 1 is category, 2 is distance and 3 is sort. Any other value hides all three panels and
     * leaves every tab unhighlighted; the location icon follows tab 2.
     */
    private  void changeChooseBg(int current){
        lin_filter_type.setBackgroundResource(current==1?R.drawable.radius6_near_1:R.drawable.radius5_ebebeb_line);
        lin_near.setBackgroundResource(current==2?R.drawable.radius6_near_1:R.drawable.radius5_ebebeb_line);
        lin_sort.setBackgroundResource(current==3?R.drawable.radius6_near_1:R.drawable.radius5_ebebeb_line);
        category.setVisibility(current==1?View.VISIBLE:View.GONE);
        near.setVisibility(current==2?View.VISIBLE:View.GONE);
        flowlayout2.setVisibility(current==3?View.VISIBLE:View.GONE);
        tv_sel1.setTextColor(context.getResources().getColor(current==1?R.color.color_e7381c:R.color.color_333333));
        tv_sel2.setTextColor(context.getResources().getColor(current==2?R.color.color_e7381c:R.color.color_333333));
        tv_sel3.setTextColor(context.getResources().getColor(current==3?R.color.color_e7381c:R.color.color_333333));
        iv_sel1.setBackgroundResource(current==1?R.mipmap.ic_more_4_red:R.mipmap.ic_more_3);
        iv_sel2.setBackgroundResource(current==2?R.mipmap.ic_more_4_red:R.mipmap.ic_more_3);
        iv_sel3.setBackgroundResource(current==3?R.mipmap.ic_more_4_red:R.mipmap.ic_more_3);
        iv_location.setBackgroundResource(current==2?R.mipmap.ic_location_red:R.mipmap.ic_location_n);
    }

    /**
     * type here is a tab number from 1 to 3, not a callback code. For tabs 2 and 3, position must
     * parse as an int or parseInt throws NumberFormatException. An empty position only switches
     * the tab.
     */
    public void setCurPo(int type, String position,String name){
        changeChooseBg(type);
        if(type==1&&!TextUtils.isEmpty(position)){
            tv_sel1.setText(name);
        }

        if(type==2&&!TextUtils.isEmpty(position)){
            tv_sel2.setText(name);
            flowlayout.setCurrentPositon(Integer.parseInt(position));
        }
        if(type==3&&!TextUtils.isEmpty(position)){
            tv_sel3.setText(name);
            flowlayout2.setCurrentPositon(Integer.parseInt(position));
        }
    }

    /**
     * Sets the address label and switches to tab selPosition, with the same 1 to 3 meaning as
     * changeChooseBg.
     */
    public void setSelPo(int selPosition ,String addressName){
        tv_addr_name.setText(addressName);
        changeChooseBg(selPosition);

    }

}

/*
 * Runs a group-buy search screen that combines a local search history, live keyword suggestions
 * and paged results of group-buy goods. The history is kept in the SQLite table "his" as rows with
 * status 4; it is shown as tags in a flow layout and cleared or reloaded through the db helpers
 * below. Typing asks the view model for suggestions, and the keyword LiveData fills the suggestion
 * list. The search button, a suggestion or a history tag writes the keyword into the shared
 * RequestGroup and requests goods. The distance, sort and red-packet filters change that same
 * request and reset paging to 1. The goods observer reads the shared page field to decide whether
 * to replace the list or append to it.
 */
package com.symeza.www.ui.life.searchlist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.adapter.GroupBuyAdapter;
import com.symeza.www.bean.GroupBuyGoodsBean;
import com.symeza.www.bean.TextPosition;
import com.symeza.www.databinding.ActivityGroupBuySearchBinding;
import com.symeza.www.db.MyDatabaseHelper;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.life.lifelist.LifeListViewModel;
import com.symeza.www.ui.main.bean.RequestGroup;
import com.symeza.www.ui.shop.shopdetail.GroupGoodDetailActivity;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.symeza.www.widget.dialog.GroupFilterDialog;
import com.symeza.www.widget.flowlayout.FlowLayout;
import com.symeza.www.widget.flowlayout.TagAdapter;
import com.symeza.www.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Screen state lives in fields shared by the listeners and observers. page must match
 * requestGroup's current page, because the goods observer only replaces the list when page is 1.
 */
public class GroupBuySearchActivity extends BaseActivity<LifeListViewModel, ActivityGroupBuySearchBinding> {
    private GroupBuyAdapter adapter;
    private KeyWordAdapter keyWordAdapter;
    /**
     * 1-based page counter. It is reset to 1 on every new search or filter change and incremented
     * on load-more.
     */
    private int page = 1;
    private int size = 10;
    /**
     * keyWords holds the latest non-empty search text. It drives the search request and the orange
     * highlighting in the suggestion rows.
     */
    private String lat, lng, keyWords = "";

    private SQLiteDatabase db;
    private MyDatabaseHelper dbHelper;
    /**
     * isDown records whether the history tags are expanded past their collapsed 70dp height. isGb
     * records whether the red-packet filter is on.
     */
    private boolean isDown = false, isGb = false;
    private int barHeight = 0, srotType = 1;
    private TagFlowLayout flowlayout;
    private GroupFilterDialog filterPopup;
    /**
     * A single request object is reused for every goods query. Keyword, filters and page
     * accumulate on it between calls.
     */
    private RequestGroup requestGroup = new RequestGroup();
    private final long DELAY = 500;
    private int selTabPosition = 0;

    @Override
    protected void onCreate(View rootView, @Nullable Bundle savedInstanceState) {
        setTVTitle("搜索");
        lat = PreferencesUtils.getString(this, Constant.LAT, "");
        lng = PreferencesUtils.getString(this, Constant.LON, "");
        flowlayout = binding.flowlayout;
        // Default request: sort type 1, first page of 10, a 5000 m radius around the stored
        // coordinates.
        requestGroup.setSortType(srotType);
        requestGroup.setCurrent(1);
        requestGroup.setSize(size);
        requestGroup.setLatitude(lat);
        requestGroup.setDistance(5000);
        requestGroup.setLongitude(lng);

        dbHelper = new MyDatabaseHelper(context);
        // The writable handle is kept open for the screen's lifetime and serves every insert,
        // delete and query on "his".
        db = dbHelper.getWritableDatabase();
        adapter = new GroupBuyAdapter();
        binding.reShop.setLayoutManager(new LinearLayoutManager(this));
        binding.reShop.setAdapter(adapter);
        keyWordAdapter = new KeyWordAdapter();
        binding.reKey.setLayoutManager(new LinearLayoutManager(this));
        binding.reKey.setAdapter(keyWordAdapter);
        TypedValue typedValue = new TypedValue();
        // The action bar height is resolved from the theme. It stays 0 if the attribute is not
        // found, and it is later used to offset the filter dialog.
        if (getTheme().resolveAttribute(androidx.appcompat.R.attr.actionBarSize, typedValue, true)) {
            barHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        }
        setNearBg(false);
        setSortBg(false);
        binding.linGb.setBackgroundResource(isGb ? R.drawable.radius6_fff2f0 : R.drawable.radius6_white);
    }

    @Override
    protected void initView() {
        getDbData();
        binding.btnSearch.setOnClickListener(v -> {
            // keyWords is only set by typing or by a suggestion click. After the field is cleared
            // it keeps the last non-empty text, because the empty branch of the watcher does not
            // reset it.
            if (TextUtils.isEmpty(keyWords)) {
                Toasty.error(this, getString(R.string.input_search)).show();
                return;
            }
            // The keyword is stored in history before the search runs. Repeated searches insert
            // duplicate rows, which the distinct query in getDbData collapses.
            saveDbData(keyWords);
            binding.conHis.setVisibility(View.GONE);
            binding.linShop.setVisibility(View.VISIBLE);
            binding.reKey.setVisibility(View.GONE);
            page = 1;
            requestGroup.setCurrent(1);
            requestGroup.setKeyword(keyWords);
            viewModel.getGroupGoodsList(requestGroup);
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field switches back to the history view and reloads the tags. Any other
                // text becomes keyWords and triggers a suggestion lookup.
                if (editable.length() == 0) {
                    binding.conHis.setVisibility(View.VISIBLE);
                    binding.linShop.setVisibility(View.GONE);
                    binding.linType.setVisibility(View.GONE);
                    binding.reKey.setVisibility(View.GONE);
                    getDbData();
                } else {
                    keyWords = editable.toString();
                    viewModel.getByKeyWords(keyWords);
                }
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the shared page. The observer sees page > 1 and appends
                // instead of replacing.
                page++;
                requestGroup.setCurrent(page);
                viewModel.getGroupGoodsList(requestGroup);
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestGroup.setCurrent(page);
                refreshLayout.setEnableRefresh(true);
                viewModel.getGroupGoodsList(requestGroup);
                binding.refreshLayout.finishRefresh();
            }
        });

        binding.ivDel.setOnClickListener(v -> {
            // The delete button does nothing when no history tags are shown. Otherwise it asks for
            // confirmation before deleting.
            if (flowlayout.getAdapter().getCount() == 0) return;
            CheckDialogView checkDialogView = new CheckDialogView(this);
            checkDialogView.setCancelable(false);
            checkDialogView.show();
            checkDialogView.setBtn_cancel("取消");
            checkDialogView.setMsg("是否删除全部历史记录?");
            checkDialogView.getBtnSure().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkDialogView.dismiss();
                    delDbData();
                }
            });
        });
        binding.ivDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the tag area between wrapping all lines and a fixed 70dp height. The
                // arrow icon flips to match.
                isDown = !isDown;
                binding.ivDown.setBackgroundResource(isDown ? R.mipmap.ic_up_6 : R.mipmap.ic_down_6);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) flowlayout.getLayoutParams();
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = isDown ? ConstraintLayout.LayoutParams.WRAP_CONTENT : DensityUtils.dp2px(GroupBuySearchActivity.this, 70);
                flowlayout.setLayoutParams(layoutParams);
            }
        });

        binding.linNear.setOnClickListener(v -> {
            setNearBg(true);
            showFilterDialog(1);
        });

        binding.linSort.setOnClickListener(v -> {
            setSortBg(true);
            showFilterDialog(2);
        });

        binding.linGb.setOnClickListener(v -> {
            // The background is chosen from the old isGb value before it is flipped. For example,
            // going from off to on sets the highlighted drawable and then red packet 1.
            binding.linGb.setBackgroundResource(isGb ? R.drawable.radius6_white : R.drawable.radius6_fff2f0);
            isGb = !isGb;
            // Off sends null rather than 0, so the red-packet field is cleared on the request.
            requestGroup.setRedPacket(isGb ? 1 : null);
            page = 1;
            requestGroup.setCurrent(1);
            viewModel.getGroupGoodsList(requestGroup);
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Opens the goods detail screen, passing the tapped item's id under Constant.ID.
            bundle.putInt(Constant.ID, Objects.requireNonNull(adapter.getItem(position)).getId());
            startToActivity(GroupGoodDetailActivity.class, bundle);
        });
        keyWordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A suggestion tap searches with that text and saves it to history. Row 0 is the typed
            // text itself, inserted by the keyword observer.
            keyWords = keyWordAdapter.getItem(position);
            page = 1;
            requestGroup.setCurrent(1);
            saveDbData(keyWords);
            binding.reKey.setVisibility(View.GONE);
            binding.conHis.setVisibility(View.GONE);
            binding.linShop.setVisibility(View.VISIBLE);
            requestGroup.setKeyword(keyWords);
            viewModel.getGroupGoodsList(requestGroup);
        });
    }

    private void delDbData() {
        // Removes every history row with status 4, then reloads so the tag area hides.
        db.delete("his", "status=4", null);
        getDbData();
    }

    /**
     * Empty names are skipped. Otherwise one row with status 4 is inserted per call.
     */
    private void saveDbData(String name) {
        if (!TextUtils.isEmpty(name)) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", name);
            contentValues.put("status", 4);
            db.insert("his", null, contentValues);
        }
    }

    /**
     * Reads the distinct history names, reverses their query order, and rebuilds the tag adapter.
     * The tag area is hidden when the list is empty.
     */
    private void getDbData() {
        Cursor cursor = db.query(true, "his", new String[]{"name",}, "status = 4", null, null, null, null, null);
        List<String> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            list.add(name);
        }
        cursor.close();
        Collections.reverse(list);
        binding.conHis.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        flowlayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(GroupBuySearchActivity.this)
                        .inflate(R.layout.item_flow, flowlayout, false);
                tv.setText(o);
                return tv;
            }
        });

        // The line count is only known after layout, so the expand arrow is decided in a posted
        // runnable. The arrow is shown only for more than two lines, and it is reset to the
        // collapsed icon. The layout height itself is not reset.
        flowlayout.post(() -> {
            binding.ivDown.setBackgroundResource(R.mipmap.ic_down_6);
            binding.ivDown.setVisibility(flowlayout.getLineCount() > 2 ? View.VISIBLE : View.GONE);
        });

        flowlayout.setOnTagClickListener((view, position, parent) -> {
            page = 1;
            requestGroup.setCurrent(1);
            // The tag click reads from the list captured by this call of getDbData, so positions
            // match the tags currently shown.
            String keyWord = list.get(position);
            binding.conHis.setVisibility(View.GONE);
            binding.linShop.setVisibility(View.VISIBLE);
            requestGroup.setKeyword(keyWord);
            // Setting the text fires the watcher's afterTextChanged, which updates keyWords and
            // requests suggestions. The tag search itself does not add a history row.
            binding.edtSearch.setText(keyWord);
            viewModel.getGroupGoodsList(requestGroup);
            return false;
        });
    }

    @Override
    protected void initData() {
        super.initData();

        viewModel.getGroupGoodsLiveData().observe(this, new Observer<List<GroupBuyGoodsBean.ResultDTO.ResultsDTO>>() {
            @Override
            public void onChanged(List<GroupBuyGoodsBean.ResultDTO.ResultsDTO> resultsDTOS) {

                // On page 1 an empty or null result clears the list and shows the empty view. A
                // non-empty result also reveals the filter bar.
                if (page == 1) {
                    if (resultsDTOS == null || resultsDTOS.isEmpty()) {
                        adapter.submitList(null);
                        adapter.setEmptyViewEnable(true);
                        adapter.setEmptyView(getEmpty());
                    } else {
                        binding.linType.setVisibility(View.VISIBLE);
                        adapter.submitList(resultsDTOS);
                    }
                } else {
                    if (size > 0) {
                        adapter.addAll(resultsDTOS);
                    }
                }
            }
        });

        viewModel.getKeyWordsLiveData().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                binding.reKey.setVisibility(strings.isEmpty() ? View.GONE : View.VISIBLE);
                if (!strings.isEmpty()) {
                    // The typed text is prepended, so row 0 always echoes the query and gets the
                    // search icon. This mutates the list received from the LiveData.
                    strings.add(0, keyWords);
                    keyWordAdapter.submitList(strings);
                }
            }
        });
    }

    /**
     * Creates the filter dialog lazily on first use and reuses it afterwards. setDefault runs only
     * on creation, so later openings keep earlier choices. selPo 1 is the distance tab and 2 is
     * the sort tab.
     */
    private void showFilterDialog(int selPo) {
        if (filterPopup != null) {
            filterPopup.show();
            filterPopup.setSelPo(selPo, selTabPosition);
        } else {
            // The dialog is anchored to the filter bar and offset by the action bar height plus
            // 108dp.
            filterPopup = new GroupFilterDialog(this, binding.linType, null, AppUtils.getScreenHeight(),
                    barHeight + DensityUtils.dp2px(this, 108), PreferencesUtils.getString(this, Constant.LADDR),
                    new GroupFilterDialog.OnCategoryClickListener() {
                        @Override
                        public void categoryClick(int type, String id, String name) {
                            // Type 4 sets the distance, type 5 sets the sort order. Other types
                            // are ignored.
                            switch (type) {
                                case 4:
                                    binding.tvSel1.setText(name);
                                    int distance = 0;
                                    // The label text is parsed for the distance. For example,
                                    // "500m" gives 500, "3KM" gives 3 × 1000 = 3000, and any other
                                    // label gives 0 unless it is "附近", which maps to 5000.
                                    if (name.endsWith("m")) {
                                        distance = Integer.parseInt(name.replace("m", ""));
                                    } else if (name.endsWith("KM")) {
                                        distance = Integer.parseInt(name.replace("KM", "")) * 1000;
                                    }
                                    requestGroup.setDistance(name.equals("附近") ? 5000 : distance);
                                    page = 1;
                                    requestGroup.setCurrent(1);
                                    viewModel.getGroupGoodsList(requestGroup);
                                    break;
                                case 5:
                                    if (id.equals("0")) {
                                        setNearBg(false);
                                    }

                                    binding.tvSel2.setText(name);
                                    // Label to sort code: "销量优先" gives 1, "好评优先" gives 2, and any
                                    // other label gives 3.
                                    int sortType = name.equals("销量优先") ? 1 : name.equals("好评优先") ? 2 : 3;
                                    requestGroup.setSortType(sortType);
                                    page = 1;
                                    requestGroup.setCurrent(1);
                                    viewModel.getGroupGoodsList(requestGroup);
                                    break;
                            }
                        }
                    });
            filterPopup.show();
            filterPopup.setDefault();
            filterPopup.setSelPo(selPo, selTabPosition);
        }
    }

    private View getEmpty() {
        // The empty view is inflated fresh on each call, without a parent.
        return LayoutInflater.from(this).inflate(R.layout.layout_empty_s, null);
    }

    /**
     * Switches the distance filter's icon, text colour, arrow and background between the selected
     * red style and the default style.
     */
    private void setNearBg(boolean isSel) {
        binding.ivNear.setBackgroundResource(isSel ? R.mipmap.ic_location_red : R.mipmap.ic_location_n);
        binding.tvSel1.setTextColor(getResources().getColor(isSel ? R.color.color_e7381c : R.color.color_333333));
        binding.ivSel1.setBackgroundResource(isSel ? R.mipmap.ic_more_4_red : R.mipmap.ic_more_3);
        binding.linNear.setBackgroundResource(isSel ? R.drawable.radius6_fff2f0 : R.drawable.radius6_white);
    }

    /**
     * Same highlighting as setNearBg, for the sort filter, which has no leading icon.
     */
    private void setSortBg(boolean isSel) {
        binding.tvSel2.setTextColor(getResources().getColor(isSel ? R.color.color_e7381c : R.color.color_333333));
        binding.ivSel2.setBackgroundResource(isSel ? R.mipmap.ic_more_4_red : R.mipmap.ic_more_3);
        binding.linSort.setBackgroundResource(isSel ? R.drawable.radius6_fff2f0 : R.drawable.radius6_white);
    }

    /**
     * 寻找目标字符串在文本中的位置并记录
     *
     * @param text   要搜索的文本
     * @param target 目标字符串
     * @return 包含所有目标字符串位置的列表
     */
    private List<TextPosition> findPositions(String text, String target) {
        // Positions use an inclusive end index, end = start + length - 1.
        List<TextPosition> positions = new ArrayList<>();
        int targetLength = target.length();

        int index = 0;
        while (index < text.length()) {
            index = text.indexOf(target, index);
            if (index == -1) {
                break; // 未找到目标字符串，结束搜索
            }

            positions.add(new TextPosition(index, index + targetLength - 1, target));
            // Advancing by one instead of by the target length lets matches overlap. For example,
            // "aaa" with target "aa" gives (0,1) and (1,2).
            index++; // 更新索引，继续在剩余文本中搜索
        }

        return positions;
    }

    /**
     * Renders suggestion rows and colours every occurrence of the current keyWords in orange.
     */
    public class KeyWordAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
            View view = holder.getView(R.id.iv_icon);
            // Row 0 is the echoed query and gets the search icon. The other rows get the shop
            // icon.
            view.setBackgroundResource(position == 0 ? R.mipmap.ic_search : R.mipmap.ic_shop_2);
            SpannableString originalText = new SpannableString(item);
            // 寻找目标字符串在文本中的位置并记录
            List<TextPosition> positions = findPositions(item, keyWords);
            positions.forEach(textPosition -> {
                // The end passed to setSpan is exclusive, so 1 is added back to the inclusive end
                // from findPositions.
                originalText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff5900)), textPosition.getStart(), textPosition.getEnd() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            });
            holder.setText(R.id.tv_title, originalText);
        }

        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            // Each row is inflated from adapter_keyword. The binder reads iv_icon and tv_title
            // from it.
            return new QuickViewHolder(R.layout.adapter_keyword, parent);
        }
    }
}

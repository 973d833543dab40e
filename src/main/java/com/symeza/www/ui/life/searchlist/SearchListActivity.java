/*
 * Lets the user search shops by name, keeping past queries in a local SQLite table and showing
 * them as tappable tags. A search from the button or from a tag puts the name and stored
 * coordinates into the shared request object, resets paging to 1 and asks the view model for
 * shops. The LiveData observer then replaces the list on page 1 or appends on later pages. The
 * history panel and the result panel swap visibility: history shows when the search box is
 * cleared, and results show once a search starts.
 */
package com.symeza.www.ui.life.searchlist;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.symeza.www.R;
import com.symeza.www.adapter.LifeShopAdapter;
import com.symeza.www.databinding.ActivitySearchListBinding;
import com.symeza.www.db.MyDatabaseHelper;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.life.lifedetail.LifeDetailActivity;
import com.symeza.www.ui.main.bean.RequestListShop;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.symeza.www.widget.flowlayout.FlowLayout;
import com.symeza.www.widget.flowlayout.TagAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchListActivity extends BaseActivity<SearchListViewModel, ActivitySearchListBinding> {
    /**
     * Current page number; the data observer reads it to choose between replacing and appending,
     * so every new search resets it to 1 before requesting.
     */
    private int page = 1;
    private int size = 10;
    private String lat, lng;
    /**
     * One request object is reused for every call, so the name and coordinates set by a search
     * carry over to later load-more and refresh requests.
     */
    private RequestListShop requestListShop = new RequestListShop();
    private LifeShopAdapter shopAdapter;
    /**
     * Writable handle opened in onCreate and used by every history read, insert and delete, so
     * none of them can run before it is set.
     */
    private SQLiteDatabase db;
    private MyDatabaseHelper dbHelper;

    /**
     * Opens the history database and attaches the adapter; the coordinates copied into the request
     * here are set again from the fields on each search.
     */
    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle("搜索");
        requestListShop.setCurrent(1);
        requestListShop.setSize(10);
        requestListShop.setLatitude(lat);
        requestListShop.setLongitude(lng);
        dbHelper = new MyDatabaseHelper(context);
        db = dbHelper.getWritableDatabase();
        shopAdapter = new LifeShopAdapter();
        binding.reShop.setLayoutManager(new LinearLayoutManager(this));
        binding.reShop.setAdapter(shopAdapter);
    }

    @Override
    protected void initView() {
        // Coordinates come from preferences with an empty-string fallback and are copied into the
        // request on each search.
        lat = PreferencesUtils.getString(this, Constant.LAT, "");
        lng = PreferencesUtils.getString(this, Constant.LON, "");
        // getDbData also hides the history panel when there are no rows.
        getDbData();
        // An empty box shows an error toast and sends nothing; otherwise the query is saved to
        // history before the request, so it appears as a tag the next time history loads.
        binding.btnSearch.setOnClickListener(v -> {
            String msg = binding.edtSearch.getText().toString();
            if (TextUtils.isEmpty(msg)) {
                Toasty.error(this, getString(R.string.input_search)).show();
                return;
            }
            saveDbData(msg);
            page = 1;
            requestListShop.setCurrent(1);
            binding.conHis.setVisibility(View.GONE);
            binding.linShop.setVisibility(View.VISIBLE);
            requestListShop.setShopName(msg);
            requestListShop.setLatitude(lat);
            requestListShop.setLongitude(lng);
            viewModel.getLifeShopList(requestListShop);
        });
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // History comes back only when the box is fully cleared, and it is reloaded here
                // to pick up searches saved since the last load.
                if (s.length() == 0) {
                    getDbData();
                    binding.conHis.setVisibility(View.VISIBLE);
                    binding.linShop.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Refresh re-requests page 1 for the current name, and load-more requests the next page;
        // both indicators are closed right after the request is sent, not when its data arrives.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after a new search page is 1, so the first load-more sends current 2
                // and the observer appends those rows.
                page++;
                requestListShop.setCurrent(page);
                viewModel.getLifeShopList(requestListShop);
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                requestListShop.setCurrent(page);
                refreshlayout.setEnableRefresh(true);
                viewModel.getLifeShopList(requestListShop);
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.ivDel.setOnClickListener(v -> {
            // With no tags there is nothing to delete, so no dialog opens.
            if (binding.flowlayout.getAdapter().getCount() == 0) {
                return;
            }
            // Not cancelable, so only the dialog's buttons close it; confirming clears all history
            // and reloads the tags.
            CheckDialogView dialogView = new CheckDialogView(this);
            dialogView.setCancelable(false);
            dialogView.show();
            dialogView.setBtn_cancel("取消");
            dialogView.setMsg("是否删除全部历史记录?");
            dialogView.getBtnSure().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogView.dismiss();
                    delDbData();
                }
            });
        });
        // Passes the tapped shop's id under Constant.ID to the detail screen.
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, adapter.getItem(position).getId());
            startToActivity(LifeDetailActivity.class, bundle);
        });
    }

    /**
     * Removes every status 1 row, the only kind saveDbData writes, then reloads so the empty
     * history panel hides.
     */
    private void delDbData() {
        db.delete("his", "status=1", null);
        getDbData();
    }

    /**
     * Each search inserts a new row even if the name is already stored; duplicates merge when
     * read, because getDbData queries distinct names.
     */
    private void saveDbData(String _name) {
        if (TextUtils.isEmpty(_name)) return;
        ContentValues values = new ContentValues();
        values.put("name", _name);
        values.put("status", 1);
        db.insert("his", null, values);
    }

    private void getDbData() {
        // Distinct query over status 1 rows: searching "tea" twice stores two rows but yields one
        // tag.
        Cursor cursor = db.query(true, "his", new String[]{"name"}, "status = 1", null, null, null, null, null);
        List<String> sList = new ArrayList<>();
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            sList.add(name);
        }
        cursor.close();
        // Reverses the cursor's order; if the cursor returns "tea" then "rice", the tags show
        // "rice" then "tea".
        Collections.reverse(sList);
        binding.conHis.setVisibility(sList.isEmpty() ? View.GONE : View.VISIBLE);
        // 设置适配器
        binding.flowlayout.setAdapter(new TagAdapter<String>(sList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SearchListActivity.this).inflate(R.layout.item_flow,
                        binding.flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        // A tag tap runs the same search as the button but does not save the name again, and it
        // writes the name into the box; non-empty text does not trigger the watcher's history
        // branch.
        binding.flowlayout.setOnTagClickListener((view, position, mFlowLayout) -> {
            page = 1;
            requestListShop.setCurrent(1);
            String msg = sList.get(position);
            binding.conHis.setVisibility(View.GONE);
            binding.linShop.setVisibility(View.VISIBLE);
            requestListShop.setShopName(msg);
            requestListShop.setLatitude(lat);
            requestListShop.setLongitude(lng);
            binding.edtSearch.setText(msg);
            viewModel.getLifeShopList(requestListShop);
            // Returning false tells the flow layout the click was not consumed.
            return false;
        });
    }

    /**
     * Single observer for all shop results, whether they come from a new search, a refresh or
     * load-more.
     */
    @Override
    protected void initData() {
        super.initData();
        viewModel.getLifeShopLiveData().observe(this, resultsDTOS -> {
            // Page 1 replaces the whole list and shows the empty view when the result is null or
            // empty; any later page is appended to the current rows.
            if (page == 1) {
                shopAdapter.submitList(resultsDTOS);
                if (ListUtils.listIsNull(resultsDTOS)) {
                    shopAdapter.setEmptyViewEnable(true);
                    shopAdapter.setEmptyView(getEmpty());
                }
                binding.refreshLayout.finishRefresh();
            } else {
                if (size > 0) {
                    shopAdapter.addAll(resultsDTOS);
                }
            }
        });
    }

    /**
     * Inflates a new empty-state view each time page 1 comes back empty.
     */
    private View getEmpty() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_s, null);
        return emptyView;
    }
}

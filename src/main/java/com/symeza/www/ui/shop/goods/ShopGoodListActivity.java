/*
 * Shows a two-column goods search screen that loads pages from ShopGoodListViewModel and keeps a
 * search history in the local "his" table. Opened with a bundle, it sets the title and searches at
 * once by category. Opened without one, it only loads the history. A search from the button, a
 * history tag, pull-to-refresh or load-more each change the single shared requestBean and the page
 * counter before calling getHomeSearchData. The LiveData observer then uses page to choose between
 * replacing the list and appending to it. getDbData rebuilds the history tags from the database
 * whenever history changes or the search field is cleared.
 */
package com.symeza.www.ui.shop.goods;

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

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.bean.RequestGoods;
import com.symeza.www.databinding.ActivityShopGoodListBinding;
import com.symeza.www.db.MyDatabaseHelper;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.ui.main.bean.HomeListBean;
import com.symeza.www.ui.redpackage.adapter.RPGoodsAdapter;
import com.symeza.www.ui.shop.shopdetail.ShopDetailActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.symeza.www.widget.flowlayout.FlowLayout;
import com.symeza.www.widget.flowlayout.TagAdapter;
import com.symeza.www.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//商品列表
public class ShopGoodListActivity extends BaseActivity<ShopGoodListViewModel, ActivityShopGoodListBinding> {

    /**
     * The database handle is opened writable in onCreate and used by getDbData, saveDbData and
     * delDbData.
     */
    private MyDatabaseHelper dbHelper;
    private SQLiteDatabase db;
    private RPGoodsAdapter goodsAdapter;
    /**
     * page is the 1-based page number sent as current, and the observer treats page 1 as a fresh
     * list; size is set to 10 per page.
     */
    private int page = 1,size = 10;
    private String keyword = "";
    /**
     * One request object is reused for every search, so a keyword or category set on it stays
     * until overwritten, and later refreshes and load-mores repeat the last search.
     */
    private RequestGoods requestBean;

    public ShopGoodListActivity() {
        requestBean = new RequestGoods();
    }

    @Override
    protected void onCreate(View view, Bundle savedInstanceStat) {
        dbHelper = new MyDatabaseHelper(context);
        db = dbHelper.getWritableDatabase();
    }

    @Override
    protected void initView() {
        requestBean.setSize(size);
        requestBean.setCurrent(page);
        // redPacket is sent as false for every search made from this screen.
        requestBean.setRedPacket(false);
        if (bundle != null){
            setTVTitle(bundle.getString("title"));
            binding.conHis.setVisibility(View.GONE);
            binding.linShop.setVisibility(View.VISIBLE);
            // A categoryCode of "-99" leaves the category unset on the request; any other value is
            // copied onto it.
            if (!bundle.getString("categoryCode").equals("-99")){
                requestBean.setCategoryCode(bundle.getString("categoryCode"));
            }
            viewModel.getHomeSearchData(requestBean);
        }else
        {
            setTVTitle("商品搜索");
        }
        // Runs in both cases; when history exists it makes conHis visible again, even after the
        // bundle branch hid it.
        getDbData();
        goodsAdapter = new RPGoodsAdapter();
        binding.reShop.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        binding.reShop.setAdapter(goodsAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page goes up before the request, so the reply takes the observer's append
                // branch; finishLoadMore is called at once, not when the reply arrives.
                page ++;
                requestBean.setCurrent(page);
                viewModel.getHomeSearchData(requestBean);
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the observer replace the list rather than append to
                // it.
                page = 1;
                requestBean.setCurrent(page);
                refreshLayout.setEnableRefresh(true);
                viewModel.getHomeSearchData(requestBean);
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field reloads the history and swaps back to the history panel;
                // typing alone never starts a search.
                if (s.length() == 0){
                    getDbData();
                    binding.conHis.setVisibility(View.VISIBLE);
                    binding.linShop.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only non-empty text is saved to history, but the search below still runs with an
                // empty keyword.
                if (!TextUtils.isEmpty(binding.edtSearch.getText().toString())){
                    saveDbData(binding.edtSearch.getText().toString());
                }
                binding.conHis.setVisibility(View.GONE);
                binding.linShop.setVisibility(View.VISIBLE);
                page = 1;
                requestBean.setCurrent(page);
                requestBean.setKeyword(binding.edtSearch.getText().toString());
                binding.refreshLayout.setEnableRefresh(true);
                viewModel.getHomeSearchData(requestBean);
                binding.refreshLayout.finishRefresh();
            }
        });
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<HomeListBean.ResultDTO.ResultsDTO>() {
            @Override
            public void onClick(BaseQuickAdapter<HomeListBean.ResultDTO.ResultsDTO, ?> baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                // Passes the tapped item's id under Constant.ID to the detail screen.
                bundle.putInt(Constant.ID,baseQuickAdapter.getItem(i).getId());
                startToActivity(ShopDetailActivity.class,bundle);
            }
        });
        binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no history tags there is nothing to delete, so no dialog is shown.
                if (binding.flowlayout.getAdapter().getCount() == 0){
                    return;
                }
                CheckDialogView checkDialogView = new CheckDialogView(ShopGoodListActivity.this);
                checkDialogView.setCancelable(false);
                checkDialogView.show();
                checkDialogView.setBtn_cancel("取消");
                checkDialogView.setMsg("是否删除全部历史记录?");
                checkDialogView.getBtnSure().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkDialogView.dismiss();
                        // Deletes the history rows, then rebuilds the tags and hides conHis
                        // because the list is now empty.
                        delDbData();
                    }
                });
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getHomeListLiveData().observe(this, new Observer<List<HomeListBean.ResultDTO.ResultsDTO>>() {
            @Override
            public void onChanged(List<HomeListBean.ResultDTO.ResultsDTO> results) {
                // The page counter chooses how the reply is used: page 1 replaces the list, and
                // any later page (for example page 3 after two load-mores) appends. The grid
                // manager is set again first, so a page-1 result that follows an empty one goes
                // back to two columns.
                if (page == 1){
                    binding.reShop.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
                    goodsAdapter.submitList(results);
                    // An empty first page switches to a LinearLayoutManager and shows
                    // layout_empty_s as the adapter's empty view.
                    if (ListUtils.listIsNull(results)){
                        binding.reShop.setLayoutManager(new LinearLayoutManager(ShopGoodListActivity.this));
                        goodsAdapter.setEmptyViewEnable(true);
                        goodsAdapter.setEmptyView(getEmpty());
                    }
                    binding.refreshLayout.finishRefresh();
                }else
                {
                    // size stays at 10 here, so each later page's results are appended.
                    if (size > 0){
                        goodsAdapter.addAll(results);
                    }
                }
            }
        });
    }
    private View getEmpty() {
        return LayoutInflater.from(this)
                .inflate(R.layout.layout_empty_s,null);
    }

    private void delDbData() {
        // Removes every history row with status 2, the same rows that saveDbData writes and
        // getDbData reads.
        db.delete("his","status = 2",null);
        getDbData();
    }

    /**
     * Inserts a new row on each call, even when the same name is already stored.
     */
    private void saveDbData(String name) {
        if (!TextUtils.isEmpty(name)){
            ContentValues values = new ContentValues();
            values.put("name",name);
            values.put("status",2);
            db.insert("his",null,values);
        }
    }

    private void getDbData(){
        // The distinct query on name merges repeated searches into one tag; with no ORDER BY, rows
        // come in the database's order and are then reversed for display.
        Cursor cursor = db.query(true, "his",
                new String[]{"name"},
                "status = 2",null,null,
                null,null,null);
        List<String> sList = new ArrayList<>();
        while (cursor.moveToNext()){
            String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            sList.add(name);
        }
        cursor.close();
        Collections.reverse(sList);
        // Hides the history panel when no rows were found.
        binding.conHis.setVisibility( sList.isEmpty() ? View.GONE : View.VISIBLE );
        binding.flowlayout.setAdapter(new TagAdapter<String>(sList) {
            @Override
            public View getView(FlowLayout parent, final int position, String item) {
                TextView tv = (TextView) LayoutInflater.from(ShopGoodListActivity.this).inflate(R.layout.item_flow,binding.flowlayout, false);
                tv.setText(item);
                return tv;
            }
        });
        // A tapped tag searches from page 1 and fills the field; the non-empty text does not reach
        // the history reload in onTextChanged, and the tag is not saved to history again.
        binding.flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String data = sList.get(position);
                page = 1;
                requestBean.setCurrent(page);
                binding.conHis.setVisibility(View.GONE);
                binding.linShop.setVisibility(View.VISIBLE);
                requestBean.setKeyword(data);
                binding.edtSearch.setText(data);
                viewModel.getHomeSearchData(requestBean);
                return false;
            }
        });
    }
}

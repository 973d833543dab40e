package com.symeza.www.ui.life.searchlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.symeza.www.adapter.HisAddrAdapter;
import com.symeza.www.adapter.SearchAddrAdapter;
import com.symeza.www.databinding.ActivityAddrSearchBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ListUtils;

import es.dmoral.toasty.Toasty;

/**
 * 搜索地址：选中的地址回传给生活页(1002)、发现页(1003)，resultCode 101
 */
public class AddrSearchActivity extends BaseActivity<AddrSearchViewModel, ActivityAddrSearchBinding> implements PoiSearch.OnPoiSearchListener {

    private SearchAddrAdapter searchAdapter;
    private HisAddrAdapter hisAdapter;

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        setTVTitle("选择地址");
        // 返回时也带回Intent，调用方读取 data.getExtras()
        setResult(RESULT_CANCELED, new Intent());
    }

    @Override
    protected void initView() {
        searchAdapter = new SearchAddrAdapter();
        binding.re.setLayoutManager(new LinearLayoutManager(this));
        binding.re.setAdapter(searchAdapter);
        hisAdapter = new HisAddrAdapter();
        binding.reHis.setLayoutManager(new LinearLayoutManager(this));
        binding.reHis.setAdapter(hisAdapter);

        binding.btnSearch.setOnClickListener(v -> search());
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiItem item = adapter.getItem(position);
            if (item == null) return;
            if (isLoginStatus()) {
                viewModel.addHisAddr(item.getTitle(), item.getSnippet());
            }
            Bundle b = new Bundle();
            b.putString("adCode", item.getAdCode());
            b.putString("addr", item.getTitle());
            b.putString("adName", item.getAdName());
            b.putString("pName", item.getProvinceName());
            b.putString("lat", String.valueOf(item.getLatLonPoint().getLatitude()));
            b.putString("lng", String.valueOf(item.getLatLonPoint().getLongitude()));
            Intent intent = new Intent();
            intent.putExtras(b);
            setResult(101, intent);
            finish();
        });
        hisAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.edtSearch.setText(adapter.getItem(position).getSearchText());
            search();
        });
        binding.ivDel.setOnClickListener(v -> viewModel.delHisAddr());
        binding.linHis.setVisibility(View.GONE);
        if (isLoginStatus()) {
            viewModel.getHisAddrList();
        }
    }

    @Override
    protected void initData() {
        viewModel.getHisAddrLiveData().observe(this, bean -> {
            if (bean.getCode() != null && bean.getCode() == 200 && !ListUtils.listIsNull(bean.getResult())) {
                hisAdapter.submitList(bean.getResult());
                binding.linHis.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getDelLiveData().observe(this, bean -> {
            if (bean.getCode() == 200) {
                hisAdapter.submitList(null);
                binding.linHis.setVisibility(View.GONE);
            } else {
                Toasty.error(this, bean.getMessage()).show();
            }
        });
    }

    private void search() {
        String key = binding.edtSearch.getText() == null ? "" : binding.edtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            Toasty.normal(this, "请输入地址").show();
            return;
        }
        PoiSearch.Query query = new PoiSearch.Query(key, "", "");
        query.setPageSize(20);
        query.setPageNum(1);
        try {
            // 搜索SDK的隐私合规(定位SDK的在 InitSdk)
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            showDialog("搜索中...");
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            Toasty.error(this, "搜索失败").show();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        dismissDialog();
        if (code == 1000 && result != null && !ListUtils.listIsNull(result.getPois())) {
            binding.linHis.setVisibility(View.GONE);
            searchAdapter.submitList(result.getPois());
        } else {
            Toasty.normal(this, "无搜索结果").show();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }
}

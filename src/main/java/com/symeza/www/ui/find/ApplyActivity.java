/*
 * Lists the counties of a chosen city for a spokesperson application. The user can switch between
 * all counties and unoccupied ones, search them by name, and open a county's bid records. County
 * data comes from FindDataViewModel.getCityList and lands in one observer, which fills the adapter
 * and the two tab counters. Every reload reads the shared fields provinceCode, cityCode,
 * curAreaCode and status. The province-and-city picker is built from an asset file parsed on a
 * worker thread, and a Handler carries control from the click to the worker and back to the main
 * thread, which then shows the picker or a failure toast.
 */
package com.symeza.www.ui.find;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.symeza.www.R;
import com.symeza.www.databinding.ActivityApplyBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.find.adapter.ApplyAdapter;
import com.symeza.www.ui.find.bean.AddressBean;
import com.symeza.www.ui.find.bean.AreaCodeBean;
import com.symeza.www.ui.find.bean.SpokeCityBean;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.GetJsonDataUtil;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;

public class ApplyActivity extends BaseActivity<FindDataViewModel, ActivityApplyBinding> {
    private ApplyAdapter adapter;
    private Thread thread;
    /**
     * Handler message codes: start loading the address asset, show the picker after loading, and
     * report a parse failure.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Picker data: one AddressBean per province, with that province's city list at the same index
     * in options2Items.
     */
    private ArrayList<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AddressBean.CityDTO>> options2Items = new ArrayList<>();
    private List<AreaCodeBean.ResultDTO> areaList;
    private List<SpokeCityBean.ResultDTO.ListDTO> rList;
    /**
     * Null selects all counties, and "0" is sent while the unoccupied tab is active.
     */
    private String status = null;
    /**
     * Defaults that onCreate replaces with the values passed in the launch bundle.
     */
    private String provinceCode = "330000000000", cityCode = "330100000000", provinceName = "浙江省", areaName = "", curAreaCode = "";


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The thread is created only once, so a later load request does nothing here.
                    if (thread == null) {
                        thread = new Thread(ApplyActivity.this::initJsonData);
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    showPickerView();
                    break;
                case MSG_LOAD_FAILED:
                    Toasty.error(ApplyActivity.this, "数据加载失败").show();
                    break;
            }
        }
    };

    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ApplyActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the province, and options2 indexes the city inside
                // options2Items.get(options1). For example, options 2 and 0 join the third
                // province's name and its first city's name with a hyphen.
                String tx1 = options1Items.get(options1).getAreaName() +
                        "-" +
                        options2Items.get(options1).get(options2).getAreaName();
                binding.tvArea.setText(tx1);
                provinceCode = options1Items.get(options1).getAreaCode();
                cityCode = options2Items.get(options1).get(options2).getAreaCode();
                // Saves the province index so the next picker opens on it through
                // setSelectOptions.
                PreferencesUtils.putInt(ApplyActivity.this, "selPosition", options1);
                // A new city resets the filter to all counties and highlights the first tab before
                // reloading.
                status = null;
                setText(true);
                getCityList(false);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(false)
                .setSelectOptions(PreferencesUtils.getInt(this, "selPosition", 0), 0, 0)
                .build();

        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }


    /**
     * Sends the current area code, city code and status filter, and passes isRe through as the
     * pull-to-refresh flag.
     */
    private void getCityList(boolean isRe) {
        viewModel.getCityList(curAreaCode, cityCode, status, isRe);
    }

    @Override
    protected void onCreate(View mContentView, Bundle savedInstanceState) {
        // A "status" of 0 picks the application title, and any other value picks the bidding
        // title.
        setTVTitle(bundle.getInt("status") == 0 ? "我要申请城市代言人" : "我要抢代言人");
        provinceCode = bundle.getString(Constant.ID);
        cityCode = bundle.getString("cityCode");
        provinceName = bundle.getString(Constant.DATA);
        areaName = bundle.getString("areaName");
        curAreaCode = bundle.getString("areaCode");
        initClick();
        binding.tvAddr.setText(areaName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list is reloaded with the current filter
        // after visiting screens opened from here.
        getCityList(false);
    }

    private void initClick() {
        binding.reSel.setOnClickListener(v -> {
            // The picker data is loaded on the first tap, and once it is loaded later taps show
            // the picker directly.
            if (options1Items == null || options1Items.isEmpty()) {
                mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                return;
            }
            showPickerView();
        });
        binding.sw.setOnRefreshListener(() -> {
            getCityList(true);
            // The spinner is stopped right away, without waiting for the response.
            binding.sw.setRefreshing(false);
        });
        binding.tvS1.setOnClickListener(v -> {
            setText(true);
            status = null;
            getCityList(false);
        });
        binding.tvS2.setOnClickListener(v -> {
            setText(false);
            // With status "0" the observer leaves the tab counters unchanged, so they keep the
            // totals from the last unfiltered load.
            status = "0";
            getCityList(false);
        });
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Searching works only once a county list has loaded; otherwise returning false lets
            // the editor handle the action normally.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && rList != null && !rList.isEmpty()) {
                String key = binding.edtSearch.getText().toString();
                // Filters the last loaded list locally by a case-sensitive substring of the area
                // name, and an empty key keeps every entry. rList itself is not replaced, so each
                // search starts from the full list.
                List<SpokeCityBean.ResultDTO.ListDTO> l = rList.stream().filter(listDTO -> listDTO.getAreaName().contains(key)).collect(Collectors.toList());
                adapter.submitList(l);
                if (ListUtils.listIsNull(l)) {
                    adapter.setEmptyViewEnable(true);
                    adapter.setEmptyView(getEmpty());
                }
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initView() {
        adapter = new ApplyAdapter(areaName);
        binding.re.setLayoutManager(new LinearLayoutManager(this));
        binding.re.setAdapter(adapter);
        // Opens BidRecordsActivity for the tapped row, passing its area code under Constant.ID.
        adapter.addOnItemChildClickListener(R.id.btn_info, (baseQuickAdapter, view, i) -> {
            Bundle bundle1 = new Bundle();
            bundle1.putString(Constant.ID, baseQuickAdapter.getItem(i).getAreaCode());
            startToActivity(BidRecordsActivity.class, bundle1);
        });

        // The result arrives through getAreaDataLiveData, observed in initData.
        viewModel.getNameByCodes(provinceCode);
        setText(true);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getAreaDataLiveData().observe(this, areaCodeBeans -> {
            areaList = areaCodeBeans;
            // The label joins the province name with the name of the first returned area.
            binding.tvArea.setText(provinceName + "-" + areaList.get(0).getAreaName());
        });
        viewModel.getCityDataLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    // A 200 response without a result shows the empty layout and leaves rList and
                    // the counters as they were.
                    if (bean.getResult() == null) {
                        adapter.setEmptyViewEnable(true);
                        adapter.setEmptyView(getEmpty());
                        return;
                    }
                    rList = bean.getResult().getList();
                    // Counters are updated only from unfiltered responses. tvS2 shows the response
                    // count over the list size, so a count of 3 with 12 counties reads "(3/12个)".
                    if (status == null) {
                        binding.tvS1.setText(ListUtils.listIsNull(rList) ?
                                String.format("全部区县(%s个)", 0) :
                                String.format("全部区县(%s个)", rList.size()));
                        binding.tvS2.setText(ListUtils.listIsNull(rList) ?
                                String.format("未占领区县(%s/%s个)", 0, 0)
                                :
                                String.format("未占领区县(%s/%s个)", bean.getResult().getCount(), rList.size()));
                    }
                    adapter.submitList(rList);
                    if (ListUtils.listIsNull(rList)) {
                        adapter.setEmptyViewEnable(true);
                        adapter.setEmptyView(getEmpty());
                    }
                    break;
                case 401:
                    // A 401 is passed to flushModel.getFlush() instead of showing an error.
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
            }
        });
    }

    private View getEmpty() {
        return LayoutInflater.from(this).inflate(R.layout.layout_empty_s, null);
    }


    /**
     * true highlights tvS1 and greys tvS2, and false does the reverse.
     */
    private void setText(boolean one) {
        binding.tvS1.setBackgroundResource(one ?
                R.drawable.gradient_8_red : R.drawable.radius8_f6f6f6);
        binding.tvS2.setBackgroundResource(one ? R.drawable.radius8_f6f6f6
                : R.drawable.gradient_8_red);
        binding.tvS1.setTextColor(getResources().getColor(one ? R.color.white : R.color.color_707070));
        binding.tvS2.setTextColor(getResources().getColor(one ? R.color.color_707070 : R.color.white));
    }


    /**
     * Runs on the worker thread. It replaces options1Items, appends one city list per province to
     * options2Items, and then posts MSG_LOAD_SUCCESS.
     */
    private void initJsonData() {
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String jsonStr = getJsonDataUtil.getJson(this, "address.json");
        ArrayList<AddressBean> jsonBean = parseData(jsonStr);
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<AddressBean.CityDTO> cityList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {
                cityList.add(jsonBean.get(i).getCity().get(c));
            }
            options2Items.add(cityList);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses a JSON array one element at a time with Gson. If any step throws, MSG_LOAD_FAILED is
     * posted and the provinces parsed before the error are still returned.
     */
    private ArrayList<AddressBean> parseData(String result) {
        ArrayList<AddressBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AddressBean entity = gson.fromJson(data.optJSONObject(i).toString(), AddressBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }
}

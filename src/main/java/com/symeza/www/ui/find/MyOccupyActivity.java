/*
 * Shows the user's occupied cities in a list that switches between two tabs, filters by an area
 * name, and opens a bid record screen for a tapped city. The left and right tab views call
 * setLinBg, which restyles both labels, stores the tab number in type (1 left, 2 right) and asks
 * FindDataViewModel for the list. Swipe refresh and the search button repeat that request with the
 * current type and areaName. Replies arrive through getOccupyLiveData, whose observer tells the
 * adapter which tab is showing by checking viewL's visibility before submitting the rows.
 */
package com.symeza.www.ui.find;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.symeza.www.R;
import com.symeza.www.databinding.ActivityMyOccupyBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.ui.find.adapter.MyOccupyAdapter;
import com.symeza.www.ui.find.bean.OccupyBean;
import com.symeza.www.utils.Constant;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class MyOccupyActivity extends BaseActivity<FindDataViewModel, ActivityMyOccupyBinding> {
    /**
     * 占领城市列表
     */
    private MyOccupyAdapter adapter;

    /**
     * 1左侧标签2右侧标签
     */
    private int type = 1;

    /**
     * 地区
     */
    private String areaName = "";
    @Override
    protected void onCreate(View contentView, Bundle savedInstanceState) {
        setTVTitle("我占领的城市");
        initClick();
    }

    private void initClick() {
        binding.linL.setOnClickListener(v -> setLinBg(true));
        binding.linR.setOnClickListener(v -> setLinBg(false));
        // The spinner is cleared right after the request is sent, not when the reply arrives.
        binding.sw.setOnRefreshListener(() -> {
            viewModel.getOccupyCityList(type,areaName);
            binding.sw.setRefreshing(false);
        });
        binding.btnSearch.setOnClickListener(v -> {
            // The text is trimmed so leading or trailing spaces don't change the filter; an empty
            // box sends an empty areaName, the same as the initial value.
            areaName = binding.edtSearch.getText().toString().trim();
            viewModel.getOccupyCityList(type,areaName);
        });
    }

    @Override
    protected void initView() {
        // An incoming Constant.ID of 1 picks the left tab and any other value, such as 2, picks
        // the right one; with no bundle the left tab is used. setLinBg also fetches the list for
        // that tab.
        if (bundle != null) {
            setLinBg(bundle.getInt(Constant.ID) == 1);
        }else{
            setLinBg(true);
        }

        adapter = new MyOccupyAdapter();
        binding.re.setLayoutManager(new LinearLayoutManager(this));
        binding.re.setAdapter(adapter);
        viewModel.getOccupyCityList(type,areaName);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // BidRecordsActivity receives the tapped city's area code as a string under
            // Constant.ID.
            bundle.putString(Constant.ID,adapter.getItem(position).getAreaCode());
            startToActivity(BidRecordsActivity.class, bundle);
        });
    }

    @Override
    protected void initData() {
        super.initData();

        viewModel.getOccupyLiveData().observe(this, occupyBean -> {
            switch (occupyBean.getCode()) {
                case 200:

                    List<OccupyBean.ResultDTO> result = occupyBean.getResult();

                    int showType = 1;
                    // The tab is read back from viewL, which setLinBg shows only for the left tab,
                    // so showType matches type: the left tab gives 1 and the right tab gives 2.
                    if(binding.viewL.getVisibility() == View.VISIBLE){
                        showType = 1;
                    }else {
                        showType = 2;
                    }

                    adapter.setCurType(showType);
                    adapter.submitList(result);


                    // The empty placeholder is attached only when the list is null or empty.
                    if (ListUtils.listIsNull(result)) {
                        adapter.setEmptyViewEnable(true);
                        adapter.setEmptyView(getEmpty());
                    }
                    break;
                // A 401 reply is passed to flushModel.getFlush(); any code other than 200 or 401
                // shows the server message as an error toast.
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, occupyBean.getMessage()).show();
            }
        });

    }

    private View getEmpty() {
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty_s, null);
        return empty;
    }

    /**
     * When bo is true the left tab is selected: its underline view shows, its label turns bold and
     * dark, and the right label becomes normal and grey. When bo is false the two sides swap.
     */
    private void setLinBg(boolean bo) {
        binding.linOccupy.setBackgroundResource(bo ? R.mipmap.occupy_bg_1 : R.mipmap.occupy_bg_2);
        binding.viewL.setVisibility(bo ? View.VISIBLE : View.GONE);
        binding.viewR.setVisibility(bo ? View.GONE : View.VISIBLE);
        if (bo) {
            binding.tvL.setTypeface(null, Typeface.BOLD);
            binding.tvR.setTypeface(null, Typeface.NORMAL);
        } else {
            binding.tvL.setTypeface(null, Typeface.NORMAL);
            binding.tvR.setTypeface(null, Typeface.BOLD);
        }
        binding.tvL.setTextColor(getResources().getColor(bo ? R.color.color_222222 : R.color.color_888888));
        binding.tvR.setTextColor(getResources().getColor(bo ? R.color.color_888888 : R.color.color_222222));
        // Changing tab keeps the current areaName, so a search term stays applied across both
        // tabs.
        type = (bo ? 1 : 2);
        viewModel.getOccupyCityList(type,areaName);
    }
}

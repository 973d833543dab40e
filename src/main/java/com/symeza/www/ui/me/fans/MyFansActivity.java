/*
 * Lists the current user's fans and shows summary figures for a chosen time range. Four tabs set
 * startTime and endTime and reload the summary through FansViewModel.myFansData. The first load
 * and the search button fetch the list through getMyFans with the range the tabs last set.
 * initData observes both LiveData holders: list replies fill or extend the adapter, summary
 * replies are bound to the layout, and a 401 code from either triggers flushModel. Tapping a row
 * serializes that fan into a bundle and opens FansDetailsActivity.
 */
package com.symeza.www.ui.me.fans;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.databinding.ActivityMyFansBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.ui.me.fans.adapter.MyFansAdapter;
import com.symeza.www.ui.me.fans.bean.MyFansBean;
import com.symeza.www.ui.me.fans.bean.MyFansDataBean;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.TimeBottomSheetDialog;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class MyFansActivity extends BaseActivity<FansViewModel, ActivityMyFansBinding> {

    /**
     * Created in onCreate; initView and the list observer both use it, so it must exist before
     * they run.
     */
    private MyFansAdapter adapter;
    /**
     * When page is 1, the next list reply replaces the adapter's contents; any other page appends
     * to them.
     */
    private int page = 1, size = 10;
    private String searchValue = "";
    /**
     * The range fields hold bare dates, and times of day are added only for the summary request.
     * The start is a fixed date that the first tab restores.
     */
    private String startTime = "2023-01-01";
    private String endTime = "";

    @Override
    protected void onCreate(View savedInstanceState, Bundle bundle) {
        setTVTitle("我的粉丝");
        // Blankj's getNowString uses the yyyy-MM-dd HH:mm:ss pattern by default, so keeping the
        // part before the space leaves today's date.
        endTime = TimeUtils.getNowString().split(" ")[0];
        adapter = new MyFansAdapter();
        binding.re.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getDrawable(R.drawable.divider_line_f2));
        binding.re.addItemDecoration(itemDecoration);
        binding.re.setAdapter(adapter);
    }

    @Override
    protected void initView() {

        // On entry the first tab is selected, covering the fixed start through today, which
        // matches the first load below.
        selTv(true, false, false, false);

        binding.tvSel1.setOnClickListener(v -> {
            selTv(true, false, false, false);
            startTime = "2023-01-01";
            endTime = TimeUtils.getNowString().split(" ")[0];
            // Each tab reloads only the summary; the list keeps its old range until search is
            // pressed.
            viewModel.myFansData(startTime + " 00:00:00", endTime + " 23:59:59");
        });

        binding.tvSel2.setOnClickListener(v -> {
            selTv(false, true, false, false);
            endTime = TimeUtils.getNowString().split(" ")[0];
            // Today only: start and end are the same date, and the 00:00:00 and 23:59:59 suffixes
            // widen it to the whole day.
            startTime = endTime;
            viewModel.myFansData(startTime + " 00:00:00", endTime + " 23:59:59");
        });

        binding.tvSel3.setOnClickListener(v -> {
            selTv(false, false, true, false);
            // 1000 * 60 * 60 * 24 is 86,400,000 ms, one day, so a count of -1 yields yesterday's
            // date for both ends.
            endTime = TimeUtils.getStringByNow(-1, 1000 * 60 * 60 * 24).split(" ")[0];
            startTime = endTime;
            viewModel.myFansData(startTime + " 00:00:00", endTime + " 23:59:59");
        });

        binding.tvSel4.setOnClickListener(v -> {
            selTv(false, false, false, true);
            // Seven days back through today; with the day-start and day-end suffixes the range
            // spans eight calendar days.
            startTime = TimeUtils.getStringByNow(-7, 1000 * 60 * 60 * 24).split(" ")[0];
            endTime = TimeUtils.getNowString().split(" ")[0];
            viewModel.myFansData(startTime + " 00:00:00", endTime + " 23:59:59");
        });

        binding.btnSearch.setOnClickListener(v -> {
            // Search goes back to page 1 so that the reply replaces the list, and it sends the
            // trimmed text with the bare-date range the tabs last set.
            String str = binding.edtSearch.getText().toString().trim();
            page = 1;
            viewModel.getMyFans(page, size, str, startTime, endTime);
        });

        //首次加载
        viewModel.getMyFans(page, size, searchValue, startTime, endTime);
        // The list call above gets bare dates, while the summary call gets full date-time strings.
        viewModel.myFansData(startTime + " 00:00:00", endTime + " 23:59:59");

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MyFansBean.ResultDTO.PageResultDTO.ResultsDTO>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<MyFansBean.ResultDTO.PageResultDTO.ResultsDTO, ?> adapter, @NonNull View view, int position) {
                // The clicked fan goes into the bundle as a Serializable under Constant.DATA, the
                // key FansDetailsActivity reads.
                MyFansBean.ResultDTO.PageResultDTO.ResultsDTO item = adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable(Constant.DATA, item);
                startToActivity(FansDetailsActivity.class, bundle);

            }


        });
        binding.linTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked range is only logged; startTime and endTime stay the same and nothing
                // is reloaded.
                TimeBottomSheetDialog bottomSheetDialog = new TimeBottomSheetDialog(MyFansActivity.this, new TimeBottomSheetDialog.OnTimeDismissListener() {
                    @Override
                    public void timeDismiss(String start, String end) {
                        Log.e("//////////",start + "---"+end);
                    }
                });
                bottomSheetDialog.create();
                bottomSheetDialog.show();
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getListLiveData().observe(this, new Observer<MyFansBean>() {
            @Override
            public void onChanged(MyFansBean myFansBean) {
                // Any code other than 200 or 401 shows the bean's message as an error toast.
                switch (myFansBean.getCode()) {
                    case 200:
                        // Reads the nested page result; a null list leaves the adapter as it was.
                        List<MyFansBean.ResultDTO.PageResultDTO.ResultsDTO> list = myFansBean.getResult().getPageResult().getResults();
                        if (list != null) {
                            // The first page replaces the contents, shows the empty-fans layout
                            // when ListUtils.listIsNull reports the list, and ends the
                            // pull-to-refresh; later pages append.
                            if (page == 1) {
                                adapter.submitList(list);
                                if (ListUtils.listIsNull(list)){
                                    adapter.setEmptyViewEnable(true);
                                    adapter.setEmptyView(getEmpty());
                                }
                                binding.refreshLayout.finishRefresh();
                            } else {
                                if (size > 0) {
                                    adapter.addAll(list);
                                }
                            }
                        }
                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(MyFansActivity.this, myFansBean.getMessage()).show();
                        break;
                }
            }
        });

        viewModel.getFansLiveData().observe(this, new Observer<MyFansDataBean>() {
            @Override
            public void onChanged(MyFansDataBean myFansDataBean) {
                switch (myFansDataBean.getCode()) {
                    case 200:
                        // Sets the summary as the layout's item variable so the data-binding
                        // expressions refresh; a null result keeps the old values.
                        if (myFansDataBean.getResult() != null) {
                            binding.setItem(myFansDataBean.getResult());
                        }
                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(MyFansActivity.this, myFansDataBean.getMessage()).show();
                        break;
                }
            }
        });
    }

    private View getEmpty(){
        // With a null root the inflated layout's own root layout parameters are ignored; the
        // adapter attaches the view itself.
        return LayoutInflater.from(this).inflate(R.layout.layout_empty_fans, null);
    }

    /**
     * Each flag picks the red rounded background with white text or the white background with dark
     * grey text; every call in this class sets exactly one flag true.
     */
    private void selTv(boolean b1, boolean b2, boolean b3, boolean b4) {
        binding.tvSel1.setBackgroundResource(b1 ? R.drawable.radius32_e7381c : R.drawable.radius32_white);
        binding.tvSel2.setBackgroundResource(b2 ? R.drawable.radius32_e7381c : R.drawable.radius32_white);
        binding.tvSel3.setBackgroundResource(b3 ? R.drawable.radius32_e7381c : R.drawable.radius32_white);
        binding.tvSel4.setBackgroundResource(b4 ? R.drawable.radius32_e7381c : R.drawable.radius32_white);
        binding.tvSel1.setTextColor(b1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_4a4a4a));
        binding.tvSel2.setTextColor(b2 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_4a4a4a));
        binding.tvSel3.setTextColor(b3 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_4a4a4a));
        binding.tvSel4.setTextColor(b4 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_4a4a4a));
    }
}

/*
 * Shows one area's bidding page. The header holds the current price, an avatar and an optional
 * subsidy line. Below it sits a paged list of bid records that switches between all bids and the
 * user's own, and a bottom sheet takes a new bid. onCreate reads the area code, onResume requests
 * the area detail and a page of records, and the LiveData observers in initData fill the header
 * and the adapters. A confirmed bid opens the checkout screen under request 1009, and a 1008
 * result there leads to a check that can end in a success dialog.
 */
package com.symeza.www.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.R;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivityBidRecordsBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.dccenter.DCViewModel;
import com.symeza.www.ui.dccenter.bean.DCItemBean;
import com.symeza.www.ui.find.adapter.BidRecordsAdapter;
import com.symeza.www.ui.find.adapter.MyBidRecordsAdapter;
import com.symeza.www.ui.find.bean.BidLogBean;
import com.symeza.www.ui.find.bean.CityDetailBean;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import java.time.Duration;
import java.time.LocalTime;
import java.util.List;

public class BidRecordsActivity extends BaseActivity<FindDataViewModel, ActivityBidRecordsBinding> {

    /**
     * Replaced in onCreate with the area code from the launching bundle; every request on this
     * page is keyed by it.
     */
    private String areaCode = " ";
    /**
     * page is 1-based and is shared by the refresh listener, the tab clicks and the list observer;
     * queryType also decides which adapter the observer writes into.
     */
    private int page = 1, size = 10, queryType = 2;// 1我的竞价记录 2全部出价记录
    private BidRecordsAdapter bidRecordsAdapter;
    private MyBidRecordsAdapter myBidRecordsAdapter;
    /**
     * Null until the first successful area detail response, so the bid button does nothing before
     * then.
     */
    private CityDetailBean.ResultDTO curItem;
    /**
     * startTimer first stores seconds here, but each onTick overwrites it with milliseconds, and
     * updateTimer only runs after onTick, so it always formats milliseconds.
     */
    private long timeLeftInMillis = 0;
    private CountDownTimer countDownTimer;
    /**
     * A second view model, used only to fetch the province, city and area names for the success
     * dialog.
     */
    private DCViewModel dcViewModel;

    @Override
    protected void onCreate(View view, @Nullable Bundle savedInstanceState) {
        dcViewModel = new ViewModelProvider(this).get(DCViewModel.class);
        setTVTitle("区县详情");
        // Without the launching bundle there is no area code to load, so the screen closes.
        if (bundle == null) {
            finish();
            return;
        }
        areaCode = bundle.getString(Constant.ID);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from checkout, so the header and records
        // reload after a payment; the current page value is sent as it stands.
        viewModel.cityDetail(areaCode);
        viewModel.getBidLogList(areaCode, queryType, page, size);
    }

    @Override
    protected void initView() {
        // Both adapters live for the whole screen and are swapped on the RecyclerView by the tabs,
        // while the list observer picks one by queryType.
        bidRecordsAdapter = new BidRecordsAdapter();
        myBidRecordsAdapter = new MyBidRecordsAdapter();
        binding.re.setLayoutManager(new LinearLayoutManager(this));
        binding.re.setAdapter(bidRecordsAdapter);
        setSelect();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request so that the observer sees page > 1 and
                // appends; the loading indicator is closed at once rather than when data arrives.
                page++;
                viewModel.getBidLogList(areaCode, queryType, page, size);
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the observer replace the list instead of appending to
                // it.
                page = 1;
                viewModel.getBidLogList(areaCode, queryType, page, size);
                refreshLayout.setEnableRefresh(true);
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getBidLogDataLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    // A null result shows the empty layout on the adapter of the active tab and
                    // skips the list handling.
                    if (bean.getResult() == null) {
                        if (queryType == 1) {
                            myBidRecordsAdapter.setEmptyViewEnable(true);
                            myBidRecordsAdapter.setEmptyView(getEmpty());
                        } else {
                            bidRecordsAdapter.setEmptyViewEnable(true);
                            bidRecordsAdapter.setEmptyView(getEmpty());
                        }

                        return;
                    }
                    List<BidLogBean.ResultDTO.ResultsDTO> ks_list = bean.getResult().getResults();
                    // Page 1 replaces the contents and later pages append; for example, after two
                    // load-mores page is 3 and its rows are added below the 20 already shown.
                    if (page == 1) {
                        if (queryType == 1) {
                            myBidRecordsAdapter.submitList(ks_list);
                        } else {
                            bidRecordsAdapter.submitList(ks_list);
                        }
                        // The empty layout is only set for an empty first page; an empty later
                        // page adds nothing.
                        if (ListUtils.listIsNull(ks_list)) {
                            if (queryType == 1) {
                                myBidRecordsAdapter.setEmptyViewEnable(true);
                                myBidRecordsAdapter.setEmptyView(getEmpty());
                            } else {
                                bidRecordsAdapter.setEmptyViewEnable(true);
                                bidRecordsAdapter.setEmptyView(getEmpty());
                            }
                        }
                        binding.refreshLayout.finishRefresh();
                    } else {
                        // size is the fixed page size of 10, so every later page is appended.
                        if (size > 0) {
                            if (queryType == 1) {
                                myBidRecordsAdapter.addAll(ks_list);
                            } else {
                                bidRecordsAdapter.addAll(ks_list);
                            }
                        }
                    }
                    break;
                // A 401 code hands over to flushModel.getFlush and leaves the list untouched.
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });

        // The confirm result carries the new bid number, which opens checkout under request 1009,
        // the same path the button uses for a pending order.
        viewModel.getConfirmBidLiveData().observe(this, bean -> {
            Bundle bundle = new Bundle();
            bundle.putString(Constant.ID, bean.getResult().getBidNo());
            startToActivityForResult(CheckStandFindActivity.class, 1009, bundle);
        });
        viewModel.getCityDetailLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    if (bean.getResult() != null) {
                        curItem = bean.getResult();
                        // The stored user id is compared with the area's owner, so the current
                        // owner does not see the bid button.
                        binding.btnAdd.setVisibility(TextUtils.equals(PreferencesUtils.getString(this, Constant.USERID), curItem.getUserId()) ? View.GONE : View.VISIBLE);
                        // A non-empty remaining time blocks bidding until the countdown's onFinish
                        // enables the button again.
                        if (!TextUtils.isEmpty(curItem.getRemainingTime())) {
                            binding.btnAdd.setEnabled(false);
                            startTimer(curItem.getRemainingTime());
                        }
                        binding.tvName.setText(String.format("%s代言人", curItem.getAreaName()));
                        binding.tvPrice.setText(String.valueOf(curItem.getCurrentAmount()));
                        if (curItem.getRecentSubsidyAmount() == null) {
                            binding.tvInfo.setVisibility(View.GONE);
                        } else {
                            // The subsidy line shows only above 100; for example, 80 hides it and
                            // 150 shows it.
                            binding.tvInfo.setVisibility(curItem.getRecentSubsidyAmount() > 100 ? View.VISIBLE : View.GONE);
                            binding.tvInfo.setText(String.format("近三个月补贴：%s(抵用券）", curItem.getRecentSubsidyAmount() == null ? 0 : curItem.getRecentSubsidyAmount()));
                        }
                        // Status 0 loads an empty path so that the fixed placeholder image is
                        // shown; otherwise the owner's portrait loads, with the no-user image as
                        // placeholder, both cropped to a circle.
                        if (curItem.getStatus() == 0) {
                            Glide.with(this).load("").placeholder(R.mipmap.ic_xhyd).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivHead);
                        } else {
                            Glide.with(this).load(curItem.getHeadPortrait()).placeholder(R.mipmap.ic_no_user).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivHead);
                        }
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(BidRecordsActivity.this, bean.getMessage()).show();
                    break;
            }
        });
        viewModel.getInfoSetLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    if (bean.getResult() != null) {
                        // The result is cast to Boolean, and only false starts the name lookup for
                        // the current area, whose reply builds the success dialog below.
                        if (!(Boolean) bean.getResult()) dcViewModel.getNameAndCode(curItem.getAreaCode());
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });
        dcViewModel.getDcItemLiveData().observe(this, bean -> {
            if (bean.getCode() == 200) {
                DCItemBean.ResultDTO dto = bean.getResult();
                CheckDialogView dialogView = new CheckDialogView(BidRecordsActivity.this);
                dialogView.setTitle("出价成功");
                // The full place name is province, city and area names joined with no separator.
                dialogView.setMsg(String.format("恭喜您已成为“%s”城市代言人，您可以在发现页查看自己的代言信息。", dto.getProvinceName() + dto.getCityName() + dto.getAreaName()));
                dialogView.getBtnSure().setText("立即设置");
                dialogView.getBtn_cancel().setText("暂不设置");

                // Only the confirm button gets a listener here; it closes the dialog and opens the
                // occupancy settings screen.
                dialogView.getBtnSure().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogView.dismiss();
                        startToActivity(MyOccupyInfoActivity.class);
                    }
                });
                dialogView.create();
                dialogView.show();
            } else {
                Toasty.error(BidRecordsActivity.this, bean.getMessage()).show();
            }
        });
    }

    private void startTimer(String code) {
        // The remaining time is parsed as a time of day and measured from midnight, so "01:30:00"
        // gives 5400 seconds; text that LocalTime cannot parse throws DateTimeParseException.
        LocalTime givenLocalTime = LocalTime.parse(code);
        LocalTime now = LocalTime.MIDNIGHT;
        Duration duration = Duration.between(now, givenLocalTime);
        timeLeftInMillis = Math.abs(duration.getSeconds());
        // Seconds become the total in milliseconds, with a tick every second; for example, 5400 s
        // counts down from 5,400,000 ms.
        countDownTimer = new CountDownTimer(timeLeftInMillis * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMillis = millisUntilFinished;
                updateTimer();
            }

            @Override
            public void onFinish() {
                // When the countdown ends, bidding is enabled again and the button label is
                // restored.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                binding.btnAdd.setEnabled(true);
                binding.btnAdd.setText("我要出价");
            }
        }.start();
    }

    private void updateTimer() {
        // Milliseconds are turned into whole seconds and split; for example, 5,399,000 ms is 5399
        // s, or 1 h 29 min 59 s, shown as "01:29:59".
        long hours = (timeLeftInMillis / 1000) / 3600;
        long minutes = ((timeLeftInMillis / 1000) % 3600) / 60;
        long seconds = (timeLeftInMillis / 1000) % 60;
        String timeLeftFormatted = String.format("倒计时%02d:%02d:%02d后可以继续出价", hours, minutes, seconds);
        binding.btnAdd.setText(timeLeftFormatted);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 在 Activity 销毁时取消计时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 在 Activity 暂停时取消计时器
        if (countDownTimer != null) {
            // Since onResume reloads the area detail, a still-set remaining time starts a fresh
            // timer from the server value when the screen comes back.
            countDownTimer.cancel();
        }
    }

    private View getEmpty() {
        // Each call inflates a new view, because one view cannot be the empty view of two
        // adapters; the null parent drops the root's layout params.
        return LayoutInflater.from(this).inflate(R.layout.layout_empty_s, null);
    }

    /**
     * Wires the two record tabs and the bid button that opens the bid form.
     */
    private void setSelect() {
        binding.tvSel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvSel1.setTextColor(getResources().getColor(R.color.white));
                binding.tvSel1.setBackgroundResource(R.drawable.gradient_8_left);
                binding.tvSel2.setTextColor(getResources().getColor(R.color.color_707070));
                binding.tvSel2.setBackgroundResource(R.drawable.radius8_f6f6f6_right);
                // The "all records" tab uses type 2; it resets to page 1 and swaps the adapter
                // before the request so the response lands in the list on screen.
                page = 1;
                queryType = 2;
                binding.re.setAdapter(bidRecordsAdapter);
                viewModel.getBidLogList(areaCode, queryType, page, size);
            }
        });
        binding.tvSel2.setOnClickListener(view -> {
            binding.tvSel1.setTextColor(getResources().getColor(R.color.color_707070));
            binding.tvSel1.setBackgroundResource(R.drawable.radius8_f6f6f6_left);
            binding.tvSel2.setTextColor(getResources().getColor(R.color.white));
            binding.tvSel2.setBackgroundResource(R.drawable.gradient_8_right);

            page = 1;
            // The "my records" tab uses type 1 and shows its own adapter.
            queryType = 1;
            binding.re.setAdapter(myBidRecordsAdapter);
            viewModel.getBidLogList(areaCode, queryType, page, size);
        });


        binding.btnAdd.setOnClickListener(view -> {
            if (curItem == null) return;
            // An unpaid bid skips the form and goes straight to checkout with that bid's number.
            if (curItem.getHasPendingBidOrder()) {
                Bundle bundle = new Bundle();
                bundle.putString(Constant.ID, curItem.getBidNo());
                startToActivityForResult(CheckStandFindActivity.class, 1009, bundle);
                return;
            }
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
            final View bottomView = LayoutInflater.from(this).inflate(R.layout.bottom_add_bid, null);

            TextView tvSelect = bottomView.findViewById(R.id.tv_select);
            TextView tv_cur_price = bottomView.findViewById(R.id.tv_cur_price);
            AppCompatEditText edt_price = bottomView.findViewById(R.id.edt_price);
            CheckBox CheckBox = bottomView.findViewById(R.id.ck_login);


            bottomSheetDialog.setContentView(bottomView);


            // The agreement text must contain the tip string; otherwise indexOf returns -1 and
            // setSpan throws IndexOutOfBoundsException.
            String cc = String.format(getString(R.string.find_privacy));
            int dd = cc.indexOf(getString(R.string.find_tip));
            SpannableString ss1 = new SpannableString(cc);
            ss1.setSpan(new AgreementClickableSpan(), dd, dd + getString(R.string.find_tip).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSelect.setText(ss1);
            // Without LinkMovementMethod the clickable span would draw but not respond to taps.
            tvSelect.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
            tv_cur_price.setText(curItem.getCurrentAmount() + "元");
            edt_price.setHint(String.format("请填写出价金额最低%s元", curItem.getMinBidAmount()));
            bottomView.findViewById(R.id.tv_close).setOnClickListener(v -> bottomSheetDialog.dismiss());
            bottomView.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order: empty, not a number, below the minimum, then agreement
                    // unchecked. For example, with a minimum of 500, "450" is refused and "500"
                    // passes. The trimmed text, not the parsed number, is sent.
                    String price = edt_price.getText().toString().trim();
                    if (TextUtils.isEmpty(price)) {
                        Toasty.error(BidRecordsActivity.this, "请输入出价金额").show();
                        return;
                    }
                    double amount;
                    try {
                        amount = Double.parseDouble(price);
                    } catch (NumberFormatException e) {
                        Toasty.error(BidRecordsActivity.this, "请输入出价金额").show();
                        return;
                    }
                    if (amount < curItem.getMinBidAmount()) {
                        Toasty.error(BidRecordsActivity.this, "不能低于出价金额").show();
                        return;
                    }
                    if (!CheckBox.isChecked()) {
                        Toasty.normal(BidRecordsActivity.this, "请先阅读并同意《城市代言人出价协议》").show();
                        return;
                    }
                    // The sheet closes as soon as the request is sent; the reply is handled by the
                    // confirm observer in initData.
                    viewModel.confirmBid(curItem.getAreaCode(), price);
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.show();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 1008 result from the checkout started under 1009 leads to the getInfoIsSet check.
        if (resultCode == 1008 && requestCode == 1009) {
            viewModel.getInfoIsSet();
        }
    }

    /**
     * This inner class uses the activity's resources and context to draw the agreement link and
     * open it.
     */
    class AgreementClickableSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View view) {
            // The agreement page opens in WebViewActivity, with the title and URL passed as a
            // parcelable WebData under Constant.DATA.
            String title = String.format("%s城市代言人出价协议", getString(R.string.app_name));
            WebData webData = new WebData(title, getString(R.string.kUserRealAuth_url));
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constant.DATA, webData);
            Intent intent = new Intent(BidRecordsActivity.this, WebViewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);//去下划线
            ds.setColor(getResources().getColor(R.color.color_e7381c));//设置颜色
        }
    }
}

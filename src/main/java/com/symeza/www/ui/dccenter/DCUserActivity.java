/*
 * Shows a paged list of members for one county, filtered by a role tab and an optional user-id
 * search, and lets the caller add a service director through a bottom sheet. Tab taps, search,
 * pull-to-refresh and load-more all reset or advance the shared page counter and then call
 * getData. getData serializes page, size, roleCode, userId and the bundle's county id to JSON for
 * the view model. Responses come back through the view model's LiveData observed in initData: page
 * 1 replaces the adapter list and later pages append. The add-director sheet searches for a user,
 * keeps the match in dcItem, shows it in userView, and on confirm posts countyId together with
 * that user's id.
 */
package com.symeza.www.ui.dccenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.R;
import com.symeza.www.databinding.ActivityDcUserBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.ui.dccenter.adapter.DCUserAdapter;
import com.symeza.www.ui.dccenter.bean.DCSearchBean;
import com.symeza.www.ui.dccenter.bean.DCUserBean;
import com.symeza.www.utils.Constant;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.DirectionType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DCUserActivity extends BaseActivity<DCViewModel, ActivityDcUserBinding> {
    /**
     * Created in onCreate; the click listener and the list observer both use it, so it must exist
     * before initView and initData run.
     */
    private DCUserAdapter adapter;
    /**
     * One-based page number sent as "current". Tab changes, search and refresh reset it to 1, and
     * load-more increments it; the list observer reads it to choose between replacing and
     * appending.
     */
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private int size = 10;

    /**
     * Role filter set by selectPosition: empty for the first tab, otherwise GM, DGM, SD or DSP.
     */
    private String roleCode = "";

    /**
     * User-id filter, copied from the search box when the search button is tapped; empty until
     * then.
     */
    private String userId = "";

    /**
     * Last user returned by the director search; confirming is refused while it is null.
     */
    private DCSearchBean.ResultDTO dcItem;

    /**
     * Result panel of the add-director sheet opened most recently; it is reassigned each time a
     * sheet opens, and the search observer shows or hides it.
     */
    private View userView;

    @Override
    protected void onCreate(View v, Bundle savedInstanceState) {
        setTVTitle("区县成员");

        adapter = new DCUserAdapter();
        binding.re.setLayoutManager(new LinearLayoutManager(this));
        binding.re.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        // Selecting tab 0 clears the role filter and already issues a page-1 request through
        // getData.
        selectPosition(0);
        binding.tv1.setOnClickListener(v -> selectPosition(0));
        binding.tv2.setOnClickListener(v -> selectPosition(1));
        binding.tv3.setOnClickListener(v -> selectPosition(2));
        binding.tv4.setOnClickListener(v -> selectPosition(3));
        binding.tv5.setOnClickListener(v -> selectPosition(4));

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance before requesting so getData sends the next page; the observer appends
                // because page is no longer 1.
                page++;
                getData();
                // Called straight away, before the asynchronous response arrives.
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                refreshLayout.setEnableRefresh(true); // 启用下拉刷新
                // With page at 1, the response replaces the current list.
                getData();
                binding.refreshLayout.finishRefresh();
            }
        });

        // The add button depends on the caller's roleCode extra, which is independent of the
        // roleCode field used as the list filter.
        String role = bundle.getString("roleCode", "");
        binding.btnAdd.setVisibility(role.equals("GM") ? View.VISIBLE : View.GONE);
        binding.btnSearch.setOnClickListener(v -> {
            page = 1;
            // The search box text becomes the userId filter, and an empty box clears it; the
            // selected role tab stays in effect.
            userId = binding.edtSearch.getText().toString();
            getData();
        });

        // A second page-1 request after the one from selectPosition; because page is 1, whichever
        // response arrives last sets the list.
        getData();

        // Row-level add button: sends a friend request to that row's user id.
        adapter.addOnItemChildClickListener(R.id.btn_add, (adapter, view, position) -> {
            DCUserBean.ResultDTO.ResultsDTO item = (DCUserBean.ResultDTO.ResultsDTO) adapter.getItem(position);
            addFriend(item.getUserId());
        });
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BottomSheetDialog dialog = new BottomSheetDialog(DCUserActivity.this, R.style.BottomSheetDialog);
                View view = LayoutInflater.from(DCUserActivity.this).inflate(R.layout.popup_dc, null);
                AppCompatEditText edtSearch = view.findViewById(R.id.edt_search);
                // Kept in the field so the search observer in initData can fill this sheet's
                // panel.
                userView = view.findViewById(R.id.con_user);
                view.findViewById(R.id.btn_search).setOnClickListener(v1 -> {
                    String searchKey = edtSearch.getText().toString();
                    if (TextUtils.isEmpty(searchKey)) {
                        Toasty.normal(DCUserActivity.this, "请输入用户id").show();
                    } else {
                        // The result arrives through getDcSearchLiveData, which shows or hides
                        // userView.
                        viewModel.searchUserInfo(searchKey);
                    }
                });
                view.findViewById(R.id.btn_cancel).setOnClickListener(v1 -> dialog.dismiss());
                view.findViewById(R.id.btn_sure).setOnClickListener(v1 -> {
                    // dcItem keeps the previous match even after a later search finds nothing, so
                    // the panel's visibility is what ties confirmation to the latest search on
                    // this sheet.
                    if (userView == null || userView.getVisibility() != View.VISIBLE || dcItem == null) {
                        Toasty.normal(DCUserActivity.this, "请检查用户信息").show();
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("countyId", bundle.getString(Constant.ID));
                        params.put("userId", dcItem.getUserId());
                        // The outcome comes back as text on the view model's error LiveData; the
                        // sheet closes without waiting for it.
                        viewModel.addServiceDirector(new Gson().toJson(params));
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(view);
                dialog.show();
            }
        });
    }

    /**
     * Sends a friend request through RongCoreClient for the numeric id converted to a string, in
     * both directions, and reports the outcome with a toast.
     */
    private void addFriend(int rcUserId) {
        DirectionType direction = DirectionType.Both;
        RongCoreClient.getInstance().addFriend(String.valueOf(rcUserId), direction, "请求添加好友", new IRongCoreCallback.ResultCallback<IRongCoreEnum.CoreErrorCode>() {
            @Override
            public void onSuccess(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                Toasty.success(DCUserActivity.this, "申请好友成功，请等待对方同意。").show();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                // The error is matched by the enum's string form; every other code shows a generic
                // failure toast with its message.
                if (e.toString().equals("RC_FRIEND_NOT_EXIST")) {
                    Toasty.error(DCUserActivity.this, "用户未注册").show();
                } else {
                    Toasty.error(DCUserActivity.this, "申请好友失败" + e.getMessage()).show();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // On code 200 a null result list is ignored. Page 1 replaces the adapter contents and
        // finishes the refresh, and any other page appends.
        viewModel.getDcUserLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    List<DCUserBean.ResultDTO.ResultsDTO> list = bean.getResult().getResults();

                    if (list != null) {
                        if (page == 1) {
                            adapter.submitList(list);
                            // An empty first page switches on the adapter's empty view.
                            if (ListUtils.listIsNull(list)) {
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
                // The view model also turns any request failure into code 401, so network errors
                // reach this refresh branch too.
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });
        viewModel.getDcSearchLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    // A null result hides the panel and leaves dcItem as it was. If no sheet has
                    // been opened yet, userView is null, control falls through, and dcItem is set
                    // to null.
                    if (bean.getResult() == null) {
                        if (userView != null) {
                            userView.setVisibility(View.GONE);
                            break;
                        }
                    }
                    dcItem = bean.getResult();
                    if (userView != null) {
                        userView.setVisibility(View.VISIBLE);
                        // setUserInfo is reached only when userView is non-null, which it
                        // requires.
                        setUserInfo(bean.getResult());
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    // Other codes hide the panel and show the server message.
                    if (userView != null) {
                        userView.setVisibility(View.GONE);
                    }
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });
    }

    /**
     * Fills the sheet's panel from the search result; the avatar is loaded with Glide, cropped to
     * a circle, with a placeholder while loading.
     */
    private void setUserInfo(DCSearchBean.ResultDTO info) {
        ImageView icon = userView.findViewById(R.id.iv_icon);
        TextView name = userView.findViewById(R.id.tv_name);
        TextView tvId = userView.findViewById(R.id.tv_id);
        TextView tvMobile = userView.findViewById(R.id.tv_mobile);
        TextView tvShop = userView.findViewById(R.id.tv_n_1);
        TextView tvFans = userView.findViewById(R.id.tv_n_2);
        Glide.with(this)
                .load(info.getHeadIcon())
                .placeholder(R.drawable.radius8_white)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(icon);
        // Falls back to the user id when the nickname is empty; for example, an empty nickname
        // with id 1024 shows "1024".
        name.setText(TextUtils.isEmpty(info.getNickName()) ? String.valueOf(info.getUserId()) : info.getNickName());
        tvId.setText("ID：" + info.getUserId());
        tvMobile.setText("手机：" + info.getPhone());
        tvShop.setText("直推有效商家：" + info.getDirectShopQty());
        tvFans.setText("直推粉丝数量：" + info.getDirectFansQty());
    }

    /**
     * Inflates a new empty-state view on every call.
     */
    private View getEmpty() {
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty_s, null);
        return empty;
    }

    /**
     * Builds the list request from the current fields. For example, with the second tab, page 2
     * and an empty search box, it sends current 2, size 10, roleCode GM, userId as typed and
     * countyId from the bundle.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("current", page);
        params.put("size", size);
        params.put("roleCode", roleCode);
        params.put("userId", userId);
        params.put("countyId", bundle.getString(Constant.ID));
        viewModel.getDCUserList(new Gson().toJson(params));
    }

    /**
     * Resets to page 1, greys every tab and clears its background, then highlights the chosen tab
     * with a left, middle or right gradient. It maps the tab index to roleCode and reloads.
     */
    private void selectPosition(int position) {
        page = 1;
        TextView[] views = {binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5};
        for (TextView view : views) {
            view.setTextColor(getResources().getColor(R.color.color_707070));
            view.setBackgroundResource(0);
        }
        views[position].setTextColor(getResources().getColor(R.color.white));
        switch (position) {
            case 0:
                roleCode = "";
                views[position].setBackgroundResource(R.drawable.gradient_10_left);
                break;
            case 1:
                roleCode = "GM";
                views[position].setBackgroundResource(R.drawable.gradient_10_null);
                break;
            case 2:
                roleCode = "DGM";
                views[position].setBackgroundResource(R.drawable.gradient_10_null);
                break;
            case 3:
                roleCode = "SD";
                views[position].setBackgroundResource(R.drawable.gradient_10_null);
                break;
            case 4:
                roleCode = "DSP";
                views[position].setBackgroundResource(R.drawable.gradient_10_right);
                break;
            default:
                views[position].setBackgroundResource(R.drawable.gradient_10_null);
        }
        getData();
    }
}

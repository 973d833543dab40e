/*
 * Runs a local-services tab that shows the saved address, a paged grid of shop categories and a
 * paged shop list, all loaded through LifeFragmentViewModel. A single RequestListShop instance
 * carries sort type, coordinates, page and size into every list request. The page field decides in
 * the shop observer whether results replace the list or are appended to it. Pull-to-refresh and a
 * location chosen in AddrSearchActivity reset page to 1, and load-more increments it. QR scans
 * either bind a referrer after the user confirms or open a user profile.
 */
package com.symeza.www.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.symeza.www.R;
import com.symeza.www.adapter.HorizontalScrollItemAdapter;
import com.symeza.www.adapter.LifeShopAdapter;
import com.symeza.www.bean.ItemBean;
import com.symeza.www.databinding.FragmentLiveBinding;
import com.symeza.www.mvvm.base.BaseLazyFragment;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.MyCaptureActivity;
import com.symeza.www.ui.life.lifedetail.LifeDetailActivity;
import com.symeza.www.ui.life.lifelist.V2LifeListActivity;
import com.symeza.www.ui.life.searchlist.AddrSearchActivity;
import com.symeza.www.ui.life.searchlist.SearchListActivity;
import com.symeza.www.ui.main.bean.LifeMenuBean;
import com.symeza.www.ui.main.bean.RequestListShop;
import com.symeza.www.ui.main.bean.ShopDataBean;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.symeza.www.widget.horscroll.HorizontalPageLayoutManager;
import com.symeza.www.widget.horscroll.PagingScrollHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.usermanage.friend.user.profile.UserProfileActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LifeFragment extends BaseLazyFragment<LifeFragmentViewModel, FragmentLiveBinding> {
    /**
     * Read from preferences in initView. lat and lng default to empty strings and are passed to
     * the category list screens; a location result changes only the request's coordinates, not
     * these fields.
     */
    private String laddr;
    private String lat;
    private String lng;
    private LifeShopAdapter shopAdapter;
    /**
     * Reused for every list request, so whatever was set last (sort type, coordinates, page)
     * carries into the next call.
     */
    private RequestListShop requestListShop = new RequestListShop();
    /**
     * page is the last requested page, starting at 1. size is a separate field; the request's own
     * size is set to 10 directly.
     */
    private int page = 1;
    private int size = 10;

    @Override
    protected void lazyLoad() {
        // Resets only paging on the shared request; sort type and coordinates keep the values
        // initView set.
        requestListShop.setCurrent(1);
        requestListShop.setSize(10);
        viewModel.getLifeShopList(requestListShop);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // If no address has been saved yet, the placeholder default is shown in tvAddr.
        laddr = PreferencesUtils.getString(requireActivity(), Constant.LADDR, "定位中");
        lat = PreferencesUtils.getString(requireActivity(), Constant.LAT, "");
        lng = PreferencesUtils.getString(requireActivity(), Constant.LON, "");
        binding.tab.addTab(binding.tab.newTab().setText(getString(R.string.distance_sort)));
        binding.tab.addTab(binding.tab.newTab().setText(getString(R.string.sale_sort)));
        binding.tab.addTab(binding.tab.newTab().setText(getString(R.string.comment_sort)));
        shopAdapter = new LifeShopAdapter();
        binding.reShop.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.reShop.setAdapter(shopAdapter);
        viewModel.getLifeMenu();
        // Opens the detail screen with the tapped shop's id under Constant.ID.
        shopAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, adapter.getItem(position).getId());
            startToActivity(LifeDetailActivity.class, bundle);
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the call, so the first load-more asks for page 2.
                // finishLoadMore runs right away rather than when the response arrives.
                page++;
                requestListShop.setCurrent(page);
                viewModel.getLifeShopList(requestListShop);
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the shop observer replace the adapter's list instead
                // of appending to it.
                page = 1;
                requestListShop.setCurrent(page);
                refreshLayout.setEnableRefresh(true);
                viewModel.getLifeShopList(requestListShop);
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.edtSearch.setOnClickListener(v -> startToActivity(SearchListActivity.class));
        binding.linLocation.setOnClickListener(view1 -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("search", true);
            bundle.getInt("f", 1);
            // Request code 1002 is matched in onActivityResult, which reads the chosen addr, lat
            // and lng from the returned extras.
            startToActivityForResult(AddrSearchActivity.class, 1002, bundle);
        });
        binding.ivScan.setOnClickListener(view1 -> {
            initScan();
        });
        binding.tvAddr.setText(laddr);
        // Fills the shared request for the first page of 10 using the saved coordinates; these
        // values persist for later refresh, load-more and lazyLoad calls.
        requestListShop.setSortType(1);
        requestListShop.setLatitude(lat);
        requestListShop.setLongitude(lng);
        requestListShop.setCurrent(1);
        requestListShop.setSize(10);
        viewModel.getLifeShopList(requestListShop);
    }

    public void initScan() {
        IntentIntegrator integrator = new IntentIntegrator(requireActivity());
        integrator.setDesiredBarcodeFormats();
        // The scan is shown in MyCaptureActivity, and its outcome is handled by the
        // IntentIntegrator.REQUEST_CODE branch of onActivityResult.
        integrator.setCaptureActivity(MyCaptureActivity.class);
        integrator.setPrompt("请将摄像头对准");
        integrator.setCameraId(0);
        integrator.setBeepEnabled(true);
        integrator.setBarcodeImageEnabled(true);
        integrator.initiateScan();
    }

    @Override
    protected void initData() {
        // Only menu entries whose pluginName is SHOP_CATEGORY build the category grid; other
        // entries are ignored.
        viewModel.getLifeMenuLiveData().observe(this, resultDTOS -> {
            for (LifeMenuBean.ResultDTO resultDTO : resultDTOS) {
                if (TextUtils.equals("SHOP_CATEGORY", resultDTO.getPluginName())) {
                    Type type = new TypeToken<List<ShopDataBean>>() {
                    }.getType();
                    // Round-trips the entry's data through JSON so Gson can rebuild it as a typed
                    // List<ShopDataBean> through the TypeToken.
                    List<ShopDataBean> d = new Gson().fromJson(new Gson().toJson(resultDTO.getData()), type);
                    initMenu(d);
                }
            }
        });
        viewModel.getLifeShopLiveData().observe(this, list -> {
            // The first page replaces the adapter contents and shows an empty-data toast when the
            // list is null or empty.
            if (page == 1) {
                shopAdapter.submitList(list);
                if (ListUtils.listIsNull(list)) {
                    Toasty.normal(requireActivity(), "暂无数据").show();
                }
                binding.refreshLayout.finishRefresh();
            } else {
                if (size > 0) {
                    // Later pages are appended, so page 2 follows the ten items from page 1.
                    shopAdapter.addAll(list);
                }
            }
        });
        viewModel.getBindLiveData().observe(this, bindBean -> {
            // 200 confirms the referrer binding. 401 calls flushModel.getFlush(). Any other code
            // shows the server's message as an error toast.
            switch (bindBean.getCode()) {
                case 200:
                    Toasty.success(requireActivity(), "绑定成功").show();
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(requireActivity(), bindBean.getMessage()).show();
            }
        });
    }

    private void initMenu(List<ShopDataBean> menuList) {
        List<ItemBean> list = new ArrayList<>();
        for (ShopDataBean shopDataBean : menuList) {
            // TextUtils.isEmpty is true for both null and empty, so either case passes an empty
            // icon string to ItemBean.
            ItemBean bean = new ItemBean(TextUtils.isEmpty(shopDataBean.getIcon()) ? "" : shopDataBean.getIcon(),
                    shopDataBean.getTypeName());
            list.add(bean);
        }
        PagingScrollHelper helper = new PagingScrollHelper();
        // The helper is attached to the RecyclerView first, then updateLayoutManger runs after the
        // paged layout manager is set, and the view scrolls back to the first page.
        HorizontalPageLayoutManager horizontalPageLayoutManager = new HorizontalPageLayoutManager(2, 5);
        helper.setUpRecycleView(binding.rePage);
        binding.rePage.setLayoutManager(horizontalPageLayoutManager);
        helper.updateLayoutManger();
        helper.scrollToPosition(0);
        binding.rePage.setHorizontalScrollBarEnabled(true);
        HorizontalScrollItemAdapter adapter = new HorizontalScrollItemAdapter(context, list);
        DividerItemDecoration divider = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(requireActivity().getDrawable(R.drawable.divider_white_20));
        binding.rePage.addItemDecoration(divider);
        binding.rePage.setAdapter(adapter);
        adapter.setOnItemClickLitener(new HorizontalScrollItemAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int pos) {
                Bundle bundle = new Bundle();
                // pos indexes menuList directly because list was built from it in the same order,
                // one item per entry.
                bundle.putInt(Constant.ID, menuList.get(pos).getId());
                bundle.putString(Constant.DATA, menuList.get(pos).getTypeName());
                bundle.putString("lat", lat);
                bundle.putString("lng", lng);
                startToActivity(V2LifeListActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs when either the result code is 101 or the request code is 1002. If no extras come
        // back, the return exits the whole method, including the scan branch below.
        if (resultCode == 101 || requestCode == 1002) {
            Bundle bundle = data == null ? null : data.getExtras();
            if (bundle == null) {
                return;
            }
            // A new location resets paging, so the observer replaces the list with page 1 for the
            // new coordinates.
            page = 1;
            binding.tvAddr.setText(bundle.getString("addr"));
            requestListShop.setLatitude(bundle.getString("lat"));
            requestListShop.setLongitude(bundle.getString("lng"));
            requestListShop.setCurrent(page);
            viewModel.getLifeShopList(requestListShop);
        }
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() == null) {
                    return;
                } else {
                    String info = result.getContents();
                    // Everything after the first parentId= is taken as the id. For example,
                    // a=1&parentId=42 yields 42, while parentId=42&x=1 yields 42&x=1.
                    if (info.contains("parentId=")) {
                        int findId = info.indexOf("parentId=");
                        if (findId != -1) {
                            CheckDialogView checkDialogView = new CheckDialogView(requireActivity());
                            String parentId = info.substring(findId + "parentId=".length());
                            checkDialogView.setMsg(String.format("您将绑定%s为您的推荐人，是否确认?", parentId));
                            checkDialogView.show();
                            checkDialogView.getBtnSure().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    checkDialogView.dismiss();
                                    // The referrer is bound only after the user taps the dialog's
                                    // confirm button; the result arrives through getBindLiveData.
                                    viewModel.refUserBind(parentId);
                                }
                            });
                        } else {
                            requireActivity().runOnUiThread(() ->
                                    Toasty.error(requireActivity(), "识别错误").show());
                        }
                    } else if (info.contains("DYH.USER=")) {
                        int findId = info.indexOf("DYH.USER=");
                        if (findId != -1) {
                            // Same extraction as parentId: the text after DYH.USER= becomes the
                            // uid passed to the user profile screen.
                            String uid = info.substring(findId + "DYH.USER=".length());
                            startActivity(UserProfileActivity.newIntent(requireActivity(), uid));
                        } else {
                            requireActivity().runOnUiThread(() ->
                                    Toasty.error(requireActivity(), "识别错误").show());
                        }
                    } else {
                        // Scanned content with neither marker only shows an error toast.
                        requireActivity().runOnUiThread(() ->
                                Toasty.error(requireActivity(), "识别错误").show());
                    }
                }
            }
        }
    }
}

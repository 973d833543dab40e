/*
 * Runs a home tab of nearby shops with a category menu and banner, a hot-item grid, four group-buy
 * tiles and a paged shop list, each filled by LiveData from the fragment's view model. One shared
 * RequestListShop holds location, category, distance, sort and page. Every filter change, pull to
 * refresh, location change or scroll to the bottom edits that request and asks the view model for
 * the shop list again. The list observer reads the page field to decide whether to replace or
 * append rows. Scanned codes are routed by their text to referrer binding, a chat profile,
 * group-buy verification or a shop payment screen.
 */
package com.symeza.www.ui.main.fragment.v2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.adapter.HorizontalScrollItemAdapter;
import com.symeza.www.adapter.HotAdapter;
import com.symeza.www.adapter.LifeShopAdapter;
import com.symeza.www.adapter.MBannerImageAdapter;
import com.symeza.www.bean.GroupBuyBean;
import com.symeza.www.bean.HotBean;
import com.symeza.www.bean.ItemBean;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.FragmentLiveV2Binding;
import com.symeza.www.mvvm.base.BaseLazyFragment;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.MyCaptureActivity;
import com.symeza.www.ui.contribute.SharedViewModel;
import com.symeza.www.ui.life.lifedetail.LifeDetailActivity;
import com.symeza.www.ui.life.lifelist.GroupBuyLifeListActivity;
import com.symeza.www.ui.life.lifelist.V2LifeListActivity;
import com.symeza.www.ui.life.preferentialpayment.PaymentActivity;
import com.symeza.www.ui.life.searchlist.AddrSearchActivity;
import com.symeza.www.ui.life.searchlist.SearchListActivity;
import com.symeza.www.ui.main.bean.HomeBean;
import com.symeza.www.ui.main.bean.LifeMenuBean;
import com.symeza.www.ui.main.bean.RequestListShop;
import com.symeza.www.ui.main.bean.ShopDataBean;
import com.symeza.www.ui.main.fragment.LifeFragmentViewModel;
import com.symeza.www.ui.otherfun.CardActivity;
import com.symeza.www.ui.shop.goods.ShopGoodListActivity;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.ImageLoader;
import com.symeza.www.utils.PermissionUtil;
import com.symeza.www.widget.TopFilterDialog;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.symeza.www.widget.horscroll.HorizontalPageLayoutManager;
import com.symeza.www.widget.horscroll.PagingScrollHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.usermanage.friend.user.profile.UserProfileActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class V2LifeFragment extends BaseLazyFragment<LifeFragmentViewModel, FragmentLiveV2Binding> {
    private LifeShopAdapter shopAdapter;
    private HotAdapter hotAdapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * One request object is reused for every shop-list call. Filter, location and paging handlers
     * change it in place, so a value set by one of them, such as a distance, stays in force for
     * later pages and refreshes until another handler overwrites it.
     */
    private RequestListShop requestListShop = new RequestListShop();
    /**
     * Current shop-list page. At 1 the next list result replaces the rows, and above 1 it is
     * appended, so every handler that starts a fresh query resets this to 1 before requesting.
     */
    private int page = 1;
    /**
     * Only tested for being above zero in the list observer; the page size actually sent is set
     * separately on requestListShop.
     */
    private int size = 10;
    private NestedScrollView nes;
    private String laddr, lat, lng;
    /**
     * adCode is sent with the hot-list request. cityCode is built from its first four characters
     * followed by eight zeros and is sent with the group-buy request. Both stay empty when no code
     * has been saved.
     */
    private String adCode = "", cityCode = "";//地区编码
    private SharedViewModel sharedViewModel;
    /**
     * Records which scan action sent the last request so the shared result observer shows the
     * matching success text: 1 for referrer binding, 2 for group-buy verification.
     */
    private int checkType = 1;//1 绑定推荐人   2 核销码核销
    /**
     * Built on first use and then reused, so its category listener is always the one created that
     * first time.
     */
    private TopFilterDialog filterPopup;
    /**
     * cList and menuList are separate lists parsed from the same menu data. cList stays null until
     * the menu arrives, and until then the filter buttons do nothing.
     */
    private List<ShopDataBean> cList;
    private List<ShopDataBean> menuList;
    private Banner banner;
    /**
     * IDs behind the four group-buy tiles, filled by the group-buy observer; a tile tapped before
     * its data arrives passes 0.
     */
    private int groupGoodId1 = 0, groupGoodId2 = 0, groupGoodId3 = 0, groupGoodId4 = 0;

    /**
     * Sets the starting query: sort type 1, saved coordinates, first page, size 20 and a radius of
     * 20000 (the distance filter converts kilometres to metres, so this is 20 km). The three
     * requests are only sent when the location-permission check returns false.
     */
    @Override
    protected void lazyLoad() {
        /*初始化的时候去刷新数据*/
        requestListShop.setSortType(1);//排序
        requestListShop.setLatitude(lat);
        requestListShop.setLongitude(lng);
        requestListShop.setCurrent(1);
        requestListShop.setSize(20);
        requestListShop.setDistance(20000);
        if (!PermissionUtil.checkLocationPermissions(requireActivity())) {
            viewModel.getLifeShopList(requestListShop);
            viewModel.getHotList(adCode);
            viewModel.getGroupBuyList(cityCode);
        }
    }

    /**
     * Recomputes the location banner on each resume unless the close button has stored the
     * "closeLo" flag; once that flag is set the banner is left alone.
     */
    @Override
    public void onResume() {
        super.onResume();
        //判断是否关闭
        if (!PreferencesUtils.getBoolean(requireActivity(), "closeLo")) {
            // Shown when the permission check returns false, hidden when it returns true.
            binding.reLogin.setVisibility(PermissionUtil.checkLocationPermissions(requireActivity()) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Scoped to the activity, so the same instance is shared with other screens in that
        // activity; this fragment posts to it from the login button and observes it in initData.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        banner = binding.ban;
        refreshLayout = binding.refreshLayout;
        nes = binding.nes;
        // Has to run before the address text is set further down, because that text comes from
        // laddr.
        getBundleData();
        shopAdapter = new LifeShopAdapter();
        binding.reShop.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.reShop.setAdapter(shopAdapter);
        /*热度领红包*/
        hotAdapter = new HotAdapter();
        binding.reHot.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.reHot.setAdapter(hotAdapter);
        /*item点击*/
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<HotBean.ResultDTO.DataDTO>() {
            @Override
            public void onClick(BaseQuickAdapter<HotBean.ResultDTO.DataDTO, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the shop detail screen for the tapped hot item by its id.
                bundle.putInt(Constant.ID, adapter.getItem(position).getId());
                startToActivity(LifeDetailActivity.class, bundle);
            }
        });
        // The reply arrives through the menu LiveData observed in initData, which builds the
        // category grid and supplies the filter dialog's data.
        viewModel.getLifeMenu();
        shopAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            // Opens the shop detail screen for the tapped shop row by its id.
            bundle.putInt(Constant.ID, adapter.getItem(position).getId());
            startToActivity(LifeDetailActivity.class, bundle);
        });
        // Pull to refresh restarts at page 1 and reloads all three sections with the current
        // filters. The spinner is stopped at once instead of when the data arrives.
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            requestListShop.setCurrent(page);
            viewModel.getLifeShopList(requestListShop);
            viewModel.getHotList(adCode);
            viewModel.getGroupBuyList(cityCode);
            refreshLayout.setRefreshing(false);
        });
        //加载更多
        nes.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY
        ) -> {
            // The last child is the scroll content, and diff is how far its bottom lies below the
            // visible area. For example, content bottom 2000, view height 800 and scrollY 1200
            // give 0, so the next page is requested; any other position leaves diff non-zero and
            // nothing happens.
            View contentView = nes.getChildAt(nes.getChildCount() - 1);
            int diff = (contentView.getBottom() - (nes.getHeight() + nes.getScrollY()));
            if (diff == 0) {
                //底部到了
                binding.tvMore.setVisibility(View.VISIBLE);
                page++;
                requestListShop.setCurrent(page);
                viewModel.getLifeShopList(requestListShop);
            }
        });

        /*关闭*/
        binding.linClose.setOnClickListener(view1 -> {
            // Stores the dismissal so onResume stops showing the banner again.
            PreferencesUtils.putBoolean(requireActivity(), "closeLo", true);
            binding.reLogin.setVisibility(View.GONE);
        });
        /*立即登录*/
        binding.btnLogin.setOnClickListener(view1 -> {
            // Posts a prompt text to the shared view model. This fragment's own observer of that
            // data ignores the text and reloads location and all three sections.
            sharedViewModel.setActivityData("开启后，将为您精确推荐附近的团购商品、店铺");
        });

        //防止下滑与appbar冲突
        refreshLayout.setOnChildScrollUpCallback((parent, child) -> binding.abl.getTop() != 0);
        /*搜索框*/
        binding.edtSearch.setOnClickListener(view1 -> {
            startToActivity(SearchListActivity.class);
        });
        //地址切换
        binding.linLocation.setOnClickListener(view1 -> {
            // Opens the address picker for a result under request code 1002, which
            // onActivityResult handles.
            Bundle bundle = new Bundle();
            bundle.putBoolean("search", true);
            int f = bundle.getInt("f", 1);
            startToActivityForResult(AddrSearchActivity.class, 1002, bundle);
        });
        //相机扫描
        binding.ivScan.setOnClickListener(v -> initScan());
        // 初始化地址
        binding.tvAddr.setText(laddr);
        //筛选3项,类型/附近/排序顺序
        binding.linFilterType.setOnClickListener(v -> showFilterDialog(1));
        binding.linNear.setOnClickListener(v -> showFilterDialog(2));
        binding.linSort.setOnClickListener(v -> showFilterDialog(3));
        //拼团
        binding.ivSb1.setOnClickListener(v -> startToGroupBuyLifeList(groupGoodId1, false));
        binding.ivSb2.setOnClickListener(v -> startToGroupBuyLifeList(groupGoodId2, false));
        binding.ivSb3.setOnClickListener(v -> startToGroupBuyLifeList(groupGoodId3, true));
        binding.ivSb4.setOnClickListener(v -> startToGroupBuyLifeList(groupGoodId4, true));

        // Switches the toolbar style by how far the app bar has collapsed. For example, a total
        // range of 300 and an offset of -150 give 0.5, above 0.4, so the toolbar turns white with
        // dark icons and text. At -90 the ratio is 0.3, so the transparent style with light icons
        // is used.
        binding.abl.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            float scrollY = Math.abs(verticalOffset);
            float alpha = scrollY / totalScrollRange;
            if (alpha > 0.4f) {
                binding.toolbar.setBackgroundResource(R.color.white);
                binding.ivLocationIcon.setBackgroundResource(R.mipmap.ic_location_n);
                binding.tvAddr.setTextColor(getResources().getColor(R.color.color_222222));
                binding.ivDown.setBackgroundResource(R.mipmap.ic_down_black);
                binding.ivScan.setBackgroundResource(R.mipmap.ic_scan_red);
            } else {
                binding.toolbar.setBackgroundResource(android.R.color.transparent);
                binding.ivLocationIcon.setBackgroundResource(R.mipmap.ic_location_2);
                binding.tvAddr.setTextColor(getResources().getColor(R.color.white));
                binding.ivDown.setBackgroundResource(R.mipmap.ic_down_2);
                binding.ivScan.setBackgroundResource(R.mipmap.ic_scan);
            }

        });
        // All three filter buttons start in their unselected look.
        changeChooseBg1(false);
        changeChooseBg2(false);
        changeChooseBg3(false);
        // Converts 118 dp to pixels for the current screen density.
        binding.cool.setScrimVisibleHeightTrigger(DensityUtils.dp2px(requireActivity(), 118));
    }

    private void getBundleData() {
        // Address defaults to a "locating" placeholder and the coordinates default to empty
        // strings until a location has been saved.
        laddr = PreferencesUtils.getString(requireActivity(), Constant.LADDR, "定位中");
        lat = PreferencesUtils.getString(requireActivity(), Constant.LAT, "");
        lng = PreferencesUtils.getString(requireActivity(), Constant.LON, "");
        adCode = PreferencesUtils.getString(requireActivity(), "adCode", "");
        if (!TextUtils.isEmpty(adCode)) {
            // For example, a saved adCode of "440305" gives cityCode "440300000000". A code
            // shorter than four characters leaves cityCode unchanged.
            if (adCode.length() >= 4) {
                cityCode = adCode.substring(0, 4) + "00000000";
            }
        }
    }


    /**
     * Does nothing until category data exists. The first call builds the dialog with a listener
     * that rewrites requestListShop and reloads the list from page 1. Later calls only pass the
     * tab and current address, then show the dialog.
     */
    private void showFilterDialog(int f) {
        if (cList == null) {
            return;
        }
        if (filterPopup != null) {
            filterPopup.setSelPo(f, binding.tvAddr.getText().toString());
            filterPopup.show();
            return;
        }
        filterPopup = new TopFilterDialog(requireActivity(), binding.content, cList, new TopFilterDialog.OnCategoryClickListener() {
            @Override
            public void categoryClick(int type, String code, String typeName) {
                // Any choice restarts paging, so the list observer replaces the rows instead of
                // appending.
                page = 1;
                requestListShop.setCurrent(page);
                switch (type) {
                    // Type -1 clears all three category levels, meaning no category filter, and
                    // shows the button unselected.
                    case -1:
                        requestListShop.setCategorySecond(null);
                        requestListShop.setCategoryThird(null);
                        requestListShop.setCategoryFirst(null);
                        binding.tvSel1.setText(typeName);
                        changeChooseBg1(false);
                        break;
                    // Levels 1 to 3 each set exactly one category field and null the other two, so
                    // only the chosen level is sent.
                    case 1:
                        //至少一级
                        requestListShop.setCategorySecond(null);
                        requestListShop.setCategoryThird(null);
                        requestListShop.setCategoryFirst(code);
                        binding.tvSel1.setText(typeName);
                        changeChooseBg1(true);
                        break;
                    case 2:
                        //至少二级
                        requestListShop.setCategoryFirst(null);
                        requestListShop.setCategoryThird(null);
                        requestListShop.setCategorySecond(code);
                        binding.tvSel1.setText(typeName);
                        changeChooseBg1(true);
                        break;
                    case 3:
                        requestListShop.setCategoryFirst(null);
                        requestListShop.setCategorySecond(null);
                        requestListShop.setCategoryThird(code);
                        binding.tvSel1.setText(typeName);
                        changeChooseBg1(true);
                        break;
                    case 4:
                        //附近距离
                        binding.tvSel2.setText(typeName);
                        // The plain "附近" (nearby) option restores the default radius of 20000.
                        if (typeName.equals("附近")) {
                            changeChooseBg2(false);
                            requestListShop.setDistance(20000);
                        } else {
                            // Labels are parsed into metres: "500m" gives 500 and "3KM" gives 3 ×
                            // 1000 = 3000. A label with neither suffix leaves dis at 0.
                            int dis = 0;
                            if (typeName.endsWith("m")) {
                                String replace = typeName.replace("m", "");
                                dis = Integer.parseInt(replace);
                            } else if (typeName.endsWith("KM")) {
                                String replace = typeName.replace("KM", "");
                                int distance = Integer.parseInt(replace) * 1000;//转换为米
                                dis = distance;
                            }
                            requestListShop.setDistance(dis);
                            changeChooseBg2(true);
                        }
                        break;
                    case 5:
                        //排序方式   1  智能排序   2 好评优先  3 销量优先
                        binding.tvSel3.setText(typeName);
                        int sortType;
                        // Maps the label to a sort type: "销量优先" (sales first) gives 3, "好评优先"
                        // (rating first) gives 2, and anything else gives 1. The button shows as
                        // selected for every label except "智能排序".
                        switch (typeName) {
                            case "销量优先":
                                sortType = 3;
                                break;
                            case "好评优先":
                                sortType = 2;
                                break;
                            default:
                                sortType = 1;
                                break;
                        }
                        requestListShop.setSortType(sortType);
                        changeChooseBg3(!typeName.equals("智能排序"));
                        break;
                }
                // Runs after every branch, including unknown types, so the list always reloads
                // with the updated request.
                viewModel.getLifeShopList(requestListShop);
            }
        });
        filterPopup.show();
        filterPopup.setSelPo(f, binding.tvAddr.getText().toString());
        // The dialog's address row closes the dialog and opens the same address picker as the
        // toolbar, under request code 1002.
        filterPopup.getLin_addr().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
                Bundle bundle = new Bundle();
                bundle.putBoolean("search", true);
                int f = bundle.getInt("f", 1);
                startToActivityForResult(AddrSearchActivity.class, 1002, bundle);
            }
        });
    }

    /**
     * 扫码
     */
    public void initScan() {
        // Starts a scan through the ZXing integrator with a custom capture screen, camera 0, the
        // beep on and barcode images saved. The result returns to onActivityResult under the
        // integrator's own request code.
        IntentIntegrator intentIntegrator = new IntentIntegrator(requireActivity());
        intentIntegrator.setDesiredBarcodeFormats();
        intentIntegrator.setCaptureActivity(MyCaptureActivity.class);//自定义的Activity
        intentIntegrator.setPrompt("请将摄像头对准");
        intentIntegrator.setCameraId(0);//前置或后置摄像头
        intentIntegrator.setBeepEnabled(true);//是否启用扫描成功后的“滴”的声音
        intentIntegrator.setBarcodeImageEnabled(true);//是否保存扫码成功的条码为图片
        intentIntegrator.initiateScan();//开始扫描
    }

    @Override
    protected void initData() {
        /*菜单*/
        viewModel.getLifeMenuLiveData().observe(this, lifeMenuBeans -> {
            // Menu data arrives as a list of named plugins; only the "SHOP_CATEGORY" and "BANNER"
            // entries are used.
            for (LifeMenuBean.ResultDTO resultDTO : lifeMenuBeans) {
                if (TextUtils.equals("SHOP_CATEGORY", resultDTO.getPluginName())) {
                    Type type = new TypeToken<List<ShopDataBean>>() {
                    }.getType();
                    // The untyped data is turned back into JSON and parsed as typed shop
                    // categories. Parsing twice gives two independent lists, one for the menu grid
                    // and one for the filter dialog.
                    menuList = new Gson().fromJson(new Gson().toJson(resultDTO.getData()), type);
                    cList = new Gson().fromJson(new Gson().toJson(resultDTO.getData()), type);
                    initMenu();
                }
                if (TextUtils.equals("BANNER", resultDTO.getPluginName())) {
                    // The banner block is hidden while its plugin is off, and the slides are only
                    // built while it is on.
                    binding.linBanner.setVisibility(resultDTO.isOn() ? View.VISIBLE : View.GONE);
                    if (resultDTO.isOn()) {
                        Type type = new TypeToken<List<HomeBean.ResultDTO.DataDTO>>() {
                        }.getType();
                        List<HomeBean.ResultDTO.DataDTO> dataDTOS = new Gson().fromJson(new Gson().toJson(resultDTO.getData()), type);
                        setBanner(dataDTOS);
                    }
                }
            }
        });
        /*列表*/
        viewModel.getLifeShopLiveData().observe(this, dataDTOS -> {
            // Page 1 replaces the rows and shows the empty layout when the result is empty. Later
            // pages are appended and hide the "more" label that the scroll handler showed.
            if (page == 1) {
                shopAdapter.submitList(dataDTOS);
                if (ListUtils.listIsNull(dataDTOS)) {
                    shopAdapter.setEmptyViewEnable(true);
                    shopAdapter.setEmptyView(getEmpty());
                }
            } else {
                if (size > 0) {
                    shopAdapter.addAll(dataDTOS);
                }
                binding.tvMore.setVisibility(View.GONE);
            }
        });
        /*绑定用户*/
        viewModel.getBindLiveData().observe(this, checkKeyBean -> {
            // Serves both referrer binding and group-buy verification. Code 200 shows a success
            // text chosen by checkType, 401 calls getFlush on flushModel, and any other code shows
            // the server's message.
            switch (checkKeyBean.getCode()) {
                case 200:
                    /*绑定用户*/
                    Toasty.success(requireActivity(), checkType == 1 ? "绑定成功" : "核销成功").show();
                    break;
                case 401:
                    /*强制登陆*/
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(requireActivity(), checkKeyBean.getMessage()).show();
                    break;
            }
        });
        /*热门*/
        viewModel.getHotLiveData().observe(this, resultDTO -> {
            // The section is hidden when it is switched off or has no items; if it is off but has
            // items, the adapter receives null.
            binding.linHot.setVisibility(resultDTO.getOn() ? View.VISIBLE : View.GONE);
            if (resultDTO.getData() == null || resultDTO.getData().isEmpty()) {
                binding.linHot.setVisibility(View.GONE);
            } else {
                hotAdapter.submitList(resultDTO.getOn() ? resultDTO.getData() : null);
            }
        });
        /*团购*/
        viewModel.getGroupBuyLiveData().observe(this, new Observer<GroupBuyBean.ResultDTO>() {
            @Override
            public void onChanged(GroupBuyBean.ResultDTO resultDTO) {
                // Visibility follows the on flag. Tiles are only filled for entries that exist, so
                // with a single normal group buy only tile 1 changes, and tile 2 keeps its earlier
                // content and id.
                binding.linGroupBuy.setVisibility(resultDTO.getOn() ? View.VISIBLE : View.GONE);
                if (resultDTO.getData() != null) {
                    //每一条更新
                    List<GroupBuyBean.ResultDTO.DataDTO.NormalGrouponListDTO> normalList = resultDTO.getData().getNormalGrouponList();
                    List<GroupBuyBean.ResultDTO.DataDTO.RedPacketGrouponListDTO> packetList = resultDTO.getData().getRedPacketGrouponList();
                    //1
                    if (resultDTO.getData().getNormalGrouponList() != null && !normalList.isEmpty()) {
                        //ID
                        groupGoodId1 = normalList.get(0).getId();
                        //团购
                        GroupBuyBean.ResultDTO.DataDTO.NormalGrouponListDTO.ImageListDTO imageListDTO
                                = normalList.get(0).getImageList().stream().filter(elem -> elem.getImgMain() == 1).findAny().orElse(null);
                        // The tile image is any entry marked imgMain == 1; if there is none, null
                        // goes to the loader. The image list itself must be present, because
                        // stream() is called on it directly.
                        ImageLoader.loadRoundAuto(requireActivity(), imageListDTO == null ? null : imageListDTO.getImgUrl(), binding.ivSb1,
                                DensityUtils.dp2px(requireActivity(), 8));
                        binding.tvG1.setText(normalList.get(0).getProductName());
                    }
                    //2
                    if (resultDTO.getData().getNormalGrouponList() != null && normalList.size() >= 2) {
                        //ID
                        groupGoodId2 = normalList.get(1).getId();
                        //团购
                        GroupBuyBean.ResultDTO.DataDTO.NormalGrouponListDTO.ImageListDTO imageListDTO
                                = normalList.get(1).getImageList().stream().filter(elem -> elem.getImgMain() == 1).findAny().orElse(null);
                        // The second normal group buy fills tile 2 in the same way, with 8 dp
                        // corners.
                        ImageLoader.loadRoundAuto(requireActivity(), imageListDTO == null ? null : imageListDTO.getImgUrl(), binding.ivSb2,
                                DensityUtils.dp2px(requireActivity(), 8));
                        binding.tvG2.setText(normalList.get(1).getProductName());
                    }
                    //3
                    if (resultDTO.getData().getRedPacketGrouponList() != null && !packetList.isEmpty()) {
                        //ID
                        groupGoodId3 = packetList.get(0).getId();
                        //红包
                        GroupBuyBean.ResultDTO.DataDTO.RedPacketGrouponListDTO.ImageListDTO imageListDTO
                                = packetList.get(0).getImageList().stream().filter(elem -> elem.getImgMain() == 1).findAny().orElse(null);
                        // Tiles 3 and 4 come from the red-packet list the same way, so their ids
                        // later open the red-packet list view.
                        ImageLoader.loadRoundAuto(requireActivity(), imageListDTO == null ? null : imageListDTO.getImgUrl(), binding.ivSb3,
                                DensityUtils.dp2px(requireActivity(), 8));
                        binding.tvG3.setText(packetList.get(0).getProductName());
                    }
                    //4
                    if (resultDTO.getData().getRedPacketGrouponList() != null && packetList.size() >= 2) {
                        //ID
                        groupGoodId4 = packetList.get(1).getId();
                        //红包
                        GroupBuyBean.ResultDTO.DataDTO.RedPacketGrouponListDTO.ImageListDTO imageListDTO
                                = packetList.get(1).getImageList().stream().filter(elem -> elem.getImgMain() == 1).findAny().orElse(null);
                        ImageLoader.loadRoundAuto(requireActivity(), imageListDTO == null ? null : imageListDTO.getImgUrl(), binding.ivSb4,
                                DensityUtils.dp2px(requireActivity(), 8));
                        binding.tvG4.setText(packetList.get(1).getProductName());
                    }
                }
            }
        });
        /*刷新定位数据*/
        sharedViewModel.getActivityData().observe(requireActivity(), strings -> {
            getBundleData();
            binding.tvAddr.setText(laddr);
            page = 1;
            requestListShop.setCurrent(page);
            requestListShop.setLatitude(lat);
            requestListShop.setLongitude(lng);
            viewModel.getLifeShopList(requestListShop);
            viewModel.getHotList(adCode);
            viewModel.getGroupBuyList(cityCode);
        });
    }

    private View getEmpty() {
        // Inflated without a parent, so each call returns a new, unattached view for the adapter's
        // empty state.
        return LayoutInflater.from(requireActivity()).inflate(R.layout.layout_empty_s, null);
    }


    /*菜单*/
    private void initMenu() {
        // Builds the icon grid from menuList, using an empty string where an icon is missing.
        // Because items follows menuList's order, a tap position indexes menuList directly.
        List<ItemBean> items = new ArrayList<>();
        for (ShopDataBean shopDataBean : menuList) {
            items.add(new ItemBean(TextUtils.isEmpty(shopDataBean.getIcon()) ? "" : shopDataBean.getIcon(), shopDataBean.getTypeName()));
        }
        PagingScrollHelper scrollHelper = new PagingScrollHelper();
        HorizontalPageLayoutManager horizontalPageLayoutManager = new HorizontalPageLayoutManager(2, 5);

        // The paging helper is attached to the RecyclerView before the layout manager is set. It
        // is then told to pick up that manager, and the grid is scrolled back to the first
        // position.
        scrollHelper.setUpRecycleView(binding.rePage);
        binding.rePage.setLayoutManager(horizontalPageLayoutManager);
        scrollHelper.updateLayoutManger();
        scrollHelper.scrollToPosition(0);
        binding.rePage.setHorizontalScrollBarEnabled(true);
        HorizontalScrollItemAdapter adapter = new HorizontalScrollItemAdapter(context, items);
        binding.rePage.setAdapter(adapter);
        adapter.setOnItemClickLitener(new HorizontalScrollItemAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转列表
                Bundle bundle = new Bundle();
                // The category list screen receives the category id and name, the current
                // coordinates and the address shown in the toolbar.
                bundle.putInt(Constant.ID, menuList.get(position).getId());
                bundle.putString(Constant.DATA, menuList.get(position).getTypeName());
                bundle.putString("lat", lat);
                bundle.putString("lng", lng);
                bundle.putString("addr", binding.tvAddr.getText().toString());
                startToActivity(V2LifeListActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two kinds of result: an address choice, which resets paging and reloads every
        // section for the new place, and a scan result.
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == 101 || requestCode == 1002) && data != null) {
            //地址切换回调
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            page = 1;
            // Six zeros are appended to the picker's area code. For example, "440305" becomes
            // "440305000000", and the city code becomes "440300000000".
            adCode = bundle.getString("adCode") + "000000";
            if (!TextUtils.isEmpty(adCode)) {
                if (adCode.length() >= 4) {
                    cityCode = adCode.substring(0, 4) + "00000000";
                }
            }
            binding.tvAddr.setText(bundle.getString("addr"));
            lat = bundle.getString("lat");
            lng = bundle.getString("lng");
            requestListShop.setLatitude(lat);
            requestListShop.setLongitude(lng);
            // Choosing a new place resets the radius to the default 20000 and restarts at page 1.
            requestListShop.setDistance(20000);
            requestListShop.setCurrent(page);
            viewModel.getLifeShopList(requestListShop);
            viewModel.getHotList(adCode);
            viewModel.getGroupBuyList(cityCode);
        }
        // Compared with the request code the integrator uses for scans started in initScan.
        if (requestCode == 49374) {//扫描二维码回传
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() != null) {
                    String content = result.getContents();
                    // The decoded text is routed by marker, and everything after the marker is
                    // taken as the value. For example, text ending in "parentId=1234" yields
                    // "1234".
                    if (content.contains("parentId=")) {// 绑定
                        int index = content.indexOf("parentId=");
                        if (index != -1) {
                            String parentId = content.substring(index + "parentId=".length());
                            CheckDialogView checkDialogView = new CheckDialogView(requireActivity());
                            checkDialogView.setMsg(String.format("您将绑定%s为您的推荐人，是否确认?", parentId));
                            // Binding only runs after the user confirms. checkType is set to 1
                            // just before the request so the result toast reports a successful
                            // binding.
                            checkDialogView.show();
                            checkDialogView.getBtnSure().setOnClickListener(v -> {
                                checkDialogView.dismiss();
                                checkType = 1;
                                viewModel.refUserBind(parentId);
                            });
                        } else {
                            requireActivity().runOnUiThread(() -> Toasty.error(requireActivity(), "识别错误").show());
                        }
                    } else if (content.contains("DYH.USER=")) {//IM扫码获取好友
                        int index = content.indexOf("DYH.USER=");
                        if (index != -1) {
                            String imId = content.substring(index + "DYH.USER=".length());
                            // For the chat marker, the rest of the text is the user id passed to
                            // the profile screen.
                            startActivity(UserProfileActivity.newIntent(requireActivity(), imId));
                        } else {
                            requireActivity().runOnUiThread(() -> Toasty.error(requireActivity(), "识别错误").show());
                        }
                    } else if (content.contains("DYH.GROUPCHECK=")) {//拼团到店核销
                        int index = content.indexOf("DYH.GROUPCHECK=");
                        if (index != -1) {
                            String groupCode = content.substring(index + "DYH.GROUPCHECK=".length());
                            // Verification is requested right away, with no confirmation;
                            // checkType 2 selects the verification success text.
                            checkType = 2;
                            viewModel.groupCheck(groupCode);
                        } else {
                            requireActivity().runOnUiThread(() -> Toasty.error(requireActivity(), "识别错误").show());
                        }
                    } else if (content.contains("https://ypt.app.example/shop_league/web/index.php?m=preferential_order&a=order_confirm&store_id=") ||
                            content.contains("https://cdn.app.example/mini/new-app-h5/#/pages/views/checkIndex")) {//店铺付款
                        // The two payment link forms carry the shop id after "store_id=" or after
                        // "shopId=". The latter wins when both appear, and the id ends at the next
                        // "&"; for example, "store_id=42&x=1" gives "42".
                        String[] split = content.split("store_id=");
                        String[] split2 = content.split("shopId=");
                        String shopId = split.length > 1 ? split[1].split("&")[0] : "";
                        if (split2.length > 1) {
                            shopId = split2[1].split("&")[0];
                        }
                        // Nothing happens when the user is not logged in. A non-numeric or empty
                        // id shows the recognition error instead of opening payment.
                        if (isLogin()) {
                            int id;
                            try {
                                id = Integer.parseInt(shopId);
                            } catch (NumberFormatException e) {
                                requireActivity().runOnUiThread(() -> Toasty.error(requireActivity(), "识别错误").show());
                                return;
                            }
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt(Constant.ID, id);
                            startToActivity(PaymentActivity.class, bundle1);
                        }
                    } else {
                        // Text that contains none of the known markers shows a recognition error.
                        requireActivity().runOnUiThread(() -> Toasty.error(requireActivity(), "识别错误").show());
                    }
                }
            }
        }
    }

    /*banner*/
    private void setBanner(List<HomeBean.ResultDTO.DataDTO> mDatas) {
        // Each slide loads its image through Glide with 16 px rounded corners and opens its target
        // when tapped.
        banner.setAdapter(new MBannerImageAdapter<HomeBean.ResultDTO.DataDTO>(mDatas) {
            @Override
            public void onBindView(BannerImageHolder bannerImageHolder, HomeBean.ResultDTO.DataDTO data, int position, int size) {
                Glide.with(requireActivity()).load(data.getImageUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).into(bannerImageHolder.imageView);
                bannerImageHolder.imageView.setOnClickListener(view -> redirectInto(data));
            }
        });
        // Auto-loops every 3000 ms with a circle indicator whose selected colour is -1, which as
        // an ARGB int is opaque white.
        banner.isAutoLoop(true);
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setLoopTime(3000);
        banner.setScrollBarFadeDuration(1000);
        banner.setIndicatorSelectedColor(-1);
        banner.start();
    }

    private void redirectInto(HomeBean.ResultDTO.DataDTO data) {
        // Logs the tapped slide as JSON at error level before dispatching.
        Log.e("//////////", new Gson().toJson(data));
        // Type 1 opens the red-packet group-buy list with gId 0, 2 a goods list for the slide's
        // category, 3 a web page with the slide's title and URL, 4 a goods list titled "全部商品" (all
        // goods) with code "-99", and 5 the card screen by id. Any other type does nothing.
        switch (data.getRedirectType()) {
            case 1://红包团购
                Bundle bundle = new Bundle();
                bundle.putInt("gId", 0);
                bundle.putBoolean("rpGoods", true);
                startToActivity(GroupBuyLifeListActivity.class, bundle);
                break;
            case 2://商品分类
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", data.getCategoryName());
                bundle2.putString("categoryCode", data.getCategoryCode());
                startToActivity(ShopGoodListActivity.class, bundle2);
                break;
            case 3://网页
                WebData webData = new WebData(data.getTitle(), data.getRedirectUrl());
                Bundle bundle3 = new Bundle();
                bundle3.putParcelable(Constant.DATA, webData);
                startToActivity(WebViewActivity.class, bundle3);
                break;
            case 4:
                Bundle bundle41 = new Bundle();
                bundle41.putString("title", "全部商品");
                bundle41.putString("categoryCode", "-99");
                startToActivity(ShopGoodListActivity.class, bundle41);
                break;
            case 5://卡
                Bundle bundle5 = new Bundle();
                bundle5.putInt(Constant.ID, data.getId());
                startToActivity(CardActivity.class, bundle5);
                break;
        }
    }

    /**
     * 小团购红包团购
     */
    private void startToGroupBuyLifeList(int gId, boolean rpGoods) {
        // Shared by the four group-buy tiles: gId carries the tile's stored id and rpGoods selects
        // the red-packet list.
        Bundle bundle = new Bundle();
        bundle.putInt("gId", gId);
        bundle.putBoolean("rpGoods", rpGoods);
        startToActivity(GroupBuyLifeListActivity.class, bundle);
    }

    /**
     * 筛选框颜色
     */
    private void changeChooseBg1(boolean choose) {
        // true gives the red highlighted frame, text and arrow; false restores the grey frame and
        // dark text.
        binding.linFilterType.setBackgroundResource(choose ? R.drawable.radius6_near_1 : R.drawable.radius5_ebebeb_line);
        binding.tvSel1.setTextColor(context.getResources().getColor(choose ? R.color.color_e7381c : R.color.color_333333));
        binding.ivSel1.setBackgroundResource(choose ? R.mipmap.ic_more_4_red : R.mipmap.ic_more_3);
    }

    /**
     * Same highlight for the distance button, which also turns the small location icon red while a
     * distance is chosen.
     */
    private void changeChooseBg2(boolean choose) {
        binding.linNear.setBackgroundResource(choose ? R.drawable.radius6_near_1 : R.drawable.radius5_ebebeb_line);
        binding.tvSel2.setTextColor(context.getResources().getColor(choose ? R.color.color_e7381c : R.color.color_333333));
        binding.ivSel2.setBackgroundResource(choose ? R.mipmap.ic_more_4_red : R.mipmap.ic_more_3);
        //附近地址颜色变化
        binding.ivLocation.setBackgroundResource(choose ? R.mipmap.ic_location_red : R.mipmap.ic_location_n);
    }

    /**
     * Same highlight for the sort button, chosen by whether a non-default sort is active.
     */
    private void changeChooseBg3(boolean choose) {
        binding.linSort.setBackgroundResource(choose ? R.drawable.radius6_near_1 : R.drawable.radius5_ebebeb_line);
        binding.tvSel3.setTextColor(context.getResources().getColor(choose ? R.color.color_e7381c : R.color.color_333333));
        binding.ivSel3.setBackgroundResource(choose ? R.mipmap.ic_more_4_red : R.mipmap.ic_more_3);
    }
}

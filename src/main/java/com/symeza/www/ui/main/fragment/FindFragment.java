/*
 * Shows a map of the user's area with spokesperson markers, a card for the selected area, a media
 * banner and two rotating notification tickers. The area comes from a single location fix, a
 * tapped marker or an address search result. Each source turns a district code into province, city
 * and area codes, then requests home info and the map list. Observers on the view model's live
 * data fill the card, banner and markers from those responses. Each resume requests the scroll
 * config; its flags decide whether the bid list is fetched, which drives the tickers. Pausing or
 * destroying stops the banner, animations and timers through cleanAm.
 */
package com.symeza.www.ui.main.fragment;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.jzvd.Jzvd;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.symeza.www.R;
import com.symeza.www.banner.ChangeBanner;
import com.symeza.www.banner.adapter.MediaVideoBannerAdapter;
import com.symeza.www.bean.MyBannerBean;
import com.symeza.www.databinding.FragmentFindBinding;
import com.symeza.www.mvvm.base.BaseLazyFragment;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.contribute.SharedViewModel;
import com.symeza.www.ui.find.ApplyActivity;
import com.symeza.www.ui.find.SpokeMainActivity;
import com.symeza.www.ui.find.bean.CyclicBidBean;
import com.symeza.www.ui.find.bean.FindHomeBean;
import com.symeza.www.ui.find.bean.MapListBean;
import com.symeza.www.ui.find.bean.ScrollBean;
import com.symeza.www.ui.life.searchlist.AddrSearchActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.ImageLoader;
import com.symeza.www.utils.PermissionUtil;
import com.symeza.www.utils.StatusBarUtils;
import com.symeza.www.widget.dialog.AddFriendDialogView;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.explainpermissions.ExplainBean;
import io.rong.imkit.explainpermissions.ExplainPermissionsUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FindFragment extends BaseLazyFragment<FindFragmentViewModel, FragmentFindBinding> implements AMapLocationListener {

    /**
     * Null until initMap runs; the null check there makes map setup run at most once, and other
     * methods skip map work while it is null.
     */
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    /**
     * Last location fix or search pick, used by the locate button; both stay 0.0 until one of
     * those arrives.
     */
    private double lat;// 纬度
    private double lng;// 经度
    /**
     * Copied from the last home info response; while empty, tapping add-friend does nothing.
     */
    private String userId = "";
    private ChangeBanner banner;
    private LinearLayout linNotify1, linNotify2;
    private Timer timer, timer2;
    /**
     * Index of the message each ticker currently shows. It is advanced before display, wrapping
     * from the last index back to 0.
     */
    int notifyPosition1 = 0, notifyPosition2 = 0;

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    private MediaVideoBannerAdapter videoBannerAdapter;

    /**
     * Flags from the scroll config; a value of 1 turns on the bid ticker (bid) or the income
     * ticker (profitid).
     */
    private int bid = 0;
    private int profitid = 0;

    /**
     * Status from the last home info response. It chooses the apply button label and is passed to
     * ApplyActivity.
     */
    private int status = 0;
    /**
     * Region fields start at these defaults and are overwritten by a location fix, a marker tap or
     * a search result. The apply button sends all of them to ApplyActivity.
     */
    private String provinceCode = "330000000000";
    private String provinceName = "浙江省";
    private String cityCode = "330100000000";
    private String areaName = "";
    private String areaCode = "";

    /**
     * Kept as fields so cleanAm can end whichever run of each notification animation started last.
     */
    AnimatorSet animatorSet;
    AnimatorSet animatorSet2;
    /**
     * Scoped to the host activity, so it is shared with anything else that gets SharedViewModel
     * from the same activity.
     */
    private SharedViewModel sharedViewModel;

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
        viewModel.getScrollConfig();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        StatusBarUtils.setStatusBarLightMode(getActivity());
        binding.map.onCreate(savedInstanceState);
        linNotify1 = binding.linNotify1;
        linNotify2 = binding.linNotify2;
        banner = binding.ban;
        if (PermissionUtil.checkLocationPermissions(requireActivity())) {
            initMap();
        }
        initClick();
    }

    private void initClick() {
        binding.btnApply.setOnClickListener(view -> {
            // With location permission, opens the application screen for the region currently held
            // in the fields.
            if (PermissionUtil.checkLocationPermissions(requireActivity())) {
                Bundle bundle = new Bundle();
                bundle.putString(Constant.ID, provinceCode);
                bundle.putString("cityCode", cityCode);
                bundle.putString("areaCode", areaCode);
                bundle.putString(Constant.DATA, provinceName);
                bundle.putString("areaName", areaName);
                bundle.putInt("status", status);
                startToActivity(ApplyActivity.class, bundle);
            } else {
                CheckDialogView c = new CheckDialogView(requireActivity());
                c.setTitle("温馨提示");
                c.setMsg("您未获取定位服务权限，是否开启？\n开启后，我们将通过您的位置信息为您展示当前区域代言人信息与相关操作");
                c.setBtn_cancel("取消");
                c.setBtn_sure("开启");
                c.getBtnSure().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        c.dismiss();
                        // If permission is granted, sets up the map straight away. If it is
                        // refused, stores the REFUSE_LOCAL preference as true.
                        ExplainPermissionsUtil.requestPermissions(requireActivity(), ExplainPermissionsUtil.Intercept.LOW, isPermission -> {
                            if (isPermission) {
                                initMap();
                            } else {
                                PreferencesUtils.putBoolean(requireActivity(), Constant.REFUSE_LOCAL, true);
                            }
                        }, new ExplainBean[]{new ExplainBean("开启定位服务", "开启后，我们将通过您的位置信息为您展示当前区域代言人信息与相关操作", Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)});
                    }
                });
                c.show();
            }

        });

        binding.ivLocation.setOnClickListener(view -> {
            if (aMap != null) {
                // Centres on lat and lng. Before any fix or search these are still 0.0.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 30));
            }
        });
        binding.ivMineMap.setOnClickListener(view -> startToActivity(SpokeMainActivity.class));

        binding.linLocation.setOnClickListener(view -> enterSearch());
        binding.edtSearch.setOnClickListener(view -> enterSearch());
        binding.btnSearch.setOnClickListener(view -> enterSearch());

        binding.tvAddFriend.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(userId)) {
                new AddFriendDialogView(requireActivity(), userId).show();
            }
        });
    }

    /**
     * Opens the address search with request code 1003, which onActivityResult checks when reading
     * the picked location.
     */
    private void enterSearch() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("search", false);
        bundle.getInt("f", 2);
        startToActivityForResult(AddrSearchActivity.class, 1003, bundle);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initData() {
        binding.ivHead.setBackgroundResource(R.mipmap.ic_no_user);
        viewModel.getFindHomeLiveData().observe(this, pojo -> {
            switch (pojo.getCode()) {
                case 200:
                    FindHomeBean.ResultDTO result = pojo.getResult();
                    if (result != null) {
                        // Status 0 gives the apply label and the empty-seat text. Any other status
                        // gives the grab label and the "nickname for area" line.
                        status = result.getStatus();
                        binding.btnApply.setText(status == 0 ? "我要申请城市代言人" : "我要抢代言人");
                        if (result.getStatus() == 0) {
                            binding.tvName.setText("虚位以待");
                        } else {
                            // Falls back to the numeric user id when the nickname is empty.
                            String u = TextUtils.isEmpty(result.getNickName()) ? String.valueOf(result.getUserId()) : result.getNickName();
                            binding.tvName.setText(String.format("%s为%s代言", u, result.getAreaName()));
                        }

                        ImageLoader.loadRoundAuto(requireActivity(), result.getHeadPortrait(), binding.ivHead, DensityUtils.dp2px(requireActivity(), 8));
                        // A null amount is shown as "0.0元", because %s formats the double 0.0.
                        binding.tvPrice.setText(String.format("%s元", result.getAmount() == null ? 0.0 : result.getAmount().doubleValue()));

                        // Banner order is special video, special picture, video, then picture.
                        // Empty URLs are skipped, and video fields are tagged 1 while picture
                        // fields are tagged 0.
                        List<MyBannerBean> list = new LinkedList<>();
                        if (!TextUtils.isEmpty(result.getSmVideoSpecial())) {
                            list.add(new MyBannerBean(result.getSmVideoSpecial(), 1));
                        }
                        if (!TextUtils.isEmpty(result.getSmPictureSpecial())) {
                            list.add(new MyBannerBean(result.getSmPictureSpecial(), 0));
                        }
                        if (!TextUtils.isEmpty(result.getSmVideo())) {
                            list.add(new MyBannerBean(result.getSmVideo(), 1));
                        }
                        if (!TextUtils.isEmpty(result.getSmPicture())) {
                            list.add(new MyBannerBean(result.getSmPicture(), 0));
                        }

                        // A null friend flag leaves the add-friend button's visibility as it was.
                        if (result.getFriend() != null) {
                            binding.tvAddFriend.setVisibility(result.getFriend() == 1 ? View.VISIBLE : View.GONE);
                        }

                        userId = String.valueOf(result.getUserId());
                        setBanner(list);
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(requireActivity(), pojo.getMessage()).show();
                    break;
            }
        });

        viewModel.getMapListLiveData().observe(this, pojo -> {
            switch (pojo.getCode()) {
                case 200:
                    List<MapListBean.ResultDTO> result = pojo.getResult();
                    if (result != null) {
                        setMapData(result);
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(requireActivity(), pojo.getMessage()).show();
                    break;
            }
        });

        viewModel.getScrollConfigLiveData().observe(this, pojo -> {
            switch (pojo.getCode()) {
                case 200:
                    if (pojo.getResult() != null) {
                        ScrollBean.ResultDTO result = pojo.getResult();
                        bid = result.getBid();
                        profitid = result.getProfit();

                        // The bid list is fetched only when at least one flag is 1. Otherwise
                        // neither ticker is started.
                        if (bid == 1 || profitid == 1) {
                           viewModel.getCyclicBidList();
                        }
                    }

                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(requireActivity(), pojo.getMessage()).show();
                    break;
            }

        });

        viewModel.getCyclicBidLiveData().observe(this, pojo -> {
            switch (pojo.getCode()) {
                case 200:
                    CyclicBidBean.ResultDTO result1 = pojo.getResult();
                    if (result1 != null) {
                        List<CyclicBidBean.ResultDTO.CyclicBidListDTO> cyclicBidList = result1.getCyclicBidList();
                        List<CyclicBidBean.ResultDTO.CyclicIncomeListDTO> cyclicIncomeList = result1.getCyclicIncomeList();

                        // The bid ticker starts only when its flag is 1 and the list has entries;
                        // an empty list leaves any earlier ticker running.
                        if (bid == 1 && !cyclicBidList.isEmpty()) {
                            //参与竞价动画
                            new Handler().postDelayed(() -> linNotify2.setVisibility(View.VISIBLE), 1000);
                            List<String> bList = new ArrayList<>();
                            List<String> headList = new ArrayList<>();
                            for (CyclicBidBean.ResultDTO.CyclicBidListDTO n : cyclicBidList) {
                                String nick = TextUtils.isEmpty(n.getNickName()) ? String.valueOf(n.getUserId()) : n.getNickName();
                                String notify = String.format("%s参与了%s代言人争夺战", nick, n.getAreaName());
                                bList.add(notify);
                                headList.add(n.getHeadPortrait());
                            }

                            // Cancels the previous ticker so repeated responses do not stack
                            // timers that write to the same views.
                            if (timer2 != null) {
                                timer2.cancel();
                                timer2 = null;
                            }

                            timer2 = new Timer();
                            TimerTask task = new TimerTask() {
                                public void run() {
                                    // TimerTask runs on a background thread, so all view changes
                                    // are posted to the UI thread.
                                    requireActivity().runOnUiThread(() -> {
                                        linNotify2.setTranslationY(0);
                                        // With 3 messages and a start of 0, the ticks show 1, 2,
                                        // 0, 1 and so on. With a single message the index stays 0.
                                        notifyPosition2 = notifyPosition2 == bList.size() - 1 ? 0 : notifyPosition2 + 1;
                                        Glide.with(getContext()).load(headList.get(notifyPosition2)).placeholder(R.mipmap.ic_no_user).apply(RequestOptions.bitmapTransform(new RoundedCorners(6))).into(binding.ivUser);
                                        binding.tvNotify2.setText(bList.get(notifyPosition2));
                                        animateTextView2(true);
                                    });

                                }
                            };
                            // The first tick comes after 1 s, then one every 4 s. Each tick slides
                            // in over 500 ms and starts its exit 2 s later.
                            timer2.schedule(task, 1000, 4000);
                        }

                        if (profitid == 1 && !cyclicIncomeList.isEmpty()) {
                            //获得抵用券动画
                            new Handler().postDelayed(() -> linNotify1.setVisibility(View.VISIBLE), 2000);
                            List<String> bList = new ArrayList<>();
                            for (CyclicBidBean.ResultDTO.CyclicIncomeListDTO n : cyclicIncomeList) {
                                String nick = TextUtils.isEmpty(n.getNickName()) ? String.valueOf(n.getUserId()) : n.getNickName();
                                // Two decimals are kept unless they are ".00". For example 12.0
                                // becomes "12.00" and then "12", while 12.5 stays "12.50".
                                String incomeAmount = String.format("%.2f", n.getIncomingAmount());
                                if (incomeAmount.endsWith(".00")) {
                                    incomeAmount = incomeAmount.substring(0, incomeAmount.length() - 3);
                                } else if (incomeAmount.endsWith(".0")) {
                                    incomeAmount = incomeAmount.substring(0, incomeAmount.length() - 2);
                                }
                                String notify = String.format("恭喜%s代言人%s获得%s抵用券", nick, n.getAreaName(), incomeAmount);
                                bList.add(notify);
                            }
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            timer = new Timer();
                            TimerTask task = new TimerTask() {
                                public void run() {
                                    linNotify1.setTranslationY(0);
                                    requireActivity().runOnUiThread(() -> {
                                        notifyPosition1 = notifyPosition1 == bList.size() - 1 ? 0 : notifyPosition1 + 1;
                                        binding.tvNotify1.setText(bList.get(notifyPosition1));
                                        animateTextView(true);
                                    });
                                }
                            };
                            // The income ticker first fires after 2 s and then every 5 s, offset
                            // from the bid ticker.
                            timer.schedule(task, 2000, 5000);
                        }
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(requireActivity(), pojo.getMessage()).show();
                    break;
            }
        });

        // Observed with the activity as lifecycle owner. Any emitted value calls initMap, and
        // repeat calls do nothing once aMap is set.
        sharedViewModel.getActivityData().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //初始化地图
                initMap();
            }
        });
    }

    /**
     * Gets the map from the MapView and configures it only on the first call.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = binding.map.getMap();
            setUpMap();
        }
    }

    /**
     * Entering slides linNotify1 in from the left by the width of linS while fading in over 500
     * ms. Leaving moves it up by its own height while fading out.
     */
    private void animateTextView(boolean isEnter) {
        animatorSet = new AnimatorSet();
        if (isEnter) {
            linNotify1.clearAnimation();
            ObjectAnimator animator = ObjectAnimator.ofFloat(linNotify1, "translationX", -binding.linS.getWidth(), 0);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(linNotify1, "alpha", 0, 1);
            animatorSet.playTogether(animator, animator2);
            animatorSet.setDuration(500);
            animatorSet.start();
            // The exit starts 2 s after the entry starts, leaving the message still for about 1.5
            // s. The next tick resets translationY to 0 before entering again.
            new Handler().postDelayed(() -> animateTextView(false), 2000);
        } else {
            linNotify1.clearAnimation();
            ObjectAnimator animator = ObjectAnimator.ofFloat(linNotify1, "translationY", 0f, -linNotify1.getHeight());
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(linNotify1, "alpha", 1f, 0f);
            animatorSet.playTogether(animator, animator2);
            animatorSet.setDuration(500);
            animatorSet.start();
        }
    }

    /**
     * Same enter and exit sequence as animateTextView, applied to linNotify2 and tracked in
     * animatorSet2.
     */
    private void animateTextView2(boolean isEnter) {
        animatorSet2 = new AnimatorSet();
        if (isEnter) {
            linNotify2.clearAnimation();
            ObjectAnimator animator = ObjectAnimator.ofFloat(linNotify2, "translationX", -binding.linS.getWidth(), 0);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(linNotify2, "alpha", 0, 1);
            animatorSet2.playTogether(animator, animator2);
            animatorSet2.setDuration(500);
            animatorSet2.start();
            new Handler().postDelayed(() -> animateTextView2(false), 2000);
        } else {
            linNotify2.clearAnimation();
            ObjectAnimator animator = ObjectAnimator.ofFloat(linNotify2, "translationY", 0f, -linNotify2.getHeight());
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(linNotify2, "alpha", 1f, 0f);
            animatorSet2.playTogether(animator, animator2);
            animatorSet2.setDuration(500);
            animatorSet2.start();
        }
    }

    /**
     * Stops the current loop and builds a new adapter for each home info response. The listener
     * turns auto-loop off while a video plays and back on when it completes.
     */
    private void setBanner(List<MyBannerBean> list) {
        banner.stop();
        videoBannerAdapter = new MediaVideoBannerAdapter(requireActivity(), list, new MediaVideoBannerAdapter.OnBannerVideoPlayListener() {
            @Override
            public void onVideoPlayStart() {
                //在视频开始播放的时候停止自动滚动
                banner.isAutoLoop(false);
                banner.stop();
                Log.i("==========", "视频开始播放了");
            }

            @Override
            public void onVideoPlayComplete() {
                //在视频播放完成后恢复自动滚动
                banner.isAutoLoop(true);
                banner.start();
                Log.i("==========", "播放完成了");
            }
        });
        banner.setAdapter(videoBannerAdapter).setIndicator(new CircleIndicator(requireActivity())).setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setIndicator(new CircleIndicator(requireActivity()));
        // Each page stays for 4 s while auto-looping.
        banner.setLoopTime(4000);
        banner.setScrollBarFadeDuration(1000);
        banner.setIndicatorSelectedColor(Color.WHITE);
        //开始轮播
        banner.start();
    }

    private void setUpMap() {
        binding.ivLocation.setVisibility(View.VISIBLE);
        binding.ivMineMap.setVisibility(View.VISIBLE);
        try {
            // If the client constructor throws, locationClient stays null. The location request is
            // then skipped, but the map styling below still runs.
            locationClient = new AMapLocationClient(requireActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (locationClient != null) {
            locationOption = new AMapLocationClientOption();
            // 设置定位模式为低功耗模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            // 设置定位监听
            locationClient.setLocationListener(this);

            initOption();
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }

        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        // Colours with alpha 0 make the accuracy circle's border and fill transparent.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示，非必需设置。
        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏缩放按钮
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        // Marker taps are handled by onMarkerClickListener, which reads back the item stored on
        // each marker.
        aMap.setOnMarkerClickListener(onMarkerClickListener);
    }

    /**
     * Reads back the item that setMapData attached with setObject. For example, area code
     * "123456000000" gives provinceCode "120000000000" and cityCode "123400000000". It then
     * reloads the card for that area.
     */
    AMap.OnMarkerClickListener onMarkerClickListener = marker -> {
        MapListBean.ResultDTO object = (MapListBean.ResultDTO) marker.getObject();
        provinceCode = object.getAreaCode().substring(0, 2) + "0000000000";
        areaName = object.getAreaName();
        cityCode = object.getAreaCode().substring(0, 4) + "00000000";
        areaCode = object.getAreaCode();
        viewModel.findHomeInfo(object.getAreaCode());
        // Returning false leaves the map's default marker click handling in place.
        return false;
    };

    /**
     * Requests a single low-power fix that includes address data. Because of
     * setOnceLocation(true), onLocationChanged is reached once per startLocation.
     */
    private void initOption() {
// 设置是否返回地址信息（默认返回地址信息）
        locationOption.setNeedAddress(true);
        // 设置是否开启缓存
        locationOption.setLocationCacheEnable(true);
        // 设置定位间隔为2s
        locationOption.setInterval(2000);
        // 设置是否单次定位
        locationOption.setOnceLocation(true);
    }

    /**
     * Does nothing while aMap is null, so a map list that arrives before map setup is dropped.
     */
    private void setMapData(List<MapListBean.ResultDTO> maker) {
        if (aMap != null) {
            for (MapListBean.ResultDTO mItem : maker) {
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(new LatLng(mItem.getLat(), mItem.getLon())).draggable(false);
                // Each marker inflates its own view, because the icon is rendered from the view's
                // state at the moment fromView is called.
                View view = getLayoutInflater().inflate(R.layout.marker_icon, null);
                LinearLayout linMap = view.findViewById(R.id.lin_map);
                ImageView iv = view.findViewById(R.id.iv_icon);

                // Items with no user id get the unchecked background and are added right away,
                // without an avatar.
                if (TextUtils.isEmpty(mItem.getUserId())) {
                    linMap.setBackgroundResource(R.mipmap.map_uncheck);
                    markerOption.icon(BitmapDescriptorFactory.fromView(view));
                    aMap.addMarker(markerOption).setObject(mItem);
                } else {
                    // Items with a user id load a circle-cropped avatar first. Their markers are
                    // added only when loading finishes, so they can appear after the unassigned
                    // ones.
                    Glide.with(requireActivity()).load(mItem.getHeadPortrait()).apply(new RequestOptions().circleCrop()).placeholder(R.mipmap.logo).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            linMap.setBackgroundResource(R.mipmap.map_check);
                            iv.setImageDrawable(resource);
                            markerOption.icon(BitmapDescriptorFactory.fromView(view));
                            aMap.addMarker(markerOption).setObject(mItem);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            linMap.setBackgroundResource(R.mipmap.map_check);
                            markerOption.icon(BitmapDescriptorFactory.fromView(view));
                            aMap.addMarker(markerOption).setObject(mItem);
                        }
                    });

                }


            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation.getErrorCode() == 0) {
            // 成功信息时的处理
            lat = amapLocation.getLatitude();
            lng = amapLocation.getLongitude();
            binding.tvAddr.setText(amapLocation.getDistrict());
            provinceCode = amapLocation.getAdCode().substring(0, 2) + "0000000000";
            provinceName = amapLocation.getProvince();
            areaName = amapLocation.getDistrict();
            areaCode = amapLocation.getAdCode() + "000000";
            cityCode = amapLocation.getAdCode().substring(0, 4) + "00000000";

            // Loads the card for the district and the markers for the whole province.
            viewModel.findHomeInfo(amapLocation.getAdCode() + "000000");
            viewModel.mapList(provinceCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        binding.map.onDestroy();
        Jzvd.releaseAllVideos();
        cleanAm();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
        Jzvd.releaseAllVideos();
        cleanAm();
    }

    /**
     * Destroys the banner, ends and cancels both animator sets, and cancels and nulls both timers.
     * It is shared by onPause and onDestroy.
     */
    private void cleanAm() {
        if (this.banner != null) {
            this.banner.destroy();
        }
        if (animatorSet != null) {
            animatorSet.end();
            animatorSet.cancel();
        }
        if (animatorSet2 != null) {
            animatorSet2.end();
            animatorSet2.cancel();
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timer2 != null) {
            timer2.cancel();
            timer2 = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == 101 || requestCode == 1003) && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null && !TextUtils.isEmpty(bundle.getString("lat"))) {
                //修改地图位置到用户选择搜索的地址
                lat = Double.parseDouble(bundle.getString("lat"));
                lng = Double.parseDouble(bundle.getString("lng"));
                LatLng latLng = new LatLng(lat, lng);
                if (aMap != null) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 30));//第二个参数为地图缩放级别
                }
                binding.tvAddr.setText(bundle.getString("adName"));
                String adCode = bundle.getString("adCode");
                // adCode must be at least four characters long for these substrings. It is padded
                // and split the same way as in onLocationChanged, then both requests are made
                // again for the picked district.
                provinceCode = adCode.substring(0, 2) + "0000000000";
                provinceName = bundle.getString("pName");
                areaName = bundle.getString("adName");
                cityCode = adCode.substring(0, 4) + "00000000";
                areaCode = adCode + "000000";
                viewModel.findHomeInfo(adCode + "000000");
                viewModel.mapList(provinceCode);
            }

        }
    }
}

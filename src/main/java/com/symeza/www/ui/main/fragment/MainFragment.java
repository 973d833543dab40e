package com.symeza.www.ui.main.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.symeza.www.R;
import com.symeza.www.databinding.MainFargmentBinding;
import com.symeza.www.im.ADViewModel;
import com.symeza.www.im.ChatActivity;
import com.symeza.www.im.bean.GroupGoodsMessage;
import com.symeza.www.im.bean.GroupShopMessage;
import com.symeza.www.im.bean.RedPackageMessage;
import com.symeza.www.im.bean.RedPackageTipMessage;
import com.symeza.www.im.newui.IMMainActivity;
import com.symeza.www.im.provider.CustomConversationProvider;
import com.symeza.www.im.provider.GroupGoodsItemProvider;
import com.symeza.www.im.provider.GroupShopItemProvider;
import com.symeza.www.im.provider.MyAggregateDataProcessor;
import com.symeza.www.im.provider.RedPackageExtensionConfig;
import com.symeza.www.im.provider.RedPackageItemProvider;
import com.symeza.www.im.provider.RedPackageTipItemProvider;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.DensityUtil;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.contribute.SharedViewModel;
import com.symeza.www.ui.main.fragment.v2.V2HomeFragment;
import com.symeza.www.ui.main.fragment.v2.V2LifeFragment;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.PermissionUtil;
import com.symeza.www.utils.StatusBarUtils;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.explainpermissions.ExplainBean;
import io.rong.imkit.explainpermissions.ExplainPermissionsUtil;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseActivity<ADViewModel, MainFargmentBinding> implements AMapLocationListener {

    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private FragmentManager fragmentManager;
    private V2HomeFragment homeFragment;
    private V2LifeFragment lifeFragment;
    private ChatFragment messageFragment;
    private MineFragment mineFragment;
    private FindFragment findFragment;
    private TextView tvNum;
    private int curPosition = 2;
    private int bottomHeight = 0;
    private SharedViewModel sharedViewModel;
    final int mDuraction = 2000;
    private boolean onceLocation;

    long mLastTime = 0;

    private int msgCount = 0;

    private final UnReadMessageManager.IUnReadMessageObserver unReadObserver = count -> {
        tvNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvNum.setText(count > 99 ? "99+" : count + "");
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvNum.getLayoutParams();
        if (count > 99) {
            layoutParams.width = DensityUtils.dp2px(this, 20);
            layoutParams.height = DensityUtils.dp2px(this, 16);
            tvNum.setLayoutParams(layoutParams);
        } else {
            layoutParams.width = DensityUtils.dp2px(this, 15);
            layoutParams.height = DensityUtils.dp2px(this, 15);
            tvNum.setLayoutParams(layoutParams);
        }
    };

    private void hideAllFragment(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (lifeFragment != null) {
            transaction.hide(lifeFragment);
        }
        if (findFragment != null) {
            transaction.hide(findFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //监听私聊和群聊的消息未读数
        UnReadMessageManager.getInstance().removeForeverObserver(unReadObserver);
        UnReadMessageManager.getInstance().addForeverObserver(new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP}, unReadObserver);
    }

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        tvNum = binding.tvNum;
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        fragmentManager = getSupportFragmentManager();

        if (!RongIMClient.getInstance().getCurrentConnectionStatus().getMessage().equals("CONNECTED")) {
            connectIM(PreferencesUtils.getString(this, Constant.IMTOKEN));
        }
        hideNaBar();

        binding.linShop.setOnClickListener(view1 -> {
            changeFragment(1);
        });

        binding.linLive.setOnClickListener(view1 -> {
            changeFragment(2);
        });

        binding.linMsg.setOnClickListener(view1 -> {
            changeFragment(3);
        });

        binding.linMine.setOnClickListener(view1 -> {
            changeFragment(4);
        });

        binding.linFind.setOnClickListener(view1 -> {
            changeFragment(5);
        });

        //红包功能配置接口
        viewModel.getRPConfig();
    }

    private void changeFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        switch (position) {
            case 1:
                hideAllFragment(transaction);
                setSelected();
                curPosition = position;
                binding.linShop.setSelected(true);
                if (homeFragment == null) {
                    homeFragment = new V2HomeFragment();
                    transaction.add(R.id.fl_tab_container, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }

                break;
            case 2:
                hideAllFragment(transaction);
                setSelected();
                curPosition = position;
                binding.linLive.setSelected(true);
                if (lifeFragment == null) {
                    lifeFragment = new V2LifeFragment();
                    transaction.add(R.id.fl_tab_container, lifeFragment);
                } else {
                    transaction.show(lifeFragment);
                }
                startLocation("\u5f00\u542f\u540e\uff0c\u5c06\u4e3a\u60a8\u7cbe\u786e\u63a8\u8350\u9644\u8fd1\u7684\u56e2\u8d2d\u5546\u54c1\u3001\u5e97\u94fa");
                break;
            case 3:
                if (isLogin()) {
                    startToActivity(IMMainActivity.class);
                }
                break;
            case 4:
                if (isLogin()) {
                    hideAllFragment(transaction);
                    setSelected();
                    curPosition = position;
                    binding.linMine.setSelected(true);
                    if (mineFragment == null) {
                        mineFragment = new MineFragment();
                        transaction.add(R.id.fl_tab_container, mineFragment);
                    } else {
                        transaction.show(mineFragment);
                    }
                }
                break;
            case 5:
                if (isLogin()) {
                    hideAllFragment(transaction);
                    setSelected();
                    curPosition = position;
                    binding.linFind.setSelected(true);
                    if (findFragment == null) {
                        findFragment = new FindFragment();
                        transaction.add(R.id.fl_tab_container, findFragment);
                    } else {
                        transaction.show(findFragment);
                    }
                    startLocation("\u5f00\u542f\u540e\uff0c\u6211\u4eec\u5c06\u901a\u8fc7\u60a8\u7684\u4f4d\u7f6e\u4fe1\u606f\u4e3a\u60a8\u5c55\u793a\u5f53\u524d\u533a\u57df\u4ee3\u8a00\u4eba\u4fe1\u606f\u4e0e\u76f8\u5173\u64cd\u4f5c");
                }
                break;
        }
        transaction.commit();
    }

    private void setSelected() {
        binding.linShop.setSelected(false);
        binding.linLive.setSelected(false);
        binding.linFind.setSelected(false);
        binding.linMsg.setSelected(false);
        binding.linMine.setSelected(false);
    }

    @Override
    protected void initData() {
        viewModel.getRpConfigLiveData().observe(this, rpConfigBean -> {
            if (rpConfigBean.getCode() == 401) {
                flushModel.getFlush();
            }
        });
        sharedViewModel.getActivityData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                startLocationFragment(s);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (curPosition) {
            case 2:
                lifeFragment.onActivityResult(requestCode, resultCode, data);
                break;
            case 3:
                messageFragment.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    protected void initView() {

    }

    private void initLocation() {
        //初始化client
        try {
            mLocationClient = new AMapLocationClient(this);
            mLocationClient.setLocationListener(this);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setOnceLocation(true);
            mLocationOption.setWifiActiveScan(true);
            mLocationOption.setWifiScan(true);
            mLocationOption.setInterval(mDuraction);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //位置回调
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location.getErrorCode() == 0) {//location.getErrorCode() == 0 为正确返回
            if (!onceLocation) {
                PreferencesUtils.putString(this, Constant.LADDR, location.getPoiName());
                PreferencesUtils.putString(this, Constant.LAT, String.valueOf(location.getLatitude()));
                PreferencesUtils.putString(this, Constant.LON, String.valueOf(location.getLongitude()));
                PreferencesUtils.putString(this, "adCode", location.getAdCode() + "000000");
                //定位结束
                sharedViewModel.setActivityData("location");
                onceLocation = true;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UnReadMessageManager.getInstance().removeForeverObserver(unReadObserver);
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    //IM模块登录接口
    private void connectIM(String imToken) {
        RongIM.connect(imToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("/////", "\u767b\u5f55\u878d\u4e91\u6210\u529f");
                //设置红包配置
                RongExtensionManager.getInstance().setExtensionConfig(new RedPackageExtensionConfig());
                //设置红包、商品、店铺布局
                RongConfigCenter.conversationConfig().addMessageProvider(new RedPackageItemProvider());
                RongConfigCenter.conversationConfig().addMessageProvider(new GroupGoodsItemProvider());
                RongConfigCenter.conversationConfig().addMessageProvider(new GroupShopItemProvider());
                RongConfigCenter.conversationConfig().addMessageProvider(new RedPackageTipItemProvider());
                //添加红包、商品、店铺消息
                List<Class<? extends MessageContent>> messageContents = new ArrayList<>();
                messageContents.add(RedPackageMessage.class);
                messageContents.add(RedPackageTipMessage.class);
                messageContents.add(GroupGoodsMessage.class);
                messageContents.add(GroupShopMessage.class);
                RongIMClient.registerMessageType(messageContents);
                //自定义私聊会话列表项
                RongConfigCenter.conversationListConfig().getProviderManager().replaceProvider(PrivateConversationProvider.class, new CustomConversationProvider());
                //会话列表数据聚合
                RongConfigCenter.conversationListConfig().setDataProcessor(new MyAggregateDataProcessor());
                //注册聊天页面
                RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ChatActivity.class);
                RongConfigCenter.featureConfig().setKitImageEngine(new GlideKitImageEngine() {
                    @Override
                    public void loadConversationListPortrait(Context context, String url, ImageView imageView, Conversation conversation) {
                        Glide.with(context)
                                .load(url)
                                .placeholder(R.mipmap.logo)
                                .error(R.mipmap.logo)
                                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(MainFragment.this, 6)))
                                .into(imageView);
                    }
                });
                //设置用户信息模式
                RongUserInfoManager.getInstance().setDataSourceType(RongUserInfoManager.DataSourceType.INFO_MANAGEMENT);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                Log.e("/////", "\u767b\u5f55\u878d\u4e91\u5931\u8d25" + connectionErrorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }

    //为导航栏留出底部间距并显示初始页面
    private void hideNaBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().getDecorView().setOnApplyWindowInsetsListener((v, insets) -> {
                int type = WindowInsetsCompat.Type.navigationBars();
                int bottom = insets.getInsets(type).bottom;
                if (bottom > 0) {
                    getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, StatusBarUtils.getNavigationBarHeight(this));
                }
                return insets;
            });
            if (bundle != null) {
                changeFragment(bundle.getInt(Constant.ID));
            } else {
                changeFragment(curPosition);
            }
        } else {
            binding.llBottom.post(() -> {
                bottomHeight = binding.llBottom.getHeight();
                if (StatusBarUtils.isNavigationBarExist(this)) {
                    getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, StatusBarUtils.getNavigationBarHeight(this));
                }
                if (bundle != null) {
                    changeFragment(bundle.getInt(Constant.ID));
                } else {
                    changeFragment(curPosition);
                }
            });

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    //退出应用  提示
    private void exitApp() {
        if (System.currentTimeMillis() - mLastTime > mDuraction) {
            Toasty.normal(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528").show();
            mLastTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * 检测定位权限
     */
    private void startLocation(String explain) {
        if (PermissionUtil.checkLocationPermissions(this)) {
            initLocation();
        }
        if (!PreferencesUtils.getBoolean(this, Constant.REFUSE_LOCAL)) {
            ExplainPermissionsUtil.requestPermissions(this, ExplainPermissionsUtil.Intercept.LOW, isGranted -> {
                if (isGranted) {
                    initLocation();
                } else {
                    PreferencesUtils.putBoolean(this, Constant.REFUSE_LOCAL, true);
                }
            }, new ExplainBean("\u5f00\u542f\u5b9a\u4f4d\u670d\u52a1", explain, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
        }
    }

    private void startLocationFragment(String explain) {
        ExplainPermissionsUtil.requestPermissions(this, ExplainPermissionsUtil.Intercept.LOW, isGranted -> {
            if (isGranted) {
                initLocation();
            } else {
                PreferencesUtils.putBoolean(this, Constant.REFUSE_LOCAL, true);
            }
        }, new ExplainBean("\u5f00\u542f\u5b9a\u4f4d\u670d\u52a1", explain, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
    }


}

package com.symeza.www.ui.main.fragment.v2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.R;
import com.symeza.www.adapter.FLAdapter;
import com.symeza.www.adapter.MBannerImageAdapter;
import com.symeza.www.adapter.PageViewPagerAdapter;
import com.symeza.www.adapter.RpAdapter;
import com.symeza.www.bean.HomeSubRequest;
import com.symeza.www.bean.ItemBean;
import com.symeza.www.bean.RedPacketBean;
import com.symeza.www.bean.TopListBean;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.FragmentHomeV2Binding;
import com.symeza.www.im.SystemMsgActivity;
import com.symeza.www.mvvm.base.BaseLazyFragment;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.ui.main.bean.HomeBean;
import com.symeza.www.ui.main.fragment.HomeFragmentViewModel;
import com.symeza.www.ui.otherfun.CardActivity;
import com.symeza.www.ui.redpackage.RPGoodListActivity;
import com.symeza.www.ui.redpackage.adapter.RPGoodsAdapter;
import com.symeza.www.ui.register.RegisterActivity;
import com.symeza.www.ui.shop.goods.ShopGoodListActivity;
import com.symeza.www.ui.shop.shopdetail.ShopDetailActivity;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.widget.MarqueeFactory;
import com.symeza.www.widget.SimpleNoticeMF;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.model.Conversation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;


public class V2HomeFragment extends BaseLazyFragment<HomeFragmentViewModel, FragmentHomeV2Binding> {

    private Banner banner;
    private Banner bannerAc;
    private SwipeRefreshLayout refreshLayout;

    private NestedScrollView nes;

    private HomeSubRequest requestBean = new HomeSubRequest();
    private int page = 1;
    private int size = 20;
    private RPGoodsAdapter goodsAdapter;
    private RpAdapter rpAdapter;
    private float lastX;
    private float lastY;
    private int moveDownX;
    private HomeBean.ResultDTO.DataDTO rpBean;
    private final UnReadMessageManager.IUnReadMessageObserver unReadObserver = i -> {
        binding.ivCicle.setVisibility(i > 0 ? View.VISIBLE : View.GONE);
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onResume() {
        super.onResume();
        binding.reLogin.setVisibility(isLoginStatus() ? View.GONE : View.VISIBLE);
        UnReadMessageManager.getInstance().removeForeverObserver(unReadObserver);
        UnReadMessageManager.getInstance().
                addForeverObserver(new Conversation.ConversationType[]{Conversation.ConversationType.SYSTEM}, unReadObserver);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {


        requestBean.setEffectType("3");

        refreshLayout = binding.refreshLayout;


        banner = binding.ban;
        bannerAc = binding.banAc;

        nes = binding.nes;

        binding.ivNotify.setBackgroundResource(R.mipmap.icon_notify);

        goodsAdapter = new RPGoodsAdapter();
        goodsAdapter.setHasStableIds(true);


        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);


        binding.reGoods.setLayoutManager(manager);
        binding.reGoods.setAdapter(goodsAdapter);
        binding.reGoods.setItemViewCacheSize(20);

        goodsAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, adapter.getItem(position).getId());
            startToActivity(ShopDetailActivity.class, bundle);
        });

        rpAdapter = new RpAdapter();

        binding.reRp.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.reRp.setAdapter(rpAdapter);

        rpAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, adapter.getItem(position).getId());
            startToActivity(ShopDetailActivity.class, bundle);
        });


        binding.abl.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener)
                (appBarLayout, verticalOffset) -> {
                    int scrollHeight = appBarLayout.getTotalScrollRange();//滑动总高度
                    float per = (float) Math.abs(verticalOffset) / scrollHeight;//滑动比例
                    if (per > 0.4f) {
                        //设置标题栏背景颜色
                        binding.toolbar.setBackgroundResource(R.color.white);
                        binding.ivNotify.setBackgroundResource(R.mipmap.icon_notify_2);
                    } else {
                        binding.toolbar.setBackgroundResource(android.R.color.transparent);
                        binding.ivNotify.setBackgroundResource(R.mipmap.icon_notify);
                    }
                });

        binding.btnLogin.setOnClickListener(v -> {
            startToActivity(RegisterActivity.class);
        });


        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            requestBean.setCurrent(page);
            viewModel.getHomeData();
            viewModel.getHomeSubSearchData(requestBean);
            refreshLayout.setRefreshing(false);
        });


        nes.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View view1 = nes.getChildAt(nes.getChildCount() - 1);
            int d = view1.getBottom();
            //可见区域底部 = height + scrollY
            d -= (nes.getHeight() + nes.getScrollY());
            //d==0说明已经滑动到底部了
            if (d == 0) {

                page++;
                requestBean.setCurrent(page);
                viewModel.getHomeSubSearchData(requestBean);

            }
        });


        binding.edtSearch.setOnClickListener(v -> {
            startToActivity(ShopGoodListActivity.class);
        });

        binding.btnSearch.setOnClickListener(v -> {
            startToActivity(ShopGoodListActivity.class);
        });

        binding.ivClose.setOnTouchListener((view1, event) -> {


            return false;
        });
        binding.ivClose.setOnClickListener(v -> {
            binding.conMove.setVisibility(View.GONE);
        });
        binding.ivNotify.setOnClickListener(v->{
            startToActivity(SystemMsgActivity.class);
        });

        refreshLayout.setOnChildScrollUpCallback((parent, child) -> {
            // 当AppBarLayout没有完全展开时禁用SwipeRefreshLayout
            return binding.abl.getTop() != 0;
        });
        binding.conMove.setOnTouchListener((view1, event) -> {
            int action = event.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    refreshLayout.setEnabled(false);
                    lastX = event.getRawX(); // 保存初始位置
                    lastY = event.getRawY();
                    moveDownX = (int) event.getRawX();

                    return true;
                case MotionEvent.ACTION_MOVE:
                    refreshLayout.setEnabled(false);
                    float dx = event.getRawX() - lastX;
                    float dy = event.getRawY() - lastY;

                    // 计算新的位置
                    float newX = binding.conMove.getX() + dx;
                    float newY = binding.conMove.getY() + dy;

                    // 限制移动范围在容器内
                    newX = Math.max(0, newX); // 左边界

                    newX = Math.min(binding.conContainer.getWidth() - binding.conMove.getWidth(), newX); // 右边界

                    newY = Math.max(0, newY); // 上边界
                    newY = Math.min(binding.conContainer.getHeight() - binding.conMove.getHeight(), newY); // 下边界

                    // 更新视图位置
                    binding.conMove.setX(newX);
                    binding.conMove.setY(newY);

                    lastX = event.getRawX();
                    lastY = event.getRawY();

                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    refreshLayout.setEnabled(true);
                    // 当用户松开时，自动贴边
                    int motionDistance = Math.abs((int) event.getRawX() - moveDownX);
                    if (motionDistance < 6) {
                        if (rpBean != null) {
                            redirectInto(rpBean);

                        }
                        return false;
                    }
                    autoSnapToEdge();
                    return true;

            }
            return false;
        });

        binding.cool.setScrimVisibleHeightTrigger(DensityUtils.dp2px(requireActivity(), 118f));

        viewModel.getHomeData();


    }

    @Override
    protected void initData() {

        viewModel.getHomeDataLiveData().observe(this, data -> {
            if (data != null && !data.isEmpty()) {

                for (HomeBean.ResultDTO item : data) {
                    if (TextUtils.equals("BANNER", item.getPluginName())) {
                        //顶部banner
                        binding.linBanner.setVisibility(item.isOn() ? View.VISIBLE : View.GONE);
                        if (item.isOn()) {

                            Type type = new TypeToken<List<HomeBean.ResultDTO.DataDTO>>() {
                            }.getType();

                            List<HomeBean.ResultDTO.DataDTO> list = new Gson().fromJson(new Gson().toJson(item.getData()), type);

                            setBanner(list);

                        }
                    }
                    if (TextUtils.equals("GOODS_CATEGORY", item.getPluginName())) {

                        binding.reVpPage.setVisibility(item.isOn() ? View.VISIBLE : View.GONE);
                        Type type = new TypeToken<List<HomeBean.ResultDTO.DataDTO>>() {
                        }.getType();

                        List<HomeBean.ResultDTO.DataDTO> dto = new Gson().fromJson(new Gson().toJson(item.getData()), type);
                        if (dto == null || dto.size() == 0) {
                            binding.reVpPage.setVisibility(View.GONE);
                        } else {
                            binding.reVpPage.setVisibility(View.VISIBLE);
                            initMenu(dto);
                        }
                    }

                    if (TextUtils.equals("GOODS_LIST", item.getPluginName())) {
                        //商品列表
                        if (item.isSubApi()) {
                            requestBean.setSize(size);
                            requestBean.setCurrent(page);
                            viewModel.getHomeSubSearchData(requestBean);
                        }

                    }
                    if (TextUtils.equals("ACTIVITY_ZONE", item.getPluginName())) {
                        binding.linActivity.setVisibility(item.isOn() ? View.VISIBLE : View.GONE);
                        if (item.isOn()) {
                            Type type = new TypeToken<List<HomeBean.ResultDTO.DataDTO>>() {
                            }.getType();

                            List<HomeBean.ResultDTO.DataDTO> list = new Gson().fromJson(new Gson().toJson(item.getData()), type);

                            initAc(list);
                        }

                    }
                    if (TextUtils.equals("OTHER", item.getPluginName())) {
                        if (item.isOn()) {
                            Type type = new TypeToken<List<HomeBean.ResultDTO.DataDTO>>() {
                            }.getType();

                            List<HomeBean.ResultDTO.DataDTO> list = new Gson().fromJson(new Gson().toJson(item.getData()), type);
                            initFlo(list);
                        }

                    }
                }
            }

        });

        viewModel.getHomeListLiveData().observe(this, data -> {
            if (page == 1) {
                goodsAdapter.submitList(data);

                if (ListUtils.listIsNull(data)) {
                    Toasty.normal(requireActivity(), "暂无数据").show();
                    return;
                }
            } else {
                if (size > 0) {

                    goodsAdapter.addAll(data);
                }
            }
        });

        viewModel.getTopListLiveData().observe(this, data -> {
            if (data != null && !data.isEmpty()) {
                List<String> list = new ArrayList<>();
                for (TopListBean.ResultDTO re : data) {
                    if (TextUtils.isEmpty(re.getNickName()) || re.getRedPacketAmount() <= 0)
                        continue;
                    String str1 = re.getNickName().charAt(0) + "**" + re.getNickName().charAt(re.getNickName().length() - 1);
                    String dataStr = TimeUtils.getNowString();
                    String str2 = TimeUtils.getFitTimeSpan(dataStr, re.getCreateTime(), 4);

                    if (str2.contains("天") || str2.contains("小时")) {
                        str2 = "60分钟前";
                    } else {
                        if (str2.contains("分")) {
                            str2 = str2.substring(0, str2.indexOf("分")) + "分钟前";
                        }
                    }

                    str2 = String.format("%s%s为公益事业贡献%s元", str1, str2, re.getRedPacketAmount());

                    list.add(str2);
                }

                MarqueeFactory<TextView, String> mHorizontalFactory = new SimpleNoticeMF(getContext());

                binding.mq.setAnimInAndOut(R.anim.marquee_top_in,
                        R.anim.marquee_bottom_out);

                // 4.设置MarqueeFactory
                binding.mq.setMarqueeFactory(mHorizontalFactory);

                binding.mq.startFlipping();


                mHorizontalFactory.setData(list);


            }
        });
        viewModel.getRpDataLiveData().observe(this, new Observer<List<RedPacketBean.ResultDTO.ResultsDTO>>() {
            @Override
            public void onChanged(List<RedPacketBean.ResultDTO.ResultsDTO> resultsDTOS) {
                rpAdapter.submitList(resultsDTOS);
            }
        });


    }


    private void setBannerAc(List<HomeBean.ResultDTO.DataDTO> list) {


        bannerAc.setAdapter(new MBannerImageAdapter<HomeBean.ResultDTO.DataDTO>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, HomeBean.ResultDTO.DataDTO data, int position, int size) {
                Glide.with(requireActivity())
                        .load(data.getImageUrl())  //服务器返回的图片
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(16))) //圆角弧度
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(v -> {

                    redirectInto(data);

                });
            }
        });
        bannerAc.isAutoLoop(true);   //自动轮播，默认为true
        bannerAc.setIndicator(new CircleIndicator(getContext()));   //小圆点
        bannerAc.setLoopTime(3000);    //轮播时间
        bannerAc.setScrollBarFadeDuration(1000);    //滚动条淡出时间
        bannerAc.setIndicatorSelectedColor(Color.WHITE);
        bannerAc.start();

    }

    private void initFlo(List<HomeBean.ResultDTO.DataDTO> dataList) {
        for (HomeBean.ResultDTO.DataDTO bean : dataList) {
            if (bean.getOtherType() == 1) {
                //如果otherType为1，则为金额雨

                binding.conMove.setVisibility(View.VISIBLE);
                rpBean = bean;

                Glide.with(requireActivity())
                        .load(bean.getImageUrl())  //服务器返回的图片
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(4))) //圆角弧度
                        .into(binding.ivRp);


            } else if (bean.getOtherType() == 2) {
                //如果otherType为2，则为公益榜
                if (!TextUtils.isEmpty(bean.getImageUrl())) {
                    binding.conTop.setVisibility(View.VISIBLE);
                    Glide.with(requireActivity())
                            .load(bean.getImageUrl())  //服务器返回的图片
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(4))) //圆角弧度
                            .into(binding.ivTop);

                    viewModel.queryTopList(10);
                } else {
                    binding.conTop.setVisibility(View.GONE);
                }


            }
        }


    }

    private void initAc(List<HomeBean.ResultDTO.DataDTO> list) {

        Glide.with(requireActivity())
                .load(list.get(0).getImageUrl())  //服务器返回的图片
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(16))) //圆角弧度
                .into(binding.ivAc1);
        List<HomeBean.ResultDTO.DataDTO> list1 = new ArrayList<>();
        if (list.size() > 1) {
            list1.add(list.get(1));
        }
        for (HomeBean.ResultDTO.DataDTO re : list) {
            if (!TextUtils.isEmpty(re.getRedirectUrl())) {
                if (re.getRedirectUrl().equals("redpacket")) {
                    //如果是红包活动
                    viewModel.getRedPacketList();
                    binding.conRedPacket.setVisibility(View.VISIBLE);
                    Glide.with(requireActivity())
                            .load(re.getImageUrl())  //服务器返回的图片
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(16))) //圆角弧度
                            .into(binding.ivRedPacket);

                    binding.conRedPacket.setOnClickListener(v -> {
                        if (isLogin()) {
                            startToActivity(RPGoodListActivity.class);

                        }
                    });

                }
            }
        }

        setBannerAc(list1);
        binding.ivAc1.setOnClickListener(v -> {
            redirectInto(list.get(0));
        });

    }


    private void initMenu(List<HomeBean.ResultDTO.DataDTO> list) {

        List<ItemBean> mItemBeans = new ArrayList<>();

        for (HomeBean.ResultDTO.DataDTO re : list) {

            mItemBeans.add(new ItemBean(re.getImageUrl(), re.getTitle(), re.getCategoryCode()
                    , re.getRedirectType(), re.getGoodsId(), re.getRedirectUrl(), re.getId()));
        }

        List<View> pageViews = new ArrayList<>();
        FLAdapter adapter = new FLAdapter();
        RecyclerView recyclerView = new RecyclerView(requireActivity());

        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        recyclerView.setAdapter(adapter);

        if (mItemBeans.size() <= 5) {
            adapter.submitList(mItemBeans.subList(0, mItemBeans.size()));
            pageViews.add(recyclerView);
            binding.indicator.setVisibility(View.GONE);
        } else {
            adapter.submitList(mItemBeans.subList(0, 5));
            pageViews.add(recyclerView);

            FLAdapter adapter1 = new FLAdapter();
            RecyclerView recyclerView1 = new RecyclerView(requireActivity());
            recyclerView1.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
            recyclerView1.setAdapter(adapter1);
            adapter1.submitList(mItemBeans);

            pageViews.add(recyclerView1);
            setIndicatorLayout(2, 0);
        }

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(requireActivity(), 99.0f));

        layoutParams.topToBottom = R.id.lin_banner;
        layoutParams.leftMargin = DensityUtils.dp2px(requireActivity(), 12f);
        layoutParams.rightMargin = DensityUtils.dp2px(requireActivity(), 12f);

        binding.reVpPage.setLayoutParams(layoutParams);

        setIndicatorLayout(2, 0);
        binding.rePage.setAdapter(new PageViewPagerAdapter(pageViews));
        binding.rePage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ConstraintLayout.LayoutParams layoutParams = null;

                if (position == 0) {

                    layoutParams = new ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(requireActivity(), 99.0f));


                } else {
                    if (mItemBeans.size() > 5) {
                        layoutParams = new ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(requireActivity(), 180.0f));

                    }

                }
                layoutParams.topToBottom = R.id.lin_banner;
                layoutParams.leftMargin = DensityUtils.dp2px(requireActivity(), 12f);
                layoutParams.rightMargin = DensityUtils.dp2px(requireActivity(), 12f);

                binding.reVpPage.setLayoutParams(layoutParams);
                setIndicatorLayout(2, position);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void setIndicatorLayout(int size, int postion) {
        binding.indicator.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(2, 0, 2, 0);
        ImageView[] imageViews = new ImageView[size];
        for (int i = 0; i < imageViews.length; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.drawable.shape_circle);
            if (i == 0) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            imageViews[i] = imageView;
            if (i == postion) {
                imageView.setImageResource(R.drawable.shape_sel_circle);
            }
            binding.indicator.addView(imageView);

        }
    }

    private void setBanner(List<HomeBean.ResultDTO.DataDTO> list) {

        banner.setAdapter(new MBannerImageAdapter<HomeBean.ResultDTO.DataDTO>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, HomeBean.ResultDTO.DataDTO data, int position, int size) {
                Glide.with(requireActivity())
                        .load(data.getImageUrl())  //服务器返回的图片
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(16))) //圆角弧度
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(v -> {

                    redirectInto(data);

                });
            }
        });
        banner.isAutoLoop(true);   //自动轮播，默认为true
        banner.setIndicator(new CircleIndicator(getContext()));   //小圆点
        banner.setLoopTime(3000);    //轮播时间
        banner.setScrollBarFadeDuration(1000);    //滚动条淡出时间
        banner.setIndicatorSelectedColor(Color.WHITE);
        banner.start();
    }

    private void redirectInto(HomeBean.ResultDTO.DataDTO bean) {
        Bundle bundle;
        //重定向类型 1、商品  2、分类  3、外链H5  4、查看所有商品     5、抽卡详情
        switch (bean.getRedirectType()) {
            case 1:
                bundle = new Bundle();
                bundle.putInt(Constant.ID, Integer.parseInt(bean.getGoodsId()));
                startToActivity(ShopDetailActivity.class, bundle);
                break;
            case 2:

                bundle = new Bundle();

                bundle.putString("title", bean.getCategoryName());
                bundle.putString("categoryCode", bean.getCategoryCode());
                startToActivity(ShopGoodListActivity.class, bundle);

                break;
            case 3:
                WebData webData = new WebData(bean.getTitle(), bean.getRedirectUrl());

                bundle = new Bundle();
                bundle.putParcelable(Constant.DATA, webData);
                startToActivity(WebViewActivity.class, bundle);

                break;
            case 4:

                bundle = new Bundle();
                bundle.putString("title", "全部商品");
                bundle.putString("categoryCode", "-99");//全部商品为-99
                startToActivity(ShopGoodListActivity.class, bundle);
                break;
            case 5:
                //抽卡详情
                bundle = new Bundle();
                bundle.putInt(Constant.ID, bean.getId());
                startToActivity(CardActivity.class, bundle);
                break;

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        UnReadMessageManager.getInstance().removeForeverObserver(unReadObserver);
        if (banner!=null)
            banner.destroy();
    }

    /**
     * 自动贴边逻辑：让 conMove 平滑移动到容器最近的边缘
     */
    private void autoSnapToEdge() {
        float currentX = binding.conMove.getX();
        float currentY = binding.conMove.getY();
        float containerWidth = binding.conContainer.getWidth();
        float containerHeight = binding.conContainer.getHeight();
        float viewWidth = binding.conMove.getWidth();
        float viewHeight = binding.conMove.getHeight();

        // 计算到左、右、上、下的距离
        float distToLeft = currentX;
        float distToRight = containerWidth - (currentX + viewWidth);
        float distToTop = currentY;
        float distToBottom = containerHeight - (currentY + viewHeight);

        // 找到最近的一边并移动
        float minDist = Math.min(Math.min(distToLeft, distToRight), Math.min(distToTop, distToBottom));

        if (minDist == distToLeft) {
            binding.conMove.animate().x(0).setDuration(200).start();
        } else if (minDist == distToRight) {
            binding.conMove.animate().x(containerWidth - viewWidth).setDuration(200).start();
        } else if (minDist == distToTop) {
            binding.conMove.animate().y(0).setDuration(200).start();
        } else {
            binding.conMove.animate().y(containerHeight - viewHeight).setDuration(200).start();
        }
    }


    @Override
    protected void lazyLoad() {

    }


}

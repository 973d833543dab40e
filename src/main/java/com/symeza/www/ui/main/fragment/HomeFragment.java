/*
 * Builds the home screen from a list of server-configured plugins. The ViewModel's home-data
 * LiveData delivers entries keyed by plugin name, and initData routes each one to setBanner,
 * initMenu, initAc or initFlo, or starts a paged goods search. Goods results arrive through a
 * second LiveData. They replace or extend the staggered grid depending on the shared page counter,
 * which pull-to-refresh resets to 1 and load-more increments. Banner taps, the activity images and
 * the draggable floating image all go through redirectInto, which maps a redirect type to a target
 * screen.
 */
package com.symeza.www.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.R;
import com.symeza.www.adapter.FLAdapter;
import com.symeza.www.adapter.MBannerImageAdapter;
import com.symeza.www.adapter.PageViewPagerAdapter;
import com.symeza.www.bean.HomeSubRequest;
import com.symeza.www.bean.ItemBean;
import com.symeza.www.bean.TopListBean;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.FragmentHomeBinding;
import com.symeza.www.mvvm.base.BaseLazyFragment;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.main.bean.HomeBean;
import com.symeza.www.ui.otherfun.CardActivity;
import com.symeza.www.ui.redpackage.RPGoodListActivity;
import com.symeza.www.ui.redpackage.adapter.RPGoodsAdapter;
import com.symeza.www.ui.shop.goods.ShopGoodListActivity;
import com.symeza.www.ui.shop.shopdetail.ShopDetailActivity;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.widget.MarqueeFactory;
import com.symeza.www.widget.SimpleNoticeMF;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseLazyFragment<HomeFragmentViewModel, FragmentHomeBinding> {
    /**
     * Raw pointer position from the previous touch event, so each ACTION_MOVE shifts the view only
     * by the change since the last event; lastX2 and lastY2 record where the finger was released.
     */
    private float lastX, lastX2;
    private float lastY, lastY2;
    private Banner banner, bannerAc;
    private RPGoodsAdapter goodsAdapter;
    private String laddr, lat, lng;
    /**
     * Entry with otherType 1, stored by initFlo; a tap on the floating view opens its target, and
     * the tap does nothing while this is still null.
     */
    private HomeBean.ResultDTO.DataDTO rpBean;
    /**
     * Raw X at ACTION_DOWN, compared with the raw X at ACTION_UP to tell a tap from a drag.
     */
    private int moveDownX;
    /**
     * One request object reused for every goods search; effect type, size and current page are set
     * on it in place, so each call sends the latest values.
     */
    private HomeSubRequest requestBean = new HomeSubRequest();
    /**
     * Current goods page, starting at 1; the goods observer replaces the grid's data only when
     * this is 1 and appends otherwise.
     */
    private int page = 1;
    private int size = 20;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Set once here and carried by every later search, because requestBean is never recreated.
        requestBean.setEffectType("3");
        // Address falls back to a fixed placeholder text and the coordinates to empty strings when
        // nothing is stored yet.
        laddr = PreferencesUtils.getString(requireActivity(), Constant.LADDR, "定位中");
        lat = PreferencesUtils.getString(requireActivity(), Constant.LAT, "");
        lng = PreferencesUtils.getString(requireActivity(), Constant.LON, "");
        banner = binding.ban;
        bannerAc = binding.banAc;
        goodsAdapter = new RPGoodsAdapter();
        // Stable IDs let RecyclerView match item views across data changes by ID, which needs the
        // adapter to report a unique ID per item.
        goodsAdapter.setHasStableIds(true);
        binding.reGoods.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.reGoods.setAdapter(goodsAdapter);
        // Keeps up to 20 off-screen item views cached, the same count as one page of goods.
        binding.reGoods.setItemViewCacheSize(20);
        // Opens the product detail screen with the clicked item's ID.
        goodsAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, adapter.getItem(position).getId());
            startToActivity(ShopDetailActivity.class, bundle);
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request so the goods observer sees page > 1 and
                // appends; finishLoadMore runs right after the request is issued, without waiting
                // for the result.
                page++;
                requestBean.setCurrent(page);
                viewModel.getHomeSubSearchData(requestBean);
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh goes back to page 1 and reloads both the plugin layout and the first
                // goods page. If the new plugin list again has a GOODS_LIST entry with a sub API,
                // its observer issues another page-1 search.
                page = 1;
                requestBean.setCurrent(page);
                refreshlayout.setEnableRefresh(true);
                viewModel.getHomeData();
                viewModel.getHomeSubSearchData(requestBean);
                binding.refreshLayout.finishRefresh();
            }
        });
        // The search box and the search button both open the same goods list screen.
        binding.edtSearch.setOnClickListener(view12 -> startToActivity(ShopGoodListActivity.class));
        binding.btnSearch.setOnClickListener(view1 -> startToActivity(ShopGoodListActivity.class));
        binding.tvAddr.setText(laddr);
        // Returning false leaves the touch unconsumed, so the click listener below still runs and
        // hides the floating view.
        binding.ivClose.setOnTouchListener((view13, motionEvent) -> false);
        binding.ivClose.setOnClickListener(view14 -> binding.conMove.setVisibility(View.GONE));
        // Drags the floating view inside conContainer and treats a short release as a tap.
        // ACTION_DOWN returns true so that this listener keeps receiving the rest of the gesture.
        binding.conMove.setOnTouchListener((view15, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = motionEvent.getRawX();
                    lastY = motionEvent.getRawY();
                    moveDownX = (int) motionEvent.getRawX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Deltas come from raw screen coordinates. For example, a previous raw X of
                    // 100 and a current raw X of 130 move the view 30 px to the right.
                    float deltaX = motionEvent.getRawX() - lastX;
                    float deltaY = motionEvent.getRawY() - lastY;
                    float newX = binding.conMove.getX() + deltaX;
                    float newY = binding.conMove.getY() + deltaY;
                    // Check boundaries
                    if (newX < 0) {
                        newX = 0;
                    }
                    // The right limit is the container width minus the view width. A 1080 px
                    // container and a 200 px view give a maximum X of 880, and the bottom edge is
                    // clamped the same way.
                    if (newX > binding.conContainer.getWidth() - binding.conMove.getWidth()) {
                        newX = binding.conContainer.getWidth() - binding.conMove.getWidth();
                    }
                    if (newY < 0) {
                        newY = 0;
                    }
                    if (newY > binding.conContainer.getHeight() - binding.conMove.getHeight()) {
                        newY = binding.conContainer.getHeight() - binding.conMove.getHeight();
                    }
                    binding.conMove.setX(newX);
                    binding.conMove.setY(newY);
                    // Updated after every move so the next delta is measured from this event, not
                    // from the original press.
                    lastX = motionEvent.getRawX();
                    lastY = motionEvent.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    lastX2 = motionEvent.getRawX();
                    lastY2 = motionEvent.getRawY();
                    // Only horizontal distance decides a tap. Pressing at X 300 and releasing at X
                    // 304 gives an offset of 4, which is below 6, so the floating target opens
                    // even if the finger moved vertically.
                    int disX = (int) motionEvent.getRawX();
                    int offSet = Math.abs(disX - moveDownX);
                    if (offSet < 6) {
                        if (rpBean != null) {
                            redirectInto(rpBean);
                        }
                        return false;
                    }
                    break;
                // Other actions, such as a cancel, are not consumed.
                default:
                    return false;
            }

            return true;//所有响应在onTouch，返回值为true时不会执行onClick方法
        });

        // First load of the plugin list; its observer in initData builds every section.
        viewModel.getHomeData();

    }

    @Override
    protected void initData() {
        // Each entry is matched against the plugin names in turn. Its data is serialized to JSON
        // with Gson and parsed back with a TypeToken, which turns whatever getData holds into a
        // typed list of DataDTO.
        viewModel.getHomeDataLiveData().observe(HomeFragment.this, list -> {
            if (list != null && !list.isEmpty()) {
                for (HomeBean.ResultDTO data : list) {
                    if (TextUtils.equals("BANNER", data.getPluginName())) {
                        // The banner section's visibility follows the plugin's on flag, and it is
                        // filled only when the plugin is on.
                        binding.linBanner.setVisibility(data.isOn() ? View.VISIBLE : View.GONE);
                        if (data.isOn()) {
                            Type type = new TypeToken<List<HomeBean.ResultDTO.DataDTO>>() {
                            }.getType();
                            List<HomeBean.ResultDTO.DataDTO> bannerList = new Gson().fromJson(new Gson().toJson(data.getData()), type);
                            setBanner(bannerList);
                        }
                    }
                    if (TextUtils.equals("GOODS_CATEGORY", data.getPluginName())) {
                        // The visibility set from isOn is then replaced by the list check below: a
                        // non-empty list shows the category pager, and an empty or null list hides
                        // it.
                        binding.reVpPage.setVisibility(data.isOn() ? View.VISIBLE : View.GONE);
                        Type type2 = new TypeToken<List<HomeBean.ResultDTO.DataDTO>>() {
                        }.getType();
                        List<HomeBean.ResultDTO.DataDTO> menuListData = new Gson().fromJson(new Gson().toJson(data.getData()), type2);
                        if (menuListData != null && menuListData.size() != 0) {
                            binding.reVpPage.setVisibility(View.VISIBLE);
                            initMenu(menuListData);
                        } else {
                            binding.reVpPage.setVisibility(View.GONE);
                        }
                    }
                    if (TextUtils.equals("GOODS_LIST", data.getPluginName())) {
                        // This plugin renders nothing itself. When it has a sub API, it requests
                        // the goods page currently held in page, with 20 items per page.
                        if (data.isSubApi()) {
                            requestBean.setSize(size);
                            requestBean.setCurrent(page);
                            viewModel.getHomeSubSearchData(requestBean);
                        }
                    }
                    // When the activity zone is on, initAc reads the first entry of the parsed
                    // list.
                    if (TextUtils.equals("ACTIVITY_ZONE", data.getPluginName())) {
                        binding.linActivity.setVisibility(data.isOn() ? View.VISIBLE : View.GONE);
                        if (data.isOn()) {
                            Type type2 = new TypeToken<List<HomeBean.ResultDTO.DataDTO>>() {
                            }.getType();
                            List<HomeBean.ResultDTO.DataDTO> adList = new Gson().fromJson(new Gson().toJson(data.getData()), type2);
                            initAc(adList);
                        }
                    }
                    // OTHER entries hold the floating image and the top-list advert, which initFlo
                    // separates by otherType.
                    if (TextUtils.equals("OTHER", data.getPluginName())) {
                        if (data.isOn()) {
                            Type type2 = new TypeToken<List<HomeBean.ResultDTO.DataDTO>>() {
                            }.getType();
                            List<HomeBean.ResultDTO.DataDTO> floList = new Gson().fromJson(new Gson().toJson(data.getData()), type2);
                            initFlo(floList);
                        }
                    }
                }
            }
        });

        viewModel.getHomeListLiveData().observe(HomeFragment.this, list -> {
            // On page 1 the list replaces the grid, and a short toast appears when
            // ListUtils.listIsNull reports it. Later pages are appended; size is never changed in
            // this class, so that check always passes.
            if (page == 1) {
                goodsAdapter.submitList(list);
                if (ListUtils.listIsNull(list)) {
                    Toasty.normal(requireActivity(), "暂无数据").show();
                }
                binding.refreshLayout.finishRefresh();
            } else {
                if (size > 0) {
                    goodsAdapter.addAll(list);
                }
            }
        });

        viewModel.getTopListLiveData().observe(HomeFragment.this, list -> {
            // Builds one marquee line per entry that has a nickname and a positive red-packet
            // amount; other entries are skipped.
            if (list != null && !list.isEmpty()) {
                ArrayList<String> listTxt = new ArrayList<>();
                for (TopListBean.ResultDTO dto : list) {
                    if (!TextUtils.isEmpty(dto.getNickName())) {
                        if (dto.getRedPacketAmount() > 0) {
                            String cur = TimeUtils.getNowString();
                            // Any span containing days or hours is shown as 60 minutes ago. A
                            // minute span keeps only the number before the minute character, so
                            // "5分12秒" becomes "5分钟前". Other spans are kept as returned.
                            String diff = TimeUtils.getFitTimeSpan(cur, dto.getCreateTime(), 4);
                            if (diff.contains("天") || diff.contains("小时")) {
                                diff = "60分钟前";
                            } else {
                                if (diff.contains("分")) {
                                    int idx = diff.indexOf("分");
                                    diff = diff.substring(0, idx) + "分钟前";
                                }
                            }
                            // Masks the nickname to its first and last characters around two
                            // asterisks. "Alice" becomes "A**e", and a one-character name repeats
                            // that character on both sides.
                            String nick = dto.getNickName().charAt(0) + "**" + dto.getNickName().charAt(dto.getNickName().length() - 1);
                            String allTxt = String.format("%s%s为公益事业贡献%s元", nick, diff, dto.getRedPacketAmount());
                            listTxt.add(allTxt);
                        }
                    }
                }
                // A new factory and animation setup is made each time the top list arrives;
                // flipping is started before the lines are handed to the factory.
                MarqueeFactory<TextView, String> mf = new SimpleNoticeMF(getContext());
                binding.mq.setAnimInAndOut(R.anim.marquee_top_in, R.anim.marquee_bottom_out);
                binding.mq.setMarqueeFactory(mf);
                binding.mq.startFlipping();
                mf.setData(listTxt);
            }

        });
    }

    /**
     * Fills the activity-zone banner with rounded images that open their entry through
     * redirectInto and loop every 3000 ms. A colour of -1 is the ARGB int for opaque white.
     */
    private void setBannerAc(List<HomeBean.ResultDTO.DataDTO> adList) {
        int radius = 16; // 圆角半径
        bannerAc.setAdapter(new MBannerImageAdapter<HomeBean.ResultDTO.DataDTO>(adList) {
            @Override
            public void onBindView(BannerImageHolder bannerImageHolder, HomeBean.ResultDTO.DataDTO data, int position, int size) {
                Glide.with(requireActivity())
                        .load(data.getImageUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                        .into(bannerImageHolder.imageView);
                bannerImageHolder.imageView.setOnClickListener(view -> redirectInto(data));
            }
        });
        bannerAc.isAutoLoop(true);
        bannerAc.setIndicator(new CircleIndicator(getContext()));
        bannerAc.setLoopTime(3000);
        bannerAc.setScrollBarFadeDuration(1000);
        bannerAc.setIndicatorSelectedColor(-1);
        bannerAc.start();
    }

    /**
     * otherType 1 shows the floating view and stores its entry for taps; when several entries have
     * this type, the last one wins. otherType 2 shows the top advert only when it has an image URL
     * and requests the top 10 list, which feeds the marquee observer. Other types are ignored.
     */
    private void initFlo(List<HomeBean.ResultDTO.DataDTO> floList) {
        for (HomeBean.ResultDTO.DataDTO dt : floList) {
            if (dt.getOtherType() == 1) {
                binding.conMove.setVisibility(View.VISIBLE);
                rpBean = dt;
                Glide.with(requireActivity())
                        .load(dt.getImageUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                        .into(binding.ivRp);
            } else if (dt.getOtherType() == 2) {
                //榜首广告
                if (!TextUtils.isEmpty(dt.getImageUrl())) {
                    binding.conTop.setVisibility(View.VISIBLE);
                    Glide.with(requireActivity())
                            .load(dt.getImageUrl())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                            .into(binding.ivTop);
                    viewModel.queryTopList(10);
                } else {
                    binding.conTop.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initAc(List<HomeBean.ResultDTO.DataDTO> adList) {
        // Reads index 0, so the list must hold at least one entry.
        Glide.with(requireActivity())
                .load(adList.get(0).getImageUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                .into(binding.ivAc1);
        // Only the second entry, when present, goes into the activity banner. Entries past index 1
        // reach the screen only through the red-packet check below.
        List<HomeBean.ResultDTO.DataDTO> acData = new ArrayList<>();
        if (adList.size() > 1) {
            acData.add(adList.get(1));
        }
        for (HomeBean.ResultDTO.DataDTO data : adList) {
            // An entry whose redirect URL is exactly "redpacket" also fills the red-packet image.
            // Tapping that image opens the red-packet goods list only when isLogin returns true.
            if (!TextUtils.isEmpty(data.getRedirectUrl()) && data.getRedirectUrl().equals("redpacket")) {
                binding.ivRedPacket.setVisibility(View.VISIBLE);
                Glide.with(requireActivity())
                        .load(data.getImageUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                        .into(binding.ivRedPacket);
                binding.ivRedPacket.setOnClickListener(view -> {
                    if (isLogin()) {
                        startToActivity(RPGoodListActivity.class);
                    }
                });
            }
        }
        setBannerAc(acData);
        binding.ivAc1.setOnClickListener(view -> {
            redirectInto(adList.get(0));
        });
    }

    /**
     * Turns menu entries into ItemBeans and pages them into five-column grids inside a ViewPager.
     * Five or fewer entries make one page with the indicator hidden. With more, the first page
     * gets the first five and the second page's adapter receives the whole list; for example, 8
     * entries give items 0–4 on page one and all 8 on page two.
     */
    private void initMenu(List<HomeBean.ResultDTO.DataDTO> menuListData) {
        List<ItemBean> datas = new ArrayList<>();
        for (HomeBean.ResultDTO.DataDTO data : menuListData) {
            datas.add(new ItemBean(data.getImageUrl(), data.getTitle(), data.getCategoryCode(), data.getRedirectType(), data.getGoodsId(), data.getRedirectUrl(), data.getId()));
        }
        List<View> views = new ArrayList<>();
        FLAdapter adapter1 = new FLAdapter();
        RecyclerView rv1 = new RecyclerView(requireActivity());
        rv1.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        rv1.setAdapter(adapter1);
        if (datas.size() <= 5) {
            adapter1.submitList(datas.subList(0, datas.size()));
            views.add(rv1);
            binding.indicator.setVisibility(View.GONE);
        } else {
            adapter1.submitList(datas.subList(0, 5));
            views.add(rv1);
            FLAdapter adapter2 = new FLAdapter();
            RecyclerView rv2 = new RecyclerView(requireActivity());
            rv2.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
            rv2.setAdapter(adapter2);
            adapter2.submitList(datas);
            views.add(rv2);
            setIndicatorLayout(2, 0);
        }
        // The pager container starts at 99 dp high, placed below the banner section with 12 dp
        // side margins. New params replace the old ones, so the constraint and margins are set
        // again each time.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(requireActivity(), 99));
        layoutParams.topToBottom = R.id.lin_banner;
        layoutParams.leftMargin = DensityUtils.dp2px(requireActivity(), 12);
        layoutParams.rightMargin = DensityUtils.dp2px(requireActivity(), 12);
        binding.reVpPage.setLayoutParams(layoutParams);
        setIndicatorLayout(2, 0);
        PageViewPagerAdapter adapter = new PageViewPagerAdapter(views);
        binding.rePage.setAdapter(adapter);
        binding.rePage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ConstraintLayout.LayoutParams layoutParams1 = null;
                if (position == 0) {
                    layoutParams1 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(requireActivity(), 99));
                } else {
                    if (datas.size() > 5) {
                        layoutParams1 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(requireActivity(), 180));
                    }
                }
                layoutParams1.topToBottom = R.id.lin_banner;
                layoutParams1.leftMargin = DensityUtils.dp2px(requireActivity(), 12);
                layoutParams1.rightMargin = DensityUtils.dp2px(requireActivity(), 12);
                binding.reVpPage.setLayoutParams(layoutParams1);
                setIndicatorLayout(2, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 根据条目数量设置相应数量的点
     *
     * @param count 指示器数量
     */
    private void setIndicatorLayout(int count, int index) {
        // Redraws count dots from scratch with 2 px side margins. The dot at index gets the
        // selected drawable, while the selected state is always set on the first dot.
        binding.indicator.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(2, 0, 2, 0);
        ImageView[] mIndicator = new ImageView[count];
        for (int i = 0; i < count; i++) {
            mIndicator[i] = new ImageView(context);
            mIndicator[i].setLayoutParams(layoutParams);
            mIndicator[i].setImageResource(R.drawable.shape_circle);
            mIndicator[i].setSelected(i == 0);
            if (i == index) {
                mIndicator[index].setImageResource(R.drawable.shape_sel_circle);
            }
            binding.indicator.addView(mIndicator[i]);
        }
    }

    /**
     * Same setup as setBannerAc, but for the main banner: images rounded by 16 px that open their
     * entry on tap and loop every 3000 ms.
     */
    private void setBanner(List<HomeBean.ResultDTO.DataDTO> bannerList) {
        int radius = 16; // 圆角半径
        banner.setAdapter(new MBannerImageAdapter<HomeBean.ResultDTO.DataDTO>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder bannerImageHolder, HomeBean.ResultDTO.DataDTO data, int position, int size) {
                Glide.with(requireActivity())
                        .load(data.getImageUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                        .into(bannerImageHolder.imageView);
                bannerImageHolder.imageView.setOnClickListener(view -> redirectInto(data));
            }
        });
        banner.isAutoLoop(true);
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setLoopTime(3000);
        banner.setScrollBarFadeDuration(1000);
        banner.setIndicatorSelectedColor(-1);
        banner.start();
    }

    /**
     * Maps redirect types to screens. Type 1 is product detail, type 2 is a category goods list,
     * type 3 is a web page with the entry's title and URL, type 4 is the full goods list under a
     * fixed code, and type 5 is the card screen by entry ID. Any other value does nothing.
     */
    private void redirectInto(HomeBean.ResultDTO.DataDTO data) {
        int redirectType = data.getRedirectType();
        switch (redirectType) {
            default:
                break;
            case 1:
                //跳转商品详情
                Bundle bundle_goods = new Bundle();
                // The goods ID arrives as text and must be numeric, otherwise Integer.parseInt
                // throws a NumberFormatException.
                bundle_goods.putInt(Constant.ID, Integer.parseInt(data.getGoodsId()));
                startToActivity(ShopDetailActivity.class, bundle_goods);
                break;
            case 2:
                //商品列表
                Bundle bundle = new Bundle();
                bundle.putString("title", data.getCategoryName());
                bundle.putString("categoryCode", data.getCategoryCode());
                startToActivity(ShopGoodListActivity.class, bundle);
                break;
            case 3:
                //外链
                WebData webData = new WebData(data.getTitle(), data.getRedirectUrl());
                Bundle bundle_web = new Bundle();
                bundle_web.putParcelable(Constant.DATA, webData);
                startToActivity(WebViewActivity.class, bundle_web);
                break;
            case 4:
                //全部商品
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "全部商品");
                bundle2.putString("categoryCode", "-99");
                startToActivity(ShopGoodListActivity.class, bundle2);
                break;
            case 5:
                //图文
                Bundle bundle1 = new Bundle();
                bundle1.putInt(Constant.ID, data.getId());
                startToActivity(CardActivity.class, bundle1);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the main banner when initView has created it.
        if (banner != null) {
            banner.destroy();
        }
    }
}

/*
 * Shows the detail screen for one shop chosen by the id in the launch bundle. onCreate wires click
 * handlers and lists, initView asks LifeDetailViewModel for the shop and its comment count, and
 * initData observes the LiveData results and fills the views. Loading is chained: the shop result
 * triggers the group-buy query, and the count result triggers the comment-list query. Fields such
 * as shopPhone, lat, lng, shopName, isLike and shopItem are copied from the shop result and read
 * later by click handlers, so those handlers only work once the shop has arrived. Sharing first
 * gathers friends and groups through the IM SDK, then opens a share dialog.
 */
package com.symeza.www.ui.life.lifedetail;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.symeza.www.R;
import com.symeza.www.adapter.CommentAdapter;
import com.symeza.www.adapter.GroupBuyShopAdapter;
import com.symeza.www.banner.ChangeBanner;
import com.symeza.www.banner.adapter.MediaVideoBannerAdapter;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.GroupBuyGoodsBean;
import com.symeza.www.bean.LifeShopItemBean;
import com.symeza.www.bean.MyBannerBean;
import com.symeza.www.bean.ProductCountBean;
import com.symeza.www.databinding.ActivityLifeDetailBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ObjectUtils;
import com.symeza.www.ui.life.album.AlbumActivity;
import com.symeza.www.ui.life.preferentialpayment.PaymentActivity;
import com.symeza.www.ui.me.setting.CaptchaActivity;
import com.symeza.www.ui.redpackage.bean.ShareFriendBean;
import com.symeza.www.ui.shop.shopdetail.GroupGoodDetailActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.MyUtils;
import com.symeza.www.utils.OpenMapUtils;
import com.symeza.www.utils.Utils;
import com.symeza.www.widget.dialog.GroupShopShareDialogView;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import es.dmoral.toasty.Toasty;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.FriendInfo;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.PagingQueryOption;
import io.rong.imlib.model.PagingQueryResult;
import io.rong.imlib.model.QueryFriendsDirectionType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * Binds LifeDetailViewModel to the ActivityLifeDetailBinding layout; viewModel, binding and bundle
 * are base-class fields used throughout.
 */
public class LifeDetailActivity extends BaseActivity<LifeDetailViewModel, ActivityLifeDetailBinding> {
    private ChangeBanner banner;
    private GroupBuyShopAdapter groupBuyAdapter;
    /**
     * Empty until the shop result arrives, and the dial click does nothing while it is empty.
     */
    private String shopPhone = "";
    private String shopName = "";
    /**
     * Read from the launch bundle in onCreate and passed to the shop, count, comment and like
     * requests and to the comment and qualification screens.
     */
    private int shopId;
    /**
     * Both stay 0.0 until the shop result sets them, so the map picker treats a zero in either as
     * an unknown location.
     */
    private double lat, lng;
    /**
     * Local copy of the favourite state: seeded from the shop result and flipped on every
     * successful like response, so the heart icon relies on both staying in step.
     */
    private boolean isLike;
    private CommentAdapter commentAdapter;
    private MediaVideoBannerAdapter videoBannerAdapter;
    /**
     * Null until the shop observer runs; sharing refuses to start while it is null and passes it
     * to the share dialog.
     */
    private LifeShopItemBean.ResultDTO shopItem;
    /**
     * Share targets, rebuilt for each share and filled by the friend and group callbacks.
     */
    private List<ShareFriendBean> sList;

    public LifeDetailActivity() {
        isLike = false;
    }

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // Without the launch bundle there is no shop id to load, so the screen closes before any
        // view is wired.
        if (bundle == null) {
            finish();
            return;
        }
        // Starts with the light icon set used while the header is expanded; the app bar listener
        // swaps the icons as the header scrolls.
        binding.ivBack.setBackgroundResource(R.mipmap.back_detail);
        binding.ivShare.setBackgroundResource(R.mipmap.ic_share);
        binding.ivLike.setBackgroundResource(R.mipmap.ic_like);
        shopId = bundle.getInt(Constant.ID);

        banner = binding.ivGoodImg;
        binding.linMoreImg.setOnClickListener(v -> {
            // The binding item is set only by the shop observer, so the album click is ignored
            // before the shop loads.
            if (binding.getItem() == null) return;
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable(Constant.DATA, (Serializable) ((ActivityLifeDetailBinding) binding).getItem().getShopInsidePlacePicList());
            startToActivity(AlbumActivity.class, bundle1);
        });
        binding.btnBuy.setOnClickListener(v -> {
            if (isLogin() && binding.getItem() != null) {
                Bundle bundle1 = new Bundle();
                // The item id is a String and is parsed to int before being passed to
                // PaymentActivity under Constant.ID.
                bundle1.putInt(Constant.ID, Integer.parseInt(binding.getItem().getId()));
                startToActivity(PaymentActivity.class, bundle1);
            }
        });
        binding.ivBack.setOnClickListener(v -> finish());

        binding.linMobile.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(shopPhone)) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + shopPhone);
                intent.setData(data);
                startActivity(intent);
            }
        });
        binding.tvDistance.setOnClickListener(view1 -> {
            // The picker callback reports the chosen row in options1; rows 0, 1 and 2 match the
            // three entries added below, in that order, and each row calls a different
            // OpenMapUtils method with the shop coordinates and name.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(LifeDetailActivity.this, (options1, option2, options3, v) -> {
                if (lat == 0 || lng == 0) {
                    Toasty.error(this, "店铺信息获取异常").show();
                    return;
                }
                switch (options1) {
                    case 0:
                        //高德
                        OpenMapUtils.gotoGaodeMap(this, lat, lng, shopName);
                        break;
                    case 1:
                        //百度地图
                        OpenMapUtils.gotoBaiduMap(this, lat, lng, shopName);
                        break;
                    case 2:
                        //腾讯
                        OpenMapUtils.gotoTengxunMap(this, lat, lng, shopName);
                        break;
                }


            }).setTitleText("选择打开方式").setTitleSize(20).setContentTextSize(20)
                    .setLineSpacingMultiplier(1.8f).setDividerColor(getResources().getColor(R.color.color_d9d9d9))
                    .setSelectOptions(0).build();
            List<String> list = new ArrayList<>();
            list.add("高德地图");
            list.add("百度地图");
            list.add("腾讯地图");
            // The rows must be set before show so the picker has entries to display;
            // setSelectOptions(0) preselects the first one.
            pvOptions.setPicker(list);
            pvOptions.show();
        });

        commentAdapter = new CommentAdapter();
        binding.reComment.setLayoutManager(new LinearLayoutManager(this));
        binding.reComment.setAdapter(commentAdapter);

        groupBuyAdapter = new GroupBuyShopAdapter();
        binding.reGroupBuy.setLayoutManager(new LinearLayoutManager(this));
        // Group-buy rows are separated by a custom drawable instead of the default divider.
        DividerItemDecoration mDivider17 = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        mDivider17.setDrawable(this.getDrawable(R.drawable.divider_line_f5_8));
        binding.reGroupBuy.addItemDecoration(mDivider17);
        binding.reGroupBuy.setAdapter(groupBuyAdapter);
        groupBuyAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle1 = new Bundle();
            // requireNonNull throws if the adapter has no item at that position instead of passing
            // a null id along.
            bundle1.putInt(Constant.ID, Objects.requireNonNull(adapter.getItem(position)).getId());
            startToActivity(GroupGoodDetailActivity.class, bundle1);
        });
//跳转评论
        binding.linMore.setOnClickListener(view1 -> {
            //跳转全部评论
            Bundle bundle1 = new Bundle();
            bundle1.putInt(Constant.ID, shopId);
            startToActivity(LifeCommentActivity.class, bundle1);
        });
        // Opens the same comment screen as linMore; the count observer disables reCom when there
        // are no comments.
        binding.reCom.setOnClickListener(view1 -> {
            //跳转全部评论
            Bundle bundle1 = new Bundle();
            bundle1.putInt(Constant.ID, shopId);
            startToActivity(LifeCommentActivity.class, bundle1);
        });

        binding.abl.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The header counts as fully collapsed when the absolute offset equals the total
            // scroll range, e.g. range 300 and offset -300; then the dark icons and the title
            // appear. Any other offset, including 0, uses the light icons with the title hidden.
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                //标题闭合
                binding.ivBack.setBackgroundResource(R.mipmap.ic_back);
                binding.ivShare.setBackgroundResource(R.mipmap.ic_share_2);
                // The like icon follows isLike in every branch, so scrolling never resets the
                // favourite display.
                binding.ivLike.setBackgroundResource(isLike ? R.mipmap.ic_like_2 : R.mipmap.ic_like);
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else if (verticalOffset == 0) {
                binding.ivBack.setBackgroundResource(R.mipmap.back_detail);
                binding.ivShare.setBackgroundResource(R.mipmap.ic_share);
                binding.ivLike.setBackgroundResource(isLike ? R.mipmap.ic_like_2 : R.mipmap.ic_like);
                //标题展开
                binding.tvTitle.setVisibility(View.GONE);
            } else {
                //标题展开
                binding.ivBack.setBackgroundResource(R.mipmap.back_detail);
                binding.ivShare.setBackgroundResource(R.mipmap.ic_share);
                binding.ivLike.setBackgroundResource(isLike ? R.mipmap.ic_like_2 : R.mipmap.ic_like);
                binding.tvTitle.setVisibility(View.GONE);
            }
        });
        binding.reQualification.setOnClickListener(view1 -> {
            Bundle bundle1 = new Bundle();
            bundle1.putInt(Constant.ID, shopId);
            startToActivity(CaptchaActivity.class, bundle1);
        });

        // The scrim trigger height is 96dp converted to pixels for the screen density.
        binding.cool.setScrimVisibleHeightTrigger(DensityUtils.dp2px(this, 96f));
    }

    @Override
    protected void initView() {
        // Both requests start here; their results arrive through the LiveData observed in
        // initData.
        viewModel.queryShopById(shopId);
        viewModel.productCount(shopId);
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share dialog needs shopItem, so sharing is blocked until the shop has
                // loaded.
                if (shopItem == null) {
                    Toasty.normal(LifeDetailActivity.this, "店铺信息异常").show();
                    return;
                }
                if (isLogin()) {
                    getShareData();
                }
            }
        });
        binding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //收藏/取消收藏
                if (isLogin()) {
                    // The response lands in getBaseLiveData, whose observer flips isLike.
                    viewModel.shopLike(shopId);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Runs for each shop result: it stores the result, fills the bound layout, banner, rating,
        // type, price and status, and finally requests the group-buy list for that shop.
        viewModel.getQueryShopById().observe(this, shopItem -> {
            this.shopItem = shopItem;
            this.shopPhone = shopItem.getShopMobile();
            //设置标题
            setTVTitle(shopItem.getShopName());
            binding.setItem(shopItem);

            List<MyBannerBean> bannerBean = new ArrayList<>();
            // Each interior picture URL becomes one banner item, built with 0 as its second
            // argument.
            for (String bean : shopItem.getShopInsidePlacePicList()) {
                bannerBean.add(new MyBannerBean(bean, 0));
            }

            setBanner(bannerBean);
            isLike = shopItem.isFavoriteStatus();
            binding.ivLike.setBackgroundResource(isLike ? R.mipmap.ic_like_2 : R.mipmap.ic_like);
            // A score of 0 hides both the rating bar and the score text, and the type label then
            // drops its 12dp left padding.
            binding.rat.setVisibility(shopItem.getScoreNum() == 0f ? View.GONE : View.VISIBLE);
            binding.tvScore.setVisibility(shopItem.getScoreNum() == 0f ? View.GONE : View.VISIBLE);
            // A null average spend counts as 0, which hides the per-person price.
            binding.tvRj.setVisibility((Optional.ofNullable(shopItem.getPerConsumeAmount()).orElse(0d) != 0) ? View.VISIBLE : View.GONE);
            binding.tvType.setPadding(shopItem.getScoreNum() == 0f ? 0 : DensityUtils.dp2px(this, 12f), 0, 0, 0);

            // The most specific category wins: the third-level name if present, else the second,
            // else the first; e.g. an empty third name and a second name "Hotpot" give "Hotpot".
            String typeString = "";
            if (!TextUtils.isEmpty(shopItem.getCategoryThirdName())) {
                typeString = shopItem.getCategoryThirdName();
            } else {
                typeString = !TextUtils.isEmpty(shopItem.getCategorySecondName()) ? shopItem.getCategorySecondName() : shopItem.getCategoryFirstName();
            }
            binding.tvType.setText(typeString);

            binding.rat.setRating(shopItem.getScoreNum());
            binding.tvRj.setText(shopItem.getPerConsumeAmount() == null ? "" : String.format("￥%s/人", Utils.removeZeroDouble(shopItem.getPerConsumeAmount())));
            // Status 3 shows the open text and, when business hours are present, switches to the
            // resting text if MyUtils.isTimeInRange returns false. Status 4 shows the closed text,
            // and any other status leaves the text unchanged.
            if (shopItem.getStatus() == 3) {
                //营业中
                binding.tvStatus.setText("营业中");
                if (!TextUtils.isEmpty(shopItem.getBizBeginTime())) {
                    // Each time is split on ':' and its first two parts are parsed, e.g. "09:30"
                    // gives hour 9 and minute 30.
                    String[] currentTime = shopItem.getBizBeginTime().split(":");

                    String[] endTime = shopItem.getBizEndTime().split(":");
                    boolean timeInRange = MyUtils.isTimeInRange(Integer.parseInt(currentTime[0]), Integer.parseInt(currentTime[1]), Integer.parseInt(endTime[0]), Integer.parseInt(endTime[1]));
                    if (!timeInRange) {
                        binding.tvStatus.setText("休息中");
                    }
                }
            } else if (shopItem.getStatus() == 4) {
                //已停业
                binding.tvStatus.setText("已停业");
            }
            lat = shopItem.getLatitude();
            lng = shopItem.getLongitude();
            shopName = shopItem.getShopName();

            // The group-buy query is chained on the id from the loaded shop rather than on shopId.
            viewModel.queryShopGrouponPage(shopItem.getId());

        });

        //评论列表
        viewModel.getCommentListLiveData().observe(this, dto -> {
            // "More" appears only when the total exceeds 2, e.g. a total of 3 shows it and a total
            // of 2 hides it; the list itself hides only at 0.
            binding.linMore.setVisibility(dto.getTotalRecord() > 2 ? View.VISIBLE : View.GONE);
            binding.reComment.setVisibility(dto.getTotalRecord() > 0 ? View.VISIBLE : View.GONE);
            commentAdapter.submitList(dto.getResults());
        });

        //团购
        viewModel.getGroupGoodsLiveData().observe(this, new Observer<List<GroupBuyGoodsBean.ResultDTO.ResultsDTO>>() {
            @Override
            public void onChanged(List<GroupBuyGoodsBean.ResultDTO.ResultsDTO> resultsDTOS) {
                // A null or empty list sets the count label to 0 and leaves the adapter untouched.
                if (resultsDTOS != null && !resultsDTOS.isEmpty()) {
                    binding.tvGroupNums.setText(String.format("团购（%s）", resultsDTOS.size()));
                    groupBuyAdapter.submitList(resultsDTOS);
                } else {
                    binding.tvGroupNums.setText("团购（0）");
                }
            }
        });
        viewModel.getCountLiveData().observe(this, bean -> {
            // Only code 200 responses are used; any other code is ignored without a message.
            if (bean.getCode() == 200) {
                ProductCountBean.ResultDTO dto = bean.getResult();
                if (dto != null) {
                    int count = ObjectUtils.nullToZero(dto.getTotalCount());
                    // The total count drives the heading, the rating row's visibility and whether
                    // reCom is clickable.
                    binding.tvCommentNum.setText(String.format("用户评价(%s)", Utils.unitToString(count)));
                    binding.linRate.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
                    binding.reCom.setEnabled(count > 0);
                    if (!TextUtils.isEmpty(dto.getGoodsRateText())) {
                        // The rate text is parsed as a number, and the praise line is set only at
                        // 90 or above: "95" passes, while "89.5" leaves the previous text. The %%
                        // in the format prints a literal percent sign.
                        double rate = Double.parseDouble(dto.getGoodsRateText());
                        if (rate >= 90) {
                            binding.tvRate.setText(String.format("超%s%%买家赞不绝口", Utils.removeZero(dto.getGoodsRateText())));
                        }
                    }
                    // With no comments, the adapter gets the empty layout before the list is
                    // requested.
                    if (count == 0) {
                        commentAdapter.setEmptyViewEnable(true);
                        commentAdapter.setEmptyView(getEmpty());
                    }
                    // The comment list is requested only after the count arrives, so the empty
                    // view is already in place when its results come in.
                    viewModel.getCommentList(shopId, 9, 1, 2);
                }
            }
        });
        //收藏/取消收藏操作
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                if (baseBean.getCode() == 200) {
                    // Success toggles the local state instead of reading it back, so this relies
                    // on isLike matching the server before the call.
                    isLike = !isLike;
                    binding.ivLike.setBackgroundResource(isLike ? R.mipmap.ic_like_2 : R.mipmap.ic_like);
                } else {
                    Toasty.error(LifeDetailActivity.this, "收藏失败").show();
                }
            }
        });
    }


    private View getEmpty() {
        // Inflating with a null parent means the root's layout params from the XML are not
        // applied.
        return LayoutInflater.from(this).inflate(R.layout.layout_empty_c, null);

    }

    /**
     * 设置banner
     */
    private void setBanner(List<MyBannerBean> list) {
        //设置banner样式
        banner.stop();
        // The banner is stopped before its adapter is replaced. While a video plays, auto-loop is
        // off and the banner is stopped, and when the video completes both are restored.
        videoBannerAdapter = new MediaVideoBannerAdapter(this, list, new MediaVideoBannerAdapter.OnBannerVideoPlayListener() {
            @Override
            public void onVideoPlayStart() {
                banner.isAutoLoop(false);
                banner.stop();
                Log.i("==========", "视频开始播放了");
            }

            @Override
            public void onVideoPlayComplete() {
                banner.isAutoLoop(true);
                banner.start();
                Log.i("==========", "播放完成了");
            }
        });
        banner.setAdapter(videoBannerAdapter).setIndicator(new CircleIndicator(this)).setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setIndicator(new CircleIndicator(this));
        // Pages advance every 4000 ms while looping.
        banner.setLoopTime(4000);
        banner.setScrollBarFadeDuration(1000);
        banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        banner.start();

    }

    //查询好友和群组后弹出分享框
    private void getShareData() {
        // The progress dialog stays up until showShareDialog dismisses it, and every success and
        // error path of both queries ends there.
        showDialog("请稍等");
        sList = new ArrayList<>();
        // 查询好友列表
        QueryFriendsDirectionType directionType = QueryFriendsDirectionType.Both;
        RongCoreClient.getInstance().getFriends(directionType, new IRongCoreCallback.ResultCallback<List<FriendInfo>>() {
            @Override
            public void onSuccess(List<FriendInfo> friendInfos) {
                Log.e("=========", "开始查询结果" + friendInfos.size());
                for (FriendInfo info : friendInfos) {
                    ShareFriendBean bean = new ShareFriendBean(info.getUserId(), info.getPortraitUri(), info.getName(), 1, false);
                    sList.add(bean);
                }
                // Groups come from a single page of up to 100 joined groups, queried with the
                // Undef role, and each becomes a type 2 entry.
                GroupMemberRole role = GroupMemberRole.Undef;
                PagingQueryOption option = new PagingQueryOption();
                option.setCount(100); // 设置每页数量
                option.setPageToken(""); // 设置分页查询时间戳，pageToken有值时，将从当前pageToken的时间戳分页查询
                option.setOrder(false); // 设置分页查询的顺序，false为时间戳逆序，从最新加入群组时间戳分页查询开始
                // The group query runs only after the friend query succeeds; a friend error skips
                // groups and goes straight to the dialog with an empty list.
                RongCoreClient.getInstance().getJoinedGroupsByRole(role, option, new IRongCoreCallback.PageResultCallback<GroupInfo>() {
                    @Override
                    public void onSuccess(PagingQueryResult<GroupInfo> result) {
                        if (result.getData() != null) {
                            for (GroupInfo info : result.getData()) {
                                ShareFriendBean bean = new ShareFriendBean(info.getGroupId(), info.getPortraitUri(), info.getGroupName(), 2, false);
                                sList.add(bean);
                            }
                        }
                        showShareDialog();
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode e) {
                        Log.e("=========", "开始查询失败" + e.getMessage());
                        showShareDialog();
                    }

                });
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                Log.e("=========", "开始查询失败///" + e.getMessage());
                showShareDialog();
            }
        });
    }

    //好友和群组查询结束后弹出分享框
    private void showShareDialog() {
        dismissDialog();
        // When both queries returned nothing or failed, the user gets a toast instead of the
        // dialog.
        if (sList.isEmpty()) {
            Toasty.normal(LifeDetailActivity.this, "暂无可分享对象信息").show();
            return;
        }
        GroupShopShareDialogView dialog = new GroupShopShareDialogView(LifeDetailActivity.this, sList, shopItem);
        dialog.create();
        dialog.show();
    }

}

/*
 * Shows one group-buy product: onCreate reads the product ID from the bundle and asks
 * ShopDetailViewModel for the product, its comment count and its first comments, and initData
 * registers the observers that fill the screen when that LiveData arrives. The product observer
 * then starts the shop lookup on LifeDetailViewModel and the random recommendation request, so
 * both depend on the product loading first. Three tabs and the NestedScrollView drive each other,
 * and the shared flags isProgrammaticScroll, isScrolling and isTabFromScroll stop each side from
 * echoing the other. Buying goes from the bottom sheet to buyNow, or for product type 3 through
 * GroupBugDialog, location and city checks and checkEnableBuyGood; a successful buyNow leads to a
 * trade request and then to CheckStandActivity. Sharing first collects IM friends, then joined
 * groups, into sList and only then opens the share dialog.
 */
package com.symeza.www.ui.shop.shopdetail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.adapter.ComboAdapter;
import com.symeza.www.adapter.GroupBuyRAdapter;
import com.symeza.www.adapter.ImageAdapter;
import com.symeza.www.adapter.ShopCommentNoLikeAdapter;
import com.symeza.www.banner.ChangeBanner;
import com.symeza.www.banner.adapter.MediaVideoBannerAdapter;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.BuyNowInfoBean;
import com.symeza.www.bean.CheckResult;
import com.symeza.www.bean.ComboCategory;
import com.symeza.www.bean.GoodsCommentBean;
import com.symeza.www.bean.GroupBuyGoodsRBean;
import com.symeza.www.bean.LifeShopItemBean;
import com.symeza.www.bean.MyBannerBean;
import com.symeza.www.bean.ProductCountBean;
import com.symeza.www.bean.RequestComment;
import com.symeza.www.bean.ShopItemBean;
import com.symeza.www.bean.TimeBeans;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivityGroupGoodDetailBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ObjectUtils;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.life.lifedetail.LifeDetailActivity;
import com.symeza.www.ui.life.lifedetail.LifeDetailViewModel;
import com.symeza.www.ui.main.bean.GroupGoodItem;
import com.symeza.www.ui.main.bean.RequestGroup;
import com.symeza.www.ui.redpackage.bean.ShareFriendBean;
import com.symeza.www.ui.shop.checkstand.CheckStandActivity;
import com.symeza.www.ui.shop.reparepay.ReparePayViewModel;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.ImageLoader;
import com.symeza.www.utils.LocationUtils;
import com.symeza.www.utils.MyUtils;
import com.symeza.www.utils.OpenMapUtils;
import com.symeza.www.utils.PermissionUtil;
import com.symeza.www.utils.StatusBarUtils;
import com.symeza.www.utils.Utils;
import com.symeza.www.widget.dialog.CheckResultDialog1;
import com.symeza.www.widget.dialog.CheckResultDialog2;
import com.symeza.www.widget.dialog.CheckResultDialog3;
import com.symeza.www.widget.dialog.GroupGoodsShareDialogView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.explainpermissions.ExplainBean;
import io.rong.imkit.explainpermissions.ExplainPermissionsUtil;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.FriendInfo;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.PagingQueryOption;
import io.rong.imlib.model.PagingQueryResult;
import io.rong.imlib.model.QueryFriendsDirectionType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * 团购 详情
 *
 */
public class GroupGoodDetailActivity extends BaseActivity<ShopDetailViewModel, ActivityGroupGoodDetailBinding> {
    /**
     * Resolved in onCreate. The product observer calls queryShopById on it, and its observer fills
     * the shop card and sets shopLat and shopLng.
     */
    private LifeDetailViewModel lifeDetailViewModel;
    /**
     * Used only after buyNow returns code 200: its trade call, and the trade observer in initData,
     * lead to the checkout screen.
     */
    private ReparePayViewModel reparePayViewModel;
    private TabLayout tab;
    private NestedScrollView nes;
    private ChangeBanner banner;
    private Toolbar toolbar;
    /**
     * True while a tab tap is scrolling the page. The scroll listener then skips section
     * detection, so the animation cannot select a different tab part way through.
     */
    private boolean isProgrammaticScroll = false;
    /**
     * Filled in onCreate in tab order, so index 0, 1 and 2 match the three tabs. Both the scroll
     * listener and scrollToPosition depend on this order.
     */
    private final List<View> sections = new ArrayList<>();
    private final Runnable resetScrollFlagRunnable = () -> {
        isProgrammaticScroll = false;
    };
    /**
     * The scroll position last acted on. Later scroll events are measured against it to apply
     * scrollThreshold.
     */
    private int lastScrollY = 0;
    /**
     * The default is replaced in onCreate by the real status bar height, which sets the top margin
     * of reTop and the minimum height of the toolbar.
     */
    private int barHeight = 40;
    /**
     * A scroll change of fewer than this many pixels from lastScrollY does not trigger tab
     * detection.
     */
    private int scrollThreshold = 20;
    private boolean isScrolling = false;
    private boolean isTabFromScroll = false;//滑动时切换的tab,不再跳转
    /**
     * Favorite state. It is set from the product and flipped locally each time a like request
     * returns code 200; the app bar listener reads it to choose the like icon.
     */
    private boolean isLike = false;
    /**
     * Shop coordinates, filled by the shop observer. GroupBugDialog treats a shopLat of 0 as "shop
     * location not loaded".
     */
    private double shopLat = 0.0;
    private double shopLng = 0.0;
    /**
     * The user's position, read as strings from preferences in initView. It is sent with the
     * recommendation request and parsed with Double.parseDouble for the same-city check.
     */
    private String lat = "";
    private String lng = "";
    /**
     * Reused for every recommendation request. The product observer fills in location and product
     * ID, and the refresh button sends it again unchanged.
     */
    private RequestGroup requestGroup = new RequestGroup();
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Counted while the banner list is built. Banner pages with an index below videoCount are
     * videos, and imageCount is the denominator of the image counter.
     */
    private int videoCount = 0;
    private int imageCount = 0;
    private GroupBugDialog bugDialog;
    /**
     * True only when the product's buyStatus is 1. The buy button does nothing while it is false.
     */
    private boolean canBuy = false;
    /**
     * Stays null until the product observer runs, so the buy and like handlers return early before
     * then.
     */
    private GroupGoodItem.ResultDTO groupItem;
    private MediaVideoBannerAdapter videoBannerAdapter;
    private ShopCommentNoLikeAdapter commentAdapter;
    private ComboAdapter comboAdapter;
    private GroupBuyRAdapter groupBuyAdapter;
    private ImageAdapter imageAdapter;
    /**
     * Share targets: friends are added first with type 1, then joined groups with type 2. The list
     * is rebuilt on each share tap.
     */
    private List<ShareFriendBean> sList;


    /**
     * Sets up the layout and tabs, then sends the three first requests. Their results arrive
     * through the observers registered in initData.
     */
    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle("商品详情");
        // Keeps the bottom bar above the navigation bar by setting its bottom margin to the
        // navigation bar inset; for example, a 48 px inset gives a 48 px margin. The insets are
        // returned unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            int bottomSafeHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.reCustomer.getLayoutParams();
            params.bottomMargin = bottomSafeHeight;
            binding.reCustomer.setLayoutParams(params);
            return insets;
        });
        lifeDetailViewModel = new ViewModelProvider(this).get(LifeDetailViewModel.class);
        reparePayViewModel = new ViewModelProvider(this).get(ReparePayViewModel.class);
        tab = binding.tab;
        nes = binding.nes;
        banner = binding.ivGoodImg;
        toolbar = binding.toolbar;

        // The tab order must match the order of sections added below, because tab positions index
        // into sections.
        tab.addTab(tab.newTab().setText("团购详情"));
        tab.addTab(tab.newTab().setText("团购须知"));
        tab.addTab(tab.newTab().setText("网友评价"));
        // Places the top bar under the status bar and makes the toolbar at least the status bar
        // height plus 40 dp. The app bar listener compares its offset with this toolbar height.
        barHeight = StatusBarUtils.getStatusBarHeight(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.reTop.getLayoutParams();
        params.setMargins(0, barHeight, 0, 0);
        binding.reTop.setLayoutParams(params);
        toolbar.setMinimumHeight(barHeight + DensityUtils.dp2px(this, 40));
        binding.ivBack.setBackgroundResource(R.mipmap.back_detail);
        binding.ivShare.setBackgroundResource(R.mipmap.ic_share);
        binding.ivLike.setBackgroundResource(R.mipmap.ic_like);
        // Section views in the same order as the tabs: details, notes, comments.
        sections.add(binding.conInfo);
        sections.add(binding.conXuzhi);
        sections.add(binding.conCom);
        // Posted to the root view so the scroll and tab listeners are attached in a later message,
        // after onCreate has finished its setup.
        binding.getRoot().post(() -> initScrollListener());
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // The same bundle ID is used for the product query, the comment count and the comment
        // page.
        viewModel.queryGroupGoodsById(this.bundle.getInt(Constant.ID));
        viewModel.getShopGroupCount(this.bundle.getInt(Constant.ID));
        // Requests page 1 with size 2 and type 9, so at most two comments come back. The comment
        // observer may show fewer, because it filters them again.
        RequestComment requestComment = new RequestComment();
        requestComment.setProductId(String.valueOf(this.bundle.getInt(Constant.ID)));
        requestComment.setType(9);
        requestComment.setCurrent(1);
        requestComment.setSize(2);
        viewModel.queryGroupComment(requestComment);
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        // These fallback coordinates are used when no location has been stored.
        lat = PreferencesUtils.getString(this, Constant.LAT, "30.33");
        lng = PreferencesUtils.getString(this, Constant.LON, "118.33");
        initAdapter();
        // Once the app bar has collapsed by at least the toolbar height, the toolbar gets a solid
        // background, dark icons and a visible title; otherwise it is transparent with light
        // icons. Both branches recompute the like icon from isLike, so scrolling keeps the current
        // favorite state.
        binding.abl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) >= toolbar.getHeight()) {
                    toolbar.setBackgroundResource(R.color.color_f5f5f5);
                    binding.ivBack.setBackgroundResource(R.mipmap.ic_back);
                    binding.ivShare.setBackgroundResource(R.mipmap.ic_share_2);
                    binding.ivLike.setBackgroundResource(isLike ? R.mipmap.ic_like_2 : R.mipmap.ic_like);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                } else {
                    toolbar.setBackgroundResource(android.R.color.transparent);
                    binding.ivBack.setBackgroundResource(R.mipmap.back_detail);
                    binding.ivShare.setBackgroundResource(R.mipmap.ic_share);
                    binding.ivLike.setBackgroundResource(isLike ? R.mipmap.ic_like_2 : R.mipmap.ic_like);
                    binding.tvTitle.setVisibility(View.GONE);
                }
            }
        });
        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Taps are ignored until the product has loaded, when login fails, or when
                // buyStatus is not 1.
                if (groupItem == null || !isLogin() || !canBuy) {
                    return;
                }
                // A new sheet and view are built on every tap, so each opening shows the current
                // groupItem values. The field keeps a reference so GroupBugDialog can dismiss it.
                bottomSheetDialog = new BottomSheetDialog(GroupGoodDetailActivity.this, R.style.BottomSheetDialog);
                // 设置 BottomSheetDialog 的内容视图
                View sheetView = LayoutInflater.from(GroupGoodDetailActivity.this).inflate(R.layout.bottom_sheet_buy, null);
                // The main image is the first one found with imgMain equal to 1. If there is none,
                // loadRound receives a null URL.
                ShopItemBean.ResultDTO.ImageListDTO imageListDTO = groupItem.getImageList().stream().filter(imageListDTO1 -> imageListDTO1.getImgMain() == 1).findAny().orElse(null);
                ImageLoader.loadRound(GroupGoodDetailActivity.this,
                        imageListDTO == null ? null : imageListDTO.getImgUrl(),
                        sheetView.findViewById(R.id.iv_shop_img),
                        DensityUtils.dp2px(GroupGoodDetailActivity.this, 8));
                View linHb = sheetView.findViewById(R.id.lin_hb);
                // The red packet row is shown only for an amount above 0, and the agreement row
                // only for product type 3, the type that later requires the terms dialog.
                double redPacket = ObjectUtils.nullToZero(groupItem.getRedPacket());
                linHb.setVisibility(redPacket > 0 ? View.VISIBLE : View.GONE);
                View linXy = sheetView.findViewById(R.id.lin_xy);
                linXy.setVisibility(groupItem.getProductType() == 3 ? View.VISIBLE : View.GONE);
                ((TextView) sheetView.findViewById(R.id.tv_type)).setText(groupItem.getGoodsSkuTitle());
                ((TextView) sheetView.findViewById(R.id.tv_shop_name)).setText(groupItem.getGoodsName());
                ((TextView) sheetView.findViewById(R.id.tv_jf)).setText(String.format("+%s", groupItem.getPoints()));
                ((TextView) sheetView.findViewById(R.id.tv_hb_jf)).setText(String.valueOf(ObjectUtils.nullToZero(groupItem.getRedPacket())));
                ((TextView) sheetView.findViewById(R.id.tv_p_price)).setText(String.valueOf(ObjectUtils.nullToZero(groupItem.getOriPrice())));
                ((TextView) sheetView.findViewById(R.id.tv_old_price)).setText(String.valueOf(ObjectUtils.nullToZero(groupItem.getOriPrice())));
                ((TextView) sheetView.findViewById(R.id.tv_yh_price)).setText(String.format("-￥%s", ObjectUtils.nullToZero(groupItem.getDisAmount())));
                ((TextView) sheetView.findViewById(R.id.tv_p_price_2)).setText(String.valueOf(ObjectUtils.nullToZero(groupItem.getSellPrice())));
                ((TextView) sheetView.findViewById(R.id.tv_p_price_3)).setText(String.valueOf(ObjectUtils.nullToZero(groupItem.getSellPrice())));
                ((TextView) sheetView.findViewById(R.id.tv_yh_price_2)).setText(String.format("优惠 %s", ObjectUtils.nullToZero(groupItem.getDisAmount())));
                ((AppCompatButton) sheetView.findViewById(R.id.btn_buy)).setText(String.format("立即抢购￥%s", ObjectUtils.nullToZero(groupItem.getSellPrice())));
                // Original price, discount and selling price are shown with nullToZero, so missing
                // amounts show as 0 instead of failing.
                TextView tv_select = sheetView.findViewById(R.id.tv_select);
                CheckBox ck_login = sheetView.findViewById(R.id.ck_login);
                AppCompatButton btn_buy = sheetView.findViewById(R.id.btn_buy);
                // Finds the group_buy_tip text inside the group_buy_privacy string and makes
                // exactly that part a clickable, recolored span.
                String mPrivacyString = String.format(getString(R.string.group_buy_privacy));
                int startIndex = mPrivacyString.indexOf(getString(R.string.group_buy_tip));
                SpannableString stylePrivacyString = new SpannableString(mPrivacyString);
                stylePrivacyString.setSpan(new AgreementClickableSpan(), startIndex, startIndex + getString(R.string.group_buy_tip).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_select.setText(stylePrivacyString);
                // LinkMovementMethod is what passes taps on the text to the ClickableSpan; without
                // it the span would not respond.
                tv_select.setMovementMethod(LinkMovementMethod.getInstance());
                btn_buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Product type 3 must go through the terms dialog and its location checks
                        // first. Every other type calls buyNow directly with quantity 1, and the
                        // buy observer continues from there.
                        if (groupItem.getProductType() == 3) {
                            bugDialog = new GroupBugDialog(GroupGoodDetailActivity.this);
                            bugDialog.show();
                        } else {
                            viewModel.buyNow(groupItem.getShopId(), groupItem.getGoodsSkuCode(), groupItem.getSupplierId(), 1, "BUY_NOW");
                        }
                    }
                });
                sheetView.findViewById(R.id.lin_close).setOnClickListener(view -> {
                    bottomSheetDialog.dismiss();
                });
                // The content is set before show so the sheet opens already sized to the filled
                // view.
                bottomSheetDialog.setContentView(sheetView);
                // 显示 BottomSheetDialog
                bottomSheetDialog.show();
            }
        });
        // Share needs a logged-in user, because the targets come from the IM client's friend and
        // group lists.
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    return;
                }
                getShareData();
            }
        });
        // Only sends the request. The icon changes in the BaseBean observer once the server
        // replies with code 200.
        binding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin() || groupItem == null) {
                    return;
                }
                viewModel.groupBuyLike(groupItem.getShopId(), GroupGoodDetailActivity.this.bundle.getInt(Constant.ID));
            }
        });
        // Sends the same requestGroup again. Before the product has loaded, its location and ID
        // have not been filled in yet.
        binding.linShuaxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getRandomGroupGoods(requestGroup);
            }
        });
        // Opens the full comment list for the same product ID.
        binding.conCom.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, GroupGoodDetailActivity.this.bundle.getInt(Constant.ID));
            startToActivity(GroupCommentActivity.class, bundle);
        });
    }

    /**
     * Creates the four list adapters. Tapping a recommended item opens another instance of this
     * Activity with that item's ID, so screens can stack.
     */
    private void initAdapter() {
        commentAdapter = new ShopCommentNoLikeAdapter();
        binding.reComment.setLayoutManager(new LinearLayoutManager(this));
        binding.reComment.setAdapter(commentAdapter);
        comboAdapter = new ComboAdapter();
        binding.reCombo.setLayoutManager(new LinearLayoutManager(this));
        binding.reCombo.setAdapter(comboAdapter);
        groupBuyAdapter = new GroupBuyRAdapter();
        binding.reRandom.setLayoutManager(new LinearLayoutManager(this));
        // A divider drawable is drawn between recommended items only.
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        ((DividerItemDecoration) itemDecoration).setDrawable(getDrawable(R.drawable.divider_line_f5_8));
        binding.reRandom.addItemDecoration(itemDecoration);
        binding.reRandom.setAdapter(groupBuyAdapter);
        imageAdapter = new ImageAdapter();
        binding.reImg.setLayoutManager(new LinearLayoutManager(this));
        binding.reImg.setAdapter(imageAdapter);
        groupBuyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GroupBuyGoodsRBean.ResultDTO>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<GroupBuyGoodsRBean.ResultDTO, ?> adapter, @NonNull View view, int position) {
                Bundle b = new Bundle();
                // requireNonNull throws if the adapter has no item at that position, instead of
                // passing a null ID on.
                b.putInt(Constant.ID, Objects.requireNonNull(adapter.getItem(position)).getId());
                startToActivity(GroupGoodDetailActivity.class, b);
            }
        });
    }

    /**
     * Connects scrolling and tabs in both directions. Scrolling selects the tab of the section in
     * view, and tapping a tab scrolls to its section.
     */
    private void initScrollListener() {
        nes.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                // During a tab-driven scroll only the baseline is updated, so the first user
                // scroll after it is measured from the final position.
                if (isProgrammaticScroll || isScrolling) {
                    lastScrollY = scrollY;
                    return;
                }

                // Small moves are ignored. For example, with lastScrollY at 100, a scrollY of 115
                // differs by 15, which is under 20, so nothing happens and the baseline stays at
                // 100.
                if (Math.abs(scrollY - lastScrollY) < scrollThreshold) {
                    return;
                }
                lastScrollY = scrollY;
                // Picks the first section whose bounds, shifted up by the tab height, contain the
                // vertical middle of the viewport. For example, a viewport 1000 high at scrollY
                // 600 has its middle at 1100; with a 50 px tab, a section spanning 900 to 1600 is
                // tested as 850 to 1550 and matches. If none matches, the index stays -1 and no
                // tab changes.
                int currentVisiblePosition = -1;
                int tabHeight = tab.getHeight();
                int WebViewHeight = nes.getHeight();
                for (int i = 0; i < sections.size(); i++) {
                    View section = sections.get(i);
                    if (section != null) {
                        int sectionTop = section.getTop() - tabHeight;
                        int sectionBottom = section.getBottom() - tabHeight;
                        int visibleCenter = scrollY + WebViewHeight / 2;
                        if (visibleCenter >= sectionTop && visibleCenter <= sectionBottom) {
                            currentVisiblePosition = i;
                            break;
                        }
                    }
                }
                if (currentVisiblePosition != -1 && tab.getSelectedTabPosition() != currentVisiblePosition) {
                    // selectTab calls onTabSelected right away. The flag makes that call return
                    // early, so a tab picked by scrolling does not trigger another scroll.
                    isTabFromScroll = true;
                    tab.selectTab(tab.getTabAt(currentVisiblePosition));
                    isTabFromScroll = false;
                }
            }
        });

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabClick) {
                // Collapses the app bar first, so the scroll targets are measured against the
                // collapsed header.
                if (nes == null || isTabFromScroll) return;
                binding.abl.setExpanded(false, true);
                isProgrammaticScroll = true;
                // Both flags block section detection during the animation, and a delayed task
                // clears them 300 ms later.
                isScrolling = true;
                nes.removeCallbacks(resetScrollFlagRunnable);
                int position = tabClick.getPosition();
                scrollToPosition(position);
                nes.postDelayed(() -> {
                    isProgrammaticScroll = false;
                    isScrolling = false;
                }, 300);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab scrolls to its section again.
                onTabSelected(tab);
            }
        });
    }

    /**
     * Scrolls the page so that the chosen section starts just below the toolbar and tabs.
     * Out-of-range positions do nothing.
     */
    private void scrollToPosition(int position) {
        if (position < 0 || position >= sections.size()) return;

        View targetView = sections.get(position);
        // A section with no height has not been laid out yet, so the call is posted again until
        // layout gives it a size.
        if (targetView == null || targetView.getHeight() == 0) {
            binding.getRoot().post(() -> scrollToPosition(position));
            return;
        }
        // For example, a section top of 1200 with a 120 px toolbar and a 50 px tab bar gives a
        // target of 1030; negative results become 0.
        int offset = toolbar.getHeight() + tab.getHeight();
        nes.post(() -> {
            int target = Math.max(0, targetView.getTop() - offset);
            nes.smoothScrollTo(0, target);
            // If smooth scrolling has not ended within 10 px of the target after 350 ms, the page
            // jumps straight there.
            nes.postDelayed(() -> {
                if (Math.abs(nes.getScrollY() - target) > 10) {
                    nes.scrollTo(0, target);
                }
            }, 350);
        });
    }

    /**
     * Registers every observer. Each one reacts to the requests sent from onCreate, the click
     * handlers or other observers.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        super.initData();
        viewModel.getGroupGoodItemLiveData().observe(this, new Observer<GroupGoodItem.ResultDTO>() {
            @Override
            public void onChanged(GroupGoodItem.ResultDTO resultDTO) {
                // A null product ends the screen with an error toast, so the rest of the method
                // can assume the product exists.
                if (resultDTO == null) {
                    Toasty.error(GroupGoodDetailActivity.this, "无此商品信息").show();
                    finish();
                    return;
                }
                groupItem = resultDTO;
                // Binding the item fills the data-bound views. The shop lookup is chained here
                // because it needs the product's shop ID.
                binding.setItem(groupItem);
                lifeDetailViewModel.queryShopById(resultDTO.getShopId());
                isLike = resultDTO.isFavoriteStatus();
                binding.ivLike.setBackgroundResource(isLike ? R.mipmap.ic_like_2 : R.mipmap.ic_like);
                // buyStatus 1 allows buying. For other values, 2, 3 and 4 choose the sold-out,
                // delisted and limit-reached texts and anything else gets a generic text. A
                // logged-out user sees the login prompt instead.
                int buyStatus = ObjectUtils.nullToZero(resultDTO.getBuyStatus());
                canBuy = buyStatus == 1;
                binding.btnBuy.setBackgroundResource(canBuy ? R.drawable.gradient_12_red : R.drawable.gradient_login_btn_80);
                binding.tvOver.setVisibility(canBuy ? View.GONE : View.VISIBLE);
                binding.tvNoQuan.setVisibility(buyStatus == 2 ? View.VISIBLE : View.GONE);
                binding.linQuan.setVisibility(ObjectUtils.nullToZero(resultDTO.getAvailableCount()) > 0 ? View.VISIBLE : View.GONE);
                binding.tvQuanNum.setText(String.valueOf(ObjectUtils.nullToZero(resultDTO.getAvailableCount())));
                binding.tvOver.setText(buyStatus == 2 ? "抢完了" : buyStatus == 3 ? "已下架" : buyStatus == 4 ? "购买已上限" : "其他");
                if (!isLoginStatus()) {
                    binding.tvOver.setText("请先登录");
                }
                binding.linBuyItem.setVisibility(canBuy ? View.VISIBLE : View.GONE);
                // Videos are added before images, with type 1 for video and 0 for image.
                // onPageSelected relies on this order to treat indexes below videoCount as videos.
                List<MyBannerBean> imageList = new ArrayList<>();
                for (ShopItemBean.ResultDTO.VideoListDTO item : resultDTO.getVideoList()) {
                    imageList.add(new MyBannerBean(item.getVideoUrl(), 1));
                    videoCount++;
                }
                for (ShopItemBean.ResultDTO.ImageListDTO imageListDTO1 : resultDTO.getImageList()) {
                    imageList.add(new MyBannerBean(imageListDTO1.getImgUrl(), 0));
                    imageCount++;
                }
                // With no video, only the image counter remains, so it is set to a fixed 59 dp
                // width at full height.
                if (videoCount == 0) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tvI.getLayoutParams();
                    params.width = DensityUtils.dp2px(GroupGoodDetailActivity.this, 59);
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    binding.tvI.setLayoutParams(params);
                }
                // Shows the first page as selected before the banner is filled.
                changeBannerSel(true, 1);
                setBanner(imageList);
                // The images below the banner are the ones with imgMain equal to 0, so the main
                // image appears only in the banner and the bottom sheet.
                List<ShopItemBean.ResultDTO.ImageListDTO> imgList = groupItem.getImageList().stream().filter(imageListDTO1 -> imageListDTO1.getImgMain() == 0).collect(Collectors.toList());
                imageAdapter.submitList(imgList);
                // The text before the decimal point is 24 sp and the rest is 20 sp; for example,
                // "29.9" gets 24 sp on "29" and 20 sp on ".9". The second copy adds a currency
                // sign at 12 sp, the integer part at 14 sp and the decimals at 12 sp.
                String p = String.valueOf(ObjectUtils.nullToZero(resultDTO.getSellPrice()));
                SpannableString ss = new SpannableString(p);
                int spotIndex = p.indexOf(".");
                ss.setSpan(new AbsoluteSizeSpan(24, true), 0, spotIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(20, true), spotIndex, p.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvNewPrice.setText(ss);
                String p2 = "￥" + p;
                SpannableString ss2 = new SpannableString(p2);
                int spotIndex2 = p2.indexOf(".");
                ss2.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss2.setSpan(new AbsoluteSizeSpan(14, true), 1, spotIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss2.setSpan(new AbsoluteSizeSpan(12, true), spotIndex2, p2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvNewPrice2.setText(ss2);
                binding.tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.linHb.setVisibility(ObjectUtils.nullToZero(groupItem.getRedPacket()) > 0 ? View.VISIBLE : View.GONE);
                binding.viewEmpty.setBackgroundResource(groupItem.getProductType() == 3 ? R.mipmap.bg_gb_detail : R.mipmap.bg_gb_detail_2);
                // comboItems arrives as a JSON string, and Gson parses it into a list of
                // ComboCategory for the combo list.
                Type type = new TypeToken<List<ComboCategory>>() {
                }.getType();
                List<ComboCategory> comboCategories = new Gson().fromJson(resultDTO.getComboItems(), type);
                comboAdapter.submitList(comboCategories);
                binding.conRemark.setVisibility(TextUtils.isEmpty(resultDTO.getGoodsCharacteristic()) ? View.GONE : View.VISIBLE);
                binding.tvRemark.setText(TextUtils.isEmpty(resultDTO.getGoodsCharacteristic()) ? "" : resultDTO.getGoodsCharacteristic());
                binding.tvQuan.setText(String.format("购买后%s天有效", ObjectUtils.nullToZero(resultDTO.getExpireDay())));
                binding.tvXz.setText(resultDTO.getGoodsSkuTitle());
                binding.tvXz1.setText(String.format("有效时间：购买之后%s天有效期", ObjectUtils.nullToZero(resultDTO.getExpireDay())));
                // Type 1 means usable during all business hours. Otherwise the JSON slots are
                // parsed and joined as "start-end|" for each slot; for example, two slots give
                // "09:00-11:00|14:00-18:00|".
                if (resultDTO.getAvailableTimeType() == 1) {
                    binding.tvXz2.setText("可用时间：营业时间都可用");
                } else {
                    String availableTimeSlots = resultDTO.getAvailableTimeSlots();
                    Type deviceType2 = new TypeToken<List<TimeBeans>>() {
                    }.getType();
                    List<TimeBeans> deviceList2 = new Gson().fromJson(availableTimeSlots, deviceType2);
                    StringBuffer sb = new StringBuffer();
                    deviceList2.forEach(timeBeans -> {
                        sb.append(timeBeans.getStartTime()).append("-").append(timeBeans.getEndTime()).append("|");
                    });
                    binding.tvXz2.setText(String.format("可用时间：%s", sb));
                }
                // Reservation type 1 needs no booking. Coupon limit 1 means no limit, 2 is a
                // per-person limit and any other value is a per-table limit. Discount policy 1
                // stacks with other offers, 2 does not, and other values tell the user to ask the
                // shop.
                binding.tvXz3.setText(resultDTO.getReservationType() == 1 ? "无需预约，消费高峰时可能需要等位" : String.format("请提前%s小时预约", resultDTO.getReservationNote()));
                binding.tvXz4.setText(resultDTO.getCouponLimitType() == 1 ? "每张团购券不限制使用人数" : resultDTO.getCouponLimitType() == 2 ? String.format("每人限用%s张", resultDTO.getCouponLimitCount()) : String.format("每桌限用%s张", resultDTO.getCouponLimitCount()));
                binding.tvXz5.setText(resultDTO.getDiscountPolicy() == 1 ? "可与其他优惠同享" : resultDTO.getDiscountPolicy() == 2 ? "不与其他优惠同享" : "店内其他优惠情况是否享受，详情询问商");
                // The rule text is shown only when it is not empty; see setWebview.
                setWebview(resultDTO.getRuleText());
                // The shop card and the shop row both open the shop detail screen with the
                // product's shop ID.
                binding.conShopDetail.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt(Constant.ID, resultDTO.getShopId());
                    startToActivity(LifeDetailActivity.class, bundle);
                });
                binding.linShop.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt(Constant.ID, resultDTO.getShopId());
                    startToActivity(LifeDetailActivity.class, bundle);
                });
                binding.linCustomer.setOnClickListener(v -> {
                    WebData webData = new WebData("在线客服", "https://ykf-webchat03.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=http://1&urlTitle=示例商城&language=ZHCN&otherParams={\"agent\":\"\",\"peerId\":\"\"}");
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(Constant.DATA, webData);
                    Intent intent = new Intent(GroupGoodDetailActivity.this, WebViewActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
                // Recommendations are requested with the user's stored coordinates and this
                // product's ID.
                requestGroup.setLongitude(lng);
                requestGroup.setLatitude(lat);
                requestGroup.setId(groupItem.getId());
                viewModel.getRandomGroupGoods(requestGroup);
            }
        });
        // Handles the like request. Only code 200 flips isLike, so a failure leaves the icon as it
        // was.
        viewModel.getBaseBeanLiveData().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                if (baseBean.getCode() != 200) {
                    Toasty.error(GroupGoodDetailActivity.this, "收藏失败").show();
                    return;
                }
                isLike = !isLike;
                binding.ivLike.setBackgroundResource(isLike ? R.mipmap.ic_like_2 : R.mipmap.ic_like);
            }
        });
        // The first inside-place picture of the shop is the card image, or an empty URL when there
        // are none. The per-person price is hidden when it is null or 0.
        lifeDetailViewModel.getQueryShopById().observe(this, new Observer<LifeShopItemBean.ResultDTO>() {
            @Override
            public void onChanged(LifeShopItemBean.ResultDTO resultDTO) {
                ImageLoader.loadRoundAuto(GroupGoodDetailActivity.this, resultDTO.getShopInsidePlacePicList().isEmpty() ? "" : resultDTO.getShopInsidePlacePicList().get(0), binding.ivShopImg, DensityUtils.dp2px(GroupGoodDetailActivity.this, 6));
                binding.tvRj.setVisibility(Optional.ofNullable(resultDTO.getPerConsumeAmount()).orElse(0.0) == 0 ? View.GONE : View.VISIBLE);
                binding.tvRj.setText(resultDTO.getPerConsumeAmount() == null ? "" : String.format("￥%s/人", Utils.removeZeroDouble(resultDTO.getPerConsumeAmount())));
                // Shows the most specific category available, falling back from third to second to
                // first level.
                String type = TextUtils.isEmpty(resultDTO.getCategoryThirdName()) ? (TextUtils.isEmpty(resultDTO.getCategorySecondName()) ? resultDTO.getCategoryFirstName() : resultDTO.getCategorySecondName()) : resultDTO.getCategoryThirdName();
                binding.tvType.setText(type);
                binding.tvDistance.setText(resultDTO.getShopAddress());
                binding.rat.setRating(resultDTO.getScoreNum());
                binding.tvScore.setText(String.format("%s分", resultDTO.getScoreNum()));
                binding.tvOpenTime.setText(resultDTO.getBizBeginTime() + "-" + resultDTO.getBizEndTime());
                // Stored for the same-city and shop-location checks in GroupBugDialog.
                shopLat = resultDTO.getLatitude();
                shopLng = resultDTO.getLongitude();
                // Status 3 shows "open", changed to "resting" when the current time is outside the
                // business hours. The hours are split on ":" into hour and minute and passed to
                // MyUtils.isTimeInRange. Status 4 shows "closed", and other statuses leave the
                // text unchanged.
                if (resultDTO.getStatus() == 3) {
                    binding.tvStatus.setText("营业中");
                    if (!TextUtils.isEmpty(resultDTO.getBizBeginTime())) {
                        String[] time = resultDTO.getBizBeginTime().split(":");
                        String[] endTime = resultDTO.getBizEndTime().split(":");
                        boolean timeInRange = MyUtils.isTimeInRange(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(endTime[0]), Integer.parseInt(endTime[1]));
                        if (!timeInRange) {
                            binding.tvStatus.setText("休息中");
                        }
                    }
                } else if (resultDTO.getStatus() == 4) {
                    binding.tvStatus.setText("已停业");
                }
                // Opens the dialer with the shop number filled in, so no call permission is
                // needed. An empty number does nothing.
                binding.linMobile.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(resultDTO.getShopMobile())) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + resultDTO.getShopMobile());
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
                // Picker rows 0, 1 and 2 go to the three map helpers in the same order as the
                // types list below. Zero coordinates show an error toast instead.
                binding.tvDistance.setOnClickListener(v -> {
                    Double shopLatitude = resultDTO.getLatitude();
                    Double shopLongitude = resultDTO.getLongitude();
                    resultDTO.getLongitude();
                    OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(GroupGoodDetailActivity.this, (options1, option2, options3, v1) -> {
                        if (shopLatitude == 0.0 || shopLongitude == 0.0) {
                            Toasty.error(GroupGoodDetailActivity.this, "店铺信息获取异常").show();
                            return;
                        }
                        switch (options1) {
                            case 0:
                                OpenMapUtils.gotoGaodeMap(GroupGoodDetailActivity.this, shopLatitude, shopLongitude, resultDTO.getShopName());
                                break;
                            case 1:
                                OpenMapUtils.gotoBaiduMap(GroupGoodDetailActivity.this, shopLatitude, shopLongitude, resultDTO.getShopName());
                                break;
                            case 2:
                                OpenMapUtils.gotoTengxunMap(GroupGoodDetailActivity.this, shopLatitude, shopLongitude, resultDTO.getShopName());
                                break;
                        }
                    }).setTitleText("选择打开方式").setTitleSize(20).setContentTextSize(20).setLineSpacingMultiplier(1.8f).setDividerColor(getResources().getColor(R.color.color_d9d9d9)).setSelectOptions(0).build();
                    List<String> types = new ArrayList<>();
                    types.add("高德地图");
                    types.add("百度地图");
                    types.add("腾讯地图");
                    pvCustomOptions.setPicker(types);
                    pvCustomOptions.show();
                });
            }
        });
        // An empty or null list clears the adapter and shows the empty layout.
        viewModel.getGroupGoodsRLiveData().observe(this, new Observer<List<GroupBuyGoodsRBean.ResultDTO>>() {
            @Override
            public void onChanged(List<GroupBuyGoodsRBean.ResultDTO> list) {
                if (list == null || list.isEmpty()) {
                    groupBuyAdapter.submitList(null);
                    groupBuyAdapter.setEmptyViewEnable(true);
                    groupBuyAdapter.setEmptyView(getEmpty());
                } else {
                    groupBuyAdapter.submitList(list);
                }
            }
        });
        // Keeps only comments with a rating of at least 5 and at least one image. On failure, the
        // comment count text is reset to 0.
        viewModel.getCommentLiveData().observe(this, coResultDTOCommonResponse -> {
            if (coResultDTOCommonResponse.getCode() == 200 && coResultDTOCommonResponse.getResult().getResults() != null) {
                List<GoodsCommentBean.ResultDTO.ResultsDTO> newData = coResultDTOCommonResponse.getResult().getResults().stream().filter(resultDTO -> ObjectUtils.nullToZero(resultDTO.getRating()) >= 5 && !resultDTO.getImageList().isEmpty()).collect(Collectors.toList());
                commentAdapter.submitList(newData);
            } else {
                binding.tvComNum.setText("团购评价0");
            }
        });
        // The comment total comes from its own request, so it is independent of how many comments
        // the filter above shows.
        viewModel.getCountLiveData().observe(this, new Observer<ProductCountBean>() {
            @Override
            public void onChanged(ProductCountBean productCountBean) {
                if (productCountBean.getCode() == 200 && productCountBean.getResult() != null) {
                    binding.tvComNum.setText(String.format("团购评价%s", productCountBean.getResult().getTotalCount()));
                }
            }
        });
        // Code 200 starts the trade, 401 calls flushModel.getFlush, and any other code shows the
        // server message.
        viewModel.getBuyNowLiveData().observe(this, new Observer<BuyNowInfoBean>() {
            @Override
            public void onChanged(BuyNowInfoBean buyNowInfoBean) {
                switch (buyNowInfoBean.getCode()) {
                    case 200:
                        reparePayViewModel.trade("");
                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(GroupGoodDetailActivity.this, buyNowInfoBean.getMessage()).show();
                }
            }
        });
        // The result of checkEnableBuyGood from GroupBugDialog. An enable value of false shows
        // CheckResultDialog3 with the details; true goes on to buyNow.
        viewModel.getCheckResultLiveData().observe(this, new Observer<CheckResult>() {
            @Override
            public void onChanged(CheckResult checkResult) {
                switch (checkResult.getCode()) {
                    case 200:
                        if (!checkResult.getResult().getEnable()) {
                            CheckResultDialog3 checkResultDialog3 = new CheckResultDialog3(GroupGoodDetailActivity.this, checkResult.getResult());
                            checkResultDialog3.show();
                        } else {
                            viewModel.buyNow(groupItem.getShopId(), groupItem.getGoodsSkuCode(), groupItem.getSupplierId(), 1, "BUY_NOW");
                        }

                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(GroupGoodDetailActivity.this, checkResult.getMessage()).show();
                }
            }
        });
        // On code 200, opens the checkout with the trade number, ID 3 and whether the product is
        // type 3, then closes this screen. The other codes are handled as in the buy observer.
        reparePayViewModel.getTradeLiveData().observe(this, tradeBean -> {
            switch (tradeBean.getCode()) {
                case 200:
                    Bundle bundle = new Bundle();
                    bundle.putString("tradeNo", tradeBean.getResult().getTradeNo());
                    bundle.putInt(Constant.ID, 3);
                    bundle.putBoolean("rpGroup", groupItem.getProductType() == 3);
                    startToActivity(CheckStandActivity.class, bundle);
                    finish();
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, tradeBean.getMessage()).show();
            }
        });
    }

    /**
     * Shows the rule text as HTML. When the text is empty it returns before any settings are
     * applied, and the view keeps its default state.
     */
    private void setWebview(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Returning true consumes every touch, so the WebView never handles touches and the outer
        // NestedScrollView does the scrolling.
        binding.tvXz6.setOnTouchListener((view, motionEvent) -> true);
        com.tencent.smtt.sdk.WebSettings ws = binding.tvXz6.getSettings();
        com.tencent.smtt.sdk.WebView.setWebContentsDebuggingEnabled(false);
        ws.setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setJavaScriptEnabled(true);
        ws.setBuiltInZoomControls(true);
        ws.setSupportZoom(true);
        ws.setDisplayZoomControls(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        // The CSS limits images to the page width, and the viewport meta tag sizes the page to the
        // device.
        String htmlData = "<html><head><style>img{max-width:100%; height:auto;} body{width:100%; margin:0; padding:0;}</style><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"></head><body>"
                + text + "</body></html>";
        binding.tvXz6.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);

    }

    /**
     * Shows a loading dialog, then collects targets in order: friends first, then, in the nested
     * callback, the first page of up to 100 joined groups. Every success and error path ends in
     * showShareDialog, which also closes the loading dialog.
     */
    private void getShareData() {
        showDialog("请稍等");
        sList = new ArrayList<>();
        RongCoreClient.getInstance().getFriends(QueryFriendsDirectionType.Both, new IRongCoreCallback.ResultCallback<List<FriendInfo>>() {
            @Override
            public void onSuccess(List<FriendInfo> friendInfos) {
                Log.e("=========", "开始查询结果" + friendInfos.size());
                for (FriendInfo friendInfo : friendInfos) {
                    sList.add(new ShareFriendBean(friendInfo.getUserId(), friendInfo.getPortraitUri(), friendInfo.getName(), 1, false));
                }
                GroupMemberRole role = GroupMemberRole.Undef;
                PagingQueryOption pagingQueryOption = new PagingQueryOption();
                pagingQueryOption.setCount(100); // 设置一页加载数据个数。
                pagingQueryOption.setPageToken(""); // 设置分页 Token
                pagingQueryOption.setOrder(false); // 设置排序方式
                RongCoreClient.getInstance().getJoinedGroupsByRole(role, pagingQueryOption, new IRongCoreCallback.PageResultCallback<GroupInfo>() {
                    @Override
                    public void onSuccess(PagingQueryResult<GroupInfo> pagingQueryResult) {
                        // A page with null data adds nothing, but the dialog is still shown with
                        // the friends already collected.
                        if (pagingQueryResult.getData() != null) {
                            for (GroupInfo grp : pagingQueryResult.getData()) {
                                sList.add(new ShareFriendBean(grp.getGroupId(), grp.getPortraitUri(), grp.getGroupName(), 2, false));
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
        // If both queries failed or returned nothing, a toast is shown instead of an empty dialog.
        if (sList.isEmpty()) {
            Toasty.normal(GroupGoodDetailActivity.this, "暂无可分享对象信息").show();
        } else {
            GroupGoodsShareDialogView shareDialogView = new GroupGoodsShareDialogView(GroupGoodDetailActivity.this, sList, groupItem);
            shareDialogView.create();
            shareDialogView.show();
        }
    }

    /**
     * The clickable part of the agreement text in the bottom sheet. It opens the red-packet
     * agreement page in WebViewActivity.
     */
    class AgreementClickableSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View view) {
            String title = String.format("%s红包团购不支持退换货协议", getString(R.string.app_name));
            WebData webData = new WebData(title, getString(R.string.redpackage_url));
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constant.DATA, webData);
            Intent intent = new Intent(GroupGoodDetailActivity.this, WebViewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }


        @Override
        public void updateDrawState(@NonNull TextPaint drawState) {
            super.updateDrawState(drawState);
            // Removes the default link underline and uses the app's highlight color.
            drawState.setUnderlineText(false);
            drawState.setColor(getResources().getColor(R.color.color_e7381c));
        }
    }

    /**
     * 换变视频或图片提示
     *
     * @param isV 是否为视频
     */
    private void changeBannerSel(boolean isV, int i) {
        // Without videos, only the image counter is shown, as i over imageCount. With videos, the
        // white pill marks whichever of the video and image labels is active, and i is not shown.
        if (videoCount == 0) {
            binding.tvV.setVisibility(View.GONE);
            binding.tvI.setTextColor(getResources().getColor(R.color.white));
            binding.tvI.setText(String.format("图集%s/%s", i, imageCount));
            return;
        }
        binding.tvV.setBackgroundResource(isV ? R.drawable.radius12_white : 0);
        binding.tvI.setBackgroundResource(!isV ? R.drawable.radius12_white : 0);
        binding.tvV.setTextColor(getResources().getColor(isV ? R.color.black : R.color.white));
        binding.tvI.setTextColor(getResources().getColor(isV ? R.color.white : R.color.black));
    }

    /**
     * Rebuilds the banner from the mixed video and image list and attaches a page listener that
     * updates the labels.
     */
    private void setBanner(List<MyBannerBean> data) {
        banner.stop();
        // 创建适配器
        videoBannerAdapter = new MediaVideoBannerAdapter(
                this,
                data,
                new MediaVideoBannerAdapter.OnBannerVideoPlayListener() {
                    @Override
                    public void onVideoPlayStart() {
                        // Auto looping stops while a video plays and resumes when it finishes, so
                        // the banner does not move away mid-video.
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
                }
        );
        banner.setAdapter(videoBannerAdapter).setIndicator(new CircleIndicator(this)).setIndicatorGravity(1);
        banner.setIndicator(new CircleIndicator(this));
        // Pages change every 4000 ms while auto looping is on.
        banner.setLoopTime(4000);
        banner.setScrollBarFadeDuration(1000);
        banner.setIndicatorSelectedColor(Color.WHITE);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A position greater than videoCount - 1 is an image page. For example, with 2
                // videos, positions 0 and 1 are videos and position 2 is an image, passed on as
                // number 3.
                changeBannerSel(!(position > videoCount - 1), position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        banner.start();
    }

    /**
     * Inflated fresh on each call, because a view can be attached to only one parent.
     */
    private View getEmpty() {
        return LayoutInflater.from(this).inflate(R.layout.layout_empty_s, null);
    }

    /**
     * Full-screen terms dialog. Agreeing is enabled only after the text has been scrolled to the
     * bottom, and only then does the purchase continue.
     */
    private class GroupBugDialog extends Dialog {
        private AppCompatButton btn_agree;
        private NestedScrollView nes;
        private boolean canClick = false;

        public GroupBugDialog(@NonNull Context context) {
            super(context, R.style.Dialog_Dim);
            setCustomDialog();
            Window window = getWindow();
            // Fills the window, lets it draw behind the system bars and makes the status bar
            // transparent.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        private void setCustomDialog() {
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.red_packet_dialog, null);
            nes = mView.findViewById(R.id.nes);
            btn_agree = mView.findViewById(R.id.btn_agree);
            btn_agree.setTextColor(getContext().getColor(R.color.white));
            btn_agree.setBackgroundResource(R.drawable.radius12_d9d9d9);
            mView.findViewById(R.id.lin_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            WebView web = mView.findViewById(R.id.tv_info);
            web.loadUrl(getString(R.string.redpackage_url));
            nes.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The bottom is reached when scrollY equals the content height minus the
                    // viewport height; for example, content 3000 high in a 1200 viewport reaches
                    // it at 1800. Once set, canClick stays true.
                    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        btn_agree.setBackgroundResource(R.drawable.gradient_12_red);
                        canClick = true;
                    }
                }
            });
            // Closes the sheet and this dialog first. For product type 3 it then checks that the
            // shop location is loaded, that location permission is granted and that the user is in
            // the shop's city before calling checkEnableBuyGood; other types buy directly.
            btn_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!canClick) {
                        Toasty.normal(getContext(), "请滑动并阅读红包商品买卖须知").show();
                        return;
                    }
                    if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    if (bugDialog != null && bugDialog.isShowing()) {
                        bugDialog.dismiss();
                    }
                    if (groupItem.getProductType() == 3) {
                        // A shopLat of 0 means the shop observer has not supplied coordinates yet.
                        if (shopLat == 0) {
                            Toasty.normal(getContext(), "商品所属店铺位置异常").show();
                            return;
                        }
                        // Without permission, the dialog's confirm button starts the permission
                        // request with an explanation and then dismisses itself; the purchase does
                        // not continue here.
                        if (!PermissionUtil.checkLocationPermissions(GroupGoodDetailActivity.this)) {
                            CheckResultDialog1 resultDialog1 = new CheckResultDialog1(GroupGoodDetailActivity.this);
                            resultDialog1.getTvSure().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ExplainBean address = new ExplainBean("定位权限说明", "为了获取用户是否处于团购商品当前城市以及获取附近团购商品信息", Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                                    ExplainPermissionsUtil.requestPermissions(GroupGoodDetailActivity.this, ExplainPermissionsUtil.Intercept.LOW, v1 -> {
                                        resultDialog1.dismiss();
                                    }, address);
                                }
                            });
                            resultDialog1.show();
                            return;
                        }
                        // Compares the stored user coordinates with the shop's. Outside the shop's
                        // city, CheckResultDialog2 is shown and the purchase stops.
                        if (!LocationUtils.isSameCity(GroupGoodDetailActivity.this,
                                Double.parseDouble(lat), Double.parseDouble(lng),
                                shopLat, shopLng)) {
                            CheckResultDialog2 resultDialog2 = new CheckResultDialog2(GroupGoodDetailActivity.this);
                            resultDialog2.show();
                            return;
                        }
                        viewModel.checkEnableBuyGood();
                    } else {
                        viewModel.buyNow(groupItem.getShopId(), groupItem.getGoodsSkuCode(), groupItem.getSupplierId(), 1, "BUY_NOW");
                    }
                    dismissDialog();
                }
            });
            // The view is set through super, because this class overrides the layout-ID form of
            // setContentView with an empty body.
            super.setContentView(mView);

        }

        /**
         * Left empty so that a call with a layout ID cannot replace the view set in
         * setCustomDialog.
         */
        @Override
        public void setContentView(int layoutResID) {
        }
    }
}

/*
 * Shows one product's detail page. On start it reads a goods id from the launch bundle and asks
 * the view model for the product, its first comments and its comment summary. As each LiveData
 * result arrives it fills the collapsing header, prices, media banner, HTML description and
 * service labels. The product result is kept in shopItem, which the buy button, the spec bottom
 * sheet and the share button read; the service sheet falls back to two fixed labels without it.
 * Choosing one option in every spec group inside the sheet derives a SKU code into skuCode and
 * requests that SKU's detail. Buying sends skuCode and quantity to the view model, and a 200 reply
 * opens the payment screen with the same values.
 */
package com.symeza.www.ui.shop.shopdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.adapter.LabelListAdapter;
import com.symeza.www.adapter.ShopCommentSmallAdapter;
import com.symeza.www.banner.ChangeBanner;
import com.symeza.www.banner.adapter.MediaVideoBannerAdapter;
import com.symeza.www.bean.BuyNowInfoBean;
import com.symeza.www.bean.GoodsCommentBean;
import com.symeza.www.bean.MyBannerBean;
import com.symeza.www.bean.ProductCountBean;
import com.symeza.www.bean.RequestComment;
import com.symeza.www.bean.ShopItemBean;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivityShopDetailBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ActivityUtil;
import com.symeza.www.mvvm.utils.ObjectUtils;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.shop.reparepay.ReparePayActivity;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.Utils;
import com.symeza.www.utils.WeChatShareUtils;
import com.symeza.www.widget.dialog.ShareDialogView;
import com.symeza.www.widget.flowlayout.FlowLayout;
import com.symeza.www.widget.flowlayout.TagAdapter;
import com.symeza.www.widget.flowlayout.TagFlowUnCheckLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The generic arguments bind the view model that issues every request here and the generated
 * binding for the detail layout; binding, viewModel, bundle and the lifecycle hooks initView and
 * initData come from the base class.
 */
public class ShopDetailActivity extends BaseActivity<ShopDetailViewModel, ActivityShopDetailBinding> {

    private ChangeBanner banner;
    private MediaVideoBannerAdapter videoBannerAdapter;
    private SizeAdapter sizeAdapter;
    private ShopCommentSmallAdapter shopCommentAdapter;

    /**
     * These views belong to the spec bottom sheet and are rebound each time showBottomStatus
     * builds a sheet, so they are null until the sheet is first opened; the product observer
     * checks tv_num and tv_price_bt for null before touching them.
     */
    private TextView tv_num,tv_type, tv_price_bt, tv_nums_bt;

    /**
     * Set only by the product observer, so every click path that needs it checks for null first.
     */
    private ShopItemBean.ResultDTO shopItem;

    private AppCompatButton btn_buy;

    /**
     * Empty means no complete spec choice yet, and the page buy button then opens the sheet
     * instead of buying. The product observer sets it to the product's SKU, and a full tag
     * selection replaces it with the derived SKU.
     */
    private String skuCode = "";
    /**
     * Changed by the plus and minus buttons in the sheet, reset to 1 on every new spec selection,
     * and passed both to buyNow and to the payment screen.
     */
    private int quantity = 1;

    private int goodsId;


    private WeChatShareUtils weChatShareUtils;

    /**
     * Becomes true once a tag click requests SKU detail and is never set back, so from then on
     * product updates leave the sales text alone.
     */
    private boolean dataRefresh = false;

    /**
     * Spec values that belong to the product's default SKU; SizeAdapter uses them to preselect
     * tags. Rebuilt on every product update.
     */
    private List<String> listName;

    /**
     * Videos are placed before images in the banner list, so a list index below videoCount is a
     * video; the tab clicks and the page listener both rely on this ordering.
     */
    private int videoCount = 0;
    private int imageCount = 0;

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // Without a launch bundle there is no goods id to load, so the screen closes at once.
        if (bundle == null) {
            finish();
            return;
        }
        // Lifts the bottom customer bar above the navigation bar by giving it a bottom margin
        // equal to the navigation bar inset; the insets are returned unchanged so other views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;

            ConstraintLayout.LayoutParams params =
                    (ConstraintLayout.LayoutParams) binding.reCustomer.getLayoutParams();
            params.bottomMargin = bottom;
            binding.reCustomer.setLayoutParams(params);

            return insets;
        });


        // The share dialog clicks later call shareUrl on this same instance, so it is registered
        // once here.
        weChatShareUtils = new WeChatShareUtils(this);
        weChatShareUtils.register();


        binding.ivBack.setBackgroundResource(R.mipmap.back_detail);
        binding.ivShare.setBackgroundResource(R.mipmap.ic_share);

        // Bundle.getInt yields 0 when the key is missing; the id feeds the three requests in
        // initView and the comment screen.
        goodsId = bundle.getInt(Constant.ID);

        banner = binding.ivGoodImg;

        shopCommentAdapter = new ShopCommentSmallAdapter();
        binding.reComment.setLayoutManager(new LinearLayoutManager(this));
        binding.reComment.setAdapter(shopCommentAdapter);
        // Any row opens the full comment list for the same goods; the tapped position is not used.
        shopCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GoodsCommentBean.ResultDTO.ResultsDTO>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<GoodsCommentBean.ResultDTO.ResultsDTO, ?> baseQuickAdapter, @NonNull android.view.View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.ID, goodsId);
                startToActivity(ShopCommentActivity.class, bundle);
            }
        });

        // The collapsing toolbar shows its scrim once its visible height falls below 96dp
        // converted to pixels.
        binding.cool.setScrimVisibleHeightTrigger(DensityUtils.dp2px(ShopDetailActivity.this, 96));


        initClick();

    }

    /**
     * Listeners read shopItem, skuCode and binding.getItem() at click time rather than now, so
     * they can be wired before the product has loaded.
     */
    private void initClick() {

        binding.reServer.setOnClickListener(view -> {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
            View rootView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_server, null);
            RecyclerView re_label = rootView.findViewById(R.id.re_label);

            LabelListAdapter adapter = new LabelListAdapter();
            re_label.setLayoutManager(new LinearLayoutManager(this));
            re_label.setAdapter(adapter);


            // Uses the product's own labels when present; otherwise shows the same two default
            // labels (free shipping, dispatch within 48 hours) that the product observer falls
            // back to for the summary text.
            if (shopItem != null && shopItem.getLabelList() != null) {

                adapter.submitList(shopItem.getLabelList());

            } else {

                List<ShopItemBean.ResultDTO.LabelListDTO> list = new ArrayList<>();
                ShopItemBean.ResultDTO.LabelListDTO labelListDTO1 = new ShopItemBean.ResultDTO.LabelListDTO();
                labelListDTO1.setLabelName("包邮");
                labelListDTO1.setLabelDesc("该商品属于包邮产品");

                ShopItemBean.ResultDTO.LabelListDTO labelListDTO2 = new ShopItemBean.ResultDTO.LabelListDTO();
                labelListDTO2.setLabelName("48小时内发货");
                labelListDTO2.setLabelDesc("现在付款，48小时内发货");

                list.add(labelListDTO1);
                list.add(labelListDTO2);

                adapter.submitList(list);
            }

            bottomSheetDialog.setContentView(rootView);
            bottomSheetDialog.show();
        });


        // Chooses between buying at once and opening the sheet. Examples: one group with one
        // option buys with the default skuCode; option counts [1,1] with skuCode set buy through
        // flag(); counts [1,3] open the sheet even when skuCode is set, so the user confirms
        // there.
        binding.btnBuy.setOnClickListener(view -> {
            if (isLogin() && shopItem != null) {

                // Indexes the first group, so the product is expected to carry at least one spec
                // group.
                if (shopItem.getSpecGroup().size() == 1 && shopItem.getSpecGroup().get(0).getChildren().size() == 1) {

                    viewModel.buyNow(shopItem.getShopId(), skuCode, shopItem.getSupplierId(),
                            quantity, "BUY_NOW");

                } else if (TextUtils.isEmpty(skuCode)) {
                    showBottomStatus();
                } else if (flag()) {
                    viewModel.buyNow(shopItem.getShopId(), skuCode, shopItem.getSupplierId(),
                            quantity, "BUY_NOW");
                } else showBottomStatus();

            }
        });

        binding.reStats.setOnClickListener(view -> {
            showBottomStatus();
        });


        // Opens the in-app web screen on a fixed online customer-service chat page, passing its
        // title and address as a parcelable WebData under Constant.DATA.
        binding.linCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebData webData = new WebData("在线客服", "https://ykf-webchat03.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=http://1&urlTitle=示例商城&language=ZHCN&otherParams={\"agent\":\"\",\"peerId\":\"\"}");
                Bundle bundle = new Bundle();
                bundle.putParcelable(Constant.DATA, webData);

                Intent intent = new Intent(ShopDetailActivity.this, WebViewActivity.class);
                intent.putExtras(bundle);
                ShopDetailActivity.this.startActivity(intent);
            }
        });

        // Starts MainFragment with new-task and clear-top flags and id 1, and only then finishes
        // every activity ActivityUtil tracks, including this one.
        binding.linHome.setOnClickListener(view -> {
            Intent intent = new Intent(ShopDetailActivity.this, MainFragment.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, 1);
            intent.putExtras(bundle);
            startActivity(intent);
            ActivityUtil.getInstance().finishAllActivity();
        });


        binding.conCom.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, goodsId);
            startToActivity(ShopCommentActivity.class, bundle);
        });

        binding.ivBack.setOnClickListener(view -> {
            finish();
        });


        TextView tv_v = binding.tvV;
        TextView tv_i = binding.tvI;

        // Banner positions here run one above list indices, so position 1 is the first item, which
        // is the first video when any exist.
        tv_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoCount > 0) {
                    banner.setCurrentItem(1);
                    changeBannerSel(true, 1);
                }
            }
        });

        // With 2 videos the first image is list index 2, so it sits at position videoCount + 1 =
        // 3; with no videos it is position 1. Playing videos are released before auto looping
        // restarts so a video does not keep playing on a hidden page.
        tv_i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoCount == 0) {
                    banner.setCurrentItem(1);
                } else {
                    banner.setCurrentItem(videoCount + 1);
                }
                changeBannerSel(false, 1);
                Jzvd.releaseAllVideos();
                banner.isAutoLoop(true);
                banner.start();
            }
        });

        // binding.getItem() is set by the product observer; until then only an error toast
        // appears. Both share options use the first product image as thumbnail, so the image list
        // must not be empty, and they differ only in the first argument passed to shareUrl.
        binding.ivShare.setOnClickListener(view -> {
            if (binding.getItem()!= null) {
                ShareDialogView shareDialogView = new ShareDialogView(ShopDetailActivity.this, binding.getItem());

                shareDialogView.show();

                shareDialogView.getLin_friend().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        weChatShareUtils.shareUrl(1, ShopDetailActivity.this, binding.getItem().getImageList().get(0).getImgUrl(), "#发现好物，快来看看", binding.getItem().getGoodsName());

                    }
                });
                shareDialogView.getLin_wechat().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        weChatShareUtils.shareUrl(0, ShopDetailActivity.this,  binding.getItem().getImageList().get(0).getImgUrl(), "#发现好物，快来看看", binding.getItem().getGoodsName());
                    }
                });

            } else {
                Toasty.error(ShopDetailActivity.this, "获取商品分享信息异常").show();

            }
        });

        // Only the fully collapsed state, where the offset's magnitude equals the total scroll
        // range, switches to the dark back and share icons and shows the title; fully expanded and
        // every partial offset use the light icons with the title hidden.
        binding.abl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    // Collapsed
                    binding.ivBack.setBackgroundResource(R.mipmap.ic_back_detail);
                    binding.ivShare.setBackgroundResource(R.mipmap.ic_share_2);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                } else if (verticalOffset == 0) {
                    // Expanded
                    binding.ivBack.setBackgroundResource(R.mipmap.back_detail);
                    binding.ivShare.setBackgroundResource(R.mipmap.ic_share);
                    binding.tvTitle.setVisibility(View.GONE);
                } else {
                    binding.ivBack.setBackgroundResource(R.mipmap.back_detail);
                    binding.ivShare.setBackgroundResource(R.mipmap.ic_share);
                    binding.tvTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * True when the product is loaded and no spec group offers more than one option, so the spec
     * choice is fixed. Option counts [1,1] give true, [1,2] give false, and an empty group list
     * gives true.
     */
    private boolean flag() {
        if (shopItem == null) return false;
        for (ShopItemBean.ResultDTO.SpecGroupDTO specGroupDTO : shopItem.getSpecGroup()) {
            if (specGroupDTO.getChildren().size() > 1) return false;
        }
        return true;
    }


    private StringBuffer sbSel = new StringBuffer();

    //业务逻辑 顶层位置   底层选中变化
    private Map<String, Integer> selMap = new HashMap<>();
    /**
     * Spec values of the options in a resolved selection, in group order, deduplicated before
     * display; cleared on each tag click and each time the sheet opens.
     */
    private List<String> selString = new ArrayList<>();
    /**
     * Maps a spec group's row position to the chosen option index in that group, filled both by
     * preselection and by clicks. It is not cleared when the sheet reopens, and the resolve step
     * looks it up by keys 0 to groupCount - 1.
     */
    private Map<Integer, Integer> setPosition = new HashMap<>();


    /**
     * Builds a new sheet on every call and points the tv_* and btn_buy fields at its views, so
     * later product updates reach the latest sheet.
     */
    private void showBottomStatus() {
        if (shopItem == null) return;

        // Clearing here means the name-keyed fallback selection starts empty for each new sheet.
        selMap.clear();
        selString.clear();
        sbSel.delete(0, sbSel.length());

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View rootView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_status, null);
        ImageView iv_order = rootView.findViewById(R.id.iv_order);
        LinearLayout lin_close = rootView.findViewById(R.id.lin_close);
        tv_price_bt = rootView.findViewById(R.id.tv_price);
        tv_nums_bt = rootView.findViewById(R.id.tv_nums);
        tv_num = rootView.findViewById(R.id.tv_num);
        TextView tv_add = rootView.findViewById(R.id.tv_add);
        TextView tv_sub = rootView.findViewById(R.id.tv_sub);
        btn_buy = rootView.findViewById(R.id.btn_buy);
        tv_type = rootView.findViewById(R.id.tv_type);

        // Starts with whatever spec text the page currently shows.
        tv_type.setText(binding.tvSpecification.getText().toString());

        lin_close.setOnClickListener(v -> bottomSheetDialog.dismiss());

        RecyclerView re_type = rootView.findViewById(R.id.re_type);
        sizeAdapter = new SizeAdapter();
        re_type.setLayoutManager(new LinearLayoutManager(this));
        re_type.setAdapter(sizeAdapter);

        // The first product image, rounded with a 16 pixel radius, serves as the sheet thumbnail.
        Glide.with(this).load(shopItem.getImageList().get(0).getImgUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).placeholder(R.drawable.radius8_white).into(iv_order);


        selectValue();

        // The price text is parsed as a BigDecimal, so it must be a plain decimal string. The
        // product's scales add: quantity 3 times "19.90" gives "59.70".
        BigDecimal decimal = new BigDecimal(shopItem.getSellPriceDesc());

        tv_num.setText(String.valueOf(quantity));
        tv_price_bt.setText(new BigDecimal(quantity).multiply(decimal).toString());
        tv_nums_bt.setText(String.format("库存%s件", shopItem.getStockNum()));

        // A sold-out product shows 0 and disables the confirm button, while quantity itself keeps
        // its value.
        if (shopItem.getStockNum() == 0) {

            tv_num.setText("0");
            btn_buy.setEnabled(false);
            btn_buy.setBackgroundResource(R.drawable.gradient_login_btn_80);
            btn_buy.setText("商品已售罄");

        }

        // One SizeAdapter row per spec group.
        sizeAdapter.submitList(shopItem.getSpecGroup());

        // The plus button stops at the stock count: with stock 5 and quantity 5 a tap leaves
        // quantity at 5 and the total at 5 times the unit price.
        tv_add.setOnClickListener(v -> {

            BigDecimal decimal1 = new BigDecimal(shopItem.getSellPriceDesc());

            if (quantity >= shopItem.getStockNum()) {
                tv_num.setText(String.valueOf(shopItem.getStockNum()));
            } else {
                quantity += 1;
                tv_num.setText(String.valueOf(quantity));
            }
            BigDecimal decimal2 = decimal1.multiply(new BigDecimal(String.valueOf(quantity)));
            tv_price_bt.setText(decimal2.toString());

        });

        // The minus button never goes below 1; the total is recomputed from the unit price each
        // tap, as in the plus handler.
        tv_sub.setOnClickListener(v -> {

            if (quantity == 1) {
                tv_num.setText("1");
            } else {
                quantity -= 1;
                tv_num.setText(String.valueOf(quantity));
            }
            BigDecimal decimal1 = new BigDecimal(shopItem.getSellPriceDesc()).multiply(new BigDecimal(String.valueOf(quantity)));
            tv_price_bt.setText(decimal1.toString());

        });

        // Sends whatever skuCode and quantity hold at tap time and closes the sheet; the reply
        // arrives through the buy-now observer in initData.
        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                viewModel.buyNow(shopItem.getShopId(), skuCode, shopItem.getSupplierId(),
                        quantity, "BUY_NOW");

                bottomSheetDialog.dismiss();

            }
        });


        bottomSheetDialog.setContentView(rootView);
        bottomSheetDialog.show();

    }

    private void selectValue() {
    }

    /**
     * Non-static inner class because each row reads and writes the activity's listName,
     * setPosition, selMap, selString, skuCode and quantity while showing one spec group's options
     * as tags.
     */
    public class SizeAdapter extends BaseQuickAdapter<ShopItemBean.ResultDTO.SpecGroupDTO, QuickViewHolder> {

        @Override
        protected void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int position, ShopItemBean.ResultDTO.SpecGroupDTO specGroupDTO) {

            quickViewHolder.setText(R.id.tv_title, specGroupDTO.getName());

            TagFlowUnCheckLayout flowLayout = quickViewHolder.getView(R.id.flowlayout);
            // Each option is a TextView inflated from item_flow_ra8 and labelled with the option
            // name.
            flowLayout.setAdapter(new TagAdapter<ShopItemBean.ResultDTO.SpecGroupDTO.ChildrenDTO>(specGroupDTO.getChildren()) {
                @Override
                public View getView(FlowLayout parent, int position1, ShopItemBean.ResultDTO.SpecGroupDTO.ChildrenDTO o) {
                    TextView tv = (TextView) LayoutInflater.from(SizeAdapter.this.getContext())
                            .inflate(R.layout.item_flow_ra8, flowLayout, false);

                    tv.setText(o.getName());

                    return tv;
                }
            });


            // Preselects the option whose name equals a spec value of the default SKU. If several
            // options in a group match, the last one wins because later calls overwrite both the
            // layout's position and the setPosition entry.
            for (int i = 0; i < specGroupDTO.getChildren().size(); i++) {
                ShopItemBean.ResultDTO.SpecGroupDTO.ChildrenDTO childrenDTO = specGroupDTO.getChildren().get(i);
                // 遍历对象， 名字相同的才可以初始化位置
                for (String selName : listName) {
                    if (TextUtils.equals(childrenDTO.getName(), selName)) {
                        flowLayout.setCurrentPositon(i);
                        setPosition.put(position, i);
                    }
                }

            }

            // The position captured from onBindViewHolder identifies the group, and position2 is
            // the tapped option inside it.
            flowLayout.setOnTagClickListener(new TagFlowUnCheckLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position2, FlowLayout parent) {
                    sbSel.delete(0, sbSel.length());

                    // Recording the choice first means the full-selection test just below already
                    // counts this tap.
                    setPosition.put(position, position2);

                    selString.clear();
                    // 顶层位置   和底层改变位置的逻辑
                    if (setPosition != null && setPosition.size() == shopItem.getSpecGroup().size()) {
                        // 每个规格组都已有选中项
                        List<String> skuCodeList = new ArrayList<>();
                        // For each group j the chosen option's spec list names every SKU that
                        // contains that option, so collecting them across groups lets the counting
                        // step find the SKU common to all choices.
                        for (int j = 0; j < setPosition.size(); j++) {
                            // 遍历 对象中的 每个list 把商品编号存进去
                            for (ShopItemBean.ResultDTO.SpecGroupDTO.ChildrenDTO.SpecListDTOX specListDTOX : shopItem.getSpecGroup().get(j).getChildren().get(setPosition.get(j)).getSpecList()) {
                                skuCodeList.add(specListDTOX.getGoodsSkuCode());
                                selString.add(specListDTOX.getSpecValue());
                            }
                        }

                        // skuCode 出现次数
                        Map<String, Integer> countMap = new HashMap<>();

                        // 相同的 key 计数 +1
                        for (String code : skuCodeList) {
                            // Counts how many chosen options list each SKU code.
                            countMap.put(code, countMap.getOrDefault(code, 0) + 1);
                        }

                        // 在每个规格组中都出现的 skuCode 即为选中的商品
                        skuCode = "";
                        // A code counted once per group appears under every chosen option, which
                        // makes it the matching SKU. Example: Red lists A and B, M lists B and C;
                        // counts are A=1, B=2, C=1 and with two groups B wins. No match leaves
                        // skuCode empty; if several match, the last one HashMap iteration yields
                        // wins.
                        for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
                            if (entry.getValue() == shopItem.getSpecGroup().size()) {

                                skuCode = entry.getKey();

                            }
                        }

                        // A new SKU may have different stock, so quantity goes back to 1 on both
                        // the sheet and its counter.
                        quantity = 1;
                        tv_num.setText(String.valueOf(quantity));

                        // 获得了 skuCode 就继续发送数据请求

                        if (!TextUtils.isEmpty(skuCode)) {
                            // Set before the request so the resulting product update keeps the
                            // sales text unchanged.
                            dataRefresh = true;
                            viewModel.productSkuDetail(shopItem.getShopId(), shopItem.getSupplierId(), skuCode);
                        }


                        // List.toString gives "[Red, M]"; removing the brackets leaves "Red, M",
                        // written to both the sheet and the page spec line.
                        final List<String> stringList = selString.stream().distinct().collect(Collectors.toList());

                        tv_type.setText(stringList.toString().replace("[", "").replace("]", ""));
                        binding.tvSpecification.setText(stringList.toString().replace("[", "").replace("]", ""));

                    } else {
                        // Reached only while setPosition still lacks some group; choices are
                        // stored by group name instead.
                        String specName = specGroupDTO.getName();

                        // The group name is the key here, while the lookup below uses the spec
                        // name of the group's first spec entry, so the two names must be equal for
                        // the lookup to find it.
                        selMap.put(specName, position2);

                        if (selMap != null && selMap.size() == shopItem.getSpecGroup().size()) {
                            // 每个规格组都已有选中项
                            List<String> skuCodeList = new ArrayList<>();
                            for (int j = 0; j < selMap.size(); j++) {
                                // Takes the spec name from the first option's first spec entry, so
                                // every group needs at least one option with at least one spec
                                // entry.
                                String itemName = shopItem.getSpecGroup().get(j).getChildren().get(0).getSpecList().get(0).getSpecName();

                                // 遍历 对象中的 每个list 把商品编号存进去
                                for (ShopItemBean.ResultDTO.SpecGroupDTO.ChildrenDTO.SpecListDTOX specListDTOX : shopItem.getSpecGroup().get(j).getChildren().get(selMap.get(itemName)).getSpecList()) {
                                    // Same collection as in the position-keyed branch, but the
                                    // chosen option index comes from selMap.
                                    skuCodeList.add(specListDTOX.getGoodsSkuCode());
                                    selString.add(specListDTOX.getSpecValue());
                                }

                            }

                            // skuCode 出现次数
                            Map<String, Integer> countMap = new HashMap<>();

                            // 相同的 key 计数 +1
                            for (String code : skuCodeList) {
                                // Counts occurrences the same way as the branch above; a code
                                // counted groupCount times is the matching SKU.
                                countMap.put(code, countMap.getOrDefault(code, 0) + 1);
                            }

                            // skuCode is not cleared before this loop, so without a match it keeps
                            // its earlier value.
                            for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
                                if (entry.getValue() == shopItem.getSpecGroup().size()) {

                                    skuCode = entry.getKey();

                                }
                            }

                            // Same quantity reset as in the first branch.
                            quantity = 1;
                            tv_num.setText(String.valueOf(quantity));

                            // 获得了 skuCode 就继续发送数据请求

                            if (!TextUtils.isEmpty(skuCode)) {
                                // Same request and flag as the first branch.
                                dataRefresh = true;
                                viewModel.productSkuDetail(shopItem.getShopId(), shopItem.getSupplierId(), skuCode);
                            }


                            final List<String> stringList = selString.stream().distinct().collect(Collectors.toList());

                            // Only the sheet label changes on this path; the page spec line is
                            // left as it was.
                            tv_type.setText(stringList.toString().replace("[", "").replace("]", ""));
                        }
                    }

                    return false;
                }
            });

        }

        @Override
        protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
            // Each row is inflated from adapter_size, which holds the group title and the tag flow
            // layout.
            return new QuickViewHolder(R.layout.adapter_size, viewGroup);
        }
    }

    /**
     * Sends the three requests whose replies the observers registered in initData handle: product
     * detail, the first page of comments with two items and type 9, and the comment count summary.
     */
    @Override
    protected void initView() {
        viewModel.queryShopById(goodsId);

        RequestComment requestComment = new RequestComment();
        requestComment.setProductId(String.valueOf(goodsId));
        requestComment.setType(9);
        requestComment.setCurrent(1);
        requestComment.setSize(2);
        viewModel.queryShopComment(requestComment);

        viewModel.productCount(goodsId);
    }

    @Override
    protected void initData() {

        // Handles both the first product load and later updates, reapplying the whole page each
        // time.
        viewModel.getItemLiveData().observe(this, new Observer<ShopItemBean.ResultDTO>() {
            @Override
            public void onChanged(ShopItemBean.ResultDTO resultDTO) {

                // A null result means the product could not be loaded, so the screen closes after
                // the toast.
                if (resultDTO == null) {
                    Toasty.error(ShopDetailActivity.this, "无此商品信息").show();
                    finish();
                    return;
                }

                // 规格切换触发的刷新不更新销量

                if (!dataRefresh) {

                    // Below 10 sales the text is still set but hidden; INVISIBLE keeps its layout
                    // space.
                    if (resultDTO.getSalesVolume() < 10)
                        binding.tvSale.setVisibility(View.INVISIBLE);

                    binding.tvSale.setText("已售" + resultDTO.getSalesVolume());
                }


                // Both views show the price with the suffix "起", with the whole part larger than
                // the rest.
                SpannableString specificationString = new SpannableString(resultDTO.getSellPriceDesc() + "起");

                SpannableString spannableString = new SpannableString(resultDTO.getSellPriceDesc() + "起");

                // Example "19.90": index is 2, so "19" is 24sp and ".90起" is 18sp on the main
                // price, 14sp and 10sp on the second view; for "20" the index becomes the length 2
                // and only "起" is smaller.
                int index = resultDTO.getSellPriceDesc().indexOf(".");
                // 价格没有小数部分时整数部分就是整个价格
                if (index < 0) {
                    index = resultDTO.getSellPriceDesc().length();
                }

                specificationString.setSpan(new AbsoluteSizeSpan(24, true), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                specificationString.setSpan(new AbsoluteSizeSpan(18, true), index, (resultDTO.getSellPriceDesc() + "起").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvNewPrice.setText(specificationString);

                spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(10, true), index, (resultDTO.getSellPriceDesc() + "起").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvNewPriceB.setText(spannableString);


                setTVTitle(resultDTO.getGoodsName());

                // The layout binding and the share dialog both read this item.
                binding.setItem(resultDTO);

                // Counts restart at zero so a repeated update does not add to the old totals;
                // videos go in first, then images.
                List<MyBannerBean> list = new ArrayList<>();
                videoCount = 0;
                imageCount = 0;

                for (ShopItemBean.ResultDTO.VideoListDTO videoListDTO : resultDTO.getVideoList()) {
                    list.add(new MyBannerBean(videoListDTO.getVideoUrl(), 1));
                    videoCount += 1;
                }

                for (ShopItemBean.ResultDTO.ImageListDTO imageListDTO : resultDTO.getImageList()) {
                    list.add(new MyBannerBean(imageListDTO.getImgUrl(), 0));
                    imageCount += 1;
                }

                // Without videos the image tab alone is given a 59dp width and full height (-1 is
                // MATCH_PARENT).
                if (videoCount == 0) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tvI.getLayoutParams();
                    params.width = DensityUtils.dp2px(ShopDetailActivity.this, 59);
                    params.height = -1;
                    binding.tvI.setLayoutParams(params);
                }

                // Starts the tab labels on the first page before the banner is built.
                changeBannerSel(true, 1);
                setBanner(list);
                setWebview(resultDTO.getDescDetail());

                // Label names are joined with four spaces each; the fallback text matches the
                // default labels of the service sheet.
                if (resultDTO.getLabelList() != null) {

                    StringBuffer stringBuffer = new StringBuffer();
                    for (ShopItemBean.ResultDTO.LabelListDTO labelListDTO : resultDTO.getLabelList()) {
                        stringBuffer.append(labelListDTO.getLabelName()).append("    ");
                    }
                    binding.tvServer.setText(stringBuffer.toString());

                } else {
                    binding.tvServer.setText("包邮 48小时内发货");
                }


                // Assigned only after the page has been filled, so click handlers see a product
                // whose views are already set up.
                shopItem = resultDTO;

                // 红包
                if (ObjectUtils.nullToZero(shopItem.getRedPacketAmt()) > 0) {
                    // The red packet row is only ever shown here, never hidden again by a later
                    // update.
                    binding.linHb.setVisibility(View.VISIBLE);
                }

                // Every update resets skuCode to the SKU the result describes, including results
                // for a selected SKU.
                skuCode = resultDTO.getGoodsSkuCode();

                listName = new ArrayList<>();
                // The spec text is the SKU name with every occurrence of the goods name removed,
                // so "Tea Red M" with goods name "Tea" becomes " Red M".
                binding.tvSpecification.setText(resultDTO.getGoodsSkuName().replace(resultDTO.getGoodsName(), ""));

                // Collects every spec value whose entry names the current skuCode; SizeAdapter
                // matches option names against these to preselect tags.
                for (ShopItemBean.ResultDTO.SpecGroupDTO specGroupDTO : resultDTO.getSpecGroup()){
                    for (ShopItemBean.ResultDTO.SpecGroupDTO.ChildrenDTO childrenDTO : specGroupDTO.getChildren()) {
                        for (ShopItemBean.ResultDTO.SpecGroupDTO.ChildrenDTO.SpecListDTOX specListDTOX : childrenDTO.getSpecList()) {
                            if (TextUtils.equals(skuCode, specListDTOX.getGoodsSkuCode())) {
                                listName.add(specListDTOX.getSpecValue());
                            }
                        }

                    }
                }

                // Keeps the page buy button and, once a sheet has been built, the sheet's confirm
                // button in step with the stock of the current result.
                if (shopItem.getStockNum() == 0) {

                    binding.btnBuy.setEnabled(false);
                    binding.btnBuy.setBackgroundResource(R.drawable.gradient_login_btn_80);
                    binding.tvBuy.setText("商品已售罄");

                    if (tv_num != null) {
                        tv_num.setText("0");
                        btn_buy.setEnabled(false);
                        btn_buy.setBackgroundResource(R.drawable.gradient_login_btn_80);
                        btn_buy.setText("商品已售罄");
                    }

                } else {
                    binding.btnBuy.setEnabled(true);
                    binding.btnBuy.setBackgroundResource(R.drawable.gradient_12_red);
                    binding.tvBuy.setText("立即购买");

                    if (tv_num != null) {
                        btn_buy.setEnabled(true);
                        btn_buy.setBackgroundResource(R.drawable.gradient_12_red);
                        btn_buy.setText("立即购买");
                    }
                }

                // The sheet shows the unit price, which equals the total because a tag click
                // resets quantity to 1 before requesting SKU detail.
                if (tv_price_bt != null) {
                    tv_price_bt.setText(shopItem.getSellPriceDesc());
                    tv_nums_bt.setText(String.format("库存%s件", shopItem.getStockNum()));
                }
            }
        });

        // Only a 200 reply updates the list; it keeps comments rated at least 5 that carry images,
        // so every item's image list must be non-null.
        viewModel.getCommentLiveData().observe(this, resultDTOBaseResult -> {
            if (resultDTOBaseResult.getCode() == 200) {
                if (resultDTOBaseResult.getResult().getResults() != null) {
                    List<GoodsCommentBean.ResultDTO.ResultsDTO> filteredList = resultDTOBaseResult.getResult().getResults().stream()
                            .filter(item -> ObjectUtils.nullToZero(item.getRating()) >= 5 && !item.getImageList().isEmpty())
                            .collect(Collectors.toList());

                    shopCommentAdapter.submitList(filteredList);

                }
            }

        });

        // On 200 the payment screen receives the same SKU, shop, supplier and quantity sent with
        // buyNow, plus whether the product has a red packet amount; 401 calls the base class's
        // flushModel, and any other code shows the server message.
        viewModel.getBuyNowLiveData().observe(this, new Observer<BuyNowInfoBean>() {
            @Override
            public void onChanged(BuyNowInfoBean buyNowInfoBean) {
                switch (buyNowInfoBean.getCode()) {
                    case 200:

                        Bundle bundle = new Bundle();
                        bundle.putString("goodsSkuCode", skuCode);
                        bundle.putInt("shopId", shopItem.getShopId());
                        bundle.putInt("supplierId", shopItem.getSupplierId());
                        bundle.putInt("quantity", quantity);
                        bundle.putString("orderType", null);
                        bundle.putBoolean("isRP", ObjectUtils.nullToZero(shopItem.getRedPacketAmt()) > 0);

                        startToActivity(ReparePayActivity.class, bundle);
                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(ShopDetailActivity.this, buyNowInfoBean.getMessage()).show();
                }
            }
        });

        // The count goes through Utils.unitToString before display, and the praise line appears
        // only when the rate text parses as a number of at least 90; %% gives a literal percent
        // sign.
        viewModel.getCountLiveData().observe(this, new Observer<ProductCountBean>() {
            @Override
            public void onChanged(ProductCountBean resultDTOBaseResult) {
                if (resultDTOBaseResult.getCode() == 200) {
                    ProductCountBean.ResultDTO result = resultDTOBaseResult.getResult();
                    if (result != null) {
                        binding.tvComNum.setText(String.format("商品评价(%s)", Utils.unitToString(ObjectUtils.nullToZero(result.getTotalCount()))));
                        if (!TextUtils.isEmpty(result.getGoodsRateText())) {
                            if (Double.parseDouble(result.getGoodsRateText()) >= 90) {
                                binding.tvRecent.setVisibility(View.VISIBLE);
                                binding.tvRecent.setText( String.format("超%s%%买家赞不绝口", Utils.removeZero(result.getGoodsRateText())));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * An empty description leaves the web view untouched.
     */
    private void setWebview(String der) {
        if (TextUtils.isEmpty(der)) return;

        // Returning true consumes every touch, so the embedded page neither scrolls nor zooms on
        // its own.
        binding.webHtml.setOnTouchListener((view, motionEvent) -> true);
        WebSettings webSettings = binding.webHtml.getSettings();
        WebView.setWebContentsDebuggingEnabled(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // 包装HTML内容并确保图片自适应
        String html = "<html><head><style>" +
                "img{max-width:100%; height:auto;} " +
                "body{width:100%; margin:0; padding:0;}" +
                "</style><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                "</head><body>" +
                der +
                "</body></html>";

        // The description is wrapped in a page whose CSS limits images to the view width, and it
        // is loaded with no base URL.
        binding.webHtml.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }


    /**
     * Stopped before the adapter is replaced, so an update rebuilds the banner from the new list.
     */
    private void setBanner(List<MyBannerBean> list) {
        banner.stop();

        // While a video plays, auto looping is turned off so the banner does not slide away from
        // it, and it resumes when playback completes.
        videoBannerAdapter = new MediaVideoBannerAdapter(ShopDetailActivity.this, list, new MediaVideoBannerAdapter.OnBannerVideoPlayListener() {
            @Override
            public void onVideoPlayStart() {
                // 视频开始播放，停止自动轮播
                binding.ivGoodImg.isAutoLoop(false);
                banner.stop();
                Log.i("==========", "视频开始播放了");
            }

            @Override
            public void onVideoPlayComplete() {
                // 视频播放完成，恢复自动轮播
                binding.ivGoodImg.isAutoLoop(true);
                banner.start();
                Log.i("==========", "播放完成了");
            }
        });

        // Pages advance every 4000 ms while looping.
        banner.setAdapter(videoBannerAdapter).setIndicator(new CircleIndicator(this)).setIndicatorGravity(1);
        banner.setIndicator(new CircleIndicator(this));
        banner.setLoopTime(4000);
        banner.setScrollBarFadeDuration(1000);
        binding.ivGoodImg.setIndicatorSelectedColor(Color.WHITE);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Here position is the 0-based list index, so with 2 videos indices 0 and 1
                // highlight the video tab, and the label page is position + 1.
                changeBannerSel(position <= videoCount - 1, position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
        if (banner != null) banner.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }


    /**
     * Without videos the image tab shows the counter, such as "图集3/5" for page 3 of 5 images; with
     * videos only the highlight moves and curPage is unused.
     */
    private void changeBannerSel(boolean isV, int curPage) {
        if (videoCount == 0) {
            binding.tvV.setVisibility(View.GONE);
            binding.tvI.setTextColor(getResources().getColor(R.color.white));
            binding.tvI.setText(String.format("图集%s/%s", curPage, imageCount));
            return;
        }
        // A background resource of 0 clears the background, so only the selected tab gets the
        // white rounded shape and black text.
        binding.tvV.setBackgroundResource(isV ? R.drawable.radius12_white : 0);
        binding.tvI.setBackgroundResource(!isV ? R.drawable.radius12_white : 0);
        binding.tvV.setTextColor(getResources().getColor(isV ? R.color.black : R.color.white));
        binding.tvI.setTextColor(getResources().getColor(isV ? R.color.white : R.color.black));

    }

}

/*
 * Shows one product's detail page and lets the user pick a specification and quantity, then start
 * a buy-now order. The goods id comes from the extras, and initView uses it to query the item and
 * its comments through the ViewModel. The item observer fills the banner (videos first, then
 * images), the HTML description, the labels and the default SKU. It also stores shopItem, skuCode
 * and listName, which the click handlers, the bottom sheet and SizeAdapter then share. In the
 * sheet, tag clicks resolve skuCode by counting SKU codes across the chosen values, and a
 * successful buyNow opens the payment screen with that SKU and quantity.
 */
package com.symeza.www.ui.shop.shopdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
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
import com.symeza.www.banner.ChangeBanner;
import com.symeza.www.banner.adapter.MediaVideoBannerAdapter;
import com.symeza.www.bean.BuyNowInfoBean;
import com.symeza.www.bean.GoodsCommentBean;
import com.symeza.www.bean.MyBannerBean;
import com.symeza.www.bean.RequestComment;
import com.symeza.www.bean.ShopItemBean;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivityShopDetailOldBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ActivityUtil;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.shop.reparepay.ReparePayActivity;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.WeChatShareUtils;
import com.symeza.www.widget.dialog.ShareDialogView;
import com.symeza.www.widget.flowlayout.FlowLayout;
import com.symeza.www.widget.flowlayout.TagAdapter;
import com.symeza.www.widget.flowlayout.TagFlowUnCheckLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.smtt.sdk.WebSettings;
import com.youth.banner.indicator.CircleIndicator;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class OldShopDetailActivity extends BaseActivity<ShopDetailViewModel, ActivityShopDetailOldBinding> {
    /**
     * Carousel that shows both videos and images; setBanner replaces its adapter on every item
     * delivery.
     */
    private ChangeBanner banner;
    private MediaVideoBannerAdapter videoBannerAdapter;
    /**
     * Read from the extras under Constant.ID; initView queries the item and its comments by it,
     * and the comment screen receives it.
     */
    private int goodsId;
    /**
     * Null until the item observer first fires, so handlers that open sheets or buy check it
     * first.
     */
    private ShopItemBean.ResultDTO shopItem;
    private WeChatShareUtils weChatShareUtils;
    /**
     * Size of the loaded comment list, passed to the comment screen as "nums"; stays 0 if comments
     * fail to load.
     */
    private int commentSize = 0;
    /**
     * Empty means no resolved SKU. Each item delivery sets it to the item's default SKU, each tag
     * click clears it, and it is set again only when the chosen values share exactly one SKU.
     */
    private String skuCode = "";

    /**
     * Kept between 1 and the stock by the sheet's +/- buttons and reset to 1 whenever a new spec
     * tag is picked; it is not reset when the sheet is reopened.
     */
    private int quantity = 1;

    /**
     * Views from the most recently inflated bottom sheet; they stay null until showBottomStatus
     * first runs, which the item observer checks before updating them.
     */
    private TextView tv_num;

    private TextView tv_price_bt;
    private TextView tv_nums_bt;
    /**
     * Spec values of the item's default SKU, rebuilt on each item delivery; SizeAdapter uses it to
     * preselect tags.
     */
    private List<String> listName;
    private AppCompatButton btn_buy;
    private SizeAdapter sizeAdapter;
    private TextView tv_type;
    /**
     * Set once a SKU detail request is made; from then on the item observer leaves the sales label
     * as it was first shown.
     */
    private boolean dataRefresh = false;
    // 选择的标签
    private Map<String, Integer> selMap = new HashMap<>();
    /**
     * Spec values collected for the current selection, in group order; duplicates are dropped only
     * when displayed.
     */
    private List<String> selString = new ArrayList<>();
    /**
     * Maps a spec-group row position to its chosen child index; preselection and clicks fill it,
     * and showBottomStatus does not clear it, so choices survive reopening the sheet.
     */
    private Map<Integer, Integer> setPosition = new HashMap<>();
    private StringBuffer sbSel = new StringBuffer();

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {


        // Without an extras bundle there is no goods id to load, so the screen closes at once.
        if (bundle == null) {
            finish();
            return;
        }
        // Registers the share helper before any share entry can call shareUrl.
        weChatShareUtils = new WeChatShareUtils(this);
        weChatShareUtils.register();
        goodsId = bundle.getInt(Constant.ID);
        // Keeps a direct reference so setBanner and onDestroy can drive the carousel.
        banner = binding.ivGoodImg;
        initClick();
    }

    private void initClick() {
        // Service sheet lists the item's labels, or two fixed default labels when the item or its
        // label list is not loaded yet.
        binding.reServer.setOnClickListener(v -> {
            BottomSheetDialog root = new BottomSheetDialog(this, R.style.BottomSheetDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_server, null);
            RecyclerView label = view.findViewById(R.id.re_label);
            LabelListAdapter labelListAdapter = new LabelListAdapter();
            label.setLayoutManager(new LinearLayoutManager(this));
            label.setAdapter(labelListAdapter);
            if (shopItem != null && shopItem.getLabelList() != null) {
                labelListAdapter.submitList(shopItem.getLabelList());
            } else {
                List<ShopItemBean.ResultDTO.LabelListDTO> list = new ArrayList<>();
                ShopItemBean.ResultDTO.LabelListDTO one = new ShopItemBean.ResultDTO.LabelListDTO();
                one.setLabelName("包邮");
                one.setLabelDesc("该商品属于包邮产品");
                ShopItemBean.ResultDTO.LabelListDTO two = new ShopItemBean.ResultDTO.LabelListDTO();
                two.setLabelName("48小时内发货");
                two.setLabelDesc("现在付款，48小时内发货");
                list.add(one);
                list.add(two);
                labelListAdapter.submitList(list);
            }
            root.setContentView(view);
            root.show();
        });

        // Buying needs a login and a loaded item; the default SKU is bought directly only when no
        // group offers a real choice, otherwise the spec sheet opens.
        binding.btnBuy.setOnClickListener(v -> {

            if (isLogin() && shopItem != null) {
                // Expects at least one spec group. One group with one child is bought immediately
                // with the default skuCode.
                if (shopItem.getSpecGroup().size() == 1 && shopItem.getSpecGroup().get(0).getChildren().size() == 1) {

                    viewModel.buyNow(shopItem.getShopId(), skuCode, shopItem.getSupplierId(), quantity, "BUY_NOW");

                } else {
                    // With no SKU known, the user must choose one in the sheet.
                    if (TextUtils.isEmpty(skuCode)) {
                        showBottomStatus();
                    } else {
                        // Any group with more than one child forces the sheet even when a SKU is
                        // set. For example, colour (2 choices) plus size (1 choice) always opens
                        // the sheet.
                        for (ShopItemBean.ResultDTO.SpecGroupDTO specGroupDTO : shopItem.getSpecGroup()) {

                            if (specGroupDTO.getChildren().size() > 1) {
                                showBottomStatus();
                                return;
                            }

                        }
                        viewModel.buyNow(shopItem.getShopId(), skuCode, shopItem.getSupplierId(), quantity, "BUY_NOW");
                    }


                }
            }
        });
        binding.reStats.setOnClickListener(v -> {
            showBottomStatus();
        });
        // Opens the customer-service chat page in the in-app web view.
        binding.linCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebData webData = new WebData("在线客服", "https://ykf-webchat03.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=http://1&urlTitle=示例商城&language=ZHCN&otherParams={\"agent\":\"\",\"peerId\":\"\"}");
                Bundle bundle = new Bundle();
                bundle.putParcelable(Constant.DATA, webData);
                Intent intent = new Intent(OldShopDetailActivity.this, WebViewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Starts MainFragment with ID 1 using NEW_TASK and CLEAR_TOP, then finishes every activity
        // ActivityUtil tracks.
        binding.linHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OldShopDetailActivity.this, MainFragment.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.ID, 1);
                intent.putExtras(bundle);
                startActivity(intent);
                ActivityUtil.getInstance().finishAllActivity();
            }
        });
        // Opens the full comment list with the goods id and the count shown here.
        binding.conCom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.ID, goodsId);
                bundle.putInt("nums", commentSize);
                startToActivity(ShopCommentActivity.class, bundle);
            }
        });
        // Shares from the item bound to the layout; each entry sends the first image URL, a fixed
        // caption and the goods name, with type 1 for the friends entry and 0 for the chat entry.
        binding.ivShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (binding.getItem() != null) {
                    ShareDialogView shareDialogView = new ShareDialogView(OldShopDetailActivity.this, binding.getItem());
                    shareDialogView.show();

                    shareDialogView.getLin_friend().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            weChatShareUtils.shareUrl(1, OldShopDetailActivity.this, binding.getItem().getImageList().get(0).getImgUrl(), "#发现好物，快来看看", binding.getItem().getGoodsName());
                        }
                    });
                    shareDialogView.getLin_wechat().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            weChatShareUtils.shareUrl(0, OldShopDetailActivity.this, binding.getItem().getImageList().get(0).getImgUrl(), "#发现好物，快来看看", binding.getItem().getGoodsName());
                        }
                    });
                } else {
                    Toasty.error(OldShopDetailActivity.this, "获取商品分享信息异常").show();
                }
            }
        });
    }


    /**
     * 底部价格选择
     */
    private void showBottomStatus() {
        // Each call builds a fresh sheet and rebinds the view fields to it, so later observer
        // updates reach only the newest sheet; selMap and selString start empty each time.
        if (shopItem == null) return;
        selMap.clear();
        selString.clear();
        sbSel.delete(0, sbSel.length());
        BottomSheetDialog root = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_status, null);
        ImageView iv_order = view.findViewById(R.id.iv_order);
        LinearLayout lin_close = view.findViewById(R.id.lin_close);
        tv_price_bt = view.findViewById(R.id.tv_price);
        tv_nums_bt = view.findViewById(R.id.tv_nums);
        tv_num = view.findViewById(R.id.tv_num);
        TextView tv_add = view.findViewById(R.id.tv_add);
        TextView tv_sub = view.findViewById(R.id.tv_sub);
        btn_buy = view.findViewById(R.id.btn_buy);
        tv_type = view.findViewById(R.id.tv_type);
        // Starts from the specification text already shown on the page.
        tv_type.setText(binding.tvSpecification.getText().toString());

        lin_close.setOnClickListener(v -> {
            root.dismiss();
        });
        RecyclerView re_type = view.findViewById(R.id.re_type);
        sizeAdapter = new SizeAdapter();
        re_type.setLayoutManager(new LinearLayoutManager(this));
        re_type.setAdapter(sizeAdapter);

        Glide.with(this).load(shopItem.getImageList().get(0).getImgUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).placeholder(R.drawable.radius8_white).into(iv_order);
        // sellPriceDesc must be a numeric string, because BigDecimal throws NumberFormatException
        // otherwise. The total is quantity × price, e.g. "19.90" × 3 gives "59.70" with scale
        // kept.
        BigDecimal sellPrice = new BigDecimal(shopItem.getSellPriceDesc());
        tv_num.setText(String.valueOf(quantity));
        tv_price_bt.setText(new BigDecimal(quantity).multiply(sellPrice).toString());
        tv_nums_bt.setText(String.format("库存%s件", shopItem.getStockNum()));
        // With zero stock the counter shows 0 and the sheet's buy button is disabled and
        // relabelled as sold out.
        if (shopItem.getStockNum() == 0) {
            tv_num.setText("0");
            btn_buy.setEnabled(false);
            btn_buy.setBackgroundResource(R.drawable.gradient_login_btn_80);
            btn_buy.setText("商品已售罄");
        }
        // One row per spec group; binding the rows preselects tags from listName.
        sizeAdapter.submitList(shopItem.getSpecGroup());
        selectValue();
        tv_add.setOnClickListener(v -> {
            BigDecimal sellPrice1 = new BigDecimal(shopItem.getSellPriceDesc());
            // Caps the count at stock. For example, with stock 5 and quantity 5 the label stays 5
            // and the total is recomputed unchanged.
            if (quantity >= shopItem.getStockNum()) {
                tv_num.setText(String.valueOf(shopItem.getStockNum()));
            } else {
                tv_num.setText(String.valueOf(++quantity));

            }
            BigDecimal bigDecimal = sellPrice1.multiply(new BigDecimal(String.valueOf(quantity)));
            tv_price_bt.setText(bigDecimal.toString());
        });
        tv_sub.setOnClickListener(v -> {
            // Floor of 1; the total is still recomputed from the current quantity.
            if (quantity == 1) {
                tv_num.setText("1");


            } else {
                tv_num.setText(String.valueOf(--quantity));

            }
            BigDecimal bigDecimal = new BigDecimal(shopItem.getSellPriceDesc()).multiply(new BigDecimal(String.valueOf(quantity)));
            tv_price_bt.setText(bigDecimal.toString());
        });
        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orders with whatever skuCode and quantity hold at the moment of the click, then
                // closes the sheet.
                viewModel.buyNow(shopItem.getShopId(), skuCode, shopItem.getSupplierId(), quantity, "BUY_NOW");
                root.dismiss();
            }
        });
        root.setContentView(view);

        root.show();

    }

    /**
     * 尺码
     */
    public class SizeAdapter extends BaseQuickAdapter<ShopItemBean.ResultDTO.SpecGroupDTO, QuickViewHolder> {
        @Override
        protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, ShopItemBean.ResultDTO.SpecGroupDTO bean) {
            holder.setText(R.id.tv_title, bean.getName());
            TagFlowUnCheckLayout flowlayout = holder.getView(R.id.flowlayout);
            flowlayout.setAdapter(new TagAdapter<ShopItemBean.ResultDTO.SpecGroupDTO.ChildrenDTO>(bean.getChildren()) {
                @Override
                public View getView(FlowLayout parent, int position, ShopItemBean.ResultDTO.SpecGroupDTO.ChildrenDTO myFlowBean) {
                    TextView textView = (TextView) LayoutInflater.from(SizeAdapter.this.getContext()).inflate(R.layout.item_flow_ra8, flowlayout, false);
                    textView.setText(myFlowBean.getName());
                    return textView;
                }
            });
            // Preselects the child whose name matches a default SKU value and records it in
            // setPosition; if several match, the last one wins.
            for (int i = 0; i < bean.getChildren().size(); i++) {
                ShopItemBean.ResultDTO.SpecGroupDTO.ChildrenDTO childrenDTO = bean.getChildren().get(i);
                for (String n : listName) {
                    if (TextUtils.equals(childrenDTO.getName(), n)) {
                        flowlayout.setCurrentPositon(i);
                        setPosition.put(position, i);
                    }
                }
            }
            flowlayout.setOnTagClickListener(new TagFlowUnCheckLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int pos, FlowLayout parent) {
                    // A new click invalidates the previous SKU until the full selection is
                    // resolved again.
                    sbSel.delete(0, sbSel.length());
                    skuCode = "";

                    setPosition.put(position, pos);
                    selString.clear();
                    // Resolution runs once every group has an entry; the index loop works because
                    // setPosition keys are adapter positions 0..n-1.
                    if (setPosition != null && setPosition.size() == shopItem.getSpecGroup().size()) {
                        List<String> list = new ArrayList<>();
                        for (int index = 0; index < setPosition.size(); index++) {
                            // Collects every SKU code under each group's chosen child. For
                            // example, red → {A, B} and L → {B, C} gives A, B, B, C.
                            for (ShopItemBean.ResultDTO.SpecGroupDTO.ChildrenDTO.SpecListDTOX specBean : shopItem.getSpecGroup().get(index).getChildren().get(setPosition.get(index)).getSpecList()) {
                                list.add(specBean.getGoodsSkuCode());
                                selString.add(specBean.getSpecValue());
                            }
                        }

                        Map<String, Integer> map = new HashMap<>();
                        for (String str : list) {
                            map.put(str, map.getOrDefault(str, 0) + 1);
                        }
                        // 每个规格组都包含的SKU即为选中的SKU
                        for (Map.Entry<String, Integer> entry : map.entrySet()) {
                            // A code counted once per group belongs to every chosen value. With
                            // two groups, the counts A1, B2, C1 pick B; if several codes qualify,
                            // the last one the HashMap iterates wins.
                            if (entry.getValue() == shopItem.getSpecGroup().size()) {
                                skuCode = entry.getKey();
                            }
                        }
                        // A new SKU may have different stock, so the count restarts at 1.
                        quantity = 1;
                        tv_num.setText(String.valueOf(quantity));
                        // SKU details are requested only for a resolved code, which also stops the
                        // observer from touching the sales label again.
                        if (!TextUtils.isEmpty(skuCode)) {
                            dataRefresh = true;
                            viewModel.productSkuDetail(shopItem.getShopId(), shopItem.getSupplierId(), skuCode);
                        }

                        // List.toString gives "[red, L]", and stripping the brackets leaves "red,
                        // L" for both the sheet and the page label.
                        List<String> distinctList = selString.stream().distinct().collect(Collectors.toList());
                        tv_type.setText(distinctList.toString().replace("[", "").replace("]", ""));
                        binding.tvSpecification.setText(distinctList.toString().replace("[", "").replace("]", ""));
                    } else {

                        // Fallback while setPosition is incomplete: choices are keyed by group
                        // name in selMap.
                        String name = bean.getName();
                        selMap.put(name, pos);
                        if (selMap != null && selMap.size() == shopItem.getSpecGroup().size()) {
                            List<String> list = new ArrayList<>();
                            for (int index = 0; index < selMap.size(); index++) {
                                // Looks a group's choice up by the spec name of its first child's
                                // first spec entry, so it relies on that name equalling the group
                                // name used as the selMap key.
                                String specName = shopItem.getSpecGroup().get(index).getChildren().get(0).getSpecList().get(0).getSpecName();
                                for (ShopItemBean.ResultDTO.SpecGroupDTO.ChildrenDTO.SpecListDTOX specBean : shopItem.getSpecGroup().get(index).getChildren().get(selMap.get(specName)).getSpecList()) {
                                    list.add(specBean.getGoodsSkuCode());
                                    selString.add(specBean.getSpecValue());
                                }
                            }
                            Map<String, Integer> map = new HashMap<>();
                            for (String str : list) {
                                map.put(str, map.getOrDefault(str, 0) + 1);
                            }
                            // 每个规格组都包含的SKU即为选中的SKU
                            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                                if (entry.getValue() == shopItem.getSpecGroup().size()) {
                                    skuCode = entry.getKey();
                                }
                            }
                            quantity = 1;
                            tv_num.setText(String.valueOf(quantity));
                            if (!TextUtils.isEmpty(skuCode)) {
                                dataRefresh = true;
                                viewModel.productSkuDetail(shopItem.getShopId(), shopItem.getSupplierId(), skuCode);
                            }
                            // Unlike the main branch, only the sheet's label is updated here, not
                            // the page's specification text.
                            List<String> distinctList = selString.stream().distinct().collect(Collectors.toList());
                            tv_type.setText(distinctList.toString().replace("[", "").replace("]", ""));
                        }
                    }


                    return false;
                }
            });
        }

        @NonNull
        @Override
        protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            // Each spec-group row uses the adapter_size layout, which holds the title and the flow
            // layout.
            return new QuickViewHolder(R.layout.adapter_size, parent);
        }
    }


    @Override
    protected void initView() {
        // Strikes through the old price once; the value itself comes from the data binding.
        binding.tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Both queries use goodsId, so it must already be set from the extras; the results arrive
        // through the observers in initData.
        viewModel.queryShopById(goodsId);
        RequestComment requestBean = new RequestComment();
        requestBean.setProductId(String.valueOf(goodsId));
        viewModel.queryShopComment(requestBean);
    }

    @Override
    protected void initData() {
        viewModel.getItemLiveData().observe(this, new Observer<ShopItemBean.ResultDTO>() {
            @Override
            public void onChanged(ShopItemBean.ResultDTO shopItemBean) {
                // A null item means the product cannot be shown, so the user gets an error toast
                // and the screen closes.
                if (shopItemBean == null) {
                    Toasty.error(OldShopDetailActivity.this, "无此商品信息").show();
                    finish();
                    return;
                }
                if (!dataRefresh) {
                    // Sales under 10 hide the label, but its text is still set so it is ready if
                    // shown later.
                    if (shopItemBean.getSalesVolume() < 10) {
                        binding.tvSale.setVisibility(View.INVISIBLE);
                    }
                    binding.tvSale.setText("已售" + shopItemBean.getSalesVolume());
                }
                setTVTitle(shopItemBean.getGoodsName());
                binding.setItem(shopItemBean);
                // 先放视频，再放图片
                List<MyBannerBean> myBannerBeanList = new ArrayList<>();
                for (ShopItemBean.ResultDTO.VideoListDTO videoListDTO : shopItemBean.getVideoList()) {
                    myBannerBeanList.add(new MyBannerBean(videoListDTO.getVideoUrl(), 1));
                }
                for (ShopItemBean.ResultDTO.ImageListDTO imageListDTO : shopItemBean.getImageList()) {
                    myBannerBeanList.add(new MyBannerBean(imageListDTO.getImgUrl(), 0));
                }
                // Videos are marked with type 1 and images with type 0 for the banner adapter.
                setBanner(myBannerBeanList);
                setWebview(shopItemBean.getDescDetail());

                if (shopItemBean.getLabelList() != null) {

                    // Labels are joined with four spaces; without a label list a fixed default
                    // text is shown.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (ShopItemBean.ResultDTO.LabelListDTO dto : shopItemBean.getLabelList()) {
                        stringBuffer.append(dto.getLabelName()).append("    ");
                    }
                    binding.tvServer.setText(stringBuffer.toString());
                } else {
                    binding.tvServer.setText("包邮 48小时内发货");
                }
                shopItem = shopItemBean;
                // The red-packet row is only ever made visible here, never hidden again.
                if (shopItem.getRedPacketAmt() > 0) {
                    binding.linHb.setVisibility(View.VISIBLE);
                }
                skuCode = shopItemBean.getGoodsSkuCode();
                listName = new ArrayList<>();
                // Removes the goods name from the SKU name to leave the spec part. For example,
                // "Tee red L" with name "Tee" gives " red L".
                binding.tvSpecification.setText(shopItemBean.getGoodsSkuName().replace(shopItemBean.getGoodsName(), ""));
                // Collects the spec values whose SKU code equals the default SKU; SizeAdapter
                // matches children against them by name.
                for (ShopItemBean.ResultDTO.SpecGroupDTO specGroupDTO : shopItemBean.getSpecGroup()) {
                    for (ShopItemBean.ResultDTO.SpecGroupDTO.ChildrenDTO childrenDTO : specGroupDTO.getChildren()) {
                        for (ShopItemBean.ResultDTO.SpecGroupDTO.ChildrenDTO.SpecListDTOX specListDTO : childrenDTO.getSpecList()) {
                            if (TextUtils.equals(skuCode, specListDTO.getGoodsSkuCode())) {
                                listName.add(specListDTO.getSpecValue());
                            }
                        }
                    }

                }

                if (shopItem.getStockNum() == 0) {
                    binding.btnBuy.setEnabled(false);
                    binding.btnBuy.setBackgroundResource(R.drawable.gradient_login_btn_80);
                    // tv_num is non-null once a sheet has been built, and btn_buy is assigned in
                    // the same call, so both exist here.
                    if (tv_num != null) {
                        tv_num.setText("0");
                        btn_buy.setEnabled(false);
                        btn_buy.setBackgroundResource(R.drawable.gradient_login_btn_80);
                        btn_buy.setText("商品已售罄");
                    }
                } else {
                    binding.btnBuy.setEnabled(true);
                    binding.btnBuy.setBackgroundResource(R.drawable.gradient_12_red);
                }
                // Shows the unit price; the tag click has already reset quantity to 1, so this
                // equals the total for the new SKU.
                if (tv_price_bt != null) {
                    tv_price_bt.setText(shopItem.getSellPriceDesc());
                    tv_nums_bt.setText(String.format("库存%s件", shopItem.getStockNum()));
                }
            }
        });

        viewModel.getCommentLiveData().observe(this, goodsCommentBean -> {
            // The comment section appears only for code 200 with a non-null result list, and is
            // hidden otherwise.
            if (goodsCommentBean.getCode() == 200 && goodsCommentBean.getResult().getResults() != null) {
                List<GoodsCommentBean.ResultDTO.ResultsDTO> comlist = goodsCommentBean.getResult().getResults();
                binding.conCom.setVisibility(View.VISIBLE);
                commentSize = comlist.size();
                binding.tvComNum.setText(String.format("商品评价(%s)", comlist.size()));
                List<String> tagList = new ArrayList<>();
                // Tag row: all (with count), with images, and follow-ups.
                tagList.add(String.format("全部(%s)", comlist.size()));
                tagList.add("有图");
                tagList.add("追加");
                binding.comTag.setAdapter(new TagAdapter<String>(tagList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView textView = (TextView) LayoutInflater.from(OldShopDetailActivity.this).inflate(R.layout.item_flow, binding.comTag, false);
                        textView.setText(s);
                        return textView;
                    }
                });
            } else {
                binding.conCom.setVisibility(View.GONE);
            }


        });
        viewModel.getBuyNowLiveData().observe(this, new Observer<BuyNowInfoBean>() {
            @Override
            public void onChanged(BuyNowInfoBean myBean) {
                // On 200 the payment screen gets the SKU, shop, supplier, quantity and whether the
                // item carries a red packet; on 401 flushModel.getFlush is called; any other code
                // shows the server message.
                switch (myBean.getCode()) {
                    case 200:
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsSkuCode", skuCode);
                        bundle.putInt("shopId", shopItem.getShopId());
                        bundle.putInt("supplierId", shopItem.getSupplierId());
                        bundle.putInt("quantity", quantity);
                        bundle.putBoolean("isRP", shopItem.getRedPacketAmt() > 0);
                        startToActivity(ReparePayActivity.class, bundle);
                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(OldShopDetailActivity.this, myBean.getMessage()).show();
                        break;
                }
            }
        });
    }

    private void selectValue() {

    }

    private void setWebview(String html) {
        // Fits the description to the screen width with zoom enabled, and allows JavaScript inside
        // the description.
        WebSettings webSettings = binding.webHtml.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);

        // Wraps the HTML fragment in a full page whose CSS scales images to the view width.
        String data = "<html><head><style>img{max-width:100%; height:auto;} body{width:100%; margin:0; padding:0;}</style>";
        data += "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"></head><body>";
        data += html;
        data += "</body></html>";
        // A null base URL means the fragment is loaded with no origin of its own.
        binding.webHtml.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    private void setBanner(List<MyBannerBean> newsList) {
        // Stops any previous loop before the adapter is replaced on a repeated delivery.
        banner.stop();
        videoBannerAdapter = new MediaVideoBannerAdapter(this, newsList, new MediaVideoBannerAdapter.OnBannerVideoPlayListener() {
            @Override
            public void onVideoPlayStart() {
                // While a video plays, auto-loop is turned off so the banner does not slide away
                // mid-playback; it is restored when playback completes.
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
        // Slides advance every 4000 ms while looping.
        banner.setAdapter(videoBannerAdapter)
                .setIndicator(new CircleIndicator(this))
                .setIndicatorGravity(1)
                .setIndicator(new CircleIndicator(this))
                .setLoopTime(4000L);
        banner.setScrollBarFadeDuration(1000);
        banner.setIndicatorSelectedColor(Color.WHITE);
        banner.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any player still held by Jzvd when the screen is destroyed, then destroys the
        // carousel if it was set.
        Jzvd.releaseAllVideos();
        if (banner != null) {
            banner.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops video playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}

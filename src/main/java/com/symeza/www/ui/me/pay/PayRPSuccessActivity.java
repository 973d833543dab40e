/*
 * Shows the result of a paid order and lets the payer split the attached red packet into shares
 * and send it as a chat message to friends or groups. onCreate reads the order from the launch
 * extras and, after a 1 s delay, asks the view model for the red packet; the three observers in
 * initData react to the red packet info, the share config and the accepted share count. Pressing
 * btnSend fills sList with friends and groups, then either opens the share-count dialog or, once
 * setNum is true, the share sheet. rt, count, rpExpiryTime and sList are shared state read later
 * by sendRP and the sheets. The IM SDK fills sList through asynchronous callbacks, while the
 * sheets read it after fixed postDelayed waits rather than from those callbacks.
 */
package com.symeza.www.ui.me.pay;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.symeza.www.bean.CheckPayBean;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivityRpPaySuccessBinding;
import com.symeza.www.im.bean.RedPackageMessage;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ActivityUtil;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.redpackage.adapter.ShareFriend2Adapter;
import com.symeza.www.ui.redpackage.adapter.ShareFriendAdapter;
import com.symeza.www.ui.redpackage.bean.RPConfigBean;
import com.symeza.www.ui.redpackage.bean.RPInfoBean;
import com.symeza.www.ui.redpackage.bean.RedPackageBean;
import com.symeza.www.ui.redpackage.bean.ShareFriendBean;
import com.symeza.www.ui.web.DYHWebView2Activity;
import com.symeza.www.ui.web.DYHWebViewActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.DrawableUtils;
import com.symeza.www.utils.FileUtils;
import com.symeza.www.utils.ImageSaveUtil;
import com.symeza.www.utils.QrCodeUtils;
import com.symeza.www.utils.WeChatShareUtils;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.symeza.www.widget.dialog.HexiaoDialog;
import com.symeza.www.widget.dialog.RPSetDialogView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.IMCenter;
import io.rong.imkit.explainpermissions.ExplainBean;
import io.rong.imkit.explainpermissions.ExplainPermissionsUtil;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.FriendInfo;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.PagingQueryOption;
import io.rong.imlib.model.PagingQueryResult;
import io.rong.imlib.model.QueryFriendsDirectionType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付成功
 */
public class PayRPSuccessActivity extends BaseActivity<PaySuccessViewModel, ActivityRpPaySuccessBinding> {
    /**
     * Order result from the launch extras; it is bound to the layout and supplies the name shown
     * in tvName.
     */
    private CheckPayBean.ResultDTO item;
    /**
     * Red packet details from a 200 response of getRpInfo. It stays null until one arrives, and
     * stays null in the group-rule case in onCreate; sendRP returns early while it is null.
     */
    private RPInfoBean.ResultDTO rt;
    /**
     * Counts 200 responses that came back with an empty result. The initial request plus two
     * retries gives three requests at most: null makes times 1 and retries, null makes it 2 and
     * retries, null makes it 3 and gives up.
     */
    private int times = 0;
    /**
     * Set once the server accepts the share count; after that btnSend skips the config and count
     * dialog and goes straight to the share sheet.
     */
    private boolean setNum = false;
    /**
     * Share count as typed in showShareSpDialog; it is written into every sent message's expansion
     * under "count" and is "0" until a count is accepted.
     */
    private String count = "0";
    /**
     * Expiry returned with the accepted share count, sent under "expiryTime"; empty until then.
     */
    private String rpExpiryTime = "";

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {

        if (bundle != null) {
            item = (CheckPayBean.ResultDTO) bundle.getSerializable(Constant.DATA);
            binding.setItem(item);
            // Constant.ID 1 shows the shop name and any other value the item description; the same
            // key chooses the order page in the btnOrder handler.
            if (bundle.getInt(Constant.ID) == 1) {
                binding.tvName.setText(item.getShopName());
            } else {
                binding.tvName.setText(item.getItemDesc());
            }
            // With rpGroup true and redPacketRule 2 (the rule defaults to 1 when missing), the red
            // packet area is hidden and no red packet is requested, so rt stays null and only the
            // order button is offered.
            if (this.bundle.getBoolean("rpGroup", false) && this.bundle.getInt("redPacketRule", 1) == 2) {
                binding.conRp.setVisibility(View.GONE);
                binding.btnOrder.setVisibility(View.VISIBLE);
                new HexiaoDialog(this).show();
            } else {
                // The first red packet request runs 1 s after creation; the retries in the
                // initData observer reuse the same tradeNo.
                new Handler().postDelayed(() -> viewModel.getRpInfo(bundle.getString("tradeNo")), 1000);
            }
        }
        // The toolbar back button goes through enterHome, the same path as the hardware back key
        // in onKeyDown.
        binding.reComonBar.linBack.setOnClickListener(v -> enterHome());
        binding.btnOrder.setOnClickListener(v -> {
            // The conditions read the launch extras, because the local Bundle named bundle is
            // declared only inside each branch. ID 1 or 3 opens the store order list, ID 2 opens
            // the mall order list in the second web activity, and any other value does nothing.
            if (bundle.getInt(Constant.ID) == 1 || bundle.getInt(Constant.ID) == 3) {
                WebData data = new WebData("全部订单",
                        getString(R.string.commonLife) + "/shopUserHome/views/storeOrder/storeOrderList?type=all");
                Bundle bundle = new Bundle();
                bundle.putParcelable(Constant.DATA, data);
                startToActivity(DYHWebViewActivity.class, bundle);
            } else if (bundle.getInt(Constant.ID) == 2) {
                WebData data = new WebData("全部订单",
                        getString(R.string.commonMall) + "/shopUserHome/views/shopOrder/shopOrderList?tabIndex=all");
                Bundle bundle = new Bundle();
                bundle.putParcelable(Constant.DATA, data);
                startToActivity(DYHWebView2Activity.class, bundle);
            }
        });
        // Loads friends and groups with the loading dialog; its delayed follow-up then decides
        // between the count dialog and the share sheet.
        binding.btnSend.setOnClickListener(v -> getShareData(true));
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        super.initData();
        // A 401 hands off to flushModel.getFlush() without repeating the request here; any code
        // other than 200 or 401 shows the server message and closes the activity.
        viewModel.getRpInfoLiveData().observe(this, data -> {
            switch (data.getCode()) {
                case 200: {
                    rt = data.getResult();
                    if (rt != null) {//显示对应数据
                        // The title reads shop name, then the joining character, then category
                        // name; tvRpMoney holds the amount as text, which showShareSpDialog parses
                        // back into a number.
                        binding.tvRpName.setText(rt.getOrderShopName() + "的" + rt.getCategoryName());
                        binding.tvRpMoney.setText(String.valueOf(rt.getAmount()));
                    } else {
                        times = times + 1;
                        if (times < 3) {
                            viewModel.getRpInfo(bundle.getString("tradeNo"));
                        } else {
                            Toasty.error(PayRPSuccessActivity.this, "获取红包信息异常").show();
                            // Hiding btnSend after the third empty result is the only thing that
                            // keeps the share flow from starting without rt.
                            binding.btnSend.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
                case 401: {
                    flushModel.getFlush();
                    break;
                }
                default: {
                    Toasty.error(PayRPSuccessActivity.this, data.getMessage()).show();
                    finish();
                }
            }
        });
        // A config result opens the share-count dialog; errors here only show a message and the
        // activity stays open.
        viewModel.getRpConfigLiveData().observe(this, data -> {
            switch (data.getCode()) {
                case 200: {
                    if (data.getResult() != null) {
                        showShareSpDialog(data.getResult());
                    } else {
                        Toasty.error(PayRPSuccessActivity.this, "获取配置信息异常").show();
                    }
                    break;
                }
                case 401: {
                    flushModel.getFlush();
                    break;
                }
                default: {
                    Toasty.error(PayRPSuccessActivity.this, data.getMessage()).show();
                }
            }
        });
        viewModel.getSetNumLiveData().observe(this, data -> {
            switch (data.getCode()) {
                case 200: {
                    // The body for createGroup is JSON with the shop id and name from rt, an empty
                    // head URL and the current user id as sender.
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("shopId", rt.getOrderShopId());
                    map.put("shopName", rt.getOrderShopName());
                    map.put("shopHeadUrl", "");
                    map.put("redPacketSenderId", PreferencesUtils.getString(this, Constant.USERID));
                    viewModel.createGroup(new Gson().toJson(map));
                    rpExpiryTime = data.getResult().getExpiryTime();
                    setNum = true;
                    // getShareData(false) replaces sList with an empty list at once and refills it
                    // through callbacks. The check 600 ms later therefore sees entries only if the
                    // friend callback has already run; otherwise groups are queried again and the
                    // sheet opens after another 500 ms.
                    getShareData(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sList != null && !sList.isEmpty()) {
                                // getShareData(false) left its loading dialog open, so each branch
                                // dismisses it before opening the sheet.
                                dismissDialog();
                                shareBottomDialog();
                            } else {
                                getGroupList();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissDialog();
                                        shareBottomDialog();
                                    }
                                }, 500);
                            }
                        }
                    }, 600);
                    break;
                }
                case 401: {
                    flushModel.getFlush();
                    break;
                }
                default: {
                    Toasty.error(PayRPSuccessActivity.this, data.getMessage()).show();
                }
            }
        });
    }

    /**
     * Friends (type 1) and groups (type 2) for the share sheets. getShareData swaps in a new list
     * on each call and the SDK callbacks append to it; the adapters are handed this same list.
     */
    private List<ShareFriendBean> sList;
    private ShareFriend2Adapter shareFriend2Adapter;

    /**
     * Builds a new horizontal friend strip every time. Tapping an entry asks for confirmation
     * before sending; "more" opens the searchable list and the share entry opens the poster card.
     */
    private void shareBottomDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View bottomView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_share_friend_h5, null, false);
        RecyclerView reFriend = bottomView.findViewById(R.id.re_friend);
        TextView tvClose = bottomView.findViewById(R.id.tv_close);
        shareFriend2Adapter = new ShareFriend2Adapter();
        reFriend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        reFriend.setAdapter(shareFriend2Adapter);
        if (sList != null) {
            shareFriend2Adapter.submitList(sList);
        }


        tvClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.setContentView(bottomView);
        dialog.show();

        shareFriend2Adapter.setOnItemClickListener((adapter, view, position) -> {
            ShareFriendBean sItem = (ShareFriendBean) adapter.getItem(position);
            CheckDialogView checkDialog = new CheckDialogView(PayRPSuccessActivity.this);
            // The prompt names the entry by its name and falls back to its id when the name is
            // empty.
            checkDialog.setMsg(String.format("确认给%s发红包吗?", TextUtils.isEmpty(sItem.getName()) ? sItem.getId() : sItem.getName()));
            checkDialog.getBtnSure().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both the sheet and the confirmation close before sendRP, so this strip never
                    // shows an item's sent state.
                    dialog.dismiss();
                    checkDialog.dismiss();
                    sendRP(sItem);
                }
            });
            checkDialog.create();
            checkDialog.show();
        });
        bottomView.findViewById(R.id.lin_more).setOnClickListener(view -> {
            dialog.dismiss();
            shareMoreBottomDialog();
        });
        bottomView.findViewById(R.id.re_share).setOnClickListener(view -> {
            dialog.dismiss();
            shareBottomCardDialog();
        });
    }

    /**
     * Poster sheet with a QR code of the share link, a save-to-album button and three entries that
     * copy the link.
     */
    private void shareBottomCardDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View bottomView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_share_friend_h5_2, null, false);
        TextView tvClose = bottomView.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.setContentView(bottomView);
        dialog.show();
        ImageView iv_qr = bottomView.findViewById(R.id.iv_qr);
        // Called after show() so the sheet is on screen while the QR image is built on a
        // background thread.
        showQrCode(iv_qr);
        TextView tvSave = bottomView.findViewById(R.id.tv_save);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From Android Q (API 29) on, the poster is saved without a runtime permission
                // request; below it, read and write storage are requested first and a denial does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    tvSave.setVisibility(View.GONE);
                    // Captures lin_hb with 12 on each side passed to createBitmapFromView and
                    // saves it as a JPEG at quality 80; a null Uri is reported as failure. tvSave
                    // is hidden during the capture and shown again afterwards.
                    Bitmap bitmap = DrawableUtils.createBitmapFromView(bottomView.findViewById(R.id.lin_hb), 12, 12, 12, 12);
                    android.net.Uri file = ImageSaveUtil.saveAlbum(PayRPSuccessActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 80, true);
                    if (file != null) {
                        Toasty.success(PayRPSuccessActivity.this, "海报保存至相册成功").show();
                    } else {
                        Toasty.error(PayRPSuccessActivity.this, "海报保存至相册失败").show();
                    }
                    tvSave.setVisibility(View.VISIBLE);
                } else {
                    ExplainPermissionsUtil.requestPermissions(PayRPSuccessActivity.this, ExplainPermissionsUtil.Intercept.LOW, granted -> {
                        if (granted) {
                            tvSave.setVisibility(View.GONE);
                            Bitmap bitmap = DrawableUtils.createBitmapFromView(bottomView.findViewById(R.id.lin_hb), 12, 12, 12, 12);
                            android.net.Uri file = ImageSaveUtil.saveAlbum(PayRPSuccessActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 80, true);
                            if (file != null) {
                                Toasty.success(PayRPSuccessActivity.this, "海报保存至相册成功").show();
                            } else {
                                Toasty.error(PayRPSuccessActivity.this, "海报保存至相册失败").show();
                            }
                            tvSave.setVisibility(View.VISIBLE);
                        }
                    }, new ExplainBean[]{new ExplainBean("存储权限说明", "获取本地文件存储权限，用于往相册保存海报图片！", Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)});

                }

            }
        });

        // lin_wechat and lin_friend both put the share link (the redShare string followed by the
        // order number) on the clipboard and then call WeChatShareUtils.openWX; iv_copy only
        // copies and confirms with a toast.
        bottomView.findViewById(R.id.lin_wechat).setOnClickListener(view -> {
            copyText(getString(R.string.redShare) + rt.getOrderNo());
            WeChatShareUtils.openWX(this);
        });
        bottomView.findViewById(R.id.iv_copy).setOnClickListener(view -> {
            copyText(getString(R.string.redShare) + rt.getOrderNo());
            Toasty.success(this, "复制分享链接成功").show();
        });
        bottomView.findViewById(R.id.lin_friend).setOnClickListener(view -> {
            copyText(getString(R.string.redShare) + rt.getOrderNo());
            WeChatShareUtils.openWX(this);
        });

    }

    /**
     * Replaces the primary clip with plain text labelled "Copied Text".
     */
    private void copyText(String str) {
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Copied Text", str);
        clipboard.setPrimaryClip(clipData);
    }

    /**
     * Stays null until the "more" sheet is first opened; sendRP's success callback refreshes it
     * when it exists.
     */
    private ShareFriendAdapter shareFriendAdapter;

    /**
     * Searchable vertical list of the same sList entries, where each row has its own send button.
     */
    private void shareMoreBottomDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View bottomView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_share_friend, null, false);
        RecyclerView reFriend = bottomView.findViewById(R.id.re_friend);
        TextView tvClose = bottomView.findViewById(R.id.tv_close);
        AppCompatEditText edtSearch = bottomView.findViewById(R.id.edt_search);
        shareFriendAdapter = new ShareFriendAdapter();
        reFriend.setLayoutManager(new LinearLayoutManager(this));
        reFriend.setAdapter(shareFriendAdapter);
        if (sList != null) {
            shareFriendAdapter.submitList(sList);
        }


        tvClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the search reloads sList from the IM SDK and shows it again 400 ms
                // later; the same delayed step also dismisses the loading dialog that getShareData
                // opened.
                if (TextUtils.isEmpty(editable.toString())) {
                    getShareData(false);
                    new Handler().postDelayed(() -> {
                        dismissDialog();
                        shareFriendAdapter.submitList(sList);
                    }, 400);
                } else {
                    // Filters what the adapter shows now, not sList, so each keystroke narrows the
                    // previous result. Matching is a case-sensitive contains on the name, and
                    // entries with a null name are dropped.
                    List<ShareFriendBean> li = shareFriendAdapter.getItems();
                    List<ShareFriendBean> temp = new ArrayList<>();
                    for (ShareFriendBean a : li) {
                        if (a.getName() != null && a.getName().contains(editable.toString())) {
                            temp.add(a);
                        }
                    }
                    shareFriendAdapter.submitList(temp);

                }
            }
        });
        dialog.setContentView(bottomView);
        dialog.show();

        // Unlike the strip, the sheet stays open after sending, so the row can show the sent flag
        // set in sendRP's success callback.
        shareFriendAdapter.addOnItemChildClickListener(R.id.btn_send, (baseQuickAdapter, view, i) -> {
            ShareFriendBean item = (ShareFriendBean) baseQuickAdapter.getItem(i);
            CheckDialogView checkDialog = new CheckDialogView(PayRPSuccessActivity.this);
            checkDialog.setMsg(String.format("确认给%s发红包吗?", TextUtils.isEmpty(item.getName()) ? item.getId() : item.getName()));
            checkDialog.getBtnSure().setOnClickListener(view2 -> {
                checkDialog.dismiss();
                sendRP(item);
            });
            checkDialog.create();
            checkDialog.show();
        });


    }

    /**
     * Always opens the loading dialog; with showLoad false the caller must dismiss it. Friends are
     * fetched in both directions, and groups are fetched next whether the friend query succeeds or
     * fails.
     */
    private void getShareData(boolean showLoad) {
        /*
         * 分享红包********************************************************
         * */
        showDialog("请稍等");
        sList = new ArrayList<>();
        QueryFriendsDirectionType direction = QueryFriendsDirectionType.Both;
        RongCoreClient.getInstance().getFriends(direction, new IRongCoreCallback.ResultCallback<List<FriendInfo>>() {
            @Override
            public void onSuccess(List<FriendInfo> friendInfos) {
                for (FriendInfo f : friendInfos) {
                    sList.add(new ShareFriendBean(f.getUserId(), f.getPortraitUri(), f.getName(), 1, false));
                }
                // 获取群组************************************************************
                getGroupList();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                getGroupList();
            }
        });

        if (showLoad) {
            // After 1 s the dialog closes and either the share sheet opens (setNum true) or the
            // share config is requested, which leads to the count dialog.
            new Handler().postDelayed(() -> {
                dismissDialog();
                if (setNum) {
                    shareBottomDialog();
                } else {
                    viewModel.getRPConfig();
                }
            }, 1000);
        }
    }

    /**
     * Requests only the first page: up to 100 joined groups of any role (Undef), with an empty
     * page token and order false. The next page token is never followed and errors are ignored.
     */
    private void getGroupList() {
        GroupMemberRole role = GroupMemberRole.Undef;
        PagingQueryOption option = new PagingQueryOption();
        option.setCount(100);
        option.setPageToken("");
        option.setOrder(false);
        RongCoreClient.getInstance().getJoinedGroupsByRole(role, option, new IRongCoreCallback.PageResultCallback<GroupInfo>() {
            @Override
            public void onSuccess(PagingQueryResult<GroupInfo> pagingQueryResult) {
                if (pagingQueryResult.getData() != null) {
                    List<GroupInfo> infoList = pagingQueryResult.getData();
                    for (GroupInfo f : infoList) {
                        // Appends to whatever list sList points to when the callback runs, as
                        // type-2 entries keyed by group id.
                        sList.add(new ShareFriendBean(f.getGroupId(), f.getPortraitUri(), f.getGroupName(), 2, false));
                    }
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {

            }
        });
    }

    /**
     * The message carries the title "shop's category", the shop name, the order number and the red
     * packet id as a string. Type 1 goes to a private conversation and type 2 to a group; any
     * other type is refused with a toast.
     */
    private void sendRP(ShareFriendBean sItem) {
        if (rt == null) {
            return;
        }
        Message message;
        RedPackageMessage content = RedPackageMessage.obtain(String.format("%s的%s", rt.getOrderShopName(), rt.getCategoryName()), rt.getOrderShopName(), rt.getOrderNo(), String.valueOf(rt.getId()));
        if (sItem.getType() == 1) {
            message = Message.obtain(sItem.getId(), Conversation.ConversationType.PRIVATE, content);
        } else if (sItem.getType() == 2) {
            message = Message.obtain(sItem.getId(), Conversation.ConversationType.GROUP, content);
        } else {
            Toasty.error(PayRPSuccessActivity.this, "该类好友不支持发红包").show();
            return;
        }
        // The expansion is enabled before setExpansion. It tags the message with "DYH" = "RP", an
        // empty "claimed" value, and the expiry and count from the accepted share-count step.
        message.setCanIncludeExpansion(true);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("DYH", "RP");
        hashMap.put("claimed", "");
        hashMap.put("expiryTime", rpExpiryTime);//红包过期时间
        hashMap.put("count", count);//总领取数量
        message.setExpansion(hashMap);
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                // Marks the entry sent and redraws only the "more" list; the horizontal strip's
                // adapter is not refreshed.
                sItem.setSend(true);
                if (shareFriendAdapter != null) {
                    shareFriendAdapter.notifyDataSetChanged();
                }
                Toasty.success(PayRPSuccessActivity.this, "分享成功").show();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Toasty.error(PayRPSuccessActivity.this, "分享失败" + errorCode).show();
            }
        });
    }

    private void showShareSpDialog(RPConfigBean.ResultDTO resultDTO) {
        // Worked example for the hint: an amount of 10 with minAmount 0.5 gives floor(10 / 0.5 *
        // 0.8) = floor(16.0) = 16, so the hint reads "1~16". The amount is parsed from tvRpMoney's
        // text, which initData set from rt.
        Double money = Double.valueOf(binding.tvRpMoney.getText().toString());
        RedPackageBean.ResultDTO.ResultsDTO bean = new RedPackageBean.ResultDTO.ResultsDTO();
        bean.setAmount(money);
        RPSetDialogView dialog = new RPSetDialogView(this, bean);
        dialog.show();
        Integer max = (int) Math.floor(money / resultDTO.getMinAmount() * 0.8);
        dialog.getT_num().setHint("1~" + max);
        dialog.getT_tip().setText(String.format("温馨提示：每个金额最低不小于%s元", resultDTO.getMinAmount()));
        dialog.getBtn_send().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only empty input is rejected. The count is stored before setRpnum sends it with
                // the trade number, and the setNum observer handles the reply.
                String num = dialog.getT_num().getText().toString();
                if (TextUtils.isEmpty(num)) {
                    Toasty.error(PayRPSuccessActivity.this, "请输入红包数量").show();
                    return;
                }
                count = num;
                viewModel.setRpnum(bundle.getString("tradeNo"), num);
                dialog.dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to enterHome instead of simply finishing this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            enterHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts the home target with NEW_TASK and CLEAR_TOP, then asks ActivityUtil to finish all
     * activities.
     */
    private void enterHome() {
        Intent intent = new Intent(this, MainFragment.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        ActivityUtil.getInstance().finishAllActivity();
    }

    private void showQrCode(ImageView iv_qr) {
        // The file name uses the current time in milliseconds, so each poster opening writes a new
        // file under the app's file root.
        String path = FileUtils.getFileRoot(this) + File.separator
                + "qr_" + System.currentTimeMillis() + ".jpg";
        new Thread(() -> {
            // Runs off the main thread: it writes a 74 dp square QR code of the share link with
            // the app logo to the file, then decodes that file on the UI thread into the image
            // view.
            QrCodeUtils.createQRImageAuto(getString(R.string.redShare)
                            + rt.getOrderNo(),
                    DensityUtils.dp2px(74), DensityUtils.dp2px(74),
                    BitmapFactory.decodeResource(getResources(),
                            R.mipmap.logo), path);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    iv_qr.setImageBitmap(BitmapFactory.decodeFile(path));
                }
            });

        }).start();
    }
}

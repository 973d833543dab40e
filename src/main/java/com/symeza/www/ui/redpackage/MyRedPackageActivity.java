/*
 * Lists red packets page by page and lets one be sent to a friend as a private chat message.
 * Tapping send on a row stores it in clickItem; a row with status 0 first fetches the config,
 * opens RPSetDialogView for a packet count and posts it with setRpnum, and on success requests a
 * shop group, opens the friend picker and reloads page 1, while any other row opens the picker at
 * once. The picker loads friends from RongCoreClient, and sendRP attaches the packet's count and
 * expiry to the message as expansion. clickItem, count and rpExpiryTime are shared between these
 * callbacks and only hold meaning after a row tap.
 */
package com.symeza.www.ui.redpackage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.symeza.www.bean.RequestCommon;
import com.symeza.www.databinding.ActivityMyPackageBinding;
import com.symeza.www.im.bean.RedPackageMessage;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.mvvm.utils.ObjectUtils;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.redpackage.adapter.MyRedPackageAdapter;
import com.symeza.www.ui.redpackage.adapter.ShareFriendAdapter;
import com.symeza.www.ui.redpackage.bean.RedPackageBean;
import com.symeza.www.ui.redpackage.bean.ShareFriendBean;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.RPSetDialogView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.FriendInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.QueryFriendsDirectionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天扩展栏“红包”：选择我的红包发给好友
 */
public class MyRedPackageActivity extends BaseActivity<MyRedPackageViewModel, ActivityMyPackageBinding> {

    /**
     * One request object is reused and mutated for every list call; size is set once in initView
     * and only current changes afterwards.
     */
    private final RequestCommon requestCommon = new RequestCommon();
    /**
     * page is 1-based and is read again when a response arrives, to choose between replacing and
     * appending the list.
     */
    private int page = 1;
    private final int size = 10;
    private MyRedPackageAdapter adapter;
    /**
     * Set on each send-button tap and read later by the config, set-count and send callbacks, so
     * those callbacks assume a row has been tapped first.
     */
    private RedPackageBean.ResultDTO.ResultsDTO clickItem;
    /**
     * count travels as a string into the message expansion: the row's remainCount for rows that
     * skip the dialog, or the number typed in the count dialog for status 0 rows.
     */
    private String count = "0";
    /**
     * Starts empty, takes the row's expiryTime on tap, and is overwritten again with the server's
     * value after the count is set.
     */
    private String rpExpiryTime = "";

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        setTVTitle("我的红包");
    }

    @Override
    protected void initView() {
        adapter = new MyRedPackageAdapter();
        binding.re.setLayoutManager(new LinearLayoutManager(this));
        binding.re.setAdapter(adapter);
        adapter.addOnItemChildClickListener(R.id.btn_send, (a, view, position) -> {
            clickItem = a.getItem(position);
            rpExpiryTime = clickItem.getExpiryTime();
            // Captured now so that a row skipping the count dialog still sends its remaining
            // count; the value is passed through ObjectUtils.nullToZero before String.valueOf.
            count = String.valueOf(ObjectUtils.nullToZero(clickItem.getRemainCount()));
            // The null check comes first because status is an Integer, and comparing a null
            // Integer with 0 would unbox it and throw.
            if (clickItem.getStatus() != null && clickItem.getStatus() == 0) {
                //待发放：先设置红包个数
                viewModel.getRPConfig();
            } else {
                // Rows with any other status, or with none, skip configuration and go straight to
                // the friend picker.
                shareDialog();
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request so that current names the next page; for
                // example, 1 becomes 2 on the first load-more.
                page++;
                requestCommon.setCurrent(page);
                viewModel.redPacketList(requestCommon);
                // The footer closes as soon as the request is issued, not when the data comes
                // back.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to page 1 so that the observer replaces the list instead of
                // appending to it.
                page = 1;
                requestCommon.setCurrent(page);
                viewModel.redPacketList(requestCommon);
                refreshLayout.finishRefresh();
            }
        });
        // The first load uses the same object as refresh and load-more, so the size set here
        // carries over to every later request.
        requestCommon.setCurrent(page);
        requestCommon.setSize(size);
        viewModel.redPacketList(requestCommon);
    }

    @Override
    protected void initData() {
        // The switch unboxes getCode(), so a response with a null code throws NullPointerException
        // here.
        viewModel.getRpLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    // getResult() must be non-null on code 200; the list itself may be null or
                    // empty.
                    List<RedPackageBean.ResultDTO.ResultsDTO> list = bean.getResult().getResults();
                    // On page 1 the list replaces the adapter contents, and layout_empty_s is
                    // shown when ListUtils.listIsNull reports the list; on later pages a non-null
                    // list is appended and a null one is ignored.
                    if (page == 1) {
                        adapter.submitList(list);
                        if (ListUtils.listIsNull(list)) {
                            adapter.setEmptyViewEnable(true);
                            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty_s, null));
                        }
                    } else if (list != null) {
                        adapter.addAll(list);
                    }
                    break;
                // 401 is handed to flushModel.getFlush() with no toast.
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    // Any other code shows the server's message as an error toast.
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });
        viewModel.getRpConfigLiveData().observe(this, bean -> {
            if (bean.getCode() == 200 && bean.getResult() != null) {
                // clickItem is the row that was tapped before getRPConfig was called.
                RPSetDialogView dialog = new RPSetDialogView(this, clickItem);
                dialog.show();
                // maxCount is the packet amount divided by minAmount, scaled by 0.8 and floored;
                // for amount 10 and minAmount 0.5 it is floor(20 × 0.8) = 16, which gives the hint
                // "1~16". Both values are unboxed Doubles and must be non-null.
                int maxCount = (int) Math.floor(clickItem.getAmount() / bean.getResult().getMinAmount() * 0.8);
                dialog.getT_num().setHint("1~" + maxCount);
                // minAmount is formatted with %s, so it prints through Double.toString; for
                // example, 0.5 prints as "0.5".
                dialog.getT_tip().setText(String.format("温馨提示：每个金额最低不小于%s元", bean.getResult().getMinAmount()));
                dialog.getBtn_send().setOnClickListener(v -> {
                    // A null Editable counts as empty input, so the user gets the toast and the
                    // dialog stays open.
                    String text = dialog.getT_num().getText() == null ? "" : dialog.getT_num().getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        Toasty.error(this, "请输入红包数量").show();
                        return;
                    }
                    // count takes the typed text before setRpnum, so the message sent after the
                    // set-count response carries this number; the text goes to the server as the
                    // raw string.
                    count = text;
                    viewModel.setRpnum(clickItem.getOrderNo(), text);
                    // The dialog closes right away; success or failure arrives later through
                    // getSetNumLiveData.
                    dialog.dismiss();
                });
            } else if (bean.getCode() == 401) {
                flushModel.getFlush();
            } else {
                // This branch covers any code other than 200 and 401, as well as a 200 whose
                // result is null.
                Toasty.error(this, "获取配置信息异常").show();
            }
        });
        viewModel.getSetNumLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    //建店铺红包群
                    Map<String, Object> map = new HashMap<>();
                    // The group request is a JSON object built from the tapped row's shop and the
                    // current user's id read from preferences; shopHeadUrl is always sent as an
                    // empty string.
                    map.put("shopId", clickItem.getOrderShopId());
                    map.put("shopName", clickItem.getOrderShopName());
                    map.put("shopHeadUrl", "");
                    map.put("redPacketSenderId", PreferencesUtils.getString(this, Constant.USERID));
                    // The picker opens right after createGroup is requested, without waiting for
                    // its response.
                    viewModel.createGroup(new Gson().toJson(map));
                    // The expiry from this response replaces the row's value so that messages sent
                    // from the picker carry it; getResult() must be non-null here.
                    rpExpiryTime = bean.getResult().getExpiryTime();
                    shareDialog();
                    // Page 1 is reloaded so that the row's new status replaces the old list.
                    page = 1;
                    requestCommon.setCurrent(page);
                    viewModel.redPacketList(requestCommon);
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });
    }

    /**
     * 选择好友发红包
     */
    private void shareDialog() {
        // A new dialog and adapter are built on every call, so sent marks from an earlier opening
        // are not kept.
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_share_friend, null);
        RecyclerView re = view.findViewById(R.id.re_friend);
        TextView tvClose = view.findViewById(R.id.tv_close);
        ShareFriendAdapter friendAdapter = new ShareFriendAdapter();
        re.setLayoutManager(new LinearLayoutManager(this));
        re.setAdapter(friendAdapter);
        tvClose.setOnClickListener(v -> dialog.dismiss());
        friendAdapter.addOnItemChildClickListener(R.id.btn_send, (a, v, position) -> sendRP(a.getItem(position), friendAdapter));
        dialog.setContentView(view);
        // The sheet shows before the friend list arrives and fills in when getFriends returns.
        dialog.show();
        RongCoreClient.getInstance().getFriends(QueryFriendsDirectionType.Both, new IRongCoreCallback.ResultCallback<List<FriendInfo>>() {
            @Override
            public void onSuccess(List<FriendInfo> friendInfos) {
                List<ShareFriendBean> list = new ArrayList<>();
                // Each FriendInfo becomes one row built from its user id, portrait URI and name,
                // and the finished list is passed to submitList whole.
                for (FriendInfo f : friendInfos) {
                    list.add(new ShareFriendBean(f.getUserId(), f.getPortraitUri(), f.getName(), 1, false));
                }
                friendAdapter.submitList(list);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                // On failure the sheet stays open and empty, with only a toast.
                Toasty.error(MyRedPackageActivity.this, "获取好友失败").show();
            }
        });
    }

    /**
     * Sends the packet in clickItem to one friend as a private message; count and rpExpiryTime
     * must already hold the values for that packet.
     */
    private void sendRP(ShareFriendBean sItem, ShareFriendAdapter friendAdapter) {
        // The title is "<shop name>的<category name>"; for example, shop A and category B give
        // "A的B". The row's id is passed as a string.
        RedPackageMessage content = RedPackageMessage.obtain(String.format("%s的%s", clickItem.getOrderShopName(), clickItem.getCategoryName()), clickItem.getOrderShopName(), clickItem.getOrderNo(), String.valueOf(clickItem.getId()));
        Message message = Message.obtain(sItem.getId(), Conversation.ConversationType.PRIVATE, content);
        // Enables expansion on the message so that the map set below can be attached.
        message.setCanIncludeExpansion(true);
        HashMap<String, String> map = new HashMap<>();
        // All expansion values are strings: a DYH marker, claimed starting empty, and the expiry
        // and count taken from the row or the count dialog.
        map.put("DYH", "RP");
        map.put("claimed", "");
        map.put("expiryTime", rpExpiryTime);
        map.put("count", count);
        message.setExpansion(map);
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                // Success marks only this friend's row as sent, then redraws the whole list.
                sItem.setSend(true);
                friendAdapter.notifyDataSetChanged();
                Toasty.success(MyRedPackageActivity.this, "发送成功").show();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Toasty.error(MyRedPackageActivity.this, "发送失败").show();
            }
        });
    }
}

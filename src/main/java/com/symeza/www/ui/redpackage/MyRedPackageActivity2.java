/*
 * Shows the user's red-packet balance and three paged lists: own packets, packets from others, and
 * balance changes. It also lets the user hand a packet out through RongCloud messages, a copied
 * share link or a QR-code poster. Each tab switch, pull-to-refresh or load-more sends a view-model
 * request with the shared page counter, and the LiveData observers in initData fill one
 * RecyclerView, swapping its adapter for the change list. Tapping send stores the packet in
 * clickItem, then loads friends and then groups into sList. If the packet has no count yet, a
 * count must be set through the server first. The share sheets then read clickItem, count and
 * rpExpiryTime when a message or QR code is built.
 */
package com.symeza.www.ui.redpackage;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.bean.RequestCommon;
import com.symeza.www.databinding.ActivityMyPackage2Binding;
import com.symeza.www.im.bean.RedPackageMessage;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ActivityUtil;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.mvvm.utils.ObjectUtils;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.main.fragment.MineFragmentViewModel;
import com.symeza.www.ui.redpackage.adapter.MyRedPackageAdapter2;
import com.symeza.www.ui.redpackage.adapter.ShareFriend2Adapter;
import com.symeza.www.ui.redpackage.adapter.ShareFriendAdapter;
import com.symeza.www.ui.redpackage.adapter.TransactionsAdapter;
import com.symeza.www.ui.redpackage.bean.RPConfigBean;
import com.symeza.www.ui.redpackage.bean.RedPackageBean;
import com.symeza.www.ui.redpackage.bean.SendBean;
import com.symeza.www.ui.redpackage.bean.ShareFriendBean;
import com.symeza.www.ui.redpackage.bean.TransactionsBean;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.DrawableUtils;
import com.symeza.www.utils.FileUtils;
import com.symeza.www.utils.ImageSaveUtil;
import com.symeza.www.utils.QrCodeUtils;
import com.symeza.www.utils.WeChatShareUtils;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.symeza.www.widget.dialog.RPSetDialogView;
import com.symeza.www.widget.dialog.RedPackageTipDialogView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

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

public class MyRedPackageActivity2 extends BaseActivity<MyRedPackageViewModel, ActivityMyPackage2Binding> {


    /**
     * Used only for the balance: initView may call its getRPMoney and initData observes its
     * result, so it has to exist before either runs.
     */
    private MineFragmentViewModel mineFragmentViewModel;
    /**
     * Request object shared by the own-packet and change-list calls; current is rewritten to page
     * before every call, and size is set to 10 at the end of initView.
     */
    private RequestCommon requestCommon = new RequestCommon();
    /**
     * One-based page shared by all three tabs; the observers use page == 1 to decide whether to
     * replace the list or append to it.
     */
    private int page = 1;
    /**
     * Page size passed to the others'-packets request; the observers append a later page only
     * while this is above zero.
     */
    private int size = 10;
    /**
     * Index of the selected tab (0 own, 1 others', 2 changes); refresh and load-more branch on it,
     * and the records click uses it to choose which id to pass.
     */
    private int tabPosition = 0;
    private MyRedPackageAdapter2 adapter;
    private TabLayout tab;
    private TransactionsAdapter transactionsAdapter;
    /**
     * Packet whose send button was tapped last; the share dialogs, the QR code, sendRP and the
     * set-count observer all read it, and it is null until the first tap.
     */
    private RedPackageBean.ResultDTO.ResultsDTO clickItem;

    @Override
    protected void onDestroy() {
        // Stops every timer the list adapter holds so none keeps running once the screen is gone.
        super.onDestroy();
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
    }


    @Override
    protected void onCreate(View view, Bundle bundle) {
        // Runs before the view model is used, so initView and initData can rely on
        // mineFragmentViewModel being set.
        setTVTitle("我的红包");
        mineFragmentViewModel = new ViewModelProvider(this).get(MineFragmentViewModel.class);

    }

    @Override
    protected void initView() {
        // A balance passed in by the caller under Constant.DATA is shown as is; without one the
        // balance is requested and later written by the balance observer in initData.
        if (bundle != null) {
            binding.tvMyRp.setText(bundle.getString(Constant.DATA));
        }else{
            mineFragmentViewModel.getRPMoney();
        }

        tab = binding.tab;
        // Tab order fixes the positions 0, 1 and 2 that every switch below depends on.
        tab.addTab(tab.newTab().setText("我的红包"));
        tab.addTab(tab.newTab().setText("别人的红包"));
        tab.addTab(tab.newTab().setText("变动明细"));
        adapter = new MyRedPackageAdapter2();
        binding.re.setLayoutManager(new LinearLayoutManager(this));
        binding.re.setItemViewCacheSize(20);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        dividerItemDecoration.setDrawable(getDrawable(R.drawable.divider_line));
        binding.re.addItemDecoration(dividerItemDecoration);
        binding.re.setAdapter(adapter);
        transactionsAdapter = new TransactionsAdapter();
        // The info row opens a dialog with the fixed usage rules; nothing is loaded from the
        // server for it.
        binding.linInfo.setOnClickListener(v -> {
            RedPackageTipDialogView redPackageTipDialogView = new RedPackageTipDialogView(this);
            redPackageTipDialogView.setMytitle("使用规则");
            redPackageTipDialogView.setTip("1、红包可以在APP线上商城和本地生活门店使用；" + "\n\n2、红包抵扣付款金额比例是1：1；" +
                    "\n\n3、红包可以分别和微信、支付宝进行组合支付。");
            redPackageTipDialogView.show();
        });
        adapter.addOnItemChildClickListener(R.id.btn_send, new BaseQuickAdapter.OnItemChildClickListener<RedPackageBean.ResultDTO.ResultsDTO>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<RedPackageBean.ResultDTO.ResultsDTO, ?> adapter, @NonNull View view, int position) {
                // Keeps the tapped packet together with its expiry time and remaining count,
                // because sendRP later puts both values into the message expansion.
                // getShareData(true) then opens the next dialog once the friend and group lists
                // are loaded.
                clickItem = adapter.getItem(position);
                rpExpiryTime = clickItem.getExpiryTime();
                count = String.valueOf(ObjectUtils.nullToZero(clickItem.getRemainCount()));
                getShareData(true);
            }
        });

        tab.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new tab always starts again at page 1, and the running timers are cancelled
                // before the list is replaced.
                page = 1;
                tabPosition = tab.getPosition();
                if (adapter != null) {
                    adapter.cancelAllTimers();
                }
                requestCommon.setCurrent(page);
                switch (tab.getPosition()) {
                    case 0:
                        //我的红包
                        viewModel.redPacketList(requestCommon);
                        break;
                    case 1:
                        //别人的红包
                        viewModel.otherRedPacketList(PreferencesUtils.getString(MyRedPackageActivity2.this, Constant.USERID), page, size);
                        break;
                    case 2:
                        //变动明细
                        viewModel.transactions(requestCommon);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: on page 2 of the own tab, load-more sets page to 3 and
                // requestCommon.current to 3, and the observer sees page != 1 and appends the
                // results. The tab-1 call gets page and size directly rather than through
                // requestCommon.
                page = page + 1;
                requestCommon.setCurrent(page);
                switch (tabPosition) {
                    case 0:
                        //我的红包
                        viewModel.redPacketList(requestCommon);
                        break;
                    case 1:
                        //别人的红包
                        viewModel.otherRedPacketList(PreferencesUtils.getString(MyRedPackageActivity2.this, Constant.USERID), page, size);
                        break;
                    case 2:
                        //变动明细
                        viewModel.transactions(requestCommon);
                        break;

                }
                // The loading footer is closed as soon as the request is sent, not when its data
                // arrives.
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets paging to the first page of the current tab; the page-1 branch in
                // the observers then replaces the list.
                page = 1;
                requestCommon.setCurrent(page);
                refreshLayout.setEnableRefresh(true);
                switch (tabPosition) {
                    case 0:
                        //我的红包
                        viewModel.redPacketList(requestCommon);
                        break;
                    case 1:
                        //别人的红包
                        viewModel.otherRedPacketList(PreferencesUtils.getString(MyRedPackageActivity2.this, Constant.USERID), page, size);
                        break;
                    case 2:
                        //变动明细
                        viewModel.transactions(requestCommon);
                        break;

                }
                binding.refreshLayout.finishRefresh();
            }
        });
        adapter.addOnItemChildClickListener(R.id.tv_records, new BaseQuickAdapter.OnItemChildClickListener<RedPackageBean.ResultDTO.ResultsDTO>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<RedPackageBean.ResultDTO.ResultsDTO, ?> adapter, @NonNull View view, int position) {
                Bundle b = new Bundle();
                // On the own tab the packet's own id is passed; on any other tab its redPacketId
                // is passed. The order number goes along as DATA, and the screen is started with f
                // = 2.
                b.putString(Constant.ID, String.valueOf(tabPosition == 0 ? adapter.getItem(position).getId() : adapter.getItem(position).getRedPacketId()));
                b.putString(Constant.DATA, adapter.getItem(position).getOrderNo());
                b.putInt("f", 2);
                startToActivity(RPGetListActivity.class, b);
            }
        });

        transactionsAdapter.addOnItemChildClickListener(R.id.tv_copy, new BaseQuickAdapter.OnItemChildClickListener<TransactionsBean.ResultDTO.RecordsDTO>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<TransactionsBean.ResultDTO.RecordsDTO, ?> adapter, @NonNull View view, int position) {
                TransactionsBean.ResultDTO.RecordsDTO item = adapter.getItem(position);
                // Copies the change record's id to the clipboard.
                copyText(item.getId());
                Toasty.success(MyRedPackageActivity2.this, "已复制内容至粘贴板").show();
            }
        });

        binding.btnUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainFragment with Constant.ID = 2 as a new task that clears the top, then
                // asks ActivityUtil to finish all the activities it tracks.
                Intent intent = new Intent(MyRedPackageActivity2.this, MainFragment.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.ID, 2);
                intent.putExtras(bundle);
                startActivity(intent);
                ActivityUtil.getInstance().finishAllActivity();
            }
        });
        // First load on entry: own packets, page 1, ten per page, matching tab 0, which is
        // selected by default.
        requestCommon.setCurrent(1);
        requestCommon.setSize(10);
        viewModel.redPacketList(requestCommon);
    }

    private void showShareSpDialog(RPConfigBean.ResultDTO map) {
        // Lets the user choose how many parts to split the clicked packet into, bounded by the
        // server's minimum amount per part.
        RPSetDialogView dialog = new RPSetDialogView(this, clickItem);
        dialog.show();
        // The hint's upper bound is 80 % of the number of minimum-size parts, rounded down.
        // Example: amount 10 and minAmount 1 give 10 / 1 * 0.8 = 8, shown as "1~8".
        Integer maxCount = (int) Math.floor(clickItem.getAmount() / map.getMinAmount() * 0.8);
        dialog.getT_num().setHint("1~" + maxCount);
        dialog.getT_tip().setText(String.format("温馨提示：每个金额最低不小于%s元", map.getMinAmount()));
        dialog.getBtn_send().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = dialog.getT_num().getText().toString();
                // Only an empty entry is rejected here; the range appears only as a hint.
                if (TextUtils.isEmpty(text)) {
                    Toasty.error(MyRedPackageActivity2.this, "请输入红包数量").show();
                    return;
                }
                // The entered number becomes the count placed in the message expansion, and
                // setRpnum sends it for the packet's order number. The reply is handled by the
                // set-count observer in initData.
                count = text;
                viewModel.setRpnum(clickItem.getOrderNo(), text);
                dialog.dismiss();
            }
        });


    }


    /**
     * Share targets: friends first, then groups; rebuilt by every getShareData call and read by
     * both share sheets.
     */
    private List<ShareFriendBean> sList;
    /**
     * Count string placed in the message expansion; it comes from the packet's remaining count on
     * tap or from the number typed in showShareSpDialog.
     */
    private String count = "0";
    /**
     * Expiry placed in the message expansion; it comes from the packet on tap and is replaced by
     * the server's value after a successful set-count.
     */
    private String rpExpiryTime = "";

    private void sendRP(ShareFriendBean sItem) {
        // Nothing is sent if no packet has been tapped, since the message is built entirely from
        // clickItem.
        if (clickItem == null) {
            return;
        }

        // The card title is "<shop name>的<category name>", followed by the shop name, the order
        // number and the packet id as a string.
        RedPackageMessage message = RedPackageMessage.obtain(String.format("%s的%s", clickItem.getOrderShopName(), clickItem.getCategoryName()), clickItem.getOrderShopName(), clickItem.getOrderNo(), String.valueOf(clickItem.getId()));
        Message msData;
        // Type 1 targets are friends sent a private message and type 2 targets are groups; any
        // other type is refused with a toast.
        if (sItem.getType() == 1) {
            msData = Message.obtain(sItem.getId(), Conversation.ConversationType.PRIVATE, message);
        } else if (sItem.getType() == 2) {
            msData = Message.obtain(sItem.getId(), Conversation.ConversationType.GROUP, message);
        } else {
            Toasty.error(this, "该类好友不支持发红包").show();
            return;
        }

        // Expansion has to be enabled on the message before the map is set, so that the extras
        // travel with it. The map marks the message as a red packet (DYH = RP) and starts claimed
        // as empty. It also carries the current rpExpiryTime and count.
        msData.setCanIncludeExpansion(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("DYH", "RP");
        map.put("claimed", "");
        map.put("expiryTime", rpExpiryTime);
        map.put("count", count);
        msData.setExpansion(map);
        IMCenter.getInstance().sendMessage(msData, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                // Marks the target as sent and redraws only the list in the "more" sheet; the
                // horizontal quick-share list is not redrawn here.
                sItem.setSend(true);
                if (shareFriendAdapter != null) {
                    shareFriendAdapter.notifyDataSetChanged();
                }
                Toasty.success(MyRedPackageActivity2.this, "分享成功").show();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Toasty.error(MyRedPackageActivity2.this, "分享失败").show();
            }
        });
    }

    /**
     * 获取好友及群列表
     */
    private void getShareData(boolean isShowDialog) {
        // Shows a loading dialog even when isShowDialog is false; the search path closes it itself
        // after its delay. sList is replaced at once, so callers reading it before the callbacks
        // finish see a partial list.
        showDialog("请稍等");
        sList = new ArrayList<>();


        //拉取好友信息
        QueryFriendsDirectionType type = QueryFriendsDirectionType.Both;
        // Friends in both directions are fetched first. Groups are requested only inside the
        // friends success callback, so friends always come before groups in sList, and a friends
        // failure skips groups.
        RongCoreClient.getInstance().getFriends(type, new IRongCoreCallback.ResultCallback<List<FriendInfo>>() {
            @Override
            public void onSuccess(List<FriendInfo> friendInfo) {
                Log.e("=========", "开始查询结果" + friendInfo.size());
                for (FriendInfo s : friendInfo) {
                    sList.add(new ShareFriendBean(s.getUserId(), s.getPortraitUri(), s.getName(), 1, false));
                }

                //拉取群列表信息
                GroupMemberRole role = GroupMemberRole.Undef;
                PagingQueryOption pagingQueryOption = new PagingQueryOption();
                // Only the first page of up to 100 joined groups is requested; an empty page token
                // asks for the start of the list.
                pagingQueryOption.setCount(100);
                pagingQueryOption.setPageToken("");
                pagingQueryOption.setOrder(false);
                RongCoreClient.getInstance().getJoinedGroupsByRole(role, pagingQueryOption, new IRongCoreCallback.PageResultCallback<GroupInfo>() {
                    @Override
                    public void onSuccess(PagingQueryResult<GroupInfo> result) {
                        if (result.getData() != null) {
                            List<GroupInfo> data = result.getData();
                            for (GroupInfo g : data
                            ) {
                                sList.add(new ShareFriendBean(g.getGroupId(), g.getPortraitUri(), g.getGroupName(), 2, false));
                            }
                        }
                        // Success and failure both end in onShareDataLoaded, so the loading dialog
                        // is closed even when a group query fails.
                        onShareDataLoaded(isShowDialog);

                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                        Log.e("=========", "开始查询失败" + errorCode.getMessage());
                        onShareDataLoaded(isShowDialog);
                    }
                });
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                Log.e("=========", "开始查询失败///" + errorCode.getMessage());
                onShareDataLoaded(isShowDialog);
            }
        });



    }

    private void onShareDataLoaded(boolean isShowDialog) {
        // A search reload passes false, so nothing is opened and the loading dialog is left for
        // the caller to close.
        if (!isShowDialog) {
            return;
        }
        // Posted to the UI thread because it is reached from the IM callbacks. A packet whose
        // count is already set goes straight to the share sheet; otherwise the config is fetched
        // and the count dialog opens from the config observer.
        runOnUiThread(() -> {
            dismissDialog();
            if (clickItem.getCount()!=null){
                shareBottomDialog();
            }else{
                viewModel.getRPConfig();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        viewModel.getRpLiveData().observe(this, new Observer<RedPackageBean>() {
            @Override
            public void onChanged(RedPackageBean redPackageBean) {
                switch (redPackageBean.getCode()) {
                    case 200:
                        // Page 1 reattaches the packet adapter, because the change tab may have
                        // put transactionsAdapter on the same RecyclerView, and then replaces the
                        // list. An empty result shows the empty view.
                        if (page == 1) {
                            binding.re.setAdapter(adapter);
                            adapter.submitList(redPackageBean.getResult().getResults());
                            if (ListUtils.listIsNull(redPackageBean.getResult().getResults())) {
                                adapter.setEmptyViewEnable(true);
                                adapter.setEmptyView(getEmpty());
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (size > 0) {
                                adapter.addAll(redPackageBean.getResult().getResults());
                            }
                        }
                        break;
                    // Status 401 is passed to flushModel.getFlush() and no error toast is shown.
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        // Any other status shows the empty view and the server's message.
                        adapter.setEmptyViewEnable(true);
                        adapter.setEmptyView(getEmpty());
                        Toasty.error(MyRedPackageActivity2.this, redPackageBean.getMessage()).show();
                        break;
                }
            }
        });
        viewModel.getTransactionsDataiveData().observe(this, new Observer<TransactionsBean>() {
            @Override
            public void onChanged(TransactionsBean redPackageBean) {
                switch (redPackageBean.getCode()) {
                    case 200:
                        // The change list shares the RecyclerView, so page 1 swaps in
                        // transactionsAdapter before filling it; later pages append to it.
                        if (page == 1) {
                            binding.re.setAdapter(transactionsAdapter);
                            transactionsAdapter.submitList(redPackageBean.getResult().getRecords());
                            if (ListUtils.listIsNull(redPackageBean.getResult().getRecords())) {
                                transactionsAdapter.setEmptyViewEnable(true);
                                transactionsAdapter.setEmptyView(getEmpty());
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (size > 0) {
                                transactionsAdapter.addAll(redPackageBean.getResult().getRecords());
                            }
                        }
                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        transactionsAdapter.setEmptyViewEnable(true);
                        transactionsAdapter.setEmptyView(getEmpty());
                        Toasty.error(MyRedPackageActivity2.this, redPackageBean.getMessage()).show();
                        break;
                }
            }
        });


        mineFragmentViewModel.getRpBalanceLiveData().observe(this, rpBalanceBean -> {
            switch (rpBalanceBean.getCode()) {
                case 200:
                    // The balance is shown only when a result object came back; otherwise the
                    // earlier text stays.
                    if (rpBalanceBean.getResult() != null) {
                        binding.tvMyRp.setText("" + rpBalanceBean.getResult().getBalance());
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;

                default:
                    Toasty.error(MyRedPackageActivity2.this, rpBalanceBean.getMessage()).show();
                    break;
            }
        });

        viewModel.getSetNumLiveData().observe(this, new Observer<SendBean>() {
            @Override
            public void onChanged(SendBean sendBean) {
                switch (sendBean.getCode()) {
                    case 200:
                        // After the count is set, a group request is sent as JSON with the shop
                        // id, the shop name, an empty head URL and the current user's id as
                        // sender.
                        Map<String, Object> map = new HashMap<>();
                        map.put("shopId", clickItem.getOrderShopId());
                        map.put("shopName", clickItem.getOrderShopName());
                        map.put("shopHeadUrl", "");
                        map.put("redPacketSenderId", PreferencesUtils.getString(MyRedPackageActivity2.this, Constant.USERID));
                        viewModel.createGroup(new Gson().toJson(map));

                        // The server's expiry replaces the stored one before the share sheet
                        // opens, so any message sent from it carries the new value.
                        rpExpiryTime = sendBean.getResult().getExpiryTime();
                        // The own list is reloaded from page 1 whatever tab is showing; the page-1
                        // branch of the packet observer reattaches its adapter.
                        page = 1;
                        shareBottomDialog();
                        requestCommon.setCurrent(page);
                        viewModel.redPacketList(requestCommon);

                        break;
                    case 401:
                        flushModel.getFlush();
                        break;

                    default:
                        Toasty.error(MyRedPackageActivity2.this, sendBean.getMessage()).show();
                        break;
                }
            }
        });

        viewModel.getRpConfigLiveData().observe(this, new Observer<RPConfigBean>() {
            @Override
            public void onChanged(RPConfigBean rpConfigBean) {
                switch (rpConfigBean.getCode()) {
                    case 200:
                        // A success with no result body is reported as a config error instead of
                        // opening the count dialog.
                        if (rpConfigBean.getResult() != null) {
                            showShareSpDialog(rpConfigBean.getResult());
                        } else {
                            Toasty.error(MyRedPackageActivity2.this, "获取配置信息异常").show();
                        }
                        break;
                    case 401:
                        flushModel.getFlush();
                        break;

                    default:
                        Toasty.error(MyRedPackageActivity2.this, rpConfigBean.getMessage()).show();
                        break;
                }
            }
        });

    }

    /**
     * Adapter of the horizontal list in the quick share sheet; a new one is made each time the
     * sheet opens.
     */
    private ShareFriend2Adapter shareFriend2Adapter;
    private void shareBottomDialog(){
        // Quick share sheet: a horizontal list of sList, plus entries for the full searchable list
        // and for the poster card.
        BottomSheetDialog viewDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_share_friend_h5, null);
        RecyclerView re = inflate.findViewById(R.id.re_friend);
        TextView tv_close = inflate.findViewById(R.id.tv_close);
        shareFriend2Adapter = new ShareFriend2Adapter();
        re.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        re.setAdapter(shareFriend2Adapter);
        // sList may still be filling if the IM callbacks have not finished; the adapter gets
        // whatever it holds now.
        if (sList != null) {
            shareFriend2Adapter.submitList(sList);
        }
        tv_close.setOnClickListener(v -> viewDialog.dismiss());
        viewDialog.setContentView(inflate);
        viewDialog.show();
        shareFriend2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ShareFriendBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ShareFriendBean, ?> adapter, @NonNull View view, int position) {
                ShareFriendBean sItem = adapter.getItem(position);
                CheckDialogView cd = new CheckDialogView(MyRedPackageActivity2.this);
                // The confirm text names the target, falling back to its id when the name is
                // empty; e.g. a group with no name shows its group id.
                cd.setMsg(String.format("确认给%s发红包吗?",  TextUtils.isEmpty(sItem.getName())?sItem.getId():sItem.getName()));
                cd.getBtnSure().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sheet and the confirm dialog both close before sending, so one
                        // target can be picked per opening.
                        viewDialog.dismiss();
                        cd.dismiss();
                        sendRP(sItem);

                    }
                });
                cd.create();
                cd.show();
            }
        });
        //点击更多
        inflate.findViewById(R.id.lin_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the searchable vertical list; this sheet is closed first so only one
                // sheet shows at a time.
                viewDialog.dismiss();
                shareMoreBottomDialog();
            }
        });
        inflate.findViewById(R.id.re_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDialog.dismiss();
                shareBottomCardDialog();
            }
        });
    }

    /**
     * 分享卡弹框
     */
    private void shareBottomCardDialog(){
        // Poster sheet: shows a QR code for the share link and offers saving the poster or sharing
        // the link text.
        BottomSheetDialog viewDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_share_friend_h5_2, null);
        TextView tv_close = inflate.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(v -> viewDialog.dismiss());
        viewDialog.setContentView(inflate);
        viewDialog.show();
        ImageView iv_qr = inflate.findViewById(R.id.iv_qr);
        // The QR image is filled in later by a background thread, so it can appear after the sheet
        // is shown.
        showQrCode(iv_qr);
        TextView tv_save = inflate.findViewById(R.id.tv_save);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //【保存到本地】
                // Android 10 and later save the poster without asking for a permission; older
                // versions first request the read and write storage permissions, and save only
                // when they are granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10 及以上无需存储权限
                    tv_save.setVisibility(View.GONE); //暂时隐藏保存按钮
                    // The save button is hidden while the poster view is captured with 12 px
                    // margins and shown again after. The bitmap is stored as a JPEG at quality 80,
                    // and success is judged by a non-null return.
                    Bitmap bitmap = DrawableUtils.createBitmapFromView(inflate.findViewById(R.id.lin_hb),12,12,12,12); //截屏
                    if (ImageSaveUtil.saveAlbum(MyRedPackageActivity2.this, bitmap, Bitmap.CompressFormat.JPEG, 80, true) != null) {
                        Toasty.success(MyRedPackageActivity2.this, "海报保存至相册成功").show();
                    } else {
                        Toasty.error(MyRedPackageActivity2.this, "海报保存至相册失败").show();
                    }
                    tv_save.setVisibility(View.VISIBLE); //还原保存按钮

                } else {
                    ExplainPermissionsUtil.requestPermissions(MyRedPackageActivity2.this, ExplainPermissionsUtil.Intercept.LOW, granted -> {
                        if (granted) {
                            tv_save.setVisibility(View.GONE);
                            Bitmap bitmap = DrawableUtils.createBitmapFromView(inflate.findViewById(R.id.lin_hb),12,12,12,12);
                            if (ImageSaveUtil.saveAlbum(MyRedPackageActivity2.this, bitmap, Bitmap.CompressFormat.JPEG, 80, true) != null) {
                                Toasty.success(MyRedPackageActivity2.this, "海报保存至相册成功").show();
                            } else {
                                Toasty.error(MyRedPackageActivity2.this, "海报保存至相册失败").show();
                            }

                            tv_save.setVisibility(View.VISIBLE);
                        }
                    }, new ExplainBean("存储权限说明", "获取本地文件存储权限，用于往相册保存海报图片！", Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
                }

            }
        });

        inflate.findViewById(R.id.lin_wechat).setOnClickListener(new View.OnClickListener() { // 打开微信
            @Override
            public void onClick(View v) {
                // Copies the share text plus the order number, then opens WeChat so the user can
                // paste it there.
                copyText(String.format(getString(R.string.redShare)+clickItem.getOrderNo()));
                WeChatShareUtils.openWX(MyRedPackageActivity2.this);
            }
        });
        inflate.findViewById(R.id.iv_copy).setOnClickListener(new View.OnClickListener() { // 复制链接
            @Override
            public void onClick(View v) {
                // The link is the redShare string with the packet's order number appended.
                String s = getString(R.string.redShare)+clickItem.getOrderNo();
                copyText(s);
                Toasty.success(MyRedPackageActivity2.this, "复制分享链接成功").show();
            }
        });
        inflate.findViewById(R.id.lin_friend).setOnClickListener(new View.OnClickListener() { // 朋友圈分享
            @Override
            public void onClick(View v) {
                // Does the same as the WeChat entry: it copies the share text and opens WeChat.
                copyText(getString(R.string.redShare)+clickItem.getOrderNo());
                WeChatShareUtils.openWX(MyRedPackageActivity2.this);
            }
        });


    }

    /**
     * 复制文本
     * @param text
     */
    private void copyText(String text){
        // Replaces the current clipboard contents with the text as a plain-text clip labelled
        // "Copied Text".
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建剪贴板数据对象
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        // 设置剪贴板数据
        clipboard.setPrimaryClip(clip);
    }


    /**
     * 点击更多弹框
     */
    private void shareMoreBottomDialog(){
        // Full share sheet: a vertical list of sList with a name search and a send button per row.
        BottomSheetDialog viewDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_share_friend, null);
        RecyclerView re = inflate.findViewById(R.id.re_friend);
        TextView tv_close = inflate.findViewById(R.id.tv_close);
        AppCompatEditText edit = inflate.findViewById(R.id.edt_search);
        // Stored in a field so sendRP's success callback can mark a target as sent in this list.
        shareFriendAdapter = new ShareFriendAdapter();
        re.setLayoutManager(new LinearLayoutManager(this));
        re.setAdapter(shareFriendAdapter);
        if (sList != null) {
            shareFriendAdapter.submitList(sList);
        }
        tv_close.setOnClickListener(v -> viewDialog.dismiss());
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search reloads the friend and group lists without opening a dialog.
                // After 400 ms the loading dialog is closed and the list is reset to whatever
                // sList holds by then.
                if (TextUtils.isEmpty(s.toString())) {
                    getShareData(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            shareFriendAdapter.submitList(sList);
                        }
                    }, 400);
                } else {
                    // The search filters the items now shown, not sList, so each keystroke narrows
                    // the previous result. Example: "张" and then "张三" filter the "张" matches, and
                    // deleting back to "张" does not bring back rows already removed. Targets with
                    // no name never match.
                    List<ShareFriendBean> items = shareFriendAdapter.getItems();
                    List<ShareFriendBean> result = new ArrayList<>();
                    for (ShareFriendBean shareFriendResultBean : items) {
                        if (shareFriendResultBean.getName() != null && shareFriendResultBean.getName().contains(s.toString())) {
                            result.add(shareFriendResultBean);
                        }
                    }
                    shareFriendAdapter.submitList(result);
                }
            }
        });
        viewDialog.setContentView(inflate);
        viewDialog.show();

        shareFriendAdapter.addOnItemChildClickListener(R.id.btn_send, new BaseQuickAdapter.OnItemChildClickListener<ShareFriendBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<ShareFriendBean, ?> adapter, @NonNull View view, int position) {
                ShareFriendBean sItem = adapter.getItem(position);
                CheckDialogView cd = new CheckDialogView(MyRedPackageActivity2.this);
                cd.setMsg(String.format("确认给%s发红包吗?", TextUtils.isEmpty(sItem.getName())?sItem.getId():sItem.getName()));
                cd.getBtnSure().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the confirm dialog closes here, so the sheet stays open and several
                        // targets can be sent in turn.
                        cd.dismiss();
                        sendRP(sItem);

                    }
                });
                cd.create();
                cd.show();
            }
        });
    }

    /**
     * Adapter of the searchable share list; null until that sheet is first opened, which is why
     * sendRP checks it.
     */
    private ShareFriendAdapter shareFriendAdapter;

    /**
     * 空布局
     */
    private View getEmpty() {
        // A new empty view is inflated on every call, because one view cannot be the empty view of
        // two adapters at once.
        View inflate = LayoutInflater.from(MyRedPackageActivity2.this).inflate(R.layout.layout_empty_s, null);
        return inflate;
    }

    /*生成二维码*/
    private void showQrCode(ImageView iv) {
        // The file name carries the current time in milliseconds, so each poster writes its own
        // file under the FileUtils root.
        final String filePath = FileUtils.getFileRoot(MyRedPackageActivity2.this) + File.separator
                + "qr_" + System.currentTimeMillis() + ".jpg";
        new Thread(new Runnable() {
            @Override
            public void run() {
                //二维码图片较大时，生成图片、保存文件的时间可能较长，因此放在新线程中
                QrCodeUtils.createQRImageAuto(getString(R.string.redShare)+clickItem.getOrderNo(), DensityUtils.dp2px(74), DensityUtils.dp2px(74), BitmapFactory.decodeResource(getResources(), R.mipmap.logo), filePath);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The QR code is built and written to the file on a worker thread, a 74 dp
                        // square with the app logo in it and the share link plus order number as
                        // content. The image view is then set on the UI thread by decoding that
                        // file.
                        iv.setImageBitmap(BitmapFactory.decodeFile(filePath));
                    }
                });
            }
        }).start();
    }

}

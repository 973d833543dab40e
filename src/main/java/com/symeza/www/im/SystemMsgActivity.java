/*
 * Lists the system-notification conversation's text messages and turns a tap on a message's more
 * button into navigation. On creation it clears that conversation's unread status, then loads up
 * to 100 stored text messages into SystemMsgAdapter. An empty view is shown when none come back or
 * the load fails. The tap handler parses the message's extra JSON into SysExtraBean and switches
 * on its type. Some types open a native screen, some open a shop web page built from the
 * commonLife string resource plus a path, and every other type opens the extra's own detail URL.
 */
package com.symeza.www.im;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.symeza.www.R;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivitySystemMsgBinding;
import com.symeza.www.im.adapter.SystemMsgAdapter;
import com.symeza.www.im.bean.SysExtraBean;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.contribute.CBOrderActivity;
import com.symeza.www.ui.contribute.ContributeMainActivity;
import com.symeza.www.ui.find.MyOccupyActivity;
import com.symeza.www.ui.find.MyOccupyInfoActivity;
import com.symeza.www.ui.main.fragment.MineFragmentViewModel;
import com.symeza.www.ui.web.DYHWebViewActivity;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;
import com.google.gson.Gson;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;

import java.util.List;

public class SystemMsgActivity extends BaseActivity<MineFragmentViewModel, ActivitySystemMsgBinding> {

    private SystemMsgAdapter adapter;

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        setTVTitle("系统通知");
        // Marks all system notifications read as soon as the screen opens; both success and
        // failure are ignored.
        IMCenter.getInstance()
                .clearMessagesUnreadStatus(new ConversationIdentifier(Conversation.ConversationType.SYSTEM, Constant.getSYSNOTIFYID()), new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
        adapter = new SystemMsgAdapter();
        binding.re.setLayoutManager(new LinearLayoutManager(this));
        binding.re.setAdapter(adapter);
        // At most 100 text messages (object name RC:TxtMsg) are loaded in this single call; no
        // further pages are requested.
        RongIMClient.getInstance()
                .getHistoryMessages(Conversation.ConversationType.SYSTEM, Constant.getSYSNOTIFYID(), "RC:TxtMsg", -1, 100, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // Null and empty results both fall back to the empty view, the same as
                        // onError.
                        if (messages == null || messages.size() == 0) {
                            adapter.setEmptyViewEnable(true);
                            adapter.setEmptyView(getEmpty());
                            return;
                        }
                        adapter.submitList(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        adapter.setEmptyViewEnable(true);
                        adapter.setEmptyView(getEmpty());
                    }
                });
        // Navigation is tied to the re_more child view of each row, and the message at that
        // position supplies the extra.
        adapter.addOnItemChildClickListener(R.id.re_more, (adapter1, view, position) -> {
            Message item = (Message) adapter1.getItem(position);
            // Any exception while parsing or routing is swallowed, so the tap just does nothing.
            // Examples are a missing or malformed extra, or a null type, since a switch on a null
            // String throws.
            try {
                SysExtraBean sysExtraBean =
                        new Gson().fromJson(item.getContent().getExtra(), SysExtraBean.class);
                Log.d("/////////", sysExtraBean.getType());
                // Types are matched as exact, case-sensitive strings; any type not listed reaches
                // default.
                switch (sysExtraBean.getType()) {
                    case "LEVEL_UPGRADE_NOTICE":
                       startToActivity(ContributeMainActivity.class);
                        break;
                    case "DAILY_TASK_COMPLETE_NOTICE":
                        startToActivity(ContributeMainActivity.class);
                        break;
                    case "TASK_PERIOD_START_NOTICE":
                        startToActivity(ContributeMainActivity.class);
                        break;
                    case "ACTIVE_TASK_COMPLETE_NOTICE":
                        startToActivity(ContributeMainActivity.class);
                        break;
                    case "GROUP_BUY_PRODUCT_REJECTED_NOTICE":
                        // Shop web pages go through startLifeWeb, which prefixes each relative
                        // path with the commonLife base. This case fills both id and shopId, while
                        // the later shop cases fill the shopId parameter from getId().
                        startLifeWeb("审核失败", String.format("/shopManage/views/goods/groupGoodsModify?id=%s&shopId=%s&openType=edit", sysExtraBean.getId(), sysExtraBean.getShopId()));
                        break;
                    case "GROUP_BUY_PRODUCT_APPROVED_NOTICE":
                        startLifeWeb("审核成功", String.format("/shopManage/views/goods/goodsHome?shopId=%s", sysExtraBean.getId()));
                        break;
                    case "GROUP_BUY_QUALITY_REJECTED_NOTICE":
                        startLifeWeb("审核失败", String.format("/shopManage/views/auditStatus/auditstatusError?shopId=%s&button=group", sysExtraBean.getId()));
                        break;
                    case "GROUP_BUY_QUALITY_APPROVED_NOTICE":
                        startLifeWeb("审核成功", String.format("/shopManage/views/auditStatus/auditStatusOk?info=%s", "亲爱的商家朋友，恭喜您!团购资质审核已通过，您可以上传团购商品啦~"));
                        break;
                    case "GROUP_BUY_DAILY_SOLD_OUT_WARNING_NOTICE":
                    // Daily and total sold-out notices, warning or final, all open the goods page
                    // with currentTab=1.
                    case "GROUP_BUY_DAILY_SOLD_OUT_NOTICE":
                        startLifeWeb("售罄预警", String.format("/shopManage/views/goods/goodsHome?shopId=%s&currentTab=1", sysExtraBean.getId()));
                        break;
                    case "GROUP_BUY_TOTAL_SOLD_OUT_WARNING_NOTICE":
                    case "GROUP_BUY_TOTAL_SOLD_OUT_NOTICE":
                        startLifeWeb("售罄预警", String.format("/shopManage/views/goods/goodsHome?shopId=%s&currentTab=1", sysExtraBean.getId()));
                        break;
                    case "REWARD_PENDING_NOTICE":
                        startToActivity(ContributeMainActivity.class);
                        break;
                    // Does the same as startLifeWeb with a fixed path. The braces scope bundle and
                    // intent so that default can declare variables of the same names in the shared
                    // switch scope.
                    case "CONTRIBUTION_POOL_REWARD_NOTICE":{
                        WebData data = new WebData("抵用券", getString(R.string.commonLife)+"/shopUserHome/views/wallet/voucherList");
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(Constant.DATA, data);
                        Intent intent = new Intent(this, DYHWebViewActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    }
                    case "PHYSICAL_REWARD_SHIPPED_NOTICE":
                        startToActivity(CBOrderActivity.class);
                        break;
                    case "PHYSICAL_REWARD_RECEIVED_NOTICE":
                        startToActivity(CBOrderActivity.class);
                        break;
                    case "SM_INFO_APPROVED_NOTICE":
                        startToActivity(MyOccupyInfoActivity.class);
                        break;
                    case "SM_INFO_REJECTED_NOTICE":
                        startToActivity(MyOccupyInfoActivity.class);
                        break;
                    case "CITY_OCCUPY_NOTICE":
                        Bundle bundle0 = new Bundle();
                        bundle0.putInt(Constant.ID,2);
                        startToActivity(MyOccupyActivity.class,bundle0);
                        break;
                    // These named types share default: the title and detailUrl from the extra are
                    // opened directly in WebViewActivity, with no commonLife prefix.
                    case "SIMPLE_NOTICE":
                    case "COUNTRY_TEAM_NOTICE":
                    case "CHAT_NOTICE":
                    case "All_ACCOUNT_NOTICE":
                    case "FRIEND_RED_PACKET":
                    case "GROUP_RED_PACKET":
                    case "FUND_RATE_AUDIT_NOTICE":
                    case "FUND_RATE_APPROVED_NOTIC":
                    case "FUND_RATE_REJECTED_NOTICE":
                    case "SHOP_OP_SU_NOTICE":
                    case "SHOP_OP_FA_NOTICE":
                    default:
                        String title = sysExtraBean.getTitle();
                        String url = sysExtraBean.getDetailUrl();
                        WebData webData = new WebData(title, url);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(Constant.DATA, webData);
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                }
            } catch (Exception e) {

            }
        });
    }

    private View getEmpty() {
        // Inflated without a parent, so the root's layout params from the XML are not applied.
        View view = LayoutInflater.from(this).inflate(io.rong.imkit.R.layout.layout_empty_s, null);
        return view;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
    /**
     * Opens DYHWebViewActivity with the title and the commonLife base plus url, passed as a
     * WebData parcel under Constant.DATA.
     */
    private void startLifeWeb(String title,String url){
        WebData data = new WebData(title, getString(R.string.commonLife)+url);
        Bundle bundle1 = new Bundle();
        bundle1.putParcelable(Constant.DATA, data);
        Intent intent = new Intent(this, DYHWebViewActivity.class);
        intent.putExtras(bundle1);
        startActivity(intent);
    }
}

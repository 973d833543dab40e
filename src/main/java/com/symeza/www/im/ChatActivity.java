/*
 * Extends the Rong conversation screen with a click listener that routes custom messages, and with
 * a red-packet flow driven by two LiveData results. Tapping a red-packet message stores its order
 * number, packet id, message UID and "claimed" list in fields. If the current user id is in that
 * comma-separated list, the claim list opens; otherwise the view model is asked for config. The
 * config observer stores the expiry and ad durations, then requests packet info. The packet-info
 * observer either shows a dialog or starts the ad player with the stored fields. EventBus
 * registration is made in onResume and undone in onDestroy, so posted Message events refresh the
 * shown message while this screen lives.
 */
package com.symeza.www.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.symeza.www.App;
import com.symeza.www.im.bean.GroupGoodsMessage;
import com.symeza.www.im.bean.GroupShopMessage;
import com.symeza.www.im.bean.RedPackageMessage;
import com.symeza.www.im.newui.IMUserInfoActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.life.lifedetail.LifeDetailActivity;
import com.symeza.www.ui.redpackage.RPGetListActivity;
import com.symeza.www.ui.redpackage.bean.RPConfigBean;
import com.symeza.www.ui.redpackage.bean.RPInfoBean;
import com.symeza.www.ui.shop.shopdetail.GroupGoodDetailActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.RPDialogView;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imkit.usermanage.friend.my.profile.MyProfileActivity;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileActivity;
import io.rong.imkit.usermanage.group.profile.GroupProfileActivity;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends RongConversationActivity {

    /**
     * These fields are set on each red-packet tap and read later by the LiveData observers, once
     * the config and info requests return.
     */
    private String orderNo = "";
    private String packetId = "";
    private String msgId = "";
    private String targetIds = "";
    /**
     * Defaults to 24 until a successful config result replaces it, and is handed to RPDialogView.
     */
    private int exTime = 24;
    /**
     * Ad durations are copied from the config result and forwarded to ADPlayerActivity; both stay
     * 0 until config arrives.
     */
    private int adDuration = 0;
    private int adDurationPic = 0;
    /**
     * The tapped red-packet Message itself, passed as a Parcelable to the ad player.
     */
    private Message IMMSG;

    /**
     * Scoped to this activity, so the tap handler and both observers share one instance and its
     * LiveData.
     */
    private ADViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the title-bar right button whose click handler is set at the end of onCreate.
        mTitleBar.setRightVisible(true);

        viewModel = new ViewModelProvider(this).get(ADViewModel.class);

        // Registered through a static IMCenter method, so the listener and the activity fields it
        // writes are reached from kit callbacks, not from this class.
        IMCenter.setConversationClickListener(new ConversationClickListener() {
            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                // The object name picks the handler; messages with other object names get no
                // action here.
                if (message.getObjectName().equals("RCJrmf:RpMsg")) {
                    IMMSG = message;
                    String userId = PreferencesUtils.getString(ChatActivity.this, Constant.USERID);
                    // The "claimed" expansion entry is read as a comma-separated id list. If it is
                    // absent, targetIds is null, and TextUtils.isEmpty treats that as empty and
                    // goes straight to the config request. Example: for "7,12" and user id "12",
                    // split gives ["7","12"], the loop matches, and the claim list opens.
                    targetIds = (String) message.getExpansion().get("claimed");
                    orderNo = ((RedPackageMessage) message.getContent()).getOrderNo();
                    packetId = ((RedPackageMessage) message.getContent()).getRedPacketId();
                    msgId = message.getUId();
                    if (!TextUtils.isEmpty(targetIds)) {
                        String[] ids = targetIds.split(",");
                        boolean is = false;
                        for (String i : ids) {
                            if (i.equals(userId)) {
                                is = true;
                                break;
                            }
                        }
                        if (is) {
                            // Already-claimed path: opens RPGetListActivity with the packet id
                            // under ID, the order number under DATA, and "f" set to 1.
                            Bundle bundle = new Bundle();
                            bundle.putString(Constant.ID, ((RedPackageMessage) message.getContent()).getRedPacketId());
                            bundle.putString(Constant.DATA, ((RedPackageMessage) message.getContent()).getOrderNo());
                            bundle.putInt("f", 1);
                            Intent intent = new Intent(App.getInstance(), RPGetListActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            //获取融包配置信息-跳转广告播放
                            viewModel.getRPConfig();
                        }
                    } else {
                        //获取融包配置信息-跳转广告播放
                        viewModel.getRPConfig();
                    }
                } else if(message.getObjectName().equals("RCJrmf:GroupGoodMsg")) {
                    Intent intent = new Intent(App.getInstance(), GroupGoodDetailActivity.class);
                    // The goods id is parsed with Integer.valueOf, so a non-numeric id throws
                    // NumberFormatException; the shop branch below does the same.
                    intent.putExtra(Constant.ID, Integer.valueOf(((GroupGoodsMessage) message.getContent()).getGoodId()));
                    startActivity(intent);
                } else if(message.getObjectName().equals("RCJrmf:GroupShopMsg")) {
                    Intent intent = new Intent(App.getInstance(), LifeDetailActivity.class);
                    intent.putExtra(Constant.ID, Integer.valueOf(((GroupShopMessage) message.getContent()).getShopId()));
                    startActivity(intent);
                }
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
                // Only private conversations are handled. The user's own portrait opens
                // MyProfileActivity and any other opens UserProfileActivity for targetId; group
                // portraits do nothing here.
                if (conversationType == Conversation.ConversationType.PRIVATE) {
                    if (TextUtils.equals(userInfo.getUserId(), PreferencesUtils.getString(ChatActivity.this, Constant.USERID))) {
                        startActivity(MyProfileActivity.newIntent(ChatActivity.this));
                    } else {
                        startActivity(UserProfileActivity.newIntent(ChatActivity.this, targetId));
                    }
                }
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String link, Message message) {
                return false;
            }

            @Override
            public boolean onReadReceiptStateClick(Context context, Message message) {
                return false;
            }
        });

        viewModel.getRpConfigLiveData().observe(this, new Observer<RPConfigBean>() {
            @Override
            public void onChanged(RPConfigBean rpConfigBean) {
                // A code of 200 with a result continues the chain by requesting packet info for
                // the stored orderNo. A 200 without a result shows a fixed error, and any other
                // code shows the server message.
                if (rpConfigBean.getCode() == 200) {
                    if (rpConfigBean.getResult() != null) {
                        exTime = rpConfigBean.getResult().getExpireDuration();
                        adDuration = rpConfigBean.getResult().getAdDuration();
                        adDurationPic = rpConfigBean.getResult().getAdDurationPic();
                        viewModel.getRpInfo(orderNo);
                    } else {
                        Toasty.error(ChatActivity.this, "获取配置信息异常").show();
                    }
                } else {
                    Toasty.error(ChatActivity.this, rpConfigBean.getMessage()).show();
                }
            }
        });


        viewModel.getRpInfoLiveData().observe(this, new Observer<RPInfoBean>() {
            @Override
            public void onChanged(RPInfoBean rpInfoBean) {
                if (rpInfoBean.getCode() == 200) {
                    RPInfoBean.ResultDTO result = rpInfoBean.getResult();
                    // Status 2 shows RPDialogView with the stored exTime. Any other status starts
                    // ADPlayerActivity with the ad URL, both durations, the stored tap fields,
                    // sender, shop and goods data, and the original Message.
                    if (result.getStatus() == 2) {
                        new RPDialogView(ChatActivity.this, result, exTime).show();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", result.getRedPacketAd());
                        bundle.putInt("adDuration", adDuration);
                        bundle.putInt("adDurationPic", adDurationPic);
                        bundle.putString(Constant.ID, packetId);
                        bundle.putString(Constant.DATA, orderNo);
                        bundle.putString("msgId", msgId);
                        bundle.putString("targetIds", targetIds);
                        bundle.putString("sendId", String.valueOf(result.getUserId()));
                        bundle.putString("shopId", String.valueOf(result.getOrderShopId()));
                        bundle.putString("shopName", result.getOrderShopName());
                        bundle.putString("goodsCode", result.getGoodsCode());
                        bundle.putParcelable("IM", IMMSG);
                        Intent intent = new Intent(ChatActivity.this, ADPlayerActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    Toasty.error(ChatActivity.this, rpInfoBean.getMessage()).show();
                    // A non-200 info result closes this whole conversation screen, not just the
                    // red-packet flow.
                    finish();
                }
            }
        });

        mTitleBar.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a profile that fits the conversation type; types other than private and
                // group do nothing.
                if (mConversationType.equals(Conversation.ConversationType.PRIVATE)) {
                    String targetId = getIntent().getStringExtra("targetId");
                    Bundle bundle = new Bundle();
                    // The target id comes from the launch intent and is passed under the key
                    // "targerId" as spelled here.
                    bundle.putString("targerId", targetId);
                    startActivity(new Intent(ChatActivity.this, IMUserInfoActivity.class).putExtras(bundle));
                } else if (mConversationType.equals(Conversation.ConversationType.GROUP)) {
                    // The group branch takes a ConversationIdentifier parcelable from the launch
                    // intent under "ConversationIdentifier" and forwards 30 as given.
                    ConversationIdentifier conversationIdentifier = getIntent().getParcelableExtra("ConversationIdentifier");
                    startActivity(GroupProfileActivity.newIntent(ChatActivity.this, conversationIdentifier, 30));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check is needed because registration only happens in onResume, so an activity
        // destroyed before resuming was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread for each Message posted to the default EventBus while registered,
     * asking the kit to redraw that message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message message) {
        IMCenter.getInstance().refreshMessage(message);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The isRegistered check stops a second registration on every resume. The registration
        // then lasts until onDestroy, so events also arrive while the screen is paused.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}

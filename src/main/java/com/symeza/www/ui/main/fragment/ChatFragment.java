/*
 * Extends the messaging kit's conversation list with a header of shortcuts: system messages,
 * friends, friend requests, message search, and an add menu whose third item opens a QR scanner. A
 * badge on the requests entry counts unhandled friend applications the user received. A query on
 * each resume sets it, and a friend event listener raises it as new ones arrive. Scan results come
 * back through onActivityResult: a user marker opens that user's profile, and a parentId marker
 * asks for confirmation before calling the view model to bind a referrer, with the outcome toasted
 * by an observer. On view creation it also asks for notification permission when notifications are
 * off.
 */
package com.symeza.www.ui.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.symeza.www.R;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.im.SearchMsgActivity;
import com.symeza.www.im.SystemMsgActivity;
import com.symeza.www.ui.MyCaptureActivity;
import com.symeza.www.widget.MyPopWindow;
import com.symeza.www.widget.badge.Badge;
import com.symeza.www.widget.badge.BadgeView;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.usermanage.friend.apply.ApplyFriendListActivity;
import io.rong.imkit.usermanage.friend.friendlist.FriendListActivity;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileActivity;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.listener.FriendEventListener;
import io.rong.imlib.model.DirectionType;
import io.rong.imlib.model.FriendApplicationInfo;
import io.rong.imlib.model.FriendApplicationStatus;
import io.rong.imlib.model.FriendApplicationType;
import io.rong.imlib.model.PagingQueryOption;
import io.rong.imlib.model.PagingQueryResult;

import java.util.List;
import java.util.Map;

public class ChatFragment extends ConversationListFragment {
    private LinearLayout linSys, linFriend, linApply;
    private ImageView iv_add;
    private AppCompatButton btn_search;
    private AppCompatEditText edt_search;
    /**
     * Created in onCreate, so it exists before onViewCreated observes its bind LiveData and before
     * a scan result calls refUserBind.
     */
    private LifeFragmentViewModel lifeFragmentViewModel;

    /**
     * Created in onViewCreated, which runs before onResume starts the first application query that
     * updates applyBadge.
     */
    private Badge sysBadge, applyBadge;//IMKit中的未处理申请
    /**
     * Unhandled received application count shown on applyBadge; the query result sets it and each
     * matching event adds one.
     */
    private int applicationNum = 0;

    /**
     * Re-queries pending applications on every resume, so the badge reflects applications handled
     * on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        getFriendApplication();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifeFragmentViewModel = new ViewModelProvider(this).get(LifeFragmentViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Goes through the override below, which puts the layout on the kit's adapter.
        setEmptyView(R.layout.layout_empty_s);
        linFriend = view.findViewById(R.id.lin_friend);
        linApply = view.findViewById(R.id.lin_apply);
        iv_add = view.findViewById(R.id.iv_add);
        btn_search = view.findViewById(R.id.btn_search);
        edt_search = view.findViewById(R.id.edt_search);
        applyBadge = new BadgeView(requireActivity()).bindTarget(linApply);
        sysBadge = new BadgeView(requireActivity()).bindTarget(linSys);
        linSys.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), SystemMsgActivity.class));
        });
        linFriend.setOnClickListener(v -> startActivity(new Intent(requireActivity(), FriendListActivity.class)));
        linApply.setOnClickListener(v -> startActivity(new Intent(requireActivity(), ApplyFriendListActivity.class)));
        // Shows the popup below the add icon, shifted by half the width difference; for example,
        // content 300 px wide and an icon 100 px wide give offsetX |300-100|/2 = 100. Only the
        // third menu item is wired here, and it starts a scan.
        iv_add.setOnClickListener(v -> {
            MyPopWindow window = new MyPopWindow(requireActivity());
            int offsetX = Math.abs(window.getContentView().getMeasuredWidth() - iv_add.getWidth()) / 2;
            PopupWindowCompat.showAsDropDown(window, iv_add, offsetX, 0, Gravity.START);
            window.getTv_im_3().setOnClickListener(v1 -> {
                window.dismiss();
                initScan();
            });
        });
        // The search button and the search box both open the message search screen instead of
        // searching in place.
        btn_search.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), SearchMsgActivity.class));
        });
        edt_search.setOnClickListener(v -> startActivity(new Intent(requireActivity(), SearchMsgActivity.class)));
        // Registers the friend event listener with the core client each time the view is created.
        initListener();
        // Observes with the activity as owner, so delivery follows the activity's lifecycle rather
        // than the fragment view's. Code 200 toasts success, and any other code shows the reply's
        // message as an error.
        lifeFragmentViewModel.getBindLiveData().observe(requireActivity(), new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                if (baseBean.getCode() != 200) {
                    Toasty.error(requireActivity(), baseBean.getMessage()).show();
                } else {
                    Toasty.success(requireActivity(), "绑定成功").show();
                }
            }
        });
        // Requests POST_NOTIFICATIONS with request code 1001, but only when notifications are
        // disabled and the permission has not been granted.
        if (!NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()) {
            // 如果没有通知权限
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        1001);
            }
        }

    }

    /**
     * Asks for up to 100 applications the user received that are still unhandled, starting from an
     * empty page token with the order flag false.
     */
    private void getFriendApplication() {
        PagingQueryOption pagingQueryOption = new PagingQueryOption();
        pagingQueryOption.setCount(100);
        pagingQueryOption.setPageToken("");
        pagingQueryOption.setOrder(false);
        FriendApplicationType[] friendApplicationType = new FriendApplicationType[]{FriendApplicationType.Received};
        FriendApplicationStatus[] friendApplicationStatuses = new FriendApplicationStatus[]{FriendApplicationStatus.UnHandled};
        RongCoreClient.getInstance().getFriendApplications(pagingQueryOption, friendApplicationType, friendApplicationStatuses, new IRongCoreCallback.PageResultCallback<FriendApplicationInfo>() {
            @Override
            public void onSuccess(PagingQueryResult<FriendApplicationInfo> friendApplicationInfoPagingQueryResult) {
                // A non-empty page sets the count to its size, so 3 pending applications show
                // badge 3; a null or empty page hides the badge, and an error leaves it unchanged.
                if (friendApplicationInfoPagingQueryResult.getData() != null && friendApplicationInfoPagingQueryResult.getData().size() > 0) {
                    applicationNum = friendApplicationInfoPagingQueryResult.getData().size();
                    applyBadge.setBadgeNumber(applicationNum);
                } else {
                    applyBadge.hide(false);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {

            }
        });
    }


    /**
     * Only events for received applications that are still unhandled raise the badge; for example,
     * a count of 3 after resume becomes 4 when one new request arrives. Other friend events are
     * ignored.
     */
    private void initListener() {
        RongCoreClient.getInstance().setFriendEventListener(new FriendEventListener() {
            @Override
            public void onFriendApplicationStatusChanged(String applicationUserId, FriendApplicationType applicationType, FriendApplicationStatus applicationStatus, DirectionType directionType, long timestamp, String extra) {
                if (applicationStatus == FriendApplicationStatus.UnHandled && applicationType == FriendApplicationType.Received) {
                    applicationNum++;
                    applyBadge.setBadgeNumber(applicationNum);
                }
            }

            @Override
            public void onFriendAdd(DirectionType directionType, String userId, String friendUserId, String extra, long timestamp) {

            }

            @Override
            public void onFriendCleared(long timestamp) {

            }

            @Override
            public void onFriendDelete(DirectionType directionType, List<String> userIdList, long timestamp) {

            }

            @Override
            public void onFriendInfoChangedSync(String friendUserId, String friendRemark, Map<String, String> friendRegionDic, long timestamp) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts the scan from the host activity through the custom capture screen, using camera 0
     * with beep and barcode image capture on; onActivityResult below handles results tagged
     * IntentIntegrator.REQUEST_CODE.
     */
    public void initScan() {
        IntentIntegrator intentIntegrator = new IntentIntegrator(requireActivity());
        //设置要扫描的码制：从不同的工业领域考虑扫描对应的码制，或者选择全部（不指定码制）
        intentIntegrator.setDesiredBarcodeFormats();
        //自定义扫描视图
        intentIntegrator.setCaptureActivity(MyCaptureActivity.class);
        //设置提示文字
        intentIntegrator.setPrompt("请将摄像头对准");
        //设置扫描的摄像头ID
        intentIntegrator.setCameraId(0);
        //设置是否开启扫描时的声音
        intentIntegrator.setBeepEnabled(true);
        //设置扫描时是否生成二维码图片数据
        intentIntegrator.setBarcodeImageEnabled(true);
        //开始扫描
        intentIntegrator.initiateScan();
    }

    /**
     * Delegates to the kit's adapter, which shows this layout when the conversation list has no
     * items.
     */
    @Override
    public void setEmptyView(int layoutId) {
        mAdapter.setEmptyView(layoutId);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are ignored, and a null result or null contents does
        // nothing.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            //处理扫描结果
            IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (null != intentResult) {
                if (intentResult.getContents() != null) {
                    String URL_TAG = intentResult.getContents();
                    // The user marker is checked first, so content with both markers opens a
                    // profile; for example, "x DYH.USER=42" opens the profile for "42", the text
                    // after the marker.
                    if (URL_TAG.contains("DYH.USER=")) {
                        int num = URL_TAG.indexOf("DYH.USER=");
                        if (num != -1) {
                            startActivity(UserProfileActivity.newIntent(requireActivity(), URL_TAG.substring(num + "DYH.USER=".length())));
                        } else {
                            requireActivity().runOnUiThread(() -> Toasty.error(requireActivity(), "识别错误").show());
                        }
                    } else if (URL_TAG.contains("parentId=")) {
                        int num = URL_TAG.indexOf("parentId=");
                        if (num != -1) {
                            CheckDialogView checkDialogView = new CheckDialogView(requireActivity());
                            checkDialogView.setMsg(String.format("您将绑定%s为您的推荐人，是否确认?", URL_TAG.substring(num + "parentId=".length())));
                            checkDialogView.show();
                            checkDialogView.getBtnSure().setOnClickListener(v -> {
                                checkDialogView.dismiss();
                                lifeFragmentViewModel.refUserBind(URL_TAG.substring(num + "parentId=".length()));
                            });
                        } else {
                            requireActivity().runOnUiThread(() -> Toasty.error(requireActivity(), "识别错误").show());
                        }
                    } else {
                        // Content with neither marker shows a recognition error toast.
                        requireActivity().runOnUiThread(() -> Toasty.error(requireActivity(), "识别错误").show());
                    }
                }
            }
        }
    }
}

/*
 * Hosts the three-page main IM screen (home, contacts, mine) in a ViewPager2 with a tab bar, a
 * scan entry and a badge for pending friend requests. Tab taps call tabVPSelection, which moves
 * the pager. The page-change callback then runs updateTabSelection, so taps and swipes end with
 * the same highlight, title and header visibility. The badge count lives in applicationNum:
 * onResume reloads it from the Rong friend-application query, and the friend event listener
 * increments it for each new received, unhandled request. Both paths write the value to the badge
 * and to SharedViewModel as a string. Scan results come back through onActivityResult and are
 * sent, by marker text, to a profile screen, a referrer-binding dialog or a payment screen.
 */
package com.symeza.www.im.newui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.symeza.www.databinding.ActivityImMainBinding;
import com.symeza.www.im.SearchMsgActivity;
import com.symeza.www.im.newui.fragment.FragmentContacts;
import com.symeza.www.im.newui.fragment.FragmentHome;
import com.symeza.www.im.newui.fragment.FragmentMine;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.MyCaptureActivity;
import com.symeza.www.ui.contribute.SharedViewModel;
import com.symeza.www.ui.life.preferentialpayment.PaymentActivity;
import com.symeza.www.ui.main.fragment.MineFragmentViewModel;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.MyPopWindow;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import es.dmoral.toasty.Toasty;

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

public class IMMainActivity extends BaseActivity<ImViewModel, ActivityImMainBinding> {

    private ViewPager2 vp;
    private SharedViewModel sharedViewModel;
    /**
     * Number of received, unhandled friend requests shown on the badge. It is replaced with the
     * server count on each resume and incremented by the event listener in between.
     */
    private int applicationNum = 0;
    /**
     * Used both to send a referrer binding from a scanned code and, in initData, to observe the
     * result of that binding.
     */
    private MineFragmentViewModel mineFragmentViewModel;

    @Override
    protected void onCreate(View contentView, Bundle savedInstanceState) {
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        mineFragmentViewModel = new ViewModelProvider(this).get(MineFragmentViewModel.class);
        vp = binding.vp;
        vp.setAdapter(new MyPagerAdapter(this));
        vp.setUserInputEnabled(true);
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Runs for swipes as well as for the setCurrentItem call in tabVPSelection,
                // keeping the tab bar in step with the visible page.
                updateTabSelection(position);
            }
        });
        //申请POST_NOTIFICATIONS权限
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {//如果用户没有权限
            // 申请
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Asked only when notifications are off and the runtime permission has not already
                // been granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1001);
            }
        }
        // Registers the friend event listener that feeds the same applicationNum that onResume
        // refreshes.
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume resets the badge to the server count, replacing whatever the
        // listener added while the screen was away.
        getFriendApplication();
    }

    @Override
    protected void initView() {
        binding.linHome.setOnClickListener(view -> tabVPSelection(0));
        binding.linContacts.setOnClickListener(view -> tabVPSelection(1));
        binding.linMine.setOnClickListener(view -> tabVPSelection(2));
        //弹窗
        binding.linAdd.setOnClickListener(view -> {
            MyPopWindow myPopWindow = new MyPopWindow(this);
            // Centres the popup under the add icon: a 300px-wide popup over a 100px icon gives
            // |300-100|/2 = 100. abs keeps the offset non-negative whatever the two widths are.
            int offsetX = Math.abs(myPopWindow.getContentView().getMeasuredWidth()
                    - binding.ivAdd.getWidth()) / 2;
            PopupWindowCompat.showAsDropDown(myPopWindow, binding.ivAdd, offsetX, 0, Gravity.START);
            // Only this popup entry is wired here. It closes the popup before starting the
            // scanner.
            myPopWindow.getTv_im_3().setOnClickListener(v -> {
                myPopWindow.dismiss();
                initScan();
            });
        });
        //点击搜索
        binding.edtSearch.setOnClickListener(view ->
                startActivity(new Intent(IMMainActivity.this, SearchMsgActivity.class)));
        binding.btnSearch.setOnClickListener(view ->
                startActivity(new Intent(IMMainActivity.this, SearchMsgActivity.class)));
    }


    /**
     * Page-driven tab update: clears all highlights, then marks the tab for position and sets the
     * header title, search row, title and add-button visibility. The mine page (2) hides all three
     * and leaves the title text unchanged.
     */
    private void updateTabSelection(int position) {
        setSelected();
        switch (position) {
            case 0:
                binding.linHome.setSelected(true);
                binding.tvMsg.setText("消息");
                binding.reSearch.setVisibility(View.VISIBLE);
                binding.tvMsg.setVisibility(View.VISIBLE);
                binding.linAdd.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.linContacts.setSelected(true);
                binding.tvMsg.setText("通讯录");
                binding.reSearch.setVisibility(View.VISIBLE);
                binding.tvMsg.setVisibility(View.VISIBLE);
                binding.linAdd.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.linMine.setSelected(true);
                binding.reSearch.setVisibility(View.GONE);
                binding.tvMsg.setVisibility(View.GONE);
                binding.linAdd.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * TabVP点击选择方法
     *
     * @param position 选中页
     */
    private void tabVPSelection(int position) {
        // Highlights the tapped tab at once. The resulting page change then runs
        // updateTabSelection, which repeats the highlight and adjusts the header.
        setSelected();
        //加载fragment并设置选中状态
        switch (position) {
            case 0:
                binding.linHome.setSelected(true);
                break;
            case 1:
                binding.linContacts.setSelected(true);
                break;
            case 2:
                binding.linMine.setSelected(true);
                break;
            default:
                break;
        }
        vp.setCurrentItem(position);
    }

    @Override
    protected void initData() {
        super.initData();
        // Reports the outcome of the refUserBind call started from a scanned referrer code. A code
        // of 200 means success; any other code shows the server's message.
        mineFragmentViewModel.getBindLiveData().observe(this, baseBean -> {
            if (baseBean.getCode() == 200) {
                Toasty.success(this, "绑定成功").show();
            } else {
                Toasty.error(this, baseBean.getMessage()).show();
            }
        });
    }

    /**
     * 重置按钮选择状态
     */
    private void setSelected() {
        binding.linHome.setSelected(false);
        binding.linContacts.setSelected(false);
        binding.linMine.setSelected(false);
    }

    /**
     * 发起扫描
     */
    public void initScan() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setDesiredBarcodeFormats();
        // Uses the app's own capture screen, and the result comes back in onActivityResult under
        // IntentIntegrator.REQUEST_CODE.
        integrator.setCaptureActivity(MyCaptureActivity.class);
        integrator.setPrompt("请将摄像头对准");
        integrator.setCameraId(0);
        integrator.setBeepEnabled(true);
        integrator.setBarcodeImageEnabled(true);
        integrator.initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes pass through untouched after the super call.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                // Null contents, such as from a cancelled scan, fall through with no message.
                String scanResult = result.getContents();
                if (scanResult != null) {
                    // The checks run in order and the first match wins: a user marker opens that
                    // user's profile, then a referrer marker, then either of two payment-page
                    // address prefixes. Anything else is reported as an unrecognised code.
                    if (scanResult.contains("DYH.USER=")) {
                        int index = scanResult.indexOf("DYH.USER=");
                        if (index != -1) {
                            // The user id is everything after the marker; for example,
                            // 'xDYH.USER=u42' yields 'u42'.
                            startActivity(UserProfileActivity.newIntent(IMMainActivity.this, scanResult.substring(index + "DYH.USER=".length())));
                        } else {
                            runOnUiThread(() -> Toasty.error(this, "识别错误").show());
                        }
                    } else if (scanResult.contains("parentId=")) {
                        int index = scanResult.indexOf("parentId=");
                        if (index != -1) {
                            CheckDialogView checkDialogView = new CheckDialogView(this);
                            // Everything after the marker becomes the referrer id, including any
                            // text that follows it. Binding happens only if the user confirms in
                            // the dialog.
                            String scanUserId = scanResult.substring(index + "parentId=".length());
                            checkDialogView.setMsg(String.format("您将绑定%s为您的推荐人，是否确认?", scanUserId));
                            checkDialogView.show();
                            checkDialogView.getBtnSure().setOnClickListener(v -> {
                                checkDialogView.dismiss();
                                mineFragmentViewModel.refUserBind(scanUserId);
                            });
                        } else {
                            runOnUiThread(() -> Toasty.error(this, "识别错误").show());
                        }
                    }
                    //识别SCAN优惠码
                    else if (scanResult.contains("https://ypt.vendor.example/shop_league/web/index.php?m=preferential_order&a=order_confirm&store_id=")
                    || scanResult.contains("https://cdn.vendor.example/mini/new-app-h5/#/pages/views/checkIndex")) {
                        // Both store_id= and shopId= are tried, and each value ends at the next
                        // '&'. For '...store_id=12&x=1', storeId becomes '12'. If 'shopId=34' also
                        // appears, the later assignment makes it '34'.
                        String[] parts = scanResult.split("store_id=");
                        String[] shopId = scanResult.split("shopId=");
                        String storeId = "";
                        if (parts.length > 1) {
                            String[] remainingParts = parts[1].split("&");
                            storeId = remainingParts[0];
                        }
                        if (shopId.length > 1) {
                            String[] remainingParts = shopId[1].split("&");
                             storeId = remainingParts[0];
                        }
                        // When the user is not logged in, nothing is shown or opened for a payment
                        // code.
                        if (isLogin()) {
                            int id;
                            try {
                                // A missing or non-numeric id (storeId still empty, or text like
                                // '12a') fails here and shows the error instead of opening
                                // payment.
                                id = Integer.parseInt(storeId);
                            } catch (NumberFormatException e) {
                                Toasty.error(this, "识别错误").show();
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt(Constant.ID, id);
                            startToActivity(PaymentActivity.class, bundle);
                        }
                    } else {
                        runOnUiThread(() -> Toasty.error(this, "识别错误").show());
                    }
                }
            }
        }
    }

    /**
     * Queries received, unhandled friend applications, asking for up to 100 from the first page
     * with an empty token. Only this one page is read, so the badge shows at most that page's
     * size.
     */
    private void getFriendApplication() {
        PagingQueryOption option = new PagingQueryOption();
        option.setCount(100);
        option.setPageToken("");
        option.setOrder(false);
        RongCoreClient.getInstance().getFriendApplications(option,
                new FriendApplicationType[]{FriendApplicationType.Received}, new FriendApplicationStatus[]{FriendApplicationStatus.UnHandled},
                new IRongCoreCallback.PageResultCallback<FriendApplicationInfo>() {
                    @Override
                    public void onSuccess(PagingQueryResult<FriendApplicationInfo> pagingQueryResult) {
                        List<FriendApplicationInfo> list = (List<FriendApplicationInfo>) pagingQueryResult.getData();
                        // A null or empty list hides the badge and publishes '0', so the shared
                        // value is a decimal string in both branches.
                        if (list != null && pagingQueryResult.getData().size() > 0) {
                            applicationNum = pagingQueryResult.getData().size();
                            binding.tvNum.setVisibility(applicationNum>0?View.VISIBLE:View.GONE);
                            binding.tvNum.setText(String.valueOf(applicationNum));
                            sharedViewModel.setActivityData(applicationNum + "");
                        } else {
                            binding.tvNum.setVisibility(View.GONE);
                            binding.tvNum.setText("0");
                            sharedViewModel.setActivityData("0");
                        }
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode e) {

                    }
                });
    }

    private void initListener() {
        RongCoreClient.getInstance().setFriendEventListener(new FriendEventListener() {
            @Override
            public void onFriendAdd(DirectionType directionType, String s, String s1, String s2, long l) {
            }

            @Override
            public void onFriendDelete(DirectionType directionType, List<String> list, long l) {
            }

            @Override
            public void onFriendApplicationStatusChanged(String s, FriendApplicationType friendApplicationType, FriendApplicationStatus friendApplicationStatus, DirectionType directionType, long l, String s1) {
                Log.e("///////////", "收到好友请求");
                // Only new received requests still awaiting a reply raise the count. Sent requests
                // and changes such as accept or refuse are ignored here, and this listener never
                // lowers the count.
                if (friendApplicationStatus == FriendApplicationStatus.UnHandled && friendApplicationType == FriendApplicationType.Received) {
                    applicationNum++;
                    Log.e("///////////", "收到好友请求：" + applicationNum);
                    // Badge and shared-data updates from the listener callback are posted to the
                    // main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvNum.setVisibility(applicationNum>0?View.VISIBLE:View.GONE);
                            binding.tvNum.setText(String.valueOf(applicationNum));
                            binding.tvNum.invalidate();
                            sharedViewModel.setActivityData(applicationNum + "");
                        }
                    });

                }
            }

            @Override
            public void onFriendCleared(long l) {

            }

            @Override
            public void onFriendInfoChangedSync(String s, String s1, Map<String, String> map, long l) {

            }
        });
    }

    /**
     * FragmentPager适配器
     */
    private static class MyPagerAdapter extends FragmentStateAdapter {

        public MyPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Positions 0, 1 and 2 map to home, contacts and mine. getItemCount limits the pager
            // to these three, so the default branch is only a fallback.
            switch (position) {
                case 0:
                    return new FragmentHome();
                case 1:
                    return new FragmentContacts();
                case 2:
                    return new FragmentMine();
                default:
                    return new FragmentHome();
            }
        }

        @Override
        public int getItemCount() {
            // 页面个数
            return 3;
        }
    }
}

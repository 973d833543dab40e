/*
 * A profile screen fragment that builds three grid menus, routes their taps and several rows to
 * web pages or native screens, and shows the user's profile, red-packet balance and contribution
 * level. Clicks that need server data call a view-model request method; the answer comes back
 * through one of the LiveData observers registered in initData, and each observer branches on the
 * response code: 200 renders, 401 goes to flushModel, and other codes mostly toast the server
 * message. The dialogView field is shared between the bind-referrer click handlers and the
 * observers that fill or dismiss it. Each menu's item order is tied to the position numbers its
 * click switch expects.
 */
package com.symeza.www.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.adapter.AppMenuAdapter;
import com.symeza.www.adapter.ShopMenuAdapter;
import com.symeza.www.bean.MenuItemBean;
import com.symeza.www.bean.MineBean;
import com.symeza.www.bean.ShopQueryBean;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.FragmentMineBinding;
import com.symeza.www.im.SystemMsgActivity;
import com.symeza.www.mvvm.base.BaseLazyFragment;
import com.symeza.www.mvvm.utils.DensityUtil;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.contribute.ContributeMainActivity;
import com.symeza.www.ui.contribute.bean.CBLevelBean;
import com.symeza.www.ui.dccenter.DCCheck2Activity;
import com.symeza.www.ui.dccenter.DCCheckActivity;
import com.symeza.www.ui.dccenter.DCMainActivity;
import com.symeza.www.ui.dccenter.bean.DCBean;
import com.symeza.www.ui.find.SpokeMainActivity;
import com.symeza.www.ui.me.CollectActivity;
import com.symeza.www.ui.me.setting.NoticeActivity;
import com.symeza.www.ui.me.setting.SettingActivity;
import com.symeza.www.ui.me.share.ShareActivity;
import com.symeza.www.ui.redpackage.MyRedPackageActivity2;
import com.symeza.www.ui.web.DYHWebView2Activity;
import com.symeza.www.ui.web.DYHWebViewActivity;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.StatusBarUtils;
import com.symeza.www.widget.dialog.BindDialogView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu list order, item click switches and the observers in initData must stay in step: adding or
 * reordering a menu item shifts every later position and sends taps to the wrong target.
 */
public class MineFragment extends BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding> {

    /**
     * adapter_s backs the mall order grid and adapter_d the store order grid; both must exist
     * before initMenuData attaches them and before initClick sets their listeners, which is why
     * initView creates them first.
     */
    private ShopMenuAdapter adapter_s, adapter_d;
    private AppMenuAdapter adapter_app;

    /**
     * Null until the bind row is first tapped, and replaced by a new dialog on each tap; observers
     * null-check it because their responses can arrive when no dialog has been created.
     */
    private BindDialogView dialogView;

    /**
     * Runs on every resume, so level, profile and balance are requested again each time the user
     * returns to this screen, for example after binding a referrer elsewhere; the results arrive
     * through the observers set up in initData.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.getUserCbLevel();
        viewModel.getMyInfo();
        viewModel.getRPMoney();
    }

    /**
     * Builds adapters and menus, places the avatar below the status bar and wires clicks;
     * initClick runs last, so any listener it sets on a view replaces one set earlier in this
     * method.
     */
    @Override
    protected void initView(View view, Bundle bundle) {
        adapter_s = new ShopMenuAdapter();
        adapter_d = new ShopMenuAdapter();
        adapter_app = new AppMenuAdapter();

        initMenuData();

        binding.linLoosePay.setOnClickListener(v -> {
            BottomSheetDialog dialog = new BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog);
            View shareView = LayoutInflater.from(requireActivity()).inflate(R.layout.popup_share, null);
            dialog.setContentView(shareView);
            LinearLayout bottom_share_wechat = shareView.findViewById(R.id.bottom_share_wechat);
            LinearLayout bottom_share_wxcircle = shareView.findViewById(R.id.bottom_share_wxcircle);

            bottom_share_wechat.setOnClickListener(v2 -> {
            });

            bottom_share_wxcircle.setOnClickListener(v2 -> {

            });

            dialog.show();
        });

        // The avatar's top margin is status bar height plus 15dp in pixels, so it clears the
        // status bar; e.g. a 72px bar at density 3 gives 72 + 45 = 117px.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivIcon.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(requireActivity()) + DensityUtil.dip2px(requireActivity(), 15);
        binding.ivIcon.setLayoutParams(layoutParams);

        binding.linSet.setOnClickListener(v -> startToActivity(SettingActivity.class));

        // The balance currently shown on screen is handed on as text, so the next screen gets
        // whatever the last balance response wrote, or the layout's initial text if none has
        // arrived.
        binding.linRed.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString(Constant.DATA, binding.tvRpBalance.getText().toString());
            startToActivity(MyRedPackageActivity2.class, b);
        });

        initClick();
    }

    /**
     * Most handlers build a full URL from the life or mall base string plus a page path and hand
     * it to startToDYHWeb, which picks the web activity from that base.
     */
    private void initClick() {
        binding.linUserCurrency.setOnClickListener(v -> {
            startToDYHWeb("抵用券", getString(R.string.commonLife) + "/shopUserHome/views/wallet/voucherList");
        });

        binding.linUserIntegral.setOnClickListener(v -> {
            startToDYHWeb("积分", getString(R.string.commonLife) + "/shopUserHome/views/wallet/pointList");
        });

        binding.linLoosePay.setOnClickListener(v -> {
            startToDYHWeb("零钱", getString(R.string.commonLife) + "/shopUserHome/views/wallet/moneyControl");
        });

        binding.conMineMenu.tvDAll.setOnClickListener(v -> {
            startToDYHWeb("全部订单", getString(R.string.commonLife) + "/shopUserHome/views/storeOrder/storeOrderList?type=all");
        });

        binding.conMineMenu.tvSAll.setOnClickListener(v -> {
            startToDYHWeb("全部订单", getString(R.string.commonMall) + "/shopUserHome/views/shopOrder/shopOrderList?tabIndex=all");
        });

        // Store order grid: position 0 opens pending orders and position 1 completed ones; any
        // other position would leave url empty and open the bare life base address, but the grid
        // holds only these two items.
        adapter_d.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MenuItemBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<MenuItemBean, ?> adapter, @NonNull View view, int position) {
                String url = "";

                switch (position) {
                    case 0:
                        url = "/shopUserHome/views/storeOrder/storeOrderList?type=PENDING&tabIndex=1";
                        break;

                    case 1:
                        url = "/shopUserHome/views/storeOrder/storeOrderList?type=COMPLETED&tabIndex=2";
                        break;
                }

                // The page title is taken from the tapped item, so it follows the label set in
                // initMenuData rather than the URL.
                startToDYHWeb(adapter_d.getItem(position).getTitle(), getString(R.string.commonLife) + url);
            }
        });

        // Mall order grid of five items; positions map to the status filter and the tab index the
        // page expects, e.g. position 3 (done) opens COMPLETED on tab 5 while position 4 (refund)
        // opens AFTER_SALE on tab 4.
        adapter_s.setOnItemClickListener((adapter, view, position) -> {
            String url = "";

            switch (position) {
                case 0:
                    url = "/shopUserHome/views/shopOrder/shopOrderList?type=PENDING&tabIndex=1";
                    break;

                case 1:
                    url = "/shopUserHome/views/shopOrder/shopOrderList?type=PENDING_SHIPMENT&tabIndex=2";
                    break;

                case 2:
                    url = "/shopUserHome/views/shopOrder/shopOrderList?type=SHIPPED&tabIndex=3";
                    break;

                case 3:
                    url = "/shopUserHome/views/shopOrder/shopOrderList?type=COMPLETED&tabIndex=5";
                    break;

                case 4:
                    url = "/shopUserHome/views/shopOrder/shopOrderList?type=AFTER_SALE&tabIndex=4";
                    break;
            }

            startToDYHWeb(adapter_s.getItem(position).getTitle(), getString(R.string.commonMall) + url);

        });

        // App grid: some items open native screens directly, while positions 0 and 2 only start a
        // request and leave navigation to the query and district-centre observers in initData.
        adapter_app.setOnItemClickListener((adapter, view, position) -> {

            switch (position) {
                case 0: // 商家管理
                    viewModel.queryWaitAudit();
                    break;

                case 1: // 代言人
                    startToActivity(SpokeMainActivity.class);
                    break;

                case 2: // 区/县中心
                    viewModel.checkUserRole();
                    break;

                case 3: // 贡献值
                    startToActivity(ContributeMainActivity.class);
                    break;

                case 4: // 邀请好友
                    startToActivity(ShareActivity.class);
                    break;

                case 5: // 我的粉丝
                    startToDYHWeb(adapter_app.getItem(position).getTitle(), getString(R.string.commonLife) + "/shopUserHome/views/fans/fansControl");
                    break;

                case 6: // 在线客服
                    // Customer service goes to the plain WebViewActivity, not startToDYHWeb,
                    // because this address uses neither base string.
                    WebData data6 = new WebData("在线客服", "https://ykf-webchat03.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=http://1&urlTitle=示例应用&language=ZHCN&otherParams={\"agent\":\"\",\"peerId\":\"\"}");
                    Bundle b6 = new Bundle();
                    b6.putParcelable(Constant.DATA, data6);
                    Intent i6 = new Intent(requireActivity(), WebViewActivity.class);
                    i6.putExtras(b6);
                    startActivity(i6);

                    break;

                case 7: // 收藏
                    startToActivity(CollectActivity.class);
                    break;
            }
        });

        // Each tap builds a fresh dialog and stores it in dialogView so the referrer lookup and
        // bind observers can update or close it.
        binding.linAddBind.setOnClickListener(v -> {

            dialogView = new BindDialogView(requireActivity());

            AppCompatButton btn_search = dialogView.getBtn_search();
            AppCompatEditText edt_search = dialogView.getEdt_search();
            TextView tv_mobile = dialogView.getTv_mobile();
            AppCompatButton btn_set = dialogView.getBtn_set();

            btn_search.setOnClickListener(v1 -> {

                // An empty ID is rejected with a toast before any request is made; a non-empty ID
                // goes to qryRefUserById and the lookup result reaches the dialog through the
                // referrer observer.
                if(TextUtils.isEmpty(edt_search.getText().toString())) {
                    Toasty.normal(requireActivity(), "请输入推荐人ID").show();
                    return;
                }

                viewModel.qryRefUserById(edt_search.getText().toString());

            });

            // Binding needs both a typed ID and text in the mobile label of the dialog, so it is
            // blocked while that label is empty; both failures show the same toast.
            btn_set.setOnClickListener(v1 -> {
                if(TextUtils.isEmpty(edt_search.getText().toString())) {
                    Toasty.normal(requireActivity(), "推荐人不能为空").show();
                    return;
                }

                if(TextUtils.isEmpty(tv_mobile.getText().toString())) {
                    Toasty.normal(requireActivity(), "推荐人不能为空").show();
                    return;
                }

                viewModel.refUserBind(edt_search.getText().toString());
            });

            dialogView.show();
        });

        // The spinner is stopped right after the requests start rather than when they finish, and
        // the contribution level is not requested again here.
        binding.sw.setOnRefreshListener(() -> {
            viewModel.getMyInfo();
            viewModel.getRPMoney();
            binding.sw.setRefreshing(false);
        });

        binding.qqLevel.setOnClickListener(view -> {
            startToActivity(ContributeMainActivity.class);
        });

        binding.linMsg.setOnClickListener(v -> {
            startToActivity(SystemMsgActivity.class);
        });

        binding.linNotify.setOnClickListener(v -> {
            startToActivity(NoticeActivity.class);
        });
    }

    /**
     * URLs containing the life base string open DYHWebViewActivity and all others open
     * DYHWebView2Activity; e.g. the mall order list built from commonMall goes to the second
     * unless the mall base itself contains the life base.
     */
    private void startToDYHWeb(String title, String url) {
        WebData data = new WebData(title, url);
        Bundle b = new Bundle();
        b.putParcelable(Constant.DATA, data);
        Intent i;
        if(url.contains(getString(R.string.commonLife))) {
            i = new Intent(requireActivity(), DYHWebViewActivity.class);
        } else {
            i = new Intent(requireActivity(), DYHWebView2Activity.class);
        }
        i.putExtras(b);
        startActivity(i);
    }

    /**
     * Fills the three grids with fixed items; the position of each item here is the number the
     * matching click switch in initClick checks.
     */
    private void initMenuData() {
        List<MenuItemBean> listS = new ArrayList<>();
        listS.add(new MenuItemBean(R.mipmap.ic_menu_1, getString(R.string.paying)));
        listS.add(new MenuItemBean(R.mipmap.ic_menu_2, getString(R.string.waiting)));
        listS.add(new MenuItemBean(R.mipmap.ic_menu_3, getString(R.string.wait)));
        listS.add(new MenuItemBean(R.mipmap.ic_menu_4, getString(R.string.done)));
        listS.add(new MenuItemBean(R.mipmap.ic_menu_5, getString(R.string.refund)));
        // Five columns put all five mall order items in one row.
        binding.conMineMenu.reOrderS.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        binding.conMineMenu.reOrderS.setAdapter(adapter_s);
        adapter_s.submitList(listS);

        List<MenuItemBean> listD = new ArrayList<>();
        listD.add(new MenuItemBean(R.mipmap.ic_paying_2, getString(R.string.paying)));
        listD.add(new MenuItemBean(R.mipmap.ic_menu_4, getString(R.string.done)));
        // The store grid also uses five columns, so its two items sit at the left of a single row
        // with three cells empty.
        binding.conMineMenu.reOrderD.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        binding.conMineMenu.reOrderD.setAdapter(adapter_d);
        adapter_d.submitList(listD);

        List<MenuItemBean> list = new ArrayList<>();
        list.add(new MenuItemBean(R.mipmap.ic_app_menu_3, getString(R.string.merchant_management)));
        list.add(new MenuItemBean(R.mipmap.ic_app_menu_4, getString(R.string.spokesperson)));
        list.add(new MenuItemBean(R.mipmap.ic_qx, "区县中心"));
        list.add(new MenuItemBean(R.mipmap.ic_contribute, "贡献值"));
        list.add(new MenuItemBean(R.mipmap.ic_app_menu_1, getString(R.string.invite_friends)));
        list.add(new MenuItemBean(R.mipmap.ic_app_menu_2, getString(R.string.my_fans)));
        list.add(new MenuItemBean(R.mipmap.ic_app_menu_5, getString(R.string.contact_customer)));
        list.add(new MenuItemBean(R.mipmap.ic_app_menu_6, "收藏"));

        // Four columns lay the eight app items out as two rows of four.
        binding.conAppMenu.reOrderApp.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.conAppMenu.reOrderApp.setAdapter(adapter_app);
        adapter_app.submitList(list);
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Registers one observer per view-model LiveData with this fragment as lifecycle owner, so
     * callbacks stop when the fragment is destroyed.
     */
    @Override
    protected void initData() {

        viewModel.getUserInfoLiveData().observe(this, baseBean -> {

            switch (baseBean.getCode()) {
                case 200:
                    MineBean.ResultDTO bean = baseBean.getResult();
                    // The avatar is loaded with a circle crop only when a URL is present; with
                    // none, the image view keeps what the layout set.
                    if (!TextUtils.isEmpty(bean.getHeadPortrait())) {
                        Glide.with(requireContext())
                                .applyDefaultRequestOptions(new RequestOptions().circleCrop())
                                .load(bean.getHeadPortrait())
                                .placeholder(R.mipmap.ic_no_user)
                                .into(binding.ivIcon);
                    }

                    // The profile is also saved to preferences; the user ID is stored as text via
                    // String.valueOf, and the other three fields are saved as returned, even when
                    // empty.
                    PreferencesUtils.putString(requireContext(), Constant.USERID, String.valueOf(bean.getUserId()));
                    PreferencesUtils.putString(requireContext(), Constant.NICK, bean.getNickName());
                    PreferencesUtils.putString(requireContext(), Constant.HEAD, bean.getHeadPortrait());
                    PreferencesUtils.putString(requireContext(), Constant.MOBILE, bean.getPhone());

                    // The bind row shows only when the user has no parent nickname and
                    // parentUserId is -1; a parent in either field hides it.
                    if (TextUtils.isEmpty(bean.getParentNickName()) && bean.getParentUserId() == -1) {
                        binding.linAddBind.setVisibility(View.VISIBLE);
                    } else {
                        binding.linAddBind.setVisibility(View.GONE);
                    }

                    binding.setUserInfo(bean);

                    // The team tag shows only for partner status 1; any other value, including 0,
                    // hides it.
                    binding.tvTeamType.setVisibility(bean.getPartNerBusinessStatus() == 1 ? View.VISIBLE : View.GONE);
                    binding.setUserInfo(baseBean.getResult());
                    break;

                case 401:
                    flushModel.getFlush();
                    break;

                default:
                    Toasty.error(requireActivity(), baseBean.getMessage()).show();
                    break;
            }
        });

        // A 200 with a null result still reaches the dialog as setData(null), so the dialog
        // handles the not-found case itself.
        viewModel.getRefUserInfoLiveData().observe(this, baseBean -> {

            switch (baseBean.getCode()) {
                case 200:

                    if(baseBean.getResult() == null) {
                        if(dialogView != null) {
                            dialogView.setData(null);
                        }
                        return;
                    }

                    if(dialogView != null) {
                        dialogView.setData(baseBean.getResult());
                    }
                    break;

                case 401:
                    flushModel.getFlush();
                    break;

                default:
                    Toasty.error(requireActivity(), baseBean.getMessage()).show();
                    break;
            }
        });

        // On a successful bind the dialog closes and the profile is fetched again, which should
        // now hide the bind row through the parent check above.
        viewModel.getBindLiveData().observe(this, baseBean -> {
            switch (baseBean.getCode()) {
                case 200:
                    if(dialogView != null) {
                        dialogView.dismiss();
                    }
                    Toasty.success(requireActivity(), "绑定成功").show();
                    viewModel.getMyInfo();
                    break;

                case 401:
                    flushModel.getFlush();
                    break;

                default:
                    Toasty.error(requireActivity(), baseBean.getMessage()).show();
                    break;
            }
        });

        // Picks the merchant page from the shop query; a null result means no application yet and
        // opens the settlement page.
        viewModel.getQueryLiveData().observe(this, baseBean -> {

            switch (baseBean.getCode()) {
                case 200:
                    ShopQueryBean.ResultDTO result = baseBean.getResult();
                    // This path is also the fallback: a status other than 1 to 4 leaves it
                    // unchanged, so the settlement page opens.
                    String url = "/shopManage/views/settle/merchantSettle";
                    if (result == null) {
                        startToDYHWeb("商家管理", getString(R.string.commonLife) + "/shopManage/views/settle/merchantSettle");
                        return;
                    }

                    // Status 1 branches again on the enterprise status: 9 or 20 go to the success
                    // page, 60 to the error page and anything else to the sign page; e.g. status 1
                    // with entStatus 60 opens merchantSettleError. Status 2 also opens the error
                    // page, and 3 or 4 open the merchant home.
                    switch (baseBean.getResult().getStatus()) {
                        case 1:
                            switch (baseBean.getResult().getEntStatus()) {
                                case 9:
                                case 20:
                                    url = "/shopManage/views/settle/merchantSettleSuccess";
                                    break;
                                case 60:
                                    url = "/shopManage/views/settle/merchantSettleError";
                                    break;
                                default:
                                    url = "/shopManage/views/settle/signPage";
                                    break;
                            }

                            break;


                        case 2:
                            url = "/shopManage/views/settle/merchantSettleError";
                            break;

                        case 3:
                        case 4:

                            url = "/shopManage/views/settle/merchantHome";
                            break;
                    }

                    startToDYHWeb("商家管理",getString(R.string.commonLife) + url);


                    break;

                case 401:
                    flushModel.getFlush();
                    break;

                default:
                    Toasty.error(requireActivity(), baseBean.getMessage()).show();
                    break;
            }
        });

        // The balance is written as text with string concatenation, so a numeric balance shows in
        // Java's default formatting; a null result leaves the previous text in place.
        viewModel.getRpBalanceLiveData().observe(this, baseBean -> {
            switch (baseBean.getCode()) {
                case 200:

                    if (dialogView != null) {
                        dialogView.dismiss();
                    }

                    if (baseBean.getResult() != null) {
                        binding.tvRpBalance.setText(baseBean.getResult().getBalance() + "");
                    }
                    break;

                case 401:
                    flushModel.getFlush();
                    break;

                default:
                    Toasty.error(requireActivity(), baseBean.getMessage()).show();
                    break;
            }
        });

        // Chooses the district-centre screen from the role check; a 200 with a null result does
        // nothing.
        viewModel.getDcLiveData().observe(this, baseBean -> {

            switch (baseBean.getCode()) {
                case 200:
                    DCBean.ResultDTO result = baseBean.getResult();

                    if(result == null) return;

                    // A user without the county role goes to the first check screen with the whole
                    // result serialized into the bundle.
                    if(!result.isHasCountyRole()) {
                        Bundle b0 = new Bundle();
                        b0.putSerializable(Constant.DATA, result);
                        startToActivity(DCCheckActivity.class, b0);
                        return;
                    }

                    // A user with the role but no county ID goes to the second check screen with
                    // the area code under Constant.ID; only a user with both opens the main centre
                    // screen.
                    if(TextUtils.isEmpty(result.getCountyId())) {
                        Bundle b1 = new Bundle();
                        b1.putString(Constant.ID, result.getAreaCode());
                        startToActivity(DCCheck2Activity.class, b1);
                        return;
                    }

                    startToActivity(DCMainActivity.class);

                    break;

                case 401:
                    flushModel.getFlush();
                    break;

                default:
                    Toasty.error(requireActivity(), baseBean.getMessage()).show();
                    break;
            }

        });

        // Unlike the other observers, a non-200, non-401 code here only hides the level view and
        // shows no toast.
        viewModel.getCbLevelLiveData().observe(this, new Observer<CBLevelBean>() {
            @Override
            public void onChanged(CBLevelBean baseBean) {
                switch (baseBean.getCode()) {
                    case 200:

                        if (baseBean.getResult() != null) {
                            CBLevelBean.ResultDTO result = baseBean.getResult();
                            // a moon counts as 5 stars, a sun as 25
                            double value = result.getStarCount() + result.getMoonCount() * 5 + result.getSunCount() * 25;

                            // A total of zero hides the level view, so users with no stars, moons
                            // or suns see nothing; any positive total shows it and passes the
                            // total on as the level value.
                            binding.qqLevel.setVisibility(value == 0.0 ? View.GONE : View.VISIBLE);
                            binding.qqLevel.setLevelValue(value);
                        }

                        break;

                    case 401:
                        flushModel.getFlush();
                        break;

                    default:
                        binding.qqLevel.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }
}

/*
 * Drives the "me" tab of the IM home. It asks MineFragmentViewModel for the user's profile on
 * every onResume and renders the reply through the LiveData observed in initData. initView wires
 * the QR code, personal info, notification and permission entries. Replies are handled by code:
 * 200 fills the avatar, name and ID, 401 calls flushModel.getFlush(), and anything else shows the
 * server message in an error toast.
 */
package com.symeza.www.im.newui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.symeza.www.R;
import com.symeza.www.bean.MineBean;
import com.symeza.www.databinding.FragmentImMineBinding;
import com.symeza.www.im.MyQrActivity;
import com.symeza.www.mvvm.base.BaseFragment;
import com.symeza.www.mvvm.utils.DensityUtil;
import com.symeza.www.ui.main.fragment.MineFragmentViewModel;
import com.symeza.www.ui.me.setting.PushNotifyActivity;
import com.symeza.www.ui.me.userinfo.UserinfoActivity;

import es.dmoral.toasty.Toasty;

/**
 * IM首页“我的”：头像、昵称、ID、二维码，个人信息、权限、通知设置
 */
public class FragmentMine extends BaseFragment<MineFragmentViewModel, FragmentImMineBinding> {

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so edits made on the info page show on return. The result
        // arrives through the observer set up in initData.
        viewModel.getMyInfo();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding.ivQrcode.setOnClickListener(v -> startToActivity(MyQrActivity.class));
        binding.sivInfo.setOnClickListener(v -> startToActivity(UserinfoActivity.class));
        binding.sivNotify.setOnClickListener(v -> startToActivity(PushNotifyActivity.class));
        binding.sivPermission.setOnClickListener(v -> {
            // Opens the system app-details page for this package, where the user can change its
            // permissions.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        viewModel.getUserInfoLiveData().observe(getViewLifecycleOwner(), bean -> {
            switch (bean.getCode()) {
                case 200:
                    MineBean.ResultDTO data = bean.getResult();
                    // A 200 reply without a result leaves the views as they were.
                    if (data == null) return;
                    // The avatar is centre-cropped with 6dp rounded corners, converted to pixels
                    // for the current screen; ic_no_user shows while it loads.
                    Glide.with(this)
                            .load(data.getHeadPortrait())
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(requireActivity(), 6)))
                            .placeholder(R.mipmap.ic_no_user)
                            .into(binding.ivHead);
                    // Falls back to the phone number when the nickname is empty.
                    binding.tvName.setText(TextUtils.isEmpty(data.getNickName()) ? data.getPhone() : data.getNickName());
                    binding.tvId.setText(String.format("ID：%s", data.getUserId()));
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(requireActivity(), bean.getMessage()).show();
                    break;
            }
        });
    }
}

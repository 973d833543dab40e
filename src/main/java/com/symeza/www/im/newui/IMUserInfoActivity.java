package com.symeza.www.im.newui;

import android.os.Bundle;
import android.view.View;

import com.symeza.www.databinding.ActivityImInfoBinding;
import com.symeza.www.mvvm.base.BaseActivity;

import io.rong.imkit.usermanage.friend.user.profile.UserProfileActivity;

/**
 * 单聊的聊天信息页（ChatActivity标题栏右侧按钮）
 */
public class IMUserInfoActivity extends BaseActivity<ImViewModel, ActivityImInfoBinding> {

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        binding.rcHeadComponent.setTitleText("聊天信息");
        binding.rcHeadComponent.setLeftClickListener(v -> finish());
    }

    @Override
    protected void initView() {
        String targetId = bundle == null ? null : bundle.getString("targerId");
        // 单聊没有群成员；免打扰、置顶、清空聊天记录暂未开放
        binding.llGroupMembers.setVisibility(View.GONE);
        binding.sivMessageDisturb.setVisibility(View.GONE);
        binding.sivConversationSetTop.setVisibility(View.GONE);
        binding.sivCleanMsg.setVisibility(View.GONE);
        binding.sivMsg.setOnClickListener(v -> startActivity(UserProfileActivity.newIntent(this, targetId)));
        binding.sivComplaint.setOnClickListener(v -> startToActivity(ComplaintActivity.class));
    }
}

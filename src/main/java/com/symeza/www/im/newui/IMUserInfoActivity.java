/*
 * Shows the chat info page for a one-to-one chat. onCreate sets the header title and makes the
 * back button finish the page. initView reads the peer's ID from the launch bundle and wires three
 * actions: start a group chat that includes this friend, open the friend's profile, or file a
 * complaint. The group member list, do-not-disturb, pin and clear-history rows are hidden.
 */
package com.symeza.www.im.newui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.symeza.www.databinding.ActivityImInfoBinding;
import com.symeza.www.mvvm.base.BaseActivity;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.usermanage.friend.select.FriendSelect2Activity;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileActivity;
import io.rong.imlib.model.UserInfo;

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
        // The ID is read under the key "targerId", so the caller must put it under that same key;
        // with no bundle it stays null.
        String targetId = bundle == null ? null : bundle.getString("targerId");
        // 单聊：与该好友及其他好友发起群聊；免打扰、置顶、清空聊天记录暂未开放
        binding.rvGroupMembers.setVisibility(View.GONE);
        binding.tvGroupMembersLabel.setText("+ 发起群聊");
        binding.tvGroupMembersLabel.setOnClickListener(v -> {
            // Name and portrait come from RongUserInfoManager at click time. When nothing is
            // returned, empty strings are passed, so the selection page never receives null
            // extras.
            UserInfo friend = RongUserInfoManager.getInstance().getUserInfo(targetId);
            Intent intent = FriendSelect2Activity.newIntent(this);
            intent.putExtra("id", targetId);
            intent.putExtra("name", friend == null ? "" : friend.getName());
            intent.putExtra("head", friend == null || friend.getPortraitUri() == null ? "" : friend.getPortraitUri().toString());
            startActivity(intent);
        });
        binding.sivMessageDisturb.setVisibility(View.GONE);
        binding.sivConversationSetTop.setVisibility(View.GONE);
        binding.sivCleanMsg.setVisibility(View.GONE);
        binding.sivMsg.setOnClickListener(v -> startActivity(UserProfileActivity.newIntent(this, targetId)));
        binding.sivComplaint.setOnClickListener(v -> startToActivity(ComplaintActivity.class));
    }
}

/*
 * Renders the contacts tab of the IM home: a "new friends" entry with a pending-request badge, and
 * the friend list. The badge count comes from the activity-scoped SharedViewModel, so this
 * fragment and its host activity share one LiveData. The list is fetched again from RongCoreClient
 * on every onResume and pushed into the adapter, so friends added elsewhere appear on return.
 * Tapping a row opens that user's profile by user ID.
 */
package com.symeza.www.im.newui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.ui.contribute.SharedViewModel;
import com.symeza.www.utils.ImageLoader;

import io.rong.imkit.usermanage.friend.apply.ApplyFriendListActivity;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileActivity;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.FriendInfo;
import io.rong.imlib.model.QueryFriendsDirectionType;

import java.util.List;

/**
 * IM首页“通讯录”：新的朋友、好友列表
 */
public class FragmentContacts extends Fragment {

    /**
     * Rebuilt on each onViewCreated. The fetch in onResume fills whichever instance is current
     * when its callback runs.
     */
    private FriendAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_page_friend_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvUnNums = view.findViewById(R.id.tv_un_nums);
        view.findViewById(R.id.lin_newfriend).setOnClickListener(v ->
                startActivity(new Intent(requireActivity(), ApplyFriendListActivity.class)));
        RecyclerView re = view.findViewById(R.id.rc_contact_list_component);
        adapter = new FriendAdapter();
        re.setLayoutManager(new LinearLayoutManager(requireActivity()));
        re.setAdapter(adapter);
        // The item is read from the adapter passed to the listener, so the tapped position maps to
        // the list currently shown.
        adapter.setOnItemClickListener((a, v, position) ->
                startActivity(UserProfileActivity.newIntent(requireActivity(), a.getItem(position).getUserId())));
        //好友申请数（IMMainActivity更新）
        new ViewModelProvider(requireActivity()).get(SharedViewModel.class).getActivityData().observe(getViewLifecycleOwner(), s -> {
            // The badge shows only for a non-empty value other than "0". For example, "3" shows it
            // with the text 3, while null, "" or "0" hide it.
            boolean show = !TextUtils.isEmpty(s) && !"0".equals(s);
            tvUnNums.setVisibility(show ? View.VISIBLE : View.GONE);
            tvUnNums.setText(s);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and asks for friends of direction type Both. Errors are ignored, so
        // the list keeps whatever it last showed.
        RongCoreClient.getInstance().getFriends(QueryFriendsDirectionType.Both, new IRongCoreCallback.ResultCallback<List<FriendInfo>>() {
            @Override
            public void onSuccess(List<FriendInfo> friendInfos) {
                if (adapter != null) {
                    adapter.submitList(friendInfos);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
            }
        });
    }

    /**
     * Binds each FriendInfo to the friend_search_item layout. The name falls back to the user ID
     * when empty, so a friend with no name shows as its ID, and the portrait is loaded through
     * ImageLoader.
     */
    private static class FriendAdapter extends BaseQuickAdapter<FriendInfo, QuickViewHolder> {
        @Override
        protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, FriendInfo item) {
            holder.setText(R.id.tv_contact_name, TextUtils.isEmpty(item.getName()) ? item.getUserId() : item.getName());
            ImageLoader.load(getContext(), item.getPortraitUri(), (ImageView) holder.getView(R.id.iv_contact_portrait));
        }

        @NonNull
        @Override
        protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.friend_search_item, parent);
        }
    }
}

/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.usermanage.friend.add;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.usermanage.ViewModelFactory;
import io.rong.imkit.usermanage.component.HeadComponentAuto;
import io.rong.imkit.usermanage.component.SearchComponentAuto;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileActivity;
import io.rong.imkit.widget.adapter.RowAdapter;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/** Search a user by id and ask to be friends. */
public class AddFriendListFragment extends BaseViewModelFragment<AddFriendListViewModel> {
    protected HeadComponentAuto headComponent;
    protected SearchComponentAuto searchComponent;
    private final RowAdapter adapter = new RowAdapter();
    private View empty;

    @Override
    protected AddFriendListViewModel onCreateViewModel(Bundle bundle) {
        return new ViewModelProvider(this, new ViewModelFactory(bundle)).get(AddFriendListViewModel.class);
    }

    @Override
    protected View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.rc_page_list, container, false);
        headComponent = view.findViewById(R.id.rc_head_component);
        headComponent.setTitleText(getString(R.string.rc_add_friend));
        searchComponent = view.findViewById(R.id.rc_search_component);
        searchComponent.setVisibility(View.VISIBLE);
        RecyclerView list = view.findViewById(R.id.rc_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        empty = view.findViewById(R.id.rc_empty);
        return view;
    }

    @Override
    protected void onViewReady(AddFriendListViewModel viewModel) {
        searchComponent.setSearchQueryListener(viewModel::search);
        viewModel.getUsersLiveData().observe(getViewLifecycleOwner(), users -> {
            List<RowAdapter.Row> rows = new ArrayList<>();
            for (UserInfo user : users) {
                String portrait = user.getPortraitUri() == null ? null : user.getPortraitUri().toString();
                rows.add(new RowAdapter.Row(portrait, user.getName(), getString(R.string.rc_user_id, user.getUserId()))
                        .action(getString(R.string.rc_add), () -> UserProfileActivity.addFriend(requireContext(), user.getUserId())));
            }
            adapter.setRows(rows);
            empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}

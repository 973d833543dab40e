/*
 * Reuses the IM kit's add-friend list screen and only changes the search box hint to the user_id
 * string resource.
 */
package com.symeza.www.im;

import com.symeza.www.R;

import io.rong.imkit.usermanage.friend.add.AddFriendListFragment;
import io.rong.imkit.usermanage.friend.add.AddFriendListViewModel;

public class AddFriendFragment extends AddFriendListFragment {

    @Override
    protected void onViewReady(AddFriendListViewModel viewModel) {
        super.onViewReady(viewModel);
        searchComponent.setSearchHint(R.string.user_id);
    }
}

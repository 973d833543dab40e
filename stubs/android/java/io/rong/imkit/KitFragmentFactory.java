/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import io.rong.imkit.usermanage.friend.add.AddFriendListFragment;

public class KitFragmentFactory {

    public AddFriendListFragment newAddFriendListFragment(Bundle bundle) {
        AddFriendListFragment fragment = new AddFriendListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The app's own FriendSelect2Fragment (src/main/java), made by name. */
    public Fragment newFriendSelectFragment2(Bundle bundle) {
        Fragment fragment = new FragmentFactory().instantiate(KitFragmentFactory.class.getClassLoader(),
                "io.rong.imkit.usermanage.friend.select.FriendSelect2Fragment");
        fragment.setArguments(bundle);
        return fragment;
    }
}

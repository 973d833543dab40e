/*
 * Supplies the Rong kit with AddFriendFragment for its add-friend list, passing the kit's bundle
 * through unchanged as the fragment's arguments.
 */
package com.symeza.www.im;

import android.os.Bundle;

import io.rong.imkit.KitFragmentFactory;

public class CustomKitFragmentFactory extends KitFragmentFactory {

    @Override
    public AddFriendFragment newAddFriendListFragment(Bundle bundle) {
        AddFriendFragment fragment = new AddFriendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}

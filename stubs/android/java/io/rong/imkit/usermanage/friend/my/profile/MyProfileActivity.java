/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.usermanage.friend.my.profile;

import android.content.Context;
import android.content.Intent;

import io.rong.imkit.usermanage.friend.user.profile.UserProfileActivity;
import io.rong.imlib.IMStore;

/** The connected user's profile. */
public class MyProfileActivity extends UserProfileActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, MyProfileActivity.class).putExtra(USER_ID, IMStore.currentUserId());
    }
}

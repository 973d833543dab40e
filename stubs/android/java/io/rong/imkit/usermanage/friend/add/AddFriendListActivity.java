/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.usermanage.friend.add;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import io.rong.imkit.IMCenter;
import io.rong.imkit.base.BaseActivity;

/** Shows the kit fragment factory's add-friend fragment. */
public class AddFriendListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), IMCenter.getKitFragmentFactory().newAddFriendListFragment(bundle))
                .commit();
    }
}

/*
 * Builds the launch Intent for the friend-selection screen and hosts the fragment that does the
 * work. newIntent clamps the selection limit into the extras, and onCreate passes those extras, or
 * an empty Bundle, to the kit's fragment factory. The fragment is then placed into the container
 * in the layout.
 */
package io.rong.imkit.usermanage.friend.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.base.BaseActivity;

/**
 * 选择好友页面的Activity。
 * <p>
 * 通过 {@link #newIntent(Context)} 方法创建Intent。
 * </p>
 */
public class FriendSelect2Activity extends BaseActivity {

    private Fragment fragment;

    /**
     * 创建启动 {@link FriendSelect2Activity} 的Intent。
     * 默认最多可选择30个好友。
     *
     * @param context 上下文对象。
     * @return 创建好的Intent，用于启动 {@link FriendSelect2Activity}。
     */
    public static Intent newIntent(Context context) {
        // Delegates with the default limit of 30.
        return newIntent(context, 30);
    }

    /**
     * 创建启动 {@link FriendSelect2Activity} 的Intent，并指定最大可选好友数量。
     *
     * @param context    上下文对象。
     * @param maxCount   最大可选好友数量，范围为 1-100。
     * @return 创建好的Intent，用于启动 {@link FriendSelect2Activity}。
     */
    public static Intent newIntent(Context context, int maxCount) {
        Intent intent = new Intent(context, FriendSelect2Activity.class);

        Bundle bundle = new Bundle();
        // Clamps the limit into 1 to 100 before storing it, so 0 becomes 1 and 150 becomes 100.
        bundle.putInt("KEY_MAX_FRIEND_SELECT_COUNT", Math.max(1, Math.min(100, maxCount)));
        bundle.putString("id", intent.getStringExtra("id"));
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_activity_f5);

        fragment = createFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops any back-stack entry before the replace, so the new fragment is the only one shown
        // in the container.
        fragmentManager.popBackStack();
        fragmentManager.beginTransaction().replace(R.id.fl_fragment_container, fragment).commit();
    }

    protected Fragment createFragment() {
        // Falls back to an empty Bundle so the factory never receives null when the Intent has no
        // extras.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        return IMCenter.getKitFragmentFactory().newFriendSelectFragment2(bundle);
    }
}

/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.usermanage.friend.apply;

import android.widget.Toast;

import io.rong.imkit.R;
import io.rong.imkit.usermanage.ListPageActivity;
import io.rong.imkit.utils.ToastUtils;
import io.rong.imkit.widget.adapter.RowAdapter;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.FriendApplicationInfo;
import io.rong.imlib.model.FriendApplicationStatus;
import io.rong.imlib.model.FriendApplicationType;
import io.rong.imlib.model.PagingQueryOption;
import io.rong.imlib.model.PagingQueryResult;

import java.util.ArrayList;
import java.util.List;

/** Friend applications received and sent; a pending received one can be accepted or refused. */
public class ApplyFriendListActivity extends ListPageActivity {

    @Override
    protected void load() {
        headComponent.setTitleText(getString(R.string.rc_new_friends));
        PagingQueryOption option = new PagingQueryOption();
        option.setCount(100);
        RongCoreClient.getInstance().getFriendApplications(option, FriendApplicationType.values(), FriendApplicationStatus.values(),
                new IRongCoreCallback.PageResultCallback<FriendApplicationInfo>() {
                    @Override
                    public void onSuccess(PagingQueryResult<FriendApplicationInfo> result) {
                        List<RowAdapter.Row> rows = new ArrayList<>();
                        for (FriendApplicationInfo info : result.getData()) {
                            rows.add(row(info));
                        }
                        show(rows);
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode e) {
                        show(new ArrayList<>());
                    }
                });
    }

    private RowAdapter.Row row(FriendApplicationInfo info) {
        boolean received = info.getApplicationType() == FriendApplicationType.Received;
        int status;
        switch (info.getApplicationStatus()) {
            case Accepted:
                status = R.string.rc_apply_accepted;
                break;
            case Refused:
                status = R.string.rc_apply_refused;
                break;
            default:
                status = received ? R.string.rc_apply_received : R.string.rc_apply_sent;
        }
        RowAdapter.Row row = new RowAdapter.Row(info.getPortraitUri(), info.getName(), getString(status));
        if (received && info.getApplicationStatus() == FriendApplicationStatus.UnHandled) {
            row.action(getString(R.string.rc_accept), () -> answer(info.getUserId(), true))
                    .action2(getString(R.string.rc_refuse), () -> answer(info.getUserId(), false));
        }
        return row;
    }

    private void answer(String userId, boolean accept) {
        RongCoreClient.getInstance().answerFriendApplication(userId, accept, new IRongCoreCallback.ResultCallback<IRongCoreEnum.CoreErrorCode>() {
            @Override
            public void onSuccess(IRongCoreEnum.CoreErrorCode code) {
                load();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                ToastUtils.show(ApplyFriendListActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                load();
            }
        });
    }
}

/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.usermanage.friend.select;

import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import io.rong.imkit.R;
import io.rong.imkit.base.BaseActivity;
import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.ViewModelFactory;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.usermanage.component.HeadComponentAuto;
import io.rong.imkit.usermanage.component.SearchComponentAuto;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.utils.ToastUtils;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.FriendInfo;

import java.util.ArrayList;
import java.util.List;

/** Pick friends, make a group with them and open its conversation. */
public class FriendSelectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_page_select);
        FriendSelectViewModel viewModel = new ViewModelProvider(this, new ViewModelFactory(getIntent().getExtras()))
                .get(FriendSelectViewModel.class);
        HeadComponentAuto head = findViewById(R.id.rc_head_component);
        head.setTitleText(getString(R.string.rc_select_friends));
        SearchComponentAuto search = findViewById(R.id.rc_search_component);
        search.setSearchQueryListener(viewModel::queryContacts);
        ContactListComponent contacts = findViewById(R.id.rc_contact_list_component);
        viewModel.getFilteredContactsLiveData().observe(this, contacts::setContactList);
        contacts.setOnItemClickListener(new OnActionClickListener<ContactModel>() {
            @Override
            public void onActionClick(ContactModel contactModel) {
            }

            @Override
            @SuppressWarnings("unchecked")
            public <E> void onActionClickWithConfirm(ContactModel contactModel, OnConfirmClickListener<E> listener) {
                contactModel.setCheckType(contactModel.getCheckType() == ContactModel.CheckType.CHECKED
                        ? ContactModel.CheckType.UNCHECKED : ContactModel.CheckType.CHECKED);
                viewModel.updateContact(contactModel);
                ((OnConfirmClickListener<Boolean>) listener).onActionClick(true);
            }
        });
        Button done = findViewById(R.id.rc_bottom);
        viewModel.getSelectedContactsLiveData().observe(this, list -> done.setEnabled(!list.isEmpty()));
        done.setOnClickListener(v -> {
            List<ContactModel> picked = viewModel.getSelectedContactsLiveData().getValue();
            ArrayList<String> ids = new ArrayList<>();
            StringBuilder name = new StringBuilder();
            for (ContactModel model : picked) {
                FriendInfo friend = (FriendInfo) model.getBean();
                ids.add(friend.getUserId());
                name.append(name.length() == 0 ? "" : "、").append(friend.getName());
            }
            viewModel.setList(ids);
            viewModel.createGroupWithHead(name.toString(), null, code -> {
                if (code == IRongCoreEnum.CoreErrorCode.SUCCESS) {
                    RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.GROUP, viewModel.getGroupId());
                    finish();
                } else {
                    ToastUtils.show(this, getString(R.string.rc_create_group_failure), Toast.LENGTH_SHORT);
                }
            });
        });
    }
}

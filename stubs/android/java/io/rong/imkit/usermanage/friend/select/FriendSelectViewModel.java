/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.usermanage.friend.select;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.rong.imkit.model.ContactModel;
import io.rong.imlib.IMStore;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.FriendInfo;
import io.rong.imlib.model.QueryFriendsDirectionType;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

/** The connected user's friends to pick from, the picked ones, and the group made with them. */
public class FriendSelectViewModel extends ViewModel {
    private final List<ContactModel> contacts = new ArrayList<>();
    private final MutableLiveData<List<ContactModel>> filtered = new MutableLiveData<>();
    private final MutableLiveData<List<ContactModel>> selected = new MutableLiveData<>(new ArrayList<>());
    private List<String> inviteeIds = new ArrayList<>();
    private String groupId;

    public FriendSelectViewModel() {
        RongCoreClient.getInstance().getFriends(QueryFriendsDirectionType.Both, new IRongCoreCallback.ResultCallback<List<FriendInfo>>() {
            @Override
            public void onSuccess(List<FriendInfo> friends) {
                for (FriendInfo friend : friends) {
                    contacts.add(new ContactModel(friend, ContactModel.CheckType.UNCHECKED));
                }
                filtered.setValue(new ArrayList<>(contacts));
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                filtered.setValue(new ArrayList<>());
            }
        });
    }

    public LiveData<List<ContactModel>> getFilteredContactsLiveData() {
        return filtered;
    }

    public LiveData<List<ContactModel>> getSelectedContactsLiveData() {
        return selected;
    }

    /** Friends whose name or id contains the query. */
    public void queryContacts(String query) {
        List<ContactModel> list = new ArrayList<>();
        for (ContactModel model : contacts) {
            FriendInfo friend = (FriendInfo) model.getBean();
            if (friend.getName().contains(query) || friend.getUserId().contains(query)) {
                list.add(model);
            }
        }
        filtered.setValue(list);
    }

    /** After a contact's check state changed. */
    public void updateContact(ContactModel contact) {
        List<ContactModel> list = new ArrayList<>();
        for (ContactModel model : contacts) {
            if (model.getCheckType() == ContactModel.CheckType.CHECKED) {
                list.add(model);
            }
        }
        selected.setValue(list);
    }

    /** The user ids invited into the group createGroupWithHead makes. */
    public void setList(ArrayList<String> userIds) {
        inviteeIds = userIds;
    }

    /** Makes a group owned by the connected user with the invitees; the callback (main thread) gets SUCCESS or why not. */
    public void createGroupWithHead(String groupName, String portraitUrl, Consumer<IRongCoreEnum.CoreErrorCode> callback) {
        String owner = IMStore.currentUserId();
        if (owner == null) {
            IMStore.post(() -> callback.accept(IRongCoreEnum.CoreErrorCode.RC_CONNECTION_UNAVAILABLE));
            return;
        }
        groupId = "g" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        IMStore.createGroup(groupId, groupName, portraitUrl, owner, inviteeIds);
        IMStore.post(() -> callback.accept(IRongCoreEnum.CoreErrorCode.SUCCESS));
    }

    public String getGroupId() {
        return groupId;
    }
}

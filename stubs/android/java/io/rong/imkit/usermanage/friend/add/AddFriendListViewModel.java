/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.usermanage.friend.add;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.rong.imlib.IMStore;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/** Finds a user by exact id (not oneself). */
public class AddFriendListViewModel extends ViewModel {
    private final MutableLiveData<List<UserInfo>> users = new MutableLiveData<>(new ArrayList<>());

    public LiveData<List<UserInfo>> getUsersLiveData() {
        return users;
    }

    public void search(String userId) {
        List<UserInfo> found = new ArrayList<>();
        UserInfo user = IMStore.user(userId);
        if (user != null && !userId.equals(IMStore.currentUserId())) {
            found.add(user);
        }
        users.setValue(found);
    }
}

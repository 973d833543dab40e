/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.usermanage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.rong.imkit.usermanage.friend.add.AddFriendListViewModel;
import io.rong.imkit.usermanage.friend.select.FriendSelectViewModel;

/** Makes the kit's view models; the stand-in's need nothing from the bundle. */
public class ViewModelFactory implements ViewModelProvider.Factory {

    public ViewModelFactory(Bundle bundle) {
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass == FriendSelectViewModel.class) {
            return (T) new FriendSelectViewModel();
        }
        if (modelClass == AddFriendListViewModel.class) {
            return (T) new AddFriendListViewModel();
        }
        throw new IllegalArgumentException(modelClass.getName());
    }
}

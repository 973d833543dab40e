/*
 * Base for the app's ViewModels. It exposes a dialog LiveData and an error LiveData, which screens
 * observe through getShowDialog and getError. It also collects RxJava subscriptions so all of them
 * are disposed when the ViewModel is cleared.
 */
package com.symeza.www.mvvm.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.symeza.www.mvvm.bean.DialogBean;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class BaseViewModel extends ViewModel {

    protected DialogLiveData showDialog = new DialogLiveData();
    protected MutableLiveData<String> error = new MutableLiveData<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void getShowDialog(LifecycleOwner owner, Observer<DialogBean> observer) {
        showDialog.observe(owner, observer);
    }

    public void getError(LifecycleOwner owner, Observer<String> observer) {
        error.observe(owner, observer);
    }

    @Override
    protected void onCleared() {
        // clear() disposes every added subscription, so requests still running after the screen is
        // gone deliver nothing to it.
        compositeDisposable.clear();
        super.onCleared();
    }
}

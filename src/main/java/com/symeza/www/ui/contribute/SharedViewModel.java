/*
 * Holds a String and a CBean in MutableLiveData so that screens sharing one ViewModel owner can
 * pass them along. The setters publish with setValue, which must run on the main thread, and the
 * getters expose read-only LiveData.
 */
package com.symeza.www.ui.contribute;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symeza.www.bean.CBean;

public class SharedViewModel extends ViewModel {
    private final MutableLiveData<String> activityData = new MutableLiveData<>();
    private final MutableLiveData<CBean> liveData = new MutableLiveData<>();
    public void setActivityData(String data) {
        activityData.setValue(data);
    }

    public void setLiveData(CBean data) {
        liveData.setValue(data);
    }

    public LiveData<String> getActivityData() {
        return activityData;
    }

    public LiveData<CBean> getLiveData() {
        return liveData;
    }

}

/*
 * Adds a ViewModel of the subclass's VM type to the no-model activity base and routes that
 * ViewModel's dialog and error events to the loading dialog and the error toast.
 */
package com.symeza.www.mvvm.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.utils.GenericsUtil;

import java.lang.reflect.Type;

public abstract class BaseActivity<VM extends BaseViewModel,VB extends ViewBinding> extends BaseNoModelActivity<VB> {

    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ViewModel and its observers are set up before super.onCreate, so they are ready when
        // the parent's onCreate calls the subclass hooks initView and initData.
        viewModel = createViewModel();
        initObserve();
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData() {}

    /**
     * The class of VM is read from the subclass's generic declaration through GenericsUtil.
     */
    protected VM createViewModel() {
        Type type = GenericsUtil.get(getClass(), "");
        return new ViewModelProvider(this).get((Class<VM>) type);
    }

    private void initObserve() {
        if (viewModel == null) {
            return;
        }
        viewModel.getShowDialog(this,dialogBean -> {
            if (dialogBean.isShow()){
                showDialog(dialogBean.getMsg());
            }else {
                dismissDialog();
            }
        });
        viewModel.getError(this,e->{
            showError(e);
        });
    }
}

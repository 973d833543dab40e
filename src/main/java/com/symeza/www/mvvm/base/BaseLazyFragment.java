/*
 * Defers a subclass's first load until the fragment is both resumed and not hidden. Either
 * onResume or onHiddenChanged can trigger it. isLoaded ensures only the first trigger calls
 * lazyLoad(), and onDestroyView resets the flag so a rebuilt view loads again.
 */
package com.symeza.www.mvvm.base;

import androidx.viewbinding.ViewBinding;

import com.symeza.www.mvvm.lifecycle.BaseViewModel;

/**
 * 懒加载Fragment：第一次对用户可见时调用 lazyLoad()
 */
public abstract class BaseLazyFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> {

    private boolean isLoaded = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded && !isHidden()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !isLoaded && isResumed()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }

    protected abstract void lazyLoad();
}

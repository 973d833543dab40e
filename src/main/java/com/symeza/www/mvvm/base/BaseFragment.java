/*
 * Fragment base that adds a ViewModel of type VM and a fragment-scoped FlushModel to a
 * ViewBinding-based fragment. On view creation it builds both models and registers observers
 * before handing off to the parent. Those observers drive the loading dialog, the error display
 * and token-refresh results. A refresh result either stores new tokens and restarts the host
 * activity or forces a logout. The other helpers start activities with optional extras and request
 * codes, and check the stored login flag.
 */
package com.symeza.www.mvvm.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.symeza.www.flush.FlushModel;
import com.symeza.www.mvvm.lifecycle.BaseViewModel;
import com.symeza.www.mvvm.utils.GenericsUtil;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.register.RegisterActivity;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Type;

public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseNoModelFragment<VB>{
    protected VM viewModel;


    protected FlushModel flushModel; // 刷新接口的ViewModel



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel = createViewModel();
        // ViewModelProvider(this) scopes the FlushModel to this fragment, so it is a separate
        // instance from the one the host activity holds.
        flushModel = new ViewModelProvider(this)
                .get(FlushModel.class); // 获取FlushModel实例
        initObserve();
        super.onViewCreated(view, savedInstanceState); // 调用父类的onViewCreated

    }

    /**
     * Reads VM's class from the subclass's generic declaration through GenericsUtil. The provider
     * returns the same instance for as long as this fragment's ViewModel store lives, for example
     * across a configuration change.
     */
    protected VM createViewModel(){
        Type type = GenericsUtil.get(getClass(), "");
        return new ViewModelProvider(this).get((Class<VM>) type);
    }

    private void initObserve() {
        // Without a ViewModel no observer is registered at all, including the FlushModel observer
        // below.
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

        // Bound to the view lifecycle, so this observer stops with the view. Code 200 saves both
        // tokens, then finishes and relaunches the host activity with its own intent and no
        // transition animation. Code 401 shows an expiry toast and logs out. Any other code is
        // ignored.
        flushModel.getFlushLiveData().observe(getViewLifecycleOwner(), loginBean -> {
            // 处理登录结果
            if (loginBean.getCode().intValue() == 200) {
                // 保存token和刷新token到SharedPreferences
                PreferencesUtils.putString(requireActivity(), Constant.TOKEN, loginBean.getResult().getToken());
                PreferencesUtils.putString(requireActivity(), Constant.REFRESHTOKEN, loginBean.getResult().getRefreshToken());
                requireActivity().finish();
                requireActivity().overridePendingTransition(0, 0);
                startActivity(requireActivity().getIntent());
                requireActivity().overridePendingTransition(0, 0);
            }

            else if (loginBean.getCode().intValue() == 401) {
                // token过期，需要重新登录
                Toasty.error(requireActivity(), "登录已过期，请重新登录").show(); // 显示错误提示
                // 调用退出登录的方法
                AppUtils.ImLogout();
            }
        });
    }

    public void startToActivity(Class<?> clazz){
        startActivity(new Intent(getActivity(),clazz));
    }
    /**
     * A null bundle simply starts the activity without extras.
     */
    public void startToActivity(Class<?> clazz, Bundle bundle){
        Intent intent = new Intent(getActivity(),clazz);
        if (bundle != null){
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
    /**
     * Results come back to this fragment's onActivityResult with the given requestCode.
     */
    public void startToActivity(Class<?> clazz, Bundle bundle,int requestCode){
        Intent intent = new Intent(getActivity(),clazz);
        if (bundle != null){
            intent.putExtras(bundle);
        }
        startActivityForResult(intent,requestCode);
    }
    public void startToActivity(Class<?> clazz,int requestCode){
        startActivityForResult(new Intent(getActivity(),clazz),requestCode);
    }

    /**
     * Finishes the host activity right after starting the target, so going back does not return to
     * it.
     */
    protected void startToActivityThenKill(Class<?> clazz){
        startActivity(new Intent(getActivity(),clazz));
        getActivity().finish();
    }
    protected void startToActivityThenKill(Class<?> clazz, Bundle bundle){
        Intent intent = new Intent(getActivity(),clazz);
        if (bundle != null){
            intent.putExtras(bundle);
        }
        startActivity(intent);
        getActivity().finish();
    }
    protected  void startToActivityForResult(Class<?> clazz,int requestCode){
        startActivityForResult(new Intent(getActivity(),clazz),requestCode);
    }

    protected  void startToActivityForResult(Class<?> clazz,int requestCode,Bundle bundle){
        Intent intent = new Intent(getActivity(),clazz);
        if (bundle != null){
            intent.putExtras(bundle);
        }
        startActivityForResult(intent,requestCode);
    }

    /**
     * Reads the ISLOGIN flag. When the flag is false, the user is sent to RegisterActivity and
     * false is returned, so callers should stop their action.
     */
    protected boolean isLogin(){
        if (PreferencesUtils.getBoolean(requireActivity(), Constant.ISLOGIN)){
            return true;
        }else {
            startToActivity(RegisterActivity.class);
            return false;
        }
    }
    protected boolean isLoginStatus(){
        if (PreferencesUtils.getBoolean(requireActivity(), Constant.ISLOGIN)){
            return true;
        }else {
            // 游客状态下，不需要跳转到注册页面
            return false;
        }
    }

}

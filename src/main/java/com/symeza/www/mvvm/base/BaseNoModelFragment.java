/*
 * Base for fragments without a ViewModel. onCreateView inflates the subclass's ViewBinding by
 * reflection, and once the view exists initView and then initData run. It also owns at most one
 * loading dialog, which is reused across showDialog calls and dismissed with the view, plus a
 * toast helper for errors.
 */
package com.symeza.www.mvvm.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.symeza.www.mvvm.utils.GenericsUtil;
import com.symeza.www.mvvm.view.LoadingDialog;

import java.lang.reflect.Method;

public abstract class BaseNoModelFragment<VB extends ViewBinding> extends Fragment {

    private static final String TAG = "BaseNoModelFragment";

    private LoadingDialog loadingDialog;
    protected VB binding;
    /**
     * Set in onAttach, so it is available from then on, including in initView and initData.
     */
    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    // 通过反射创建viewBinding对象
    private VB createBinding(LayoutInflater inflater, ViewGroup container) {
        try {
            // The binding class comes from GenericsUtil for this subclass. Its static
            // inflate(LayoutInflater, ViewGroup, boolean) is then called with attachToParent
            // false, leaving attachment to the fragment.
            Class<VB> viewBindingClass = (Class<VB>) GenericsUtil.get(getClass(), "databinding");
            Method inflateMethod = viewBindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (VB) inflateMethod.invoke(null, inflater, container, false);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "Please set VB(ViewBinding).");
            return null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so views and listeners exist before any data is observed.
        initView(view, savedInstanceState);
        initData();
    }

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    protected void showDialog(String msg) {
        // While a dialog is showing, only its text changes, so repeated calls never stack dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
            return;
        }
        loadingDialog = new LoadingDialog(requireActivity());
        loadingDialog.setLoadingMsg(msg);
        loadingDialog.show();
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Cleared after dismissal, so the next showDialog creates a fresh dialog for the
            // current activity.
            loadingDialog = null;
        }
    }

    protected void showError(Object obj) {
        // A null error is ignored; anything else is toasted using its toString().
        if (obj == null) return;
        Toast.makeText(requireActivity(), obj.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from outliving the view that opened it.
        dismissDialog();
    }
}

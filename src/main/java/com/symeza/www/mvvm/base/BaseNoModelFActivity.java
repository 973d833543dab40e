/*
 * Activity base with the same setup sequence as BaseNoModelActivity, minus the ImmersionBar call.
 * It reflectively inflates VB, enables edge-to-edge, registers with ActivityUtil, wires the
 * optional back button and title, and runs onCreate(View, Bundle). It then observes the
 * activity-scoped FlushModel for token refresh results and runs initView and initData. Its shared
 * state is the binding, a single LoadingDialog and the intent extras. Navigation helpers cover
 * plain starts, starts for a result and start-then-finish; it has no login-check helpers and no
 * cancelable dialog variant.
 */
package com.symeza.www.mvvm.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.symeza.www.R;
import com.symeza.www.bean.LoginBean;
import com.symeza.www.flush.FlushModel;
import com.symeza.www.mvvm.utils.ActivityUtil;
import com.symeza.www.mvvm.utils.GenericsUtil;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.mvvm.view.LoadingDialog;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Method;

public abstract class BaseNoModelFActivity<VB extends ViewBinding> extends AppCompatActivity {
    private static final String TAG = "BaseNoModelActivity";
    /**
     * Holds the dialog shown by showDialog until dismissDialog clears it.
     */
    private LoadingDialog loadingDialog;
    protected VB binding;
    protected Context context;
    protected FlushModel flushModel; // 刷新接口的ViewModel
    /**
     * Intent extras at creation, or null when none were passed.
     */
    protected Bundle bundle;

    private LinearLayout lin_back;
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        bundle = getIntent().getExtras();
        flushModel = new ViewModelProvider(this)
                .get(FlushModel.class); // 获取FlushModel实例

        // 启用边缘到边缘的UI效果
        EdgeToEdge.enable(this);

        // Paired with removeActivity in onDestroy.
        ActivityUtil.getInstance().addActivity(this);

        // 初始化binding
        binding = createBinding();
        // Needs a non-null binding, so subclasses must name a concrete ViewBinding class as VB.
        setContentView(binding.getRoot());

        // Looked up by id and left null when the layout lacks them; the back listener is attached
        // only if lin_back exists.
        lin_back = findViewById(R.id.lin_back);
        tv_title = findViewById(R.id.tv_title);

        if (lin_back != null) {
            lin_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // Runs after setContentView, so the subclass can use binding, and before initView and
        // initData.
        onCreate(binding.getRoot(), savedInstanceState); // 调用子类的onCreate方法


        // Code 200 saves both tokens, then finishes this activity and relaunches it with its own
        // intent, with transitions disabled on both steps. Code 401 shows an expiry toast and runs
        // AppUtils.ImLogout. Other codes are only logged.
        flushModel.getFlushLiveData().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                Log.e("//////===","过期....."+loginBean.getCode());
                if (loginBean.getCode() == 200) {
                    Log.e("//////","过期.....");
                    // 刷新token接口调用成功，更新本地存储的token
                    PreferencesUtils.putString(BaseNoModelFActivity.this, Constant.TOKEN, loginBean.getResult().getToken());
                    PreferencesUtils.putString(BaseNoModelFActivity.this, Constant.REFRESHTOKEN, loginBean.getResult().getRefreshToken()); // 刷新令牌
                    BaseNoModelFActivity.this.finish();
                    BaseNoModelFActivity.this.overridePendingTransition(0, 0);
                    startActivity(getIntent());
                    BaseNoModelFActivity.this.overridePendingTransition(0, 0);
                } else if (loginBean.getCode() == 401) {
                    // token过期，需要重新登录
                    Toasty.error(BaseNoModelFActivity.this, "登录已过期，请重新登录").show();//显示 Toasty 错误提示
                    // 调用退出登录的方法
                   AppUtils.ImLogout();
                }
            }
        });

        initView();
        initData();
    }

    // 通过反射创建viewBinding对象
    private VB createBinding() {
        try {
            Class<VB> viewBindingClass = (Class<VB>) GenericsUtil.get(getClass(),"databinding");
            Method inflateMethod = viewBindingClass.getMethod("inflate", LayoutInflater.class);
            return (VB) inflateMethod.invoke(null, getLayoutInflater());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "Please set VB(ViewBinding).");
            return null;
        }
    }

    protected abstract void onCreate(View rootView,Bundle savedInstanceState);

    protected abstract void initView();
    protected abstract void initData();

    protected void showDialog(String msg){
        // Reuses a dialog that is already showing, replacing only its message.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.setLoadingMsg(msg);
            return;
        }
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setLoadingMsg(msg);
        loadingDialog.show();
    }
    protected void dismissDialog(){
        // Clearing the field makes the next showDialog create a new dialog.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Shows obj.toString() in a short Toast.
     */
    protected void showError(Object obj){
        Toast.makeText(context, obj.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null; // 清空binding

        ActivityUtil.getInstance().removeActivity(this);
    }

    /**
     * Usable only when the layout has a tv_title view.
     */
    protected void setTVTitle(String msg){
        tv_title.setText(msg);
    }

    public void startToActivity(Class<?> clazz){
        startActivity(new Intent(BaseNoModelFActivity.this,clazz));
    }
    public void startToActivity(Class<?> clazz, Bundle bundle){
        Intent intent = new Intent(BaseNoModelFActivity.this,clazz);
        if (bundle != null){
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
    /**
     * Extras are added only when bundle is non-null; the result arrives in onActivityResult with
     * requestCode.
     */
    public void startToActivity(Class<?> clazz,Bundle bundle,int requestCode){
        Intent intent = new Intent(BaseNoModelFActivity.this,clazz);
        if (bundle != null){
            intent.putExtras(bundle);
        }
        startActivityForResult(intent,requestCode);
    }
    public void startToActivity(Class<?> clazz,int requestCode){
        startActivityForResult(new Intent(BaseNoModelFActivity.this,clazz),requestCode);
    }

    /**
     * Finishes this activity right after starting the target.
     */
    protected void  startToActivityThenKill(Class<?> clazz){
        startActivity(new Intent(BaseNoModelFActivity.this,clazz));
        BaseNoModelFActivity.this.finish();
    }
    protected  void startToActivityThenKill(Class<?> clazz, Bundle bundle){
        Intent intent = new Intent(BaseNoModelFActivity.this,clazz);
        if (bundle != null){
            intent.putExtras(bundle);
        }
        startActivity(intent);
        BaseNoModelFActivity.this.finish();
    }
    protected  void startToActivityForResult(Class<?> clazz,int requestCode){
        startActivityForResult(new Intent(BaseNoModelFActivity.this,clazz),requestCode);
    }

    protected  void startToActivityForResult(Class<?> clazz,int requestCode,Bundle bundle){
        Intent intent = new Intent(BaseNoModelFActivity.this,clazz);
        if (bundle != null){
            intent.putExtras(bundle);
        }
        startActivityForResult(intent,requestCode);
    }

}

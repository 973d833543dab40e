/*
 * Prepares the process when the application starts: it configures and starts the X5 web core,
 * installs a process-wide RxJava error handler, initialises Rong IM with the key from Constant and
 * a custom conversation fragment factory, and then registers IM listeners. The connection listener
 * runs the app's IM logout on one status value. Message expansion updates are reposted on the
 * default EventBus as the Message object, so any subscriber for that type can refresh chat UI.
 */
package com.symeza.www;

import android.util.Log;

import com.symeza.www.im.CustomKitFragmentFactory;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.rong.imkit.IMApplication;
import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class App extends IMApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        initTBS();
        setRxJavaErrorHandler();
        // The app key comes from Constant, and InitOption is built with nothing set, so the
        // builder's defaults apply.
        IMCenter.init(this, Constant.getIMKEY(), new InitOption.Builder().build());
        // 设置融云Kit UI（会话界面）自定义UI模板
        IMCenter.setKitFragmentFactory(new CustomKitFragmentFactory());
        setIMStatusListener();
    }
    /**
     * Field initialisers run during construction, so this listener already exists when onCreate
     * registers it.
     */
    private RongIMClient.ConnectionStatusListener connectionStatusListener = status -> {
        // Only status value 3 triggers the logout; every other status is ignored here.
        if (status.getValue() == 3) {
            //退出登录
            AppUtils.ImLogout();
        }
    };

    public void setIMStatusListener() {
        //监听融云连接状态
        RongIM.setConnectionStatusListener(connectionStatusListener);
        //全局消息扩展更新监听
        RongIMClient.getInstance().setMessageExpansionListener(new RongIMClient.MessageExpansionListener() {
            @Override
            public void onMessageExpansionUpdate(Map<String, String> map, Message message) {
                //更新聊天消息UI
                EventBus.getDefault().post(message);
            }

            // Removals are only logged; nothing is posted, so chat UI is not refreshed for them.
            @Override
            public void onMessageExpansionRemove(List<String> list, Message message) {
                Log.e("//////////", "扩展消息移除");
            }
        });
    }

    private void initTBS() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5内核初始化完成的回调
                Log.i("=======", "onViewInitFinished: " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // These settings are applied before initX5Environment below starts the core: core
        // downloads may use non-Wi-Fi networks, and a minimum core version is set.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setCoreMinVersion(45912);
        // This listener only logs the codes it receives; no behaviour depends on them.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                Log.i("=======", "onDownloadFinished: " + i);
            }

            @Override
            public void onInstallFinish(int i) {
                Log.i("=======", "onInstallFinished: " + i);
            }

            @Override
            public void onDownloadProgress(int i) {
                Log.i("=======", "Core Downloading: " + i);
            }
        });
        // Initialisation starts only here, after all configuration above; cb logs the boolean
        // passed to onViewInitFinished.
        QbSdk.initX5Environment(this, cb);
    }

    private void setRxJavaErrorHandler() {
        // The handler is installed only when none is set and the plugins are not locked down, so
        // an existing handler is kept; RxJava throws if setErrorHandler is called after lockdown.
        if (RxJavaPlugins.getErrorHandler() == null && !RxJavaPlugins.isLockdown()) {
            RxJavaPlugins.setErrorHandler(error -> {
                // Errors that could not be delivered to any subscriber are dropped instead of
                // crashing.
                if (error instanceof UndeliverableException) {
                    // Undeliverable exceptions are ignored
                    error.getCause();
                    return;
                }
                // I/O errors and interruptions are dropped as well.
                if ((error instanceof IOException) || (error instanceof InterruptedException)) {
                    // Ignored
                    return;
                }
                // Null-pointer and illegal-argument errors go to the current thread's uncaught
                // handler; when that handler is null, nothing happens.
                if ((error instanceof NullPointerException) || (error instanceof IllegalArgumentException)) {
                    // Forward to the thread's uncaught exception handler
                    Thread.UncaughtExceptionHandler uch = Thread.currentThread().getUncaughtExceptionHandler();
                    if (uch != null) {
                        uch.uncaughtException(Thread.currentThread(), error);
                    }
                    return;
                }
                // IllegalStateException is forwarded the same way; any throwable matched by none
                // of these checks falls through and is dropped.
                if (error instanceof IllegalStateException) {
                    // Forward to the thread's uncaught exception handler
                    Thread.UncaughtExceptionHandler uch = Thread.currentThread().getUncaughtExceptionHandler();
                    if (uch != null) {
                        uch.uncaughtException(Thread.currentThread(), error);
                    }
                    return;
                }
            });
        }
    }
}

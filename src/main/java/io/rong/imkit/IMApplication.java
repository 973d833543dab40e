/*
 * Keeps the running application in static fields once onCreate runs, so getInstance and
 * applicationContext stay null until the framework has created the application.
 */
package io.rong.imkit;

import android.app.Application;
import android.content.Context;

/**
 * App 的基类：保存应用实例和全局 Context
 */
public class IMApplication extends Application {

    public static Context applicationContext;

    private static IMApplication instance;

    public static IMApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationContext = getApplicationContext();
    }
}

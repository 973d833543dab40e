/*
 * Keeps a process-wide list of open activities in one singleton so they can all be finished at
 * once. Callers add and remove activities, and finishAllActivity closes those not already
 * finishing and empties the list.
 */
package com.symeza.www.mvvm.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的Activity管理
 */
public class ActivityUtil {

    private static final ActivityUtil instance = new ActivityUtil();
    private final List<Activity> activities = new ArrayList<>();

    private ActivityUtil() {
    }

    public static ActivityUtil getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有Activity
     */
    public void finishAllActivity() {
        // Iterates over a copy, so an activity that removes itself while finishing cannot break
        // the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}

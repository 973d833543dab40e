/*
 * Customises Rong kit notifications: every message is reported as intercepted and none as high
 * priority. The channel is returned unchanged. Any pending intent is replaced with one that opens
 * ContributeMainActivity.
 */
package com.symeza.www.im;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.symeza.www.App;
import com.symeza.www.ui.contribute.ContributeMainActivity;

import io.rong.imkit.notification.DefaultInterceptor;
import io.rong.imlib.model.Message;

public class MyNotificationInterceptor extends DefaultInterceptor {

    @Override
    public PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent) {
        // The kit's intent is only logged; none of its extras are copied into the new intent.
        Log.i("///////////", intent.toString());
        Intent myIntent = new Intent(App.applicationContext, ContributeMainActivity.class);
        // Request code 1 with FLAG_UPDATE_CURRENT makes every call reuse and update the same
        // PendingIntent.
        return PendingIntent.getActivity(App.applicationContext, 1, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public boolean isHighPriorityMessage(Message message) {
        return false;
    }

    @Override
    public boolean isNotificationIntercepted(Message message) {
        return true;
    }

    @Override
    public NotificationChannel onRegisterChannel(NotificationChannel notificationChannel) {
        return notificationChannel;
    }
}

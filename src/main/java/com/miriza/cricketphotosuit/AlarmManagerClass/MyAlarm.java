/*
 * Application subclass that starts Crashlytics through Fabric and holds an app-wide notification
 * counter.
 */
package com.miriza.cricketphotosuit.AlarmManagerClass;

import android.app.Application;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class MyAlarm extends Application {
    public int notificationCount;


    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        // The counter lives only in memory, so it starts again at zero in each new process.
        notificationCount = 0;
    }


    public void incrementCount() {
        notificationCount++;
    }


    public int getNotificationCount() {
        return notificationCount;
    }
}

/*
 * Process-wide state reached through getInstance, which returns null until onCreate has run. It
 * keeps the logged-in user in memory. The pay-flow screens are collected by setPayExitActivity and
 * closed together by PayExitActivity.
 */
package com.example.hmm.iaskmev2.global;

import android.app.Activity;
import android.app.Application;

import com.example.hmm.iaskmev2.bean_askme.LogInJson;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application. Holds the logged-in user and the screens of the order/pay flow, which
 * PayExitActivity closes together when a payment ends.
 */
public class BTApp extends Application {
    private static BTApp instance;
    private LogInJson logInJson;
    /**
     * Holds strong references to the registered screens until PayExitActivity clears them, and
     * accepts the same screen twice.
     */
    private List<Activity> payActivities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BTApp getInstance() {
        return instance;
    }

    public LogInJson getLogInJson() {
        return logInJson;
    }

    public void setLogInJson(LogInJson logInJson) {
        this.logInJson = logInJson;
    }

    public void setPayExitActivity(Activity activity) {
        payActivities.add(activity);
    }

    public void PayExitActivity() {
        for (Activity activity : payActivities) {
            // Screens already finishing are skipped, so a screen registered twice is finished only
            // once.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        payActivities.clear();
    }
}

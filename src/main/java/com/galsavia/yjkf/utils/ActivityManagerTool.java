/*
 * Keeps one process-wide list of the activities registered through addActivity, so exitSystem can
 * finish them all at once.
 */
package com.galsavia.yjkf.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的Activity列表，退出时全部关闭
 */
public class ActivityManagerTool {

    private static final ActivityManagerTool instance = new ActivityManagerTool();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManagerTool getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Removes only the first occurrence, so an activity that was added twice stays listed once.
     */
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void exitSystem() {
        // Iterating over a copy keeps a removeActivity call made during finishing from changing
        // the list under the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}

/*
 * Eager singleton holding a Stack of live activities, kept in step by BaseActivity's onCreate and
 * onDestroy. The finish methods only call finish() and leave the removal to onDestroy.
 */
package com.ma32767.common.baseapp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of open screens: each BaseActivity adds itself when created and leaves when
 * destroyed, so a screen can close another one, or the top one, by name.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    private final Stack<Activity> activities = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Closes the screen on top. */
    public void finishActivity() {
        if (!activities.isEmpty()) {
            // lastElement is the most recently added screen still on the stack.
            activities.lastElement().finish();
        }
    }

    /** Closes every open screen of the class. */
    public void finishActivity(Class<?> cls) {
        // Iterates a copy so the stack can change while screens finish. equals on the class
        // matches that exact class only, not its subclasses.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }
}

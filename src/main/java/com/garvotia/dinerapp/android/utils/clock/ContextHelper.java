package com.garvotia.dinerapp.android.utils.clock;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the application context and remembers which screens opted out of automatic tracking.
 */
public class ContextHelper {

    private final Context context;
    private final Set<String> untrackedScreens = new HashSet<>();

    public ContextHelper(Context context) {
        this.context = context;
    }

    /** Marks the activity's screen as tracked or not. */
    public void setTracked(Activity activity, boolean tracked) {
        String screen = activity.getClass().getName();
        if (tracked) {
            untrackedScreens.remove(screen);
        } else {
            untrackedScreens.add(screen);
        }
    }
}

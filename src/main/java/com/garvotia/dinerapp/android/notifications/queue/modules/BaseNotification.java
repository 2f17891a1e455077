/*
 * Base for modules managed by a notification queue. It holds weak references to the activity and
 * to the queue listener, plus the shared AppPreferences. The default start() immediately reports
 * that the module will not show. Subclasses override start() to decide visibility and then call
 * notifyQueue.
 */
package com.garvotia.dinerapp.android.notifications.queue.modules;

import android.app.Activity;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

import java.lang.ref.WeakReference;

public abstract class BaseNotification {

    public interface ModuleListener {
        void onModuleFinished(Class<? extends BaseNotification> moduleClass, boolean visible);
    }

    protected WeakReference<Activity> activityRef;
    protected WeakReference<ModuleListener> queue;
    protected AppPreferences dataService;

    protected BaseNotification(Activity activity, AppPreferences dataService) {
        this.activityRef = new WeakReference<>(activity);
        this.dataService = dataService;
    }

    /**
     * Held weakly, so if the listener is collected or setQueue was never called, notifyQueue
     * silently drops the report.
     */
    public void setQueue(ModuleListener queue) {
        this.queue = new WeakReference<>(queue);
    }

    public abstract void show();

    public void hide() {}

    public void start() {
        notifyQueue(getClass(), false);
    }

    protected void notifyQueue(Class<? extends BaseNotification> moduleClass, boolean visible) {
        if(queue != null && queue.get() != null) {
            queue.get().onModuleFinished(moduleClass, visible);
        }
    }
}

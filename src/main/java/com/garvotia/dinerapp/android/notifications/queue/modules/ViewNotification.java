/*
 * Base for modules that display a view. Subclasses call attachView from show(), which adds the
 * view only when the weakly held container is empty and records that it did. hide() clears the
 * container only when this module attached its view.
 */
package com.garvotia.dinerapp.android.notifications.queue.modules;

import android.app.Activity;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.notifications.views.NotificationView;

import java.lang.ref.WeakReference;

public abstract class ViewNotification<T extends NotificationView> extends BaseNotification {

    /**
     * Reference to a container by which to add the {@code view} to during {@link BaseNotification#show()}
     */
    private WeakReference<ViewGroup> containerRef;

    private boolean viewAttached;

    protected T view;

    protected ViewNotification(Activity activity, AppPreferences dataService, T view, ViewGroup container) {
        super(activity, dataService);
        this.view = view;
        this.containerRef = new WeakReference<>(container);
    }

    protected void attachView() {
        if(containerRef.get() == null) {
            return;
        }

        final ViewGroup container = containerRef.get();
        // A non-empty container leaves the view unattached, so another module's view already
        // present blocks this one.
        if(container.getChildCount() <= 0) {
            container.addView(view);
            viewAttached = true;
        }
    }

    @Override
    public void hide() {
        if(!viewAttached || containerRef.get() == null) {
            return;
        }

        // removeAllViews clears every child of the container, not only this module's view.
        containerRef.get().removeAllViews();
        viewAttached = false;
    }
}

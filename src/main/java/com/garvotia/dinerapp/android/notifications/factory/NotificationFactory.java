package com.garvotia.dinerapp.android.notifications.factory;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.notifications.queue.NotificationQueue;
import com.garvotia.dinerapp.android.notifications.queue.modules.SeverityOneNotification;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

import javax.inject.Inject;

/**
 * Makes the notification queue of a screen; the queue reports its chosen module to the listener.
 * The listener is the screen's fragment: the severity-one notice puts its banner in the fragment's
 * popup container and its modal on the fragment's manager.
 */
public class NotificationFactory {

    private final AnalyticsTracker analyticsTracker;
    private final FlagResolver flagResolver;
    private final SeverityOnePreferences severityOnePreferences;

    @Inject
    public NotificationFactory(AnalyticsTracker analyticsTracker, FlagResolver flagResolver,
                               SeverityOnePreferences severityOnePreferences) {
        this.analyticsTracker = analyticsTracker;
        this.flagResolver = flagResolver;
        this.severityOnePreferences = severityOnePreferences;
    }

    public NotificationQueue createQueue(NotificationQueue.QueueListener listener, AppPreferences dataService,
                                         Bundle arguments) {
        NotificationQueue queue = new NotificationQueue(listener);
        Fragment fragment = (Fragment) listener;
        queue.add(new SeverityOneNotification(fragment.getActivity(), dataService, analyticsTracker, flagResolver,
                fragment.getFragmentManager(), fragment.getView().findViewById(R.id.restaurant_menu_popup_container),
                severityOnePreferences, false));
        return queue;
    }
}

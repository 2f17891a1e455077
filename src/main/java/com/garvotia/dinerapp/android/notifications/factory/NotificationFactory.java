package com.garvotia.dinerapp.android.notifications.factory;

import android.os.Bundle;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.notifications.queue.NotificationQueue;

import javax.inject.Inject;

/**
 * Makes the notification queue of a screen; the queue reports its chosen module to the listener.
 */
public class NotificationFactory {

    @Inject
    public NotificationFactory() {
    }

    public NotificationQueue createQueue(NotificationQueue.QueueListener listener, AppPreferences dataService,
                                         Bundle arguments) {
        return new NotificationQueue(listener);
    }
}

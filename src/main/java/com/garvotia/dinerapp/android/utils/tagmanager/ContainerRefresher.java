/*
 * Use case that asks the stored tag manager container holder to refresh. When the refreshed
 * container reports back, it stores the holder again or reports the failure through the logger and
 * analytics.
 */
package com.garvotia.dinerapp.android.utils.tagmanager;

import com.google.android.gms.tagmanager.ContainerHolder;
import com.garvotia.dinerapp.android.navigation.CompletableUseCase;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.logging.TagLogger;

import java.util.Collections;

public class ContainerRefresher implements CompletableUseCase {

    private final AnalyticsTracker analytics;
    private final ContainerHolderAccessor holderAccessor;
    private final TagLogger logger;

    ContainerRefresher(AnalyticsTracker analytics,
                       ContainerHolderAccessor holderAccessor,
                       TagLogger logger) {

        this.analytics = analytics;
        this.holderAccessor = holderAccessor;
        this.logger = logger;
    }

    @Override
    public io.reactivex.Completable execute() {

        // The Completable is lazy: refreshContainer runs only when it is subscribed, on the thread
        // it is subscribed on.
        return io.reactivex.Completable.fromAction((io.reactivex.functions.Action) () -> {
            refreshContainer();
        });
    }

    private void refreshContainer() throws Exception {

        ContainerHolder gtmContainerHolder = holderAccessor.getHolder();
        // With no holder stored yet, for example before ContainerLoader has received a container,
        // the Completable completes without doing anything.
        if (gtmContainerHolder == null) {
            return;
        }

        // The listener is attached before refresh is called so the callback for this refresh has a
        // receiver.
        ContainerHolder.ContainerAvailableListener listener = this::onContainerAvailable;
        gtmContainerHolder.setContainerAvailableListener(listener);
        gtmContainerHolder.refresh();
    }

    private void onContainerAvailable(final ContainerHolder containerHolder, final String s) {

        // A missing holder or status is reported as "Null container". An unsuccessful status is
        // reported with its toString, and only a successful status saves the holder.
        if (containerHolder == null || containerHolder.getStatus() == null) {
            reportFailure("Null container");
            return;
        }

        containerHolder.getContainer();
        if (!containerHolder.getStatus().isSuccess()) {
            reportFailure(containerHolder.getStatus().toString());
            return;
        }

        holderAccessor.saveHolder(containerHolder);
    }

    /**
     * Each failure goes out twice: once as a debug log line and once as a GTM_REFRESH_EVENT_FAILED
     * event with a single Status entry.
     */
    private void reportFailure(String s) {
        logger.debug("GTM Container Refresh", "FAILED: " + s);
        analytics.trackEvent("GTM_REFRESH_EVENT_FAILED", Collections.singletonMap("Status", s));
    }
}

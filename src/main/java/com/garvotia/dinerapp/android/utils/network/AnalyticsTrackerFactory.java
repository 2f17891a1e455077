/*
 * Builds AnalyticsTracker instances for dependency injection through Dagger's Factory interface,
 * holding one javax.inject Provider per tracker constructor argument. get resolves every Provider
 * through newTracker and passes the eight results, in a fixed order, to the AnalyticsTracker
 * constructor. create is a static way to build the factory itself. Two arguments are maps,
 * tracking dimensions keyed by EventCategory and event trackers keyed by EventAction, and each map
 * value is itself a Provider that newTracker passes on unresolved.
 */
package com.garvotia.dinerapp.android.utils.network;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerRefresher;
import com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventAction;
import com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventCategory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.CouponStatusChecker;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.SessionStateProvider;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.TrackingDimension;
import com.garvotia.dinerapp.android.utils.analytics.events.DataLayerEventTracker;
import com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.UserStatusDimension;
import javax.inject.Provider;

import java.util.Map;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
    /**
     * Providers are stored unresolved. Nothing is obtained until get runs, and each get call asks
     * every Provider again.
     */
    private final Provider<ContainerLoader> containerLoader;

    private final Provider<SchedulingBase> schedulingBase;

    private final Provider<ContainerRefresher> containerRefresher;

    private final Provider<CouponStatusChecker> couponStatusChecker;

    private final Provider<SessionStateProvider> sessionStateProvider;

    private final Provider<UserStatusDimension> userStatusDimension;

    /**
     * A keyed map whose values are Providers, so the tracker receives a way to obtain each
     * dimension rather than built instances.
     */
    private final Provider<Map<EventCategory, Provider<TrackingDimension>>> trackingDimensions;

    private final Provider<Map<EventAction, Provider<DataLayerEventTracker>>> analyticsTrackers;

    public AnalyticsTrackerFactory(Provider<ContainerLoader> containerLoader, Provider<SchedulingBase> schedulingBase, Provider<ContainerRefresher> containerRefresher, Provider<CouponStatusChecker> couponStatusChecker, Provider<SessionStateProvider> sessionStateProvider, Provider<UserStatusDimension> userStatusDimension, Provider<Map<EventCategory, Provider<TrackingDimension>>> trackingDimensions, Provider<Map<EventAction, Provider<DataLayerEventTracker>>> analyticsTrackers) {
        this.containerLoader = containerLoader;
        this.schedulingBase = schedulingBase;
        this.containerRefresher = containerRefresher;
        this.couponStatusChecker = couponStatusChecker;
        this.sessionStateProvider = sessionStateProvider;
        this.userStatusDimension = userStatusDimension;
        this.trackingDimensions = trackingDimensions;
        this.analyticsTrackers = analyticsTrackers;
    }

    @Override
    public AnalyticsTracker get() {
        // Delegates so that get and direct callers of newTracker share one construction path.
        // Whether the eight arguments are fresh or shared depends on each Provider's own scoping.
        return newTracker(containerLoader, schedulingBase, containerRefresher, couponStatusChecker, sessionStateProvider, userStatusDimension, trackingDimensions, analyticsTrackers);
    }

    /**
     * Calls get on each Provider in parameter order before the constructor runs, so a Provider
     * that throws stops construction and no tracker is made. The two map Providers yield maps
     * whose values are still Providers, passed through untouched.
     */
    public static AnalyticsTracker newTracker(Provider<ContainerLoader> containerLoader, Provider<SchedulingBase> schedulingBase, Provider<ContainerRefresher> containerRefresher, Provider<CouponStatusChecker> couponStatusChecker, Provider<SessionStateProvider> sessionStateProvider, Provider<UserStatusDimension> userStatusDimension, Provider<Map<EventCategory, Provider<TrackingDimension>>> trackingDimensions, Provider<Map<EventAction, Provider<DataLayerEventTracker>>> analyticsTrackers) {
        return new AnalyticsTracker(containerLoader.get(), schedulingBase.get(), containerRefresher.get(), couponStatusChecker.get(), sessionStateProvider.get(), userStatusDimension.get(), trackingDimensions.get(), analyticsTrackers.get());
    }

    /**
     * Static counterpart to the constructor. It only stores the eight Providers and resolves none
     * of them.
     */
    public static AnalyticsTrackerFactory create(Provider<ContainerLoader> containerLoader, Provider<SchedulingBase> schedulingBase, Provider<ContainerRefresher> containerRefresher, Provider<CouponStatusChecker> couponStatusChecker, Provider<SessionStateProvider> sessionStateProvider, Provider<UserStatusDimension> userStatusDimension, Provider<Map<EventCategory, Provider<TrackingDimension>>> trackingDimensions, Provider<Map<EventAction, Provider<DataLayerEventTracker>>> analyticsTrackers) {
        return new AnalyticsTrackerFactory(containerLoader, schedulingBase, containerRefresher, couponStatusChecker, sessionStateProvider, userStatusDimension, trackingDimensions, analyticsTrackers);
    }
}

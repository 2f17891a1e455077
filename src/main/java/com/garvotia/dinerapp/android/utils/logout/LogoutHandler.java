/*
 * Records logout outcomes as analytics events and, on a successful logout, passes the stored
 * connection data to a second tracker. logout() sends the "successful" event before clearing the
 * session, while handleLogoutError() sends only the "error" event and leaves the session alone.
 */
package com.garvotia.dinerapp.android.utils.logout;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ConnectionDataModelWrapperDTO;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public class LogoutHandler {
    private AppPreferences userService;
    private AnalyticsTracker tracker;
    private com.garvotia.dinerapp.android.utils.network.AnalyticsTracker sessionManager;

    LogoutHandler(AppPreferences userService, AnalyticsTracker tracker, com.garvotia.dinerapp.android.utils.network.AnalyticsTracker sessionManager) {
        this.userService = userService;
        this.tracker = tracker;
        this.sessionManager = sessionManager;
    }

    public void logout() {
        trackLogoutSuccess();
        clearUserSession();
    }

    public void handleLogoutError() {
        trackLogout("error");
    }

    private void trackLogoutSuccess() {
        trackLogout("successful");
    }

    private void trackLogout(String label) {
        // Both outcomes share the fixed "user authentication" and "logout" builder values and
        // differ only in the label.
        OrderDetails details = OrderDetails
                .builder("user authentication", "logout")
                .setLabel(label)
                .build();
        tracker.trackAnalyticsEvent(details);
    }

    private void clearUserSession() {
        final V2ConnectionDataModelWrapperDTO connection = userService.getConnectionWrapper();
        // trackGeneral runs before trackConnectionData, and both go through the network-package
        // AnalyticsTracker, not the analytics-package one used for events.
        sessionManager.trackGeneral();
        sessionManager.trackConnectionData(connection, true);
    }
}

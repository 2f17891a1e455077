/*
 * Analytics handler and event dispatcher in one object: the constructor registers this instance in
 * its own handler map for the page-view, action, non-interaction and init events. handleEvent
 * sends page views to trackScreen, actions and non-interaction events to trackAnalyticsEvent, and
 * init to sendCredentials, which answers the page with a SET_CREDENTIALS action through the
 * inherited sendAction. The auth model reference is chosen once, at construction. HybridFragment
 * creates one per fragment and adds its own handlers to it.
 */
package com.garvotia.dinerapp.android.webContent.hybrid;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.ActionEvent;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

import java.util.HashMap;

/**
 * Simple handler that listens for page analytics events and sends them to Google Analytics.
 * <p/>
 * Also implements support for the {@link HybridEvent#ON_INIT} event and can communicate user
 * credentials to the expected handler. (See {@link HybridAction#SET_CREDENTIALS})
 */
public class HybridAnalyticsHandler extends HybridEventDispatcher implements HybridEventHandler {
    private final GHSIUserAuthDataModel authModel;
    private final AnalyticsTracker analyticsTracker;
    private final com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker errorReporter;

    /**
     * Reads the trackers from the application component, so BaseApplication must be set up before
     * any HybridFragment is constructed.
     */
    HybridAnalyticsHandler() {
        this.authModel = resolveAuthModel();
        this.analyticsTracker = BaseApplication.getInstance().getComponent().getAnalyticsTracker();
        this.errorReporter = BaseApplication.getInstance().getComponent().eventTracker();

        registerHandler(HybridEvent.ANALYTICS_ACTION, this);
        registerHandler(HybridEvent.ANALYTICS_NON_INTERACTION, this);
        registerHandler(HybridEvent.ANALYTICS_PAGE_VIEW, this);
        registerHandler(HybridEvent.ON_INIT, this);
    }

    private GHSIUserAuthDataModel resolveAuthModel() {
        // Prefers the stored auth model and falls back to the current one only when the stored one
        // is null; if both are null, no credentials are ever sent.
        final GHSIUserAuthDataModel storedUserAuthModel = BaseApplication.getStoredUserAuthModel(BaseApplication.getInstance());
        final GHSIUserAuthDataModel userAuthModel = BaseApplication.getUserAuthModel(BaseApplication.getInstance());

        return storedUserAuthModel == null ? userAuthModel : storedUserAuthModel;

    }

    @Override
    public void handleEvent(HybridEvent event, JsonObject data) {
        switch (event) {
            case ANALYTICS_PAGE_VIEW: {
                trackPageView(data);
                break;
            }
            case ANALYTICS_ACTION:
            case ANALYTICS_NON_INTERACTION: {
                trackEvent(data);
                break;
            }
            case ON_INIT: {
                sendCredentials();
                break;
            }
        }
    }

    private void trackEvent(final JsonObject data) {
        // All three keys are required; a payload missing any of them is reported to the error
        // tracker as HYBRID_CORRUPTED_GA_EVENT with its raw JSON, and nothing reaches analytics.
        if (!(data.has("category") && data.has("action") && data.has("label"))) {
            errorReporter.trackEvent("HYBRID_CORRUPTED_GA_EVENT", new HashMap<String, String>() {{
                put("event", data.toString());
            }});
            return;
        }
        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder(
                data.get("category").getAsString(),
                data.get("action").getAsString())
                .label(data.get("label").getAsString())
                .build());
    }

    private void trackPageView(JsonObject data) {
        // Unlike trackEvent, a page view missing a key is dropped without any report.
        if (!(data.has("page_group") && data.has("sub_group") && data.has("screen_name"))) {
            return;
        }

        String pageGroupName = data.get("page_group").getAsString();
        String subGroupName = data.get("sub_group").getAsString();
        String screenName = data.get("screen_name").getAsString();

        if (pageGroupName == null || subGroupName == null || screenName == null) {
            return;
        }

        ActionEvent event = ActionEvent.create(
                pageGroupName,
                subGroupName,
                screenName);
        analyticsTracker.trackScreen(event);
    }

    private void sendCredentials() {
        if (authModel != null) {
            final Gson gson = new Gson();
            // Serializes the auth model with Gson and parses the text back into a JsonObject; the
            // page receives {"credentials": {...}}. sendAction needs the sender that the flow
            // manager sets when it binds this dispatcher to the web view.
            final JsonObject credentials = gson.fromJson(gson.toJson(authModel), JsonObject.class).getAsJsonObject();

            final JsonObject data = new JsonObject();
            data.add("credentials", credentials);
            sendAction(HybridAction.SET_CREDENTIALS, data);
        }
    }
}

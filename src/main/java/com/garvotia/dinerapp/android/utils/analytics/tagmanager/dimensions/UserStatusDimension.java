/*
 * Pushes two data-layer maps once per OneTimeDimension cycle: a login map and a connected-account
 * map. getRestaurantId first sends the login map, which getDeliveryFee builds from getCurrency or
 * loggedOutMap depending on BaseApplication.isSessionValid. getOrderType then sends
 * 'diner_connected_account' from the AppPreferences connection wrapper. sendConnectionState is
 * public and pushes on every call, outside the once-only guard.
 */
package com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions;

import android.content.Context;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ConnectionDataModelWrapperDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class responsible for sending login and connected account information to GTM
 */
public class UserStatusDimension extends OneTimeDimension {

    private final Context context;
    private final AppPreferences connectedAccountStore;

    UserStatusDimension(ContainerLoader tracker, Context context, AppPreferences connectedAccountStore) {
        super(tracker);
        this.context = context;
        this.connectedAccountStore = connectedAccountStore;
    }

    /**
     * This call order fixes the push order: login status first, connected accounts second.
     */
    @Override
    protected void getRestaurantId() {
        getTax();
        getOrderType();
    }

    private void getOrderType() {
        // Session validity is checked again here, separately from the login map, and negated into
        // the loggedOut flag.
        sendConnectionState(connectedAccountStore.getConnectionWrapper(), !BaseApplication.isSessionValid(context));
    }

    private void getTax() {
        Map<String, Object> map = getDeliveryFee();
        tracker.pushDataLayer(map);
    }

    /**
     * Method which creates a map of the dimensions, determines what login info to send based on presence of valid session
     *
     * @return a map with the login status and, when logged in, the user info
     */
    private Map<String, Object> getDeliveryFee() {
        if (BaseApplication.isSessionValid(context)) {
            return getCurrency();
        } else {
            return loggedOutMap();
        }
    }

    /**
     * Method which creates a map from login information
     *
     * @return a map with the logged in status and any available UDID, user id and email
     */
    private Map<String, Object> getCurrency() {
        Map<String, Object> map = new HashMap<>();
        map.put("LoggedInStatus", "Logged In");
        GHSIUserAuthDataModel authModel = BaseApplication.getStoredUserAuthModel(context);
        // With a valid session but no stored auth model, only 'LoggedInStatus' is sent.
        if (authModel == null) return map;

        // Each field is added only when it is non-null, so a model with only an email gives
        // {LoggedInStatus=Logged In, EmailAddress=...}.
        if (authModel.getUdid() != null) {
            map.put("UserID", authModel.getUdid());
        }
        if (authModel.getId() != null) {
            map.put("LoginUserID", authModel.getId());
        }
        if (authModel.getEmail() != null) {
            map.put("EmailAddress", authModel.getEmail());
        }
        return map;
    }

    /**
     * The logged-out map carries only the status, with no user fields.
     */
    private Map<String, Object> loggedOutMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("LoggedInStatus", "Not Logged In");
        return map;
    }

    /**
     * The caller supplies both the wrapper and the loggedOut flag, so this method reports
     * connection state without consulting the session itself.
     */
    public void sendConnectionState(V2ConnectionDataModelWrapperDTO connectionWrapper, boolean loggedOut) {
        Map<String, Object> map = connectionStateMap(connectionWrapper, loggedOut);
        tracker.pushDataLayer(map);
    }

    private Map<String, Object> connectionStateMap(V2ConnectionDataModelWrapperDTO connectionWrapper, boolean loggedOut) {
        // Logged-out users get 'unknown_not_logged_in' whatever the wrapper holds, and the wrapper
        // is not read, so it may be null here.
        if (loggedOut) return Collections.singletonMap("diner_connected_account", "unknown_not_logged_in");

        List<String> providers = connectedAccountNames(connectionWrapper);
        // The names and the ', ' separator are passed to StringUtils.join; the list is never
        // empty, because connectedAccountNames adds a placeholder.
        return Collections.singletonMap("diner_connected_account", StringUtils.join(", ", providers));
    }

    private List<String> connectedAccountNames(V2ConnectionDataModelWrapperDTO connectionWrapper) {
        List<String> providers = new ArrayList<>();
        if (connectionWrapper != null) {
            providers.addAll(connectionWrapper.getConnectionsForGTM());
        }
        // A null wrapper and a wrapper with no connections both fall back to the single entry 'no
        // connected account'.
        if (providers.isEmpty()) {
            providers.add("no connected account");
        }
        return providers;
    }
}

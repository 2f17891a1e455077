/*
 * Loads the tag manager container and feeds values into its data layer. loadContainer pushes a
 * saved or default analytics property id, requests the container with a bundled default and a
 * 4-second callback, then sets a firm association indicator. When the container arrives, it is
 * stored in ContainerHolderStore and its property id is saved and pushed. Events from the trackers
 * and plain data-layer writes both run on the injected scheduler without the caller waiting.
 */
package com.garvotia.dinerapp.android.utils.tagmanager;

import com.eat24.app.R;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.garvotia.json.adapters.DinerOrderStatistics;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CoworkerDataService;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.network.ContainerHolderStore;
import com.garvotia.dinerapp.android.utils.auth.AuthStateChecker;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ContainerLoader {

    private final ResourceProvider resources;
    private final ApiStringDecrypter config;
    private final TagManager tagManager;
    private final AppPreferences preferences;
    private final CoworkerDataService firmRepository;
    private final AuthStateChecker sessionState;
    private final Scheduler scheduler;

    ContainerLoader(ResourceProvider resources,
                    ApiStringDecrypter config,
                    TagManager tagManager,
                    AppPreferences preferences,
                    CoworkerDataService firmRepository,
                    AuthStateChecker sessionState,
                    Scheduler scheduler) {

        this.resources = resources;
        this.config = config;
        this.tagManager = tagManager;
        this.preferences = preferences;
        this.firmRepository = firmRepository;
        this.sessionState = sessionState;
        this.scheduler = scheduler;
    }

    /**
     * The property id is pushed before the load request, so the data layer holds a value even when
     * the container never arrives.
     */
    public void loadContainer() {
        tagManager.setVerboseLoggingEnabled(resources.getBoolean(R.bool.gtm_verbose));
        applyGaPropertyId();

        PendingResult<ContainerHolder> gtmResult = tagManager.loadContainerPreferFresh(config.decrypt(R.string.gtm_container_id), R.raw.gtm_default_container);

        // onContainerLoaded treats a holder that comes back without a container as a load that
        // timed out.
        gtmResult.setResultCallback(this::onContainerLoaded, 4000, TimeUnit.MILLISECONDS);

        // Runs on the calling thread after the load is requested, and blocks there while it waits
        // on two single results.
        pushFirmAssociationIndicator();
    }

    private void onContainerLoaded(final ContainerHolder cHolder) {
        Container container = cHolder.getContainer();
        // With no container, the failure is reported and this holder is not stored, so
        // ContainerRefresher finds a holder only if one was stored earlier.
        if (container == null) {
            CrashReporter.logException(new TimeoutException("Unable to load a container before timeout."));
            return;
        }

        ContainerHolderStore.setContainerHolder(cHolder);
        String propertyId = container.getString(resources.getString(R.string.ga_propertyID_key));
        // The lookup key comes from a string resource. Only a non-null id is saved through
        // setLastOrderId, and applyGaPropertyId reads it back through getLastOrderId on a later
        // load.
        if (propertyId != null) {
            preferences.setLastOrderId(propertyId);
            pushGaPropertyId(propertyId);
        }
    }

    private void applyGaPropertyId() {
        String propertyId = preferences.getLastOrderId();
        // Use default ga property id as fallback
        String defaultPropertyId = resources.getString(R.string.default_ga_property_id);

        // Example: with nothing saved, getLastOrderId returns null and the resource default is
        // pushed. Once a container has supplied an id, that saved id is pushed instead.
        pushGaPropertyId(propertyId == null ? defaultPropertyId : propertyId);
    }

    private void pushGaPropertyId(final String propertyId) {
        Map<String, Object> value = new HashMap<>();
        value.put("dynamicGApropertyID", propertyId);

        pushDataLayer(value);
    }

    /**
     * Skipped entirely when the data layer already holds the key, so the indicator is set at most
     * once per data layer.
     */
    private void pushFirmAssociationIndicator() {
        DataLayer dataLayer = tagManager.getDataLayer();
        Object firmAssociationIndicatorProperty = dataLayer.get("firm_association_indicator");
        if (firmAssociationIndicatorProperty == null) {
            String firmAssociationIndicatorValue;

            polanski.option.Option<DinerOrderStatistics> dinerOrderStats = firmRepository.getDinerIdentityResponse().blockingGet();
            Boolean isDinerAuthenticated = sessionState.checkAuthenticated().blockingGet();
            // A non-blank indicator from the stats response takes precedence. Blank or absent
            // stats fall back to "consumer" for an authenticated diner and to "unknown_not logged
            // in" otherwise.
            if (dinerOrderStats.isSome()) {
                firmAssociationIndicatorValue = polanski.option.OptionUnsafe.getUnsafe(dinerOrderStats).getFirmAssociationIndicator();
                if (StringUtils.isBlank(firmAssociationIndicatorValue)) {
                    if (isDinerAuthenticated) {
                        firmAssociationIndicatorValue = "consumer";
                    } else {
                        firmAssociationIndicatorValue = "unknown_not logged in";
                    }
                }
            } else {
                if (isDinerAuthenticated) {
                    firmAssociationIndicatorValue = "consumer";
                } else {
                    firmAssociationIndicatorValue = "unknown_not logged in";
                }
            }
            dataLayer.push("firm_association_indicator", firmAssociationIndicatorValue);
        }
    }

    /**
     * Returns before the event is sent. The push and dispatch happen when the scheduler executes
     * the action.
     */
    public void pushEvent2(final String eventName, final Map<String, Object> params) {
        runOnScheduler(() -> sendEvent(eventName, params));
    }

    private void sendEvent(final String eventName, final Map params) throws Exception {
        // dispatch follows every event push so queued hits are sent immediately, whereas plain
        // pushes in pushToDataLayer do not dispatch.
        tagManager.getDataLayer().pushEvent(eventName, params);
        tagManager.dispatch();
    }

    private void pushToDataLayer(final Map dataLayerMap) throws Exception {
        tagManager.getDataLayer().push(dataLayerMap);
    }

    public void pushDataLayer(final Map<String, Object> dataLayerMap) {
        runOnScheduler(() -> pushToDataLayer(dataLayerMap));
    }

    /**
     * Wraps the action in a Completable, subscribed on the injected scheduler with no callbacks,
     * so nothing is reported back to the caller.
     */
    private void runOnScheduler(io.reactivex.functions.Action function) {
        io.reactivex.Completable.fromAction(function)
                .subscribeOn(scheduler)
                .subscribe();
    }
}

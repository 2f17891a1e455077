/*
 * Fetches the advertising id and reduces it to null, an empty string or the id itself. The result
 * always goes to app preferences, and also to the Appboy initializer unless it is null. execute
 * wraps this work in a Completable that runs only when subscribed and never signals an error.
 */
package com.garvotia.dinerapp.android.utils.advertising;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.navigation.CompletableUseCase;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class AdvertisingIdSaver implements CompletableUseCase {
    private final AdvertisingIdHelper advertisingIdHelper;
    private final AppPreferences dataStore;
    private final AppboyInitializer advertisingIdCache;

    AdvertisingIdSaver(AdvertisingIdHelper advertisingIdHelper,
                       AppPreferences dataStore,
                       AppboyInitializer advertisingIdCache) {

        this.advertisingIdHelper = advertisingIdHelper;
        this.dataStore = dataStore;
        this.advertisingIdCache = advertisingIdCache;
    }

    @Override
    public Completable execute() {
        // doOnError sits before onErrorComplete so a failure reaches CrashReporter before it is
        // swallowed; subscribers always see completion.
        return Completable.fromAction((Action) this::doSave)
                .doOnError((Consumer<Throwable>) CrashReporter::logException)
                .onErrorComplete();
    }

    private void doSave() throws Exception {
        final String advertisingId = loadAdvertisingId();
        persist(advertisingId);
    }

    /**
     * Returns null when no id is available and an empty string when ad tracking is limited.
     */
    private String loadAdvertisingId() throws Exception {
        final String advertisingId = advertisingIdHelper.getAdvertisingId();
        // Limit tracking is checked only once a non-blank id is found, so a missing id takes
        // precedence over the limit setting.
        if (StringUtils.isBlank(advertisingId)) {
            return null;
        } else if (advertisingIdHelper.isLimitAdTrackingEnabled2()) {
            return "";
        }
        return advertisingId;
    }

    private void persist(String advertisingId) {
        // Called for every outcome, null included. For example, an id "abc" with tracking limited
        // is stored as "".
        dataStore.setSearchQuery(advertisingId);

        if (advertisingId != null) {
            // The empty string from limited tracking still reaches the cache; only null is
            // skipped.
            advertisingIdCache.setAdvertisingId(advertisingId);
        }
    }
}

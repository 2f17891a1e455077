/*
 * Completable use case that clears the banner kept in IMFBannerPrefs for one display location, the
 * same per-location store that ImfBannerProvider reads and updates.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDisplayLocation;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

public class ImfDisplayLocationSaver implements ParamCompletableUseCase<IMFDisplayLocation> {

    private final IMFBannerPrefs repository;

    ImfDisplayLocationSaver(final IMFBannerPrefs repository) {
        this.repository = repository;
    }

    @Override
    public Completable execute(final IMFDisplayLocation location) {
        // fromAction makes the clear run at subscription, once per subscriber, and any exception
        // thrown by the prefs is emitted as onError.
        return Completable.fromAction((Action) () -> saveLocation(location));
    }

    private void saveLocation(final IMFDisplayLocation location) throws Exception {
        repository.clearBanner(location);
    }
}

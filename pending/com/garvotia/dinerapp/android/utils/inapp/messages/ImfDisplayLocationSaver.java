package com.garvotia.dinerapp.android.utils.inapp.messages;

import com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDisplayLocation;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;

import io.b.b_2;
import io.b.e.a_2;

public class ImfDisplayLocationSaver implements ParamCompletableUseCase<IMFDisplayLocation> {

    private final IMFBannerPrefs repository;

    ImfDisplayLocationSaver(final IMFBannerPrefs repository) {
        this.repository = repository;
    }

    @Override
    public b_2 build(final IMFDisplayLocation location) {
        return b_2.a((a_2) () -> saveLocation(location));
    }

    /**
     * Clears the banner kept for this location rather than storing anything.
     */
    private void saveLocation(final IMFDisplayLocation location) throws Exception {
        repository.clearBanner(location);
    }
}

/*
 * Resolves the banner to show for an in-app message variant as an optional value. It combines the
 * banner kept per display location in IMFBannerPrefs with a freshly polled message whose content
 * comes from the content repository. execute defers all work to subscription, and fetchBanner
 * picks one of three paths. pickBanner then chooses between the stored and the fetched banner by
 * priority and writes the winner back to the prefs. A failed fetch falls back to the stored banner
 * when one exists.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefs;
import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFBannerContentType;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFBannerDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDisplayLocation;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFVariant;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public class ImfBannerProvider implements ParamSingleUseCase<IMFVariant, polanski.option.Option<IMFBannerDataModel>> {

    private final ImfInAppMessageHandler messageStore;
    private final ContentfulRepository contentful;
    private final IMFBannerPrefs repository;

    ImfBannerProvider(final ImfInAppMessageHandler messageStore, final ContentfulRepository contentful, final IMFBannerPrefs repository) {
        this.messageStore = messageStore;
        this.contentful = contentful;
        this.repository = repository;
    }

    @Override
    public Single<polanski.option.Option<IMFBannerDataModel>> execute(final IMFVariant variant) {
        // Deferring makes the prefs read and the poll happen at subscription, and again on every
        // resubscription, instead of when execute is called.
        return Single.defer(() -> fetchBanner(variant));
    }

    private SingleSource fetchBanner(final IMFVariant variant) throws Exception {
        final IMFDisplayLocation location = variant.displayLocation();
        final IMFBannerDataModel storedBanner = repository.getBanner(location);
        final IMFDataModel polledData = messageStore.pollVariant(variant);
        // When nothing was polled, a stored banner is returned as it is and the content repository
        // is not queried.
        if (polledData == null && storedBanner != null) {
            return Single.just(polanski.option.Option.ofObj(storedBanner));
        } else if (polledData != null) {
            return Single.just(polledData)
                    .flatMap(this::fetchContentfulBanner)
                    .map(contentfulBanner -> resolveBanner(location, storedBanner, contentfulBanner))
                    .onErrorResumeNext(error -> fallbackOnError(storedBanner, error));
        } else {
            // When there is neither a poll result nor a stored banner, the result is an empty
            // Option, not an error.
            return Single.just(polanski.option.Option.none());
        }
    }

    private Single<IMFBannerDataModel> fetchContentfulBanner(final IMFDataModel dataModel) {
        // The polled model supplies both the content id to fetch and the in-app message that is
        // combined with the fetched content into the banner.
        return contentful.fetchImfBanner(dataModel.contentfulId()).map(type -> toBannerModel(dataModel, type));
    }

    private static IMFBannerDataModel toBannerModel(final IMFDataModel dataModel, final IMFBannerContentType type) throws Exception {
        return IMFBannerDataModel.create(type, dataModel.inAppMessage());
    }

    // The stored banner wins unless the new one has a higher priority; a new winner is stored.
    private IMFBannerDataModel pickBanner(final IMFDisplayLocation location, final IMFBannerDataModel contentfulBanner, final IMFBannerDataModel storedBanner) {
        // Example: a stored priority of 3 and a fetched priority of 5 give the fetched banner,
        // which replaces the stored one. At equal priorities of 3 and 3, the stored banner stays
        // and nothing is written.
        if (storedBanner == null || contentfulBanner.priority() > storedBanner.priority()) {
            repository.setBanner(location, contentfulBanner);
            return contentfulBanner;
        } else {
            return storedBanner;
        }
    }

    private polanski.option.Option resolveBanner(final IMFDisplayLocation location, final IMFBannerDataModel storedBanner, final IMFBannerDataModel contentfulBanner) throws Exception {
        return polanski.option.Option.ofObj(pickBanner(location, contentfulBanner, storedBanner));
    }

    private SingleSource fallbackOnError(final IMFBannerDataModel storedBanner, final Throwable error) throws Exception {
        return errorOrFallback(error, storedBanner);
    }

    /**
     * A failed Contentful fetch falls back only when a stored banner exists. Otherwise the error
     * is passed to Single.a.
     */
    private Single<polanski.option.Option<IMFBannerDataModel>> errorOrFallback(final Throwable error, final IMFBannerDataModel storedBanner) {
        return storedBanner == null ? Single.error(error) : Single.just(polanski.option.Option.ofObj(storedBanner));
    }
}

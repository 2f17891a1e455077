/*
 * Builds the interstitial to show for an in-app message variant. execute polls the message handler
 * at subscription, loads interstitial content for the polled model's content id, and combines that
 * content with the model's in-app message. The content comes from the content repository, except
 * for one flag-gated onboarding id whose content VenmoInterstitialContentFactory builds locally.
 * When nothing is polled, the returned Single never emits.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFInterstitialContentType;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFInterstitialDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFVariant;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public class ImfInterstitialProvider implements ParamSingleUseCase<IMFVariant, IMFInterstitialDataModel> {

    private final ImfInAppMessageHandler messageStore;
    private final ContentfulRepository contentful;
    private final ResourceProvider resourceProvider;
    private final VenmoInterstitialContentFactory venmoContentFactory;
    private final FlagResolver flagResolver;

    ImfInterstitialProvider(final ImfInAppMessageHandler messageStore, final ResourceProvider resourceProvider,
            final VenmoInterstitialContentFactory venmoContentFactory, final FlagResolver flagResolver,
            final ContentfulRepository contentful) {
        this.messageStore = messageStore;
        this.contentful = contentful;
        this.resourceProvider = resourceProvider;
        this.venmoContentFactory = venmoContentFactory;
        this.flagResolver = flagResolver;
    }

    @Override
    public Single<IMFInterstitialDataModel> execute(final IMFVariant variant) {
        // flatMap runs the content lookup only after a polled model is emitted, so no content
        // request is made when the poll is empty.
        return fetchDataModel(variant).flatMap(this::fetchContentfulInterstitial);
    }

    private SingleSource fetchContentfulInterstitial(final IMFDataModel dataModel) throws Exception {
        // The model's content id decides the content source in fetchContentType.
        return fetchContentType(dataModel.contentfulId()).map(type -> toInterstitialModel(dataModel, type));
    }

    private static IMFInterstitialDataModel toInterstitialModel(final IMFDataModel dataModel, final IMFInterstitialContentType type) throws Exception {
        return IMFInterstitialDataModel.create(type, dataModel.inAppMessage());
    }

    private Single<IMFDataModel> fetchDataModel(final IMFVariant variant) {
        // Deferring moves the poll to subscription time and repeats it for each subscriber.
        return Single.defer(() -> loadDataModel(variant));
    }

    @SuppressWarnings("unchecked")
    private SingleSource<IMFDataModel> loadDataModel(final IMFVariant variant) throws Exception {
        final IMFDataModel dataModel = messageStore.pollVariant(variant);
        // When no model was polled for the variant, this yields Single.never() instead of a null value.
        if (dataModel == null) {
            return Single.never();
        }
        return Single.just(dataModel);
    }

    // Venmo onboarding content is built locally instead of being fetched.
    private Single<IMFInterstitialContentType> fetchContentType(final String contentType) {
        // Any other id, or this id with the flag off, goes to the content repository, and
        // repository errors reach the subscriber unchanged.
        if (isVenmoOnboarding(contentType)) {
            return Single.just(venmoContentFactory.create());
        }
        return contentful.fetchImfInterstitial(contentType);
    }

    private boolean isVenmoOnboarding(final String contentType) {
        // The flag is checked first and && short-circuits, so the resource string is read only
        // when the flag is on; only then would a null id throw from equals.
        return (flagResolver.getBoolean(FeatureFlag.VENMO_PROMO_INTERSTITIAL)
                && contentType.equals(resourceProvider.getString(R.string.cms_contentful_venmo_onboarding_modal)));
    }
}

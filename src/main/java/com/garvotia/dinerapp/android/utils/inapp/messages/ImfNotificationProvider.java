/*
 * Builds the notification to show for an in-app message variant. At subscription it polls the
 * message handler, fetches notification content for the polled model's content id from the content
 * repository, and combines that content with the model's in-app message. When nothing is polled,
 * the Single never emits.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFNotificationContentType;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFNotificationDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFVariant;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public class ImfNotificationProvider implements ParamSingleUseCase<IMFVariant, IMFNotificationDataModel> {

    private final ImfInAppMessageHandler messageStore;
    private final ContentfulRepository contentful;

    ImfNotificationProvider(final ImfInAppMessageHandler messageStore, final ContentfulRepository contentful) {
        this.messageStore = messageStore;
        this.contentful = contentful;
    }

    @Override
    public Single<IMFNotificationDataModel> execute(final IMFVariant variant) {
        // Deferring moves the poll to subscription time and repeats it for each subscriber.
        return Single.defer(() -> fetchNotification(variant));
    }

    private SingleSource<IMFNotificationDataModel> fetchNotification(final IMFVariant variant) throws Exception {
        // Unlike ImfBannerProvider, this provider has no stored fallback; only the poll result
        // counts.
        final IMFDataModel dataModel = messageStore.pollVariant(variant);
        // Contentful is queried only for a polled model; otherwise the result is Single.never().
        if (dataModel != null) {
            return Single.just(dataModel).flatMap(this::fetchContentfulNotification);
        } else {
            return Single.never();
        }
    }

    private Single<IMFNotificationDataModel> fetchContentfulNotification(final IMFDataModel dataModel) {
        // Repository errors and exceptions thrown by create in toNotificationModel reach the
        // subscriber as onError.
        return contentful.fetchImfNotification(dataModel.contentfulId()).map(type -> toNotificationModel(dataModel, type));
    }

    private static IMFNotificationDataModel toNotificationModel(final IMFDataModel dataModel, final IMFNotificationContentType type) throws Exception {
        return IMFNotificationDataModel.create(type, dataModel.inAppMessage());
    }
}

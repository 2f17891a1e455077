/*
 * Completable use case that, on subscription, records an impression on the message handler for the
 * given in-app message.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import com.appboy.models.IInAppMessage;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

public class InAppMessageDismisser implements ParamCompletableUseCase<IInAppMessage> {

    private final ImfInAppMessageHandler repository;

    InAppMessageDismisser(final ImfInAppMessageHandler repository) {
        this.repository = repository;
    }

    @Override
    public Completable execute(final IInAppMessage message) {
        // fromAction defers the call to subscription, so each subscription records another
        // impression, and handler exceptions become onError.
        return Completable.fromAction((Action) () -> dismissMessage(message));
    }

    private void dismissMessage(final IInAppMessage message) throws Exception {
        repository.recordImpression(message);
    }
}

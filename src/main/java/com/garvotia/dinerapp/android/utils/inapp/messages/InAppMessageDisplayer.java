/*
 * Completable use case that, on subscription, reports the given in-app message to the message
 * handler as clicked.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import com.appboy.models.IInAppMessage;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

public class InAppMessageDisplayer implements ParamCompletableUseCase<IInAppMessage> {

    private final ImfInAppMessageHandler repository;

    InAppMessageDisplayer(final ImfInAppMessageHandler repository) {
        this.repository = repository;
    }

    @Override
    public Completable execute(final IInAppMessage message) {
        // fromAction defers the call to subscription, so each subscription reports the click
        // again, and handler exceptions become onError.
        return Completable.fromAction((Action) () -> displayMessage(message));
    }

    private void displayMessage(final IInAppMessage message) throws Exception {
        repository.onMessageClicked(message);
    }
}

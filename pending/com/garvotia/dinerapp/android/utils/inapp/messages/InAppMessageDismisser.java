package com.garvotia.dinerapp.android.utils.inapp.messages;

import com.appboy.models.IInAppMessage;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;

import io.b.b_2;
import io.b.e.a_2;

public class InAppMessageDismisser implements ParamCompletableUseCase<IInAppMessage> {

    private final ImfInAppMessageHandler repository;

    InAppMessageDismisser(final ImfInAppMessageHandler repository) {
        this.repository = repository;
    }

    @Override
    public b_2 build(final IInAppMessage message) {
        return b_2.a((a_2) () -> dismissMessage(message));
    }

    /**
     * A dismissal is recorded on the handler as an impression.
     */
    private void dismissMessage(final IInAppMessage message) throws Exception {
        repository.recordImpression(message);
    }
}

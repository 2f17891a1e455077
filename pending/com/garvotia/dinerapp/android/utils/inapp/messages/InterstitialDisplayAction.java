package com.garvotia.dinerapp.android.utils.inapp.messages;

import com.garvotia.dinerapp.android.navigation.CompletableUseCase;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfMessageFilter;

import io.b.b_2;
import io.b.e.a_2;

public class InterstitialDisplayAction implements CompletableUseCase {

    private final ImfMessageFilter interstitial;

    InterstitialDisplayAction(final ImfMessageFilter interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public b_2 execute() {
        // The method reference binds interstitial now, so a null filter throws here.
        // recordDisplayTime itself runs only when the reference is invoked.
        return b_2.a((a_2) interstitial::recordDisplayTime);
    }
}

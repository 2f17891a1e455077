/*
 * Completable use case that hands execution straight to GooglePayUpdater, so subscribing to
 * execute runs the updater's readiness check and preference write.
 */
package com.garvotia.dinerapp.android.login.form.model;

import com.garvotia.dinerapp.android.navigation.CompletableUseCase;
import com.garvotia.dinerapp.android.login.form.request.GooglePayUpdater;

public class GooglePayAction implements CompletableUseCase {
    private final GooglePayUpdater updater;

    GooglePayAction(GooglePayUpdater updater) {
        this.updater = updater;
    }

    @Override
    public io.reactivex.Completable execute() {
        return updater.execute();
    }
}

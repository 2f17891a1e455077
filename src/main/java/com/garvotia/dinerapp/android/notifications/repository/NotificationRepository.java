/*
 * Wraps SeverityOnePreferences in Rx types. One method reads the first present severity-one model;
 * the other writes the enabled flag when its Completable is subscribed.
 */
package com.garvotia.dinerapp.android.notifications.repository;

import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSeverityOneDataModel;

import io.reactivex.functions.Predicate;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import polanski.option.Option;
import polanski.option.OptionUnsafe;

public class NotificationRepository {

    private final SeverityOnePreferences dataService;

    NotificationRepository(SeverityOnePreferences dataService) {
        this.dataService = dataService;
    }

    /**
     * Skips empty Options, unwraps the first present value and completes with it. If the source
     * ends before any value is present, the Single fails with an error instead.
     */
    public Single<GHSSeverityOneDataModel> getSeverityOneNotifications() {
        return dataService.observeSeverityOne()
                .filter((Predicate<Option<GHSSeverityOneDataModel>>) Option::isSome)
                .map(OptionUnsafe::getUnsafe)
                .firstOrError();
    }

    /**
     * Nothing is written until the Completable is subscribed; an exception thrown by the write
     * becomes onError.
     */
    public Completable setEnabled(final boolean enabled) {
        return Completable.fromAction((Action) () -> applyEnabled(enabled));
    }

    private void applyEnabled(final boolean isEnabled) throws Exception {
        dataService.setSeverityOneEnabled(isEnabled);
    }
}

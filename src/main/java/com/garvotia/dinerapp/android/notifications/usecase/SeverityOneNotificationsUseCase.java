/*
 * Passes the repository's severity-one Single through unchanged. Subscribing yields the first
 * present GHSSeverityOneDataModel, or an error if none arrives before the source ends.
 */
package com.garvotia.dinerapp.android.notifications.usecase;

import com.garvotia.dinerapp.android.dataServices.dto.GHSSeverityOneDataModel;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.notifications.repository.NotificationRepository;

import io.reactivex.Single;

public class SeverityOneNotificationsUseCase
        implements SingleUseCase<GHSSeverityOneDataModel> {

    private final NotificationRepository repository;

    SeverityOneNotificationsUseCase(NotificationRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<GHSSeverityOneDataModel> execute() {
        return repository.getSeverityOneNotifications();
    }
}

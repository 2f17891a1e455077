/*
 * Turns severity-one notifications off by returning the repository's setEnabled(false)
 * Completable; nothing changes until the caller subscribes to it.
 */
package com.garvotia.dinerapp.android.notifications.usecase;

import com.garvotia.dinerapp.android.navigation.CompletableUseCase;
import com.garvotia.dinerapp.android.notifications.repository.NotificationRepository;

import io.reactivex.Completable;

public class DisableNotificationsUseCase implements CompletableUseCase {

    private final NotificationRepository repository;

    DisableNotificationsUseCase(NotificationRepository repository) {
        this.repository = repository;
    }

    @Override
    public Completable execute() {
        return repository.setEnabled(false);
    }
}

package com.garvotia.dinerapp.android.notifications.repository;

import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSeverityOneDataModel;

import io.b.e.l_2;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import k.a.b_2;
import k.a.c_2;

public class NotificationRepository {

    private final SeverityOnePreferences dataService;

    NotificationRepository(SeverityOnePreferences dataService) {
        this.dataService = dataService;
    }

    /**
     * Hands back the preference stream as a Single, so callers get one result, not ongoing
     * updates.
     */
    public Single<GHSSeverityOneDataModel> getSeverityOneNotifications() {
        return dataService.observeSeverityOne()
                .b((l_2<b_2<GHSSeverityOneDataModel>>) b_2::a)
                .j(c_2::a)
                .j();
    }

    public Completable setEnabled(final boolean enabled) {
        return Completable.a((Action) () -> applyEnabled(enabled));
    }

    /**
     * Declared to throw Exception to match Action.run, so a failing preference write can surface
     * through the Completable.
     */
    private void applyEnabled(final boolean isEnabled) throws Exception {
        dataService.setSeverityOneEnabled(isEnabled);
    }
}

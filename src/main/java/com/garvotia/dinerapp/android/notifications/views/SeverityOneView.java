package com.garvotia.dinerapp.android.notifications.views;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.GHSSeverityOneDataModel;

/**
 * Outage banner. A tap expands or collapses the description; the state comes from the stored
 * severity-one model.
 */
public class SeverityOneView extends NotificationView {

    private GHSSeverityOneDataModel model;

    public SeverityOneView(Context context) {
        super(context);
        setOnClickListener(v -> toggleExpanded());
    }

    public void setStateFromModel(GHSSeverityOneDataModel severityOne) {
        model = severityOne;
        if (severityOne == null) {
            return;
        }
        setTitle(severityOne.getBannerTitle());
        setPopupMessage(severityOne.getBannerDescription());
        messageText.setVisibility(severityOne.getIsBannerExpanded() ? VISIBLE : GONE);
    }

    private void toggleExpanded() {
        if (model == null) {
            return;
        }
        model.setBannerExpanded(!model.getIsBannerExpanded());
        messageText.setVisibility(model.getIsBannerExpanded() ? VISIBLE : GONE);
    }
}

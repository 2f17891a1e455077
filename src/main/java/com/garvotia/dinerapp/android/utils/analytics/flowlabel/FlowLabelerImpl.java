/*
 * Builds flow labels by appending a create or edit-scheduled suffix, chosen on each call from the
 * session's isCheckoutReady state or the local editScheduled flag.
 */
package com.garvotia.dinerapp.android.utils.analytics.flowlabel;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

public class FlowLabelerImpl implements FlowLabeler {

    private final AppPreferences session;
    private boolean editScheduled;

    FlowLabelerImpl(AppPreferences session) {
        this.session = session;
    }

    @Override
    public String flowLabel(String base) {
        // For example, "restaurant details" becomes "restaurant details_create order flow", or
        // "restaurant details_edit scheduled order flow" when editing applies.
        return base + (isEditingScheduled() ? "_edit scheduled order flow" : "_create order flow");
    }

    @Override
    public String plainLabel(String base) {
        return base;
    }

    @Override
    public void setEditScheduled(boolean editScheduled) {
        this.editScheduled = editScheduled;
    }

    private boolean isEditingScheduled() {
        // The flag stays set until cleared with false, and session state alone can still force the
        // edit suffix.
        return session.isCheckoutReady() || editScheduled;
    }
}

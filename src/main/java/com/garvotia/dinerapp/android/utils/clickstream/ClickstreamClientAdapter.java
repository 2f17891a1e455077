/*
 * Backs the clickstream client's counters and identifiers with values held in an AppPreferences
 * store, and forwards each emitted event to an optional handler. Every getter and setter goes
 * straight through to the store on each call, so this object caches none of these values. The only
 * state it holds itself is the handler.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

import com.garvotia.clickstream.ClickstreamClient;
import com.garvotia.clickstream.models.ClickstreamEvent;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSUserSessionModel;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.UUID;

public class ClickstreamClientAdapter implements ClickstreamClient {
    private final AppPreferences sessionStore;

    /**
     * Stays null until setEventHandler is called, so any events that arrive before then are
     * dropped silently.
     */
    private EventHandler eventHandler;

    ClickstreamClientAdapter(AppPreferences sessionStore) {
        this.sessionStore = sessionStore;
    }

    @Override
    public int getSessionSequence() {
        // The session sequence lives in the store's retry-count slot, and setSessionSequence
        // writes that same slot, so the pair round-trips. The event and page sequences pair up the
        // same way.
        return sessionStore.getRetryCount();
    }

    @Override
    public void setSessionSequence(int sessionSequence) {
        sessionStore.setRetryCount(sessionSequence);
    }

    @Override
    public int getEventSequence() {
        return sessionStore.getMigrationVersion();
    }

    @Override
    public void setEventSequence(int eventSequence) {
        sessionStore.setMigrationVersion(eventSequence);
    }

    @Override
    public int getPageSequence() {
        return sessionStore.getSchemaVersion();
    }

    @Override
    public void setPageSequence(int pageSequence) {
        sessionStore.setSchemaVersion(pageSequence);
    }

    @Override
    public String getDeviceId() {
        String deviceId = sessionStore.getSearchQuery();
        // A blank stored value is returned as null rather than as an empty or whitespace string,
        // so callers only have to check for null.
        if (StringUtils.isBlank(deviceId)) {
            return null;
        }
        return deviceId;
    }

    @Override
    public UUID getBrowserId() {
        return sessionStore.getInstallId();
    }

    @Override
    public UUID getSessionId() {
        GHSUserSessionModel userSession = sessionStore.getUserSession();
        // Without a user session this returns a null session id instead of throwing.
        return userSession != null ? userSession.getSessionId() : null;
    }

    @Override
    public void handleEvent(ClickstreamEvent clickstreamEvent) {
        if (eventHandler != null) {
            eventHandler.handleEvent(clickstreamEvent);
        }
    }

    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public interface EventHandler {

        void handleEvent(ClickstreamEvent clickstreamEvent);
    }
}

/*
 * Tracks one session: its UUID, the start time in epoch milliseconds taken at construction, and a
 * sequence counter starting at zero.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import java.util.UUID;

public class GHSUserSessionModel {
    private UUID sessionId;
    private long sessionStartTime;
    private int sessionSequence;

    public GHSUserSessionModel(UUID sessionId) {
        this.sessionId = sessionId;
        this.sessionStartTime = System.currentTimeMillis();
        this.sessionSequence = 0;
    }

    public UUID getSessionId() {
        return sessionId;
    }

    public long getStartTime() {
        return sessionStartTime;
    }

    /**
     * Returns the current value and then increments it, so successive calls give 0, 1, 2 and so
     * on.
     */
    public int getSessionSequenceWithAutoIncrement() {
        return this.sessionSequence++;
    }
}

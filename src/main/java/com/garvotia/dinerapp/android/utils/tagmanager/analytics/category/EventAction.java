/*
 * Declares the event action constants only, with no fields or methods, so each constant's ordinal
 * follows its position and changes if entries are inserted earlier.
 */
package com.garvotia.dinerapp.android.utils.tagmanager.analytics.category;

public enum EventAction {
    OPEN_SCREEN,
    GENERAL,
    STANDARD,
    OPEN_HYBRID_SCREEN,
    FEEDBACK,
    PACKAGE_STATE,
    PAYMENT,
    TRANSACTION,
    EXPERIMENTS_ASSIGNED,
    EXPERIMENT_APPLIED,
    SESSION_STARTED,
    SEARCH_REQUEST,
    POST_PURCHASE
}

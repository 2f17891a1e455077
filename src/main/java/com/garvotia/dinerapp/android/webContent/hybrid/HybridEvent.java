/*
 * Events the web page can send, each with its wire name; recognize maps an incoming name to a
 * constant, and isValid separates known events from UNKNOWN.
 */
package com.garvotia.dinerapp.android.webContent.hybrid;

public enum HybridEvent {
    ON_INIT("oninit"),
    SET_COORDINATES("setcoordinates"),
    SET_CREDENTIALS("setcredentials"),
    SET_TITLE("settitle"),
    NAVIGATE("navigate"),
    ANALYTICS_PAGE_VIEW("analyticspageview"),
    ANALYTICS_ACTION("analyticsaction"),
    ANALYTICS_NON_INTERACTION("analyticsnoninteraction"),
    TOGGLE_MAP("togglemap"),
    NATIVE_NAVIGATE("native-navigate"),
    WEB_VIEW_ERROR("webViewError"),
    UNKNOWN("");

    public final String name;

    HybridEvent(String name) {
        this.name = name;
    }

    public boolean isValid() {
        return this != UNKNOWN;
    }

    /**
     * Matching is exact and case-sensitive, so "webviewerror" gives UNKNOWN while "webViewError"
     * gives WEB_VIEW_ERROR; null also gives UNKNOWN.
     */
    public static HybridEvent recognize(String name) {
        for (HybridEvent event : HybridEvent.values()) {
            if (event.name.equals(name)) {
                return event;
            }
        }
        return UNKNOWN;
    }
}

/*
 * Actions sent to the web page, each carrying its wire name.
 */
package com.garvotia.dinerapp.android.webContent.hybrid;

public enum HybridAction {
    SET_CREDENTIALS("setcredentials"),
    NAVIGATE("navigate"),
    TOGGLE_MAP("togglemap"),
    UNKNOWN("");

    public final String name;

    HybridAction(String name) {
        this.name = name;
    }

    public boolean isValid() {
        return this != UNKNOWN;
    }

    /**
     * Scans values() in order and returns the first constant whose name equals the argument
     * exactly; a null or unmatched name gives UNKNOWN.
     */
    public static HybridAction recognize(String name) {
        for (HybridAction action : HybridAction.values()) {
            if (action.name.equals(name)) {
                return action;
            }
        }
        return UNKNOWN;
    }
}

package com.garvotia.dinerapp.android.utils.analytics.flowlabel;

/**
 * flowLabel and plainLabel take the same base string; only flowLabel adds a flow suffix.
 */
public interface FlowLabeler {
    /**
     * Creates a label representing the flow type, based on the provided substring.
     * It is formatted as {substring}_create order flow or {substring}_edit scheduled order flow.
     */
    String flowLabel(String substring);

    /**
     * Returns the substring unchanged.
     * */
    String plainLabel(String substring);

    /**
     * Marks the flow as editing a scheduled order, so flowLabel picks the edit suffix.
     */
    void setEditScheduled(boolean editScheduled);
}

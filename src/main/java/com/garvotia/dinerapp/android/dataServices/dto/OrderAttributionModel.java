/*
 * Holds an attribution string, the time it was recorded, and whether it has been used. The string
 * is fixed, while the time and the used flag can be changed through setters.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

public class OrderAttributionModel {
    private String attributionData;
    private long attributionTimeMillis;
    private boolean isUsed;

    public OrderAttributionModel(String attributionData, long attributionTimeMillis) {
        this.attributionData = attributionData;
        this.attributionTimeMillis = attributionTimeMillis;
        // A new attribution always starts unused, and only setUsed changes that.
        this.isUsed = false;
    }

    public String getAttributionData() {
        return this.attributionData;
    }

    public void setAttributionTimeMillis(long attributionTimeMillis) {
        this.attributionTimeMillis = attributionTimeMillis;
    }

    public long getAttributionTimeMillis() {
        return this.attributionTimeMillis;
    }

    public void setUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

    public boolean isUsed() {
        return this.isUsed;
    }
}

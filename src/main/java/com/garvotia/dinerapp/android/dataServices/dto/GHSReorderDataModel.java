/*
 * Carries the settings for reordering a past order: its id, a whenFor value, whether a partial
 * reorder is allowed, whether the cart is saved on success, and an ordered list of RecartFlag
 * values. Only the order id is set by the constructor; the other values are set through setters
 * before they are read.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import java.util.ArrayList;

public class GHSReorderDataModel {

    public enum RecartFlag {
        LINES,
        COUPONS,
        FULFILLMENT_INFO,
        TIP,
    }

    private String orderId;
    private String whenFor;
    private boolean allowPartialReorder;
    private boolean saveCartOnSuccess;
    /**
     * Holds the list reference as passed to setRecartOrdering; it is null until that setter is
     * called.
     */
    private ArrayList<RecartFlag> recartOrdering;

    public GHSReorderDataModel(String orderId) {
        this.orderId = orderId;
        // Saving the cart on success is on by default. allowPartialReorder starts false, and
        // whenFor and recartOrdering start null.
        this.saveCartOnSuccess = true;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setWhenFor(String whenFor) {
        this.whenFor = whenFor;
    }

    public String getWhenFor() {
        return whenFor;
    }

    public boolean getAllowPartialReorder() {
        return allowPartialReorder;
    }

    public void setAllowPartialReorder(boolean allowPartialReorder) {
        this.allowPartialReorder = allowPartialReorder;
    }

    public void setSaveCartOnSuccess(boolean saveCartOnSuccess) { this.saveCartOnSuccess = saveCartOnSuccess; }

    public boolean getSaveCartOnSuccess() {
        return saveCartOnSuccess;
    }

    public void setRecartOrdering(ArrayList<RecartFlag> recartOrdering) { this.recartOrdering = recartOrdering; }

    public ArrayList<RecartFlag> getRecartOrdering() { return recartOrdering; }
}

/*
 * Holds a call-to-action's label text and the Runnable it triggers in final fields, exposed
 * through the ActionLabel getters. equals and hashCode are built from those same two values, so
 * two labels with the same text and an equal Runnable compare equal.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.dinerapp.android.order.pastOrders.PastOrderItem.PastOrderDetails.ActionLabel;

final class CallToActionImpl extends ActionLabel {
    private final String text;
    private final Runnable onClick;

    /**
     * Both arguments are required; a null text is reported before onClick is checked.
     */
    CallToActionImpl(String text, Runnable onClick) {
        if (text == null) {
            throw new NullPointerException("Null text");
        } else {
            this.text = text;
            if (onClick == null) {
                throw new NullPointerException("Null onClick");
            } else {
                this.onClick = onClick;
            }
        }
    }

    @Override
    public String getLabel() {
        return this.text;
    }

    @Override
    public Runnable getAction() {
        return this.onClick;
    }

    @Override
    public String toString() {
        return "CallToAction{text=" + this.text + ", onClick=" + this.onClick + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ActionLabel)) {
            return false;
        } else {
            ActionLabel that = (ActionLabel) o;
            // Compares through the getters, so any ActionLabel with equal text and an equal
            // Runnable matches, not just this class.
            return this.text.equals(that.getLabel()) && this.onClick.equals(that.getAction());
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.text.hashCode();
        h *= 1000003;
        h ^= this.onClick.hashCode();
        return h;
    }
}

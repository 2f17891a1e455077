/*
 * Holds one subtotal row as a label, a value string and a reward flag, built by
 * ReceiptModel.Subtotal.of or ofReward. Both strings must be non-null. It keeps the label-only
 * equals and hashCode it inherits from Subtotal.
 */
package com.garvotia.dinerapp.android.order.receipt.presentation;

// Immutable implementation of ReceiptModel.Subtotal
final class SubtotalValue extends ReceiptModel.Subtotal {
    private final String label;
    private final String value;
    private final boolean reward;

    SubtotalValue(
            String label,
            String value,
            boolean reward) {
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.label = label;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
        this.reward = reward;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean isReward() {
        return reward;
    }

    /**
     * Prints all three fields, so rows that are equal by label can still print differently.
     */
    @Override
    public String toString() {
        return "SubtotalModel{"
                + "label=" + label + ", "
                + "value=" + value + ", "
                + "reward=" + reward
                + "}";
    }

}

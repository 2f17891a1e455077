/*
 * Four ordered progress stages shown while an order is tracked, each with a rank from 1 to 4 and
 * an analytics label; createFromOrderStatus collapses the finer OrderStatus values into these
 * stages.
 */
package com.garvotia.dinerapp.android.track_order;

import com.garvotia.dinerapp.android.account.utils.models.OrderStatus;

public enum OrderProgressStage {
    ORDER_SENT(1, "sent to restaurant"),
    IN_THE_WORKS(2, "in the works"),
    ON_THE_WAY(3, "out for delivery"),
    DELIVERED(4, "delivered");

    private final int order;
    private final String analyticsCode;

    OrderProgressStage(int order, String analyticsCode) {
        this.order = order;
        this.analyticsCode = analyticsCode;
    }

    public int getOrder() {
        return order;
    }

    public String getAnalyticsCode() {
        return analyticsCode;
    }

    /**
     * A null status throws NullPointerException from the switch; every status not listed in the
     * cases maps to DELIVERED, so for example any value other than the five named ones shows as
     * the final stage.
     */
    public static OrderProgressStage createFromOrderStatus(OrderStatus status) {
        switch (status) {
            case UNKNOWN:
            case UNCONFIRMED:
                return OrderProgressStage.ORDER_SENT;
            case CONFIRMED:
            case READY_FOR_PICKUP:
                return OrderProgressStage.IN_THE_WORKS;
            case OUT_FOR_DELIVERY:
                return OrderProgressStage.ON_THE_WAY;
            default:
                return OrderProgressStage.DELIVERED;
        }
    }
}

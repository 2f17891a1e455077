/*
 * Abstract value implementation of ScheduledOrder with ten final fields: ids, restaurant name,
 * expected time, display strings and an image URL. The constructor checks every String argument
 * for null before it is stored, so the getters never return null. Only the boolean and the long
 * can hold any value. equals accepts any ScheduledOrder and reads the other side through its
 * getters; hashCode mixes the same ten fields in the same order, so value-equal orders hash alike.
 * toString prints every field, including the image URL.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

abstract class ScheduledOrderItem extends ScheduledOrder {

    ScheduledOrderItem(
            String orderId,
            boolean isScheduled,
            String restaurantId,
            String restaurantName,
            long expectedTime,
            String orderDetail,
            String orderListDetail,
            String totalAmount,
            String itemsDescription,
            String searchImageUrl
    ) {
        // The checks run in parameter order and each one throws before any later field is set, so
        // the exception message names the first null argument. For example, if both restaurantName
        // and totalAmount are null, the message is "Null restaurantName".
        if (orderId == null) {
            throw new NullPointerException("Null orderId");
        }
        this.orderId = orderId;
        // Primitive arguments cannot be null, so isScheduled and expectedTime are stored without a
        // check. The field is named scheduled, while toString labels it isScheduled.
        this.scheduled = isScheduled;
        if (restaurantId == null) {
            throw new NullPointerException("Null restaurantId");
        }
        this.restaurantId = restaurantId;
        if (restaurantName == null) {
            throw new NullPointerException("Null restaurantName");
        }
        this.restaurantName = restaurantName;
        this.expectedTime = expectedTime;
        if (orderDetail == null) {
            throw new NullPointerException("Null orderDetail");
        }
        this.orderDetail = orderDetail;
        if (orderListDetail == null) {
            throw new NullPointerException("Null orderListDetail");
        }
        this.orderListDetail = orderListDetail;
        if (totalAmount == null) {
            throw new NullPointerException("Null totalAmount");
        }
        this.totalAmount = totalAmount;
        if (itemsDescription == null) {
            throw new NullPointerException("Null itemsDescription");
        }
        this.itemsDescription = itemsDescription;
        if (searchImageUrl == null) {
            throw new NullPointerException("Null searchImageUrl");
        }
        this.searchImageUrl = searchImageUrl;
    }

    private final String orderId;
    private final boolean scheduled;
    private final String restaurantId;
    private final String restaurantName;
    private final long expectedTime;
    private final String orderDetail;
    private final String orderListDetail;
    private final String totalAmount;
    private final String itemsDescription;
    private final String searchImageUrl;

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public boolean isScheduled() {
        return scheduled;
    }

    @Override
    public String getRestaurantId() {
        return restaurantId;
    }

    @Override
    public String getRestaurantName() {
        return restaurantName;
    }

    @Override
    public long getExpectedTime() {
        return expectedTime;
    }

    @Override
    public String getOrderDetail() {
        return orderDetail;
    }

    @Override
    public String getOrderListDetail() {
        return orderListDetail;
    }

    @Override
    public String getTotalAmount() {
        return totalAmount;
    }

    @Override
    public String getItemsDescription() {
        return itemsDescription;
    }

    @Override
    public String getSearchImageUrl() {
        return searchImageUrl;
    }

    @Override
    public String toString() {
        return "ScheduledOrderItemModel{"
                + "orderId=" + orderId + ", "
                + "isScheduled=" + scheduled + ", "
                + "restaurantId=" + restaurantId + ", "
                + "restaurantName=" + restaurantName + ", "
                + "expectedTime=" + expectedTime + ", "
                + "orderDetail=" + orderDetail + ", "
                + "orderListDetail=" + orderListDetail + ", "
                + "totalAmount=" + totalAmount + ", "
                + "itemsDescription=" + itemsDescription + ", "
                + "searchImageUrl=" + searchImageUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ScheduledOrder counts as a match candidate, so objects from another implementation
        // can compare equal when all ten getter values match. A null from the other side's String
        // getter makes String.equals return false, not throw. The && chain stops at the first
        // field that differs.
        if (o instanceof ScheduledOrder) {
            ScheduledOrder that = (ScheduledOrder) o;
            return ((this.orderId.equals(that.getOrderId())))
                    && ((this.scheduled == that.isScheduled()))
                    && ((this.restaurantId.equals(that.getRestaurantId())))
                    && ((this.restaurantName.equals(that.getRestaurantName())))
                    && ((this.expectedTime == that.getExpectedTime()))
                    && ((this.orderDetail.equals(that.getOrderDetail())))
                    && ((this.orderListDetail.equals(that.getOrderListDetail())))
                    && ((this.totalAmount.equals(that.getTotalAmount())))
                    && ((this.itemsDescription.equals(that.getItemsDescription())))
                    && ((this.searchImageUrl.equals(that.getSearchImageUrl())));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, and then each field is mixed in by multiplying by 1000003 and
        // XORing its own hash, in the order equals compares them. The boolean adds 1231 for true
        // and 1237 for false. The long is folded from its high and low halves before ^= narrows it
        // to int.
        int h = 1;
        h *= 1000003;
        h ^= this.orderId.hashCode();
        h *= 1000003;
        h ^= this.scheduled ? 1231 : 1237;
        h *= 1000003;
        h ^= this.restaurantId.hashCode();
        h *= 1000003;
        h ^= this.restaurantName.hashCode();
        h *= 1000003;
        // For example, an expectedTime of 0x200000005 shifts right by 32 to 2, XORs with the value
        // to give 0x200000007, and the narrowing keeps 7.
        h ^= (this.expectedTime >>> 32) ^ this.expectedTime;
        h *= 1000003;
        h ^= this.orderDetail.hashCode();
        h *= 1000003;
        h ^= this.orderListDetail.hashCode();
        h *= 1000003;
        h ^= this.totalAmount.hashCode();
        h *= 1000003;
        h ^= this.itemsDescription.hashCode();
        h *= 1000003;
        h ^= this.searchImageUrl.hashCode();
        return h;
    }
}

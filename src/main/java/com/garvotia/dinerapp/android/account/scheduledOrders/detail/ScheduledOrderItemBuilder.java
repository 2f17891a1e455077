/*
 * Builds the flat list of scheduled-order rows from two sources, checkout summaries and orders,
 * plus a map from first-item name to image URL. Each source item is reduced to its first media
 * item, which supplies the row's name, description and image key. Its fulfillment info and whenFor
 * time produce the label strings. The helpers take Object and branch on instanceof, treating
 * anything that is not a CheckoutSummary as an Order. The result keeps input order, carts before
 * orders; sorting happens in ScheduledOrdersLoader.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.eat24.app.R;
import com.garvotia.order.model.CheckoutSummary;
import com.garvotia.checkout.model2.FulfillmentInfo;
import com.garvotia.checkout.model2.MediaItem2;
import com.garvotia.json.adapters.Order;
import com.garvotia.enums.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.dates.DateHelper;
import com.garvotia.dinerapp.android.utils.order.PaymentCalculator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Merges carts and orders into one list.
 */
public class ScheduledOrderItemBuilder implements io.reactivex.functions.Function3<Map<String, String>, List<CheckoutSummary>, List<Order>, List<ScheduledOrder>> {
    private final ResourceProvider resources;
    private final PaymentCalculator orderTypeResolver;
    private final CartService cart;
    private final DateHelper dateFormatter;

    ScheduledOrderItemBuilder(ResourceProvider resources, PaymentCalculator orderTypeResolver, CartService cart, DateHelper dateFormatter) {
        this.resources = resources;
        this.orderTypeResolver = orderTypeResolver;
        this.cart = cart;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public List<ScheduledOrder> apply(Map<String, String> imageMap, List<CheckoutSummary> firstItems, List<Order> firstScheduledItems) throws Exception {
        return buildItems(imageMap, firstItems, firstScheduledItems);
    }

    /**
     * Rows from the two sources differ in three arguments: the id (cart id or order key), the
     * boolean (false for carts, true for orders), and the total and promo text, taken from
     * CartService for carts and from PaymentCalculator for orders.
     */
    public List<ScheduledOrder> buildItems(Map<String, String> imageMap, List<CheckoutSummary> firstItems, List<Order> firstScheduledItems) {
        List<ScheduledOrder> list = new ArrayList<>();
        for (CheckoutSummary checkout : firstItems) {
            MediaItem2 item = firstItemOf(checkout);
            list.add(ScheduledOrder.create(
                    StringUtils.nullToEmpty(checkout.getCartId()),
                    false,
                    StringUtils.nullToEmpty(item.getName()),
                    StringUtils.nullToEmpty(item.getDescription()),
                    dateFormatter.toMillis(checkout.getWhenFor()),
                    orderDateTimeLabel(checkout),
                    futureOrderDateTimeLabel(checkout),
                    resources.getFormattedString(R.string.future_order_list_total, cart.getCreditLimit(checkout)),
                    cart.getCorporateLinesText(checkout),
                    lookupByKey(item.getName(), imageMap)));
        }
        for (Order order : firstScheduledItems) {
            MediaItem2 item = firstItemOf(order);
            list.add(ScheduledOrder.create(
                    StringUtils.nullToEmpty(order.key()),
                    true,
                    StringUtils.nullToEmpty(item.getName()),
                    StringUtils.nullToEmpty(item.getDescription()),
                    dateFormatter.toMillis(order.whenFor()),
                    orderDateTimeLabel(order),
                    futureOrderDateTimeLabel(order),
                    resources.getFormattedString(R.string.future_order_list_total, orderTypeResolver.getAmountDue(order)),
                    orderTypeResolver.getPromoLabels(order),
                    lookupByKey(item.getName(), imageMap)));
        }
        return list;
    }

    /**
     * An empty item list yields a newly built MediaItem2, so callers need no null check; its name
     * and description still go through nullToEmpty. Any argument that is not a CheckoutSummary is
     * cast to Order, and a ClassCastException follows if it is neither.
     */
    private MediaItem2 firstItemOf(Object checkoutOrOrder) {
        List<MediaItem2> items;
        if (checkoutOrOrder instanceof CheckoutSummary) {
            items = ((CheckoutSummary) checkoutOrOrder).getItems();
        } else {
            items = ((Order) checkoutOrOrder).menuItems();
        }
        return items.isEmpty() ? MediaItem2.builder().build() : items.get(0);
    }

    /**
     * Any fulfillment type other than DELIVERY gets the pick-up string.
     */
    private String orderTypeLabel(Object checkoutOrOrder) {
        FulfillmentInfo fulfillment;
        if (checkoutOrOrder instanceof CheckoutSummary) {
            fulfillment = ((CheckoutSummary) checkoutOrOrder).getFulfillmentInfo();
        } else {
            fulfillment = ((Order) checkoutOrOrder).fulfillmentInfo();
        }
        FulfillmentType type = orderTypeResolver.getFulfillmentType(fulfillment);
        return resources.getString(type == FulfillmentType.DELIVERY ? R.string.account_delivery : R.string.account_pick_up);
    }

    /**
     * The type label is prepended by plain concatenation, so any spacing before the date must come
     * from the account_order_date_time string.
     */
    private String orderDateTimeLabel(Object checkoutOrOrder) {
        DateTime time;
        if (checkoutOrOrder instanceof CheckoutSummary) {
            time = ((CheckoutSummary) checkoutOrOrder).getWhenFor();
        } else {
            time = ((Order) checkoutOrOrder).whenFor();
        }
        return orderTypeLabel(checkoutOrOrder)
                + resources.getFormattedString(R.string.account_order_date_time, dateFormatter.formatShortDate(time), dateFormatter.formatTime(time));
    }

    /**
     * Same inputs as orderDateTimeLabel, but here the type label is the first format argument of
     * account_future_order_date_time instead of a prefix.
     */
    private String futureOrderDateTimeLabel(Object checkoutOrOrder) {
        DateTime time;
        if (checkoutOrOrder instanceof CheckoutSummary) {
            time = ((CheckoutSummary) checkoutOrOrder).getWhenFor();
        } else {
            time = ((Order) checkoutOrOrder).whenFor();
        }
        return resources.getFormattedString(
                R.string.account_future_order_date_time,
                orderTypeLabel(checkoutOrOrder),
                dateFormatter.formatShortDate(time),
                dateFormatter.formatTime(time));
    }

    /**
     * A null key is looked up as empty. A missing key and a null value both give an empty string,
     * so a row without an image always gets "".
     */
    private String lookupByKey(String key, Map<String, String> index) {
        key = StringUtils.nullToEmpty(key);
        return index.containsKey(key) ? StringUtils.nullToEmpty(index.get(key)) : "";
    }
}

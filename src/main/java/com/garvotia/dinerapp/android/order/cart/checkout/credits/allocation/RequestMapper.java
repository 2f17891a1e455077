/*
 * Converts checkout state into the request bodies that the allocation API calls take. Two builders
 * copy event, owner, restaurant, fulfillment and timing fields from the split setup params.
 * toSplitRequest turns the coworker credit list into a per-diner allocation request.
 * toLineOfCreditRequest builds one diner's payment with extra text attributes and uses the
 * injected Clock for its idKey.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation;

import com.garvotia.api.request.PaymentMethodRequest;
import com.garvotia.corporate.allocation.CorporateDinerAllocation;
import com.garvotia.corporate.allocation.CorporateOrderAllocation;
import com.garvotia.api.event.request.model.DinerEvent;
import com.garvotia.api.event.request.model.OrderEvent;
import com.garvotia.payment.PaymentType;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitContext;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitSetupParams;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestMapper {
    private final Clock timeProvider;

    RequestMapper(Clock timeProvider) {
        this.timeProvider = timeProvider;
    }

    /**
     * Unlike toPaymentRequest, this sets the diner id from the cart info and sets no order type.
     */
    DinerEvent toCheckoutRequest(CreditSplitContext context) {
        return DinerEvent.builder()
                .setDinerId(context.splitSetupParams().cartInfo().getDinerId())
                .setEventId(context.splitSetupParams().lineOfCreditParams().getEventId())
                .setOwnerId(context.splitSetupParams().lineOfCreditParams().getOwnerId())
                .setFulfillmentInfo(context.splitSetupParams().cartInfo().getFulfillmentInfo())
                .setRestaurantId(context.splitSetupParams().cartInfo().getRestaurantId())
                .setRestaurantLatitude(context.splitSetupParams().cartInfo().getRestaurantLatitude())
                .setRestaurantLongitude(context.splitSetupParams().cartInfo().getRestaurantLongitude())
                .setRestaurantTimeZone(context.splitSetupParams().cartInfo().getRestaurantTimeZone())
                .setWhenFor(context.splitSetupParams().cartInfo().getWhenFor())
                .build();
    }

    /**
     * The order type is always the fixed value "standard".
     */
    OrderEvent toPaymentRequest(CreditSplitSetupParams params) {
        return OrderEvent.builder()
                .setEventId(params.lineOfCreditParams().getEventId())
                .setOwnerId(params.lineOfCreditParams().getOwnerId())
                .setFulfillmentInfo(params.cartInfo().getFulfillmentInfo())
                .setOrderType("standard")
                .setRestaurantId(params.cartInfo().getRestaurantId())
                .setRestaurantLatitude(params.cartInfo().getRestaurantLatitude())
                .setRestaurantLongitude(params.cartInfo().getRestaurantLongitude())
                .setRestaurantTimeZone(params.cartInfo().getRestaurantTimeZone())
                .setWhenFor(params.cartInfo().getWhenFor())
                .build();
    }

    /**
     * items must not be empty, and order matters: the first item's diner is sent as the one
     * placing the order. total is in cents and is sent in dollars; for example, 2550 becomes 25.5.
     */
    CorporateOrderAllocation toSplitRequest(final int total, final List<AllocatedDinerCredit> items) {
        Map<String, CorporateDinerAllocation> dinerItemMap = buildItemMap(items);
        return CorporateOrderAllocation.builder()
                .setDinerPlacingOrder(items.get(0).getDinerId())
                .setTotal((float) total / 100)
                .setDiners(dinerItemMap)
                .build();
    }

    /**
     * Keyed by diner id, so a repeated diner keeps only its last item. Every item needs at least
     * one event instance id, and only the first is sent. No amount is set here; the amounts come
     * back in the response that DiscountApplier reads.
     */
    private Map<String, CorporateDinerAllocation> buildItemMap(List<AllocatedDinerCredit> items) {
        Map<String, CorporateDinerAllocation> results = new HashMap<>();
        for (AllocatedDinerCredit item : items) {
            results.put(item.getDinerId(),
                    CorporateDinerAllocation.builder()
                            .setEventId(item.getEventId())
                            .setEventInstanceId(item.getEventInstanceIds().get(0))
                            .build());
        }
        return results;
    }

    PaymentMethodRequest toLineOfCreditRequest(AllocatedDinerCredit item) {
        Map<String, String> extraFields = buildExtraFields(item);

        // The amount is the item's allocated value in cents, as DiscountApplier stores it.
        return PaymentMethodRequest.create(item.getEventId(),
                PaymentType.CORPORATE_LINE_OF_CREDIT).setAmount(item.getAmountAllocated())
                .setDinerId(item.getDinerId())
                .setAttributes(extraFields)
                .setIdKey(String.valueOf(timeProvider.millis()))
                .build();
    }

    private Map<String, String> buildExtraFields(AllocatedDinerCredit item) {
        // Name and email are always put, even when null or blank. The three optional fields are
        // added only when they are not blank.
        Map<String, String> fields = new HashMap<>(3);
        fields.put("diner_name", item.getDinerName());
        fields.put("diner_email", item.getDinerEmail());

        String expenseCode = item.getExpenseCode();
        if (StringUtils.isNotBlank(expenseCode)) {
            fields.put("expense_code", expenseCode);
        }

        String comments = item.getExpenseComments();
        if (StringUtils.isNotBlank(comments)) {
            fields.put("expense_comments", comments);
        }

        String predefinedReason = item.getPredefinedExpenseReason();
        if (StringUtils.isNotBlank(predefinedReason)) {
            fields.put("predefined_reason_internal_name", predefinedReason);
        }

        return fields;
    }


}

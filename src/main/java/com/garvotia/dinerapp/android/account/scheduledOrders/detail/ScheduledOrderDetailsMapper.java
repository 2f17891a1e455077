/*
 * Turns a cart model, its restaurant model and an edit-lock flag into the ScheduledOrderDetails
 * shown on the scheduled-order detail screen. As an RxJava Function3 it can be handed straight to
 * a combining operator; apply just forwards to buildSummary. buildSummary first derives delivery
 * versus pickup, the edit message, a sales-tax lateness check and the credit allocations, then
 * fills the 21 positional arguments of ScheduledOrderDetails.create. Current time comes from the
 * injected Clock and flags from FlagResolver, so the output depends on both at call time.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.orderInfo.AllocationViewStateMapper;
import com.garvotia.dinerapp.android.order.orderInfo.CorporateCreditAllocator;
import com.garvotia.dinerapp.android.order.orderInfo.viewState.AllocationDetailViewState;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.cart.RestaurantFormatter;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.order.FutureOrderConfirmationFormatter;
import com.garvotia.dinerapp.android.utils.pastOrders.PastOrderUtils;
import com.garvotia.dinerapp.android.utils.formatting.PhoneFormatter;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ScheduledOrderDetailsMapper implements io.reactivex.functions.Function3<GHSICartDataModel, GHSIRestaurantDataModel, Boolean, ScheduledOrderDetails> {

    /**
     * Four hours, 14,400,000 ms; used only when the confirmation-time flag is off, as the lead
     * time before the expected time at which editing ends.
     */
    private static final long EDIT_WINDOW_MILLIS = TimeUnit.HOURS.toMillis(4);

    private final ResourceProvider resources;
    private final FutureOrderConfirmationFormatter editWindowFormatter;
    private final FlagResolver preferences;
    private final Clock clock;
    private final AllocationViewStateMapper orderInfoFormatter;
    private final CorporateCreditAllocator orderItemsMapper;

    ScheduledOrderDetailsMapper(ResourceProvider resources, FutureOrderConfirmationFormatter formatter, FlagResolver preferences, Clock clock, AllocationViewStateMapper orderInfoFormatter, CorporateCreditAllocator orderItemsMapper) {
        this.resources = resources;
        this.editWindowFormatter = formatter;
        this.preferences = preferences;
        this.clock = clock;
        this.orderInfoFormatter = orderInfoFormatter;
        this.orderItemsMapper = orderItemsMapper;
    }

    /**
     * Function3 declares a thrown Exception; buildSummary itself throws no checked exception.
     */
    @Override
    public ScheduledOrderDetails apply(GHSICartDataModel orderModel, GHSIRestaurantDataModel restaurantModel, Boolean editLocked) throws Exception {
        return buildSummary(orderModel, restaurantModel, editLocked);
    }

    /**
     * editLocked must be non-null, because it is unboxed both when passed to editWindowMessage and
     * in the negation for the confirmation visibility.
     */
    public ScheduledOrderDetails buildSummary(GHSICartDataModel orderModel, GHSIRestaurantDataModel restaturantModel, Boolean editLocked) {
        boolean isDelivery = (orderModel.getOrderType() == FulfillmentType.DELIVERY);
        long lockedTime = orderModel.getEditWindowCloseMillis();
        String editInstructions = editWindowMessage(lockedTime, orderModel.getExpectedTimeInMillis(), editLocked);
        // isLate compares the time since the order was placed with a flag given in seconds.
        // Example: a flag value of 300 gives 300,000 ms. An order placed 10 minutes ago has an
        // elapsed time of 600,000, so isLate is true: the checkout_label_sales_tax_with_colon
        // string is used and the sales-tax visibility becomes View.GONE.
        long elapsed = clock.millis() - orderModel.getTimePlacedMillis();
        boolean isLate = elapsed > TimeUnit.SECONDS.toMillis(preferences.getInt(FeatureFlag.CHECKOUT_SALES_TAX_UPDATED_WITHIN_SECONDS));
        // Computed once because the list is passed as the rows and its size also sets their
        // visibility; one allocation or none hides them.
        List<AllocationDetailViewState> creditAllocations = orderItemsMapper.getCreditAllocations(orderModel);

        return ScheduledOrderDetails.create(
                StringUtils.nullToEmpty(restaturantModel.getRestaurantName()),
                restaurantImageText(restaturantModel),
                restaurantAddressLine(restaturantModel).trim(),
                StringUtils.nullToEmpty(PhoneFormatter.format(restaturantModel.getRestaurantPhoneNumber())),
                restaturantModel.isPhoneContactSuppressed () ? View.GONE : View.VISIBLE,

                resources.getFormattedString(R.string.future_order_scheduled_for, resources.getString(isDelivery ? R.string.future_order_delivery : R.string.future_order_pickup)),
                expectedDateLabel(orderModel),
                isDelivery ? View.VISIBLE : View.GONE,
                resources.getFormattedString(R.string.future_order_to_address, PastOrderUtils.formatFullAddress(orderModel.getDeliveryAddress())),
                preferences.getBoolean(FeatureFlag.PREORDER_CONFIRMATION_TIME) && !editLocked ? View.VISIBLE : View.GONE,
                editWindowFormatter.formatConfirmation(lockedTime),
                StringUtils.isBlank(editInstructions) ? View.GONE : View.VISIBLE,
                editInstructions,
                creditCardVisibility(orderModel),
                orderInfoFormatter.createViewState(orderModel),
                creditAllocations,
                creditAllocations.size() > 1 ? View.VISIBLE : View.GONE,
                salesTaxLabel(isLate),
                isLate ? View.GONE : View.VISIBLE,

                orderModel,
                restaturantModel
        );
    }

    /**
     * Requests the logo at the header dimensions, each rounded from float pixels to the nearest
     * int; a null URL becomes empty.
     */
    private String restaurantImageText(GHSIRestaurantDataModel restaurantModel) {
        return StringUtils.nullToEmpty(restaurantModel.getRestaurantMediaImage(
                Math.round(resources.getDimension(R.dimen.restaurant_header_view_logo_pixel_width)),
                Math.round(resources.getDimension(R.dimen.restaurant_header_view_logo_pixel_height))));
    }

    /**
     * Joins both lines with one space after trimming each; a null line counts as empty, so two
     * null lines give a single space.
     */
    private String restaurantAddressLine(GHSIRestaurantDataModel restaurantModel) {
        String line1 = restaurantModel.getRestaurantAddress().getAddress1();
        String line2 = restaurantModel.getRestaurantAddress().getAddress2();
        return String.format("%s %s", StringUtils.nullToEmpty(line1).trim(), StringUtils.nullToEmpty(line2).trim());
    }

    private String expectedDateLabel(GHSICartDataModel order) {
        return RestaurantFormatter.formatWithPattern(resources, order.getExpectedTimeInMillis(), "EEE, MMM d");
    }

    /**
     * Three cases, tested in order. When the third argument is true, the message is empty, which
     * hides it in buildSummary. With the confirmation-time flag on, the edit-or-cancel text is
     * shown until editWindowCloseMillis passes, and nothing after that. Otherwise the cutoff is
     * the expected time minus four hours: an order due in 3 h is already past it and gets the
     * cancel-until-confirm text, while one due in 10 h gets the edit-cancel-until text dated 6 h
     * from now.
     */
    private String editWindowMessage(long editWindowCloseMillis, long when, boolean isInEditWindow) {
        if (isInEditWindow) {
            return "";
        } else if (preferences.getBoolean(FeatureFlag.PREORDER_CONFIRMATION_TIME)) {
            return editWindowCloseMillis >= clock.millis()
                    ? resources.getString(R.string.future_order_edit_or_cancel_until_then)
                    : "";
        } else {
            // Without a confirmation time, editing ends a fixed window before the expected time.
            long currentTime = clock.millis();
            if (when < currentTime + EDIT_WINDOW_MILLIS) {
                return resources.getString(R.string.future_order_cancel_until_confirm);
            } else {
                String localTime = RestaurantFormatter.formatWithPattern(resources, when - EDIT_WINDOW_MILLIS, "MMM d");
                return resources.getFormattedString(R.string.future_order_edit_cancel_until, localTime);
            }
        }
    }

    /**
     * Returns VISIBLE at the first applied payment that is a credit card; an empty payment list
     * gives GONE.
     */
    private int creditCardVisibility(GHSICartDataModel orderModel) {
        for (GHSICartPaymentDataModel payment : orderModel.getAppliedPayments(false)) {
            if (payment.getType() == GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD) {
                return View.VISIBLE;
            }
        }
        return View.GONE;
    }

    /**
     * isLate selects the plain sales-tax label; otherwise the estimated one is used.
     */
    private String salesTaxLabel(boolean isLate) {
        return resources.getString(isLate
                 ? R.string.checkout_label_sales_tax_with_colon
                 : R.string.checkout_label_estimated_sales_tax_with_colon);
    }
}

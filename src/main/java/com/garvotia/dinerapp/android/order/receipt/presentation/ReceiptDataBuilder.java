/*
 * Turns a cart, a restaurant and the diner's name and phone into a ReceiptModel of display
 * strings, bold-span header text and View visibility values for the receipt screen. create first
 * copies the order type, restaurant name, expected time, edit-window close time and ASAP flag into
 * fields. It then calls private helpers that read those fields together with the injected
 * resources, flag resolver, clock and date helper. Price lines are built in a fixed order.
 * Non-ASAP orders get a bolded header and a changes message timed against the clock.
 * getPaymentLogString is public and uses only its argument and the profile-complete preference.
 */
package com.garvotia.dinerapp.android.order.receipt.presentation;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;
import com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.UserModelPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderChargesDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.ListUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.StringUtils2;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.dates.DateHelper;
import com.garvotia.dinerapp.android.utils.order.FutureOrderConfirmationFormatter;
import com.garvotia.dinerapp.android.utils.formatting.PhoneFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ReceiptDataBuilder {

    /**
     * Four hours, or 14,400,000 ms. Without the confirmation-time flag, an order due sooner than
     * this shows a generic message, and a later order shows a deadline this far before its
     * expected time.
     */
    private static final long CONFIRMATION_WINDOW_MILLIS = TimeUnit.HOURS.toMillis(4);

    private final Resources resources;
    private final FlagResolver preferences;
    private final FutureOrderConfirmationFormatter orderTimeFormatter;
    private final EstimatedTimeFormatter paymentLabelFormatter;
    private final Clock clock;
    private final DateHelper dateChecker;
    private final ScheduledOrdersPrefs userSession;
    private final UserModelPreferences featureToggles;
    private final AppConfig appConfig;

    /**
     * Set at the start of every create call and read by the header and message helpers.
     * buildChangesMessage may lower expectedTimeMillis by the confirmation window, so after create
     * the field does not always hold the cart's value.
     */
    private long expectedTimeMillis;
    private long editWindowCloseMillis;
    private boolean isAsapOrder;
    private FulfillmentType orderType;
    private boolean isDelivery;
    private String restaurantName;

    ReceiptDataBuilder(Resources resources,
            FlagResolver preferences,
            ScheduledOrdersPrefs userSession,
            FutureOrderConfirmationFormatter orderTimeFormatter,
            Clock clock,
            DateHelper dateChecker,
            UserModelPreferences featureToggles,
            AppConfig appConfig,
            EstimatedTimeFormatter paymentLabelFormatter) {

        this.resources = resources;
        this.preferences = preferences;
        this.userSession = userSession;
        this.orderTimeFormatter = orderTimeFormatter;
        this.clock = clock;
        this.dateChecker = dateChecker;
        this.featureToggles = featureToggles;
        this.appConfig = appConfig;
        this.paymentLabelFormatter = paymentLabelFormatter;
    }

    ReceiptModel create(
            String orderNumber,
            String firstName,
            String lastName,
            String phoneNumber,
            GHSICartDataModel cart,
            GHSIRestaurantDataModel restaurant
    ) {

        // These assignments must come before any helper call below, because getHeaderDescription,
        // buildHeaderTitle and the preorder helpers read these fields instead of taking the cart.
        this.orderType = cart.getOrderType();
        this.isDelivery = orderType == FulfillmentType.DELIVERY;
        this.restaurantName = StringUtils.nullToEmpty(restaurant.getRestaurantName()).trim();
        this.expectedTimeMillis = cart.getExpectedTimeInMillis();
        this.editWindowCloseMillis = cart.getEditWindowCloseMillis();
        this.isAsapOrder = cart.isAsapOrder();

        String paymentMethods = paymentMethodsText(cart);
        // The separator shows unless the only applied payment, as returned by
        // getAppliedPayments(false), is cash; two payments or a single non-cash payment keep it
        // visible.
        boolean showDeliveryToPaymentMethodSeparator = !isCashOnly(cart);
        String estimatedFulfillmentTime = paymentLabelFormatter.formatEstimatedTime(cart);
        String fulfillmentDetails = formatAddress(isDelivery, orderNumber, firstName, lastName, cart);
        String note = StringUtils.nullToEmpty(cart.getOrderSpecialInstructions());
        List<ReceiptModel.MenuItemWithPrice> items = buildItems(cart, resources);
        List<ReceiptModel.Subtotal> priceLines = buildPriceLines(cart, isDelivery);
        // Number formatting here follows Locale.US, independent of the device locale.
        String subtotal = String.format(Locale.US, resources.getString(R.string.price_format), cart.getAmountDue());
        String restaurantPhoneNumber = StringUtils.nullToEmpty(restaurant.getRestaurantPhoneNumber());
        String orderId = StringUtils.nullToEmpty(cart.getOrderId());
        String restaurantId = StringUtils.nullToEmpty(restaurant.getRestaurantId());
        String restaurantLatitude = StringUtils.nullToEmpty(restaurant.getLatitude());
        String restaurantLongitude = StringUtils.nullToEmpty(restaurant.getLongitude());
        String orderLabel = getPaymentLogString(cart);
        // True only for the exact string diner_new; a null diner type gives false because equals
        // is called on the literal.
        boolean isDinerNew = "diner_new".equals(appConfig.getDinerType());

        // Java evaluates these arguments left to right, so buildHeaderTitle runs before
        // getHeaderDescription. The header therefore uses the cart's expected time before
        // buildChangesMessage may subtract the confirmation window from the field.
        return ReceiptModel.create(
                orderNumber,
                StringUtils.nullToEmpty(firstName),
                StringUtils.nullToEmpty(lastName),
                StringUtils.nullToEmpty(phoneNumber),
                getVisibility(!TextUtils.isEmpty(phoneNumber)),
                isDelivery,
                paymentMethods,
                getVisibility(showDeliveryToPaymentMethodSeparator),
                isAsapOrder,
                getEtaLabel(isDelivery),
                getAddressHeaderLabel(isDelivery),
                getVisibility(!TextUtils.isEmpty(estimatedFulfillmentTime)),
                estimatedFulfillmentTime,
                fulfillmentDetails,
                note,
                getVisibility(!TextUtils.isEmpty(note)),
                restaurantName,
                restaurantId,
                restaurant.getBrandId(),
                items,
                priceLines,
                subtotal,
                restaurantPhoneNumber,
                getCallRestaurantLabel(restaurantPhoneNumber),
                !TextUtils.isEmpty(restaurantPhoneNumber),
                getVisibility(isAsapOrder && !restaurant.isPhoneContactSuppressed()),
                orderId,
                restaurantLatitude,
                restaurantLongitude,
                getConfirmedVisibility(),
                getUnconfirmedVisibility(),
                buildHeaderTitle(),
                getPreorderVisibility(),
                getHeaderDescription(),
                restaurant.isManagedDelivery(),
                orderLabel,
                isDinerNew,
                restaurant.getCityId(),
                StringUtils.nullToEmpty(cart.getCartId())
        );
    }

    /**
     * Only VISIBLE or GONE, never INVISIBLE, so hidden views take no layout space.
     */
    private int getVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    private String paymentMethodsText(GHSICartDataModel cart) {
        // Each applied payment is mapped to its display-string resource id, and the resolved
        // strings are joined by newlines with none trailing; for example, two payments give A,
        // newline, B, and no payments give an empty string.
        List<Integer> paymentIds = ListUtils.mapList(cart.getAppliedPayments(true), ReceiptDataBuilder::paymentDisplayStringId);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < paymentIds.size(); i++) {
            builder.append(resources.getString(paymentIds.get(i)));
            if (i != paymentIds.size() - 1) {
                builder.append("\n");
            }
        }

        return builder.toString();
    }

    private boolean isCashOnly(GHSICartDataModel cart) {
        List<GHSICartPaymentDataModel> appliedPayments = cart.getAppliedPayments(false);
        // True only for exactly one applied payment of type CASH; an empty list, or cash alongside
        // another method, returns false.
        return appliedPayments.size() == 1 && GHSICartPaymentDataModel.PaymentTypes.CASH == appliedPayments.get(0).getType();
    }

    private String getEtaLabel(boolean isDelivery) {
        int fulfillmentEtaStringId = isDelivery ? R.string.checkout_label_estimated_delivery : R.string.checkout_label_estimated_pickup;
        return resources.getString(fulfillmentEtaStringId);
    }

    private String getAddressHeaderLabel(boolean isDelivery) {
        int addressLabelId = isDelivery ? R.string.checkout_header_deliver_to : R.string.checkout_header_pickup_by;
        return resources.getString(addressLabelId);
    }

    private String formatAddress(boolean isDelivery, String orderNumber, String firstName, String lastName, GHSICartDataModel cart) {
        GHSIAddressDataModel deliveryAddress = cart.getDeliveryAddress();
        // Delivery formats the order number and first name with the cart's delivery address;
        // pickup uses first and last name and ignores the address.
        return isDelivery ? StringUtils2.formatAddress(orderNumber, firstName, resources, deliveryAddress) : StringUtils2.formatAddress(orderNumber, firstName, lastName, resources);
    }

    private List<ReceiptModel.MenuItemWithPrice> buildItems(GHSICartDataModel cart, Resources resources) {
        List<GHSICartDataModel.GHSIOrderItem> items = cart.getOrderItems();

        List<ReceiptModel.MenuItemWithPrice> convertedItems = new ArrayList<>();

        for (GHSICartDataModel.GHSIOrderItem item : items) {
            // Quantity then name, so 2 and Taco give "2 Taco".
            String itemQuantityAndTitle = item.getItemQuantity() + " " + item.getItemName();
            // Line price is unit price times quantity, so 4.5 × 2 passes 9.0 to price_format;
            // getString with arguments formats in the resources' locale, not Locale.US.
            String itemPriceText = resources
                    .getString(R.string.price_format, item.getItemPrice() * item.getItemQuantity());
            String optionsText = buildItemOptionsText(item);
            convertedItems.add(ReceiptModel.MenuItemWithPrice
                    .of(
                            itemQuantityAndTitle,
                            itemPriceText,
                            optionsText,
                            TextUtils.isEmpty(optionsText) ? View.GONE : View.VISIBLE
                    ));
        }

        return convertedItems;
    }

    /**
     * Each selected option becomes a bullet line, with lines separated by newlines. Item
     * instructions follow in double quotes on their own line, so options Cheese and Salsa plus
     * instructions give three lines. With no options, the text begins with that newline.
     */
    private String buildItemOptionsText(GHSICartDataModel.GHSIOrderItem item) {
        StringBuilder optionsText = new StringBuilder();
        for (GHSICartDataModel.GHSIItemOptionSelection itemOption : item.getSelectedItemOptions()) {
            if (optionsText.length() > 0) {
                optionsText.append("\n");
            }

            optionsText.append("\u2022 ");
            optionsText.append(itemOption.getItemName());
        }

        String instructions = item.getItemSpecialInstructions();
        if (!TextUtils.isEmpty(instructions)) {
            optionsText.append("\n");
            optionsText.append("\"");
            optionsText.append(instructions);
            optionsText.append("\"");
        }
        return optionsText.toString();
    }

    /**
     * Lines are added in display order: coupon, subtotal, fees, tax, tip, rewards, donation,
     * promo, gift card, line of credit. Only subtotal, tax and tip are always present.
     */
    private List<ReceiptModel.Subtotal> buildPriceLines(GHSICartDataModel cart, boolean isDelivery) {
        List<ReceiptModel.Subtotal> subtotals = new ArrayList<>();

        // coupon
        if (cart.getCoupon() != null) {
            GHSICouponDataModel coupon = cart.getCoupon();
            String couponText = coupon.getDescription() != null ?
                    String.format(Locale.US, resources.getString(R.string.review_order_coupon_format), coupon.getDescription()) :
                    resources.getString(R.string.review_order_coupon);
            // A null or zero coupon amount shows a zero price. Otherwise the absolute value goes
            // through discount_format, so amounts of -5 and 5 display alike.
            float amount = 0f;
            if (coupon.getAmount() != null) {
                amount = Math.abs(coupon.getAmount());
            }
            String amountString = amount > 0f ?
                    String.format(Locale.US, resources.getString(R.string.discount_format), amount)
                    : String.format(Locale.US, resources.getString(R.string.price_format), 0f);
            ReceiptModel.Subtotal couponLine = ReceiptModel.Subtotal.of(couponText, amountString);
            subtotals.add(couponLine);
        }

        // checkout_label_subtotal
        String formattedSubtotal = String.format(Locale.US, resources.getString(R.string.price_format), cart.getSubtotal());
        ReceiptModel.Subtotal subtotalLine = ReceiptModel.Subtotal
                .of(resources.getString(R.string.checkout_label_subtotal), formattedSubtotal);
        subtotals.add(subtotalLine);

        // v2 fees
        for (V2OrderChargesDTO.V2OrderFees.V2FeeItem feeItem : cart.getFeeItems()) {
            // A fee is listed only if it has a non-blank name and a non-null type; other fees are
            // skipped instead of showing an empty label.
            if (!StringUtils.isBlank(feeItem.getName()) && feeItem.getType() != null) {
                ReceiptModel.Subtotal feesLine = ReceiptModel.Subtotal
                        .of(feeItem.getName(), resources.getString(R.string.price_format, feeItem.getCalculatedAmount()));
                subtotals.add(feesLine);
            }
        }

        // checkout_label_estimated_sales_tax
        String formattedTax = String.format(Locale.US, resources.getString(R.string.price_format), cart.getTax());
        ReceiptModel.Subtotal taxLine = ReceiptModel.Subtotal
                .of(resources.getString(R.string.checkout_label_estimated_sales_tax), formattedTax);
        subtotals.add(taxLine);

        // checkout_label_tip
        String formattedTip = cart.getTipType() == GHSICartDataModel.TipTypes.CASH
                ? resources.getString(R.string.checkout_tip_cash)
                : String.format(Locale.US, resources.getString(R.string.price_format), cart.getTip());
        ReceiptModel.Subtotal tipLine = ReceiptModel.Subtotal
                .of(resources.getString(R.string.checkout_label_tip), formattedTip);
        subtotals.add(tipLine);

        // reward points
        if (cart.getRewardTotal() != 0) {
            float rewardTotal = cart.getRewardTotal() / 100.f;
            String rewardTotalString = String.format(Locale.US, resources.getString(R.string.discount_format), rewardTotal);
            ReceiptModel.Subtotal rewardLine = ReceiptModel.Subtotal
                    .ofReward(resources.getString(R.string.review_order_reward_title), rewardTotalString);
            subtotals.add(rewardLine);
        }

        // donation total
        if (cart.getDonationTotal() > 0) {
            String donateTheChangeString = String.format(
                    resources.getString(R.string.price_format),
                    CurrencyUtils.toDollars(cart.getDonationTotal())
            );

            ReceiptModel.Subtotal donateChangeSubtotal = ReceiptModel.Subtotal
                    .of(resources.getString(R.string.donate_the_change_donation_label), donateTheChangeString);
            subtotals.add(donateChangeSubtotal);
        }

        // checkout_label_promo
        GHSICartDataModel.GHSIDiscountCodeInfo promoCode = cart.getPromoCodeDiscount();
        // A promo line appears only for a strictly positive discount value.
        if (promoCode != null && promoCode.getDiscountValue() > 0f) {
            String promoString = String.format(Locale.US, resources.getString(R.string.discount_format), Math.abs(promoCode.getDiscountValue()));
            ReceiptModel.Subtotal promoLine = ReceiptModel.Subtotal
                    .of(resources.getString(R.string.checkout_label_promo), promoString);
            subtotals.add(promoLine);
        }

        // gift card
        Integer giftCardTotal = cart.getGiftCardTotal();
        if (giftCardTotal > 0) {
            String giftCardTotalString = String
                    .format(Locale.US, resources.getString(R.string.discount_format), CurrencyUtils.toDollars(giftCardTotal));
            ReceiptModel.Subtotal giftCardLine = ReceiptModel.Subtotal
                    .of(resources.getString(R.string.checkout_label_gift_card), giftCardTotalString);
            subtotals.add(giftCardLine);
        }

        // line of credit
        Integer lineOfCreditTotal = cart.getLineOfCreditTotal();
        if (lineOfCreditTotal > 0) {
            String lineOfCreditTotalString = String
                    .format(Locale.US, resources.getString(R.string.discount_format), CurrencyUtils.toDollars(lineOfCreditTotal));
            ReceiptModel.Subtotal lineOfCreditLine = ReceiptModel.Subtotal
                    .of(resources.getString(R.string.checkout_label_company_credit), lineOfCreditTotalString);
            subtotals.add(lineOfCreditLine);
        }

        return subtotals;
    }

    private String getCallRestaurantLabel(String phoneNumber) {
        // With no number, the label leaves it out; otherwise PhoneFormatter formats the number and
        // the result is inserted into the call-the-restaurant format.
        return TextUtils.isEmpty(phoneNumber)
                ? resources.getString(R.string.receipt_button_call_the_restaurant_no_number)
                : String.format(resources.getString(R.string.receipt_button_call_the_restaurant), PhoneFormatter.format(phoneNumber));
    }

    /**
     * The unconfirmed and confirmed visibilities are complements of the same userSession flag, so
     * exactly one of the two views shows.
     */
    private int getUnconfirmedVisibility() {
        return userSession.isFlagSet() ? View.VISIBLE : View.GONE;
    }

    private int getConfirmedVisibility() {
        return userSession.isFlagSet() ? View.GONE : View.VISIBLE;
    }

    private SpannableString buildHeaderTitle() {
        // ASAP orders get a plain title with the restaurant name; all others get the bolded
        // preorder header.
        return isAsapOrder ?
                new SpannableString(
                        String.format(resources.getString(R.string.receipt_header_title_restaurant_name), restaurantName)
                )
                :
                buildPreorderHeader();

    }

    private int getPreorderVisibility() {
        return isAsapOrder ? View.GONE : View.VISIBLE;
    }

    private String getHeaderDescription() {
        int deliveryOrPickupFormat = isDelivery ? R.string.receipt_header_description_delivery : R.string.receipt_header_description_pickup;
        // ASAP orders get a fixed delivery or pickup description; the rest get the changes
        // message, which depends on the clock and a feature flag.
        return isAsapOrder
                ? resources.getString(deliveryOrPickupFormat)
                : buildChangesMessage();
    }

    private SpannableString buildPreorderHeader() {

        // Time of day in the h:mma pattern, or empty when formatDate returns null.
        String timeText = StringUtils.nullToEmpty(CurrencyUtils.formatDate(expectedTimeMillis, "h:mma", false));
        String preOrderDay;
        String preOrderDayAtTime;

        // Today and tomorrow use their words. Any other day uses the month and day number plus
        // CurrencyUtils.getDaySuffix, wrapped in the preorder-on format, so an order three days
        // out shows its date.
        if (dateChecker.isToday(expectedTimeMillis)) {
            preOrderDay = resources.getString(R.string.receipt_header_today);
            preOrderDayAtTime = resources.getString(R.string.receipt_header_preorder_text_day_at_time, preOrderDay, timeText);
        } else if (dateChecker.isTomorrow(expectedTimeMillis)) {
            preOrderDay = resources.getString(R.string.receipt_header_tomorrow);
            preOrderDayAtTime = resources.getString(R.string.receipt_header_preorder_text_day_at_time, preOrderDay, timeText);
        } else {
            preOrderDay = CurrencyUtils.formatDate(expectedTimeMillis, "MMM d", false) + CurrencyUtils.getDaySuffix(expectedTimeMillis);
            String dayAndTime = resources.getString(R.string.receipt_header_preorder_text_day_at_time, preOrderDay, timeText);
            preOrderDayAtTime = resources.getString(R.string.receipt_header_preorder_on, dayAndTime);
        }

        // The lowercased toString of the order type is inserted into the header and bolded below;
        // toLowerCase uses the default locale.
        String fulfillmentType = orderType.toString().toLowerCase();
        String orderDate = preOrderDayAtTime;

        String headerText = String.format(
                resources.getString(R.string.receipt_header_future_order),
                fulfillmentType,
                orderDate,
                restaurantName
        );

        // Each of the four parts is bolded at its first occurrence in headerText.
        SpannableString preOrderString = new SpannableString(headerText);
        applyBoldSpan(preOrderString, headerText, fulfillmentType);
        applyBoldSpan(preOrderString, headerText, preOrderDay);
        applyBoldSpan(preOrderString, headerText, timeText);
        applyBoldSpan(preOrderString, headerText, restaurantName);
        return preOrderString;
    }

    /**
     * Bolds the first occurrence of boldedText and relies on it appearing in headerText. An empty
     * string gives a zero-length span at index 0.
     */
    private void applyBoldSpan(SpannableString preOrderString, String headerText, String boldedText) {
        preOrderString.setSpan(
                new StyleSpan(Typeface.BOLD),
                headerText.indexOf(boldedText),
                headerText.indexOf(boldedText) + boldedText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }

    private String buildChangesMessage() {

        // With the confirmation-time flag on, the message depends on the edit-window close time;
        // with it off, it depends on the expected time and the four-hour window.
        if (preferences.getBoolean(FeatureFlag.PREORDER_CONFIRMATION_TIME)) {

            // A window that closed before now gives the confirmed-shortly text; otherwise the
            // formatted close time is prefixed to the can-make-changes text.
            if (editWindowCloseMillis < clock.millis()) {
                return resources.getString(R.string.future_order_confirmed_shortly);
            }
            String editOrderWindowCloseTime = orderTimeFormatter.formatConfirmation(editWindowCloseMillis);
            return editOrderWindowCloseTime + resources.getString(R.string.receipt_header_can_make_changes_from_details);
        } else {
            // order is due within the confirmation window: no specific time is shown
            if (expectedTimeMillis < clock.millis() + CONFIRMATION_WINDOW_MILLIS) {
                // For example, at 1:00PM an order expected at 3:00PM is before 5:00PM, so the
                // restaurant-confirms text fills the can-make-changes-until format.
                String changesMsg = resources.getString(R.string.receipt_header_the_restaurant_confirms);
                return resources.getString(R.string.receipt_header_can_make_changes_until, changesMsg);
            }

            // This writes the field, not a local. An order expected at 8:00PM is therefore
            // formatted as 4:00PM below, and any later read of expectedTimeMillis sees the earlier
            // time.
            expectedTimeMillis -= CONFIRMATION_WINDOW_MILLIS;

            // otherwise show the day and time four hours before the expected time
            String time = CurrencyUtils.formatDate(expectedTimeMillis, "h:mma", false);
            // Unlike the preorder header, this always uses the month-day form, even when the
            // deadline falls today or tomorrow.
            String dayAndTime = CurrencyUtils.formatDate(expectedTimeMillis, "MMM d", false) + CurrencyUtils.getDaySuffix(expectedTimeMillis);
            String changesDate = resources.getString(R.string.receipt_header_preorder_text_day_at_time, dayAndTime, time);
            return resources.getString(R.string.receipt_header_can_make_changes_until, changesDate);
        }

    }

    /**
     * Builds a loggable description of the applied payment types.
     */
    public String getPaymentLogString(GHSICartDataModel ghsiCartDataModel) {
        // Joins each applied payment's logging string with " AND ", so two payments give X AND Y
        // and no payments give an empty string.
        List<GHSICartPaymentDataModel> appliedPayments = ghsiCartDataModel.getAppliedPayments(true);
        int appliedCardsSize = appliedPayments.size();
        StringBuilder paymentMethods = new StringBuilder();
        for (int i = 0; i < appliedCardsSize; i++) {
            // delimit cards with an AND
            boolean isFirstPaymentMethod = i == 0;
            if (!isFirstPaymentMethod) {
                paymentMethods.append(" AND ");
            }
            paymentMethods.append(appliedPayments.get(i).getType().toLoggingString());
        }

        String logString = paymentMethods.toString();
        // When the profile is complete, every occurrence of the CREDIT_CARD logging string is
        // swapped for the AMEX_PAY_WITH_POINTS one, because String.replace replaces all matches.
        boolean isProfileComplete = featureToggles.isProfileComplete();
        return isProfileComplete
                ? logString.replace(
                GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD.toLoggingString(),
                GHSICartPaymentDataModel.PaymentTypes.AMEX_PAY_WITH_POINTS.toLoggingString()
        )
                : logString;
    }

    /**
     * Target of the method reference that ListUtils.mapList applies in paymentMethodsText; returns
     * the payment type's display-string resource id.
     */
    private static Integer paymentDisplayStringId(GHSICartPaymentDataModel payment) throws Exception {
        return payment.getType().getDisplayStringId();
    }

}

/*
 * Builds the rows of an order's receipt: setOrderItems turns each ordered item into an item row
 * followed by a separator, and setPricing rebuilds the charge rows from a cart, from subtotal
 * through fees, tax, tip, discounts and total. getRows joins the two lists with item rows first,
 * and createItemBinder maps each row type to its list layout. Both setters clear their list before
 * refilling it and raise the same property id, so calling either again replaces rather than
 * appends. The tax label depends on a feature-flag time window measured against the injected
 * clock.
 */
package com.garvotia.dinerapp.android.order_details;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.annotation.Nullable;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderChargesDTO.V2OrderFees.V2FeeItem;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel.GHSIDiscountCodeInfo;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel.GHSIItemOptionSelection;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel.GHSIOrderItem;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel.TipTypes;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponDataModel;
import com.garvotia.dinerapp.android.order.cart.tip.TipEligibility;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.PriceFormatter;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.dates.Clock;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class OrderDetailsPricingViewModel extends BaseObservable {

    private boolean visible = true;
    private String orderNumber = "";
    /**
     * Both lists are owned and mutated in place by the setters; getRows hands out a fresh combined
     * list instead of either one.
     */
    private List<OrderRow> orderItems = new ArrayList<>();
    private List<OrderRow> pricingRows = new ArrayList<>();

    private final ResourceProvider resources;
    private final PriceFormatter priceFormatter;
    private final TipEligibility tipCalculator;
    private final FlagResolver preferences;
    private final Clock clock;

    OrderDetailsPricingViewModel(final ResourceProvider resources, final PriceFormatter priceFormatter,
                                 final TipEligibility tipCalculator, final FlagResolver preferences,
                                 final Clock clock) {
        this.resources = resources;
        this.priceFormatter = priceFormatter;
        this.tipCalculator = tipCalculator;
        this.preferences = preferences;
        this.clock = clock;
    }

    /**
     * Concatenation runs synchronously because both sources are in-memory iterables, so
     * blockingGet returns at once with a new list; changing that list does not touch the view
     * model's own lists.
     */
    public List<OrderRow> getRows() {
        // order items first, then the pricing rows
        return io.reactivex.Observable.concat(io.reactivex.Observable.fromIterable(orderItems), io.reactivex.Observable.fromIterable(pricingRows)).toList().blockingGet();
    }

    /**
     * Chooses a layout by row type and binds every row to the same variable id; a row of any other
     * type leaves the binder unchanged.
     */
    private static void bindItemLayout(final me.tatarka.bindingcollectionadapter2.ItemBinding binder, final int position, final OrderRow item) {
        if (item instanceof OrderItemRow) {
            binder.set(25, R.layout.list_item_order_details_order_item);
        } else if (item instanceof SeparatorRow) {
            binder.set(25, R.layout.list_item_order_details_separator);
        } else if (item instanceof PricingRow) {
            binder.set(25, R.layout.list_item_order_details_pricing_item);
        }
    }

    /**
     * The static method matches the OnItemBind callback signature, so a method reference serves as
     * the binder.
     */
    public me.tatarka.bindingcollectionadapter2.OnItemBind<OrderRow> createItemBinder() {
        return OrderDetailsPricingViewModel::bindItemLayout;
    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    /**
     * Formats even an empty number; hasOrderNumber is what reports whether a real one was set.
     */
    @Bindable
    public String getOrderNumberText() {
        return resources.getFormattedString(R.string.order_tracking_order_number, orderNumber);
    }

    /**
     * Null is stored as empty, then two property ids are raised; getOrderNumberText and
     * hasOrderNumber both read this field.
     */
    public void setOrderNumber(@Nullable final String orderNumber) {
        this.orderNumber = StringUtils.nullToEmpty(orderNumber);
        notifyPropertyChanged(2);
        notifyPropertyChanged(46);
    }

    @Bindable
    public boolean hasOrderNumber() {
        return StringUtils.isNotBlank(orderNumber);
    }

    /**
     * Each item yields an item row and a separator, so three items give six rows with a separator
     * after the last item as well; a null list throws NullPointerException from the loop.
     */
    public void setOrderItems(final List<GHSIOrderItem> items) {
        orderItems.clear();
        for (final GHSIOrderItem item : items) {
            orderItems.add(new OrderItemRow(priceFormatter, resources, item));
            orderItems.add(new SeparatorRow());
        }

        notifyPropertyChanged(27);
    }

    /**
     * Rows are appended in a fixed list order: subtotal, fees, tax, tip, then the optional coupon,
     * donation, company credit, gift card, promo and reward rows, a separator, the total, and the
     * optional tax-update note.
     */
    public void setPricing(final GHSICartDataModel cart) {
        pricingRows.clear();

        PricingRow subtotalRow = new PricingRow(
                resources.getString(R.string.checkout_label_item_subtotal_with_colon),
                priceFormatter.formatPrice(cart.getSubtotal()));
        // The subtotal and total rows get large top spacing, setting them apart from the rows
        // between them.
        subtotalRow.enableLargeSpacing();
        pricingRows.add(subtotalRow);

        for (final V2FeeItem fee : cart.getFeeItems()) {
            // Fees with a blank name or a null type are dropped rather than shown with an empty
            // label.
            if (StringUtils.isBlank(fee.getName()) || fee.getType() == null) {
                continue;
            }

            final PricingRow feeRow = new PricingRow(fee.getName(),
                    priceFormatter.formatPrice(fee.getCalculatedAmount()));
            pricingRows.add(feeRow);
        }
        // Worked case: with the flag at 300 seconds the window is 300000 ms; an order placed
        // 120000 ms ago gives false, so the estimated-tax label is used and the note row is added
        // at the end. Because the comparison is strict, an elapsed time exactly equal to the
        // window also counts as not yet updated.
        long timeSinceOrderPlaced= clock.millis() - cart.getTimePlacedMillis();
        long salesTaxUpdatedWithinSeconds = preferences.getInt(FeatureFlag.CHECKOUT_SALES_TAX_UPDATED_WITHIN_SECONDS);
        boolean hasSalesTaxUpdated = timeSinceOrderPlaced>TimeUnit.SECONDS.toMillis(salesTaxUpdatedWithinSeconds);
        int taxTitleId = hasSalesTaxUpdated ? R.string.checkout_label_sales_tax_with_colon
                : R.string.checkout_label_estimated_sales_tax;

        pricingRows.add(new PricingRow(resources.getString(taxTitleId),
                priceFormatter.formatPrice(cart.getTax())));

        String tipValue;
        // Cash tips show a fixed text instead of an amount.
        if (cart.getTipType() == TipTypes.CASH) {
            tipValue = resources.getString(R.string.checkout_tip_cash);
        } else {
            tipValue = priceFormatter.formatPrice(cart.getTip());
        }

        // The percentage is the tip divided by subtotal plus tax plus delivery fee, times one
        // hundred, then rounded.
        int tipPercentage = Math.round((cart.getTip() / (cart.getSubtotal() + cart.getTax() + cart.getDeliveryFee()) * 100));
        String tipTitle;
        // An eligible cart gets the plain tip label; otherwise the label carries the rounded
        // percentage computed above.
        if (tipCalculator.isEligibleForTip(cart)) {
            tipTitle = resources.getString(R.string.checkout_label_tip_with_colon);
        } else {
            tipTitle = String.format(resources.getString(R.string.checkout_label_tip_with_colon_and_percentage), tipPercentage);
        }

        pricingRows.add(new PricingRow(tipTitle, tipValue));

        GHSICouponDataModel coupon = cart.getCoupon();
        if(coupon != null) {
           String title;
            // The coupon title embeds its description when there is one, formatted with Locale.US;
            // otherwise a generic coupon label is used.
            if(coupon.getDescription() != null) {
               title = String.format(Locale.US,
                       resources.getString(R.string.review_order_coupon_format),
                       coupon.getDescription());
            } else {
               title = resources.getString(R.string.review_order_coupon);
            }

            // The amount's sign is dropped, so -5 and 5 both show as a 5 discount; a null or zero
            // amount falls back to the price format with zero.
            float couponAmount = 0;
            if(coupon.getAmount() != null) {
                couponAmount = Math.abs(coupon.getAmount().floatValue());
            }
            String subtitle;
            if(couponAmount > 0) {
                subtitle = String.format(Locale.US,
                        resources.getString(R.string.discount_format),
                        couponAmount);
            } else {
                subtitle = String.format(Locale.US,
                        resources.getString(R.string.price_format),
                        0f);
            }

            pricingRows.add(new PricingRow(title, subtitle));
        }

        // Only a positive donation adds a row, and its value uses the plain price format rather
        // than the discount format.
        if (cart.getDonationTotal() > 0) {
            pricingRows.add(new PricingRow(
                    resources.getString(R.string.donate_the_change_donation_label),
                    String.format(resources.getString(R.string.price_format), CurrencyUtils.centsToDollars(cart.getDonationTotal()))));
        }

        int creditAmount = cart.getLineOfCreditTotal();
        if (creditAmount > 0) {
            String creditString = priceFormatter.formatDiscount(CurrencyUtils.centsToDollars(creditAmount));

            int loaCount = cart.getLineOfCreditCount();

            // The subtitle names allocation lines only when more than one applies: a count of 3
            // fills it, while 1 leaves it empty and getSubtitleVisibility then hides it.
            final PricingRow creditRow = new PricingRow(
                    resources.getString(R.string.checkout_label_company_credit_with_colon),
                    creditString,
                    (loaCount > 1) ? resources.getFormattedString(R.string.checkout_label_allocation_lines, loaCount) : "");
            // Credit, gift card, promo and reward rows are highlighted, which switches
            // getValueColor to the success color.
            creditRow.setHighlighted(true);
            pricingRows.add(creditRow);
        }

        int giftCardAmount = cart.getGiftCardTotal();
        if(giftCardAmount > 0) {
            String giftCardString = priceFormatter.formatDiscount(CurrencyUtils.centsToDollars(giftCardAmount));
            PricingRow giftCardRow = new PricingRow(
                    resources.getString(R.string.checkout_label_gift_card_with_colon),
                    giftCardString);
            giftCardRow.setHighlighted(true);
            pricingRows.add(giftCardRow);
        }

        final GHSIDiscountCodeInfo promoCodeDiscount = cart.getPromoCodeDiscount();
        // A null promo or a discount of zero or less adds no row.
        if (promoCodeDiscount != null && promoCodeDiscount.getDiscountValue() > 0f) {
            String discountString = priceFormatter.formatDiscount(Math.abs(promoCodeDiscount.getDiscountValue()));
            PricingRow promoRow = new PricingRow(
                    resources.getString(R.string.checkout_label_promo_with_colon),
                    discountString);
            promoRow.setHighlighted(true);
            pricingRows.add(promoRow);
        }

        int rewardTotal = cart.getRewardTotal();
        if(rewardTotal > 0) {
            // The reward total is divided by 100, so 250 becomes 2.5 before it is formatted as a
            // discount.
            String rewardString = priceFormatter.formatDiscount(Math.abs(rewardTotal/100f));
            PricingRow rewardRow = new PricingRow(resources.getString(R.string.checkout_label_reward),
                    rewardString);
            rewardRow.setHighlighted(true);
            pricingRows.add(rewardRow);
        }

        // The separator divides the adjustments above it from the total.
        pricingRows.add(new SeparatorRow());

        float total = cart.getAmountDue();

        String totalTitle = "";
        // With nothing due the total row uses the plain label; otherwise it lists each applied
        // payment type's display text one per line, and trim removes the final newline, so two
        // payments give exactly two lines.
        if (total == 0) {
            totalTitle = resources.getString(R.string.checkout_label_total_with_colon);
        } else {
            StringBuilder paymentTypesBuilder = new StringBuilder();
            for (GHSICartPaymentDataModel paymentModel : cart.getAppliedPayments(false)) {
                paymentTypesBuilder.append(resources.getString(paymentModel.getType().getDisplayStringId())).append("\n");
            }
            totalTitle = String.format(Locale.getDefault(),
                    resources.getString(R.string.order_details_total_paid_with),
                    paymentTypesBuilder.toString().trim());
        }

        PricingRow totalRow = new PricingRow(totalTitle, priceFormatter.formatPrice(total));
        totalRow.enableLargeSpacing();
        pricingRows.add(totalRow);

        // When the tax window has not yet passed, a trailing note row with an empty value is
        // added, its text filled in from a flag string.
        if(!hasSalesTaxUpdated) {
            String taxUpdatedTition = resources.getFormattedString(R.string.checkout_sales_tax_will_be_updated,
                    preferences.getString(FeatureFlag.CHECKOUT_SALES_TAX_UPDATED_WITHIN_STRING));
            PricingRow row = new PricingRow(taxUpdatedTition,"");
            row.enableLargeSpacing();
            pricingRows.add(row);
        }

        // Raises the same property id as setOrderItems; getRows reads both lists, so either change
        // alters the combined rows.
        notifyPropertyChanged(27);
    }

    /**
     * Marker type shared by the three row kinds so that one list can hold them all.
     */
    public interface OrderRow {
    }

    public static class SeparatorRow extends BaseObservable implements OrderRow {

    }

    /**
     * An item row whose strings are all fixed at construction, so nothing in it raises change
     * notifications.
     */
    public static class OrderItemRow implements OrderRow {

        private final String quantity;
        private final String name;

        private final String price;
        private final String options;

        public OrderItemRow(final PriceFormatter price, final ResourceProvider resources, final GHSIOrderItem item) {
            // A null quantity counts as zero, and that same value is passed to formatTotal
            // together with the item price.
            final Integer itemQuantity = item.getItemQuantity() == null ?
                0 : item.getItemQuantity();
            this.quantity = String.valueOf(itemQuantity);
            this.name = StringUtils.nullToEmpty(item.getItemName());
            this.price = price.formatTotal(item.getItemPrice(), itemQuantity);

            // Each selected option name goes on its own line, followed by the wrapped special
            // instructions if they are not blank; trim drops the trailing newline, so options
            // Large and Extra cheese with no instructions give Large, a newline, then Extra
            // cheese.
            final StringBuilder builder = new StringBuilder();

            for (final GHSIItemOptionSelection option : item.getSelectedItemOptions()) {
                builder.append(option.getItemName()).append("\n");
            }

            final String specialInstructions = item.getItemSpecialInstructions();
            if (StringUtils.isNotBlank(specialInstructions)) {
                builder.append(resources.getFormattedString(R.string.order_details_instructions_wrapper,
                        specialInstructions));
            }

            this.options = builder.toString().trim();
        }

        @Bindable
        public String getName()
        {
            return name;
        }

        @Bindable
        public String getQuantity()
        {
            return quantity;
        }

        @Bindable
        public String getPrice()
        {
            return price;
        }

        @Bindable
        public String getOptions()
        {
            return options;
        }

        @Bindable
        public boolean hasOptions() {
            return StringUtils.isNotBlank(options);
        }
    }

    /**
     * A charge row; every colon is stripped from the label at construction, so Subtotal: shows as
     * Subtotal, and a null label throws NullPointerException.
     */
    public static class PricingRow extends BaseObservable implements OrderRow {

        private final String label;
        private final String value;
        private final String subtitle;

        private boolean highlighted = false;
        private boolean largeSpacing = false;

        public PricingRow(final String label, final String value) {
            this.label = label.replace(":", "");
            this.value = value;
            this.subtitle = "";
        }

        public PricingRow(final String label, final String value, final String subtitle) {
            this.label = label.replace(":", "");
            this.value = value;
            this.subtitle = subtitle;
        }

        @Bindable
        public String getLabel()
        {
            return label;
        }

        @Bindable
        public String getValue()
        {
            return value;
        }

        @Bindable
        public String getSubtitle() {
            return subtitle;
        }

        @Bindable
        public int getSubtitleVisibility() {
            if (StringUtils.isBlank(subtitle)) {
                return View.GONE;
            }

            return View.VISIBLE;
        }

        /**
         * Returns a color resource id rather than a resolved color value.
         */
        @Bindable
        public int getValueColor()
        {
            return highlighted ? R.color.ghs_color_success : R.color.ghs_color_text_primary;
        }

        public void setHighlighted(final boolean isHighlighted) {
            this.highlighted = isHighlighted;
            notifyPropertyChanged(75);
        }

        /**
         * One-way: nothing resets the flag, and getTopSpacing then returns the larger dimension
         * resource.
         */
        public void enableLargeSpacing() {
            largeSpacing = true;
            notifyPropertyChanged(21);
        }

        @Bindable
        public int getTopSpacing()
        {
            return largeSpacing ? R.dimen.ghs_spacing_4
                    : R.dimen.ghs_spacing_1;
        }
    }
}

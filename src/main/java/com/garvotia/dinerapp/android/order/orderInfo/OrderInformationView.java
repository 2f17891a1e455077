/*
 * Shows a cart's receipt: the ordered items, a rebuilt list of total, fee and discount rows, and
 * the amount due. setOrderInfo stores the cart and the review flag first, and every row builder
 * reads those fields afterward. Each builder inserts its row at index 0, so rows appear in reverse
 * of the order they are added. The row helpers differ in what they add: createRow tags the amount
 * with its label, createStyledRow also applies a text appearance, createCreditRow adds an optional
 * caption, and createSuccessRow colours the text.
 */
package com.garvotia.dinerapp.android.order.orderInfo;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ListItemDetailedPastOrderCheckoutBinding;
import com.garvotia.dinerapp.android.databinding.OrderInformationBinding;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderChargesDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponDataModel;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.OrderItemAdapter;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.Locale;

public class OrderInformationView extends LinearLayout {

    private OrderInformationBinding binding;
    /**
     * These fields must be set before setUpOrderTotalViews runs, because every add*Row method
     * reads them.
     */
    private GHSICartDataModel cart;
    private boolean isReviewMode;

    public OrderInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    private void bindViews(Context context) {
        binding = OrderInformationBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setOrderInfo(GHSICartDataModel cart, boolean isReviewMode, String taxLabel) {
        this.cart = cart;
        this.isReviewMode = isReviewMode;

        final Context context = getContext();
        OrderItemAdapter orderItemAdapter = new OrderItemAdapter(context, R.layout.list_item_order_information, cart.getOrderItems());

        binding.orderItemList.setAdapter(orderItemAdapter);

        // Old rows are removed first, so calling setOrderInfo again replaces the receipt instead
        // of duplicating it.
        binding.receiptTotalsContainer.removeAllViews();
        setUpOrderTotalViews(taxLabel);

        // This total uses getAmountDue directly, while the total row converts getAmountDueCents
        // with centsToDollars.
        binding.receiptTotal.setText(String.format(Locale.US, context.getString(R.string.price_format), cart.getAmountDue()));
    }

    /**
     * Because each row goes in at index 0, the last call ends up at the top. The receipt reads top
     * to bottom: coupon, subtotal, fees, tax, reward, tip, promo, gift card, line of credit,
     * donation, total.
     */
    private void setUpOrderTotalViews(String taxLabel) {
        addTotalRow();
        addDonationRow();
        addLineOfCreditRow();
        addGiftCardRow();
        addPromoRow();
        addTipRow();
        addRewardRow();
        addTaxRow(taxLabel);
        addFeeRows();
        addSubtotalRow();
        addCouponRow();
    }

    private void addCouponRow() {
        GHSICouponDataModel couponDataModel = cart.getCoupon();
        // A cart without a coupon gets no coupon row at all.
        if (couponDataModel == null) return;
        String couponDescription;
        if (couponDataModel.getDescription() != null) {
            couponDescription = String.format(Locale.US, getContext().getString(R.string.review_order_coupon_format), couponDataModel.getDescription());
        } else {
            couponDescription = getContext().getString(R.string.review_order_coupon);
        }
        float amount = 0;
        if (couponDataModel.getAmount() != null) {
            // The absolute value is taken, so an amount of -5 and an amount of 5 both become 5.0
            // and both show with discount_format.
            amount = Math.abs(couponDataModel.getAmount().floatValue());
        }
        String amountString;
        if (amount > 0) {
            amountString = String.format(Locale.US, getContext().getString(R.string.discount_format), amount);
        } else {
            // A zero or missing coupon amount still gets a row, showing 0 in plain price format.
            amountString = String.format(Locale.US, getContext().getString(R.string.price_format), 0.0F);
        }
        View couponRow = createAmountRow(couponDescription, amountString);
        binding.receiptTotalsContainer.addView(couponRow, 0);
    }

    private void addSubtotalRow() {
        ListItemDetailedPastOrderCheckoutBinding orderRow = createRow(R.string.checkout_label_item_subtotal_with_colon,
                String.format(Locale.US, getContext().getString(R.string.price_format), cart.getSubtotal()));
        binding.receiptTotalsContainer.addView(orderRow.getRoot(), 0);
    }

    private void addFeeRows() {
        for (V2OrderChargesDTO.V2OrderFees.V2FeeItem fee : cart.getFeeItems()) {
            // Fees with a blank name or a null type are skipped. The rest are each inserted at
            // index 0, so they show in reverse of getFeeItems order.
            if (!StringUtils.isBlank(fee.getName()) && fee.getType() != null) {
                View orderRow = createAmountRow(fee.getName() + ":", getContext().getString(R.string.price_format, fee.getCalculatedAmount()));
                binding.receiptTotalsContainer.addView(orderRow, 0);
            }
        }
    }

    private void addTaxRow(String taxLabel) {
        View orderRow = createAmountRow(
                taxLabel,
                String.format(Locale.US, getContext().getString(R.string.price_format), cart.getTax()));
        binding.receiptTotalsContainer.addView(orderRow, 0);
    }

    private void addRewardRow() {
        if (cart.getRewardTotal() != 0) {
            // The reward total is divided by 100F, so 250 shows as 2.5. Any nonzero total gets a
            // row, negative ones included.
            String mRewardDiscount = String.format(Locale.US, getContext().getString(R.string.discount_format), (Float) (cart.getRewardTotal() / 100F));
            String rewardsTitle = getContext().getString(R.string.review_order_reward_title);
            View orderRow = createSuccessRow(rewardsTitle, mRewardDiscount);
            binding.receiptTotalsContainer.addView(orderRow, 0);
        }
    }

    private void addTipRow() {
        String tipAmount;
        // A cash tip shows the cash label in place of an amount.
        tipAmount = cart.getTipType() == GHSICartDataModel.TipTypes.CASH
                ? getResources().getString(R.string.checkout_tip_cash)
                : String.format(Locale.US, getContext().getString(R.string.price_format), cart.getTip());
        int tipPct = 0;
        if (cart.getTip() != null) {
            // The percentage is the tip over subtotal plus tax plus delivery fee, rounded. For
            // example, a tip of 3 on 20 + 2 + 3 gives 3 / 25 = 0.12, which shows as 12.
            tipPct = Math.round((cart.getTip() / (cart.getSubtotal() + cart.getTax() + cart.getDeliveryFee())) * 100);
        }
        String tipText;
        // In review mode the label leaves out the percentage.
        if (this.isReviewMode) {
            tipText = getContext().getString(R.string.checkout_label_tip_with_colon);
        } else {
            tipText = String.format(getContext().getString(R.string.checkout_label_tip_with_colon_and_percentage), tipPct);
        }
        View orderRow = createAmountRow(
                tipText,
                tipAmount);
        binding.receiptTotalsContainer.addView(orderRow, 0);
    }

    private void addPromoRow() {
        GHSICartDataModel.GHSIDiscountCodeInfo discountCodeInfo = cart.getPromoCodeDiscount();
        // Only a positive discount value produces a promo row.
        if (discountCodeInfo != null && discountCodeInfo.getDiscountValue() > 0) {
            ListItemDetailedPastOrderCheckoutBinding orderRow = createRow(
                    R.string.checkout_label_promo_with_colon,
                    String.format(Locale.US, getContext().getString(R.string.discount_format), Math.abs(discountCodeInfo.getDiscountValue())));
            binding.receiptTotalsContainer.addView(orderRow.getRoot(), 0);
        }
    }

    private void addGiftCardRow() {
        Integer giftCardTotal = cart.getGiftCardTotal();
        // Only a positive gift card total in cents produces a row.
        if (giftCardTotal > 0) {
            ListItemDetailedPastOrderCheckoutBinding orderRow = createRow(R.string.checkout_label_gift_card_with_colon,
                    String.format(Locale.US, getContext().getString(R.string.discount_format), CurrencyUtils.centsToDollars(giftCardTotal)));
            binding.receiptTotalsContainer.addView(orderRow.getRoot(), 0);
        }
    }

    private void addLineOfCreditRow() {
        Integer lineOfCreditTotal = cart.getLineOfCreditTotal();
        if (lineOfCreditTotal > 0) {
            // The allocation count is passed along so createCreditRow can decide whether to show
            // its caption.
            View orderRow = createCreditRow(String.format(Locale.US, getContext().getString(R.string.discount_format), CurrencyUtils.centsToDollars(lineOfCreditTotal)), cart.getLineOfCreditCount());
            binding.receiptTotalsContainer.addView(orderRow, 0);
        }
    }

    private void addTotalRow() {
        // The total row is the only row given the total text appearance.
        View orderRow = createStyledRow(R.string.checkout_label_total_with_colon,
                String.format(Locale.US, getContext().getString(R.string.price_format), CurrencyUtils.centsToDollars(cart.getAmountDueCents())),
                R.style.DetailedPastOrderCheckoutTotalName);
        binding.receiptTotalsContainer.addView(orderRow, 0);
    }

    private void addDonationRow() {
        int donationCents = cart.getDonationTotal();
        // Only a positive donation in cents produces a row.
        if (donationCents > 0) {
            Float donationTotalDollars = CurrencyUtils.centsToDollars(donationCents);
            String text = getContext().getString(R.string.donate_the_change_donation_label_with_colon);
            String formattedDonationTotal = String.format(getContext().getString(R.string.price_format), donationTotalDollars);
            View donationRow = createAmountRow(text, formattedDonationTotal);
            binding.receiptTotalsContainer.addView(donationRow, 0);
        }
    }

    private View createStyledRow(int label, String content, int style) {
        ListItemDetailedPastOrderCheckoutBinding orderRow = createRow(label, content);
        // API 23 and later use the style-only setTextAppearance; older versions need the form that
        // also takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            orderRow.name.setTextAppearance(style);
            orderRow.amount.setTextAppearance(style);
        } else {
            orderRow.name.setTextAppearance(getContext(), style);
            orderRow.amount.setTextAppearance(getContext(), style);
        }
        return orderRow.getRoot();
    }

    private ListItemDetailedPastOrderCheckoutBinding createRow(int label, String content) {
        ListItemDetailedPastOrderCheckoutBinding orderRow = ListItemDetailedPastOrderCheckoutBinding.inflate(LayoutInflater.from(getContext()));
        orderRow.name.setText(label);
        orderRow.amount.setText(content);
        // The tag is the resolved label text; createAmountRow and createSuccessRow set no tag.
        orderRow.amount.setTag(getResources().getString(label));
        return orderRow;
    }

    private View createCreditRow(String content, int count) {
        ListItemDetailedPastOrderCheckoutBinding orderRow = ListItemDetailedPastOrderCheckoutBinding.inflate(LayoutInflater.from(getContext()));
        orderRow.name.setText(R.string.checkout_label_company_credit_with_colon);
        orderRow.amount.setText(content);
        orderRow.amount.setTag(getResources().getString(R.string.checkout_label_company_credit_with_colon));
        // The caption appears only for two or more allocations. A count of 3, for example, shows
        // the allocation-lines text with 3; a count of 1 or less hides it.
        if (count > 1) {
            orderRow.caption.setText(getResources().getString(R.string.checkout_label_allocation_lines, count));
            orderRow.caption.setVisibility(VISIBLE);
        } else {
            orderRow.caption.setVisibility(GONE);
        }
        return orderRow.getRoot();
    }

    private View createAmountRow(String name, String amount) {
        ListItemDetailedPastOrderCheckoutBinding orderRow = ListItemDetailedPastOrderCheckoutBinding.inflate(LayoutInflater.from(getContext()));
        orderRow.name.setText(name);
        orderRow.amount.setText(amount);
        return orderRow.getRoot();
    }

    private View createSuccessRow(String name, String amount) {
        ListItemDetailedPastOrderCheckoutBinding orderRow = ListItemDetailedPastOrderCheckoutBinding.inflate(LayoutInflater.from(getContext()));
        orderRow.name.setText(name);
        // The success colour is applied to both the name and the amount.
        orderRow.name.setTextColor(getContext().getResources().getColor(R.color.ghs_color_success));
        orderRow.amount.setText(amount);
        orderRow.amount.setTextColor(getContext().getResources().getColor(R.color.ghs_color_success));
        return orderRow.getRoot();
    }
}

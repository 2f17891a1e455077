package com.garvotia.dinerapp.android.order.cart;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderChargesDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * Works out the fee lines of a cart: whether tax and fees are shown as one combined line, the
 * breakdown shown behind that line, and the total delivery fee.
 */
public class CartFeeCalculator {

    private static final String DELIVERY = V2OrderChargesDTO.V2OrderFees.V2FeeItem.FeeType.DELIVERY.toString();

    private final ResourceProvider resources;

    @Inject
    public CartFeeCalculator(ResourceProvider resources) {
        this.resources = resources;
    }

    /**
     * Tax and fees are combined into one line when the cart carries a fee other than the delivery
     * fee, for example a service or small-order fee.
     */
    public boolean shouldCombineTaxAndFees(GHSICartDataModel cart) {
        for (V2OrderChargesDTO.V2OrderFees.V2FeeItem item : feeItems(cart)) {
            if (!DELIVERY.equals(item.getType()) && item.getCalculatedAmount() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * One line per named fee other than delivery, then the sales tax, each as "name $0.00".
     */
    public String buildFeeBreakdown(GHSICartDataModel cart) {
        StringBuilder breakdown = new StringBuilder();
        for (V2OrderChargesDTO.V2OrderFees.V2FeeItem item : feeItems(cart)) {
            if (!DELIVERY.equals(item.getType()) && item.getName() != null && !item.getName().trim().isEmpty()) {
                appendLine(breakdown, item.getName(), item.getCalculatedAmount());
            }
        }
        appendLine(breakdown, resources.getString(R.string.checkout_label_estimated_sales_tax), cart.getTax());
        return breakdown.toString();
    }

    /**
     * The sum of the cart's delivery fee items; the cart's own delivery fee when it lists none.
     */
    public float getTotalDeliveryFee(GHSICartDataModel cart) {
        float total = 0;
        boolean found = false;
        for (V2OrderChargesDTO.V2OrderFees.V2FeeItem item : feeItems(cart)) {
            if (DELIVERY.equals(item.getType())) {
                total += item.getCalculatedAmount();
                found = true;
            }
        }
        return found ? total : cart.getDeliveryFee();
    }

    private void appendLine(StringBuilder breakdown, String name, float amount) {
        if (breakdown.length() > 0) {
            breakdown.append('\n');
        }
        breakdown.append(name).append(' ').append(String.format(resources.getString(R.string.price_format), amount));
    }

    private static List<V2OrderChargesDTO.V2OrderFees.V2FeeItem> feeItems(GHSICartDataModel cart) {
        List<V2OrderChargesDTO.V2OrderFees.V2FeeItem> items = cart.getFeeItems();
        return items == null ? java.util.Collections.emptyList() : items;
    }
}

/*
 * Immutable snapshot of everything the checkout review screen shows, built in one constructor call
 * from 18 positional values and read back through the ReviewOrderState getters. Every reference
 * value is required non-null; only the boolean goes unchecked. Several getters return a
 * differently named field: isPickup returns isEtaVisible, getAddress etaHeader, getTime etaValue,
 * getPaymentLabel restaurantName, getSubtotal couponTotalItemModel, getCoupon subtotalItemModel
 * and getNote taxesAndFees. equals and hashCode cover all 18 values, so two snapshots with
 * identical content compare equal.
 */
package com.garvotia.dinerapp.android.order.cart.checkout;

import java.util.List;

final class TotalViewState extends OrderCheckoutPresenter.ReviewOrderState {
    /**
     * Returned by getTitle and shown as the screen's help text.
     */
    private final String header;
    /**
     * Returned by isPickup; CheckoutActivityV2 uses it to show or hide both the totalText and
     * subtotalText views.
     */
    private final boolean isEtaVisible;
    /**
     * This and etaValue below are returned by getAddress and getTime and fill totalText and
     * subtotalText respectively.
     */
    private final String etaHeader;
    private final String etaValue;
    /**
     * Returned by getPaymentLabel, which CheckoutActivityV2 puts in deliveryNoteText.
     */
    private final String restaurantName;
    /**
     * Kept by reference as passed, so later changes to the caller's list show up in getItems,
     * equals and hashCode; each entry becomes one row in deliveryLayout.
     */
    private final List<OrderCheckoutPresenter.CartItemLine> orderItems;
    /**
     * getSubtotal returns this field, which CheckoutActivityV2 binds to creditSection; getCoupon
     * returns subtotalItemModel below, which is bound to overlaySection.
     */
    private final OrderCheckoutPresenter.SummaryLine couponTotalItemModel;
    private final OrderCheckoutPresenter.SummaryLine subtotalItemModel;
    /**
     * Drives creditCardSection and, through its isBold flag, the info icon that opens the fees
     * dialog.
     */
    private final OrderCheckoutPresenter.SummaryLine combinedTaxesAndFeesTotalItemModel;
    /**
     * Plain text rather than a row; returned by getNote and passed to FeesDialogFragment when that
     * icon is tapped.
     */
    private final String taxesAndFees;
    private final OrderCheckoutPresenter.SummaryLine deliveryFeeTotalItemModel;
    /**
     * Like orderItems, kept by reference; each entry becomes a row in feesLayout, and an empty
     * list leaves that layout empty.
     */
    private final List<OrderCheckoutPresenter.SummaryLine> feesTotalItemModels;
    private final OrderCheckoutPresenter.SummaryLine taxTotalItemModel;
    private final OrderCheckoutPresenter.SummaryLine tipTotalItemModel;
    private final OrderCheckoutPresenter.SummaryLine rewardTotalItemModel;
    private final OrderCheckoutPresenter.SummaryLine donationTotalItemModel;
    /**
     * The only PromoLineItem field; it is bound with bindPromoRow, so its flags also control
     * promoLayout and spacerView.
     */
    private final OrderCheckoutPresenter.PromoLineItem promoTotalItemModel;
    private final OrderCheckoutPresenter.SummaryLine giftCardTotalItemModel;

    /**
     * Arguments are positional: nine share the SummaryLine type and five share String, so swapping
     * two compiles and silently moves a value to the wrong row. Keep the order in step with the
     * fields above.
     */
    TotalViewState(String header,
                   boolean isEtaVisible,
                   String etaHeader,
                   String etaValue,
                   String restaurantName,
                   List<OrderCheckoutPresenter.CartItemLine> orderItems,
                   OrderCheckoutPresenter.SummaryLine couponTotalItemModel,
                   OrderCheckoutPresenter.SummaryLine subtotalItemModel,
                   OrderCheckoutPresenter.SummaryLine combinedTaxesAndFeesTotalItemModel,
                   String taxesAndFees,
                   OrderCheckoutPresenter.SummaryLine deliveryFeeTotalItemModel,
                   List<OrderCheckoutPresenter.SummaryLine> feesTotalItemModels,
                   OrderCheckoutPresenter.SummaryLine taxTotalItemModel,
                   OrderCheckoutPresenter.SummaryLine tipTotalItemModel,
                   OrderCheckoutPresenter.SummaryLine rewardTotalItemModel,
                   OrderCheckoutPresenter.SummaryLine donationTotalItemModel,
                   OrderCheckoutPresenter.PromoLineItem promoTotalItemModel,
                   OrderCheckoutPresenter.SummaryLine giftCardTotalItemModel) {
        // Checks run in parameter order and throw NullPointerException naming the first null
        // argument; isEtaVisible is the only parameter with no check.
        if (header == null) {
            throw new NullPointerException("Null header");
        }
        this.header = header;
        this.isEtaVisible = isEtaVisible;
        if (etaHeader == null) {
            throw new NullPointerException("Null etaHeader");
        }
        this.etaHeader = etaHeader;
        if (etaValue == null) {
            throw new NullPointerException("Null etaValue");
        }
        this.etaValue = etaValue;
        if (restaurantName == null) {
            throw new NullPointerException("Null restaurantName");
        }
        this.restaurantName = restaurantName;
        if (orderItems == null) {
            throw new NullPointerException("Null orderItems");
        }
        this.orderItems = orderItems;
        if (couponTotalItemModel == null) {
            throw new NullPointerException("Null couponTotalItemModel");
        }
        this.couponTotalItemModel = couponTotalItemModel;
        if (subtotalItemModel == null) {
            throw new NullPointerException("Null subtotalItemModel");
        }
        this.subtotalItemModel = subtotalItemModel;
        if (combinedTaxesAndFeesTotalItemModel == null) {
            throw new NullPointerException("Null combinedTaxesAndFeesTotalItemModel");
        }
        this.combinedTaxesAndFeesTotalItemModel = combinedTaxesAndFeesTotalItemModel;
        if (taxesAndFees == null) {
            throw new NullPointerException("Null taxesAndFees");
        }
        this.taxesAndFees = taxesAndFees;
        if (deliveryFeeTotalItemModel == null) {
            throw new NullPointerException("Null deliveryFeeTotalItemModel");
        }
        this.deliveryFeeTotalItemModel = deliveryFeeTotalItemModel;
        if (feesTotalItemModels == null) {
            throw new NullPointerException("Null feesTotalItemModels");
        }
        this.feesTotalItemModels = feesTotalItemModels;
        if (taxTotalItemModel == null) {
            throw new NullPointerException("Null taxTotalItemModel");
        }
        this.taxTotalItemModel = taxTotalItemModel;
        if (tipTotalItemModel == null) {
            throw new NullPointerException("Null tipTotalItemModel");
        }
        this.tipTotalItemModel = tipTotalItemModel;
        if (rewardTotalItemModel == null) {
            throw new NullPointerException("Null rewardTotalItemModel");
        }
        this.rewardTotalItemModel = rewardTotalItemModel;
        if (donationTotalItemModel == null) {
            throw new NullPointerException("Null donationTotalItemModel");
        }
        this.donationTotalItemModel = donationTotalItemModel;
        if (promoTotalItemModel == null) {
            throw new NullPointerException("Null promoTotalItemModel");
        }
        this.promoTotalItemModel = promoTotalItemModel;
        if (giftCardTotalItemModel == null) {
            throw new NullPointerException("Null giftCardTotalItemModel");
        }
        this.giftCardTotalItemModel = giftCardTotalItemModel;
    }

    @Override
    String getTitle() {
        return header;
    }

    @Override
    boolean isPickup() {
        return isEtaVisible;
    }

    @Override
    String getAddress() {
        return etaHeader;
    }

    @Override
    String getTime() {
        return etaValue;
    }

    @Override
    String getPaymentLabel() {
        return restaurantName;
    }

    @Override
    List<OrderCheckoutPresenter.CartItemLine> getItems() {
        return orderItems;
    }

    /**
     * Returns couponTotalItemModel, the seventh constructor argument, not subtotalItemModel.
     */
    @Override
    OrderCheckoutPresenter.SummaryLine getSubtotal() {
        return couponTotalItemModel;
    }

    /**
     * Returns subtotalItemModel, the eighth constructor argument.
     */
    @Override
    OrderCheckoutPresenter.SummaryLine getCoupon() {
        return subtotalItemModel;
    }

    @Override
    OrderCheckoutPresenter.SummaryLine getTaxAndFees() {
        return combinedTaxesAndFeesTotalItemModel;
    }

    @Override
    String getNote() {
        return taxesAndFees;
    }

    @Override
    OrderCheckoutPresenter.SummaryLine getDeliveryFee() {
        return deliveryFeeTotalItemModel;
    }

    @Override
    List<OrderCheckoutPresenter.SummaryLine> getFees() {
        return feesTotalItemModels;
    }

    @Override
    OrderCheckoutPresenter.SummaryLine getSalesTax() {
        return taxTotalItemModel;
    }

    @Override
    OrderCheckoutPresenter.SummaryLine getTip() {
        return tipTotalItemModel;
    }

    @Override
    OrderCheckoutPresenter.SummaryLine getCredits() {
        return rewardTotalItemModel;
    }

    @Override
    OrderCheckoutPresenter.SummaryLine getDonation() {
        return donationTotalItemModel;
    }

    @Override
    OrderCheckoutPresenter.PromoLineItem getPromo() {
        return promoTotalItemModel;
    }

    @Override
    OrderCheckoutPresenter.SummaryLine getGiftCard() {
        return giftCardTotalItemModel;
    }

    @Override
    public String toString() {
        return "TotalViewState{header=" + header + ", isEtaVisible=" + isEtaVisible + ", etaHeader=" + etaHeader
                + ", etaValue=" + etaValue + ", restaurantName=" + restaurantName + ", orderItems=" + orderItems
                + ", couponTotalItemModel=" + couponTotalItemModel + ", subtotalItemModel=" + subtotalItemModel
                + ", combinedTaxesAndFeesTotalItemModel=" + combinedTaxesAndFeesTotalItemModel
                + ", taxesAndFees=" + taxesAndFees + ", deliveryFeeTotalItemModel=" + deliveryFeeTotalItemModel
                + ", feesTotalItemModels=" + feesTotalItemModels + ", taxTotalItemModel=" + taxTotalItemModel
                + ", tipTotalItemModel=" + tipTotalItemModel + ", rewardTotalItemModel=" + rewardTotalItemModel
                + ", donationTotalItemModel=" + donationTotalItemModel + ", promoTotalItemModel=" + promoTotalItemModel
                + ", giftCardTotalItemModel=" + giftCardTotalItemModel + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ReviewOrderState and compares all 18 values through its getters, in the same
        // pairing the getters above use. A subclass with equal content is therefore equal, and the
        // lists compare element by element in order.
        if (o instanceof OrderCheckoutPresenter.ReviewOrderState) {
            OrderCheckoutPresenter.ReviewOrderState that = (OrderCheckoutPresenter.ReviewOrderState) o;
            return header.equals(that.getTitle())
                    && isEtaVisible == that.isPickup()
                    && etaHeader.equals(that.getAddress())
                    && etaValue.equals(that.getTime())
                    && restaurantName.equals(that.getPaymentLabel())
                    && orderItems.equals(that.getItems())
                    && couponTotalItemModel.equals(that.getSubtotal())
                    && subtotalItemModel.equals(that.getCoupon())
                    && combinedTaxesAndFeesTotalItemModel.equals(that.getTaxAndFees())
                    && taxesAndFees.equals(that.getNote())
                    && deliveryFeeTotalItemModel.equals(that.getDeliveryFee())
                    && feesTotalItemModels.equals(that.getFees())
                    && taxTotalItemModel.equals(that.getSalesTax())
                    && tipTotalItemModel.equals(that.getTip())
                    && rewardTotalItemModel.equals(that.getCredits())
                    && donationTotalItemModel.equals(that.getDonation())
                    && promoTotalItemModel.equals(that.getPromo())
                    && giftCardTotalItemModel.equals(that.getGiftCard());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before mixing in each of the 18 values in field order, with 1231
        // or 1237 standing for the boolean; int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= header.hashCode();
        h *= 1000003;
        h ^= isEtaVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= etaHeader.hashCode();
        h *= 1000003;
        h ^= etaValue.hashCode();
        h *= 1000003;
        h ^= restaurantName.hashCode();
        h *= 1000003;
        h ^= orderItems.hashCode();
        h *= 1000003;
        h ^= couponTotalItemModel.hashCode();
        h *= 1000003;
        h ^= subtotalItemModel.hashCode();
        h *= 1000003;
        h ^= combinedTaxesAndFeesTotalItemModel.hashCode();
        h *= 1000003;
        h ^= taxesAndFees.hashCode();
        h *= 1000003;
        h ^= deliveryFeeTotalItemModel.hashCode();
        h *= 1000003;
        h ^= feesTotalItemModels.hashCode();
        h *= 1000003;
        h ^= taxTotalItemModel.hashCode();
        h *= 1000003;
        h ^= tipTotalItemModel.hashCode();
        h *= 1000003;
        h ^= rewardTotalItemModel.hashCode();
        h *= 1000003;
        h ^= donationTotalItemModel.hashCode();
        h *= 1000003;
        h ^= promoTotalItemModel.hashCode();
        h *= 1000003;
        h ^= giftCardTotalItemModel.hashCode();
        return h;
    }
}

package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

/**
 * Parcelable, so it can be passed between Android components in a Bundle or Intent. The balance is
 * exposed twice: as a boxed Integer in cents, which can be null, and as a float in dollars.
 */
public interface GHSIGiftCardDataModel extends Parcelable {

    /**
     * Returns the gift card's entitlement ID
     *
     * @return
     */
    public String getEntitlementId();

    /**
     * Returns the gift card code's last four characters
     *
     * @return
     */
    public String getCodeTextLastFour();

    /**
     * @return Returns the amount remaining in cents
     */
    public Integer getAmountRemainingInCents();

    /**
     * @return Returns the amount remaining in dollars
     */
    public float getAmountRemainingInDollars();

    /**
     * Returns the initial amount of the gift card
     *
     * @return
     */
    public Integer getInitialAmount();

    /**
     * Returns the gift card's type
     *
     * @return
     */
    public String getType();

    /**
     * Returns the gift card's purchaser type
     *
     * @return
     */
    public String getPurchaserType();

    /**
     * Returns true if gift card is valid
     *
     * @return
     */
    public boolean isGiftCardValid();

    /**
     * Returns true if this gift card is the same as the given {@link GHSICartDataModel.GHSIDiscountCodeInfo}
     *
     * @param discountCodeInfo
     * @return
     */
    public boolean equalsDiscountInfo(GHSICartDataModel.GHSIDiscountCodeInfo discountCodeInfo);
}

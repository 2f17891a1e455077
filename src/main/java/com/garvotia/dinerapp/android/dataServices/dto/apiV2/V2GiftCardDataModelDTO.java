/*
 * Represents one gift card and its balance in cents, as parcelled data and through the gift card
 * interface. Derived checks work from that state: the dollar amount, validity and matching against
 * a discount code. Equality and hashing go by entitlement id alone.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardDataModel;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class V2GiftCardDataModelDTO implements GHSIGiftCardDataModel {

    public static final Parcelable.Creator<V2GiftCardDataModelDTO> CREATOR = new Parcelable.Creator<V2GiftCardDataModelDTO>() {
        @Override
        public V2GiftCardDataModelDTO createFromParcel(Parcel in) {
            return new V2GiftCardDataModelDTO(in);
        }

        @Override
        public V2GiftCardDataModelDTO[] newArray(int size) {
            return new V2GiftCardDataModelDTO[size];
        }
    };

    private String entitlement_id;
    /**
     * Balance in cents; getAmountRemainingInDollars and isGiftCardValid both read it through
     * getAmountRemainingInCents.
     */
    private Integer amount_remaining;
    private Integer initial_amount;
    private String purchaser_type;
    private String code_text_last_four;
    private String type;

    /**
     * Reads fields in the same order writeToParcel writes them; entitlement id and type come
     * before the two amounts.
     */
    private V2GiftCardDataModelDTO(Parcel in) {
        entitlement_id = in.readString();
        type = in.readString();
        amount_remaining = (Integer) in.readValue(Integer.class.getClassLoader());
        initial_amount = (Integer) in.readValue(Integer.class.getClassLoader());
        purchaser_type = in.readString();
        code_text_last_four = in.readString();
    }

    @Override
    public String getEntitlementId() {
        return entitlement_id;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public Integer getAmountRemainingInCents() {
        return amount_remaining;
    }

    @Override
    public Integer getInitialAmount() {
        return initial_amount;
    }

    @Override
    public String getPurchaserType() {
        return purchaser_type;
    }

    @Override
    public String getCodeTextLastFour() {
        return code_text_last_four;
    }

    @Override
    public float getAmountRemainingInDollars() {
        // A null balance is passed on as 0 cents instead of being unboxed.
        return CurrencyUtils.centsToDollars(getAmountRemainingInCents() != null ? getAmountRemainingInCents() : 0);
    }

    @Override
    public boolean equalsDiscountInfo(GHSICartDataModel.GHSIDiscountCodeInfo discountCodeInfo) {
        String giftCardCode = getEntitlementId();
        String discountCode = discountCodeInfo.getDiscountCode();
        return StringUtils.isNotBlank(giftCardCode)
                && StringUtils.isNotBlank(discountCode)
                && giftCardCode.equals(discountCode);
    }

    @Override
    public boolean isGiftCardValid() {
        // A card is valid only with a positive balance: 1 cent passes, while null, 0 or a negative
        // amount fail.
        return (getAmountRemainingInCents() != null ? getAmountRemainingInCents() : 0) > 0;
    }

    @Override
    public boolean equals(Object other) {
        return other != null
                && other instanceof V2GiftCardDataModelDTO
                && ((V2GiftCardDataModelDTO) other).getEntitlementId().equals(getEntitlementId());
    }

    @Override
    public int hashCode() {
        return getEntitlementId().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(entitlement_id);
        dest.writeString(type);
        dest.writeValue(amount_remaining);
        dest.writeValue(initial_amount);
        dest.writeString(purchaser_type);
        dest.writeString(code_text_last_four);
    }
}

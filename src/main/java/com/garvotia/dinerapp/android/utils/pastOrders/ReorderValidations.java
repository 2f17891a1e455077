/*
 * Turns server validation errors on a reordered cart into flags that a screen can show and that
 * hasAnyErrors combines into one decision. Errors arrive grouped by section name, then by an
 * integer index, then as a list. The constructor reads the fulfillment, lines, payments and coupon
 * sections of the validated cart, and applyBillErrors later reads the payments section of a bill.
 * The object is Parcelable; writeToParcel and the Parcel constructor handle the fields in one
 * fixed order that both must keep.
 */
package com.garvotia.dinerapp.android.utils.pastOrders;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAmount;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIValidatedCartModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ReorderValidations implements Parcelable {

    /**
     * True when the past order had a coupon and the validated cart has none.
     */
    private boolean couponRemoved;

    /**
     * Null when built without a restaurant.
     */
    private String restaurantId;

    /**
     * Null until the first invalid line is added; hasInvalidLineItems treats null and empty alike.
     */
    private ArrayList<InvalidLineItem> invalidLineItems;

    private boolean hasCouponMinimumError;
    /**
     * 0 means there was no order-minimum error, and -1 means the error was found but no positive
     * minimum was known. Any other value is the restaurant's exact minimum amount.
     */
    private int deliveryMinimum;
    private boolean hasFulfillmentErrors;
    /**
     * Copied from the validated cart's own hasErrors, independent of the grouped checks.
     */
    private boolean hasErrors;

    private boolean hasItemNotCombinableWithCoupon;

    private FulfillmentType orderType;

    public ReorderValidations(GHSIValidatedCartModel validatedCart, GHSIPastOrderDataModel pastOrderDataModel, GHSIRestaurantDataModel restaurantDataModel) {
        orderType = pastOrderDataModel.getOrderType();
        if (restaurantDataModel != null) {
            restaurantId = restaurantDataModel.getRestaurantId();
        }
        collectErrors(validatedCart, pastOrderDataModel, restaurantDataModel);
        hasErrors = validatedCart.hasErrors();
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public FulfillmentType getOrderType() {
        return orderType;
    }

    public ArrayList<InvalidLineItem> getInvalidLineItems() {
        return invalidLineItems;
    }

    public boolean hasInvalidLineItems() {
        return invalidLineItems != null && !invalidLineItems.isEmpty();
    }

    public boolean hasFulfillmentErrors() {
        return hasFulfillmentErrors;
    }

    public boolean isCouponRemoved() {
        return couponRemoved;
    }

    public boolean hasCouponMinimumErrors() {
        return hasCouponMinimumError;
    }

    public boolean hasItemNotCombinableWithCoupon() {
        return hasItemNotCombinableWithCoupon;
    }

    public int getDeliveryMinimum() {
        return deliveryMinimum;
    }

    /**
     * Any single flag is enough, and a delivery minimum of -1 counts as an error just like a real
     * amount.
     */
    public boolean hasAnyErrors() {
        return hasFulfillmentErrors()
                || hasInvalidLineItems()
                || hasCouponMinimumErrors()
                || hasItemNotCombinableWithCoupon()
                || getDeliveryMinimum() != 0
                || isCouponRemoved()
                || hasErrors;
    }

    /**
     * Only the payments section of the bill is read, so this call can set deliveryMinimum but
     * never clears flags set by the constructor. A missing restaurant or bill leaves every field
     * unchanged.
     */
    public void applyBillErrors(GHSIRestaurantDataModel restaurant, GHSIBillModel bill) {
        if (restaurant == null || bill == null) {
            return;
        }
        Map<String, Map<Integer, List<GHSIValidatedCartModel.GHSIValidationError>>> errorMap = bill.getGroupedValidationErrors();
        checkPaymentErrors(errorMap, restaurant);
    }

    private void addInvalidLineItem(InvalidLineItem invalidLineItem) {
        if (invalidLineItems == null) {
            invalidLineItems = new ArrayList<>();
        }

        invalidLineItems.add(invalidLineItem);
    }

    /**
     * The error's index selects the past order item at that position, so the index must lie within
     * the past order's item list or get throws IndexOutOfBoundsException. For example, a lines
     * error at index 2 names the third past item.
     */
    private InvalidLineItem createLineItem(int index, GHSIPastOrderDataModel pastOrderDataModel) {
        List<? extends GHSIPastOrderDataModel.GHSIPastOrderItem> pastOrderItems = pastOrderDataModel.getPastOrderItemList();
        String name = pastOrderItems.get(index).getItemName();
        String originalItemId = pastOrderItems.get(index).getOriginalItemId();

        return new InvalidLineItem(name, originalItemId);
    }

    /**
     * Returns true at the first minimum-not-met error so the caller can stop scanning. For
     * example, a restaurant minimum with exact amount 1500 stores 1500, while a null minimum or
     * one of 0 stores -1.
     */
    private boolean checkMinimumOrder(GHSIRestaurantDataModel restaurantDataModel, List<GHSIValidatedCartModel.GHSIValidationError> errorList) {
        for (GHSIValidatedCartModel.GHSIValidationError error: errorList) {
            if ("invalid-orderminimumnotmet".equals(error.getMessage())) {
                if (restaurantDataModel == null) {
                    deliveryMinimum = -1;
                } else {
                    GHSIAmount deliveryMinimum = restaurantDataModel.getDeliveryMinimum();
                    if (deliveryMinimum == null || deliveryMinimum.getAmountExact() <= 0) {
                        this.deliveryMinimum = -1;
                    } else {
                        this.deliveryMinimum = deliveryMinimum.getAmountExact();
                    }
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Only the presence of the message matters: the first match sets the flag and any later errors
     * are skipped.
     */
    private void checkCouponMinimum(List<GHSIValidatedCartModel.GHSIValidationError> errorList) {
        for (GHSIValidatedCartModel.GHSIValidationError error: errorList) {
            if ("invalid-couponminimumnotmet".equals(error.getMessage())) {
                hasCouponMinimumError = true;
                return;
            }
        }
    }

    private void checkItemCombinableWithCoupon(List<GHSIValidatedCartModel.GHSIValidationError> errorList) {
        for (GHSIValidatedCartModel.GHSIValidationError error: errorList) {
            if ("invalid-itemnotcombinablewithcoupon".equals(error.getMessage())) {
                hasItemNotCombinableWithCoupon = true;
                return;
            }
        }
    }

    /**
     * The grouped checks are skipped when there is no error map, but couponRemoved is still
     * computed at the end.
     */
    private void collectErrors(GHSIValidatedCartModel validatedCart, GHSIPastOrderDataModel pastOrderDataModel, GHSIRestaurantDataModel restaurantDataModel) {
        Map<String, Map<Integer, List<GHSIValidatedCartModel.GHSIValidationError>>> errorMap = validatedCart.getGroupedValidationErrors();
        if (errorMap != null && !errorMap.isEmpty()) {
            final String FULFILLMENT_BACKEND_IDENTIFIER = "fulfillment_info";
            final String LINE_BACKEND_IDENTIFIER = "lines";
            final String COUPON_BACKEND_IDENTIFIER = "charges.coupons";

            // Only the presence of the fulfillment section counts, not how many errors it holds.
            hasFulfillmentErrors = errorMap.containsKey(FULFILLMENT_BACKEND_IDENTIFIER);
            if (errorMap.containsKey(LINE_BACKEND_IDENTIFIER)) {
                Map<Integer, List<GHSIValidatedCartModel.GHSIValidationError>> errors = errorMap.get(LINE_BACKEND_IDENTIFIER);
                // Each index key in the lines section yields one invalid line, however many errors
                // that index lists.
                for (Map.Entry<Integer, List<GHSIValidatedCartModel.GHSIValidationError>> entry : errors.entrySet()) {
                    addInvalidLineItem(createLineItem(entry.getKey(), pastOrderDataModel));
                }
            }

            // restaurantDataModel may be null here, and checkMinimumOrder turns that into -1.
            checkPaymentErrors(errorMap, restaurantDataModel);

            if (errorMap.containsKey(COUPON_BACKEND_IDENTIFIER)) {
                Map<Integer, List<GHSIValidatedCartModel.GHSIValidationError>> errors = errorMap.get(COUPON_BACKEND_IDENTIFIER);
                // Both coupon checks run on every index's list, and a flag stays set once it is
                // set.
                for (Map.Entry<Integer, List<GHSIValidatedCartModel.GHSIValidationError>> entry : errors.entrySet()) {
                    checkCouponMinimum(entry.getValue());
                    checkItemCombinableWithCoupon(entry.getValue());
                }
            }
        }

        // For example, a past coupon with a null coupon on the validated cart gives true, while no
        // past coupon gives false whatever the cart holds.
        couponRemoved = pastOrderDataModel.getCoupon() != null && validatedCart.getCoupon() == null;
    }

    private void checkPaymentErrors(Map<String, Map<Integer, List<GHSIValidatedCartModel.GHSIValidationError>>> errorMap, GHSIRestaurantDataModel restaurantDataModel) {
        final String PAYMENTS_BACKEND_IDENTIFIER = "payments";
        if (errorMap.containsKey(PAYMENTS_BACKEND_IDENTIFIER)) {
            Map<Integer, List<GHSIValidatedCartModel.GHSIValidationError>> errors = errorMap.get(PAYMENTS_BACKEND_IDENTIFIER);
            // Stops at the first index whose list holds the minimum error, so only one minimum is
            // recorded.
            for (Map.Entry<Integer, List<GHSIValidatedCartModel.GHSIValidationError>> entry : errors.entrySet()) {
                if (checkMinimumOrder(restaurantDataModel, entry.getValue())) {
                    break;
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly; reordering either side
        // misreads every field that follows.
        dest.writeString(this.restaurantId);
        dest.writeSerializable(this.orderType);
        dest.writeByte((byte) (this.hasFulfillmentErrors ? 1 : 0));
        dest.writeByte((byte) (this.couponRemoved ? 1 : 0));
        dest.writeByte((byte) (this.hasCouponMinimumError ? 1 : 0));
        dest.writeByte((byte) (this.hasItemNotCombinableWithCoupon ? 1 : 0));
        dest.writeInt(this.deliveryMinimum);
        dest.writeByte((byte) (this.hasErrors ? 1 : 0));
        // A presence byte comes before the array so the reader knows whether to read one. Null and
        // empty lists both write 0 and read back as null.
        dest.writeByte((byte) (hasInvalidLineItems() ? 1 : 0));
        if (hasInvalidLineItems()) {
            dest.writeTypedArray(invalidLineItems.toArray(new InvalidLineItem[invalidLineItems.size()]), flags);
        }
    }

    /**
     * Reads the fields in write order, and each flag byte is turned back into a boolean through
     * CurrencyUtils.toBoolean.
     */
    public ReorderValidations(Parcel in) {
        restaurantId = in.readString();
        orderType = (FulfillmentType) in.readSerializable();
        hasFulfillmentErrors = CurrencyUtils.toBoolean(in.readByte());
        couponRemoved = CurrencyUtils.toBoolean(in.readByte());
        hasCouponMinimumError = CurrencyUtils.toBoolean(in.readByte());
        hasItemNotCombinableWithCoupon = CurrencyUtils.toBoolean(in.readByte());
        deliveryMinimum = in.readInt();
        hasErrors = CurrencyUtils.toBoolean(in.readByte());
        if (CurrencyUtils.toBoolean(in.readByte())) {
            // Wraps the array in a new ArrayList because the list returned by Arrays.asList alone
            // is fixed-size.
            this.invalidLineItems = new ArrayList<>(Arrays.asList(in.createTypedArray(InvalidLineItem.CREATOR)));
        }
    }

    public static final Creator<ReorderValidations> CREATOR = new Creator<ReorderValidations>() {
        @Override
        public ReorderValidations createFromParcel(Parcel source) {
            return new ReorderValidations(source);
        }

        @Override
        public ReorderValidations[] newArray(int size) {
            return new ReorderValidations[size];
        }
    };

    /**
     * Name and original id of a past order line that the validation rejected, taken from the past
     * order at the error's index.
     */
    public static class InvalidLineItem implements Parcelable {
        public final String itemName;
        public final String originalItemId;

        public InvalidLineItem(String itemName, String originalItemId) {
            this.itemName = itemName;
            this.originalItemId = originalItemId;
        }

        /**
         * Reads the fields in the same order that writeToParcel writes them.
         */
        public InvalidLineItem(Parcel in) {
            itemName = in.readString();
            originalItemId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(itemName);
            dest.writeString(originalItemId);
        }

        public static final Creator<InvalidLineItem> CREATOR = new Creator<InvalidLineItem>() {
            @Override
            public InvalidLineItem createFromParcel(Parcel source) {
                return new InvalidLineItem(source);
            }

            @Override
            public InvalidLineItem[] newArray(int size) {
                return new InvalidLineItem[size];
            }
        };
    }
}

/*
 * Makes the checkout model parcelable. writeToParcel writes the six flags as 1 or 0 ints, then the
 * order type by enum name, then the credit model as a nested parcelable. CREATOR.readModel reads
 * them back in the same order through the package-private constructor. Any change to the field
 * order on one side must be made on the other side too, or values will land in the wrong fields.
 */
package com.garvotia.dinerapp.android.account.utils.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.order.FulfillmentType;

final class AutoValue_AccountInfoCheckoutModel extends $AutoValue_AccountInfoCheckoutModel {

    AutoValue_AccountInfoCheckoutModel(
            boolean missingNameOrPickupPhoneNumber,
            boolean missingPayment,
            boolean missingAddress,
            boolean missingDeliveryPhoneNumber,
            boolean missingCrossStreet,
            boolean isCrossStreetRequired,
            FulfillmentType orderType,
            CreditPaymentInfoModel creditModel) {
        super(missingNameOrPickupPhoneNumber, missingPayment, missingAddress, missingDeliveryPhoneNumber, missingCrossStreet, isCrossStreetRequired, orderType, creditModel);
    }

    public static final Parcelable.Creator<AutoValue_AccountInfoCheckoutModel> CREATOR
            = new Parcelable.Creator<AutoValue_AccountInfoCheckoutModel>() {
        @Override
        public AutoValue_AccountInfoCheckoutModel createFromParcel(Parcel in) {
            return readModel(in);
        }

        @Override
        public AutoValue_AccountInfoCheckoutModel[] newArray(int size) {
            return newModelArray(size);
        }

        // Java evaluates constructor arguments left to right, so the six readInt calls consume the
        // flags in the order writeToParcel wrote them. Only the value 1 reads as true.
        public AutoValue_AccountInfoCheckoutModel readModel(Parcel in) {
            return new AutoValue_AccountInfoCheckoutModel(
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    FulfillmentType.valueOf(in.readString()),
                    in.<CreditPaymentInfoModel>readParcelable(AccountInfoCheckoutModel.class.getClassLoader()));
        }

        public AutoValue_AccountInfoCheckoutModel[] newModelArray(int size) {
            return new AutoValue_AccountInfoCheckoutModel[size];
        }
    };

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isMissingNameOrPickupPhoneNumber() ? 1 : 0);
        dest.writeInt(isMissingPayment() ? 1 : 0);
        dest.writeInt(isMissingAddress() ? 1 : 0);
        dest.writeInt(isMissingDeliveryPhoneNumber() ? 1 : 0);
        dest.writeInt(isMissingCrossStreet() ? 1 : 0);
        dest.writeInt(isCrossStreetRequired() ? 1 : 0);
        // Stored by name rather than ordinal, so reordering FulfillmentType constants does not
        // change what an existing parcel decodes to.
        dest.writeString(getOrderType().name());
        dest.writeParcelable(getCreditModel(), flags);
    }
}

/*
 * Immutable DonateViewState built by DonateViewState.create. The mode and content must be
 * non-null, while the amount may be any int. equals and hashCode cover all three fields, so
 * identical states from the donate stream compare equal.
 */
package com.garvotia.dinerapp.android.order.receipt.donate;

import com.garvotia.dinerapp.android.dataServices.dto.contentful.DonateContentType;
import com.garvotia.dinerapp.android.order.receipt.donate.DonateStateUseCase.DonateViewState;
import com.garvotia.dinerapp.android.order.receipt.donate.DonateStateUseCase.DonateViewState.DonateViewMode;

final class DonateViewStateImpl extends DonateViewState {

    private final DonateViewMode state;
    private final DonateContentType donateContentType;
    private final int donationAmount;

    DonateViewStateImpl(
            DonateViewMode state,
            DonateContentType donateContentType,
            int donationAmount) {
        // A null mode or content fails at construction with a NullPointerException, so the
        // accessors and equals below never see null.
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
        if (donateContentType == null) {
            throw new NullPointerException("Null donateContentType");
        }
        this.donateContentType = donateContentType;
        this.donationAmount = donationAmount;
    }

    @Override
    public DonateViewMode state() {
        return state;
    }

    @Override
    public DonateContentType donateContentType() {
        return donateContentType;
    }

    @Override
    public int donationAmount() {
        return donationAmount;
    }

    @Override
    public String toString() {
        // The text output lists the three fields under the label Result.
        return "Result{"
                + "state=" + state + ", "
                + "donateContentType=" + donateContentType + ", "
                + "donationAmount=" + donationAmount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any DonateViewState subtype matches and is compared through its accessors; the mode is
        // an enum, so equals here amounts to identity.
        if (o instanceof DonateViewState) {
            DonateViewState that = (DonateViewState) o;
            return (this.state.equals(that.state()))
                    && (this.donateContentType.equals(that.donateContentType()))
                    && (this.donationAmount == that.donationAmount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same scheme as the other value classes: after each multiply by 1000003 the next field is
        // XORed in, and int overflow wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= state.hashCode();
        h$ *= 1000003;
        h$ ^= donateContentType.hashCode();
        h$ *= 1000003;
        h$ ^= donationAmount;
        return h$;
    }
}

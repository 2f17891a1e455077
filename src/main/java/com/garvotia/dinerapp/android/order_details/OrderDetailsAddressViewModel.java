/*
 * Backs the address block of an order's details: it formats an address object into one stored
 * string, keeps contact text, and derives the section title from two flags, whether the order is
 * delivery and whether it has been picked up.
 */
package com.garvotia.dinerapp.android.order_details;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.annotation.StringRes;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.pastOrders.PastOrderUtils;

public class OrderDetailsAddressViewModel extends BaseObservable {

    private boolean delivery = false;
    private boolean pickedUp = false;
    private boolean addressVisible = true;
    private String address = "";
    private String contactInfo = "";

    /**
     * Both this setter and setPickedUp raise the same property id; either change can alter what
     * getTitleResId returns.
     */
    public void setDelivery(final boolean delivery) {
        this.delivery = delivery;
        notifyPropertyChanged(82);
    }

    public boolean getDelivery() {
        return this.delivery;
    }

    public void setPickedUp(final boolean pickedUp) {
        this.pickedUp = pickedUp;
        notifyPropertyChanged(82);
    }

    public boolean isAddressVisible() {
        return addressVisible;
    }

    /**
     * Picks one of four titles from the two flags: for example delivery true and pickedUp false
     * gives the deliver-to text, while delivery false and pickedUp true gives the picked-up-from
     * text.
     */
    @StringRes
    public int getTitleResId() {
        if (delivery) {
            return pickedUp ? R.string.order_details_delivered_to : R.string.order_details_deliver_to;
        } else {
            return pickedUp ? R.string.order_details_picked_up_from : R.string.order_details_pickup_from;
        }
    }

    public String getAddress() {
        return address;
    }

    /**
     * The address object is formatted once here; later getAddress calls return the stored string
     * without formatting again, so a changed address needs another call to this setter.
     */
    public void setAddress(final GHSIAddressDataModel address) {
        this.address = StringUtils.nullToEmpty(PastOrderUtils.formatFullAddress(address));
        notifyPropertyChanged(39);
    }

    public void setContactInfo(final String contactInfo) {
        this.contactInfo = StringUtils.nullToEmpty(contactInfo);
        notifyPropertyChanged(28);
    }

    @Bindable
    public String getContactInfo() {
        return contactInfo;
    }
}

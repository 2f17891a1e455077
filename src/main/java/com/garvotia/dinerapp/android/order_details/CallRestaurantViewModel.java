/*
 * Bindable state for calling a restaurant: a loading flag, the restaurant name and its phone
 * number. The call button label is built from the formatted number. Setters store the value and
 * notify data binding through generated property ids.
 */
package com.garvotia.dinerapp.android.order_details;

import android.databinding.BaseObservable;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.formatting.PhoneFormatter;

public class CallRestaurantViewModel extends BaseObservable {

    private final ResourceProvider resources;

    private boolean loading = false;
    private String restaurantName = "";
    private String phoneNumber = "";

    CallRestaurantViewModel(ResourceProvider resources) {
        this.resources = resources;
    }

    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // generated binding property ids
        notifyPropertyChanged(64);
        notifyPropertyChanged(70);
    }

    public boolean isBusy() {
        // True while loading, or once a non-blank phone number is set.
        return getLoading() || hasPhoneNumber();
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getCallButtonText() {
        // Formats the stored number into the call-button string resource; an unset number is the
        // empty string, never null.
        return resources.getFormattedString(R.string.receipt_button_call_the_restaurant, PhoneFormatter.format(phoneNumber));
    }

    public boolean hasPhoneNumber(){
        return StringUtils.isNotBlank(phoneNumber);
    }

    public void setRestaurantName(String restaurantName) {
        // Null becomes empty, so the getters never return null.
        this.restaurantName = StringUtils.nullToEmpty(restaurantName);
        notifyPropertyChanged(35);
        notifyPropertyChanged(70);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = StringUtils.nullToEmpty(phoneNumber);
        // Id 70 is notified by all three setters, so whatever binds to it refreshes after any of
        // the values changes.
        notifyPropertyChanged(79);
        notifyPropertyChanged(54);
        notifyPropertyChanged(70);
    }
}

/*
 * Bindable visible and enabled flags for a receipt toggle, both false until set. Each setter
 * notifies data binding through generated property ids.
 */
package com.garvotia.dinerapp.android.order_details;

import android.databinding.BaseObservable;

public class ReceiptToggleViewModel extends BaseObservable {

    private boolean visible = false;
    private boolean enabled = false;

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        // generated binding property ids
        notifyPropertyChanged(19);
        notifyPropertyChanged(62);
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(110);
    }
}

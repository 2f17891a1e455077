/*
 * Holds a transactional channels object for checkout preferences. It is set through one setter and
 * is not read in this class.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

public class V2CheckoutPreferencesDTO {

    private V2TransactionalChannelsDTO channels;

    public void setChannels(V2TransactionalChannelsDTO channels) {
        this.channels = channels;
    }
}

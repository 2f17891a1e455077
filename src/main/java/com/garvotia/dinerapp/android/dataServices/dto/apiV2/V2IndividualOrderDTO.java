/*
 * Holds one V2OrderDTO result, readable through getResult with no setter.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

public class V2IndividualOrderDTO {

    private V2OrderDTO result;

    public V2OrderDTO getResult() {
        return result;
    }

}

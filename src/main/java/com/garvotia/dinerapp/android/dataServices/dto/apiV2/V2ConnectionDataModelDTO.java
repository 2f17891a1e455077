/*
 * Exposes a connection id and a provider string, read-only, through GHSIConnectionsDataModel. No
 * setter or constructor in this class assigns them.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIConnectionsDataModel;

public class V2ConnectionDataModelDTO implements GHSIConnectionsDataModel {
    private String connection_id;
    private String provider;

    @Override
    public String getConnectionID() {
        return connection_id;
    }

    @Override
    public String getProvider() {
        return provider;
    }
}

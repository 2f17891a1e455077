/*
 * Wraps a list of connection DTOs and answers whether any of them belongs to a given social
 * provider. getConnectionsForGTM builds on hasConnection to turn the Facebook and Google checks
 * into label strings. A credential is held alongside and returned through its interface type.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.requests.auth.SocialProvider;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIConnectionsDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICredential;

import java.util.ArrayList;
import java.util.List;

public class V2ConnectionDataModelWrapperDTO  {

    public V2ConnectionDataModelWrapperDTO(final ArrayList<V2ConnectionDataModelDTO> connectionsDTOs) {
        connections = connectionsDTOs;
    }

    private ArrayList<V2ConnectionDataModelDTO> connections;
    private GHSCredential credential;

    public boolean hasConnection(final SocialProvider provider){

        // A null or empty list gives false. Otherwise the loop returns true at the first
        // connection whose provider equals provider.toString(), ignoring case.
        if (connections != null && !connections.isEmpty()) {
            for (GHSIConnectionsDataModel connection : this.connections) {
                if (connection.getProvider().equalsIgnoreCase(provider.toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The result order is fixed, with the Facebook label before the Google one. With neither
     * provider connected, the method returns an empty list, not null.
     */
    public List<String> getConnectionsForGTM() {
        final List<String> connectionsList = new ArrayList<>();

        if (hasConnection(SocialProvider.FACEBOOK)){
            connectionsList.add("facebook connected");
        }
        if (hasConnection(SocialProvider.GOOGLE)){
            connectionsList.add("google connected");
        }

        return connectionsList;
    }

    public GHSICredential getCredential() {
        return credential;
    }
}

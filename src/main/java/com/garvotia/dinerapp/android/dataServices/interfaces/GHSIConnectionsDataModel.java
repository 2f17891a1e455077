/*
 * A read-only pair made of a connection ID and its provider name.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

public interface GHSIConnectionsDataModel {
    String getConnectionID();
    String getProvider();

}

package com.garvotia.dinerapp.android.dataServices.interfaces;

/**
 * When getAlreadyExists is true, the ID and URI refer to a resource that existed before this
 * request.
 */
public interface GHSIPaymentResourceCreatedDataModel {

    /**
     * Returns the ID of the allocated resource
     * @return
     */
    public String getId();

    /**
     * returns true if a resource already exists for the given request data.
     */
    public boolean getAlreadyExists();

    /**
     * Provides the URI for fetching the newly allocated resource
     * @return
     */
    public String getUri();
}

/*
 * Immutable snapshot of four user fields copied from an auth data model at construction. setUser
 * passes the whole object to one backend and only udid to another.
 */
package com.garvotia.dinerapp.android.utils.analytics;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

public class UserInfo {

    public final String firstName;
    public final String lastName;
    public final String udid;
    public final String email;

    public UserInfo(GHSIUserAuthDataModel userAuthDataModel) {
        udid = userAuthDataModel.getUdid();
        email = userAuthDataModel.getEmail();
        firstName = userAuthDataModel.getFirstName();
        lastName = userAuthDataModel.getLastName();
    }
}

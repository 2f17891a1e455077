/*
 * Diner credential with setters for email, first and last name, brand and udid. The getters use
 * snake-case names, and the login ID has a getter only.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

public interface GHSICredential {

    void setEmail(String email);

    String getEmail();

    void setFirstName(String firstName);

    String getFirst_name();

    void setLastName(String lastName);

    String getLast_name();

    void setBrand(String brand);

    String getBrand();

    void setUdid(String udid);

    String getUd_id();

    String getGh_login_id();
}

/*
 * Holds the credential part of a user auth. The getters follow the snake_case field names, while
 * the setters use camel case. gh_login_id has a getter but no setter, so it is only read here.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICredential;

/**
 * The credential of a user auth as the API sends it.
 */
public class GHSCredential implements GHSICredential {

    private String email;
    private String gh_login_id;
    private String first_name;
    private String last_name;
    private String brand;
    private String ud_id;

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setFirstName(String firstName) {
        this.first_name = firstName;
    }

    /**
     * Pairs with setFirstName; both act on first_name even though the two names differ in form.
     */
    @Override
    public String getFirst_name() {
        return first_name;
    }

    @Override
    public void setLastName(String lastName) {
        this.last_name = lastName;
    }

    @Override
    public String getLast_name() {
        return last_name;
    }

    @Override
    public void setBrand(String brand) {
        this.brand = brand;
    }

    @Override
    public String getBrand() {
        return brand;
    }

    /**
     * Stores into ud_id, which getUd_id reads back.
     */
    @Override
    public void setUdid(String udid) {
        this.ud_id = udid;
    }

    @Override
    public String getUd_id() {
        return ud_id;
    }

    @Override
    public String getGh_login_id() {
        return gh_login_id;
    }
}

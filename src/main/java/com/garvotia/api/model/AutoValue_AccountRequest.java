/*
 * Gives the package a concrete account-request type to create.
 */
package com.garvotia.api.model;

import com.garvotia.brand.Brand;

/**
 * Final AccountUpdate type; it only forwards its values in the parent's order.
 */
final class AutoValue_AccountRequest extends GsonAccountRequestBase {

  AutoValue_AccountRequest(String clientId, Brand brand, String email, String password, String newEmail, String newPassword, String firstName, String lastName, String deviceId, String devicePublicKey, String attributionSource, String attributionLandingPage, String attributionReferrer) {
    // The thirteen values must keep the parent's order. Email and newEmail, or password and
    // newPassword, sit side by side as Strings, so a swap would compile unnoticed.
    super(clientId, brand, email, password, newEmail, newPassword, firstName, lastName, deviceId, devicePublicKey, attributionSource, attributionLandingPage, attributionReferrer);
  }
}

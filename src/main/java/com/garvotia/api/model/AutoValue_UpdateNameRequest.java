/*
 * Final concrete name value whose constructor hands the first and last name unchanged to
 * NameValue.
 */
package com.garvotia.api.model;

final class AutoValue_UpdateNameRequest extends NameValue {
    AutoValue_UpdateNameRequest(String firstName, String lastName) {
        super(firstName, lastName);
    }
}

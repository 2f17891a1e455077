/*
 * Forwards first and last name, email, phone and a green flag unchanged to ContactInfoModel,
 * adding no state of its own.
 */
package com.garvotia.checkout.model2;

final class AddressValue extends ContactInfoModel {

    AddressValue(
            String firstName,
            String lastName,
            String emailAddress,
            String phoneNumber,
            Boolean greenIndicated) {
        super(
                firstName,
                lastName,
                emailAddress,
                phoneNumber,
                greenIndicated
        );
    }
}

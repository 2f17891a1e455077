/*
 * Identifies the first name, last name and phone fields, in that order.
 */
package com.garvotia.dinerapp.android.account.yourinfo.presentation;

public enum YourInfoField {
    FIRST_NAME,
    LAST_NAME,
    PHONE
}

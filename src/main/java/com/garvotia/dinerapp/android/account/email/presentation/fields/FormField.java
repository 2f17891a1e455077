/*
 * Names the form inputs, so a validation failure can point at the one field to highlight.
 */
package com.garvotia.dinerapp.android.account.email.presentation.fields;

public enum FormField {
    EMAIL,
    PASSWORD
}

/*
 * Single-method contract for objects that report whether they are flagged.
 */
package com.garvotia.dinerapp.android;

public interface Flagged {

    boolean isFlagged();
}

/*
 * Error that AddressSource emits when location permission is missing although it was asked.
 */
package com.garvotia.dinerapp.android.order.search.address.error;

public class LocationUnavailableException extends IllegalStateException {
}

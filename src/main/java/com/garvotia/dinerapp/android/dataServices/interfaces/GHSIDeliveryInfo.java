/*
 * Empty interface with no members, usable only as a type to refer to.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

public interface GHSIDeliveryInfo {
}

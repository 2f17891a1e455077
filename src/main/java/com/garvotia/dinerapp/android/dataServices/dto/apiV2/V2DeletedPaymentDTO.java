/*
 * An empty type with no fields or behavior of its own.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

public class V2DeletedPaymentDTO {
}

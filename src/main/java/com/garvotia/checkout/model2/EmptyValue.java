/*
 * Extends EmptyResponseModel without adding fields or behavior.
 */
package com.garvotia.checkout.model2;

final class EmptyValue extends EmptyResponseModel {
}

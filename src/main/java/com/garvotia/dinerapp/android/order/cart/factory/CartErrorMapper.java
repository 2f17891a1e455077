/*
 * Maps an ApiError to one of four CartErrorType values. It checks the error code against two pairs
 * of menu-item codes, then checks the network flag, and otherwise falls back to UNKNOWN_ERROR.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;

public class CartErrorMapper {
    CartErrorMapper() {
    }

    public CartErrorType mapError(ApiError error) {
        ErrorCode errorCode = error.getErrorCode();
        if (ErrorCode.ERROR_CODE_CART_INVALID_MENU_ITEM == errorCode ||
                ErrorCode.ERROR_CODE_MENU_ITEM_UNAVAILABLE == errorCode) {
            return CartErrorType.ITEM_INVALID_OR_UNAVAILABLE;
        }
        if (ErrorCode.ERROR_CODE_MENU_ITEM_INVALID_DUE_TO_TIER_ASAP == errorCode ||
                ErrorCode.ERROR_CODE_MENU_ITEM_INVALID_DUE_TO_TIER_PREORDER == errorCode) {
            return CartErrorType.ITEM_INVALID_DUE_TO_TIER;
        }
        // Code checks come first, so an error that carries an unavailable-item code is reported as
        // ITEM_INVALID_OR_UNAVAILABLE even when isNetworkError() is also true.
        if (error.isNetworkError()) {
            return CartErrorType.NETWORK_ERROR;
        }
        return CartErrorType.UNKNOWN_ERROR;
    }

    public enum CartErrorType {
        ITEM_INVALID_OR_UNAVAILABLE,
        ITEM_INVALID_DUE_TO_TIER,
        NETWORK_ERROR,
        UNKNOWN_ERROR
    }
}

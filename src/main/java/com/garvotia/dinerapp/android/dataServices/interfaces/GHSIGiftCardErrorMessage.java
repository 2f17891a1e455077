package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

public interface GHSIGiftCardErrorMessage extends Parcelable {

    /**
     * @return Returns an error message for user
     */
    String getMessage();

    /**
     * Key for the error, kept apart from the user-facing message above.
     */
    String getErrorKey();

    String getRequestId();
}

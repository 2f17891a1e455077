/*
 * Adds to the inherited error-message fields a way to turn a validation error into an app
 * ErrorCode, and is rebuilt from a Parcel through its CREATOR.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIValidatedCartModel;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class V2ValidationErrorDTO extends V2ErrorMessageDTO implements GHSIValidatedCartModel.GHSIValidationError {

    protected V2ValidationErrorDTO(Parcel in) {
        super(in);
    }

    @Override
    public ErrorCode getAppError() {
        // Starts from the unknown-error default; when property or message_key is blank, the code
        // of that default is returned unchanged.
        ApiError apiError = ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN);
        if (StringUtils.isNotBlank(property) && StringUtils.isNotBlank(message_key)) {
            // Attaches property and message_key as the cause so V2ErrorMapper can choose a
            // specific code, passing the "GetBill" label.
            ApiError errorToReturn = apiError.toBuilder().setCause(new ApiError.ErrorCause(property, message_key)).build();
            return V2ErrorMapper.mapToAppError("GetBill", errorToReturn);
        } else {
            return apiError.getErrorCode();
        }
    }

    public static final Parcelable.Creator<V2ValidationErrorDTO> CREATOR = new Parcelable.Creator<V2ValidationErrorDTO>() {
        public V2ValidationErrorDTO createFromParcel(Parcel in) {
            return new V2ValidationErrorDTO(in);
        }

        public V2ValidationErrorDTO[] newArray(int size) {
            return new V2ValidationErrorDTO[size];
        }
    };

}

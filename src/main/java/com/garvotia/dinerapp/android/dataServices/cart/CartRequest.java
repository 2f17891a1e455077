/*
 * Base class for requests whose reply is a cart model. It gets a ModifyOrderHelper from the
 * application component and lets that helper claim errors first. Only errors the helper does not
 * claim reach handleRequestError, which subclasses can also call directly to skip the helper.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;

import javax.inject.Inject;

public abstract class CartRequest extends ApiRequest<GHSICartDataModel> {

    @Inject ModifyOrderHelper modifyOrderHelper;

    public CartRequest(Context context, Task2 success, Task2 error) {
        super(context, success, error);

        // Injection runs in the constructor, so the helper is in place before any error can
        // arrive.
        BaseApplication.getInstance(context).getComponent().inject(this);
    }

    @Override
    public void onErrorResponse(ApiError e) {
        if (!modifyOrderHelper.handleError(context, e)) {
            handleRequestError(e);
        }
    }

    protected void handleRequestError(ApiError e) {
        super.onErrorResponse(e);
    }
}

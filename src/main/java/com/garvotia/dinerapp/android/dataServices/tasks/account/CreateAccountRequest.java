/*
 * Sends an account-creation call through the shared API service and, when the reply is not null,
 * stores the returned auth before handing the reply on to the base class's onResponse.
 */
package com.garvotia.dinerapp.android.dataServices.tasks.account;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;

/**
 * Creates an account with email and password (and a name, when given). The new account's auth
 * becomes the stored user auth.
 */
public class CreateAccountRequest extends ApiRequest<GHSIUserAuthDataModel> {

    private final String email;
    private final String password;
    private final String firstName;
    private final String lastName;

    public CreateAccountRequest(Context context, String email, String password, String firstName, String lastName,
                                Task2 successTask, Task2 failureTask) {
        super(context, successTask, failureTask);
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public void execute() {
        super.execute();
        // getUdid supplies the device id, and this request is passed as both callback arguments,
        // so the reply comes back through its own handlers.
        getService().createAccount(email, password, firstName, lastName, getUdid(), this, this, getRequestId());
    }

    @Override
    public void onResponse(GHSIUserAuthDataModel response) {
        if (response != null) {
            // Stored before super.onResponse runs, so anything that base call triggers already
            // sees the new account's auth.
            getService().updateUserAuth(response, true);
        }
        super.onResponse(response);
    }
}

/*
 * Gives Gson the password request adapter, which writes and reads all eight request fields for
 * this type.
 */
package com.garvotia.auth.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AuthRequest2 extends AuthRequestModel{

    public static TypeAdapter<AuthRequest2> typeAdapter(Gson gson) {
        return new PasswordAuthRequestBase.PasswordAuthRequestTypeAdapter(gson);
    }

}

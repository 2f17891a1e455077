package com.garvotia.dinerapp.android.utils.evreren;

import android.content.Context;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.evreren.msdk.a_2;
import com.evreren.msdk.e_2;
import com.evreren.msdk.f_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps the EvreRen SDK's static calls behind an injectable instance.
 */
public class EvreRenManager {

    private final Context context;
    private final ApiStringDecrypter decrypter;

    EvreRenManager(Context context, ApiStringDecrypter decrypter) {
        this.context = context;
        this.decrypter = decrypter;
    }

    /**
     * Registers onReady and onInitComplete, then starts the SDK with the app id decrypted from a
     * string resource on every call.
     */
    public void initialize() {
        e_2.a()
            .a(true)
            .a(EvreRenManager::onReady)
            .a(EvreRenManager::onInitComplete)
            .a(context, decrypter.decrypt(R.string.perimeter_x_app_id));
    }

    public f_2 parseBytes(byte[] stream) {
        return e_2.a(stream);
    }

    public void applyResult(f_2 response, a_2 responseListener) {
        e_2.a(response, responseListener);
    }

    public Map<String, String> getHeaders() {
        return e_2.b();
    }

    /**
     * The error map is received here and not used.
     */
    private static void onInitComplete(HashMap<String, String> errors) {
    }

    private static void onReady() {
    }
}

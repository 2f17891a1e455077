package com.garvotia.dinerapp.android.utils.evreren;

import android.content.Context;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.MsdkManager;
import com.evreren.msdk.MsdkResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps the EvreRen SDK's static calls behind an injectable instance.
 */
public class EvreRenManager {

    /** The bot-defense collector on this machine (the backend stand-in). */
    static final String LOCALHOST_COLLECTOR_URL = "http://localhost:8080/api/v1/collector/mobile";

    private final Context context;
    private final ApiStringDecrypter decrypter;

    EvreRenManager(Context context, ApiStringDecrypter decrypter) {
        this.context = context;
        this.decrypter = decrypter;
    }

    /**
     * Registers onReady and onInitComplete, then starts the SDK with the app id decrypted from a
     * string resource on every call. With the api_localhost setting the SDK's collector is the one
     * on this machine.
     */
    public void initialize() {
        MsdkManager manager = MsdkManager.getInstance();
        if (AppInfo.getEnvironment()) {
            manager.setCollectorUrl(LOCALHOST_COLLECTOR_URL);
        }
        manager
            .setMainThreadCallbacks(true)
            .setReadyListener(EvreRenManager::onReady)
            .setInitCompleteListener(EvreRenManager::onInitComplete)
            .start(context, decrypter.decrypt(R.string.perimeter_x_app_id));
    }

    public MsdkResponse parseBytes(byte[] stream) {
        return MsdkManager.checkError(stream);
    }

    public void applyResult(MsdkResponse response, ActionResultCallback responseListener) {
        MsdkManager.handleResponse(response, responseListener);
    }

    public Map<String, String> getHeaders() {
        return MsdkManager.getHttpHeaders();
    }

    /**
     * The error map is received here and not used.
     */
    private static void onInitComplete(HashMap<String, String> errors) {
    }

    private static void onReady() {
    }
}

/*
 * Thin wrapper over FirebaseApp that lets callers check for and create the Firebase app through an
 * instance. initialize creates the app with the given options, then requests the instance id. When
 * that request succeeds, its token is handed to Facebook's uninstall tracker. getApps only reports
 * the apps already created.
 */
package com.garvotia.dinerapp.android.utils.appboy;

import android.content.Context;

import com.facebook.marketing.FacebookUninstallTracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.List;

class FirebaseInitializer {

    void initialize(Context context, FirebaseOptions firebaseOptions) {
        FirebaseApp.initializeApp(context, firebaseOptions);

        FirebaseInstanceId.getInstance()
                .getInstanceId()
                .addOnSuccessListener(FirebaseInitializer::updateDeviceToken);
    }

    private static void updateDeviceToken(InstanceIdResult result) {
        FacebookUninstallTracker.updateDeviceToken(result.getToken());
    }

    List<FirebaseApp> getApps(Context context) {
        return FirebaseApp.getApps(context);
    }
}

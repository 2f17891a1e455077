/*
 * Stand-in for Firebase instance ids (com.google.firebase:firebase-iid): the versions served, 19.0.0 and later, are
 * built on AndroidX and do not run with support 28. No Google Play services can be had here, so asking for the
 * instance id fails, as on a device without them.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.IOException;

public class FirebaseInstanceId {

    private FirebaseInstanceId() {
    }

    /** The instance of the default app, which must have been initialized. */
    public static FirebaseInstanceId getInstance() {
        FirebaseApp.getInstance();
        return new FirebaseInstanceId();
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}

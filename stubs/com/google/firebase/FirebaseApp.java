/*
 * Stand-in for Firebase (com.google.firebase:firebase-common): the versions served, 18.0.0 and later, are built on
 * AndroidX and do not run with support 28. The apps initialized in this process, by name.
 */
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseApp {

    private static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static final Map<String, FirebaseApp> INSTANCES = new LinkedHashMap<>();

    private FirebaseApp() {
    }

    public static List<FirebaseApp> getApps(Context context) {
        synchronized (INSTANCES) {
            return new ArrayList<>(INSTANCES.values());
        }
    }

    /** The default app; the library throws when none was initialized. */
    public static FirebaseApp getInstance() {
        synchronized (INSTANCES) {
            FirebaseApp app = INSTANCES.get(DEFAULT_APP_NAME);
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            return app;
        }
    }

    /** Initializes the default app; a second one under the same name is refused, as in the library. */
    public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        synchronized (INSTANCES) {
            if (INSTANCES.containsKey(DEFAULT_APP_NAME)) {
                throw new IllegalStateException("FirebaseApp name " + DEFAULT_APP_NAME + " already exists!");
            }
            FirebaseApp app = new FirebaseApp();
            INSTANCES.put(DEFAULT_APP_NAME, app);
            return app;
        }
    }
}

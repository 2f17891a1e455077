/*
 * Names six Firebase configuration values as plain enum constants with no fields or behaviour.
 */
package com.garvotia.dinerapp.android.utils.appboy;

public enum FirebaseConfigKey {
    APPLICATION_ID,
    API_KEY,
    DATABASE_URL,
    GCM_SENDER_ID,
    PROJECT_ID,
    STORAGE_BUCKET
}

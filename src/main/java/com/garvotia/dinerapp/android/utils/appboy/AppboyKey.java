/*
 * Keys for the two Appboy settings that AppboyInitializer decrypts and passes on.
 */
package com.garvotia.dinerapp.android.utils.appboy;

public enum AppboyKey {
    API_KEY,
    FCM_SENDER_ID
}

/*
 * Callback interface with one no-argument method, onLogInRequired, returning nothing.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

public interface LogInRequiredListener {
    void onLogInRequired();
}

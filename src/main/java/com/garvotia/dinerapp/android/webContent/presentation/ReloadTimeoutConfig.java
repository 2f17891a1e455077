/*
 * Supplies the fixed page-load timeout, 15000 ms, that the presenter reads once when it is built.
 */
package com.garvotia.dinerapp.android.webContent.presentation;

public class ReloadTimeoutConfig {

    ReloadTimeoutConfig() {}

    long timeoutMillis() {
        return 15000;
    }
}

/*
 * Stand-in for the Zopim chat SDK (com.zopim.android:sdk), which no registry here serves. No chat service can be
 * had here: a chat session.
 */
package com.zopim.android.sdk.api;

public interface Chat {
    boolean hasEnded();
}

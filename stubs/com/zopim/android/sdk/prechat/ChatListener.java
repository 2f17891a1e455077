/*
 * Stand-in for the Zopim chat SDK (com.zopim.android:sdk), which no registry here serves. No chat service can be
 * had here: told about the chat's progress.
 */
package com.zopim.android.sdk.prechat;

import com.zopim.android.sdk.api.Chat;

public interface ChatListener {
    void onChatLoaded(Chat chat);

    void onChatInitialized();

    void onChatEnded();
}

/*
 * Stand-in for the Zopim chat SDK (com.zopim.android:sdk), which no registry here serves. No chat service can be
 * had here: the fragment that starts a chat with the pre-chat form. It shows nothing.
 */
package com.zopim.android.sdk.prechat;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zopim.android.sdk.api.ZopimChat;

public class ZopimChatFragment extends Fragment {
    private static final String EXTRA_SESSION_CONFIG = "SESSION_CONFIG";

    public static ZopimChatFragment newInstance(ZopimChat.SessionConfig sessionConfig) {
        ZopimChatFragment fragment = new ZopimChatFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(EXTRA_SESSION_CONFIG, sessionConfig);
        fragment.setArguments(arguments);
        return fragment;
    }
}

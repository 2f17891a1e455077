/*
 * Stand-in for the Zopim chat SDK (com.zopim.android:sdk), which no registry here serves. No chat service can be
 * had here: the fragment that shows a running chat. It shows nothing.
 */
package com.zopim.android.sdk.chatlog;

import android.support.v4.app.Fragment;

public class ZopimChatLogFragment extends Fragment {
}

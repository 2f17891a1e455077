/*
 * Stand-in for the Zopim chat SDK (com.zopim.android:sdk), which no registry here serves. No chat service can be
 * had here: the SDK's entry point. Its configuration and visitor info are kept as given; resuming gives a
 * session that has already ended, since none can start.
 */
package com.zopim.android.sdk.api;

import android.support.v4.app.FragmentActivity;

import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.PreChatForm;

import java.io.Serializable;

public class ZopimChat {
    private static DefaultConfig defaultConfig;
    private static VisitorInfo visitorInfo;

    private ZopimChat() {
    }

    public static DefaultConfig init(String accountKey) {
        defaultConfig = new DefaultConfig(accountKey);
        return defaultConfig;
    }

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    public static Chat resume(FragmentActivity activity) {
        return () -> true;
    }

    /** The settings every chat session starts with. */
    public static class DefaultConfig {
        private final String accountKey;
        private PreChatForm preChatForm;
        private boolean fileSending;
        private String department;
        private String[] tags = new String[0];

        DefaultConfig(String accountKey) {
            this.accountKey = accountKey;
        }

        public DefaultConfig preChatForm(PreChatForm preChatForm) {
            this.preChatForm = preChatForm;
            return this;
        }

        public DefaultConfig fileSending(boolean fileSending) {
            this.fileSending = fileSending;
            return this;
        }

        public DefaultConfig department(String department) {
            this.department = department;
            return this;
        }

        public DefaultConfig tags(String... tags) {
            this.tags = tags;
            return this;
        }
    }

    /** The settings of one chat session. */
    public static class SessionConfig implements Serializable {
    }
}

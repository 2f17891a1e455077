/*
 * Configures the Zopim SDK for a new chat. startChat decrypts the account key from a string
 * resource and initializes the SDK with the routing values. startChatWithVisitor then pushes the
 * visitor's name, email and phone.
 */
package com.garvotia.dinerapp.android.account.chat;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

import java.util.List;

public class ChatSessionStarter {

    private final ApiStringDecrypter stringProvider;
    private final ZopimChatSdk zopimChatSdk;

    ChatSessionStarter(ApiStringDecrypter stringProvider, ZopimChatSdk zopimChatSdk) {
        this.stringProvider = stringProvider;
        this.zopimChatSdk = zopimChatSdk;
    }

    public void startChat(String department, List<String> tags) {
        // The key is decrypted on each call rather than cached.
        String accountKey = stringProvider.decrypt(R.string.zendesk_chat_account_key);
        zopimChatSdk.initZopimChat(accountKey, department, tags);
    }

    void startChatWithVisitor(ChatVisitorInfo visitorInfo) {
        zopimChatSdk.setVisitorInfo(visitorInfo.getName(), visitorInfo.getEmail(), visitorInfo.getPhoneNumber());
    }

}

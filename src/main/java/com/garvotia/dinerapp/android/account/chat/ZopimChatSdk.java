/*
 * Wraps the Zopim chat SDK's static API so chat setup can be injected. It disables the floating
 * widget, initializes the SDK with a pre-chat form, department and tags, and sets the visitor's
 * details.
 */
package com.garvotia.dinerapp.android.account.chat;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.PreChatForm;
import com.zopim.android.sdk.widget.ChatWidgetService;

import java.util.List;

public class ZopimChatSdk {

    ZopimChatSdk() {
    }

    public ZopimChat.DefaultConfig initZopimChat(String accountKey, String department, List<String> tags) {
        // The widget is disabled before init on every chat start.
        ChatWidgetService.disable();

        // On the pre-chat form the name is optional, while email, phone and message are required;
        // all four can be edited.
        PreChatForm preChatForm =  new PreChatForm.Builder()
                .name(PreChatForm.Field.OPTIONAL_EDITABLE)
                .email(PreChatForm.Field.REQUIRED_EDITABLE)
                .phoneNumber(PreChatForm.Field.REQUIRED_EDITABLE)
                .message(PreChatForm.Field.REQUIRED_EDITABLE)
                .build();
        ZopimChat.DefaultConfig config = ZopimChat.init(accountKey)
                .preChatForm(preChatForm)
                .fileSending(false)
                .department(department)
                .tags(tags != null ? tags.toArray(new String[0]) : new String[0]);

        return config;
    }

    void setVisitorInfo(String name, String email, String phoneNumber) {
        VisitorInfo visitorInfo = new VisitorInfo.Builder()
                .name(name)
                .email(email)
                .phoneNumber(phoneNumber)
                .build();
        // The visitor info goes through the SDK's static setter, not through the config returned
        // by initZopimChat.
        ZopimChat.setVisitorInfo(visitorInfo);
    }

}

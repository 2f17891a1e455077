package com.garvotia.dinerapp.android.account.chat;

/**
 * Who the support chat is opened for: the diner's name, email and phone, any of which may be empty.
 */
class ChatVisitorInfo {

    private final String name;
    private final String email;
    private final String phoneNumber;

    ChatVisitorInfo(String name, String email, String phoneNumber) {
        this.name = name;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    String getName() {
        return name;
    }

    String getEmail() {
        return email;
    }

    String getPhoneNumber() {
        return phoneNumber;
    }
}

/*
 * Stand-in for the Zopim chat SDK (com.zopim.android:sdk), which no registry here serves. No chat service can be
 * had here: which visitor fields the pre-chat form asks for.
 */
package com.zopim.android.sdk.prechat;

public class PreChatForm {
    private final Field name;
    private final Field email;
    private final Field phoneNumber;
    private final Field message;

    private PreChatForm(Builder builder) {
        name = builder.name;
        email = builder.email;
        phoneNumber = builder.phoneNumber;
        message = builder.message;
    }

    public enum Field {
        OPTIONAL_EDITABLE,
        REQUIRED_EDITABLE
    }

    public static class Builder {
        private Field name;
        private Field email;
        private Field phoneNumber;
        private Field message;

        public Builder name(Field field) {
            name = field;
            return this;
        }

        public Builder email(Field field) {
            email = field;
            return this;
        }

        public Builder phoneNumber(Field field) {
            phoneNumber = field;
            return this;
        }

        public Builder message(Field field) {
            message = field;
            return this;
        }

        public PreChatForm build() {
            return new PreChatForm(this);
        }
    }
}

/*
 * Reads the saved user name, display name and password from an encrypted file store once, in the
 * constructor, and keeps them in final fields. A missing entry, or one whose read throws
 * IOException, is treated like an absent value. clear() deletes the stored entries but leaves the
 * cached fields alone, so the getters keep returning what was read at construction.
 */
package com.garvotia.dinerapp.android.utils.auth.login;

import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.StringUtils2;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;
import com.garvotia.dinerapp.android.utils.crypto.EncryptedFileStore;

import java.io.IOException;

/**
 * Provides access to encrypted user credentials
 */
public class CredentialStore {

    private static final String PREF_USER = "user";
    private static final String PREF_PASS = "pass";
    private static final String PREF_DISPLAY_USERNAME = "display_username";

    private final EncryptedFileStore preferences;
    private final String user;
    private final String displayUsername;
    private final String password;

    CredentialStore(EncryptedFileStore preferences) {
        this.preferences = preferences;
        this.user = readValue(PREF_USER);
        this.password = readValue(PREF_PASS);
        this.displayUsername = readValue(PREF_DISPLAY_USERNAME);
    }

    public void clear() {
        try {
            // All three deletes share one try, so an IOException from one skips the deletes after
            // it; the exception is only logged.
            preferences.delete(PREF_USER);
            preferences.delete(PREF_PASS);
            preferences.delete(PREF_DISPLAY_USERNAME);
        } catch (IOException e) {
            CrashReporter.logException(e);
        }
    }

    public String getUser() {
        return user;
    }

    public String getDisplayUsername() {
        return displayUsername;
    }

    public String getPassword() { return password; }

    public boolean hasUser() {
        return StringUtils2.hasText(getUser());
    }

    public boolean hasDisplayUsername() { return StringUtils2.hasText(getDisplayUsername()); }

    public boolean hasPassword() {
        return StringUtils.isNotBlank(getPassword());
    }

    /**
     * Needs a non-blank password plus either a user name or a display name; a name without a
     * password is not enough.
     */
    public boolean hasSavedCredentials() {
        return hasPassword() && (hasUser() || hasDisplayUsername());
    }

    private String readValue(String key) {
        String value = null;
        if (preferences.exists(key)) {
            try {
                value = preferences.read(key);
            } catch (IOException e) {
                CrashReporter.logException(e);
            }
        }
        return StringUtils.nullToEmpty(value);
    }
}

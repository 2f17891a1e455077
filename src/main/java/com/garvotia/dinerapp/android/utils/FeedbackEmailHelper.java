/*
 * Builds email intents for user feedback. sendEmail runs the chain: buildFeedbackEmailIntent fills
 * a string-resource template with the user's message plus app and device details,
 * buildMailtoIntent turns address, subject and body into a SENDTO intent, and createChooserIntent
 * wraps that in a chooser started from the given context.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.eat24.app.R;

import java.util.Locale;

public class FeedbackEmailHelper {

    private final DeviceInfo deviceInfo;
    private final AppInfo appVersionInfo;

    FeedbackEmailHelper(DeviceInfo deviceInfo, AppInfo appVersionInfo) {
        this.deviceInfo = deviceInfo;
        this.appVersionInfo = appVersionInfo;
    }

    /**
     * Returns null when the address is blank; otherwise the address is appended to the mailto
     * scheme, and subject and body are added as extras only when non-blank, so empty fields leave
     * those extras unset.
     */
    public Intent buildMailtoIntent(String emailAddress, String subject, String emailMessage) {
        String uris = "mailto:";
        if (StringUtils.isNotBlank(emailAddress)) {
            uris += emailAddress;
            final Intent emailIntent =
                    new Intent(Intent.ACTION_SENDTO, Uri.parse(uris));

            if (StringUtils.isNotBlank(subject)) {
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            if (StringUtils.isNotBlank(emailMessage)) {
                emailIntent.putExtra(Intent.EXTRA_TEXT, emailMessage);
            }
            return emailIntent;
        }

        return null;
    }

    public Intent buildFeedbackEmailIntent(Context context, String emailAddress, String subject, String emailMessage) {
        // The version text is the version name followed by the version code in parentheses; the
        // template's placeholders receive the message, this text, the device name and the app name
        // in that order, formatted under US locale rules.
        final String versionName = String.format("%s (%s)", appVersionInfo.getVersionName(), appVersionInfo.getVersionCode());
        String message = String.format(Locale.US, context.getString(R.string.feedback_email_template),
                emailMessage, versionName, deviceInfo.getDeviceName(), deviceInfo.getAppName());

        return buildMailtoIntent(emailAddress, subject, message);
    }

    public void sendEmail(Context context, String emailAddress, String subject, String emailMessage) {

        Intent intent = buildFeedbackEmailIntent(context, emailAddress, subject, emailMessage);
        Intent chooser = createChooserIntent(intent, context.getString(R.string.feedback_email_send));
        context.startActivity(chooser);
    }

    protected Intent createChooserIntent(Intent target, String title) {
        return Intent.createChooser(target, title);
    }
}

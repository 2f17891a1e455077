/*
 * Holds the six DialogModel values in final fields and returns them unchanged from the getters.
 * Equality and hashing cover all six fields and match null only with null, so two models with the
 * same texts and the same listener count as equal.
 */
package com.garvotia.dinerapp.android.notifications.dialog;

import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper.DialogModel;

final class DialogModelImpl extends DialogModel {
    private final String title;
    private final String message;
    private final String positiveText;
    private final String negativeText;
    private final String neutralText;
    private final DialogListener listener;

    /**
     * Stores the references as given; no field is checked for null.
     */
    DialogModelImpl(String title, String message, String positiveText, String negativeText, String neutralText, DialogListener listener) {
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.neutralText = neutralText;
        this.listener = listener;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getPositiveText() {
        return positiveText;
    }

    @Override
    public String getNegativeText() {
        return negativeText;
    }

    @Override
    public String getNeutralText() {
        return neutralText;
    }

    @Override
    public DialogListener getListener() {
        return listener;
    }

    /**
     * Prints every field; string concatenation shows a null field as the text null.
     */
    @Override
    public String toString() {
        return "DialogModel{"
                + "title=" + title + ", "
                + "message=" + message + ", "
                + "positiveText=" + positiveText + ", "
                + "negativeText=" + negativeText + ", "
                + "neutralText=" + neutralText + ", "
                + "listener=" + listener
                + "}";
    }

    /**
     * Accepts any DialogModel, not only this class, and compares through its getters. Listener
     * equality is whatever the listener's own equals does, which by default is identity.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DialogModel) {
            DialogModel that = (DialogModel) o;
            return (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
                    && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()))
                    && (this.positiveText == null ? that.getPositiveText() == null : this.positiveText.equals(that.getPositiveText()))
                    && (this.negativeText == null ? that.getNegativeText() == null : this.negativeText.equals(that.getNegativeText()))
                    && (this.neutralText == null ? that.getNeutralText() == null : this.neutralText.equals(that.getNeutralText()))
                    && (this.listener == null ? that.getListener() == null : this.listener.equals(that.getListener()));
        }
        return false;
    }

    /**
     * Starts at 1, and for each field in order multiplies by 1000003 and XORs in the field's hash,
     * or 0 for null; int overflow simply wraps. For example, a title of "a" (hash 97) turns
     * 1000003 into 1000003 ^ 97 = 999970 before the next multiply.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (positiveText == null) ? 0 : this.positiveText.hashCode();
        h *= 1000003;
        h ^= (negativeText == null) ? 0 : this.negativeText.hashCode();
        h *= 1000003;
        h ^= (neutralText == null) ? 0 : this.neutralText.hashCode();
        h *= 1000003;
        h ^= (listener == null) ? 0 : this.listener.hashCode();
        return h;
    }
}

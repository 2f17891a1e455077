/*
 * Backs an email-change form through data binding. The setters turn null into an empty string and
 * notify bound properties. The background getters call the validator on every read, so they
 * reflect the current input. Field error highlighting starts only after onSubmit, while the submit
 * button's enabled look follows validity from the start. Toggling password visibility updates the
 * input type and its description together.
 */
package com.garvotia.dinerapp.android.account.email.presentation.fields;

import android.databinding.BaseObservable;
import android.text.InputType;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.email.validation.ChangeEmailValidator;
import com.garvotia.dinerapp.android.account.email.validation.ValidationFailure;
import com.garvotia.dinerapp.android.account.email.validation.ValidationResult;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class EmailFormViewModel extends BaseObservable {

    /**
     * Called from each background getter with this view model, so it validates the current email
     * and password on every read.
     */
    private final ChangeEmailValidator presenter;

    /**
     * Paired with passwordInputType: both start in the hidden-password state and
     * setPasswordVisible changes them together.
     */
    private int passwordToggleDescriptionId = R.string.desc_email_show_password;

    private int passwordInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;

    private String email = "";

    private String password = "";

    private boolean passwordVisible = false;

    /**
     * Set to true by onSubmit and never reset in this class, so once set, field highlighting stays
     * active.
     */
    private boolean submitted = false;

    EmailFormViewModel(ChangeEmailValidator presenter) {
        this.presenter = presenter;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        // Null becomes "", so the validator and the bound getters never receive null.
        this.email = StringUtils.nullToEmpty(email);
        // generated data-binding property ids
        notifyPropertyChanged(37);
        notifyPropertyChanged(108);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = StringUtils.nullToEmpty(password);
        notifyPropertyChanged(8);
        notifyPropertyChanged(108);
    }

    public int getEmailBackground() {
        return getFieldBackground(FormField.EMAIL);
    }

    public int getPasswordBackground() {
        return getFieldBackground(FormField.PASSWORD);
    }

    /**
     * Before submit this always returns the normal drawable. After submit, only the field named by
     * the failure gets the error drawable, so at most one field is highlighted at a time. For
     * example, after submitting a bad email, EMAIL gets bg_edit_text_error and PASSWORD stays
     * normal.
     */
    private int getFieldBackground(FormField field) {
        if (!submitted) {
            return R.drawable.bg_edit_text;
        }

        ValidationResult formState = presenter.validate(this);
        if (formState.isSuccess()) {
            return R.drawable.bg_edit_text;
        }

        // Assumes every invalid ValidationResult is a ValidationFailure. Any other invalid state would
        // throw ClassCastException here.
        if (((ValidationFailure) formState).invalidField() == field) {
            return R.drawable.bg_edit_text_error;
        }

        return R.drawable.bg_edit_text;
    }

    /**
     * This does not check submitted, so the button looks disabled whenever the current input fails
     * validation, even before the first submit.
     */
    public int getSubmitBackground() {
        ValidationResult formState = presenter.validate(this);
        return formState.isSuccess()
                ? R.drawable.bg_rounded_button_selector_inverted
                : R.drawable.bg_rounded_button_selector_inverted_disabled;
    }

    public int getPasswordDescriptionId() {
        return passwordToggleDescriptionId;
    }

    public int getPasswordInputType() {
        return passwordInputType;
    }

    public boolean isPasswordVisible() {
        return passwordVisible;
    }

    /**
     * Showing the password switches to the visible-password variation and sets the description to
     * the hide action. Hiding restores both fields. Both fields are updated before the two
     * notifications, so bindings read a consistent pair.
     */
    public void setPasswordVisible(boolean passwordVisible) {
        this.passwordVisible = passwordVisible;
        if (passwordVisible) {
            passwordInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
            passwordToggleDescriptionId = R.string.desc_email_hide_password;
        } else {
            passwordInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            passwordToggleDescriptionId = R.string.desc_email_show_password;
        }
        notifyPropertyChanged(74);
        notifyPropertyChanged(105);
    }

    /**
     * The flag is set before notifying, so the rebinding getters see submitted as true and apply
     * error highlighting.
     */
    public void onSubmit() {
        submitted = true;
        notifyPropertyChanged(11);
        notifyPropertyChanged(17);
        notifyPropertyChanged(108);
    }
}

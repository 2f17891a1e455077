/*
 * Bindable state for the your-info form. Every setter stores its value and calls notifyChange, so
 * the layout re-reads all bound properties. The getters derive the error highlights, the save
 * button look and the required text from that state. errorField alone decides which edit text gets
 * the error background and how the save button looks.
 */
package com.garvotia.dinerapp.android.account.yourinfo.presentation.model;

import android.content.Context;
import android.databinding.BaseObservable;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoField;

/**
 * The your-info form: first name, last name and phone as typed, whether the fields can be edited
 * and are required, and which field (if any) failed the last check. Backgrounds are drawable
 * resource ids.
 */
public class YourInfoViewModel2 extends BaseObservable {

    /**
     * Text fields start empty and their setters turn null into "", so these getters never return
     * null. The presenter relies on this when it calls equals on them.
     */
    private String firstName = "";
    private String lastName = "";
    private String phone = "";
    private boolean required;
    private boolean editable = true;
    private YourInfoField errorField;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName == null ? "" : firstName;
        notifyChange();
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName == null ? "" : lastName;
        notifyChange();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone == null ? "" : phone;
        notifyChange();
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
        notifyChange();
    }

    /**
     * Uses the same string resource the presenter shows on a failed save, and is empty when the
     * form is not required.
     */
    public String getRequiredText(Context context) {
        return required ? context.getString(R.string.error_required_field_notification) : "";
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyChange();
    }

    /**
     * Decides from its editable parameter, not the stored flag. With false, PHONE gives true and
     * both name fields give false.
     */
    public boolean isFieldEnabled(YourInfoField field, boolean editable) {
        // The phone stays editable even when the name is locked.
        return editable || field == YourInfoField.PHONE;
    }

    /**
     * null means no field failed: every background returns to normal and the save button to its
     * regular look.
     */
    public void setErrorField(YourInfoField errorField) {
        this.errorField = errorField;
        notifyChange();
    }

    public int getFirstNameBackground() {
        return background(YourInfoField.FIRST_NAME);
    }

    public int getLastNameBackground() {
        return background(YourInfoField.LAST_NAME);
    }

    public int getPhoneBackground() {
        return background(YourInfoField.PHONE);
    }

    /**
     * Any error field gives the disabled-style drawable. Only a drawable id is returned here, so
     * clickability is not affected.
     */
    public int getSaveButtonBackground() {
        return errorField == null
                ? R.drawable.bg_rounded_button_selector_inverted
                : R.drawable.bg_rounded_button_selector_inverted_disabled;
    }

    public int getPhoneDescriptionResource() {
        return R.string.address_info_phone;
    }

    /**
     * Only the field equal to errorField gets the error drawable; with errorField null, none does.
     */
    private int background(YourInfoField field) {
        return field == errorField ? R.drawable.bg_edit_text_error : R.drawable.bg_edit_text;
    }
}

/*
 * Presentation row for one diner with allocated credit. Display strings, visibility flags, a hint,
 * a note and the source AllocatedDinerCredit are fixed at creation, and four mutable fields hold
 * the expense code entry and how its validation is shown. Rows are made through create, which
 * forwards its eleven arguments by position to the private constructor. equals and hashCode read
 * the mutable fields, so a row's equality and hash change whenever a setter is called. getViewType
 * reports the row kind through SplitListingItem.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;

import java.util.Objects;

public class SplitAllocatedDinerPresentationModel implements SplitListingItem {

    /**
     * Fixed at creation and not null-checked, so any of them may be null. equals, hashCode and
     * toString all tolerate null.
     */
    private final String name;
    private final String availableAmount;
    private final String allocatedAmount;
    private final boolean expenseCodeInputVisible;
    private final String expenseCodeInputHint;
    private final boolean deleteButtonVisible;
    private final String note;
    private final AllocatedDinerCredit dataModel;

    /**
     * Mutable state. expenseCode is not a constructor argument and stays null until setExpenseCode
     * is called; the other three start from the values passed to create.
     */
    private String expenseCode;
    private int expenseCodeInputBackground;
    private boolean validationMessageVisible;
    private int validationMessageStringId;

    /**
     * Arguments are positional and several share a type: five Strings, three booleans and two
     * ints. Swapping two of the same type still compiles, so keep create's order in step with this
     * one.
     */
    private SplitAllocatedDinerPresentationModel(String name, String availableAmount, String allocatedAmount,
                                                 boolean expenseCodeInputVisible, String expenseCodeInputHint,
                                                 int expenseCodeInputBackground, boolean validationMessageVisible,
                                                 int validationMessageStringId, boolean deleteButtonVisible, String note,
                                                 AllocatedDinerCredit dataModel) {
        this.name = name;
        this.availableAmount = availableAmount;
        this.allocatedAmount = allocatedAmount;
        this.expenseCodeInputVisible = expenseCodeInputVisible;
        this.expenseCodeInputHint = expenseCodeInputHint;
        this.expenseCodeInputBackground = expenseCodeInputBackground;
        this.validationMessageVisible = validationMessageVisible;
        this.validationMessageStringId = validationMessageStringId;
        this.deleteButtonVisible = deleteButtonVisible;
        this.note = note;
        this.dataModel = dataModel;
    }

    public String getName() {
        return name;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public String getAllocatedAmount() {
        return allocatedAmount;
    }

    public boolean isExpenseCodeInputVisible() {
        return expenseCodeInputVisible;
    }

    public String getExpenseCodeInputHint() {
        return expenseCodeInputHint;
    }

    public boolean isDeleteButtonVisible() {
        return deleteButtonVisible;
    }

    public String getNote() {
        return note;
    }

    public AllocatedDinerCredit getDataModel() {
        return dataModel;
    }

    public String getExpenseCode() {
        return expenseCode;
    }

    /**
     * The new code is stored as given, null included, with no check, and the row's equality and
     * hash change with it.
     */
    public void setExpenseCode(String expenseCode) {
        this.expenseCode = expenseCode;
    }

    public int getExpenseCodeInputBackground() {
        return expenseCodeInputBackground;
    }

    public void setExpenseCodeInputBackground(int expenseCodeInputBackground) {
        this.expenseCodeInputBackground = expenseCodeInputBackground;
    }

    public boolean isValidationMessageVisible() {
        return validationMessageVisible;
    }

    public void setValidationMessageVisible(boolean validationMessageVisible) {
        this.validationMessageVisible = validationMessageVisible;
    }

    public int getValidationMessageStringId() {
        return validationMessageStringId;
    }

    public void setValidationMessageStringId(int validationMessageStringId) {
        this.validationMessageStringId = validationMessageStringId;
    }

    /**
     * The only public way to build a row. It passes every argument straight to the constructor in
     * the same order, with no validation.
     */
    public static SplitAllocatedDinerPresentationModel create(String name, String availableAmount, String allocatedAmount,
                                                              boolean expenseCodeInputVisible, String expenseCodeInputHint,
                                                              int expenseCodeInputBackground, boolean validationMessageVisible,
                                                              int validationMessageStringId, boolean deleteButtonVisible, String note,
                                                              AllocatedDinerCredit dataModel) {
        return new SplitAllocatedDinerPresentationModel(name, availableAmount, allocatedAmount, expenseCodeInputVisible, expenseCodeInputHint,
                expenseCodeInputBackground, validationMessageVisible, validationMessageStringId, deleteButtonVisible, note, dataModel);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        SplitAllocatedDinerPresentationModel that = (SplitAllocatedDinerPresentationModel) o;
        // Primitives are compared first with ==, then reference fields with Objects.equals, which
        // treats two nulls as equal.
        return expenseCodeInputVisible == that.expenseCodeInputVisible &&
                deleteButtonVisible == that.deleteButtonVisible &&
                expenseCodeInputBackground == that.expenseCodeInputBackground &&
                validationMessageVisible == that.validationMessageVisible &&
                validationMessageStringId == that.validationMessageStringId &&
                Objects.equals(name, that.name) &&
                Objects.equals(availableAmount, that.availableAmount) &&
                Objects.equals(allocatedAmount, that.allocatedAmount) &&
                Objects.equals(expenseCodeInputHint, that.expenseCodeInputHint) &&
                Objects.equals(dataModel, that.dataModel) &&
                Objects.equals(expenseCode, that.expenseCode);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the primitives into an array and combines their hashes, so a null
        // field contributes zero instead of throwing.
        return Objects.hash(
                name, availableAmount, allocatedAmount,
                expenseCodeInputVisible, expenseCodeInputHint,
                expenseCodeInputBackground, validationMessageVisible, validationMessageStringId,
                deleteButtonVisible, dataModel, expenseCode);
    }

    @Override
    public String toString() {
        // String fields are printed inside single quotes, and a null one appears as 'null'.
        return "SplitAllocatedDinerPresentationModel{" +
                "name='" + name + '\'' +
                ", availableAmount='" + availableAmount + '\'' +
                ", allocatedAmount='" + allocatedAmount + '\'' +
                ", expenseCodeInputVisible=" + expenseCodeInputVisible +
                ", expenseCodeInputHint='" + expenseCodeInputHint + '\'' +
                ", deleteButtonVisible=" + deleteButtonVisible +
                ", dataModel=" + dataModel +
                ", expenseCode='" + expenseCode + '\'' +
                ", expenseCodeInputBackground=" + expenseCodeInputBackground +
                ", validationMessageVisible=" + validationMessageVisible +
                ", validationMessageStringId=" + validationMessageStringId +
                '}';
    }

    // View type identifier for allocated diner rows
    @Override
    public int getViewType() {
        // Every row returns the same constant, whatever its state.
        return 5007;
    }
}

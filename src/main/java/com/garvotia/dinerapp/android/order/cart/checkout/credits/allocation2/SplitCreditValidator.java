/*
 * Validates the expense codes entered in split-credit rows and reports whether any row has an
 * error. execute streams the rows through validateRow, which mutates each presentation model in
 * place to set or clear its warning background and message. It then collects the rows and
 * summarizes them with toValidationResult. Each row is checked by its billable number state for,
 * in order, a missing required code, a code failing the credit's regex, and a code the repository
 * rejects. The last check blocks the subscribing thread on a repository call.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.eat24.app.R;
import com.google.auto.value.AutoValue;
import com.garvotia.corporate.allocation.ValidationMode;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitAllocatedDinerPresentationModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.List;

public class SplitCreditValidator
    implements
    ParamSingleUseCase<List<SplitAllocatedDinerPresentationModel>, SplitCreditValidator.ValidationResult> {

  private final ExpenseCodeRules expenseCodeRules;
  private final AllocationsRepository allocationsRepository;

  SplitCreditValidator(ExpenseCodeRules expenseCodeRules, AllocationsRepository allocationsRepository) {
    this.expenseCodeRules = expenseCodeRules;
    this.allocationsRepository = allocationsRepository;
  }

  @Override
  public io.reactivex.Single<ValidationResult> execute(List<SplitAllocatedDinerPresentationModel> allocations) {
    // Rows keep their order, and the same model objects are returned after mutation; an empty list
    // yields an empty result with no errors.
    return io.reactivex.Observable.fromIterable(allocations)
        .map(this::validateRow)
        .toList()
        .map(this::toValidationResult);
  }

  private ValidationResult toValidationResult(List<SplitAllocatedDinerPresentationModel> allocations) {

    // Stops at the first row whose message is visible; the flag depends only on the visibility
    // that validateRow set.
    boolean hasValidationErrors = false;
    for (SplitAllocatedDinerPresentationModel allocation : allocations) {
      if (allocation.isValidationMessageVisible()) {
        hasValidationErrors = true;
        break;
      }
    }

    return ValidationResult.create(allocations, hasValidationErrors);
  }

  private SplitAllocatedDinerPresentationModel validateRow(SplitAllocatedDinerPresentationModel presentationModel) {
    // Only the first failing check sets the message. The passing branch hides the message but
    // leaves the previously set message id in place.
    if (isRequiredMissing(presentationModel)) {
      presentationModel.setValidationMessageStringId(R.string.split_expense_code_warning_required);
      presentationModel.setExpenseCodeInputBackground(R.drawable.bg_split_text_warning);
      presentationModel.setValidationMessageVisible(true);
    } else if (isFormatInvalid(presentationModel)) {
      presentationModel.setValidationMessageStringId(R.string.split_expense_code_warning_invalid);
      presentationModel.setExpenseCodeInputBackground(R.drawable.bg_split_text_warning);
      presentationModel.setValidationMessageVisible(true);
    } else if (isExactMatchInvalid(presentationModel)) {
      presentationModel.setValidationMessageStringId(R.string.split_expense_code_warning_invalid);
      presentationModel.setExpenseCodeInputBackground(R.drawable.bg_split_text_warning);
      presentationModel.setValidationMessageVisible(true);
    } else {
      presentationModel.setExpenseCodeInputBackground(R.drawable.bg_split_text);
      presentationModel.setValidationMessageVisible(false);
    }

    return presentationModel;
  }

  private boolean isRequiredMissing(SplitAllocatedDinerPresentationModel presentationModel) {
    ValidationMode expenseCodeValidationMode = presentationModel.getDataModel().getBillableNumberState();
    // A blank code fails only in required modes; optional modes never fail here.
    if (expenseCodeRules.isRequired(expenseCodeValidationMode)) {
      return StringUtils.isBlank(presentationModel.getExpenseCode());
    }
    return false;
  }

  private boolean isFormatInvalid(SplitAllocatedDinerPresentationModel presentationModel) {
    ValidationMode expenseCodeValidationMode = presentationModel.getDataModel().getBillableNumberState();
    if (expenseCodeRules.hasFormatValidation(expenseCodeValidationMode)) {
      AllocatedDinerCredit allocatedDinerCredit = presentationModel.getDataModel();
      String expenseCode = presentationModel.getExpenseCode();

      // A blank regex or a blank code passes. String.matches must match the whole code, so the
      // regex [0-9]{4} rejects 12345 even though it contains four digits.
      return StringUtils.isNotBlank(allocatedDinerCredit.getExpenseCodeRegex()) &&
          StringUtils.isNotBlank(expenseCode) &&
          !expenseCode.matches(allocatedDinerCredit.getExpenseCodeRegex());
    }

    return false;
  }

  private boolean isExactMatchInvalid(SplitAllocatedDinerPresentationModel presentationModel) {
    ValidationMode expenseCodeValidationMode = presentationModel.getDataModel().getBillableNumberState();
    if (expenseCodeRules.hasExactMatch(expenseCodeValidationMode)) {
      AllocatedDinerCredit allocatedDinerCredit = presentationModel.getDataModel();
      String expenseCode = presentationModel.getExpenseCode();

      // A blank code skips the repository call entirely.
      return StringUtils.isNotBlank(expenseCode) && !canRemoveCoworker(allocatedDinerCredit, expenseCode);
    }

    return false;
  }

  /**
   * Calls removeCoworker with the allocation and the entered code and waits for it to finish; any
   * exception, including errors rethrown by blockingAwait, counts as a mismatch. The call runs
   * again each time the row is validated.
   */
  private boolean canRemoveCoworker(AllocatedDinerCredit allocation, String expenseCode) {
    try {
      allocationsRepository.removeCoworker(allocation, expenseCode).blockingAwait();
    } catch (Exception exception) {
      return false;
    }

    return true;
  }


  /**
   * Immutable result pairing the mutated rows with the error flag; create builds it as an
   * UpdatedAllocationsResult.
   */
  @AutoValue
  public static abstract class ValidationResult {

    public static ValidationResult create(List<SplitAllocatedDinerPresentationModel> updatedAllocations,
                                          boolean hasValidationErrors) {
      return new UpdatedAllocationsResult(updatedAllocations, hasValidationErrors);
    }

    public abstract List<SplitAllocatedDinerPresentationModel> getUpdatedAllocations();

    public abstract boolean hasValidationErrors();
  }
}

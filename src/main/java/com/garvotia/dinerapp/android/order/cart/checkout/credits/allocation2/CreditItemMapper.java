/*
 * Turns AllocatedDinerCredit data models into SplitAllocatedDinerPresentationModel rows for the
 * split-credit screen. Cent amounts are converted with DateParser and formatted with
 * PriceFormatter. ExpenseCodeRules decides, from each credit's billable number state, whether the
 * expense code field is shown and which hint suffix its label gets. Each resulting model keeps the
 * original data model, so later steps such as SplitCreditValidator can read that credit's state
 * and regex from it.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.eat24.app.R;
import com.garvotia.corporate.allocation.ValidationMode;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitAllocatedDinerPresentationModel;
import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.PriceFormatter;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CreditItemMapper {
    private final PriceFormatter priceFormatter;
    private final ResourceProvider resourceProvider;
    private final DateParser dateParser;
    private final ExpenseCodeRules expenseCodeRules;

    CreditItemMapper(PriceFormatter priceFormatter, ResourceProvider resourceProvider, DateParser dateParser,
                     ExpenseCodeRules expenseCodeRules) {
        this.priceFormatter = priceFormatter;
        this.resourceProvider = resourceProvider;
        this.dateParser = dateParser;
        this.expenseCodeRules = expenseCodeRules;
    }

    /**
     * Keeps input order with one model per allocation; an empty list gives an empty list.
     */
    public List<SplitAllocatedDinerPresentationModel> toPresentationModels(List<AllocatedDinerCredit> allocations) {
        List<SplitAllocatedDinerPresentationModel> presentationModels = new ArrayList<>(allocations.size());
        for (AllocatedDinerCredit dataModel : allocations) {
            presentationModels.add(toPresentationModel(dataModel));
        }
        return presentationModels;
    }

    public SplitAllocatedDinerPresentationModel toPresentationModel(AllocatedDinerCredit dataModel) {
        String availableAmount = formatAvailable(dataModel);
        String allocatedAmount = formatAllocated(dataModel);
        ValidationMode billableNumberState = dataModel.getBillableNumberState();
        // The field is hidden only for DISABLED; every other state, including one in none of the
        // rule sets, leaves it visible.
        boolean expenseCodeVisible = !expenseCodeRules.isDisabled(billableNumberState);
        String alias = dataModel.getExpenseCodeAlias();
        String expenseCodeHint;

        // Optional states append the optional suffix and required states append the required
        // suffix; any other state shows the alias alone. For example, ENABLED_EXACT_MATCH_REQUIRED
        // yields the alias followed by the required text.
        if (expenseCodeRules.isEnabled(billableNumberState)) {
            expenseCodeHint = alias + resourceProvider.getString(R.string.split_expense_code_optional);
        } else if (expenseCodeRules.isRequired(billableNumberState)) {
            expenseCodeHint = alias + resourceProvider.getString(R.string.split_expense_code_required);
        } else {
            expenseCodeHint = alias;
        }

        // The model starts with the plain bg_split_text background and the required-warning string
        // id, which SplitCreditValidator may later replace when it finds an error.
        SplitAllocatedDinerPresentationModel presentationModel =
                SplitAllocatedDinerPresentationModel.create(dataModel.getDinerName(), availableAmount, allocatedAmount,
                                                            expenseCodeVisible, expenseCodeHint,
                                                            R.drawable.bg_split_text, false,
                                                            R.string.split_expense_code_warning_required,
                                                            !dataModel.isCurrentUser(), dataModel.getExpenseCodeAlias(),
                                                            dataModel);

        String expenseCode = dataModel.getExpenseCode();

        // A blank stored code is not copied, so the model keeps its own default expense code.
        if (!StringUtils.isBlank(expenseCode)) {
            presentationModel.setExpenseCode(expenseCode);
        }

        return presentationModel;
    }

    /**
     * The available amount is converted from cents, formatted as currency and then wrapped in the
     * split_available string. The allocated amount, by contrast, is returned as the bare currency
     * text.
     */
    private String formatAvailable(AllocatedDinerCredit dataModel) {
        int availableAmount = dataModel.getAmountAvailable();
        float mappedAvailable = dateParser.centsToDollars(availableAmount);
        String priceString = priceFormatter.formatCurrency(mappedAvailable);
        return resourceProvider.getFormattedString(R.string.split_available, priceString);
    }

    private String formatAllocated(AllocatedDinerCredit dataModel) {
        int allocatedAmount = dataModel.getAmountAllocated();
        float mappedAllocated = dateParser.centsToDollars(allocatedAmount);
        return priceFormatter.formatCurrency(mappedAllocated);
    }

}

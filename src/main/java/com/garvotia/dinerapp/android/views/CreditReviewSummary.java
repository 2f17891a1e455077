/*
 * A checkout card showing the credit applied to an order. setSummary stores the event, amount and
 * available credit, and binds them only once the parent presenter's isViewReady is set. Otherwise
 * bindView renders them later. With no event it shows either a plain header (no credit available)
 * or the total available; with an event it shows the event's name, owner, title, budget cap and
 * value. The fields survive recreation through CreditReviewSummaryState.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ReviewCreditSummaryBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.model.checkout.CreditReviewSummaryState;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;

public class CreditReviewSummary extends PastOrderPresenter {
    private ReviewCreditSummaryBinding binding;
    private int amount;
    /**
     * Every setSummary call sets this true; only a restored state can bring back false.
     */
    private boolean hasCredits;
    private int totalCreditAvailable;

    public CreditReviewSummary(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initBinding(context);
    }

    public int getAmount() {
        return amount;
    }

    public boolean hasCredits() {
        return hasCredits;
    }

    public void setSummary(IEventInstance eventInstance, int amount, int amountAvailable) {
        // eventInstance and isViewReady are fields of PastOrderPresenter.
        this.eventInstance = eventInstance;
        this.amount = amount;
        this.hasCredits = true;
        this.totalCreditAvailable = amountAvailable;
        if (isViewReady) {
            bindView();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The constructor takes the fields in this order. On restore they come back through
        // getPosition, getExpanded and getOffset as amount, hasCredits and totalCreditAvailable.
        return new CreditReviewSummaryState(
                superState,
                eventInstance,
                amount,
                hasCredits,
                totalCreditAvailable);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (CreditReviewSummaryState.class.isInstance(state)) {
            CreditReviewSummaryState creditReviewState = (CreditReviewSummaryState) state;
            this.eventInstance = creditReviewState.getEventInstance();
            this.amount = creditReviewState.getPosition();
            this.hasCredits = creditReviewState.getExpanded();
            this.totalCreditAvailable = creditReviewState.getOffset();
            // Routed through setSummary so the view rebinds when ready. setSummary sets hasCredits
            // to true, so the saved flag is put back after it.
            setSummary(eventInstance, amount, totalCreditAvailable);
            this.hasCredits = creditReviewState.getExpanded();
        }

        // If the superclass rejects this state with IllegalArgumentException, the superclass is
        // restored with null instead.
        try {
            super.onRestoreInstanceState(state);
        } catch (IllegalArgumentException e) {
            super.onRestoreInstanceState(null);
        }
    }

    @Override
    protected void bindView() {
        // A null event shows the credit-available state; otherwise the full event summary is
        // bound.
        if (this.eventInstance == null) {
            updateCreditVisibility();
        } else {
            bindSummary(this.eventInstance, this.amount);
        }
    }

    private void initBinding(Context context) {
        if (isInEditMode()) return;

        this.binding = ReviewCreditSummaryBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private void updateCreditVisibility() {
        // Zero available credit shows only the header text. Any other amount shows the action row
        // with the formatted total.
        if (totalCreditAvailable == 0) {
            binding.headerText.setVisibility(VISIBLE);
            binding.bodyContainer.setVisibility(GONE);
            binding.actionContainer.setVisibility(GONE);
        } else {
            binding.headerText.setVisibility(GONE);
            binding.bodyContainer.setVisibility(GONE);
            binding.actionContainer.setVisibility(VISIBLE);
            binding.valueText.setText(getContext().getString(R.string.review_order_total_credit_available,
                    CurrencyUtils.formatAmount(totalCreditAvailable)));
        }
    }

    private void bindSummary(IEventInstance eventInstance, int amount) {
        Context context = getContext();
        String creditTitle = getCreditTitle(context, eventInstance);
        String creditValue = getCreditValue(context, eventInstance);
        String budgetCap = getBudgetCap(context, amount);

        binding.footerText.setText(eventInstance.getEventName());
        binding.bodyText.setText(eventInstance.getOwnerName());
        binding.bodyTitle.setText(creditTitle);
        // The title is hidden when getCreditTitle returns null, and the budget subtitle shows only
        // when the event asks for budgets.
        binding.bodyTitle.setVisibility(creditTitle == null ? GONE : VISIBLE);
        binding.headerSubtitle.setText(budgetCap);
        binding.headerSubtitle.setVisibility(eventInstance.shouldDisplayBudgets() ? VISIBLE : GONE);
        binding.amountText.setText(creditValue);

        binding.headerText.setVisibility(GONE);
        binding.actionContainer.setVisibility(GONE);
        binding.bodyContainer.setVisibility(VISIBLE);
    }
}

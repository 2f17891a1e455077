package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.eventcredit.EventCreditPresenter;

/**
 * Base of the credit summary rows on the order review (CreditReviewSummary). It holds the chosen
 * event instance and calls bindView once the view is inflated, or at once if it already is.
 */
public abstract class PastOrderPresenter extends LinearLayout {

    protected IEventInstance eventInstance;
    protected boolean isViewReady;

    public PastOrderPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        isViewReady = true;
        bindView();
    }

    protected abstract void bindView();

    /**
     * The instance's time span (hours or dates, by its type); null when it has no type.
     */
    protected String getCreditTitle(Context context, IEventInstance instance) {
        if (instance.getInstanceType() == null) {
            return null;
        }
        return EventCreditPresenter.formatHoursSpan(context, instance.getInstanceType(),
                instance.getInstanceStartLocal(), instance.getInstanceEndLocal());
    }

    /**
     * The credit still available on the instance, as money.
     */
    protected String getCreditValue(Context context, IEventInstance instance) {
        return CurrencyUtils.formatAmount(instance.getAmountAvailableCents());
    }

    /**
     * The part of the order the credit covers, as money.
     */
    protected String getBudgetCap(Context context, int amountCents) {
        return context.getString(R.string.checkout_label_company_credit_with_colon) + " "
                + CurrencyUtils.formatAmount(amountCents);
    }
}

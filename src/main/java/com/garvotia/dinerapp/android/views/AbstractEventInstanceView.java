/*
 * Base row view for one event instance. Subclasses put the instance in the shared field and
 * implement updateContent, which runs each time the view is attached to a window, so content is
 * filled when the row goes on screen rather than when the instance is set. The protected helpers
 * build hour and date labels from the instance's type, start and end through EventCreditPresenter,
 * and format cents as a price.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.eventcredit.EventCreditPresenter;

import java.util.Locale;

abstract public class AbstractEventInstanceView extends RelativeLayout {
    protected IEventInstance instance;
    protected boolean attached;

    public AbstractEventInstanceView(Context context) {
        super(context);
    }

    public AbstractEventInstanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IEventInstance getCredit() {
        return instance;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set before updateContent runs, so the subclass sees the view as attached while it fills
        // content.
        attached = true;
        updateContent();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    protected abstract void updateContent();

    protected String formatInstanceLabel(Context context, IEventInstance instance) {
        return EventCreditPresenter.formatHoursSpan(context, instance.getInstanceType(), instance.getInstanceStartLocal(), instance.getInstanceEndLocal());
    }

    protected String formatInstanceTime(Context context, IEventInstance instance) {
        return EventCreditPresenter.formatDateSpan(context, instance.getInstanceStartLocal(), instance.getInstanceEndLocal());
    }

    protected String formatPrice(Context context, int priceCents) {
        // Locale.US keeps the number formatting independent of the device locale; the price_format
        // resource supplies the pattern around the converted amount.
        return String.format(Locale.US, context.getString(R.string.price_format), CurrencyUtils.centsToDollars(priceCents));
    }
}

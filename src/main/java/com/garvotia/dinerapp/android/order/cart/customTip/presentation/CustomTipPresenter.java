/*
 * Holds a custom tip amount and turns typed text into tip updates for the tip screen. Views
 * subscribe through observeTipText and observeTipSlider, and the presenter pushes Notifiable
 * callbacks into two PublishSubjects; each callback is an action for the view to run. Typed text
 * goes through onTipTextChanged, which parses it as cents with AmountParser, stores tipAmount in
 * currency units and emits the formatted text. PublishSubject does not replay, so a view only
 * receives callbacks sent after it subscribes.
 */
package com.garvotia.dinerapp.android.order.cart.customTip.presentation;

import com.garvotia.dinerapp.android.utils.PriceFormatter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

public class CustomTipPresenter {

    private AmountParser calculator;

    private PriceFormatter formatter;

    /**
     * Tip in currency units, such as 12.34; it is set directly or derived from typed cents.
     */
    private float tipAmount;

    /**
     * Last formatted text emitted; if the same text comes back in, it is ignored.
     */
    private String tipText;

    private final io.reactivex.subjects.Subject<Notifiable<TipTextView>> tipTextUpdates;

    private final io.reactivex.subjects.Subject<Notifiable<CustomTipView>> sliderUpdates;

    CustomTipPresenter(AmountParser calculator, PriceFormatter priceFormatter) {
        tipTextUpdates = io.reactivex.subjects.PublishSubject.create();
        sliderUpdates = io.reactivex.subjects.PublishSubject.create();
        this.calculator = calculator;
        formatter = priceFormatter;
    }

    public void setTipAmount(float tip) {
        tipAmount = tip;
    }

    public float getTipAmount() {
        return tipAmount;
    }

    private void displayTipAmount(TipTextView tv) {
        tv.setFormattedTip(formatter.formatCurrency(tipAmount));
    }

    public void refreshTipAmount() {
        Notifiable<TipTextView> tipTextViewNotifiable = this::displayTipAmount;
        tipTextUpdates.onNext(tipTextViewNotifiable);
    }

    public void onTipTextChanged(String s) {
        if (!s.equals(tipText)) {
            // strip currency symbol and decimal point, leaving the amount in cents
            String amountText = s.replaceAll("[$.]", "");
            if (amountText.length() == 0) {
                amountText = "0";
            }

            // Inputs longer than 7 digits are dropped and the previous tipAmount is kept; 7 digits
            // allows at most 9999999 cents, far below Integer.MAX_VALUE.
            if (amountText.length() <= 7) {
                int amount = calculator.parseAmount(amountText);
                // Example: "$12.34" becomes "1234", so tipAmount is 1234 / 100 = 12.34.
                tipAmount = (float) amount / 100.0f;
            }

            tipText = formatter.formatCurrency(tipAmount);
            // The lambda captures this copy, which freezes the text at emit time; reading the
            // field later could pick up a newer value.
            String finalTipText = tipText;

            Notifiable<TipTextView> tipTextViewNotifiable = x -> displayTipText(finalTipText, x);
            tipTextUpdates.onNext(tipTextViewNotifiable);
        }
    }

    private static void displayTipText(String tipText, TipTextView tv) {
        tv.setTipInputText(tipText);
    }

    public void requestSliderUpdate() {
        Notifiable<CustomTipView> customTipViewNotifiable = this::updateSlider;
        sliderUpdates.onNext(customTipViewNotifiable);
    }

    private void updateSlider(CustomTipView ctv) {
        // Rounds to two decimals: 12.345 * 100 = 1234.5, which rounds to 1235 and divides back to
        // 12.35.
        float val = Math.round(tipAmount * 100f);
        val /= 100f;
        ctv.setSliderProgress(val);
    }

    public void resetTipSlider() {
        sliderUpdates.onNext(CustomTipView::clearSlider);
    }

    public Observable<Notifiable<CustomTipView>> observeTipSlider() {
        return sliderUpdates;
    }

    public Observable<Notifiable<TipTextView>> observeTipText() {
        return tipTextUpdates;
    }

    public interface TipTextView {
        void setFormattedTip(CharSequence tip);
        void setTipInputText(CharSequence text);
    }

    public interface CustomTipView {
        void setSliderProgress(float tipPercentage);
        void clearSlider();
    }
}

/*
 * Rewrites the text of a price field as a formatted dollar amount on each edit and reports it
 * through an RxJava PublishSubject. It removes "$", "." and spaces and reads the remaining digits
 * as a whole number of cents. It stores cents and dollars in fields, then emits two Notifiable
 * commands: first the formatted text, then the cents. Listeners subscribe through getTextEvents.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;
import android.text.Editable;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

import java.util.Locale;

public class PriceTextWatcher extends SimpleTextWatcher {

    private Context context;
    /**
     * The last text this watcher produced; comparing against it stops the formatted text, when
     * written back into the field, from being handled again.
     */
    private String formattedText = "";
    private int cents;
    private double dollarAmount;
    private final io.reactivex.subjects.Subject<Notifiable<Listener>> textEvents = io.reactivex.subjects.PublishSubject.create();

    PriceTextWatcher(Context context) {
        this.context = context;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text;
        // Null or empty input is treated as "0", so clearing the field emits a zero amount.
        if (s != null && !s.toString().isEmpty()) {
            text = s.toString();
        } else {
            text = "0";
        }

        if (!formattedText.equals(text)) {
            // For "$12.34", stripping gives "1234", which is 1234 cents, or 12.34 dollars.
            String newPrice = text.replaceAll("[$. ]", "");
            if (newPrice.length() == 0) {
                newPrice = "0";
            }

            // At most eight digits of cents, up to $999,999.99
            if (newPrice.length() <= 8) {
                cents = parseCents(newPrice);
                dollarAmount = cents / 100.0;
            }

            formattedText = formatPrice(dollarAmount);
            final String newText = formattedText;
            textEvents.onNext((Notifiable<Listener>) listener -> notifyTextChanged(newText, listener));
            // The amount command reads the cents field when it runs, not when it is emitted.
            textEvents.onNext((Notifiable<Listener>) this::notifyAmountChanged);
        }
    }

    private static void notifyTextChanged(String formattedText, Listener listener) {
        listener.onTextChanged(formattedText);
    }

    private void notifyAmountChanged(Listener listener) {
        listener.onAmountChanged(cents);
    }

    public Observable<Notifiable<Listener>> getTextEvents() {
        return textEvents;
    }

    private String formatPrice(double price) {
        // Locale.US fixes the decimal mark as a period whatever the device locale, which matches
        // the "." stripped on input.
        return String.format(Locale.US, context.getString(R.string.price_format_space), price);
    }

    private int parseCents(String newPrice) {
        int result = 0;
        try {
            // Any character other than a digit left after stripping makes the parse fail, so the
            // amount becomes zero.
            result = Integer.parseInt(newPrice);
        } catch (NumberFormatException ex) {
            // not a number: zero cents
        }
        return result;
    }

    public interface Listener {

        void onTextChanged(String formattedText);

        void onAmountChanged(int cents);
    }

}

/*
 * Holds an immutable snapshot of every property that AddressInputCurrentLocationView applies: nine
 * visibilities, two texts, one text color and one checked flag. It is built with an AutoValue
 * builder. defaults() presets everything except the two texts and the third visibility, which the
 * caller must set before build(), or AutoValue throws for the missing properties. toBuilder lets a
 * caller copy an existing state and change only a few fields.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.view;

import android.view.View;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AddressInputViewState {

    /**
     * Visibility fields are passed straight to setVisibility, so they hold View.VISIBLE,
     * View.INVISIBLE or View.GONE.
     */
    public abstract int firstVisibility(); // disallowed permission icon
    public abstract int secondVisibility(); // current location icon

    /**
     * No string property is marked nullable, so the AutoValue builder rejects null texts.
     */
    public abstract String firstText(); // current location header
    public abstract int firstTextColor(); // current location header
    public abstract String secondText(); // current location address

    public abstract int thirdVisibility(); // current location address
    public abstract int fourthVisibility(); // current location radio button
    public abstract boolean checked(); // current location radio button
    public abstract int fifthVisibility(); // current location finding location text
    public abstract int sixthVisibility(); // current location finding location icon
    public abstract int seventhVisibility(); // current location retry view
    public abstract int eighthVisibility(); // location permission view
    public abstract int ninthVisibility(); // current location view settings

    /**
     * Of the visibilities preset here, only the current location icon starts visible; the rest
     * start hidden, and the radio button starts unchecked.
     */
    public static AddressInputViewStateBuilder defaults() {
        return new AutoValue_AddressInputViewState.Builder()
                .setSecondVisibility(View.VISIBLE)
                .setSixthVisibility(View.GONE)
                .setFirstVisibility(View.GONE)
                .setFourthVisibility(View.GONE)
                .setChecked(false)
                .setFirstTextColor(View.GONE)
                .setFifthVisibility(View.GONE)
                .setSeventhVisibility(View.GONE)
                .setEighthVisibility(View.GONE)
                .setNinthVisibility(View.GONE);
    }

    @AutoValue.Builder
    public static abstract class AddressInputViewStateBuilder {
        public abstract AddressInputViewStateBuilder setFirstVisibility(int newVisibility);

        public abstract AddressInputViewStateBuilder setFirstText(String newText);

        public abstract AddressInputViewStateBuilder setChecked(boolean newValue);

        public abstract AddressInputViewState build();

        public abstract AddressInputViewStateBuilder setSecondVisibility(int newVisibility);

        public abstract AddressInputViewStateBuilder setSecondText(String newText);

        public abstract AddressInputViewStateBuilder setThirdVisibility(int newVisibility);

        public abstract AddressInputViewStateBuilder setFirstTextColor(int i);

        public abstract AddressInputViewStateBuilder setFourthVisibility(int newVisibility);

        public abstract AddressInputViewStateBuilder setFifthVisibility(int newVisibility);

        public abstract AddressInputViewStateBuilder setSixthVisibility(int newVisibility);

        public abstract AddressInputViewStateBuilder setSeventhVisibility(int newVisibility);

        public abstract AddressInputViewStateBuilder setEighthVisibility(int newVisibility);

        public abstract AddressInputViewStateBuilder setNinthVisibility(int newVisibility);
    }

    /**
     * Returns a builder prefilled with this state's values, for deriving a changed state.
     */
    public abstract AddressInputViewStateBuilder toBuilder();
}

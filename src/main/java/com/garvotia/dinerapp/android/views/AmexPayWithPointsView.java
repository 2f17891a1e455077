/*
 * Custom LinearLayout for applying card reward points to an order; a DisplayState plus amounts in
 * cents and points drive how it looks. The fields come from XML attributes, the public setters or
 * restored instance state, and each setter calls updateDisplay to re-render from them. Typing in
 * the input goes through the injected PriceTextWatcher, whose events call back onAmountChanged or
 * onTextChanged. The apply, remove and amount actions go out on pointsSubject as callbacks that
 * the host runs against its own PointsActions after subscribing via pointsStream.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.ViewAmexPayWithPointsBinding;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.PriceFormatter;
import com.garvotia.dinerapp.android.utils.PriceTextWatcher;
import com.garvotia.dinerapp.android.utils.clock.KeyboardUtils;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewActivity;

import io.reactivex.Observable;

import java.text.NumberFormat;

import javax.inject.Inject;

public class AmexPayWithPointsView extends LinearLayout implements PriceTextWatcher.Listener {

    private final ViewAmexPayWithPointsBinding binding;

    /**
     * A PublishSubject delivers only to current subscribers, so actions emitted before the host
     * subscribes to pointsStream are lost.
     */
    private final io.reactivex.subjects.Subject<Notifiable<PointsActions>> pointsSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Ordinals are stored in XML attributes and saved state, so reordering or inserting constants
     * changes what existing values mean.
     */
    public enum DisplayState {
        UNAPPLIED,
        APPLIED_ZERO,
        APPLIED_POSITIVE,
        ERROR_DISABLED,
        ERROR_ENABLED,
        INITIALIZING
    }

    public enum ErrorType {
        EXCEEDS_ORDER_TOTAL,
        EXCEEDS_POINT_TOTAL
    }

    /**
     * These defaults apply when no attributes are given; the constructor overwrites them from XML
     * before the first render.
     */
    private DisplayState displayState = DisplayState.UNAPPLIED;
    private ErrorType errorType = ErrorType.EXCEEDS_ORDER_TOTAL;
    /**
     * Blocks input only in the unapplied, error and initializing states; see updateInputState.
     */
    private boolean loading;
    private int titleCents;
    private long titlePoints;
    private int inputCents;
    private long inputPoints;
    private int errorCents;

    /**
     * Null until the inject call in the constructor, so no code before that call may use presenter
     * or pointsConverter.
     */
    @Inject
    PriceTextWatcher presenter;

    @Inject
    PriceFormatter pointsConverter;

    public AmexPayWithPointsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmexPayWithPointsView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            // The indices below are positions in R.styleable.AmexPayWithPointsView
            // and must follow that array's order. An enum value outside the ordinal range throws
            // ArrayIndexOutOfBoundsException.
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AmexPayWithPointsView);

            try {
                displayState = DisplayState.values()[a.getInt(0, 0)];
                loading = a.getBoolean(5, false);
                titleCents = a.getInt(6, 0);
                // Read as an int, so XML can only supply values in int range even though the field
                // is a long.
                titlePoints = a.getInt(7, 0);
                inputCents = a.getInt(3, 0);
                inputPoints = a.getInt(4, 0);
                errorType = ErrorType.values()[a.getInt(2, 0)];
                errorCents = a.getInt(1, 0);
            } finally {
                a.recycle();
            }
        }

        // Attaches the inflated layout to this view, so the bound widgets become its children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_amex_pay_with_points, this, true);

        BaseApplication.getInstance(context).getComponent().inject(this);

        binding.learnMoreButton.setOnClickListener(view -> onLearnMoreClicked(context, view));
        binding.termsButton.setOnClickListener(view -> onTermsClicked(context, view));

        // The watcher both reads the typed text and, through its event stream, calls back into
        // this view as its Listener.
        binding.pointsInput.addTextChangedListener(presenter);
        presenter.getTextEvents().subscribe(this::dispatchCents);

        binding.applyButton.setOnClickListener(this::onApplyClicked);
        binding.removeButton.setOnClickListener(this::onRemoveClicked);

        // The first render uses the XML or default state; pointsSubject has no subscribers yet.
        updateDisplay();
    }

    /**
     * Opens the in-app web view with a title resource and a URL read from string resources; the
     * clicked view is not used.
     */
    private static void onLearnMoreClicked(Context context, View view) {
        context.startActivity(WebViewActivity.createIntentWithTitleRes(
                context,
                R.string.amex_pwp_learn_more_button_label,
                context.getString(R.string.external_url_amex_pwp_learn_more)));
    }

    private static void onTermsClicked(Context context, View view) {
        context.startActivity(WebViewActivity.createIntentWithTitleRes(
                context,
                R.string.amex_pwp_terms_button_label,
                context.getString(R.string.external_url_amex_pwp_terms)));
    }

    /**
     * Implemented by the host; each emitted Notifiable calls one of these methods on it.
     */
    public interface PointsActions {
        void applyPoints();

        void applyCents(int cents);

        void removePoints();
    }

    /**
     * Passes this view, as PriceTextWatcher.Listener, to each text event so the event can call
     * back onAmountChanged or onTextChanged.
     */
    private void dispatchCents(Notifiable notifiable) throws Exception {
        notifiable.notify(this);
    }

    private void onApplyClicked(View view) {
        // The method reference becomes the Notifiable, so when the host notifies it, applyPoints
        // runs on the host's PointsActions.
        pointsSubject.onNext(PointsActions::applyPoints);
    }

    private void onRemoveClicked(View view) {
        pointsSubject.onNext(PointsActions::removePoints);
    }

    /**
     * Input state is set first because showErrorState later overrides the apply button's enabled
     * flag; the two error states share one renderer that differs only in that flag.
     */
    private void updateDisplay() {
        updateInputState();
        switch (displayState) {
            case UNAPPLIED:
                showUnapplied();
                break;
            case APPLIED_ZERO:
                showAppliedZero();
                break;
            case APPLIED_POSITIVE:
                showAppliedPositive();
                break;
            case ERROR_ENABLED:
            case ERROR_DISABLED:
                showErrorState();
                break;
            case INITIALIZING:
                showInitializing();
                break;
        }
    }

    /**
     * Applied states ignore loading because their input row is hidden. Example: UNAPPLIED with
     * loading true shows the spinner and disables the input and apply button, and setting loading
     * to false enables both again.
     */
    private void updateInputState() {
        if ((displayState == DisplayState.UNAPPLIED
                || displayState == DisplayState.ERROR_DISABLED
                || displayState == DisplayState.ERROR_ENABLED
                || displayState == DisplayState.INITIALIZING)
                && loading) {
            binding.loadingIndicator.setVisibility(View.VISIBLE);
            binding.pointsInput.setEnabled(false);
            binding.applyButton.setEnabled(false);
        } else {
            binding.loadingIndicator.setVisibility(View.GONE);
            binding.pointsInput.setEnabled(true);
            binding.applyButton.setEnabled(true);
        }
    }

    private void showUnapplied() {
        binding.pointsInput.setDefaultBackground();
        refreshPointsText();
        setSectionVisibility(false, false, false);
    }

    private void showAppliedZero() {
        // The input row is about to be hidden, so the keyboard is closed first.
        hideKeyboard();
        binding.titleText.setText(R.string.amex_pwp_applied_no_points);
        binding.titleText.setTextColor(getResources().getColor(R.color.ghs_color_text_primary));
        setSectionVisibility(true, false, false);
    }

    private void showAppliedPositive() {
        hideKeyboard();
        // NumberFormat uses the default locale, so grouping separators in the points figure follow
        // the device settings.
        String placedOrderPoints = NumberFormat.getInstance().format(titlePoints);
        // Converts cents to a float dollar amount for the injected formatter; the same currency
        // text is used in both the title and the placed-order copy.
        float placedOrderAmount = CurrencyUtils.centsToDollars(titleCents);
        String placedOrderAmountCurrency = pointsConverter.formatCurrency(placedOrderAmount);

        String pointsText = getContext().getString(R.string.amex_pwp_applied_points, placedOrderAmountCurrency, placedOrderPoints);
        binding.titleText.setText(pointsText);
        binding.titleText.setTextColor(getResources().getColor(R.color.ghs_color_success));

        String placedOrder = getResources().getString(R.string.amex_pwp_placed_order_copy, placedOrderAmountCurrency);
        binding.placedOrderText.setText(placedOrder);
        setSectionVisibility(true, true, false);
    }

    private void showErrorState() {
        refreshPointsText();
        focusErrorView();

        switch (errorType) {
            case EXCEEDS_ORDER_TOTAL:
                // The error amount is passed as a raw float, so the string resource's format
                // specifier decides its rounding.
                String text = getContext().getString(R.string.amex_pwp_error_exceeds_order_total, CurrencyUtils.centsToDollars(errorCents));
                binding.errorText.setText(text);
                break;
            case EXCEEDS_POINT_TOTAL:
                binding.errorText.setText(R.string.amex_pwp_error_exceeds_point_total);
                break;
        }

        // Marks the input invalid; showUnapplied calls setDefaultBackground on the same input.
        binding.pointsInput.setValidation(false);

        // This runs after updateInputState, so ERROR_ENABLED enables apply even while loading, and
        // ERROR_DISABLED leaves it disabled.
        boolean enabled = displayState != DisplayState.ERROR_DISABLED;
        binding.applyButton.setEnabled(enabled);
        setSectionVisibility(false, false, true);
    }

    private void showInitializing() {
        setSectionVisibility(false, false, false);
        // Must follow setSectionVisibility, which makes the title visible.
        binding.titleText.setVisibility(View.GONE);
    }

    private void refreshPointsText() {
        String points = NumberFormat.getInstance().format(titlePoints);
        float amount = CurrencyUtils.centsToDollars(titleCents);
        String amountCurrency = pointsConverter.formatCurrency(amount);
        String availablePoints = getContext().getString(R.string.amex_pwp_available_points, amountCurrency, points);
        binding.titleText.setText(availablePoints);
        binding.titleText.setTextColor(getResources().getColor(R.color.ghs_color_text_primary));
        String inputContent = getContext().getString(R.string.amex_pwp_input_points, NumberFormat.getInstance().format(inputPoints));
        binding.inputPointsText.setText(inputContent);
        // Fills the input only when it is empty, so a re-render doesn't overwrite what the user
        // typed; the raw cents count is written, e.g. "500" for inputCents 500.
        if (binding.pointsInput.getText().length() == 0)
            binding.pointsInput.setText(String.valueOf(inputCents));
    }

    /**
     * When applied is true, the input row, links and apply button are hidden and the remove button
     * is shown. Placed-order text needs both applied and showPlacedOrder. The error line depends
     * only on showError.
     */
    private void setSectionVisibility(boolean applied, boolean showPlacedOrder, boolean showError) {
        binding.titleText.setVisibility(View.VISIBLE);
        binding.unappliedSection.setVisibility(applied ? View.GONE : View.VISIBLE);
        binding.removeButton.setVisibility(applied ? View.VISIBLE : View.GONE);
        if (applied) {
            binding.placedOrderText.setVisibility(showPlacedOrder ? View.VISIBLE : View.GONE);
        } else {
            binding.placedOrderText.setVisibility(View.GONE);
        }
        binding.inputSection.setVisibility(applied ? View.GONE : View.VISIBLE);
        binding.pointsInput.setVisibility(applied ? View.GONE : View.VISIBLE);
        binding.inputPointsText.setVisibility(applied ? View.GONE : View.VISIBLE);
        binding.applyButton.setVisibility(applied ? View.GONE : View.VISIBLE);
        binding.errorText.setVisibility(showError ? View.VISIBLE : View.GONE);
        binding.linksSeparator.setVisibility(applied ? View.GONE : View.VISIBLE);
        binding.learnMoreButton.setVisibility(applied ? View.GONE : View.VISIBLE);
        binding.termsButton.setVisibility(applied ? View.GONE : View.VISIBLE);
    }

    public void focusErrorView() {
        // Moves focus to the error text only when the input isn't focused, so typing isn't
        // interrupted.
        if (!binding.pointsInput.hasFocus()) {
            binding.errorText.requestFocus();
        }
    }

    public void requestInputFocus() {
        // Posted to the view's message queue, so focus is requested after pending layout work.
        post(binding.pointsInput::requestFocus);
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboardFromView(getContext(), binding.pointsInput);
    }

    @Override
    public void onAmountChanged(int amountCents) {
        // Stores the amount, emits an applyCents action and enables apply, even in ERROR_DISABLED.
        inputCents = amountCents;
        pointsSubject.onNext(this::applyInputCents);
        binding.applyButton.setEnabled(true);
    }

    private void applyInputCents(PointsActions actions) {
        // Reads inputCents when the host runs the action, not when the action was emitted.
        actions.applyCents(inputCents);
    }

    @Override
    public void onTextChanged(String text) {
        // Rewrites the input with the formatter's text and puts the cursor at its end.
        binding.pointsInput.setText(text);
        binding.pointsInput.setSelection(text.length());
    }

    public Observable<Notifiable<PointsActions>> pointsStream() {
        return pointsSubject;
    }

    public DisplayState getDisplayState() {
        return displayState;
    }

    public void setDisplayState(DisplayState displayState) {
        this.displayState = displayState;
        updateDisplay();
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public void setErrorType(ErrorType errorType) {
        this.errorType = errorType;
        updateDisplay();
    }

    public int getTitleCents() {
        return titleCents;
    }

    public void setTitleCents(int titleCents) {
        this.titleCents = titleCents;
        updateDisplay();
    }

    public long getTitlePoints() {
        return titlePoints;
    }

    public void setTitlePoints(long titlePoints) {
        this.titlePoints = titlePoints;
        updateDisplay();
    }

    public int getInputCents() {
        return inputCents;
    }

    public void setInputCents(int inputCents) {
        // Writes the value into the input instead of the field, so inputCents changes only through
        // the watcher's onAmountChanged callback.
        binding.pointsInput.setText(String.valueOf(inputCents));
        updateDisplay();
    }


    public long getInputPoints() {
        return inputPoints;
    }

    public void setInputPoints(long inputPoints) {
        this.inputPoints = inputPoints;
        updateDisplay();
    }

    public int getErrorCents() {
        return errorCents;
    }

    public void setErrorCents(int errorCents) {
        this.errorCents = errorCents;
        updateDisplay();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        updateDisplay();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Enums are saved as ordinals and mapped back with values() on restore, so the enum order
        // must stay stable.
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState,
                displayState.ordinal(),
                errorType.ordinal(),
                loading,
                titleCents,
                titlePoints,
                inputCents,
                inputPoints,
                errorCents);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from this class's onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        displayState = DisplayState.values()[savedState.getDisplayStateOrdinal()];
        errorType = ErrorType.values()[savedState.getErrorTypeOrdinal()];
        loading = savedState.isLoading();
        titleCents = savedState.getTitleCents2();
        titlePoints = savedState.getTitlePoints2();
        inputCents = savedState.getInputCents2();
        inputPoints = savedState.getInputPoints2();
        errorCents = savedState.getErrorCents2();
        // Re-renders once after all fields are restored, instead of once per setter.
        updateDisplay();
    }

    /**
     * Parcelable snapshot of the view's fields; the Parcel constructor and writeToParcel must use
     * the same field order and types.
     */
    static class SavedState extends View.BaseSavedState {
        private int displayStateOrdinal;
        private int errorTypeOrdinal;
        private boolean loading;
        private int titleCents;
        private long titlePoints;
        private int inputCents;
        private long inputPoints;
        private int errorCents;

        SavedState(Parcel source) {
            super(source);
            displayStateOrdinal = source.readInt();
            errorTypeOrdinal = source.readInt();
            // The boolean travels as one byte: 1 for true, 0 for false.
            loading = source.readByte() != 0;
            titleCents = source.readInt();
            titlePoints = source.readLong();
            inputCents = source.readInt();
            inputPoints = source.readLong();
            errorCents = source.readInt();
        }

        private SavedState(Parcelable superState, int displayStateOrdinal, int errorTypeOrdinal, boolean loading, int titleCents, long titlePoints, int inputCents, long inputPoints, int errorCents) {
            super(superState);
            this.displayStateOrdinal = displayStateOrdinal;
            this.errorTypeOrdinal = errorTypeOrdinal;
            this.loading = loading;
            this.titleCents = titleCents;
            this.titlePoints = titlePoints;
            this.inputCents = inputCents;
            this.inputPoints = inputPoints;
            this.errorCents = errorCents;
        }

        public int getDisplayStateOrdinal() {
            return displayStateOrdinal;
        }

        public int getErrorTypeOrdinal() {
            return errorTypeOrdinal;
        }

        public boolean isLoading() {
            return loading;
        }

        public int getTitleCents2() {
            return titleCents;
        }

        public long getTitlePoints2() {
            return titlePoints;
        }

        public int getInputCents2() {
            return inputCents;
        }

        public long getInputPoints2() {
            return inputPoints;
        }

        public int getErrorCents2() {
            return errorCents;
        }

        /**
         * Writes the fields after the superclass state, in the order the Parcel constructor reads
         * them.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(displayStateOrdinal);
            out.writeInt(errorTypeOrdinal);
            out.writeByte((byte) (loading ? 1 : 0));
            out.writeInt(titleCents);
            out.writeLong(titlePoints);
            out.writeInt(inputCents);
            out.writeLong(inputPoints);
            out.writeInt(errorCents);
        }

        /**
         * Android rebuilds SavedState through this static CREATOR when restoring.
         */
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}

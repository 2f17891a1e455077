/*
 * Shows a create-account form with email and password fields and keeps the submit button enabled
 * only while both fields pass validation. It sends a CreateAccountRequest when the user taps the
 * button or presses Go on the keyboard. Each text edit reruns validateForm, which stores its
 * result in formValid for submit to read. While a request runs the form is disabled. On success
 * the fragment clears the stored selected ids, logs the session time and notifies the host through
 * CreateAccountListener; on failure it shows a dialog or an inline message and re-enables the
 * form, and onStop cancels a request still in flight.
 */
package com.garvotia.dinerapp.android.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.account.FormErrorHighlighter;
import com.garvotia.dinerapp.android.databinding.CreateAccountBinding;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.tasks.account.CreateAccountRequest;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.StringUtils2;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;

import java.util.LinkedHashSet;

public class CreateAccountFragment extends BaseFragment {

    /**
     * Receives the account-created session time in onAuthResponse; like userService and
     * analyticsTracker it is filled by the inject call in onCreate.
     */
    @Deprecated
    AppboyInitializer sessionStore;

    AppPreferences userService;

    AnalyticsTracker analyticsTracker;

    private CreateAccountBinding binding;
    /**
     * Result of the last validateForm run; submit reads it instead of validating again, so it must
     * be refreshed after every field change.
     */
    private boolean formValid;
    /**
     * The request in flight, set by submit and cleared by onRequestCancelled or onStop; a non-null
     * value in onStop means it still has to be cancelled.
     */
    private CreateAccountRequest createAccountRequest;
    /**
     * Null unless the host implements CreateAccountListener, and reset to null in onDetach, so
     * callers check it before use.
     */
    private CreateAccountListener listener;

    public static CreateAccountFragment newInstance() {
        return new CreateAccountFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface is accepted; the fragment then skips the
        // account-created callback.
        if (context instanceof CreateAccountListener) {
            listener = ((CreateAccountListener) context);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so the injected fields are set before super.onCreate and before any
        // later lifecycle method uses them.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CreateAccountBinding.inflate(inflater, container, false);

        binding.emailInput.addTextChangedListener(textWatcher);
        binding.emailInput.setOnFocusChangeListener(this::updateEmailLabel);
        binding.passwordInput.addTextChangedListener(textWatcher);
        binding.passwordInput.setOnFocusChangeListener(this::updatePasswordLabel);
        binding.passwordInput.setOnEditorActionListener(this::onPasswordEditorAction);
        binding.showPasswordToggle.setOnCheckedChangeListener(this::togglePasswordVisibility);

        // Runs once before any typing, so the button starts disabled unless both fields already
        // hold valid text.
        validateForm();
        // If the toggle starts unchecked this fires togglePasswordVisibility, so the password is
        // first shown as plain text.
        binding.showPasswordToggle.setChecked(true);

        binding.createAccountButton.setOnClickListener(this::onCreateAccountClicked);

        return binding.getRoot();
    }

    private void updateEmailLabel(View view, boolean hasFocus) {
        binding.emailLabel.setSelected(hasFocus);
    }

    private void updatePasswordLabel(View view, boolean hasFocus) {
        binding.passwordLabel.setSelected(hasFocus);
    }

    /**
     * Only the Go action submits and consumes the event; other actions return false so the default
     * handling still runs.
     */
    private boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submit();
            return true;
        }
        return false;
    }

    /**
     * Swaps the password field between plain and masked input and sets the toggle's spoken
     * description to name the next action.
     */
    private void togglePasswordVisibility(CompoundButton buttonView, boolean isChecked) {
        int cursorPosition = 0;

        // Changing the input type can move the cursor, so while the field has focus the selection
        // start is saved here and set back after the swap; an unfocused field is left alone.
        boolean isPasswordFocused = binding.passwordInput.hasFocus();
        if (isPasswordFocused) {
            cursorPosition = binding.passwordInput.getSelectionStart();
            binding.passwordInput.setSelection(cursorPosition);
        }

        if (isChecked) {
            binding.showPasswordToggle.setContentDescription(getString(R.string.desc_login_hide_password));
            binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_NUMBER_VARIATION_NORMAL | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            binding.showPasswordToggle.setContentDescription(getString(R.string.desc_login_show_password));
            binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        if (isPasswordFocused) {
            binding.passwordInput.setSelection(cursorPosition);
        }
    }

    private void onCreateAccountClicked(View v) {
        submit();
    }

    /**
     * Shared by both fields; every finished edit reruns validateForm, so formValid and the button
     * follow the text as it is typed.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            validateForm();
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        analyticsTracker.trackClick(AnalyticsEvent2.create(FeatureArea.CORE_ORDERING_EXP, FlowStep.USER_AUTHENTICATION, "create account"));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling a request still running when the fragment stops, and re-enabling the form,
        // keeps the fields from staying disabled when the user comes back.
        if (createAccountRequest != null) {
            createAccountRequest.cancel();
            createAccountRequest = null;
            setFormEnabled(true);
        }
    }

    void submit() {
        // Clears earlier error marks first, so only the field found invalid by this call is
        // highlighted.
        resetFieldBackgrounds();

        if (formValid) {
            final GHSIUserAuthDataModel userAuth = userService.getUserAuth();
            // The stored user's email is read before the request is sent and captured by the
            // response lambda, so the value reported later is the one from submit time.
            final String guestPrevEmail = userAuth != null ? userAuth.getEmail() : null;

            // The two empty strings fill the request's extra fields; the request reports its start
            // and cancellation through the two callbacks.
            createAccountRequest = new CreateAccountRequest(getActivity(), binding.emailInput.getText().toString(), binding.passwordInput.getText().toString(), "", "",
                    this::onRequestStarted, this::onRequestCancelled);

            createAccountRequest.setResponseListener(response -> onAuthResponse(guestPrevEmail, response));
            createAccountRequest.setErrorListener(this::onAuthError);
            createAccountRequest.execute();
        } else {
            // Only the first failing field is marked: with a bad email and a bad password, just
            // the email is highlighted, and the password is checked only once the email passes.
            if (!StringUtils2.isValidEmail(binding.emailInput.getText().toString())) {
                FormErrorHighlighter.markError(binding.emailInput);
            } else if (!StringUtils2.isValidPassword(binding.passwordInput.getText().toString())) {
                FormErrorHighlighter.markError(binding.passwordInput);
            }
        }
    }

    /**
     * Disables the inputs and the button so a second submit cannot start while this request runs.
     */
    private void onRequestStarted() {
        setFormEnabled(false);
        setLoading(true);
    }

    private void onRequestCancelled() {
        createAccountRequest = null;
        setLoading(false);
    }

    /**
     * A null response is treated as an unknown failure rather than as success.
     */
    private void onAuthResponse(final String guestPrevEmail, final GHSIUserAuthDataModel response) {
        if (response != null) {
            setFormEnabled(true);

            // Stored selected ids are replaced with an empty set before the listener is told.
            clearSessionData();
            GHSIUserAuthDataModel.GHSISession session = response.getSession();
            if (session != null) {
                sessionStore.logAccountCreated(session.getToken_created_time());
            }

            if (listener != null) {
                // Passes true only when a non-blank email was stored before submit; null or
                // whitespace gives false.
                listener.onAccountCreated(StringUtils.isNotBlank((CharSequence) guestPrevEmail));
            }
        } else {
            setFormEnabled(true);
            // No detail is available on this path, so the dialog uses the unknown-error text; it
            // is skipped when the fragment is no longer attached.
            final ApiError error = ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                DialogHelper.showDialog(activity,
                        error.getHeader(),
                        error.getLocalizedMessage(),
                        error.getPositiveButton(),
                        error.getNegativeButton(),
                        error.getNeutralButton(),
                        null);
            }
        }
    }

    /**
     * The inline message is shown only while attached, but the form is re-enabled and the loading
     * state cleared in either case.
     */
    private void onAuthError(final ApiError error) {
        final Activity activity = getActivity();
        if (activity != null) {
            binding.errorMessage.setVisibility(View.VISIBLE);
            binding.errorMessage.setText(error.getLocalizedMessage());
            setFormEnabled(true);
        }

        setFormEnabled(true);
        setLoading(false);
    }

    private void clearSessionData() {
        userService.setSelectedIds(new LinkedHashSet<>());
    }

    private void setFormEnabled(final boolean enabled) {
        final Activity activity = getActivity();
        // Nothing happens when the fragment is detached. Otherwise disabling also disables the
        // button, and enabling runs validation again so the button follows the field contents.
        if (activity != null) {
            binding.emailInput.setEnabled(enabled);
            binding.passwordInput.setEnabled(enabled);
            binding.showPasswordToggle.setEnabled(enabled);
            if (enabled) {
                validateForm();
            } else {
                binding.createAccountButton.setEnabled(false);
            }
        }
    }

    private void validateForm() {
        // Both checks must pass; for example a valid email with an invalid password gives false
        // and disables the button.
        formValid = StringUtils2.isValidEmail(binding.emailInput.getText().toString()) && StringUtils2.isValidPassword(binding.passwordInput.getText().toString());
        binding.createAccountButton.setEnabled(formValid);
    }

    /**
     * Sets both fields back to the default edit-text background before submit marks a field again.
     */
    protected void resetFieldBackgrounds() {
        binding.emailInput.setBackgroundResource(R.drawable.bg_edit_text);
        binding.passwordInput.setBackgroundResource(R.drawable.bg_edit_text);
    }
}

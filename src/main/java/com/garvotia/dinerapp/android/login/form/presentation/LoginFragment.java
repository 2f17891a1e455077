/*
 * Builds the login form screen from a data-bound layout. It forwards text, focus, keyboard and
 * click input to the injected presenter, and applies the presenter's view events back onto the
 * widgets. In onCreateView it subscribes to presenter.getViewEvents before wiring listeners and
 * before calling setPrefill, and each event is a Notifiable that calls one LoginView method on
 * this fragment. onStart and onStop are passed to the presenter, and onDestroyView drops the event
 * subscription.
 */
package com.garvotia.dinerapp.android.login.form.presentation;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.databinding.LoginFragmentBinding;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.SimpleTextWatcher;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.disposables.CompositeDisposable;

public class LoginFragment extends BaseFragment
    implements LoginPresenter.LoginView {

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Created in onCreateView; every widget access goes through it, so the view callbacks below
     * rely on onCreateView having run.
     */
    private LoginFragmentBinding binding;
    /**
     * Holds the view-event subscription. It is cleared, not disposed, in onDestroyView, so the
     * container still accepts a new subscription if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Package-private so LoginFragmentInjector can assign it; it must be set before onCreateView,
     * which calls it straight away.
     */
    LoginPresenter presenter;

    /**
     * The flag is stored under "prefill_email", the same key onCreateView reads back, so the two
     * strings must stay equal.
     */
    public static LoginFragment newInstance(boolean prefill) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("prefill_email", prefill);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter field is assigned before any
        // later lifecycle step uses it.
        BaseApplication.getInstance(getContext()).getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = LoginFragmentBinding.inflate(inflater, container, false);

        // Subscribing comes before setPrefill because the presenter's subject does not replay, and
        // a setEmail event emitted with no subscriber would be lost.
        subscribeEvents();
        setupViews();
        setupButtonListeners();

        Bundle args = getArguments();
        // Missing arguments, or a missing key, both count as false, and then the presenter loads
        // nothing.
        boolean prefill = args != null && args.getBoolean("prefill_email", false);
        presenter.setPrefill(prefill);

        return binding.getRoot();
    }

    private void handleEvent(final Notifiable<LoginPresenter.LoginView> event) throws Exception {
        // No observeOn is applied to the stream, so each event runs on whatever thread the
        // presenter called onNext from.
        event.notify(this);
    }

    private void subscribeEvents() {
        disposables.add(presenter.getViewEvents()
            .subscribe(this::handleEvent)
        );
    }

    private void setupViews() {
        setupEmailListeners();
        setupPasswordListeners();
    }

    private void setupEmailListeners() {
        // Each edit in either field re-validates both fields together, so the sign-in button
        // always reflects the current pair of values.
        binding.emailEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                onFieldsChanged();
            }
        });

        // The presenter turns this hasFocus value into setEmailValid, so the email label's
        // selected state follows the field's focus.
        binding.emailEditText.setOnFocusChangeListener(this::onEmailFocusChanged);
    }

    private void onEmailFocusChanged(final View v, final boolean hasFocus) {
        presenter.onEmailFocusChanged(hasFocus);
    }

    private void setupPasswordListeners() {
        binding.passwordEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                onFieldsChanged();
            }
        });

        binding.passwordEditText.setOnFocusChangeListener(this::onPasswordFocusChanged);
        binding.passwordEditText.setOnEditorActionListener(this::onPasswordEditorAction);
        binding.passwordEditText.setOnKeyListener(this::onPasswordKey);
    }

    private void onPasswordFocusChanged(final View v, final boolean hasFocus) {
        presenter.onPasswordFocusChanged(hasFocus);
    }

    private boolean onPasswordEditorAction(
        final TextView v,
        final int actionId,
        final KeyEvent keyEvent) {

        // Submits only while the sign-in button is enabled, meaning the last validateForm passed.
        // Returning true consumes every editor action, including action IDs other than GO.
        if (actionId == EditorInfo.IME_ACTION_GO
            && binding.signInButton.isEnabled()) {
            submitForm();
        }
        return true;
    }

    private boolean onPasswordKey(final View view, final int keyCode, final KeyEvent keyEvent) {
        // Acts on key up only, so one Enter press submits once and not on both down and up.
        // Returning false lets the EditText still handle the key.
        if ((keyEvent.getAction() == KeyEvent.ACTION_UP)
            && (keyCode == KeyEvent.KEYCODE_ENTER)
            && binding.signInButton.isEnabled()) {
            submitForm();
        }
        return false;
    }

    private void setupButtonListeners() {
        binding.showPasswordToggle.setOnCheckedChangeListener(this::onPasswordVisibilityToggled);
        binding.signInButton.setOnClickListener(this::onLoginClicked);
        binding.forgotYourPassword.setOnClickListener(this::onForgotPasswordClicked);
    }

    private void onPasswordVisibilityToggled(final CompoundButton view, final boolean visible) {
        presenter.togglePasswordVisibility(visible);
    }

    /**
     * The button path calls submitLogin and the keyboard path calls login; in the presenter both
     * go to the same performLogin.
     */
    private void onLoginClicked(final View view) {
        presenter.submitLogin(
            binding.emailEditText.getText().toString(),
            binding.passwordEditText.getText().toString()
        );
    }

    private void onForgotPasswordClicked(final View view) {
        presenter.requestForgotPassword();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter logs the screen and starts its session call here. Its onStop clears its
        // subscriptions and emits enableForm, so the form is usable again after the screen stops.
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this no further presenter events reach this fragment, though binding still points
        // to the old views.
        disposables.clear();
    }

    /**
     * Triggered when the login button is enabled or disabled.
     *
     * @param enabled Whether login can be performed, based on validation of the form values.
     */
    @Override
    public void setLoginEnabled(boolean enabled) {
        // The keyboard submit paths check isEnabled on this button, so this one flag gates both
        // clicking and pressing Enter or GO.
        binding.signInButton.setEnabled(enabled);
    }

    /**
     * Triggered when the valid state of the entered email changes.
     *
     * @param valid The valid state.
     */
    @Override
    public void setEmailValid(boolean valid) {
        // Shows the state only through the label's selected state; no message is set here.
        binding.emailLabel.setSelected(valid);
    }

    /**
     * Triggered when the valid state of the entered password changes.
     *
     * @param valid The valid state.
     */
    @Override
    public void setPasswordValid(boolean valid) {
        binding.passwordLabel.setSelected(valid);
    }

    /**
     * Triggered when the email field needs to be updated with a new value.
     *
     * @param email The new email value.
     */
    @Override
    public void setEmail(String email) {
        // setText fires the email text watcher, so a prefilled email is validated at once via
        // onFieldsChanged.
        binding.emailEditText.setText(email);
    }

    /**
     * Triggered when the password toggle is pressed (when the user wants to see their password,
     * or hide it again).
     *
     * @param visible Whether the password should be visible.
     */
    @Override
    public void setPasswordVisible(boolean visible, String description) {
        // The cursor is read before the input type changes and put back afterwards, because
        // changing the input type can move it.
        int cursor = getCursorPosition();

        binding.showPasswordToggle.setContentDescription(description);

        setPasswordInputType(visible);
        restoreCursor(cursor);
    }

    @SuppressWarnings("ConstantConditions")
    private int getCursorPosition() {
        // An unfocused field gives 0, and restoreCursor then leaves the selection alone.
        return binding.passwordEditText.hasFocus()
            ? binding.passwordEditText.getSelectionStart()
            : 0;
    }

    private void setPasswordInputType(boolean visible) {
        if (visible) {
            // Both branches keep TYPE_CLASS_TEXT; only the variation switches between shown and
            // masked characters.
            binding.passwordEditText.setInputType(
                InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            );
        } else {
            binding.passwordEditText.setInputType(
                InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD
            );
        }
    }

    private void restoreCursor(int position) {
        // Uses the same focus test as getCursorPosition, so the position is only applied when it
        // was really read.
        if (binding.passwordEditText.hasFocus()) {
            binding.passwordEditText.setSelection(position);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void onFieldsChanged() {
        presenter.validateForm(
            binding.emailEditText.getText().toString(),
            binding.passwordEditText.getText().toString()
        );
    }

    @SuppressWarnings("ConstantConditions")
    private void submitForm() {
        presenter.login(
            binding.emailEditText.getText().toString(),
            binding.passwordEditText.getText().toString()
        );
    }

    /*
    EVENTS
    */

    /**
     * Triggered when the form is disabled, while a login attempt is ongoing.
     */
    @Override
    public void disableForm() {
        // The sign-in button is not touched by setFormEnabled; its state comes only from
        // setLoginEnabled.
        setFormEnabled(false);
    }

    private void setFormEnabled(boolean enabled) {
        binding.emailEditText.setEnabled(enabled);
        binding.passwordEditText.setEnabled(enabled);
        binding.showPasswordToggle.setEnabled(enabled);
        binding.forgotYourPassword.setEnabled(enabled);
        // Loading is shown exactly while the fields are disabled, as the inverse of enabled.
        showLoading(!enabled);
    }

    /**
     * Triggered when the form is re-enabled, after a login attempt has concluded.
     */
    @Override
    public void enableForm() {
        setFormEnabled(true);
    }

    /**
     * Triggered when the forgot password URL should be opened in the web browser.
     *
     * @param url The url of the forgot password screen.
     */
    @Override
    public void openForgotPasswordUrl(String url) {
        // The title resource is passed along with the URL built by the presenter from two string
        // resources.
        CurrencyUtils.openUrl(
            getActivity(),
            R.string.action_bar_title_forgot_password,
            url
        );
    }

    /**
     * Triggered when a login attempt has failed.
     *
     * @param message The failure message.
     */
    @Override
    public void showError(String message) {
        // The text is the failed login's Throwable.getLocalizedMessage, which can be null.
        binding.errorMessage.setVisibility(View.VISIBLE);
        binding.errorMessage.setText(message);
    }

}

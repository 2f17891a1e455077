/*
 * Screen where a user types a current and a new password, toggles whether they are visible, and
 * either submits the change or opens a web page for a forgotten password. Text edits and button
 * taps go to the injected presenter. The presenter pushes view actions back through an observable
 * stream, which this activity subscribes to in onCreate. The activity implements the presenter's
 * View2 contract so those actions can call it. On stop, the presenter's subscriptions are cleared
 * and the loading state is turned off.
 */
package com.garvotia.dinerapp.android.account.changePassword.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.account.FormErrorHighlighter;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.databinding.PasswordChangeBinding;
import com.garvotia.dinerapp.android.utils.SimpleTextWatcher;
import com.garvotia.dinerapp.android.utils.clock.KeyboardUtils;
import com.garvotia.dinerapp.android.utils.clock.Notifications;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewActivity;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordPresenter.View2 {

    /**
     * Shared by both password fields: after any edit in either one, it reads both fields fresh and
     * asks the presenter whether the submit button should look enabled.
     */
    private final TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            presenter.updateSubmitState(binding.newPasswordEditText.getText().toString(), binding.currentPasswordEditText.getText().toString());
        }
    };
    ChangePasswordPresenter presenter;
    private PasswordChangeBinding binding;

    /**
     * Delegates to the inherited helper, with this class as the target.
     */
    public static Intent createIntent() {
        return createIntent(ChangePasswordActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setUpListeners, which subscribes to the presenter's stream
        // and wires callbacks that call the presenter.
        getApp().getComponent().inject(this);

        binding = PasswordChangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setUpListeners();
    }

    private void setUpListeners() {
        binding.currentPasswordEditText.addTextChangedListener(textWatcher);
        binding.newPasswordEditText.addTextChangedListener(textWatcher);
        // Switches both fields between visible and masked password text, keeping the caret where
        // it was in whichever field has focus.
        binding.showPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                final boolean currentPasswordEditTextHasFocus = binding.currentPasswordEditText.hasFocus();
                final boolean newPasswordEditTextHasFocus = binding.newPasswordEditText.hasFocus();
                // Stays 0 when neither field has focus, and then no selection is touched.
                int cursorPosition = 0;
                if (currentPasswordEditTextHasFocus) {
                    cursorPosition = binding.currentPasswordEditText.getSelectionStart();
                    binding.currentPasswordEditText.setSelection(cursorPosition);
                } else if (newPasswordEditTextHasFocus) {
                    cursorPosition = binding.newPasswordEditText.getSelectionStart();
                    binding.newPasswordEditText.setSelection(cursorPosition);
                }

                if (isChecked) {
                    binding.showPassword.setContentDescription(getString(R.string.desc_login_hide_password));
                    binding.currentPasswordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    binding.newPasswordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.showPassword.setContentDescription(getString(R.string.desc_login_show_password));
                    binding.currentPasswordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    binding.newPasswordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);

                }
                // Puts the saved caret back after the input type change; for example, a caret at 5
                // in the new password field goes back to 5.
                if (currentPasswordEditTextHasFocus) {
                    binding.currentPasswordEditText.setSelection(cursorPosition);
                } else if (newPasswordEditTextHasFocus) {
                    binding.newPasswordEditText.setSelection(cursorPosition);
                }
            }
        });

        // Starts with the passwords visible; if this changes the checked state, the listener above
        // applies the visible input types and content description.
        binding.showPassword.setChecked(true);

        binding.saveButton.setOnClickListener(this::onSubmitClicked);
        binding.forgotYourPassword.setOnClickListener(this::onForgotPasswordClicked);
        // Passes the presenter's stream of view actions to the base class's observe, with this
        // activity as the target view; the presenter uses a PublishSubject, so actions emitted
        // before this point are not replayed.
        observe(presenter.observeViewState(), this);
    }

    private void onSubmitClicked(View view) {
        // The new password comes first, then the current one, matching the order of
        // changePassword's parameters.
        presenter.changePassword(binding.newPasswordEditText.getText().toString(), binding.currentPasswordEditText.getText().toString());
    }

    private void onForgotPasswordClicked(View view) {
        // The URL is the two string resources joined with nothing between them.
        startActivity(
                WebViewActivity.createIntentWithTitleRes(this, R.string.action_bar_title_forgot_password,
                        String.format("%s%s", getResources().getString(R.string.external_url_base),
                                getResources().getString(R.string.external_url_forgot_password))));
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.trackScreen();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the presenter's tracked subscriptions, then turns the loading state off and hides
        // the keyboard.
        presenter.disposeSubscriptions();
        setFormEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow, enabled in onCreate, behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Only swaps the background drawable between the enabled and disabled styles; the click
        // listener stays attached.
        binding.saveButton.setBackgroundResource(enabled ? R.drawable.bg_rounded_button_selector_inverted : R.drawable.bg_rounded_button_selector_inverted_disabled);
    }

    @Override
    public void setFormEnabled(boolean enabled) {
        // The flag goes to the base class's setLoading, so true marks the screen as loading; both
        // fields are also reset to the plain edit-text background and the keyboard is hidden.
        super.setLoading(enabled);
        binding.currentPasswordEditText.setBackgroundResource(R.drawable.bg_edit_text);
        binding.newPasswordEditText.setBackgroundResource(R.drawable.bg_edit_text);
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void showError(ApiError error) {
        // Turns loading off first; clearing the fields below then fires the text watcher, so the
        // presenter checks two empty fields and sends setSubmitEnabled(false).
        setFormEnabled(false);
        //clear fields.
        binding.currentPasswordEditText.setText(null);
        binding.newPasswordEditText.setText(null);
        showToast(error.getMessage());
    }

    @Override
    public void showCurrentPasswordError(String message) {
        // Highlights only the current-password field and shows the message as a notification;
        // unlike showError, it keeps the typed text.
        FormErrorHighlighter.markError(binding.currentPasswordEditText);
        showToast(message);
    }

    @Override
    public void showNewPasswordError(String message) {
        FormErrorHighlighter.markError(binding.newPasswordEditText);
        showToast(message);
    }

    private void showToast(String failedMessage) {
        // Every message shown from this screen passes true as the third argument.
        Notifications.showNotification(this, failedMessage, true);
    }
}

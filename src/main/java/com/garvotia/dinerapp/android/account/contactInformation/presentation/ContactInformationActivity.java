/*
 * Screen where the diner enters or edits a first name, last name and phone number, acting as the
 * view for ContactInfoPresenter. Text edits and the floating save button pass the field contents
 * to the presenter. The presenter replies by pushing Notifiable events on its view subject, and
 * each event calls back into the ContactInfoView methods here. Those callbacks fill the form,
 * switch the button between enabled and loading, show error dialogs, or start the next screen and
 * finish this one. onCreate must inject the presenter and subscribe before it calls initialize
 * with the extras that createIntent packed.
 */
package com.garvotia.dinerapp.android.account.contactInformation.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.account.addressConfirmation.presentation.AddressConfirmationActivity;
import com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentMethodActivity;
import com.garvotia.dinerapp.android.account.utils.models.AccountInfoCheckoutModel;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;
import com.garvotia.dinerapp.android.databinding.ContactInformationBinding;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityV2;
import com.garvotia.dinerapp.android.utils.SimpleTextWatcher;
import com.garvotia.dinerapp.android.utils.clock.KeyboardUtils;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.patternlibrary.AbstractComplexDialogActivity;
import com.garvotia.patternlibrary.GHSButton;

public class ContactInformationActivity extends AbstractComplexDialogActivity
    implements ContactInfoPresenter.ContactInfoView {

  /**
   * Package-visible so ContactInformationPresenterInjector can assign it. It stays null until the
   * inject call at the top of onCreate.
   */
  ContactInfoPresenter presenter;

  private ContactInformationBinding binding;

  /**
   * All three fields share this one watcher instance, which lets showName detach it and reattach
   * it by reference.
   */
  private TextWatcher textWatcher;

  /**
   * Holds the subscription to the presenter's view events.
   */
  private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes first because observeEvents and initialize below both dereference presenter.
    BaseApplication.getInstance(this).getComponent().inject(this);
    super.onCreate(savedInstanceState);

    binding = ContactInformationBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // The screen starts on the form rather than the progress view; setEditable and
    // setFloatCtaVisible switch the flipper later.
    binding.loadingFlipper.showContent();

    setupListeners();

    setNavigationIcon(R.drawable.iconx);
    setDividerVisible(false);
    setTitle(getString(R.string.contact_information_title));
    showFloatingCta();

    // Subscribing before initialize means a subscriber is already waiting for any event the
    // presenter pushes while it initializes.
    observeEvents();

    presenter.initialize(getIntent().getExtras());
  }

  private void observeEvents() {
    // Each event is handed this activity through notify, so the reaction to each event lives in
    // that event's own notify.
    disposables.add(presenter.getViewSubject()
        .subscribe(event -> dispatchEvent(event)));
  }

  private void dispatchEvent(Notifiable event) throws Exception {
    event.notify(this);
  }

  private void setupListeners() {
    // A change in any of the three fields resubmits the whole current form, so the presenter never
    // receives one field on its own.
    textWatcher = new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        presenter.submit(binding.firstNameEditText.getText().toString(),
            binding.lastNameEditText.getText().toString(),
            binding.phoneNumberEditText.getText().toString());
      }
    };

    binding.firstNameEditText.addTextChangedListener(textWatcher);
    binding.lastNameEditText.addTextChangedListener(textWatcher);
    binding.phoneNumberEditText.addTextChangedListener(textWatcher);
    // Only the Done action is consumed, by hiding the keyboard; every other action returns false
    // and keeps its default handling.
    binding.phoneNumberEditText.setOnEditorActionListener(this::onEditorAction);
    setFloatingCtaClickListener(this::onSaveClicked);
  }

  private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      KeyboardUtils.hideKeyboard(this);
      return true;
    }
    return false;
  }

  private void onSaveClicked(View view) {
    presenter.saveContactInfo(binding.firstNameEditText.getText().toString(),
        binding.lastNameEditText.getText().toString(),
        binding.phoneNumberEditText.getText().toString());
  }

  @Override
  public void onDestroy() {
    binding.unbind();
    // The subscription lambda captures this activity, so without clearing it the presenter's
    // subject would keep the destroyed activity reachable.
    disposables.clear();
    super.onDestroy();
  }

  @Override
  public void setValid(boolean valid) {
    setFloatingCtaEnabled(valid);
  }

  @Override
  public void showName(String name) {
    // The watcher is detached around setText so this programmatic change does not fire
    // presenter.submit, then it is attached again.
    binding.phoneNumberEditText.removeTextChangedListener(textWatcher);
    binding.phoneNumberEditText.setText(name);
    // Places the cursor after the inserted text; a null argument would throw at length().
    binding.phoneNumberEditText.setSelection(name.length());
    binding.phoneNumberEditText.addTextChangedListener(textWatcher);
  }

  // Resizes the window for the keyboard and doubles the bottom padding so the fields stay reachable
  @Override
  public void showLoading() {
    Window window = getWindow();
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    NestedScrollView scrollView = binding.scrollView;

    // The new padding is computed from the current bottom padding, so repeated calls compound:
    // 16px becomes 32px, then 64px.
    scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(),
        scrollView.getPaddingBottom() * 2);
  }

  @Override
  public void showContactInfo(ContactInformationPresentationModel presentationModel) {
    // The watcher stays attached here, so each of these three setText calls triggers a submit. The
    // first of these submits pairs the new first name with the old last name and phone.
    binding.firstNameEditText.setText(presentationModel.firstName());
    binding.lastNameEditText.setText(presentationModel.lastName());
    binding.phoneNumberEditText.setText(presentationModel.phoneNumber());
    // The phone field and the terms text share one visibility from the model, so SETTINGS mode
    // hides both while keeping their layout space.
    binding.phoneNumberEditText.setVisibility(presentationModel.phoneVisibility());
    // LinkMovementMethod passes taps on to the clickable span in the terms text; without it the
    // link is drawn but does not respond.
    binding.phoneTermsText.setMovementMethod(LinkMovementMethod.getInstance());
    binding.phoneTermsText.setText(presentationModel.termsText());
    binding.phoneTermsText.setVisibility(presentationModel.phoneVisibility());
    setFloatingCtaText(presentationModel.buttonText());
  }

  @Override
  public void showError(Throwable cause) {
    // A throwable that is not an ApiError is converted first, so the dialog can read its header,
    // message and button labels from one type.
    ApiError error = cause instanceof ApiError ? (ApiError) cause : ApiError.fromThrowable(cause);

    DialogHelper.createDialog(this,
        error.getHeader(),
        error.getLocalizedMessage(),
        error.getPositiveButton(),
        error.getNegativeButton(),
        error.getNeutralButton(),
        null).show();
  }

  @Override
  public void setEditable(boolean editable) {
    // Any call switches the flipper to its progress view; only true also puts the floating button
    // into its loading, disabled state.
    binding.loadingFlipper.showProgress();

    if (editable) {
      setLoading(true);
    }
  }

  @Override
  public void setFloatCtaVisible(boolean visible) {
    // Any call brings the flipper back to the form; only true takes the floating button out of
    // loading and enables it again.
    binding.loadingFlipper.showContent();

    if (visible) {
      setLoading(false);
    }
  }

  @Override
  public void showErrorMessage(String message) {
    // Unlike showError, this dialog has a fixed unknown-error title and one OK button that only
    // dismisses it.
    new android.support.v7.app.AlertDialog.Builder(this)
        .setTitle(R.string.error_header_unknown)
        .setMessage(message)
        .setPositiveButton(R.string.ok, null)
        .show();
  }

  @Override
  public void showOrderType(FulfillmentType orderType) {
    // Each navigation method finishes this activity after starting the next screen, so Back skips
    // the contact form.
    startActivity(PaymentMethodActivity.createIntent(this, orderType));
    finish();
  }

  @Override
  public void showCheckout() {
    startActivity(AddressConfirmationActivity.newIntent(this));
    finish();
  }

  @Override
  public void showPayment() {
    startActivity(CheckoutActivity.newIntent());
    finish();
  }

  @Override
  public void showCheckoutV2() {
    startActivity(CheckoutActivityV2.newIntent());
    finish();
  }

  private void setLoading(boolean loading) {
    GHSButton floatingCta = getFloatingCta();
    // The floating button may be absent. When it is present, its loading and enabled states are
    // always set opposite to each other.
    if (floatingCta != null) {
      floatingCta.setLoading(loading);
      floatingCta.setEnabled(!loading);
    }
  }

  public static Intent createIntent(Context context, YourInfoUpdate.UpdateMode updateMode,
      AccountInfoCheckoutModel checkoutModel, String firstName,
      String lastName, String phoneNumber) {
    // These extra keys must match the ones that ContactInformationArgumentsParser and
    // ContactInformationPresentationMapper read back.
    return new Intent(context, ContactInformationActivity.class)
        .putExtra("update_mode", updateMode)
        .putExtra("first_name", firstName)
        .putExtra("last_name", lastName)
        .putExtra("phone_number", phoneNumber)
        .putExtra("checkout_model", checkoutModel);
  }
}

/*
 * Screen that lists saved payment methods and forwards list, menu and dialog events to a
 * presenter. The presenter drives the screen back through the SavedPaymentsView and
 * NavigationEvents methods this class implements. onCreate injects dependencies, subscribes to the
 * presenter's streams and applies the intent arguments before inflating the layout. onPostCreate
 * wires the adapter and then calls presenter.onCreate; onStart and onStop bracket loading through
 * loadPaymentsIfNeeded and onPause. Adding a payment starts PaymentInfoActivity with request code
 * 10, and its result is passed back to the presenter.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.account.PaymentInfoActivity;
import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoFragment;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.adapter.DividerItemDecoration;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.adapter.PaymentMethodAdapter;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.BasePaymentItem;
import com.garvotia.dinerapp.android.account.utils.models.CreditPaymentInfoModel;
import com.garvotia.dinerapp.android.databinding.ActivitySavedPaymentListBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.utils.wallet.WalletReadinessChecker;

import java.util.List;

/**
 * Presentation layer for maintaining a list of saved payment info. Receives click events from
 * the list items and passes them to the presenter.
 */
public class SavedPaymentListActivity extends BaseActivity implements
        SavedPaymentListPresenter.SavedPaymentsView,
        SavedPaymentListPresenter.NavigationEvents {

    /**
     * These fields are package-visible so SavedPaymentListInjector can assign them directly.
     * onCreate uses presenter right after getAppComponent().inject(this), so that injection has to
     * set it.
     */
    SavedPaymentListPresenter presenter;
    WalletReadinessChecker tracker;

    private ActivitySavedPaymentListBinding binding;
    /**
     * Created together with the activity. Its actions are set in onPostCreate, after the binding
     * exists.
     */
    private final PaymentMethodAdapter adapter = new PaymentMethodAdapter();

    /**
     * The "key_arguments" extra name must match the one read in getArgs.
     */
    public static Intent newDefaultIntent() {
        return createIntent(SavedPaymentListActivity.class)
                .putExtra("key_arguments", SavedPaymentListActivityArgs.createDefault());
    }

    public static Intent newIntent(String selectedId, GHSICartPaymentDataModel.PaymentTypes filter) {
       return createIntent(SavedPaymentListActivity.class)
               .putExtra("key_arguments", SavedPaymentListActivityArgs.create(selectedId, filter));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first, because subscribe and applyArgs both dereference presenter.
        getAppComponent().inject(this);
        subscribe();
        presenter.applyArgs(getArgs());
        binding = ActivitySavedPaymentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Shows the up arrow; taps on it arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void subscribe() {
        // The activity itself is passed as the receiver of both streams, since it implements
        // NavigationEvents and SavedPaymentsView.
        observe(presenter.getNavigationEvents(), this);
        observe(presenter.getViewEvents(), this);
    }

    private SavedPaymentListActivityArgs getArgs() {
        // An intent without the extra falls back to createDefault, meaning an empty selectedId and
        // a null filter.
        SavedPaymentListActivityArgs args = getIntent().getParcelableExtra("key_arguments");
        return (null != args) ? args : SavedPaymentListActivityArgs.createDefault();
    }

    @Override
    protected void onDestroy() {
        // Releases the data binding before the activity is torn down.
        binding.unbind();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Each item callback either forwards to the presenter or toggles touch interception on the
        // list.
        adapter.setActions(new PaymentActions() {
            @Override
            public void onInterceptTouchChanged(boolean intercept) {
                // Passing true stops the list and its parents from intercepting touch events, so
                // an item can handle a gesture on its own.
                binding.paymentsList.requestDisallowInterceptTouchEvent(intercept);
            }

            @Override
            public void onItemSelected(BasePaymentItem basePaymentItem) {
                presenter.onPaymentClicked(basePaymentItem);
            }

            @Override
            public void onItemDeleteRequested(BasePaymentItem basePaymentItem) {
                presenter.onDeleteClicked(basePaymentItem);
            }
        });
        binding.paymentsList.setLayoutManager(new LinearLayoutManager(this));
        binding.paymentsList.addItemDecoration(new DividerItemDecoration(this));
        binding.paymentsList.setAdapter(adapter);
        // Called only after the list has its layout manager, divider and adapter.
        presenter.onCreate();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.plus_sign, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The plus menu item calls updateEditMode; setEditMode is the view method that
            // launches the add-payment screen.
            case R.id.add_sign:
                presenter.updateEditMode();
                return true;
            // The up arrow goes to onAddPaymentClicked rather than finishing the activity here;
            // the presenter leaves the screen through navigate().
            case android.R.id.home:
                presenter.onAddPaymentClicked();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from PaymentInfoActivity; the presenter decides
        // whether a reload is needed.
        presenter.loadPaymentsIfNeeded();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The boolean tells the presenter whether the result belongs to request code 10, the code
        // used by setEditMode. The id and payment type are read from data whatever the request
        // code.
        presenter.onPaymentSelectionResult(
                10 == requestCode,
                PaymentInfoActivity.getId(data),
                PaymentInfoActivity.getPaymentType(data));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with loadPaymentsIfNeeded in onStart, so the presenter is paused whenever the
        // screen is no longer visible.
        presenter.onPause();
    }

    @Override
    public void setTitle(String title) {
        setActionBarTitle(title);
    }

    @Override
    public void showPayments(List<BasePaymentItem> paymentMethodList) {
        // Replaces the adapter's items. The empty-state text is updated only in
        // showPaymentsContent.
        adapter.setItems(paymentMethodList);
    }

    @Override
    public void showNoDeleteDialog(BasePaymentItem data, String title, String body, String buttonText) {
        // The single button just closes the dialog; data is not used.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(buttonText, (dialogInterface, i) -> doNothing(dialogInterface, i))
                .show();
    }

    @Override
    public void showDeleteDialog(BasePaymentItem data, String title, String body, String firstButtonText, String secondButtonText, String paymentId) {
        // Confirming passes data and paymentId to presenter.deletePayment, and the second button
        // reports onDeleteDismissed. Cancelling with back or an outside tap runs neither handler.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(firstButtonText, (dialogInterface, i) -> onDeleteConfirmed(data, paymentId, dialogInterface, i))
                .setNegativeButton(secondButtonText, (dialogInterface, i) -> onDeleteCancelled(dialogInterface, i))
                .show();
    }

    private static void doNothing(DialogInterface dialogInterface, int i) {
    }

    private void onDeleteConfirmed(BasePaymentItem data, String paymentId, DialogInterface dialogInterface, int i) {
        presenter.deletePayment(data, paymentId);
    }

    private void onDeleteCancelled(DialogInterface dialogInterface, int i) {
        presenter.onDeleteDismissed();
    }

    @Override
    public void showErrorDialog(String title, String body, String buttonText) {
        // A null listener means the button only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(buttonText, null)
                .show();
    }

    @Override
    public void showMessage(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        // After the toast, the empty-state text is refreshed against the adapter's current count.
        showPaymentsContent();
    }

    @Override
    public void setEditMode(boolean enabled) {

        // Opens PaymentInfoActivity in ADD mode with an empty credit model and the enabled flag.
        // Request code 10 must match the check in onActivityResult.
        startActivityForResult(PaymentInfoActivity.newIntent(PaymentInfoFragment.PaymentInfoMode.ADD, enabled, CreditPaymentInfoModel.empty()),
                10);
    }

    @Override
    public void showPaymentsContent() {
        // For example, with zero items the empty-payments text is shown; with three items it is
        // hidden.
        if (adapter.getItemCount() == 0) {
            binding.emptyPaymentsText.setVisibility(View.VISIBLE);
        } else {
            binding.emptyPaymentsText.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigate() {
        // The presenter's navigation event is handled as a back press.
        onBackPressed();
    }
}

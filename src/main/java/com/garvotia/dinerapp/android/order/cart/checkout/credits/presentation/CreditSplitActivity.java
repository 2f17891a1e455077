/*
 * Screen for splitting a credit among coworkers, driven by SplitCreditsPresenter. onCreate injects
 * dependencies, subscribes to the presenter's view-state stream, wires the footer, search bar and
 * listing to the presenter, and then hands the parcelled extras to presenter.load. Each emitted
 * Notifiable receives this activity; the SplitCreditsView methods below are what it can act on,
 * and user actions go back to the presenter through the listeners, the menu and the remove dialog.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.databinding.ActivitySplitBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.CreditSplitExtras;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitAllocatedDinerPresentationModel;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitPresentationModel;
import com.garvotia.dinerapp.android.utils.clock.ContextHelper;
import com.garvotia.dinerapp.android.utils.clock.KeyboardUtils;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

public class CreditSplitActivity extends BaseActivity implements SplitCreditsPresenter.SplitCreditsView {

    SplitCreditsPresenter presenter;
    ContextHelper navigator;

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private ActivitySplitBinding binding;

    /**
     * Packs the selected event into CreditSplitExtras under "EXTRAS", the same key onCreate reads
     * back.
     */
    public static Intent newIntent(IEventInstance selectedEvent) {
        CreditSplitExtras extras = CreditSplitExtras.create(selectedEvent);
        Intent intent = createIntent(CreditSplitActivity.class);
        intent.putExtra("EXTRAS", extras);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so the presenter is set before observeEvents and bindListeners
        // dereference it.
        getBaseApplication()
                .getComponent()
                .inject(this);

        super.onCreate(savedInstanceState);
        binding = ActivitySplitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // observeEvents runs before presenter.load, so the view is already subscribed when loading
        // starts.
        observeEvents();
        bindListeners();
        setupActionBar();

        setActionBarTitle(R.string.action_bar_title_split);

        CreditSplitExtras extras = getIntent().getParcelableExtra("EXTRAS");
        presenter.load(extras);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_credit_split, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation behaves like the back button.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        // The info item is matched against R.id.info. It calls onSplitsChanged and
        // consumes the click.
        if (R.id.info == item.getItemId()) {
            presenter.onSplitsChanged();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Clearing disposables drops the view-state subscription so no state reaches the destroyed
        // activity; the binding is released after that.
        disposables.clear();
        binding.unbind();
        super.onDestroy();
    }

    private void observeEvents() {
        disposables.add(presenter.getViewStates()
                .subscribe(this::handleEvent));
    }

    private void handleEvent(Notifiable notifiable) throws Exception {
        notifiable.notify(this);
    }

    private void bindListeners() {
        // The presenter is the listener for all three widgets, so footer actions, search input and
        // list selection go straight to it.
        binding.footer.setListener(presenter);
        binding.searchBar.setListener(presenter);
        binding.listing.setSelectionListener(presenter);
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showSaving() {
        // Saving closes the screen at once; no progress is shown.
        finish();
    }

    @Override
    public void showState(SplitPresentationModel model) {
        // Applies the whole model each time: items, list and empty-message visibility, footer
        // visibility, then loading or content on the flipper.
        binding.listing.setItems(model.getListingItems());
        binding.listing.setVisibilities(model.getRecyclerViewVisibility(), model.getEmptyMessageVisibility());
        binding.footer.setVisibility(model.getFooterVisibility());
        if (model.isLoading()) {
            binding.loadingFlipper.showLoading();
        } else {
            binding.loadingFlipper.showContent();
        }
    }

    @Override
    public void showContent() {
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void showCoworkerAdded() {
        binding.searchBar.setText("");
    }

    @Override
    public void showLimitReached() {
        // Nothing in this class enables the search bar again.
        binding.searchBar.setEnabled(false);
    }

    @Override
    public void showErrorCode(ErrorCode errorCode) {
        // Header and message come from the error code's string resources; OK is the only label
        // passed.
        DialogHelper.createDialog(this, getString(errorCode.getHeaderResId()), getString(errorCode.getMessageResId()), null, null, getString(R.string.ok), null).show();
    }

    @Override
    public void showCoworker(SplitAllocatedDinerPresentationModel coworker) {
        // Only the positive button calls presenter.onCoworkerRemoved, so cancelling leaves the
        // presenter untouched.
        DialogHelper.createDialog(this,
                getString(R.string.split_delete_employee_header),
                getString(R.string.split_delete_employee_message, coworker.getName()),
                getString(R.string.split_delete_employee_button_remove),
                getString(R.string.cancel),
                null, new EmptyDialogListener() {
                    @Override
                    public void onPositive(DialogInterface dialog, int which) {
                        presenter.onCoworkerRemoved(coworker);
                    }
                }).show();
    }

    @Override
    public void showSplitsCleared() {
        // Tagged with the dialog's simple class name.
        CreditSplitInfoDialogFragment.newInstance().show(getSupportFragmentManager(), CreditSplitInfoDialogFragment.class.getSimpleName());
    }
}

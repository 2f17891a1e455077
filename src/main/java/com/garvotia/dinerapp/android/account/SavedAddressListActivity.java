/*
 * Lists the user's saved delivery addresses and lets them pick one, add one, edit one or delete
 * one, then returns the choice to the caller as an activity result. The options read in onCreate
 * from the "address_options" extra control which paths run: selectable, showPickupOption,
 * warnBeforeEdit, crossStreetRequired, applyToCart, restaurantId and trackDeliveryErrors. Every
 * chosen address goes through onAddressChosen. That method may send it to the editor, check
 * restaurant availability, ask to unapply an event credit, push it to the cart with a
 * DeliveryInfoRequest, or finish with the selection. Rows slide open by swipe or long press to
 * show their edit and delete buttons. The fields touchActive, swiping, scrolling and errorShown
 * are shared between touch handling, pending requests and error dialogs.
 */
package com.garvotia.dinerapp.android.account;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;
import com.garvotia.dinerapp.android.account.addressinfo.model.AddressInfoMode;
import com.garvotia.dinerapp.android.databinding.AbstractSavedAddressBinding;
import com.garvotia.dinerapp.android.databinding.ActivitySavedAddressListBinding;
import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.dataServices.cart.DeliveryInfoRequest;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSDeliveryInfoDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIEventLocation;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingUseCase;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.DialogListener;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.outOfRange.OutOfRangeMode;
import com.garvotia.dinerapp.android.order.outOfRange.data.OutOfRangeDialogArgs;
import com.garvotia.dinerapp.android.order.outOfRange.presentation.OutOfRangeDialogFragment;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.AddressHelper;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.StringUtils2;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.eventcredit.EventInstanceSelector;
import com.garvotia.dinerapp.android.utils.formatting.PhoneFormatter;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements DialogListener so that error dialogs shown with this activity as listener can clear
 * errorShown through onNeutral and onCancel. Implements OutOfRangeListener so the out-of-range
 * dialog opened by handleAddressError can send the user to pickup or to a new search.
 */
public class SavedAddressListActivity extends BaseActivity
        implements DialogListener, OutOfRangeDialogFragment.OutOfRangeListener {

    /**
     * Used for both the add and the edit launches of AddressInfoActivity. onActivityResult treats
     * the two alike: it reads "new_address_id" and runs that address through the normal choose
     * flow.
     */
    private static final int REQUEST_ADD_ADDRESS = 10;

    @Inject
    FlowLabelerImpl analyticsScreen;

    @Inject
    RestaurantDataService restaurantAvailabilityService;

    @Inject
    SavedAddressRepository addressRepository;

    @Inject
    SchedulingUseCase subscriptionManager;

    @Inject
    EventInstanceSelector deliveryAreaChecker;

    @Inject
    CartDataStore cartRepository;

    @Inject
    FlagResolver featureFlags;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    AddressHelper addressOverwriteChecker;

    /**
     * Cart delivery-info request in flight, kept so onStop can cancel it. onRequestFinished sets
     * it back to null.
     */
    private DeliveryInfoRequest addressRequest;

    private ActivitySavedAddressListBinding binding;
    private AddressAdapter addressAdapter;
    /**
     * Id of the chosen address. It starts from the options and is replaced by selectAddress. When
     * the list is selectable, DeleteClickListener refuses to delete the address with this id.
     */
    private String selectedAddressId;
    /**
     * Event instance id from the options. When it is non-null and no restaurant id is set,
     * onAddressChosen can take the credit-unapply path, and findEventLocation looks up the
     * instance by this id.
     */
    private String eventInstanceId;
    /**
     * Set when an error dialog is shown. While it is true, onAddressChosen only handles incomplete
     * addresses and ignores all other choices. It is cleared in onResume, onNeutral and onCancel.
     */
    private boolean errorShown;
    private AccountSettingsBuilder addressOptions;
    /**
     * True from the ACTION_DOWN that starts a gesture until that gesture's up or cancel, or until
     * a request ends. A second ACTION_DOWN while it is true is rejected, so only one row tracks a
     * touch at a time.
     */
    private boolean touchActive;
    /**
     * Stores the options under the same key onCreate reads them from. The options must be
     * Serializable because they come back through getSerializable.
     */
    public static Intent newIntent(AccountSettingsBuilder addressOptions) {
        return createIntent(SavedAddressListActivity.class)
                .putExtra("address_options", addressOptions);
    }
    /**
     * Set after the first fetch completes, whether it succeeded or failed. Later onStart calls,
     * such as on return from the editor, skip the fetch and only update the empty view.
     */
    private boolean hasLoadedAddresses;

    /**
     * The adapter starts with the session's cached addresses, so rows appear at once. The fetch
     * started in onStart replaces them later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAppComponent().inject(this);

        binding = ActivitySavedAddressListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The intent must carry extras as built by newIntent. Without them this call, or the field
        // reads below it, throw NullPointerException.
        addressOptions = (AccountSettingsBuilder) getIntent().getExtras().getSerializable("address_options");
        selectedAddressId = addressOptions.chosenAddressId;
        eventInstanceId = addressOptions.eventInstanceId;
        // Negative offset that slides a row open to reveal its action buttons
        swipeOffset = -getResources().getDimensionPixelSize(R.dimen.cart_item_button_width) * 2;

        List<GHSIAddressDataModel> savedAddresses = userSession.getSavedAddresses();

        addressAdapter = new AddressAdapter(savedAddresses, selectedAddressId);
        binding.addressList.setAdapter(addressAdapter);
        // The footer is added only when pickup is offered. Tapping it finishes with
        // PICKUP_SELECTED and without unapplying a credit.
        if (addressOptions.showPickupOption) {
            View footer = LayoutInflater.from(this).inflate(R.layout.list_item_saved_address_pickup_option, null);
            footer.setOnClickListener(this::onPickupOptionClicked);
            binding.addressList.addFooterView(footer);
        }
    }

    private void onPickupOptionClicked(View view) {
        finishWithSelection(new AddressSelection(AddressSelection.SelectionType.PICKUP_SELECTED), false);
    }

    /**
     * Clears the subscriptions started through subscriptionManager before the binding is released.
     */
    @Override
    protected void onDestroy() {
        subscriptionManager.clear();
        binding.unbind();
        super.onDestroy();
    }

    /**
     * The plus_sign menu holds the add_sign item that onOptionsItemSelected routes to
     * openAddAddress.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.plus_sign, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Up navigation behaves like back. Neither sets a result, so the caller sees the default
     * RESULT_CANCELED.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.add_sign) {
            openAddAddress();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDismissed() {

    }

    /**
     * The only place that sets RESULT_OK. Pickup, selection and credit paths all finish through
     * here.
     */
    private void finishWithSelection(AddressSelection addressSelection, boolean unapplyCredit) {
        setResult(RESULT_OK, newResultIntent(addressSelection, unapplyCredit));
        finish();
    }

    /**
     * Public and static so the result always uses the keys "address_list_result" and
     * "unapply_credit", whatever builds it.
     */
    public static Intent newResultIntent(AddressSelection addressSelection, boolean unapplyCredit) {
        return new Intent()
                .putExtra("address_list_result", addressSelection)
                .putExtra("unapply_credit", unapplyCredit);
    }

    /**
     * Called only when trackDeliveryErrors is set. It fires from the availability check and from
     * cart request failures.
     */
    private void logAddDeliveryError() {
        OrderDetails orderDetails = OrderDetails.builder("order history ctas", "add to bag_cta")
                .setLabel("error - delivery address failure")
                .build();
        analyticsTracker.trackAnalyticsEvent(orderDetails);
    }

    /**
     * A null address with ADD mode opens an empty form. The saved id comes back through
     * onActivityResult.
     */
    private void openAddAddress() {
        Intent newAddress = AddressInfoActivity.createIntent(null, AddressInfoMode.ADD, new AccountSettings(addressOptions));
        startActivityForResult(newAddress, REQUEST_ADD_ADDRESS);
    }

    /**
     * The warning is shown only when warnBeforeEdit is set and addressOverwriteChecker accepts the
     * address. Otherwise the editor opens at once. The incomplete flag is true when a choice or
     * cart error found missing data, and false from the edit button.
     */
    private void confirmOverwrite(GHSIAddressDataModel address, boolean invalidCrossStreetsFromCart, String restaurantId) {
        if (addressOptions.warnBeforeEdit && addressOverwriteChecker.isAddressValid(address)) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.address_overwrite_warning_dialog_title))
                    .setMessage(getString(R.string.address_overwrite_warning_dialog_message))
                    .setPositiveButton(getString(R.string.address_overwrite_warning_dialog_positive), (dialog, which) -> {
                        dialog.dismiss();
                        openAddressEditor(address, invalidCrossStreetsFromCart, restaurantId);
                    })
                    .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                    .show();
        } else {
            openAddressEditor(address, invalidCrossStreetsFromCart, restaurantId);
        }
    }

    /**
     * Copies the options into AccountSettings and adds the incomplete flag and restaurant id. It
     * shares REQUEST_ADD_ADDRESS, so after a successful edit the edited address is chosen just
     * like a new one.
     */
    private void openAddressEditor(GHSIAddressDataModel address, boolean invalidCrossStreetsFromCart, String restaurantId) {
        Intent editAddress = AddressInfoActivity.createIntent(
                address,
                AddressInfoMode.EDIT,
                new AccountSettings(addressOptions)
                        .setIncomplete(invalidCrossStreetsFromCart)
                        .setRestaurantId(restaurantId)
        );
        startActivityForResult(editAddress, REQUEST_ADD_ADDRESS);
    }

    /**
     * Only RESULT_OK acts. A cancelled editor leaves the list and the selection as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADD_ADDRESS:
                    String addressId = data.getStringExtra("new_address_id");
                    onNewAddressSelected(addressId);
                    break;
            }
        }
    }

    /**
     * The repository fetch runs only until the first result arrives. The analytics screen event is
     * sent on every start, including returns from the editor.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!hasLoadedAddresses) {
            subscriptionManager.subscribeSingle(addressRepository.fetchSavedAddresses(), new AddressListObserver());
        } else {
            updateEmptyView(addressAdapter.getCount() == 0);
        }

        FlowLabelerImpl flowLabeler = analyticsScreen;
        AnalyticsEvent2 event = AnalyticsEvent2.builder(FeatureArea.CONVENIENCE_FEATURES,
                        FlowStep.USER_ACCOUNT_INFO, "saved addresses")
                .setFlowLabeler(flowLabeler)
                .build();

        analyticsTracker.trackClick(event);
    }

    /**
     * Cancels a pending cart request so its listeners do not act while the screen is stopped. It
     * then re-enables the list and hides progress so the screen is usable when it comes back.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (addressRequest != null) {
            addressRequest.cancel();
            addressRequest = null;
        }

        setListEnabled(true);
        showProgress(false);
    }

    /**
     * Clearing errorShown here means an error dialog blocks further choices only until the
     * activity is resumed again.
     */
    @Override
    public void onResume() {
        super.onResume();
        errorShown = false;
    }

    /**
     * Loads saved addresses from the repository. Progress shows when the subscription starts. On
     * success the adapter's list is replaced. On failure the cached list stays. Both outcomes set
     * hasLoadedAddresses, so a failed fetch is not retried on the next start.
     */
    private class AddressListObserver extends io.reactivex.observers.DisposableSingleObserver<List<GHSIAddressDataModel>> {

        @Override
        protected void onStart() {
            showProgress(true);
        }

        @Override
        public void onSuccess(List<GHSIAddressDataModel> result) {
            showProgress(false);
            addressAdapter.setAddresses(result);
            addressAdapter.notifyDataSetChanged();
            hasLoadedAddresses = true;
            updateEmptyView(addressAdapter.getCount() == 0);
        }

        @Override
        public void onError(Throwable e) {
            showProgress(false);
            hasLoadedAddresses = true;
            updateEmptyView(addressAdapter.getCount() == 0);
        }

    }

    /**
     * Toggles the empty-list placeholder. Callers pass adapter.getCount() == 0, which also holds
     * when the list is null.
     */
    private void updateEmptyView(boolean isEmpty) {
        if (isEmpty) {
            findViewById(R.id.addresses_empty_addresses).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.addresses_empty_addresses).setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless the options are selectable. Otherwise it records the id, updates the
     * adapter's highlight and finishes with ADDRESS_SELECTED built from that id, passing
     * unapplyCredit through to the result.
     */
    private void selectAddress(String addressId, boolean unapplyCredit) {
        if (addressOptions.selectable) {
            selectedAddressId = addressId;
            if (addressAdapter != null) {
                addressAdapter.setSelectedId(selectedAddressId);
            }

            AddressSelection addressSelection = new AddressSelection(AddressSelection.SelectionType.ADDRESS_SELECTED)
                        .withAddressText(selectedAddressId);
            finishWithSelection(addressSelection, unapplyCredit);
        }
    }

    /**
     * Reloads the adapter from the repository's list, then runs the returned id through
     * onAddressChosen. An added or edited address therefore faces the same checks as a tapped one.
     * If the id is not found, the screen stays open.
     */
    public void onNewAddressSelected(String addressId) {
        if (addressAdapter != null) {
            addressAdapter.setAddresses(addressRepository.getSavedAddresses());
        }

        GHSIAddressDataModel foundAddress = addressRepository.findAddressById(addressId);
        if (foundAddress != null) {
            onAddressChosen(foundAddress);
        }
    }

    /**
     * Callback from the out-of-range dialog. Opens the main screen in cart-to-pickup mode and
     * closes this one without setting a result.
     */
    @Override
    public void onSwitchToPickup() {
        Intent createIntent = MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.CART_TO_PICKUP);
        startActivity(createIntent);
        finish();
    }

    /**
     * Same as onSwitchToPickup, but opens the main screen set to reload search.
     */
    @Override
    public void onReloadSearch() {
        Intent createIntent = MainActivity.createReloadSearchIntent(true);
        startActivity(createIntent);
        finish();
    }

    /**
     * Binds addresses to swipeable rows. It keeps its own copy of the selected id, which
     * selectAddress keeps in step with the activity's field.
     */
    public class AddressAdapter extends BaseAdapter {
        private List<GHSIAddressDataModel> addresses;
        private String selectedId;

        /**
         * Both colors are resolved once in the constructor. getView skips a color that resolved to
         * zero, so the row keeps its layout color.
         */
        int activeColor;
        int secondaryColor;

        @Override
        public Object getItem(int position) {
            return getAddress(position);
        }

        public AddressAdapter(List<GHSIAddressDataModel> savedAddresses, String selectedId) {
            this.addresses = savedAddresses;
            this.selectedId = selectedId;

            activeColor = ContextCompat.getColor(SavedAddressListActivity.this, R.color.ghs_color_interactive);
            secondaryColor = ContextCompat.getColor(SavedAddressListActivity.this, R.color.ghs_color_text_secondary);
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the empty view shows before any data arrives.
            return addresses != null ? addresses.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public void setAddresses(List<GHSIAddressDataModel> addresses) {
            this.addresses = addresses;
            notifyDataSetChanged();
        }

        public void setSelectedId(String selectedAddressId) {
            this.selectedId = selectedAddressId;
        }

        /**
         * No bounds check. Positions come from the rows bound by getView and from listeners
         * created there.
         */
        public GHSIAddressDataModel getAddress(int position) {
            return addresses.get(position);
        }

        /**
         * A recycled row keeps its binding but has its slide reset to 0, so it does not appear
         * open from its previous use. The tag carries the position that swipeTouchListener reads
         * on tap. The highlight, label and radio state are set on every bind, so no state leaks
         * from a recycled row.
         */
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            AbstractSavedAddressBinding binding = null;
            Context context = parent.getContext();
            if (view == null) {
                final LayoutInflater inflater = LayoutInflater.from(context);
                binding = AbstractSavedAddressBinding.inflate(inflater, parent, false);
            } else {
                binding = (AbstractSavedAddressBinding) android.databinding.DataBindingUtil.bind(view);
                binding.slideContainer.setTranslationX(0);
            }

            if (addressOptions.selectable) {
                binding.savedAddressRadioButton.setVisibility(View.VISIBLE);
            } else {
                binding.savedAddressRadioButton.setVisibility(View.GONE);
            }

            // One listener instance is shared by all rows. Each row is told apart only by its
            // position tag.
            binding.slideContainer.setOnTouchListener(swipeTouchListener);
            binding.slideContainer.setOnLongClickListener(this::onItemLongClick);
            binding.slideContainer.setTag(position);

            View itemView = binding.getRoot();
            GHSIAddressDataModel address = getAddress(position);

            if (address != null) {
                // A restricted address hides its buttons only when the RESTRICTED_ADDRESS flag is
                // on. For example, a restricted address with the flag off still shows edit and
                // delete.
                boolean isRestricted = address.isRestricted() && featureFlags.getBoolean(FeatureFlag.RESTRICTED_ADDRESS);
                binding.editButtonContainer.setVisibility(isRestricted ? View.GONE : View.VISIBLE);

                // The container named editButtonContainer gets the delete listener with the id and
                // position captured now. The editItem view gets the edit listener.
                binding.editButtonContainer.setOnClickListener(new DeleteClickListener(address.getId(), position));
                binding.editItem.setOnClickListener(new EditClickListener(position));

                StringUtils2.bindAddressInfo(binding.savedAddressInfo, address);

                String label = address.getLabel();
                if (TextUtils.isEmpty(label)) {
                    binding.savedAddressLabel.setVisibility(View.GONE);
                } else {
                    binding.savedAddressLabel.setVisibility(View.VISIBLE);
                    binding.savedAddressLabel.setText(label);
                }

                // The active color and a checked radio button apply only in a selectable list and
                // only to the row whose id equals selectedId. Every other row is reset to the
                // secondary color and unchecked.
                if (addressOptions.selectable && selectedId != null && selectedId.equals(address.getId())) {
                    if (activeColor != 0) {
                        binding.savedAddressInfo.setTextColor(activeColor);
                        binding.savedAddressLabel.setTextColor(activeColor);
                    }
                    binding.savedAddressRadioButton.setChecked(true);
                } else {
                    if (secondaryColor != 0) {
                        binding.savedAddressInfo.setTextColor(secondaryColor);
                        binding.savedAddressLabel.setTextColor(secondaryColor);
                    }
                    binding.savedAddressRadioButton.setChecked(false);
                }
            }

            return itemView;
        }

        /**
         * Opens the row fully to swipeOffset, unless a move is in progress. Returning true
         * consumes the long click, so no normal click follows.
         */
        private boolean onItemLongClick(View view) {
            if (scrolling) { return false; }
            view.setTranslationX(swipeOffset);
            return true;
        }
    }

    /**
     * Captures the address id and row position at bind time. In a selectable list, the currently
     * selected address can't be deleted: the dialog only informs the user.
     */
    private class DeleteClickListener implements View.OnClickListener {
        private String addressId;
        private int position;

        DeleteClickListener(String addressId, int position) {
            this.addressId = addressId;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (addressOptions.selectable && selectedAddressId != null && selectedAddressId.equals(addressId)) {
                new AlertDialog.Builder(SavedAddressListActivity.this)
                        .setTitle(getString(R.string.no_delete_title))
                        .setMessage(getString(R.string.no_delete_saved_address_message))
                        .setPositiveButton(getString(R.string.no_delete_button),
                                (dialog, which) -> onNoDeleteAcknowledged(dialog, which))
                        .show();
            } else {
                new AlertDialog.Builder(SavedAddressListActivity.this)
                        .setTitle(getString(R.string.delete_saved_address_title))
                        .setMessage(getString(R.string.delete_saved_address_message))
                        .setPositiveButton(android.R.string.ok,
                                (dialog, which) -> onDeleteConfirmed(dialog, which))
                        .setNegativeButton(android.R.string.cancel,
                                (dialog, which) -> onDeleteCancelled(dialog, which))
                        .show();
            }
        }

        /**
         * Looks up the address by the captured position when the user confirms, not by the
         * captured id.
         */
        private void onDeleteConfirmed(DialogInterface dialog, int which) {
            GHSIAddressDataModel address = addressAdapter.getAddress(position);
            deleteAddress(address);
        }

        /**
         * Logs "dismiss" only for the cancel button. Closing the dialog by back or an outside tap
         * logs nothing.
         */
        private void onDeleteCancelled(DialogInterface dialog, int which) {
            logDeleteEvent("dismiss");
        }

        private void onNoDeleteAcknowledged(DialogInterface dialog, int which) { }
    }

    /**
     * Passes false for the incomplete flag, so this is a plain edit, still subject to the
     * overwrite warning in confirmOverwrite.
     */
    private class EditClickListener implements View.OnClickListener {
        private int position;

        EditClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            GHSIAddressDataModel address = addressAdapter.getAddress(position);
            confirmOverwrite(address, false, addressOptions.restaurantId);
        }
    }

    /**
     * The list that the repository call returns becomes the adapter's new content in
     * DeleteAddressObserver.
     */
    private void deleteAddress(GHSIAddressDataModel address) {
        subscriptionManager.subscribeSingle(addressRepository.searchSavedAddresses(address.getId()), new DeleteAddressObserver(address));
    }

    private void logDeleteEvent(String status) {
        OrderDetails orderDetails = OrderDetails.builder("user account settings", "address_delete")
                .setLabel(status)
                .build();
        analyticsTracker.trackAnalyticsEvent(orderDetails);
    }

    /**
     * After a delete succeeds, it also clears the saved mark on the session delivery address and
     * on the filter criteria if either referred to the deleted id. Neither then points at a saved
     * address that no longer exists. A failure that is not an ApiError only hides the spinner.
     */
    private class DeleteAddressObserver extends io.reactivex.observers.DisposableSingleObserver<List<GHSIAddressDataModel>> {
        private final GHSIAddressDataModel address;

        DeleteAddressObserver(GHSIAddressDataModel address) {
            this.address = address;
        }

        @Override
        protected void onStart() {
            showProgress(true);
        }

        @Override
        public void onSuccess(List<GHSIAddressDataModel> addresses) {
            showProgress(false);
            addressAdapter.setAddresses(addresses);

            logDeleteEvent("successful");
            Toast.makeText(SavedAddressListActivity.this, getString(R.string.delete_saved_address_toast), Toast.LENGTH_SHORT).show();

            updateEmptyView(addressAdapter.getCount() == 0);

            GHSIAddressDataModel sessionAddress = userSession.getDeliveryAddress();
            if (sessionAddress != null && sessionAddress.getId() != null &&
                    sessionAddress.getId().equals(address.getId())) {
                sessionAddress.setIsSavedAddress(false);
                userSession.setDeliveryAddress(sessionAddress);
            }

            // The filter criteria are read without a null check, so the session must always
            // provide them.
            final FilterSortCriteria filterSortCriteria = userSession.getFilterSortCriteria();
            String filterAddressId = filterSortCriteria.getSavedAddressId();
            if (filterAddressId != null && filterAddressId.equals(address.getId())) {
                filterSortCriteria.setAddressToNotSaved();
                userSession.setFilterSortCriteria(filterSortCriteria);
            }
        }

        @Override
        public void onError(Throwable e) {
            showProgress(false);
            if (e instanceof ApiError) {
                ApiError apiError = (ApiError) e;
                DialogHelper.showDialog(SavedAddressListActivity.this, apiError.getHeader(), apiError.getLocalizedMessage(), getString(R.string.ok), null, null, null);
                logDeleteEvent("error");
            }
        }
    }

    /**
     * Checks run in a fixed order. An incomplete address (cross street blank while required, or an
     * invalid phone) goes to the editor first, even while errorShown is true. Then, with no error
     * pending, a restaurant id triggers the availability check. Otherwise, a set event id plus a
     * false result from isOutOfDeliveryArea asks about the credit. Then an active cart takes the
     * address. Otherwise it is simply selected. Example: no restaurant id, event id set, and the
     * event has a location the address does not match, so the helper returns false and the credit
     * dialog opens.
     */
    private void onAddressChosen(GHSIAddressDataModel chosenAddress) {
        // Lets the list intercept touches again after a swipe may have blocked it.
        binding.addressList.requestDisallowInterceptTouchEvent(false);
        if ((addressOptions.crossStreetRequired && StringUtils.isBlank(chosenAddress.getCrossStreet())) || !PhoneFormatter.isValidPhone(chosenAddress.getPhone())) {
            confirmOverwrite(chosenAddress, true, addressOptions.restaurantId);
        } else if (!errorShown) {
            String restaurantId = addressOptions.restaurantId;
            if (restaurantId != null) {
                checkRestaurantAvailability(chosenAddress);
            } else if (!isOutOfDeliveryArea(chosenAddress) && eventInstanceId != null) {
                confirmUnapplyCredit(chosenAddress);
            } else if (addressOptions.applyToCart && hasActiveCart()) {
                applyAddressToCart(chosenAddress, false);
            } else {
                selectAddress(chosenAddress.getId(), false);
            }
        }
    }

    /**
     * A cart counts as active only if it exists and has a non-blank cart id.
     */
    private boolean hasActiveCart() {
        final GHSICartDataModel cart = cartRepository.getCart();
        return cart != null && StringUtils.isNotBlank(cart.getCartId());
    }

    // True when there is no event location or the address matches it
    private boolean isOutOfDeliveryArea(GHSIAddressDataModel chosenAddress) {
        final GHSIEventLocation eventLocation = findEventLocation();
        return eventLocation == null || deliveryAreaChecker.matchesAddress(chosenAddress, eventLocation);
    }

    /**
     * Returns the first location of the instance whose id equals eventInstanceId. Returns null
     * when there are no instances, no instance matches, or the match has no locations. getId and
     * getLocations are used without null checks.
     */
    private GHSIEventLocation findEventLocation() {
        final List<IEventInstance> eventInstances = userSession.getEventInstances();
        if (eventInstances != null && !eventInstances.isEmpty()) {
            for (IEventInstance instance : eventInstances) {
                if (instance.getId().equals(eventInstanceId)) {
                    List<GHSIEventLocation> eventLocations = instance.getLocations();
                    return !eventLocations.isEmpty() ? eventLocations.get(0) : null;
                }
            }
        }
        return null;
    }

    /**
     * Only the positive button acts, passing unapplyCredit true either into the cart or straight
     * into the selection. Choosing no leaves the user on the list.
     */
    private void confirmUnapplyCredit(final GHSIAddressDataModel address) {
        DialogHelper.showDialog(this, getString(R.string.unapply_credit_confirm_dialog_title),
                getString(R.string.unapply_credit_confirm_dialog_message),
                getString(R.string.yes),
                getString(R.string.no),
                null, new EmptyDialogListener() {
                    @Override
                    public void onPositive(DialogInterface dialog, int which) {
                        super.onPositive(dialog, which);
                        if (addressOptions.applyToCart) {
                            applyAddressToCart(address, true);
                        } else {
                            selectAddress(address.getId(), true);
                        }
                    }
                });
    }

    /**
     * Asks whether the restaurant delivers to the address, using its latitude, longitude and zip.
     */
    private void checkRestaurantAvailability(GHSIAddressDataModel chosenAddress) {
        subscriptionManager.subscribeSingle(
                restaurantAvailabilityService.getAvailabilityForQuery(
                        addressOptions.restaurantId,
                        chosenAddress.getLatitude(),
                        chosenAddress.getLongitude(),
                        chosenAddress.getZip()
                ),
                new RestaurantAvailabilityObserver(chosenAddress));
    }

    /**
     * Disables the list and shows progress while the query runs. There are three outcomes: a
     * missing summary shows an unknown error, delivery offered selects the address, and anything
     * else shows out of delivery area. Each error dialog sets errorShown, which blocks further
     * choices until this activity's dialog callbacks or onResume clear it.
     */
    private class RestaurantAvailabilityObserver extends io.reactivex.observers.DisposableSingleObserver<GHSIRestaurantAvailabilityDataModel> {
        private final GHSIAddressDataModel address;

        RestaurantAvailabilityObserver(GHSIAddressDataModel address) {
            this.address = address;
        }

        @Override
        protected void onStart() {
            refreshList();
            setListEnabled(false);
            showProgress(true);
        }

        @Override
        public void onSuccess(GHSIRestaurantAvailabilityDataModel availability) {
            // Redraws the visible rows, which also slides any open row back to closed.
            refreshList();

            if (availability.getSummary(addressOptions.restaurantId) == null) {
                ApiError error = ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN);
                DialogHelper.showDialog(SavedAddressListActivity.this, error.getHeader(), error.getLocalizedMessage(), null, null, getString(R.string.ok), SavedAddressListActivity.this);
                showProgress(false);
                setListEnabled(true);
                touchActive = false;
                errorShown = true;
            } else if (availability.getSummary(addressOptions.restaurantId).offersDeliveryToDinerLocation()) {
                // selectAddress finishes the screen only when the list is selectable.
                selectAddress(address.getId(), false);
            } else {
                ApiError error = ApiError.fromErrorCode(ErrorCode.ERROR_CODE_ADDRESS_OUT_OF_DELIVERY_AREA);
                DialogHelper.showDialog(SavedAddressListActivity.this, error.getHeader(), error.getLocalizedMessage(), null, null, getString(R.string.ok), SavedAddressListActivity.this);
                showProgress(false);
                setListEnabled(true);
                touchActive = false;
                errorShown = true;
                if (addressOptions.trackDeliveryErrors) {
                    logAddDeliveryError();
                }
            }
        }

        /**
         * Every failure re-enables the list and releases the touch lock. A dialog appears and
         * errorShown is set only for an ApiError.
         */
        @Override
        public void onError(Throwable e) {
            showProgress(false);
            setListEnabled(true);
            touchActive = false;
            if (addressOptions.trackDeliveryErrors) {
                logAddDeliveryError();
            }
            if (e instanceof ApiError) {
                ApiError error = (ApiError) e;
                DialogHelper.showDialog(SavedAddressListActivity.this, error.getHeader(), error.getLocalizedMessage(), null, null, getString(R.string.ok), SavedAddressListActivity.this);
                errorShown = true;
            }
        }
    }

    /**
     * Builds the request from the stored user auth and the address, and keeps it in addressRequest
     * so onStop can cancel it. The started and finished callbacks toggle progress. The response
     * and error listeners decide what happens next.
     */
    private void applyAddressToCart(GHSIAddressDataModel chosenAddress, boolean unapplyCredit) {
        GHSDeliveryInfoDataModel deliveryInfoDataModel = new GHSDeliveryInfoDataModel(BaseApplication.getStoredUserAuthModel(this), chosenAddress);
        addressRequest = new DeliveryInfoRequest(
                this,
                false,
                deliveryInfoDataModel,
                this::onRequestStarted,
                this::onRequestFinished
        );
        addressRequest.setResponseListener((GHSICartDataModel result) -> onCartUpdated(chosenAddress, unapplyCredit, result));
        addressRequest.setErrorListener((ApiError error) -> handleAddressError(chosenAddress, error));
        addressRequest.execute();
    }

    /**
     * Closes open rows, locks the list and shows progress for the length of the request.
     */
    private void onRequestStarted() {
        refreshList();
        setListEnabled(false);
        showProgress(true);
    }

    /**
     * Undoes onRequestStarted and clears addressRequest so onStop does not cancel a finished
     * request.
     */
    private void onRequestFinished() {
        showProgress(false);
        setListEnabled(true);
        touchActive = false;
        addressRequest = null;
    }

    /**
     * The session and selection change only when a cart comes back with a delivery address set.
     * Otherwise the user stays on the list with nothing changed.
     */
    private void onCartUpdated(GHSIAddressDataModel address, boolean unapplyCredit, GHSICartDataModel cart) {
        if (cart != null) {
            refreshList();
            if (cart.getDeliveryAddress() != null) {
                userSession.setDeliveryAddress(address);
                selectAddress(address.getId(), unapplyCredit);
            }
        }
    }

    /**
     * Out of delivery area, with a restaurant in the session, opens the out-of-range dialog, whose
     * choices arrive in onSwitchToPickup or onReloadSearch. An invalid phone reopens the editor
     * marked incomplete. Any other error shows a dialog and sets errorShown. Logging happens after
     * any branch when trackDeliveryErrors is set.
     */
    private void handleAddressError(GHSIAddressDataModel address, ApiError error) {
        GHSIRestaurantDataModel restaurant = userSession.getRestaurant();

        if (restaurant != null && error.getErrorCode() == ErrorCode.ERROR_CODE_ADDRESS_OUT_OF_DELIVERY_AREA) {
            OutOfRangeDialogArgs args = OutOfRangeDialogArgs.create(restaurant.getRestaurantId(),
                    restaurant.getRestaurantName(), restaurant.offersPickup(), address, OutOfRangeMode.ORDER);
            OutOfRangeDialogFragment.newInstance(args).show(getSupportFragmentManager(), OutOfRangeDialogFragment.class.getSimpleName());
        } else if (error.getErrorCode() == ErrorCode.ERROR_CODE_ADDRESS_INVALID_PHONE) {
            confirmOverwrite(address, true, addressOptions.restaurantId);
        } else {
            DialogHelper.showDialog(this, error.getHeader(), error.getLocalizedMessage(), null, null, getString(R.string.ok), this);
            errorShown = true;
        }
        if (addressOptions.trackDeliveryErrors) {
            logAddDeliveryError();
        }
    }

    /**
     * swiping becomes true once a move passes the touch slop and is cleared when the snap
     * animation ends. scrolling is true during moves and makes onItemLongClick refuse to open a
     * row.
     */
    private boolean swiping;
    private boolean scrolling = false;


    @Override
    public void onPositive(DialogInterface dialog, int which) {

    }

    @Override
    public void onNegative(DialogInterface dialog, int which) {

    }

    /**
     * Dismissing an error dialog with its OK action clears errorShown so the next tap is handled.
     */
    @Override
    public void onNeutral(DialogInterface dialog, int which) {
        errorShown = false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    /**
     * Cancelling an error dialog also clears errorShown.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        errorShown = false;
    }

    /**
     * Disabled while a request runs, so taps can't start a second choice.
     */
    private void setListEnabled(boolean enable) {
        binding.addressList.setEnabled(enable);
    }

    /**
     * invalidateViews reruns getView for the visible rows, which resets each row's slide to 0.
     */
    private void refreshList() {
        binding.addressList.invalidateViews();
    }


    /**
     * Two button widths, negated. For example, an 80 px button width gives -160, so a fully open
     * row sits 160 px to the left.
     */
    private int swipeOffset;

    /**
     * lastX is in the row's own frame: the touch x plus the row's current translation. The row's
     * movement then does not distort the next delta.
     */
    private float downX;
    private float lastX;
    /**
     * Tap detection compares these: an up less than 500 ms after the down, with no swipe, counts
     * as a tap.
     */
    private long downTime;
    private long upTime;
    /**
     * Every path returns false, so the list's click and long-click handling still receive the
     * events.
     */
    public View.OnTouchListener swipeTouchListener = new View.OnTouchListener() {
        // Read once on the first touch, from the scaled slop for this context.
        private int touchSlop = -1;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (view == null){
                return false;
            } if (touchSlop < 0) {
                ViewConfiguration configuration = ViewConfiguration.get(SavedAddressListActivity.this);
                touchSlop = configuration.getScaledTouchSlop();
            }

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downTime = motionEvent.getEventTime();
                    // A down while another gesture is active is ignored, so two fingers can't drag
                    // rows at once.
                    if (!touchActive) {
                        touchActive = true;
                        downX = motionEvent.getX();
                        lastX = view.getTranslationX() + downX;

                    } else {
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_UP: {
                    scrolling = false;
                    upTime = motionEvent.getEventTime();
                    // A short tap without swiping selects a closed row or closes an open one
                    if (upTime - downTime < 500 && !swiping) {
                        binding.addressList.requestDisallowInterceptTouchEvent(false);
                        // The tag was set in getView, so it holds the position of the address
                        // bound to this row.
                        int position = (int) view.getTag();
                        // Tapping a closed row chooses the address. Tapping an open row only
                        // closes it.
                        if (view.getTranslationX() == 0) {
                            if (addressOptions.selectable) {
                                onAddressChosen(addressAdapter.getAddress(position));
                            }
                            return false;
                        } else {
                            view.setTranslationX(0);
                            return false;
                        }
                    }

                    // Snap the row fully open or closed depending on how far it was dragged
                    if (swiping) {
                        // fullSwipe is the fraction of the way open, because both values are
                        // negative. Example with swipeOffset -160: a row at -100 gives 0.625,
                        // snapping open to -160 over (long)(100*0.375)=37 ms. A row at -40 gives
                        // 0.25, snapping closed over 25 ms.
                        float fullSwipe = view.getTranslationX() / swipeOffset;

                        long duration;
                        float endValue;
                        if (fullSwipe >= 0.5) {
                            endValue = swipeOffset;
                            duration = (long) (100 * (1 - fullSwipe));
                        }
                        else {
                            duration = (long) (100 * fullSwipe);
                            endValue = 0;
                        }
                        view.animate()
                                .setDuration(Math.abs(duration))
                                .translationX(endValue)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        swiping = false;
                                    }
                                });
                    }


                    // Releases the gesture lock on every up that reaches here, tap or swipe.
                    touchActive = false;
                }
                    break;
                // getX is relative to the row, which itself moves. Adding the translation gives a
                // steady position. Example: translation -50 and getX 200 give 150.
                case MotionEvent.ACTION_MOVE:
                    scrolling = true;
                    float translationX = view.getTranslationX();
                    float x = motionEvent.getX() + translationX;
                    float dX = x - lastX;
                    lastX = x;

                    float absDX = Math.abs(dX);

                    // The slop test runs only until a swipe starts. Once the move passes it, the
                    // list is told not to steal the gesture. Below it, scrolling is cleared so a
                    // long press can still open the row.
                    if (!swiping) {
                        if (absDX > touchSlop) {
                            swiping = true;
                            binding.addressList.requestDisallowInterceptTouchEvent(true);
                        } else {
                            scrolling = false;
                        }
                    }
                    if (swiping) {

                        // Moves left only while the row is not fully open, and right only while it
                        // is not closed, then clamps. Example with swipeOffset -160: at -150 with
                        // dX -30, the row reaches -180 and is clamped to -160.
                        if (dX < 0 && translationX > swipeOffset || dX > 0 && translationX < 0) {
                            translationX += dX;
                            view.setTranslationX(translationX);


                            if (view.getTranslationX() < swipeOffset) {
                                view.setTranslationX(swipeOffset);
                            } else if (view.getTranslationX() > 0) {
                                view.setTranslationX(0);
                            }
                        }
                    }


                    break;
                // A cancelled gesture snaps the row closed and releases the touch lock.
                case MotionEvent.ACTION_CANCEL:
                    view.setTranslationX(0);
                    touchActive = false;
                    scrolling = false;
                    break;
                default:
                    break;
            }

            return false;
        }
    };
}

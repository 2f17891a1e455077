/*
 * Edits one delivery address. onCreate injects the services and reads the address, mode and
 * options that newInstance put in the arguments, and onCreateView copies that address into the
 * form. A tap on save reads the trimmed fields back and checks them with AddressInfoValidator.
 * When they pass, it writes them onto a copy of the address, or onto a new model, and subscribes
 * SaveObserver through schedulingBase to the repository's add or update call. SaveObserver reports
 * the result to whatever AddressInfoListener ListenerLocator finds, or shows the error;
 * onCreateView and save rely on the fields onCreate filled earlier in the lifecycle.
 */
package com.garvotia.dinerapp.android.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.AddressMatchFunction;
import com.garvotia.dinerapp.android.account.addressinfo.model.AddressInfoMode;
import com.garvotia.dinerapp.android.account.addressinfo.model.AddressInfoValidationMessage;
import com.garvotia.dinerapp.android.account.addressinfo.model.AddressInfoValidationModel;
import com.garvotia.dinerapp.android.account.addressinfo.model.SavedAddressRepository;
import com.garvotia.dinerapp.android.account.addressinfo.validation.AddressInfoValidator;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.databinding.AddressInfoBindingBase;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.utils.AddressUtils;
import com.garvotia.dinerapp.android.utils.ListenerLocator;
import com.garvotia.dinerapp.android.utils.TermsTextBuilder;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.clock.Notifications;

import java.util.List;

/**
 * Address form (street, apartment, city, zip, cross street, phone, label, instructions). Saving
 * validates the fields first; a valid address is added, or in EDIT mode updated, in the saved
 * addresses and handed back to the host through AddressInfoListener.
 */
public class AddressInfoFragment extends BaseFragment {

    public static final String TAG = AddressInfoFragment.class.getSimpleName();

    /**
     * Argument keys: newInstance writes under them and onCreate reads back under the same ones, so
     * renaming a key on one side only loses that value.
     */
    static final String KEY_ADDRESS = "address";
    static final String KEY_MODE = "address_info_type";
    static final String KEY_OPTIONS = "address_options";

    /**
     * Host callbacks, looked up each time a save completes: an added address reaches
     * onAddressSaved with the id findSavedId picks, and an update reaches onAddressUpdated with
     * the edited copy.
     */
    public interface AddressInfoListener {
        void onAddressSaved(String successMessage);

        void onAddressUpdated(GHSIAddressDataModel address);

        void onDismissed();

        void onSwitchToPickup();

        void onReloadSearch();
    }

    /**
     * Set by getAppComponent().inject(this) at the start of onCreate, and null before it.
     */
    FlowLabelerImpl flowLabeler;
    SchedulingBase schedulingBase;
    AddressMatchFunction addressMatchFunction;
    SavedAddressRepository savedAddressRepository;
    AddressInfoValidator addressValidator;
    TermsTextBuilder termsTextBuilder;
    AnalyticsTracker analyticsTracker;
    /**
     * Written with its full name because the imported analytics AnalyticsTracker already takes the
     * simple name.
     */
    com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker loggingTracker;
    AppPreferences appPreferences;
    CartService cartService;

    private AddressInfoBindingBase binding;
    /**
     * Null when the screen opens without an address: the form then starts empty and save fills a
     * new GHSAddressDataModel.
     */
    private GHSIAddressDataModel address;
    /**
     * Only EDIT changes behavior: it picks the update call in save, and then only when the address
     * has an id.
     */
    private AddressInfoMode mode;
    /**
     * May be null; save then treats the cross street as not required.
     */
    private AccountSettings options;

    /**
     * The address goes through AddressUtils.copyAddress before it is stored, and mode and options
     * are put in as Serializable values, so AddressInfoMode and AccountSettings must stay
     * serializable for this to compile.
     */
    public static AddressInfoFragment newInstance(GHSIAddressDataModel address, AddressInfoMode mode, AccountSettings options) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_ADDRESS, AddressUtils.copyAddress(address));
        args.putSerializable(KEY_MODE, mode);
        args.putSerializable(KEY_OPTIONS, options);
        AddressInfoFragment fragment = new AddressInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        // Assumes arguments were set, as newInstance does; a fragment built any other way throws a
        // NullPointerException here.
        Bundle args = getArguments();
        address = args.getParcelable(KEY_ADDRESS);
        mode = (AddressInfoMode) args.getSerializable(KEY_MODE);
        options = (AccountSettings) args.getSerializable(KEY_OPTIONS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddressInfoBindingBase.inflate(inflater, container, false);
        if (address != null) {
            binding.addressEditText.setText(address.getAddress1());
            binding.aptEditText.setText(address.getAddress2());
            binding.cityEditText.setText(address.getCity());
            binding.zipEditText.setText(address.getZip());
            binding.intersectionEditText.setText(address.getCrossStreet());
            binding.phoneEditText.setText(address.getPhone());
            binding.labelEditText.setText(address.getLabel());
            binding.instructionsEditText.setText(address.getDeliveryInstructions());
        }
        binding.saveButton.setOnClickListener(v -> save());
        return binding.getRoot();
    }

    private void save() {
        // Null options count as no cross street needed, so the validator receives false.
        boolean crossStreetRequired = options != null && options.crossStreetRequired;
        AddressInfoValidationMessage message = addressValidator.validate(AddressInfoValidationModel.create(
                text(binding.addressEditText.getText()),
                text(binding.cityEditText.getText()),
                text(binding.intersectionEditText.getText()),
                text(binding.zipEditText.getText()),
                text(binding.phoneEditText.getText()),
                text(binding.labelEditText.getText()),
                crossStreetRequired));
        // Any validation type other than NONE shows its text and stops before anything is written
        // or sent.
        if (message.getType() != AddressInfoValidationMessage.ValidationType.NONE) {
            Notifications.showNotification(getActivity(), message.getNotificationText(), true);
            return;
        }
        // Editing a copy keeps every value the form does not set, which is where edited.getId()
        // for the update branch comes from; the setters below overwrite only the eight visible
        // fields.
        GHSIAddressDataModel edited = address == null ? new GHSAddressDataModel() : AddressUtils.copyAddress(address);
        edited.setAddress1(text(binding.addressEditText.getText()));
        edited.setAddress2(text(binding.aptEditText.getText()));
        edited.setCity(text(binding.cityEditText.getText()));
        edited.setZip(text(binding.zipEditText.getText()));
        edited.setCrossStreet(text(binding.intersectionEditText.getText()));
        edited.setPhone(text(binding.phoneEditText.getText()));
        edited.setLabel(text(binding.labelEditText.getText()));
        edited.setDeliveryInstructions(text(binding.instructionsEditText.getText()));
        // Update needs both EDIT mode and an id: EDIT with a null id, or any other mode, goes
        // through addSavedAddress instead.
        boolean update = mode == AddressInfoMode.EDIT && edited.getId() != null;
        schedulingBase.subscribeSingle(update
                        ? savedAddressRepository.updateSavedAddress(edited.getId(), edited)
                        : savedAddressRepository.addSavedAddress(edited),
                new SaveObserver(edited, update));
    }

    /**
     * Null becomes an empty string and anything else is trimmed, e.g. "  12 Oak Rd " gives "12 Oak
     * Rd"; the same helper feeds both validation and the saved model, so both see the same text.
     */
    private static String text(CharSequence value) {
        return value == null ? "" : value.toString().trim();
    }

    /**
     * Returns null when nothing implements the interface; onSuccess then reports nothing.
     */
    private AddressInfoListener getListener() {
        return ListenerLocator.findListener(this, AddressInfoListener.class);
    }

    /**
     * Receives the address list the repository call returns; the address and the update flag are
     * fixed when save creates the observer.
     */
    private class SaveObserver extends io.reactivex.observers.DisposableSingleObserver<List<GHSIAddressDataModel>> {
        private final GHSIAddressDataModel saved;
        private final boolean update;

        SaveObserver(GHSIAddressDataModel saved, boolean update) {
            this.saved = saved;
            this.update = update;
        }

        @Override
        public void onSuccess(List<GHSIAddressDataModel> addresses) {
            AddressInfoListener listener = getListener();
            if (listener == null) {
                return;
            }
            if (update) {
                listener.onAddressUpdated(saved);
            } else {
                // An added address is reported by the id of the matching list entry, which is null
                // when no entry matches.
                listener.onAddressSaved(findSavedId(addresses));
            }
        }

        /**
         * The id the server gave the new address: the one in the returned list that matches it.
         */
        private String findSavedId(List<GHSIAddressDataModel> addresses) {
            // The first entry that isSameAddress accepts wins; an empty list, or a list with no
            // match, gives null.
            for (GHSIAddressDataModel candidate : addresses) {
                if (AddressUtils.isSameAddress(candidate, saved)) {
                    return candidate.getId();
                }
            }
            return null;
        }

        @Override
        public void onError(Throwable e) {
            // Shows the throwable's message; a failed save leaves the form as typed, so the diner
            // can tap save again.
            Notifications.showNotification(getActivity(), e.getMessage(), true);
        }
    }

    @Override
    public void onDestroyView() {
        // schedulingBase, which save subscribes through, is cleared before the binding is
        // released.
        schedulingBase.clear();
        binding.unbind();
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        // The view comes from the binding in onCreateView.
        return 0;
    }
}

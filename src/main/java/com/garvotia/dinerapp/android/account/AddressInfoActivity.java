/*
 * Hosts the address info fragment. createIntent packs the address, the mode and the options as
 * extras, and createFragment unpacks them under the same keys. The fragment's callbacks then
 * either finish this activity with RESULT_OK or start MainActivity, either to switch to pickup or
 * to reload the search.
 */
package com.garvotia.dinerapp.android.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.SingleFragmentBaseActivity;
import com.garvotia.dinerapp.android.account.addressinfo.model.AddressInfoMode;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.outOfRange.presentation.OutOfRangeDialogFragment;
import com.garvotia.dinerapp.android.utils.AddressUtils;

public class AddressInfoActivity extends SingleFragmentBaseActivity implements AddressInfoFragment.AddressInfoListener,
        OutOfRangeDialogFragment.OutOfRangeListener {
    public static Intent createIntent(GHSIAddressDataModel address, AddressInfoMode addressInfoType, AccountSettings addressOptions) {
        // The three key strings must match the ones read back in createFragment.
        Intent intent = createIntent(AddressInfoActivity.class);
        intent.putExtra("address", AddressUtils.copyAddress(address));
        intent.putExtra("address_info_type", addressInfoType);
        intent.putExtra("address_options", addressOptions);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        // getExtras returns null if the activity was started without extras, which would make the
        // reads below throw, so the activity should be started through createIntent.
        Bundle extras = getIntent().getExtras();
        return AddressInfoFragment.newInstance((GHSIAddressDataModel) extras.getParcelable("address"),
                (AddressInfoMode) extras.getSerializable("address_info_type"),
                (AccountSettings) extras.getSerializable("address_options"));
    }

    @Override
    public void onAddressSaved(String successMessage) {
        finishWithAddress(successMessage, null);
    }

    @Override
    public void onAddressUpdated(GHSIAddressDataModel address) {
        finishWithAddress(address.getId(), address);
    }

    @Override
    public void onDismissed() {
        // Not implemented
    }

    @Override
    public void onSwitchToPickup() {
        // This starts MainActivity in CART_TO_PICKUP mode; this activity is not finished here.
        startActivity(MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.CART_TO_PICKUP));
    }

    @Override
    public void onReloadSearch() {
        startActivity(MainActivity.createReloadSearchIntent(true));
    }

    /**
     * Always finishes with RESULT_OK. The "new_address_id" extra is the added or edited address's id.
     */
    private void finishWithAddress(String newAddressId, GHSIAddressDataModel newAddress) {
        Intent intent = new Intent();
        // The extra holds whatever string the caller passes: the success message from
        // onAddressSaved, or the address id from onAddressUpdated. Only that string goes into the
        // result intent.
        intent.putExtra("new_address_id", newAddressId);
        setResult(RESULT_OK, intent);
        finish();
    }
}

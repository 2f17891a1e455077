package com.garvotia.dinerapp.android.order.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.account.addressConfirmation.presentation.AddressConfirmationActivity;
import com.garvotia.dinerapp.android.account.contactInformation.presentation.ContactInformationActivity;
import com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentMethodActivity;
import com.garvotia.dinerapp.android.account.utils.models.AccountInfoCheckoutModel;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;

/**
 * Collects what checkout still misses from the diner, one step after the other: contact details
 * and phone, the delivery address (with its cross street), then a payment. Each step is its own
 * screen; when all of them are done, this finishes with RESULT_OK and the order type to check out.
 * Leaving a step finishes with RESULT_CANCELED.
 */
public class AccountInfoCheckoutActivity extends BaseActivity {

    private static final String EXTRA_CHECKOUT_MODEL = "checkout_model";
    private static final String EXTRA_ORDER_TYPE = "order_type";
    private static final String KEY_STEP = "step";

    private static final int STEP_CONTACT = 0;
    private static final int STEP_ADDRESS = 1;
    private static final int STEP_PAYMENT = 2;
    private static final int STEP_DONE = 3;

    private AccountInfoCheckoutModel checkoutModel;
    private int step;

    public static Intent createIntent(AccountInfoCheckoutModel checkoutModel) {
        return createIntent(AccountInfoCheckoutActivity.class).putExtra(EXTRA_CHECKOUT_MODEL, checkoutModel);
    }

    /**
     * The order type of a finished collection; null when the result carries none.
     */
    public static FulfillmentType getOrderType(Intent data) {
        return data == null ? null : (FulfillmentType) data.getSerializableExtra(EXTRA_ORDER_TYPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance(this).getComponent().inject(this);
        checkoutModel = getIntent().getParcelableExtra(EXTRA_CHECKOUT_MODEL);
        if (savedInstanceState == null) {
            startStep(STEP_CONTACT);
        } else {
            step = savedInstanceState.getInt(KEY_STEP);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_STEP, step);
    }

    /**
     * Starts the first step from the given one on that is still missing.
     */
    private void startStep(int from) {
        for (step = from; step < STEP_DONE; step++) {
            Intent intent = intentForStep(step);
            if (intent != null) {
                startActivityForResult(intent, step);
                return;
            }
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_ORDER_TYPE, checkoutModel.getOrderType()));
        finish();
    }

    private Intent intentForStep(int step) {
        switch (step) {
            case STEP_CONTACT:
                if (checkoutModel.isMissingNameOrPickupPhoneNumber() || checkoutModel.isMissingDeliveryPhoneNumber()) {
                    GHSIUserAuthDataModel user = userSession.getUserAuth();
                    return ContactInformationActivity.createIntent(this, YourInfoUpdate.UpdateMode.ENTER, checkoutModel,
                            user == null ? "" : user.getFirstName(), user == null ? "" : user.getLastName(), "");
                }
                return null;
            case STEP_ADDRESS:
                return checkoutModel.isMissingAddress() || checkoutModel.isMissingCrossStreet()
                        ? AddressConfirmationActivity.newIntent(this) : null;
            case STEP_PAYMENT:
                return checkoutModel.isMissingPayment()
                        ? PaymentMethodActivity.createIntent(this, checkoutModel.getOrderType()) : null;
            default:
                return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            startStep(requestCode + 1);
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }
}

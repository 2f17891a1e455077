/*
 * Hosts PaymentInfoFragment in a single-fragment activity and returns the payment the user picks
 * to the caller. newIntent packs the fragment's arguments into intent extras, and createFragment
 * hands those extras back to the fragment. onPaymentInfoSelected answers RESULT_OK with "id" and
 * "type" extras and finishes, and getId and getPaymentType read those extras back.
 */
package com.garvotia.dinerapp.android.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.garvotia.dinerapp.android.SingleFragmentBaseActivity;
import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoFragment;
import com.garvotia.dinerapp.android.account.utils.models.CreditPaymentInfoModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;

public class PaymentInfoActivity extends SingleFragmentBaseActivity implements PaymentInfoFragment.PaymentInfoListener {

    @Override
    protected Fragment createFragment() {
        return PaymentInfoFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the fragment in the container, whatever the request code; the
        // container must already hold a fragment, because a null lookup would throw here.
        getSupportFragmentManager().findFragmentById(getContainerId()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPaymentInfoSelected(String id, GHSICartPaymentDataModel.PaymentTypes type) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("id", id).putExtra("type", type));
        finish();
    }

    public static Intent newIntent(PaymentInfoFragment.PaymentInfoMode mode, boolean showDeleteButton, CreditPaymentInfoModel model) {
        return createIntent(PaymentInfoActivity.class)
                .putExtras(PaymentInfoFragment.createArguments(mode, showDeleteButton, model));
    }

    public static GHSICartPaymentDataModel.PaymentTypes getPaymentType(Intent intent) {
        // Returns null for a null intent or a missing type extra; the cast expects the extra to
        // have been stored as PaymentTypes, as onPaymentInfoSelected does.
        return intent == null ? null : (GHSICartPaymentDataModel.PaymentTypes) intent.getSerializableExtra("type");
    }

    public static String getId(Intent intent) {
        return intent == null ? null : intent.getStringExtra("id");
    }
}

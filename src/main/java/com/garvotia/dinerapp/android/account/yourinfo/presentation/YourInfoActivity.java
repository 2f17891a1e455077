/*
 * Hosts the your-info screen: it builds its launch intent, adds a YourInfoFragment that receives
 * the same extras, and passes that fragment's updates to YourInfoPresenter2.submit. The presenter
 * answers through two event streams that the activity subscribes to from onCreate until onDestroy.
 * Each event is a Notifiable run against this activity, which then shows a message, closes, or
 * finishes with the update as its result. Callers read that result back with getResult, and the
 * "result" key is shared between getResult and onUpdateSaved.
 */
package com.garvotia.dinerapp.android.account.yourinfo.presentation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoActivityArgs;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;
import com.garvotia.dinerapp.android.databinding.YourInfoBinding;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.clock.Notifications;

public class YourInfoActivity extends BaseActivity implements YourInfoFragment.YourInfoListener,
        YourInfoPresenter2.ErrorActions, YourInfoPresenter2.ViewActions {

    YourInfoPresenter2 presenter;

    private YourInfoBinding binding;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Packs the arguments under "key_arguments", the same key YourInfoFragment.newInstance(args)
     * uses, so the intent extras can be handed straight to the fragment as its argument bundle.
     */
    public static Intent createIntent(
            YourInfoUpdate.UpdateMode updateMode, FulfillmentType orderType,
            String firstName, String lastName, String phone) {
        final YourInfoActivityArgs args = YourInfoActivityArgs.create(updateMode,
                orderType, firstName, lastName, phone);
        return createIntent(YourInfoActivity.class)
                .putExtra("key_arguments", args);
    }

    /**
     * Returns null when no result intent came back, otherwise the update stored by onUpdateSaved.
     */
    public static YourInfoUpdate getResult(Intent data) {
        return data == null ? null : data.getParcelableExtra("result");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the lines below, which read the presenter field.
        getAppComponent().inject(this);

        binding = YourInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The layout binds to the presenter's progress model, whose loading flag UpdateObserver
        // turns on and off during a save.
        binding.setViewModel(presenter.getProgress());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        addFragment(savedInstanceState);
        observeEvents();
    }

    private void addFragment(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the existing fragment, so adding one here
        // as well would stack a second copy in the container.
        if (savedInstanceState == null) {
            YourInfoFragment fragment = YourInfoFragment.newInstance(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    private void observeEvents() {
        disposables.add(presenter.getViewActions()
                .subscribe(notifiable -> this.handleNotification(notifiable)));
        disposables.add(presenter.getErrorActions()
                .subscribe(notifiable -> this.handleError(notifiable)));
    }

    private void handleNotification(Notifiable<YourInfoPresenter2.ViewActions> notifiable)
            throws Exception {
        notifiable.notify(this);
    }

    private void handleError(Notifiable<YourInfoPresenter2.ErrorActions> notifiable)
            throws Exception {
        notifiable.notify(this);
    }

    @Override
    public void onYourInfoUpdated(YourInfoUpdate update) {
        presenter.submit(update);
    }

    @Override
    public void showMessage(String message, boolean isError) {
        Notifications.showNotification(this, message, isError);
    }

    @Override
    public void onUpdateSaved(YourInfoUpdate update) {
        // Hands the saved or passed-through update back to the caller under "result" before
        // closing.
        setResult(Activity.RESULT_OK, new Intent()
                .putExtra("result", update));
        finish();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is treated the same as back.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops presenter events from reaching the finishing activity, and cancel
        // then calls clear on the presenter's SchedulingBase.
        disposables.dispose();
        binding.unbind();
        presenter.cancel();
        super.onDestroy();
    }

}

/*
 * Displays the your-info form backed by YourInfoPresenter and relays finished updates to its host.
 * Arguments arrive as a bundle holding YourInfoActivityArgs under "key_arguments". The presenter
 * receives them, with any saved state, in onCreate and writes its state back in
 * onSaveInstanceState. While started, the fragment subscribes to the presenter's screen and error
 * streams and runs each Notifiable against itself, which turns events into dialogs, notifications,
 * keyboard hiding or a call to onYourInfoUpdated. That call goes to the YourInfoListener that
 * ListenerLocator finds, such as YourInfoActivity.
 */
package com.garvotia.dinerapp.android.account.yourinfo.presentation;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoActivityArgs;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;
import com.garvotia.dinerapp.android.databinding.YourInfoBinding2;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.ListenerLocator;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.clock.KeyboardUtils;
import com.garvotia.dinerapp.android.utils.clock.Notifications;

public class YourInfoFragment extends BaseFragment implements
        YourInfoPresenter.Listener, YourInfoPresenter.Screen {

    /**
     * Receives a completed update from the fragment; YourInfoActivity implements it and submits
     * the update to YourInfoPresenter2.
     */
    public interface YourInfoListener {

        void onYourInfoUpdated(YourInfoUpdate update);

    }

    YourInfoPresenter presenter;

    private YourInfoBinding2 binding;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Creates a new instance of {@link YourInfoFragment}.
     */
    public static YourInfoFragment newInstance(YourInfoUpdate.UpdateMode updateMode,
                                               FulfillmentType orderType, String firstName,
                                               String lastName, String phone) {
        return newInstance(YourInfoActivityArgs.create(updateMode, orderType,
                firstName, lastName, phone));
    }

    /**
     * Stores the args under the same "key_arguments" key that YourInfoActivity.createIntent uses,
     * so both entry paths yield the same bundle shape.
     */
    public static YourInfoFragment newInstance(YourInfoActivityArgs args) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("key_arguments", args);
        return newInstance(bundle);
    }

    public static YourInfoFragment newInstance(Bundle bundle) {
        final YourInfoFragment fragment = new YourInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private YourInfoListener getListener() {
        return ListenerLocator.findListener(this, YourInfoListener.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        // Injection sets the presenter field, so it must run before init. Init receives the saved
        // state, which is null on first creation, and the arguments.
        presenter.init(savedInstanceState, getArguments());
        // Without this call the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = YourInfoBinding2.inflate(inflater, container, false);
        binding.setPresenter(presenter);
        binding.setViewModel(presenter.getViewModel());
        return binding.getRoot();
    }

    private void subscribe() {
        disposables.add(presenter.getScreenEvents().subscribe(notifiable -> this.handleNotification(notifiable)));
        disposables.add(presenter.getErrorEvents().subscribe(notifiable -> this.handleError(notifiable)));
    }

    private void handleNotification(Notifiable<YourInfoPresenter.Screen> notifiable)
            throws Exception {
        notifiable.notify(this);
    }

    private void handleError(Notifiable<YourInfoPresenter.Listener> notifiable)
            throws Exception {
        notifiable.notify(this);
    }

    private void unsubscribe() {
        // Unlike dispose, clear leaves the container usable, so the next onStart can add new
        // subscriptions.
        disposables.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing before start puts the handlers in place for any event that start emits.
        subscribe();
        presenter.start();
    }

    @Override
    public void onStop() {
        unsubscribe();
        super.onStop();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        FragmentActivity activity = getActivity();
        // The up arrow is enabled only when the host is an AppCompatActivity with a support action
        // bar.
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (null != actionBar) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up hides the keyboard and asks a BaseActivity host to navigate up, passing this class's
        // simple name. The item counts as handled even when the host is another activity type.
        if (item.getItemId() == android.R.id.home) {
            KeyboardUtils.hideKeyboard(getActivity());
            FragmentActivity activity = getActivity();
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                baseActivity.navigateUp(this.getClass().getSimpleName());
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into the bundle first, and after recreation onCreate
        // hands that bundle back to init.
        super.onSaveInstanceState(presenter.saveState(outState));
    }

    @Override
    public void onYourInfoUpdated(YourInfoUpdate update) {
        // Forwards the update to the listener that ListenerLocator finds for this fragment.
        getListener().onYourInfoUpdated(update);
    }

    @Override
    public void showError(Throwable e) {
        // An ApiError is used as is; any other throwable is converted so the dialog can take its
        // header, message and button texts from it.
        ApiError error = e instanceof ApiError
                ? (ApiError) e : ApiError.fromThrowable(e);
        FragmentActivity activity = getActivity();
        // getActivity is null once the fragment is detached, and in that case no dialog is shown.
        if (null != activity) {
            DialogHelper.showDialog(activity,
                    error.getHeader(),
                    error.getLocalizedMessage(),
                    error.getPositiveButton(),
                    error.getNegativeButton(),
                    error.getNeutralButton(),
                    null);
        }
    }

    @Override
    public void showMessage(String message, boolean isError) {
        Notifications.showNotification(this.getActivity(), message, isError);
    }

    @Override
    public void showMessageRes(int messageRes) {
        FragmentActivity activity = getActivity();
        // The message resource is shown only through a BaseActivity host and is dropped otherwise.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).displayMessage(messageRes);
        }
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this.getActivity());
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        binding.unbind();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        // Returns 0; the view comes from the binding inflated in onCreateView rather than from a
        // layout id.
        return 0;
    }

}

/*
 * Change-email screen that hands its logic to EmailInfoListener. onCreate injects the presenter,
 * and only when there is no saved state it asks the presenter to load the stored value;
 * onCreateView binds the presenter and its form model to the layout. Between onStart and onStop
 * the fragment subscribes to the presenter's two streams and runs each Notifiable against itself,
 * so presenter reactions reach the view only while it is started. A success is passed on to the
 * host's listener, and an error is shown in a dialog.
 */
package com.garvotia.dinerapp.android.account.email.presentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.account.email.presentation.EmailInfoListener.ChangeEmailEvents;
import com.garvotia.dinerapp.android.account.email.presentation.EmailInfoListener.ChangeEmailView;
import com.garvotia.dinerapp.android.databinding.ChangeEmailBinding;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.utils.clock.KeyboardUtils;
import com.garvotia.dinerapp.android.utils.clock.Notifications;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewActivity;

import io.reactivex.disposables.CompositeDisposable;

public class ChangeEmailFragment extends BaseFragment implements ChangeEmailEvents, ChangeEmailView {

    /**
     * Written by ChangeEmailFragmentInjector through the fragment component, which is why the
     * field is package-private; it is null until the inject call in onCreate.
     */
    EmailInfoListener presenter;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private ChangeEmailBinding binding;
    /**
     * Starts as the no-op listener, so onSuccess does nothing when the host does not implement
     * ChangeEmailListener, and it is reset to no-op in onDestroy.
     */
    private ChangeEmailListener listener = ChangeEmailListener.noOp;

    public static ChangeEmailFragment newInstance() {
        ChangeEmailFragment fragment = new ChangeEmailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public interface ChangeEmailListener {
        ChangeEmailListener noOp = () -> {};

        void onChangeEmailComplete();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChangeEmailListener) {
            listener = (ChangeEmailListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentHolder().getFragmentComponent().inject(this);
        // A non-null bundle means the fragment is being recreated, so the presenter skips fetching
        // the stored value again.
        presenter.initialize(savedInstanceState == null);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup viewGroup,
            Bundle savedInstanceState) {
        binding = ChangeEmailBinding.inflate(inflater, viewGroup, false);
        binding.setViewModel(presenter);
        binding.setNavigator(presenter.getFormState());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        subscribeToEvents();
        presenter.trackScreenView();
    }

    private void subscribeToEvents() {
        // Each emission is a Notifiable that calls a method on this fragment, and the presenter
        // uses PublishSubjects, so anything it emits between onStop and the next onStart is
        // dropped and never replayed.
        disposables.add(presenter.events().subscribe(this::handleEvent));
        disposables.add(presenter.viewActions().subscribe(this::handleViewEvent));
    }

    private void handleEvent(Notifiable<ChangeEmailEvents> c) throws Exception {
        c.notify(this);
    }

    private void handleViewEvent(Notifiable<ChangeEmailView> c) throws Exception {
        c.notify(this);
    }

    @Override
    public void onStop() {
        unsubscribeFromEvents();
        // Clears the host's loading indicator here, because once the subscriptions are cleared a
        // later hide-loading action from a finishing request would be lost.
        setLoading(false);
        super.onStop();
    }

    private void unsubscribeFromEvents() {
        // clear, not dispose, keeps the CompositeDisposable usable for the next onStart.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        // Stops calls into the host first, then has the presenter clear its executor and releases
        // the binding.
        listener = ChangeEmailListener.noOp;
        presenter.dispose();
        binding.unbind();
        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                baseActivity.setActionBarTitle(R.string.action_bar_title_email);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow first hides the keyboard and then asks a BaseActivity host to navigate up,
        // passing this class's simple name. The item counts as handled even when the host is not a
        // BaseActivity.
        if (item.getItemId() == android.R.id.home) {
            KeyboardUtils.hideKeyboard(getActivity());
            FragmentActivity activity = getActivity();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).navigateUp(getClass().getSimpleName());
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSuccess() {
        listener.onChangeEmailComplete();
    }

    @Override
    public void onError(ApiError apiError) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogHelper.showDialog(
                    activity,
                    apiError.getHeader(),
                    apiError.getLocalizedMessage(),
                    getString(R.string.ok),
                    null,
                    null,
                    null);
        }
    }

    @Override
    public void showValidationError(String notificationText, boolean errorValue) {
        Notifications.showNotification(getActivity(), notificationText, errorValue);
    }

    @Override
    public void openWebPage(String title, String url) {
        startActivity(WebViewActivity.createIntentWithTitle(getActivity(), title, url));
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void setLoading(boolean loading) {
        // The loading indicator belongs to the host activity, and a host that is not a
        // BaseActivity shows none.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setLoading(loading);
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}

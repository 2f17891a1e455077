/*
 * Builds the account settings screen. On create it injects dependencies, inflates the binding,
 * subscribes to presenter state, starts a gift card load and a tracking request, and wires each
 * row's click to a navigation, connect or logout handler. Session rows follow the session on
 * resume and in the first branch of handleAuthenticationState; the social connect rows are also
 * gated by feature flags and by connections already held in userSession. Results come back through
 * onActivityResult by request code: Facebook SDK codes, 101 for Google sign-in, 1 for the info
 * screen, and anything else goes to the fragment in the container. Social tokens feed
 * connectSocial, which on success reloads connections and re-evaluates the rows; the refresh row
 * chains a token refresh into a logout request that broadcasts, clears shortcuts and finishes.
 */
package com.garvotia.dinerapp.android.account.accountSettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.eat24.app.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.account.AccountSettingsBuilder;
import com.garvotia.dinerapp.android.account.FacebookLoginHelper;
import com.garvotia.dinerapp.android.account.GoogleSignInClientFactory;
import com.garvotia.dinerapp.android.account.GoogleSignInHelper;
import com.garvotia.dinerapp.android.account.NotificationPreferenceFragment;
import com.garvotia.dinerapp.android.account.SavedAddressListActivity;
import com.garvotia.dinerapp.android.account.changePassword.presentation.ChangePasswordActivity;
import com.garvotia.dinerapp.android.account.email.presentation.ChangeEmailFragment;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.SavedPaymentListActivity;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoActivity;
import com.garvotia.dinerapp.android.databinding.ActivityAccountSettingsBinding;
import com.garvotia.dinerapp.android.dataServices.requests.auth.LogoutRequest;
import com.garvotia.dinerapp.android.dataServices.requests.auth.SocialProvider;
import com.garvotia.dinerapp.android.dataServices.requests.auth.SocialLoginRequest;
import com.garvotia.dinerapp.android.dataServices.requests.auth.TokenRefreshRequest;
import com.garvotia.dinerapp.android.dataServices.requests.connections.ConnectionsRequest;
import com.garvotia.dinerapp.android.dataServices.cart.GiftCardsRequest;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ConnectionDataModelWrapperDTO;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardWrapper;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.login.LoginActivity;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.queue.modules.FeedbackNotification;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListActivityV2;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.shortcuts.ShortcutController;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.clock.KeyboardUtils;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.patternlibrary.GHSTextView;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Acts as the callback target for the presenter's tracking view, the change email fragment, and
 * the Facebook and Google sign-in helpers, so their results arrive as calls on this activity.
 */
public class AccountSettingsActivity extends BaseActivity implements AccountSettingsTrackingPresenter.TrackingView,
        ChangeEmailFragment.ChangeEmailListener, FacebookLoginHelper.FacebookLoginListener, GoogleSignInHelper.GoogleSignInListener {

    /**
     * Created in onCreate; every view access goes through it, so nothing may touch views before
     * the inflate call.
     */
    private ActivityAccountSettingsBinding binding;

    /**
     * Holds the LogoutRequest started by loadUserData; onStop cancels it and drops the reference.
     */
    private LogoutRequest userDataLoader;
    private FragmentManager fragmentManager;

    /**
     * Nulled by the completion callback passed to SocialLoginRequest, and by onStop after
     * cancelling.
     */
    private SocialLoginRequest socialConnectTask;
    private ConnectionsRequest connectionsLoader;
    private TokenRefreshRequest userAuthTask;
    /**
     * Created only when FACEBOOK_SIGN_IN is on, and null otherwise; onDestroy checks for null
     * before clearing its listener.
     */
    private FacebookLoginHelper facebookLogin;
    private GoogleSignInHelper googleLogin;
    /**
     * Created alongside facebookLogin; Facebook result codes in onActivityResult are handed to it.
     */
    private CallbackManager callbackManager;
    /**
     * Replaced on each loadGiftCards call, which runs on create and on every back press.
     */
    private GiftCardsRequest giftCardsTask;

    /**
     * Injected fields are filled by the inject call in onCreate, so none may be used before it.
     */
    @Inject
    AccountSettingsTrackingPresenter presenter;
    /**
     * Passed only into GoogleSignInClientFactory when Google sign-in is set up.
     */
    @Inject
    ApiStringDecrypter googleSignInHelper;
    /**
     * This logging AnalyticsTracker is a different type from the tracker field below; it is passed
     * only to FacebookLoginHelper.
     */
    @Inject
    com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker facebookHelper;
    /**
     * Used only on logout, to remove all shortcuts.
     */
    @Inject
    ShortcutController sessionManager;
    /**
     * Read for FACEBOOK_SIGN_IN and GOOGLE_SIGN_IN in setup, in visibility, and before Facebook
     * logout.
     */
    @Inject
    FlagResolver preferences;
    @Inject
    AnalyticsTracker tracker;

    /**
     * Holds the presenter state subscription made in onCreate.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Plain explicit intent with no extras; the screen needs no input to start.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AccountSettingsActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything reads presenter, preferences or tracker below.
        getBaseApplication().getComponent().inject(this);
        binding = ActivityAccountSettingsBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());

        // Each Notifiable the presenter emits is applied to this activity, which is how the
        // presenter drives the TrackingView methods at the end of the class.
        this.disposables.add(presenter.observeState()
                .subscribe(notifiable -> notifyResult(notifiable)));

        fragmentManager = getSupportFragmentManager();

        // Fixed placeholder text rather than any stored value.
        binding.thirteenthText.setText("********");

        // Shows the balance cached in userSession at once, then requests a fresh one.
        loadGiftCards();
        presenter.onTrackingRequested();

        binding.linearContainer.setOnClickListener(this::openGiftCards);
        binding.thirdContainer.setOnClickListener(this::openYourInfo);
        binding.firstContainer.setOnClickListener(this::openChangeEmail);
        binding.secondContainer.setOnClickListener(this::openChangePassword);
        binding.fourteenthText.setOnClickListener(this::openSavedPayments);
        binding.secondText.setOnClickListener(this::openSavedAddresses);
        binding.fifteenthText.setOnClickListener(this::openNotificationSettings);
        // Must run before the connect rows can be tapped, since connectFacebook and connectGoogle
        // use the helpers it creates; updateSocialVisibility then hides rows whose flag is off.
        setupSocialLogins();
        updateSocialVisibility();
        binding.twentiethText.setOnClickListener(this::connectFacebook);
        binding.twentyFirstText.setOnClickListener(this::connectGoogle);
        binding.thirdText.setOnClickListener(this::onLogoutClicked);
        binding.seventhText.setOnClickListener(this::openNotifications);
        // A lambda rather than a method reference, because openAboutUs also takes a Context.
        binding.firstText.setOnClickListener(v -> openAboutUs(this, v));
        binding.tenthText.setOnClickListener(this::onRefreshClicked);

        // These four rows are shown whatever the session state; showSessionRows never changes
        // them.
        binding.sixteenthText.setVisibility(View.VISIBLE);
        binding.thirdText.setVisibility(View.VISIBLE);
        binding.seventhText.setVisibility(View.VISIBLE);
        binding.firstText.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the rows for the session as it is now: on resume and when a sign-in's outcome
     * arrives, so a session that ended while the screen was away is not shown as signed in.
     */
    private void showSessionRows() {
        // Read once so all rows below agree on the same session state.
        final boolean isLoggedIn = BaseApplication.isSessionValid(this);

        binding.seventeenthText.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        binding.eleventhText.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        binding.thirdContainer.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        binding.nineteenthText.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        binding.firstContainer.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        binding.fifthText.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        binding.secondContainer.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        binding.thirteenthText.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        binding.fourteenthText.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        binding.secondText.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        // The gift card row needs both a valid session and gift card support from CurrencyUtils;
        // for example, a signed-in user without that support does not see it.
        binding.linearContainer.setVisibility((isLoggedIn && CurrencyUtils.isGiftCardSupported(this)) ? View.VISIBLE : View.GONE);
        binding.fifteenthText.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        binding.tenthText.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        updateSocialVisibility();
    }

    /**
     * Declared to throw Exception so the method reference fits RxJava's Consumer, whose accept may
     * throw.
     */
    private void notifyResult(Notifiable notifiable) throws Exception {
        notifiable.notify(this);
    }

    private void openGiftCards(View v) {
        startActivity(GiftCardsListActivityV2.newIntent());
        // Tracked with a literal label rather than the text of a view, unlike the other rows.
        trackEvent("giftcards", true);
    }

    private void openYourInfo(View v) {
        GHSIUserAuthDataModel userModel = BaseApplication.getStoredUserAuthModel(this);
        // Request code 1 matches the onActivityResult branch that refreshes name and email. The
        // stored user model is dereferenced directly; the row is visible only while the session is
        // valid.
        startActivityForResult(
                YourInfoActivity.createIntent(
                        YourInfoUpdate.UpdateMode.SETTINGS,
                        null,
                        userModel.getFirstName(),
                        userModel.getLastName(),
                        userSession.getPhoneNumber()),
                1
        );
        // The label comes from the text of eighteenthText, not from the container that was tapped.
        trackTap(binding.eighteenthText, true);
    }

    private void openChangeEmail(View v) {
        // The back stack entry is named by the fragment's simple class name, the same name
        // onChangeEmailComplete passes to navigateUp to pop it.
        fragmentManager.beginTransaction()
                .addToBackStack(ChangeEmailFragment.class.getSimpleName())
                .setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_right, R.anim.slide_in_from_right, R.anim.slide_out_to_right)
                .replace(R.id.account_settings_fragment_container, ChangeEmailFragment.newInstance(), ChangeEmailFragment.class.getSimpleName())
                .commit();
        trackTap(binding.fourthText, true);
    }

    private void openChangePassword(View v) {
        startActivity(ChangePasswordActivity.createIntent());
        trackTap(binding.twelfthText, true);
    }

    private void openSavedPayments(View v) {
        startActivity(SavedPaymentListActivity.newDefaultIntent());
        trackTap(binding.fourteenthText, true);
    }

    private void openSavedAddresses(View v) {
        // Both cart flags come from whether userSession currently holds a cart.
        startActivity(SavedAddressListActivity.newIntent(new AccountSettingsBuilder(false, false)
                .withManageMode(true)
                .withCartAvailable(userSession.getCart() != null)
                .withCartUpdate(userSession.getCart() != null))
        );
        trackTap(binding.secondText, true);
    }

    private void openNotificationSettings(View v) {
        // Opens the push notification preferences in the container; a back press pops it and
        // records the settings view again.
        fragmentManager.beginTransaction()
                .addToBackStack(NotificationPreferenceFragment.class.getSimpleName())
                .setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_right, R.anim.slide_in_from_right, R.anim.slide_out_to_right)
                .replace(R.id.account_settings_fragment_container,
                        NotificationPreferenceFragment.newInstance(R.string.action_bar_title_push_notifications, R.xml.preferences_notifications_push),
                        NotificationPreferenceFragment.class.getSimpleName())
                .commit();
        trackTap(binding.fifteenthText, true);
    }

    private void connectFacebook(View v) {
        // The row is visible only when FACEBOOK_SIGN_IN is on, which is when facebookLogin exists.
        // The outcome reaches onActivityResult through the callback manager and then comes back as
        // onAccessTokenReceived or onPermissionMissing.
        facebookLogin.login(this);
    }

    private void connectGoogle(View v) {
        // Request code 101 matches the Google branch of onActivityResult, which hands the result
        // to the helper.
        startActivityForResult(googleLogin.getSignInIntent(), 101);
    }

    private void onLogoutClicked(View v) {
        trackTap(binding.thirdText, false);
        // The tap is tracked as a support event; the presenter's response comes back through the
        // state stream subscribed in onCreate.
        presenter.onHelpRequested();
    }

    private void openNotifications(View v) {
        trackTap(binding.seventhText, false);
        // Builds a FeedbackNotification from userSession and the fragment manager and shows its
        // selection dialog.
        new FeedbackNotification(this, userSession, null, fragmentManager).showSelectionDialog();
    }

    private void openAboutUs(Context context, View v) {
        trackTap(binding.firstText, false);

        // The three %s slots join the base URL, the about-us path and the URL parameters from
        // CurrencyUtils, in that order.
        CurrencyUtils.openWebPage(context, R.string.nav_about_us_1, String.format("%s%s%s", getString(R.string.external_url_base), getString(R.string.external_url_about_us), CurrencyUtils.getUrlParameters(context)));
    }

    private void onRefreshClicked(View v) {
        // Starts a chain: a token refresh, then loadUserData whatever its outcome, which logs out
        // and closes the screen.
        loadUserAuth();
    }

    private void setupSocialLogins() {
        // Each helper exists only while its flag is on; the same flags gate row visibility and the
        // Facebook logout.
        if (preferences.getBoolean(FeatureFlag.FACEBOOK_SIGN_IN)) {
            callbackManager = CallbackManager.Factory.create();
            facebookLogin = new FacebookLoginHelper(this, callbackManager, facebookHelper, tracker, false);
        }


        if (preferences.getBoolean(FeatureFlag.GOOGLE_SIGN_IN)) {
            googleLogin = new GoogleSignInHelper(this, new GoogleSignInClientFactory(this, googleSignInHelper));
        }
    }

    private void updateSocialVisibility() {
        final boolean isLoggedIn = BaseApplication.isSessionValid(this);
        //hide the full section if the user is not logged in
        if (!isLoggedIn) {
            binding.sixthText.setVisibility(View.GONE);
            binding.twentiethText.setVisibility(View.GONE);
            binding.twentyFirstText.setVisibility(View.GONE);
            return;
        }

        // A null wrapper counts as no connection, so each enabled provider's connect row is shown.
        V2ConnectionDataModelWrapperDTO connections = userSession.getConnectionWrapper();
        if (preferences.getBoolean(FeatureFlag.FACEBOOK_SIGN_IN)) {
            boolean alreadyConnected = connections != null && connections.hasConnection(SocialProvider.FACEBOOK);
            binding.twentiethText.setVisibility(alreadyConnected ? View.GONE : View.VISIBLE);
        } else {
            binding.twentiethText.setVisibility(View.GONE);
        }

        if (preferences.getBoolean(FeatureFlag.GOOGLE_SIGN_IN)) {
            boolean alreadyConnected = connections != null && connections.hasConnection(SocialProvider.GOOGLE);
            binding.twentyFirstText.setVisibility(alreadyConnected ? View.GONE : View.VISIBLE);
        } else {
            binding.twentyFirstText.setVisibility(View.GONE);
        }


        // the section stays visible while at least one connect option is shown
        boolean hideSection = binding.twentyFirstText.getVisibility() != View.VISIBLE && binding.twentiethText.getVisibility() != View.VISIBLE;
        // For example, with Facebook already connected and Google's flag off, both rows are GONE
        // and the section header hides.
        binding.sixthText.setVisibility(hideSection ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setActionBarTitle(R.string.action_bar_title_settings);

        // Returning false means no options menu is shown; the method is used only to set up the
        // action bar's up arrow and title.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed so it pops a fragment and tracks exactly as the
        // back key does.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With a fragment on the back stack, this press returns to the settings list, so the
        // settings view is recorded again.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            trackSettingsView();
        }
        KeyboardUtils.hideKeyboard(this);
        // Reloads gift cards on every back press, including the one that closes this screen.
        loadGiftCards();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook SDK codes are checked first, so they never reach the fixed codes or the
        // fragment branch.
        if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 101) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            googleLogin.handleSignInResult(result);
        } else if (requestCode == 1) {
            updateUserInfo();
        } else {
            // Any other code goes to the fragment currently in the container.
            fragmentManager.findFragmentById(R.id.account_settings_fragment_container).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void handleAuthenticationState(boolean secure, boolean cached, boolean reroute, ApiClient.AccountType accountType) {
        // && binds tighter than ||, so this is (secure and a USER account) or no valid session.
        // The base handling runs in those cases and the rows follow the session. A valid session
        // without a secure user account goes to login and closes this screen.
        if (secure && accountType == ApiClient.AccountType.USER || !BaseApplication.isSessionValid(this)) {
            super.handleAuthenticationState(secure, cached, reroute, accountType);
            showSessionRows();
        } else {
            // finish removes this screen, so backing out of login does not return here.
            startActivity(LoginActivity.newIntent(this, LoginActivity.LoginSource.LOGIN, true, getString(R.string.account_settings_sign_in_message)));
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, including on return from child activities.
        trackSettingsView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        invalidateOptionsMenu();
        // Refreshes name and email on every resume, since child screens can change the stored user
        // model.
        updateUserInfo();
        showSessionRows();
    }

    private void updateUserInfo() {
        GHSIUserAuthDataModel userModel = BaseApplication.getStoredUserAuthModel(this);
        // With no stored user model, the previous text stays as it is.
        if (userModel != null) {
            String name = StringUtils.joinNonBlank(" ", userModel.getFirstName(), userModel.getLastName());
            binding.nineteenthText.setText(name);
            // Content descriptions mirror the text so accessibility services read the same value.
            binding.nineteenthText.setContentDescription(name);

            String email = userModel.getEmail();
            binding.fifthText.setText(email);
            binding.fifthText.setContentDescription(email);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each outstanding request is cancelled and its reference dropped, so a later start begins
        // without stale tasks.
        if (userDataLoader != null) {
            userDataLoader.cancel();
            userDataLoader = null;
        }

        if (socialConnectTask != null) {
            socialConnectTask.cancel();
            socialConnectTask = null;
        }

        if (connectionsLoader != null) {
            connectionsLoader.cancel();
            connectionsLoader = null;
        }

        if (userAuthTask != null) {
            userAuthTask.cancel();
            userAuthTask = null;
        }

        // Clears any loading indicator that the progress callbacks of cancelled requests left on.
        setLoading(false);
    }

    @Override
    protected void onDestroy() {
        // The helpers exist only when their flags are on, hence the null checks.
        if (facebookLogin != null) {
            facebookLogin.clearListener();
        }
        if (googleLogin != null) {
            googleLogin.disconnect();
        }

        super.onDestroy();
    }

    @Override
    public void onChangeEmailComplete() {
        // Reads the email again from the stored model, which the fragment has updated by the time
        // it calls back.
        String email = BaseApplication.getStoredUserAuthModel(this).getEmail();
        binding.fifthText.setText(email);
        binding.fifthText.setContentDescription(email);

        navigateUp(ChangeEmailFragment.class.getSimpleName());
    }

    @Override
    public void onPermissionMissing(String provider) {
        String title;
        String message;

        // Only the "email" provider gets specific text, for Facebook's revoked email permission;
        // any other value falls back to the generic unknown error.
        switch (provider) {
            case "email":
                title = getString(R.string.error_header_facebook_revoke_email);
                message = getString(R.string.error_message_facebook_revoke_email);
                break;

            default:
                title = getString(R.string.error_header_unknown);
                message = getString(R.string.error_message_unknown);
                break;
        }
        DialogHelper.showDialog(this, title, message, getString(R.string.ok), null, null, null);
    }

    @Override
    public void onSignInError(int code) {
        // A cancelled Google sign-in shows nothing; every other status code shows the generic
        // error dialog.
        switch (code) {
            case GoogleSignInStatusCodes.SIGN_IN_CANCELLED:
                break;

            default:
                DialogHelper.showDialog(this, getString(R.string.error_header_unknown), getString(R.string.error_message_unknown), getString(R.string.ok), null, null, null);
                break;
        }
    }

    @Override
    public void onAccessTokenReceived(final String facebookToken) {
        // Both the Facebook and Google routes converge on connectSocial with their provider.
        connectSocial(SocialProvider.FACEBOOK, facebookToken);
    }

    @Override
    public void onIdTokenReceived(String idToken) {
        connectSocial(SocialProvider.GOOGLE, idToken);
    }

    private void loadUserAuth() {
        // Started with null arguments; the response and error listeners are attached before
        // execute.
        userAuthTask = new TokenRefreshRequest(this, null, null, null);
        userAuthTask.setResponseListener(this::onUserAuthLoaded);
        userAuthTask.setErrorListener(this::onUserAuthError);
        userAuthTask.execute();
    }

    /**
     * Success and error both continue to loadUserData, so the refresh row always ends in the
     * logout path.
     */
    private void onUserAuthLoaded(GHSIUserAuthDataModel userAuth) {
        loadUserData();
    }

    private void onUserAuthError(ApiError apiError) {
        loadUserData();
    }

    private void loadUserData() {
        // Logs out of Facebook before the server logout when that flag is on.
        if (preferences.getBoolean(FeatureFlag.FACEBOOK_SIGN_IN)) {
            facebookLogin.logOut();
        }

        // The two progress callbacks switch the loading indicator on and off around the request.
        userDataLoader = new LogoutRequest(this, this::showLogoutProgress, this::hideLogoutProgress);
        userDataLoader.setResponseListener(this::onUserLoggedOut);
        userDataLoader.setErrorListener(this::onLogoutError);
        userDataLoader.execute();
    }

    private void showLogoutProgress() {
        setLoading(true);
    }

    private void hideLogoutProgress() {
        setLoading(false);
    }

    /**
     * Success and failure of the logout both broadcast, clear shortcuts and finish, so the screen
     * closes either way.
     */
    private void onUserLoggedOut(Void aVoid) {
        logoutAndFinish();
    }

    private void onLogoutError(ApiError error) {
        logoutAndFinish();
    }

    private void logoutAndFinish() {
        // sendBroadcastSync runs local receivers before returning, so they handle the logout
        // before shortcuts are removed and the screen finishes.
        broadcastLoggedOut();
        sessionManager.removeAllShortcuts();
        finish();
    }

    private void connectSocial(SocialProvider provider, String token) {
        // The loading indicator switched on here stays on through a successful connect until
        // onConnectionsUpdated, or until an error handler turns it off.
        socialConnectTask = new SocialLoginRequest(this, provider, token, null, this::showConnectProgress, this::clearSocialConnectTask);
        socialConnectTask.setResponseListener((userAuth) -> onSocialConnected(provider, userAuth));
        socialConnectTask.setErrorListener((apiError) -> onSocialConnectError(provider, apiError));
        socialConnectTask.execute();
    }

    private void showConnectProgress() {
        setLoading(true);
    }

    private void clearSocialConnectTask() {
        socialConnectTask = null;
    }

    private void onSocialConnected(SocialProvider provider, GHSIUserAuthDataModel userAuth) {
        // A null userAuth counts as failure with an unknown error code; since that is not the
        // conflict code, the dialog shows the unformatted message.
        if (userAuth != null) {
            trackSocialConnect(provider, true);
            loadConnections();
        } else {
            setLoading(false);
            showSocialConflictError(provider, ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN));
            trackSocialConnect(provider, false);
        }
    }

    private void onSocialConnectError(SocialProvider provider, ApiError error) {
        setLoading(false);
        showSocialConflictError(provider, error);
        trackSocialConnect(provider, false);
    }

    private void loadConnections() {
        // onConnectionsUpdated, passed as the third argument, clears loading and recomputes the
        // social rows.
        connectionsLoader = new ConnectionsRequest(this, null, this::onConnectionsUpdated);
        connectionsLoader.setResponseListener(this::onConnectionsLoaded);
        connectionsLoader.setErrorListener(this::showConnectError);
        connectionsLoader.execute();
    }

    private void onConnectionsUpdated() {
        setLoading(false);
        updateSocialVisibility();
    }

    private void onConnectionsLoaded(V2ConnectionDataModelWrapperDTO result) {
        // A null result leaves the stored connections unchanged.
        if (result != null) {
            updateConnections(result);
        }
    }

    private void showConnectError(ApiError error) {
        DialogHelper.showDialog(this,
                error.getHeader(),
                error.getMessage(),
                getString(R.string.ok),
                null,
                null,
                null);
    }

    private void showSocialConflictError(SocialProvider provider, ApiError error) {

        String socialErrorHeader = getString(R.string.error_header_social_login_already_connected);
        String socialErrorMessage = getString(R.string.error_message_social_login_already_connected);
        // Anything other than FACEBOOK is named as Google.
        String socialProviderName = provider == SocialProvider.FACEBOOK ? getString(R.string.facebook) : getString(R.string.google);

        DialogHelper.showDialog(this,
                socialErrorHeader,
                error.getErrorCode() == ErrorCode.ERROR_CODE_SOCIAL_LOGIN_CONFLICT
                        ? String.format(socialErrorMessage, socialProviderName)
                        : socialErrorMessage,
                getString(R.string.ok),
                null,
                null,
                null);
    }

    private void broadcastLoggedOut() {
        Intent intent = new Intent(getString(R.string.ACTION_USER_LOGGED_OUT));
        LocalBroadcastManager.getInstance(this).sendBroadcastSync(intent);
    }

    private void trackTap(GHSTextView view, boolean isSelfServe) {
        // A null view skips tracking altogether.
        if (view == null) {
            return;
        }

        // The label uses the view's displayed text, so it follows whatever string the layout
        // shows.
        String partnerName = view.getText().toString();

        trackEvent(partnerName, isSelfServe);
    }

    private void trackEvent(String partnerName, boolean isSelfServe) {
        // For example, isSelfServe true with "giftcards" gives "your account_giftcards", and false
        // with a row text X gives "support_X".
        String label = "support_%s";

        if (isSelfServe) {
            label = "your account_%s";
        }

        label = String.format(label, partnerName);
        tracker.trackAnalyticsEvent(
                OrderDetails.builder(
                        "my account",
                        "my account settings_cta")
                        .setLabel(label)
                        .build());
    }

    protected void trackSettingsView() {
        String templateName = "my account settings-";
        // Gives "my account settings-logged in" or "my account settings-not logged in" from the
        // current session.
        String subName = BaseApplication.isSessionValid(this) ? "logged in" : "not logged in";
        tracker.trackClick(
                AnalyticsEvent2.create(
                        FeatureArea.CONVENIENCE_FEATURES,
                        FlowStep.USER_ACCOUNT_INFO,
                        templateName + subName)
        );
    }

    private void trackSocialConnect(SocialProvider provider, boolean isSuccess) {
        // For example, a failed Google connect tracks action "google account_connect" with label
        // "error".
        String action = provider == SocialProvider.FACEBOOK ? "facebook account_connect" : "google account_connect";
        String label = isSuccess ? "successful" : "error";

        tracker.trackAnalyticsEvent(
                OrderDetails.builder("user account settings", action)
                        .setLabel(label)
                        .build());
    }

    private void updateConnections(V2ConnectionDataModelWrapperDTO connections) {
        // Stored in userSession, where updateSocialVisibility reads it to hide already connected
        // providers.
        userSession.setConnectionWrapper(connections);
    }

    private void loadGiftCards() {
        showGiftCardBalance(userSession.getGiftCards());

        // Only a response listener is set; on error the cached balance shown above stays.
        giftCardsTask = new GiftCardsRequest(this, null, null);
        giftCardsTask.setResponseListener(this::onGiftCardsLoaded);
        giftCardsTask.execute();
    }

    private void onGiftCardsLoaded(GHSIGiftCardWrapper cards) {
        // Shows the fresh cards' balance, replacing the cached one shown at the start of the load.
        showGiftCardBalance(cards.getGiftCards());
    }

    private void showGiftCardBalance(List<GHSIGiftCardDataModel> cards) {
        float amount = sumGiftCardBalance(cards);
        // The float is the format argument of the balance string; the row hides at zero. For
        // example, cards of 5.00 and 2.50 give 7.5 and show the row, while a null or empty list
        // gives 0 and hides it.
        binding.ninthText.setText(getString(R.string.account_settings_gift_cards_balance, amount));
        binding.ninthText.setVisibility(amount > 0 ? View.VISIBLE : View.GONE);
    }

    private float sumGiftCardBalance(List<GHSIGiftCardDataModel> cards) {
        float balance = 0.0f;
        // A null list sums to zero rather than failing.
        if (cards != null) {
            for (GHSIGiftCardDataModel giftCardData : cards) {
                balance += giftCardData.getAmountRemainingInDollars();
            }
        }
        return balance;
    }

    @Override
    public void openTrackingUrl(String url) {
        // Opens the URL the presenter supplies, under the contact us title.
        CurrencyUtils.openWebPage(this, R.string.nav_contact_us_1, url);
    }

    @Override
    public void showTrackingInfo(String number, String trackingUrl) {
        // Shows the help popup with the number and tracking URL the presenter supplies.
        AccountSettingsHelpPopupFragment
                .newInstance(number, trackingUrl)
                .show(getSupportFragmentManager());
    }

    @Override
    public void showTrackingPrompt() {
        // Shown and hidden by the presenter around its tracking request, started from onCreate.
        binding.loadingFlipper.showLoading();
    }

    @Override
    public void hideTrackingPrompt() {
        binding.loadingFlipper.hideLoading();
    }
}

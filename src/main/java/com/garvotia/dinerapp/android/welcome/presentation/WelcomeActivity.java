/*
 * Runs the onboarding welcome screen. Clicks and address bar callbacks are forwarded to
 * WelcomePresenter, which emits Notifiable actions that this activity receives through
 * observeActions and runs against itself as the WelcomeView. The presenter, userSession and
 * navigator fields must be injected at the top of onCreate, before the subscription and
 * onViewCreated use them. Two panels take turns on screen, main content and secondary content with
 * its back button, swapped by slide animations and guarded by the animating flag. The action
 * subscription lives until onDestroy.
 */
package com.garvotia.dinerapp.android.welcome.presentation;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.SoftCutoverDialogCoordinator;
import com.garvotia.dinerapp.android.databinding.WelcomeBinding;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.login.LoginActivity;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.utils.AnimationEndAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.views.address.presentation.AddressBar;

import io.reactivex.disposables.CompositeDisposable;

public class WelcomeActivity extends BaseActivity
        implements
        PermissionHelper.LocationPermissionListener,
        WelcomePresenter.WelcomeView {

    /**
     * Read in onStart: once the marketing opt-in flag is set, the screen closes itself.
     */
    AppPreferences userSession;
    WelcomePresenter presenter;
    PermissionHelper navigator;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True from the start to the end of a main content slide; showDialogOrContent and
     * slideInContent ignore calls while it is set.
     */
    private boolean animating;

    private WelcomeBinding binding;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing WelcomeActivity in the
     * task instead of stacking a second copy.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApp().getComponent().inject(this);
        binding = WelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.addressBar.setDisplayOrderType(false);

        binding.backButton.setOnClickListener(this::onSkipClicked);
        binding.welcomeButton.setOnClickListener(this::onNextClicked);
        binding.rootLayout.setOnClickListener(this::onBackClicked);
        binding.loginMessageButton.setOnClickListener(this::onLoginClicked);

        FrameLayout addressBarDropdownContainer = binding.addressBarDropdownContainer;
        binding.addressBar.setAddressDropdownContainer(addressBarDropdownContainer);
        // Each address bar event becomes a presenter call. Loading ends in showSecondaryContent
        // (setLoading(true)), and an error ends in setLoading(false) plus an error dialog.
        binding.addressBar.setAddressBarListener(new AddressBar.AddressBarListener() {
            @Override
            public void onAddressConfirmed() {
                presenter.onAddressConfirmed();
            }

            @Override
            public void onAddressLoading() {
                presenter.onBackPressed();
            }

            @Override
            public void onAddressError(ApiError error, Runnable execute) {
                presenter.onAddressSelected(error);
            }

            @Override
            public void onDropdownShown() {
                // While the dropdown is open, the secondary panel is pushed down by the dropdown
                // container margin; onDropdownHidden resets it to 0.
                setSecondaryTopMargin((int)getResources().getDimension(R.dimen.address_container_top_margin));
            }

            @Override
            public void onDropdownHidden() {
                setSecondaryTopMargin(0);
            }

            @Override
            public void onCurrentLocationRequested() {
                navigator.openAppSettings(WelcomeActivity.this);
            }
        });

        // Subscribing must come before onViewCreated, because the presenter's PublishSubject does
        // not replay, so actions emitted earlier would be lost.
        disposables.add(presenter.observeActions().subscribe(this::notifyEvent));
        presenter.onViewCreated();
    }

    private void onSkipClicked(View view) {
        presenter.onStartClicked();
    }

    private void onNextClicked(View view) {
        presenter.onAddressEntryRequested();
    }

    private void onBackClicked(View view) {
        presenter.onAddressDropdownClosed();
    }

    private void onLoginClicked(View view) {
        presenter.onLoginRequested();
    }

    private void notifyEvent(Notifiable<WelcomePresenter.WelcomeView> event) throws Exception {
        event.notify(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is passed on; the presenter opens the main screen for code 0 when
        // the user is now logged in.
        presenter.handleActivityResult(requestCode);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // isFinishing avoids a second finish, for example after openMain has already finished the
        // activity. Tracking below still runs when the screen is closing.
        if (userSession.isMarketingOptedIn() && !isFinishing()) {
            finish();
        }

        presenter.trackOnboardingStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The simple class name is the screen name used to end cold-launch tracking.
        presenter.showMessage(getClass().getSimpleName());
    }

    @Override
    protected void onStop() {
        dialogCoordinator.dispose();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onLocationPermissionGranted() {
        binding.addressBar.useCurrentLocation();
    }

    @Override
    public void onBackPressed() {
        View backButton = binding.backButton;
        // The back button is visible only while the secondary panel is shown. Clicking it runs
        // onSkipClicked, whose presenter call slides the main panel back in, so back returns to
        // the first step instead of leaving.
        if (backButton.getVisibility() == View.VISIBLE) {
            backButton.performClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showDialogOrContent() {
        // Ignored while a slide runs; otherwise the presenter replies with slideOutContent and
        // tracks the second onboarding step.
        if (animating) {
            return;
        }
        presenter.onSecondStepStarted();
    }

    @Override
    public void applyTextShadow() {
        // Blur radius 7 with no x or y offset, so the shadow spreads evenly around the text.
        binding.welcomeMessageText.setShadowLayer(7, 0, 0, getResources().getColor(R.color.ghs_color_black));
    }

    @Override
    public void openLogin() {
        // Request code 0 is the value that handleActivityResult checks for.
        startActivityForResult(LoginActivity.createIntent(this, LoginActivity.LoginSource.ONBOARDING), 0);
    }

    @Override
    public void openMain() {
        startActivity(MainActivity.createReloadSearchIntent(true));
        finish();
    }

    /**
     * Returns to the main panel. The main content is made visible before it slides in. One
     * secondaryContentAnim is shared by the secondary content and the back button, so its end
     * hides both together.
     */
    @Override
    public void slideInContent() {
        if (animating) {
            return;
        }
        hideAddressDropdown();
        Animation slideOutMainContent = AnimationUtils.loadAnimation(this, R.anim.slide_welcome_main_content_right);
        slideOutMainContent.setAnimationListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showMainContent();
                animating = false;
            }
        });

        Animation secondaryContentAnim = AnimationUtils.loadAnimation(this, R.anim.slide_welcome_secondary_content_right);
        secondaryContentAnim.setAnimationListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                setSecondaryVisibility(View.GONE);
            }
        });

        // Visible before the animation starts, so the panel is shown while it slides in rather
        // than appearing only at the end.
        showMainContent();
        binding.mainContent.startAnimation(slideOutMainContent);
        binding.secondaryContent.startAnimation(secondaryContentAnim);
        binding.backButton.startAnimation(secondaryContentAnim);
    }

    @Override
    public void slideOutContent() {

        Animation slideOutMainContent = AnimationUtils.loadAnimation(this, R.anim.slide_welcome_main_content_left);
        slideOutMainContent.setAnimationListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.mainContent.setVisibility(View.GONE);
                animating = false;
            }
        });

        Animation secondaryContentAnim = AnimationUtils.loadAnimation(this, R.anim.slide_welcome_secondary_content_left);
        secondaryContentAnim.setAnimationListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                setSecondaryVisibility(View.VISIBLE);
            }
        });

        binding.mainContent.startAnimation(slideOutMainContent);
        binding.secondaryContent.startAnimation(secondaryContentAnim);
        binding.backButton.startAnimation(secondaryContentAnim);
    }

    @Override
    public void hideAddressDropdown() {
        if (binding.addressBar.isDropdownShowing()) {
            binding.addressBar.hideDropdown();
        }
    }

    @Override
    public void hideSecondaryContent() {
        // Per the code, hiding maps to setLoading(false) and showing to setLoading(true); no
        // visibility is changed here.
        setLoading(false);
    }

    @Override
    public void showSecondaryContent() {
        setLoading(true);
    }

    @Override
    public void showMainContent() {
        binding.mainContent.setVisibility(View.VISIBLE);
    }

    private void setSecondaryVisibility(int visibility) {
        binding.backButton.setVisibility(visibility);
        binding.secondaryContent.setVisibility(visibility);
    }

    @Override
    public void finishWelcome() {
        // Reached when the presenter sees that no soft notice was shown in openEat24Notice.
        dialogCoordinator.showHardCutoverDialog(this);
    }

    @Override
    public void openEat24Notice() {
        // Asks the coordinator to show the welcome-entry notice. Its return value tells the
        // presenter whether anything was shown, which decides whether finishWelcome follows.
        boolean shown = dialogCoordinator.maybeShowDialog(SoftCutoverDialogCoordinator.EntryPoint.WELCOME, this, false);
        presenter.onSunsettingChecked(shown);
    }

    @Override
    public void showErrorDialog(String title, String message) {
        // A dialog with only an OK button; the other button and listener slots are null.
        DialogHelper.createDialog(
                this,
                title,
                message,
                null,
                null,
                getString(R.string.ok),
                null
        ).show();
    }

    /**
     * The left and right margins are always reset from dimensions and the bottom is set to 0, so
     * only the top varies: the dropdown margin or 0.
     */
    private void setSecondaryTopMargin(int topMargin) {
        Resources resources = getResources();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.secondaryContent.getLayoutParams();
        layoutParams.setMargins(
                (int)resources.getDimension(R.dimen.welcome_screen_sec_content_marginLeft),
                topMargin,
                (int)resources.getDimension(R.dimen.welcome_screen_sec_content_marginRight),
                0
        );
    }
}

/*
 * Builds the signed-in account screen and its signed-out fallback. refresh decides between the two
 * by checking for a stored user with a non-blank email. When signed in, showLoggedInState fills
 * the diner card and places one child fragment per section into fixed containers. Those children
 * report back through loadAccount and loadAccountWithDetails, which feed a LoadStateTracker whose
 * callbacks pick the empty, error or auth-error layout. In-app messages come from
 * ImfMessagePresenter as Notifiable actions, which are dispatched back into this fragment only
 * between onStart and onStop. refresh calls made while the fragment is not resumed are deferred to
 * onResume, and local login and logout broadcasts trigger a refresh.
 */
package com.garvotia.dinerapp.android.account;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.eat24.app.R;
import com.google.gson.Gson;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivity;
import com.garvotia.dinerapp.android.account.activeOrders.ActiveOrdersListFragment;
import com.garvotia.dinerapp.android.account.cuisines.presentation.CuisinesFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.ClosestRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.FastestDeliveryRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.FreeDeliveryRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.PopularRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.dealsRestaurants.presentation.DealsCarouselFragment;
import com.garvotia.dinerapp.android.account.favorites.carousel.presentation.SavedRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.gotoRestaurants.presentation.GoToRestaurantsFragment;
import com.garvotia.dinerapp.android.account.pastOrders.presentation.PastOrdersCarouselFragment;
import com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrdersListFragment;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.presentation.RecommendationCarouselFragment;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersListFragment;
import com.garvotia.dinerapp.android.account.utils.AccountSection;
import com.garvotia.dinerapp.android.account.utils.LoadResult;
import com.garvotia.dinerapp.android.account.utils.LoadStateTracker;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.databinding.FragmentAccountBinding;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFBannerDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDisplayLocation;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFInterstitialDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFNotificationDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.login.LoginActivity;
import com.garvotia.dinerapp.android.navigation2.BottomNavigationActivity;
import com.garvotia.dinerapp.android.notifications.dialogs.imf.IMFInterstitialDialogFragment;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListActivityV2;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivity;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfBannerListener;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfInterstitialListener;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.support.EmailValidator;
import com.garvotia.dinerapp.android.utils.support.EmptyStateBinder;
import com.garvotia.dinerapp.android.utils.support.favorites.FavoriteChecker;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.dinerapp.android.views.LetterTileProvider;
import com.garvotia.dinerapp.android.views.imfbanner.presentation.IMFBannerFragment;
import com.garvotia.dinerapp.android.views.imfbanner.relay.TagRelay;
import com.garvotia.dinerapp.android.views.imfnotification.presentation.IMFNotificationFragment;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralCoordinator;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Acts as the AccountLoader for its child sections and as the view side of ImfMessagePresenter, so
 * child fragments and the presenter both call back into this instance.
 */
public class AccountFragment extends BaseFragment implements AccountLoader, ImfMessagePresenter.ImfViewActions, ImfBannerListener, ImfInterstitialListener {

    /**
     * The flag is stored under "FIRE_OPEN_SCREEN_ANALYTICS". onCreate reads it back, defaulting to
     * true, and passes it to accountPresenter.setShouldRefresh. Fragments built without this
     * factory therefore get true.
     */
    public static AccountFragment newInstance(final boolean fireOpenScreenAnalytics) {
        Bundle args = new Bundle();
        args.putBoolean("FIRE_OPEN_SCREEN_ANALYTICS", fireOpenScreenAnalytics);

        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    ApiClient apiClient;

    @Inject
    UserAuthPreferences userAuthPreferences;

    @Inject
    FavoriteChecker favoriteChecker;

    @Inject
    ReferralCoordinator referralCoordinator;

    /**
     * Supplies the view-action stream that subscribeEvents dispatches. It also owns the IMF fetch
     * lifecycle driven from onResume, onPause and onStart.
     */
    @Inject
    ImfMessagePresenter accountPresenter;

    @Inject
    Gson gson;

    /**
     * Emits fragment tags, and subscribeEvents removes the child fragment that has each emitted
     * tag.
     */
    @Inject
    TagRelay tagRelay;

    @Inject
    EmptyStateBinder emptyStateBinder;

    @Inject
    EmailValidator emailValidator;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    FlagResolver flagResolver;

    /**
     * These view references are assigned in onCreateView and bindViews, so they are null until the
     * view has been created.
     */
    private LoadingViewFlipper loadingFlipper;
    private ViewGroup carouselsContainer;
    private View insiderFeedbackView;
    private ScrollView scrollView;
    private View accountContent;
    private View dinerInfoView;
    private View emptyStateView;
    private View loggedOutView;
    private View activeOrdersView;
    private View futureOrdersView;
    private View recentOrdersView;
    private View cuisinesRibbons;
    private View goToRestaurantsView;
    private View savedRestaurantsView;
    private View recommendedRestaurantsView;
    private View popularRestaurantsView;
    private View dealsRestaurantsView;

    /**
     * Read from favoriteChecker.isLoggedIn in onCreateView and again in every onResume. It chooses
     * between the bookmark and favorites icon, and between the bookmark and favorites texts in
     * setFavoritesCount.
     */
    private boolean showBookmarkLabel;

    /**
     * Set only when the host activity implements AccountFragmentCallbacks, and reset to null in
     * onDetach.
     */
    private AccountFragmentCallbacks listener;
    /**
     * Released in onDestroyView. Until then it supplies the banner and notification container IDs
     * used by the IMF callbacks.
     */
    private FragmentAccountBinding binding;

    /**
     * Combines the load results of all child sections into one screen state. The empty-state
     * callbacks switch the flipper to its content child before changing other views.
     */
    private final LoadStateTracker carouselPresenter = new LoadStateTracker(new LoadStateTracker.Listener() {

        // Shows the loading child, swaps the content for the logged-out view, then asks the API
        // client to refresh the stored user auth through refreshUserData.
        @Override
        public void onAuthError(ApiError error) {
            loadingFlipper.showLoading();
            accountContent.setVisibility(View.GONE);
            loggedOutView.setVisibility(View.VISIBLE);

            refreshUserData();
        }

        // Used when all sections loaded but none had data. The explore button launches a
        // reload-search intent from MainActivity.
        @Override
        public void onSuccessWithoutData() {
            loadingFlipper.showContent();
            emptyStateView.setVisibility(View.VISIBLE);

            emptyStateBinder.bindEmptyState(emptyStateView,
                    getString(R.string.account_error_header),
                    getString(R.string.account_empty_state_message),
                    getString(R.string.account_empty_state_explore));

            emptyStateView.findViewById(R.id.account_empty_state_explore).setOnClickListener(view -> onExploreClick(view));
        }

        // Reuses the same empty-state view and button ID as onSuccessWithoutData, but with error
        // texts. Each callback sets a new click listener on that button, so the last callback to
        // run decides whether the button explores or retries.
        @Override
        public void onFailureWithoutCache() {
            loadingFlipper.showContent();
            emptyStateView.setVisibility(View.VISIBLE);

            emptyStateBinder.bindEmptyState(emptyStateView,
                    getString(R.string.account_error_empty_state_header),
                    getString(R.string.account_error_empty_state_message),
                    getString(R.string.account_error_empty_state_try_again));

            emptyStateView.findViewById(R.id.account_empty_state_explore).setOnClickListener(view -> onRetryClick(view));
        }

        // Retrying goes through refresh, so a click while the fragment is not resumed only marks
        // the refresh as pending.
        private void onRetryClick(View view) {
            refresh();
        }

        private void onExploreClick(View view) {
            startActivity(MainActivity.createReloadSearchIntent(true));
        }
    });
    /**
     * Set to true when refresh is called while the fragment is not resumed. onResume checks it and
     * runs the deferred refresh, and refresh clears it once it actually runs.
     */
    private boolean pendingRefresh = false;
    /**
     * Filled in onStart and cleared in onStop. CompositeDisposable.clear disposes the current
     * subscriptions but keeps the container usable, so the next onStart can add to it again.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything else here, so accountPresenter is already set when the
        // last line of onCreate uses it.
        getApplicationComponent().fragmentComponent()
                .inject(this);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // getArguments() must be non-null here, which holds for instances created through
        // newInstance. A missing key yields true.
        accountPresenter.setShouldRefresh(getArguments().getBoolean("FIRE_OPEN_SCREEN_ANALYTICS", true));
    }

    /**
     * Each Notifiable from the presenter calls back into this fragment. The fragment passes itself
     * as the target, which is how presenter actions reach the ImfViewActions and listener methods
     * below.
     */
    private void dispatchEvent(Notifiable notifiable) throws Exception {
        notifiable.notify(this);
    }

    /**
     * Called from onStart and undone by unsubscribeEvents in onStop. Presenter actions and tag
     * removals are therefore handled only while the fragment is started.
     */
    private void subscribeEvents() {
        subscriptions.add(accountPresenter.getViewActions()
                .subscribe(this::dispatchEvent));

        // If a child Fragment sends a tag of itself, then remove it.
        subscriptions.add(tagRelay.observe()
                .subscribe(this::removeFragmentByTag));
    }

    /**
     * Does nothing when no child has the tag, for example when the fragment was already removed.
     */
    private void removeFragmentByTag(String tag) {
        Fragment toRemove = getChildFragmentManager().findFragmentByTag(tag);

        if (toRemove != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(toRemove)
                    .commit();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hosts that do not implement the callback interface leave listener null.
        if (activity instanceof AccountFragmentCallbacks) {
            listener = (AccountFragmentCallbacks) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.account_settings_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Resets the action bar for this screen each time the menu is prepared. The title is set only
     * for BaseActivity hosts, but the activity is cast to AppCompatActivity without a check, so
     * the host must be an AppCompatActivity.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setActionBarTitle(R.string.action_bar_title_account);
        }

        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Opening settings uses request code 2 on this fragment, so the result comes back to
     * onActivityResult here. The event is tracked, and returning true consumes the selection.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.account_settings_menu_item) {
            this.startActivityForResult(AccountSettingsActivity.createIntent(getActivity()), 2);
            analyticsTracker.trackAnalyticsEvent(
                    OrderDetails.builder("my account", "my account home_cta")
                            .label("go to settings").build());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the settings launch in onOptionsItemSelected goes through this fragment's
     * startActivityForResult. openCreateAccount also uses code 2 but launches from the activity,
     * so its result is delivered to the activity instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2) {
            accountPresenter.showInterstitialIfDue();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Creates the views, configures the logged-out panel as a single sign-in button, shows the
     * debug entry in dev builds, and then calls refresh.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        loadingFlipper = view.findViewById(R.id.account_loading_view_flipper);
        accountContent = binding.accountContentLayout.getRoot();
        scrollView = view.findViewById(R.id.account_scroll_view);

        bindViews();

        // Read before refresh so that showLoggedInState picks the right icon on the first pass.
        showBookmarkLabel = favoriteChecker.isLoggedIn();

        loggedOutView = view.findViewById(R.id.account_logged_out);
        GHSButton loginButton = (GHSButton) loggedOutView.findViewById(R.id.account_sign_up);
        // Hides the sign-in container and relabels the sign-up button as sign-in, so the
        // logged-out panel offers one entry point, and that button opens LoginActivity through
        // openCreateAccount.
        loggedOutView.findViewById(R.id.sign_in_container).setVisibility(View.GONE);
        loginButton.setText(R.string.login_sign_in);
        loginButton.setContentDescription(getString(R.string.desc_sign_in));
        loginButton.setOnClickListener(clicked -> onLoginClick(clicked));

        if (BaseApplication.isDevBuild()) {
            View debugButton = view.findViewById(R.id.debug_settings);
            debugButton.setVisibility(View.VISIBLE);
            debugButton.setOnClickListener(clicked -> onDebugClick(clicked));
        }

        // During onCreateView the fragment is not yet resumed, so this call only sets
        // pendingRefresh to true. The real refresh runs later in onResume.
        refresh();

        return view;
    }

    private void onLoginClick(View clicked) {
        openCreateAccount();
    }

    /**
     * Launched from the activity with request code 3, so this fragment does not receive the
     * result.
     */
    private void onDebugClick(View clicked) {
        getActivity().startActivityForResult(new Intent(getActivity(), DevPreferenceActivity.class), 3);
    }

    /**
     * Listens for both the logged-out and logged-in local broadcasts with one receiver.
     * onDestroyView unregisters it, so each created view registers it once.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IntentFilter intentFilter = new IntentFilter(getActivity().getString(R.string.ACTION_USER_LOGGED_OUT));
        intentFilter.addAction(getString(R.string.ACTION_USER_LOGGED_IN));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loginReceiver, intentFilter);
    }

    /**
     * Must run after accountContent is assigned in onCreateView, because every lookup here
     * searches inside it.
     */
    private void bindViews() {
        dinerInfoView = accountContent.findViewById(R.id.diner_info);
        emptyStateView = accountContent.findViewById(R.id.account_empty_state);
        activeOrdersView = accountContent.findViewById(R.id.active_orders);
        futureOrdersView = accountContent.findViewById(R.id.future_orders);
        recentOrdersView = accountContent.findViewById(R.id.recent_orders);
        carouselsContainer = (ViewGroup) accountContent.findViewById(R.id.account_carousels_container);
        cuisinesRibbons = accountContent.findViewById(R.id.cuisines_ribbons);
        goToRestaurantsView = accountContent.findViewById(R.id.go_to_restaurants);
        savedRestaurantsView = accountContent.findViewById(R.id.saved_restaurants);
        recommendedRestaurantsView = accountContent.findViewById(R.id.recommended_restaurants);
        popularRestaurantsView = accountContent.findViewById(R.id.popular_restaurants);
        dealsRestaurantsView = accountContent.findViewById(R.id.deals_restaurants);
        // The flag holds a comma-separated list of carousel keys. A blank value keeps the layout's
        // own order.
        String carouselsOrdering = flagResolver.getString(FeatureFlag.CAROUSELS_ORDERING);
        if (StringUtils.isNotBlank(carouselsOrdering)) {
            orderCarousels(carouselsOrdering);
        }
        insiderFeedbackView = accountContent.findViewById(R.id.insider_feedback_view);
        LinearLayout giftCardButton = (LinearLayout) accountContent.findViewById(R.id.gift_card);

        // The gift card row is hidden entirely when gift cards are disabled for this context.
        if (CurrencyUtils.isGiftCardEnabled(getContext())) {
            giftCardButton.setOnClickListener(view -> onGiftCardClick(view));
        } else {
            giftCardButton.setVisibility(View.GONE);
        }
    }

    private void onGiftCardClick(View view) {
        accountPresenter.clearImfMessages();
    }

    /**
     * Moves each listed carousel to the end of the container in the listed order, so listed
     * carousels end up after all unlisted ones. Keys are trimmed, and unknown keys are ignored.
     * For example, "saved, gotos" moves saved to the end and then gotos after it. A repeated key
     * moves that carousel again, so "gotos,cuisines,gotos" ends with cuisines then gotos.
     */
    private void orderCarousels(String orderedCarousels) {
        final Map<String, View> carouselKeys = new HashMap<>();
        carouselKeys.put("gotos", goToRestaurantsView);
        carouselKeys.put("cuisines", cuisinesRibbons);
        carouselKeys.put("discovery", popularRestaurantsView);
        carouselKeys.put("recommendations", recommendedRestaurantsView);
        carouselKeys.put("saved", savedRestaurantsView);
        carouselKeys.put("rtp", dealsRestaurantsView);
        for (String carouselKey : orderedCarousels.split(",")) {
            carouselKey = carouselKey.trim();
            if (carouselKeys.containsKey(carouselKey)) {
                View carousel = carouselKeys.get(carouselKey);
                carouselsContainer.removeView(carousel);
                carouselsContainer.addView(carousel); // Carousel is appended by default
            }
        }
    }

    /**
     * subscribeEvents runs before accountPresenter.refresh, so the view-action subscription
     * already exists when that refresh starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        subscribeEvents();
        getContextHelper().setTracked(getActivity(), true);
        onScreenStarted();
        accountPresenter.refresh();
    }

    /**
     * Subscriptions are cleared before super.onStop, so no presenter action is dispatched while
     * the fragment is stopping.
     */
    @Override
    public void onStop() {
        unsubscribeEvents();
        super.onStop();
    }

    /**
     * Pending IMF requests are cancelled on pause. onResume starts a new fetch.
     */
    @Override
    public void onPause() {
        accountPresenter.cancelImfRequests();
        super.onPause();
    }

    /**
     * The bookmark flag is read again because the login state may have changed while paused. A
     * refresh that was requested while not resumed runs now.
     */
    @Override
    public void onResume() {
        super.onResume();
        accountPresenter.fetchImfMessages();
        showBookmarkLabel = favoriteChecker.isLoggedIn();
        if (pendingRefresh) {
            refresh();
        }
    }

    /**
     * Unregisters the receiver that onViewCreated registered, keeping one registration per view
     * lifetime.
     */
    @Override
    public void onDestroyView() {
        binding.unbind();
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginReceiver);
    }

    /**
     * Starts login through the activity rather than this fragment. The login or logout broadcast,
     * not an activity result, drives the next refresh here.
     */
    private void openCreateAccount() {
        getActivity().startActivityForResult(LoginActivity.createIntent(getActivity(), LoginActivity.LoginSource.CREATE_ACCOUNT), 2);
    }

    /**
     * Without a resumed fragment this only records the request. Otherwise a stored user with a
     * non-blank email counts as signed in. A null user or a blank email counts as signed out,
     * which hides the content, resets the tracker and removes every child fragment, including IMF
     * banners and notifications, in one transaction.
     */
    public void refresh() {
        if (!isResumed()) {
            pendingRefresh = true;
            return;
        }
        pendingRefresh = false;

        GHSIUserAuthDataModel userAuth = BaseApplication.getStoredUserAuthModel(getActivity());
        if (userAuth != null && !StringUtils.isBlank(userAuth.getEmail())) {
            loggedOutView.setVisibility(View.GONE);
            accountContent.setVisibility(View.VISIBLE);
            // Switches the flipper to content up front. The tracker callbacks and
            // loadAccountWithDetails can switch it again as sections report.
            loadingFlipper.showContent();
            showLoggedInState();

        } else {
            accountContent.setVisibility(View.GONE);
            loggedOutView.setVisibility(View.VISIBLE);

            // Skipped when there are no children, so repeated signed-out refreshes do not commit
            // empty transactions.
            if (!getChildFragmentManager().getFragments().isEmpty()) {
                carouselPresenter.reset();
                final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                for (Fragment fragment : getChildFragmentManager().getFragments()) {
                    transaction.remove(fragment);
                }
                transaction.commit();
            }
        }
    }

    /**
     * The user is read again and the method returns early on null. It then shows the diner card
     * and all section containers, sets the greeting and favorites, starts a fresh round of section
     * loads, draws the letter tile, and loads IMF messages and insider feedback.
     */
    private void showLoggedInState() {
        final GHSIUserAuthDataModel userAuthData = BaseApplication.getStoredUserAuthModel(getActivity());

        if (userAuthData == null) {
            return;
        }

        GHSTextView dinerNameWithGreetingField = (GHSTextView) dinerInfoView.findViewById(R.id.diner_name_with_greeting);

        dinerInfoView.findViewById(R.id.diner_info).setBackgroundResource(R.color.ghs_color_foam);

        dinerNameWithGreetingField.setVisibility(View.VISIBLE);

        dinerInfoView.findViewById(R.id.diner_favorites_icon).setVisibility(View.VISIBLE);

        final ImageView diner_favorites_icon = (ImageView) dinerInfoView.findViewById(R.id.diner_favorites_icon);
        final ImageView diner_bookmark_icon = (ImageView) dinerInfoView.findViewById(R.id.diner_bookmark_icon);
        // Exactly one of the two icons stays visible, chosen by showBookmarkLabel.
        if (showBookmarkLabel) {
            diner_bookmark_icon.setVisibility(View.VISIBLE);
            diner_favorites_icon.setVisibility(View.GONE);
        } else {
            diner_bookmark_icon.setVisibility(View.GONE);
            diner_favorites_icon.setVisibility(View.VISIBLE);
        }

        dinerInfoView.findViewById(R.id.diner_favorites).setVisibility(View.VISIBLE);
        activeOrdersView.setVisibility(View.VISIBLE);
        futureOrdersView.setVisibility(View.VISIBLE);
        recentOrdersView.setVisibility(View.VISIBLE);
        carouselsContainer.setVisibility(View.VISIBLE);
        cuisinesRibbons.setVisibility(View.VISIBLE);
        goToRestaurantsView.setVisibility(View.VISIBLE);
        savedRestaurantsView.setVisibility(View.VISIBLE);
        recommendedRestaurantsView.setVisibility(View.VISIBLE);
        popularRestaurantsView.setVisibility(View.VISIBLE);
        dealsRestaurantsView.setVisibility(View.VISIBLE);

        emptyStateView.setVisibility(View.GONE);

        // Hours 3 to 11 give the morning greeting, 12 to 17 the afternoon greeting, and 18 to 23
        // or 0 to 2 the evening greeting. For example, hour 2 falls through to the evening
        // greeting and hour 17 gets the afternoon greeting.
        int HOUR_OF_DAY = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String greetingText;

        if (HOUR_OF_DAY >= 3 && HOUR_OF_DAY < 12) {
            greetingText = getString(R.string.account_diner_profile_card_greeting_morning);
        } else if (HOUR_OF_DAY >= 12 && HOUR_OF_DAY < 18) {
            greetingText = getString(R.string.account_diner_profile_card_greeting_afternoon);
        } else {
            greetingText = getString(R.string.account_diner_profile_card_greeting_evening);
        }

        // A blank first name gives the greeting followed by "!". Otherwise the result is the
        // greeting, ", ", the first name and "!".
        if (StringUtils.isBlank(userAuthData.getFirstName())) {
            dinerNameWithGreetingField.setText(String.format("%s!", greetingText));
        } else {
            dinerNameWithGreetingField.setText(String.format("%s, %s!", greetingText, userAuthData.getFirstName()));
        }
        dinerNameWithGreetingField.setTextColor(ContextCompat.getColor(getContext(), R.color.ghs_color_text_primary));

        dinerNameWithGreetingField.setVisibility(View.VISIBLE);

        // Set favorites field
        updateFavoritesCount();

        // The click handler calls listener without a null check before tracking the analytics
        // event.
        dinerInfoView.findViewById(R.id.diner_favorites_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFavoritesClicked();
                analyticsTracker.trackAnalyticsEvent(
                        OrderDetails.builder("favorites", "go to favorites_cta")
                                .label("diner profile card").build());
            }
        });

        // The tracker is reset before the loads below, so it only waits for sections registered in
        // this round.
        carouselPresenter.reset();

        loadSection(AccountSection.ACTIVE_ORDERS, R.id.active_orders);
        loadSection(AccountSection.FUTURE_ORDERS, R.id.future_orders);
        loadSection(AccountSection.RECENT_ORDERS, R.id.recent_orders);
        loadSection(AccountSection.CUISINES_RIBBONS, R.id.cuisines_ribbons);
        loadSection(AccountSection.GO_TO_RESTAURANTS, R.id.go_to_restaurants);
        loadSection(AccountSection.SAVED_RESTAURANTS, R.id.saved_restaurants);
        // Recommendation, discovery and deals sections are added only when their flags are on. The
        // other six sections always load. The free-delivery, fastest-delivery and closest
        // containers are not among the views shown above or reordered by orderCarousels.
        if (flagResolver.getBoolean(FeatureFlag.RECOMMENDATION_CAROUSELS)) {
            loadSection(AccountSection.RECOMMENDED_RESTAURANTS, R.id.recommended_restaurants);
        }
        if (flagResolver.getBoolean(FeatureFlag.DISCOVERY_CAROUSELS)) {
            loadSection(AccountSection.POPULAR_RESTAURANTS, R.id.popular_restaurants);
            loadSection(AccountSection.FREE_DELIVERY_RESTAURANTS, R.id.free_delivery_restaurants);
            loadSection(AccountSection.FASTEST_DELIVERY_RESTAURANTS, R.id.fastest_delivery_restaurants);
            loadSection(AccountSection.CLOSEST_RESTAURANTS, R.id.closest_restaurants);
        }
        if (flagResolver.getBoolean(FeatureFlag.DEALS_CAROUSEL)) {
            loadSection(AccountSection.DEALS_RESTAURANTS, R.id.deals_restaurants);
        }


        // Draws a square letter tile from the first name on an aqua background, sized by
        // letter_tile_size. The step is skipped when the layout has no diner_image view.
        ImageView image = (ImageView) dinerInfoView.findViewById(R.id.diner_image);
        if (image != null) {
            Resources resources = getResources();
            int backgroundColor = resources.getColor(R.color.ghs_color_aqua);
            LetterTileProvider tileProvider = new LetterTileProvider(resources);
            int size = resources.getDimensionPixelSize(R.dimen.letter_tile_size);
            float textSize = resources.getDimensionPixelSize(R.dimen.ghs_font_size_ghsans_larger5);
            Bitmap letterTile = tileProvider.createTile(new LetterTileProvider.Dimens(size, size, 1.0F, textSize), userAuthData.getFirstName(), backgroundColor, false);
            image.setImageBitmap(letterTile);
        }

        accountPresenter.loadImfMessagesIfEnabled();
        showInsiderFeedback(userAuthData.getEmail());
    }

    /**
     * The feedback entry is shown only when emailValidator.isCompanyEmail accepts the stored
     * email, and is hidden for every other address.
     */
    private void showInsiderFeedback(final String email) {
        if (emailValidator.isCompanyEmail(email)) {
            insiderFeedbackView.setVisibility(View.VISIBLE);
            insiderFeedbackView.setOnClickListener(view -> onInsiderFeedbackClick(view));
        } else {
            insiderFeedbackView.setVisibility(View.GONE);
        }
    }

    private void onInsiderFeedbackClick(View view) {
        openInsiderFeedback();
    }

    /**
     * The form address comes from a string resource and is opened with an ACTION_VIEW intent.
     */
    private void openInsiderFeedback() {
        String insiderFeedbackFormUrl = getString(R.string.account_url_insider_feedback_form);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(insiderFeedbackFormUrl)));
    }

    /**
     * Does nothing when no user auth is stored. Otherwise it calls updateUserAuth with true and
     * then syncUser.
     */
    private void refreshUserData() {
        final GHSIUserAuthDataModel userAuthModel = userAuthPreferences.getUserAuth();
        if (userAuthModel != null) {
            apiClient.updateUserAuth(userAuthModel, true);
            apiClient.syncUser(getContext());
        }
    }

    /**
     * Creates the child fragment for a section and replaces whatever is in the target container,
     * tagging it with the child's simple class name. RECENT_ORDERS and any value without its own
     * case share the default branch, which picks the past-orders carousel or the recent-orders
     * list according to NEW_PAST_ORDERS.
     */
    private void loadSection(AccountSection carouselToShow, int target) {
        final AccountProvider fragment;

        switch (carouselToShow) {
            case ACTIVE_ORDERS:
                fragment = new ActiveOrdersListFragment();
                break;
            case FUTURE_ORDERS:
                fragment = new FutureOrdersListFragment();
                break;
            case RECENT_ORDERS:
            default:
                if (flagResolver.getBoolean(FeatureFlag.NEW_PAST_ORDERS)) {
                    fragment = new PastOrdersCarouselFragment();
                } else {
                    fragment = new RecentOrdersListFragment();
                }
                break;
            case CUISINES_RIBBONS:
                fragment = new CuisinesFragment();
                break;
            case GO_TO_RESTAURANTS:
                fragment = new GoToRestaurantsFragment();
                break;
            case SAVED_RESTAURANTS:
                fragment = new SavedRestaurantsCarouselFragment();
                break;
            case RECOMMENDED_RESTAURANTS:
                fragment = new RecommendationCarouselFragment();
                break;
            case POPULAR_RESTAURANTS:
                fragment = new PopularRestaurantsCarouselFragment();
                break;
            case FREE_DELIVERY_RESTAURANTS:
                fragment = new FreeDeliveryRestaurantsCarouselFragment();
                break;
            case FASTEST_DELIVERY_RESTAURANTS:
                fragment = new FastestDeliveryRestaurantsCarouselFragment();
                break;
            case CLOSEST_RESTAURANTS:
                fragment = new ClosestRestaurantsCarouselFragment();
                break;
            case DEALS_RESTAURANTS:
                fragment = new DealsCarouselFragment();
                break;
        }

        // The placeholder is registered before the transaction is committed, so the tracker
        // already holds an entry for this section when the child later reports through loadAccount
        // or loadAccountWithDetails.
        carouselPresenter.putNullResult(fragment.clearOrderStatusRequest());
        getChildFragmentManager().beginTransaction()
                .replace(target, (BaseFragment) fragment, fragment.getClass().getSimpleName())
                .commit();
    }

    /**
     * An empty set maps to -1, which setFavoritesCount treats as "show the plain label".
     */
    private void updateFavoritesCount() {
        Set<String> favorites = favoriteChecker.getFavoriteIds();
        if (favorites.size() < 1) {
            setFavoritesCount(-1);
        } else {
            setFavoritesCount(favorites.size());
        }
    }

    /**
     * For -1 it shows the bookmark or favorites title without a number. Any other count selects
     * the matching plural and substitutes the count. For example, 3 favorites picks the plural for
     * quantity 3 and formats 3 into it.
     */
    private void setFavoritesCount(int count) {
        GHSTextView favoritesCount = (GHSTextView) dinerInfoView.findViewById(R.id.diner_favorites);
        favoritesCount.setTextColor(getContext().getResources().getColor(R.color.ghs_color_text_primary));
        if (count == -1) {
            favoritesCount.setText(getString(showBookmarkLabel ? R.string.bookmark_restaurant_title : R.string.account_favorites));
        } else {
            favoritesCount.setText(String.format(getResources().getQuantityString(showBookmarkLabel ? R.plurals.account_diner_profile_card_bookmark : R.plurals.account_diner_profile_card_favorites, count), count));
        }
    }

    /**
     * Stores the child's request in the tracker under the key given by clearOrderStatusRequest,
     * the same key that loadSection used for the placeholder.
     */
    @Override
    public void loadAccount(AccountProvider accountProvider, ApiRequest request) {
        carouselPresenter.putData(accountProvider.clearOrderStatusRequest(), request);
    }

    /**
     * Children call this when their load finishes. The result is matched to the child's
     * placeholder by clearOrderStatusRequest, and the error may be null.
     */
    @Override
    public void loadAccountWithDetails(AccountProvider accountProvider, LoadResult results, ApiError error) {
        // These two results switch the flipper to its content child. Every result, including
        // these, is still forwarded to the tracker below.
        if (results == LoadResult.SUCCESS_WITH_DATA
                || results == LoadResult.FAIL_WITH_CACHE) {
            loadingFlipper.showContent();
        }

        carouselPresenter.onResult(accountProvider.clearOrderStatusRequest(), results, error);
    }

    /**
     * On login or logout the screen is refreshed, deferred if not resumed. The options menu is
     * then invalidated so that onPrepareOptionsMenu runs again.
     */
    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();

            getActivity().invalidateOptionsMenu();
        }
    };

    /**
     * Called from onStop, after which presenter actions and tag removals are no longer handled
     * until the next onStart.
     */
    private void unsubscribeEvents() {
        subscriptions.clear();
    }

    /**
     * The dialog goes on this fragment's own fragment manager rather than the child manager, and
     * is shown through showIfAbsent under the dialog's TAG.
     */
    @Override
    public void onInterstitialShown(IMFInterstitialDataModel imfInterstitialDataModel) {
        IMFInterstitialDialogFragment.newInstance(gson, imfInterstitialDataModel)
                .showIfAbsent(requireFragmentManager(), IMFInterstitialDialogFragment.TAG);
    }

    /**
     * Replaces any banner in the top container. It uses "top_banner_tag" as both the transaction
     * tag and the banner's own tag argument.
     */
    @Override
    public void onBannerShown(IMFBannerDataModel imfBannerDataModel) {
        getChildFragmentManager().beginTransaction()
                .replace(binding.accountContentLayout.topBannerContainer.getId(), IMFBannerFragment.newInstance(gson, imfBannerDataModel, "top_banner_tag", IMFDisplayLocation.MY_GARVOTIA_TOP), "top_banner_tag")
                .commit();
    }

    @Override
    public void onBannerDismissed(IMFBannerDataModel previousBanner) {
        getChildFragmentManager().beginTransaction()
                .replace(binding.accountContentLayout.bottomBanner1Container.getId(), IMFBannerFragment.newInstance(gson, previousBanner, "bottom_1_banner_tag", IMFDisplayLocation.MY_GARVOTIA_BOTTOM_1), "bottom_1_banner_tag")
                .commit();
    }

    @Override
    public void onBannerClicked(IMFBannerDataModel previousBanner) {
        getChildFragmentManager().beginTransaction()
                .replace(binding.accountContentLayout.bottomBanner2Container.getId(), IMFBannerFragment.newInstance(gson, previousBanner, "bottom_2_banner_tag", IMFDisplayLocation.MY_GARVOTIA_BOTTOM_2), "bottom_2_banner_tag")
                .commit();
    }

    /**
     * Replaces any notification already shown in the notification container under
     * "notification_tag".
     */
    @Override
    public void onNotificationShown(IMFNotificationDataModel notification) {
        getChildFragmentManager()
                .beginTransaction()
                .replace(binding.accountContentLayout.notificationContainer.getId(), IMFNotificationFragment.newInstance(gson, notification), "notification_tag")
                .commit();
    }

    /**
     * The referral container is looked up in the activity's layout, not in this fragment's view.
     * The coordinator receives the child fragment manager and a click callback.
     */
    @Override
    public void onShowEmptyState() {
        FrameLayout container = getActivity().findViewById(R.id.referral_banner_container);

        referralCoordinator.showBanner(container, getChildFragmentManager(), this::onReferralClick);
    }

    /**
     * The referral link opens only in a BottomNavigationActivity host. In any other host the click
     * is ignored.
     */
    private void onReferralClick(String link) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) activity).showFragment(referralCoordinator.createFragment(link));
        }
    }

    @Override
    public void onHideEmptyState() {
        startActivity(GiftCardsListActivityV2.newIntent());
    }
}

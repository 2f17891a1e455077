/*
 * Shows the sign-in gateway screen: sign-in, sign-up, Facebook and Google buttons, links to the
 * terms of use and privacy policy, and an optional server message. Button taps go to a Callbacks
 * listener taken from the host context in onAttach, which falls back to a no-op. Fields are
 * injected in onCreate, the binding is made in onCreateView, and views are wired in onViewCreated,
 * so the code relies on that lifecycle order. onStart asks for a message at most once a day and
 * onStop cancels a pending request. showMessage decides whether to display a message and flags
 * one-shot messages in the preference store so later fetches do not show them again.
 */
package com.garvotia.dinerapp.android.login.gateway.presentation;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMessage;
import com.garvotia.dinerapp.android.dataServices.requests.messages.FetchMessageRequest;
import com.garvotia.dinerapp.android.databinding.GatewaySignInBinding;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.logging.LogUtils;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewActivity;

import java.util.Date;

public class GatewayFragment extends BaseFragment {

    private static final String TAG = GatewayFragment.class.getSimpleName();

    /**
     * Starts as the no-op NONE instance, so a tap before onAttach, or with a host that does not
     * implement Callbacks, does nothing instead of throwing a NullPointerException.
     */
    private Callbacks listener = Callbacks.NONE;

    /**
     * Package-private rather than private so GatewayFragmentInjector can assign it during the
     * inject call in onCreate.
     */
    FlagResolver featureToggles;
    /**
     * Supplies the last message sync time and the per-message seen flags, keyed by the message
     * ETag.
     */
    AppPreferences messageStore;

    /**
     * Non-null only from the start of a fetch until onStop clears it; it stops fetchMessages from
     * starting a second request and lets onStop cancel the one in flight.
     */
    private FetchMessageRequest messageRequest;

    /**
     * Set in onCreateView; every view access below assumes it is already bound.
     */
    private GatewaySignInBinding binding;

    public static Fragment newInstance() {
        return new GatewayFragment();
    }

    /**
     * Implemented by the host activity to receive gateway button taps; NONE is a null object used
     * when no host implements it.
     */
    public interface Callbacks {
        Callbacks NONE = new Callbacks() {
            @Override
            public void onSignIn() {
                // Do nothing.
            }

            @Override
            public void onSignUp() {
                // Do nothing.
            }

            @Override
            public void onFacebook() {
                // Do nothing.
            }

            @Override
            public void onGoogle() {
                // Do nothing.
            }
        };

        void onSignIn();

        void onSignUp();

        void onFacebook();

        void onGoogle();
    }

    //region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills featureToggles and messageStore, which onViewCreated and onStart read later.
        getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout named by getLayoutId, and the binding attaches to
        // that existing view instead of inflating a second one.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides the message view at first, so it appears only once showMessage accepts a message.
        setupLegalLinks();

        binding.signInButton.setText(getString(R.string.login_sign_in));
        // When its feature flag is off, each social sign-in row is removed from the layout (GONE)
        // instead of being left as blank space.
        binding.facebookContainer.setVisibility(featureToggles.getBoolean(FeatureFlag.FACEBOOK_SIGN_IN) ? View.VISIBLE : View.GONE);
        binding.googleContainer.setVisibility(featureToggles.getBoolean(FeatureFlag.GOOGLE_SIGN_IN) ? View.VISIBLE : View.GONE);
        binding.signInButton.setOnClickListener(v -> onSignInClick(v));
        binding.facebookButton.setOnClickListener(v -> onFacebookClick(v));
        binding.googleButton.setOnClickListener(v -> onGoogleClick(v));
        binding.signUpButton.setOnClickListener(v -> onSignUpClick(v));
    }

    private void onSignInClick(View v) {
        listener.onSignIn();
    }

    private void onFacebookClick(View v) {
        listener.onFacebook();
    }

    private void onGoogleClick(View v) {
        listener.onGoogle();
    }

    private void onSignUpClick(View v){
        listener.onSignUp();
    }

    //endregion

    //region Legal Links
    private void setupLegalLinks() {
        setMessageVisible(false);
        binding.termsOfUse.setOnClickListener(v -> onTermsClick(v));
        binding.privacyPolicy.setOnClickListener(v -> onPrivacyClick(v));
    }

    private void onTermsClick(View v) {
        openExternalUrl(R.string.external_url_legal_terms_of_use, R.string.action_bar_title_terms_of_use);
    }

    private void onPrivacyClick(View v) {
        openExternalUrl(R.string.external_url_legal_privacy_policy, R.string.action_bar_title_privacy_policy);
    }

    private void openExternalUrl(int stringResUrl, int stringResTitle) {
        // Joins the base URL and the path by plain concatenation, so the path resource must carry
        // any separator it needs.
        String url = String.format("%s%s", getString(R.string.external_url_base), getString(stringResUrl));
        // Opens the page through CurrencyUtils.openUrl, with the given title resource.
        CurrencyUtils.openUrl(getActivity(), stringResTitle, url);
    }
    //endregion

    //region OnAttach
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement Callbacks keeps the no-op listener.
        if (context instanceof Callbacks) {
            listener = (Callbacks) context;
        }
    }
    //endregion

    //region Messages
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, but fetchMessages skips the request while one is pending or when
        // the last sync is less than a day old.
        fetchMessages();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling and clearing the field lets the next onStart issue a fresh request; without
        // the reset, the null check in fetchMessages would block every later fetch.
        if (messageRequest != null) {
            messageRequest.cancel();
            messageRequest = null;
        }
    }

    private void fetchMessages() {
        Date now = new Date();
        // Fetch at most once per day (86400000 ms) since the last sync
        if (messageRequest == null && now.getTime() > messageStore.getLastSyncTime() + 86400000L) {
            messageRequest = new FetchMessageRequest(getActivity(), null, null);
            // The result goes to showMessage, where a null result hides the message area.
            messageRequest.setResponseListener(apiResponse -> showMessage(apiResponse));
            messageRequest.execute();
        }
    }

    private void showMessage(GHSIMessage message) {
        if (message == null) {
            setMessageVisible(false);
        } else {
            FragmentActivity activity = getActivity();
            String messageText = message.getBody();
            // A message is shown only if the fragment is still attached, the message applies to
            // the running app version, its ETag has not been flagged as seen, and its body has
            // text.
            boolean showMessage = activity != null
                    && message.appliesToVersion(CurrencyUtils.getAppVersion(activity))
                    && !messageStore.hasFeatureFlag(message.getETag())
                    && StringUtils.isNotBlank((CharSequence) messageText);
            if (!showMessage) {
                setMessageVisible(false);
            } else {
                String ctaText = message.getPositiveButtonText();
                boolean hasCta = StringUtils.isNotBlank((CharSequence) ctaText);
                if (!hasCta) {
                    binding.gatewayMessage.setText(messageText);
                } else {
                    // Joins body and call-to-action with one space and colours only the
                    // call-to-action part; for example, body "Hi" (length 2) and CTA "Go" give "Hi
                    // Go", and the span covers indices 3 to 5, which is "Go".
                    SpannableString fullMessage = new SpannableString(
                            String.format("%s %s", messageText, ctaText));
                    int ctaStart = messageText.length() + 1;
                    int ctaEnd = fullMessage.length();
                    ForegroundColorSpan ctaSpan = new ForegroundColorSpan(
                            ContextCompat.getColor(activity, R.color.text_login_sub_option_selector));
                    fullMessage.setSpan(ctaSpan, ctaStart, ctaEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.gatewayMessage.setText(fullMessage);
                }

                setMessageVisible(true);
                // The tap goes through onMessageClick to handleMessageAction, which acts only when
                // the message has a URL.
                binding.gatewayMessage.setOnClickListener(view -> {
                    onMessageClick(message, view);
                });

                // Flags the ETag after the message is displayed so the seen check above suppresses
                // it on later fetches; repeating messages skip this and keep showing.
                if (!message.isRepeat()) {
                    messageStore.setFeatureFlag(message.getETag(), true);
                }
            }
        }
    }

    private void onMessageClick(GHSIMessage message, View v) {
        handleMessageAction(message);
    }

    /**
     * Hiding leaves the placeholder as it is, while showing always hides the placeholder so the
     * message takes its place.
     */
    private void setMessageVisible(boolean visible) {
        binding.gatewayMessage.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            binding.messagePlaceholder.setVisibility(View.GONE);
        }
    }

    private void handleMessageAction(GHSIMessage message) {
        String url = message.getUrl();
        boolean hasUrl = StringUtils.isNotBlank((CharSequence) url);
        // A message with no URL does nothing when tapped.
        if (hasUrl) {
            // Web-view messages open WebViewActivity with the message title; the rest go to
            // whatever app handles ACTION_VIEW for the parsed URI.
            if (message.isWebView()) {
                String title = message.getTitle();
                startActivity(WebViewActivity.createIntentWithTitle(getActivity(), title, url));
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    LogUtils.error(TAG, e.getMessage());
                }
            }
        }
    }
    //endregion

    @Override
    public int getLayoutId() {
        // The base class's onCreateView reads this to inflate the layout.
        return R.layout.fragment_gateway;
    }
}

package com.garvotia.dinerapp.android.account.accountSettings;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.chat.ChatUrlHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The presenter for the "help" popup
 */
public class AccountSettingsHelpPresenter {

    /**
     * Actions relayed back to the UI.  These latest events are passed through the observer provided by the view
     */
    public interface HelpView {

        void showHint(String hint);

        void openMyAccount();

        void showContactUsMessage(String url);

        void openTrackOrder(String pastOrderId);
    }

    /**
     * A BehaviorSubject keeps only the latest event and replays it to a new subscriber, so a view
     * that subscribes late gets that one event but none before it.
     */
    private final BehaviorSubject<Notifiable<HelpView>> stateSubject = BehaviorSubject.create();

    /**
     * Starts empty, so openMyAccount goes to My Account if newInstance was never called.
     */
    private String pastOrderId = "";

    private final ResourceProvider resourceManager;
    private final ChatUrlHelper chatHelper;
    private final AnalyticsTracker tracker;

    /**
     * This designated constructor is used by Dagger to fill in the above fields.
     *
     * @param resourceManager accessor for base and path url strings
     * @param chatHelper      builds chat relative url string
     */
    AccountSettingsHelpPresenter(ResourceProvider resourceManager, ChatUrlHelper chatHelper, AnalyticsTracker tracker) {
        this.resourceManager = resourceManager;
        this.chatHelper = chatHelper;
        this.tracker = tracker;
    }

    //
    // State observation
    //

    public Observable<Notifiable<HelpView>> observeState() {
        return stateSubject;
    }

    //
    // Init
    //

    /**
     * Stores the past order id and shows the hint when one is given.
     */
    void newInstance(String hintText, String pastOrderId) {
        this.pastOrderId = pastOrderId;
        // An empty hint pushes no event. hintText must not be null, or isEmpty throws.
        if (!hintText.isEmpty()) {
            stateSubject.onNext(ui -> forwardHint(hintText, ui));
        }
    }

    private static void forwardHint(String hintText, HelpView ui) {
        ui.showHint(hintText);
    }

    //
    // User actions
    //

    /**
     * Called when the user presses the tracking button.  Opens the past order's tracking, or My Account when
     * there is no past order.
     */
    public void openMyAccount() {
        // The analytics event is logged before any navigation event is pushed.
        showHint("order status tracking_cta");

        //if Order ID is empty open MyAccount, otherwise open TrackOrder
        if (pastOrderId.isEmpty()) {
            stateSubject.onNext(HelpView::openMyAccount);
        } else {
            // The method reference reads pastOrderId when the view handles the event, not when it
            // is pushed.
            stateSubject.onNext(this::navigateToTrackOrder);
        }
    }

    private void navigateToTrackOrder(HelpView ui) {
        ui.openTrackOrder(pastOrderId);
    }

    //Navigate to the chat view
    public void onContactUsClicked() {


        showHint("ccontact us_cta");
        stateSubject.onNext(this::navigateToContactUs);
    }

    private void navigateToContactUs(HelpView ui) {
        ui.showContactUsMessage(buildContactUrl());
    }

    private String buildContactUrl() {
        // Base url and relative chat path are joined with no separator added between them.
        return String.format("%s%s", resourceManager.getString(R.string.external_url_base), chatHelper.getContactUsUrl());
    }

    //Track this user event with the analytics
    private void showHint(String hintText) {
        // Category is always "customer care" and the label is fixed. Only the action varies with
        // hintText.
        OrderDetails model = OrderDetails.builder(
                "customer care",
                hintText)
                .setLabel("contact us intercept_active order")
                .build();

        tracker.trackAnalyticsEvent(model);
    }
}

/*
 * Supplies the two inputs a chat needs. The first is chat routing, fetched from the API only for
 * logged-in visitors. The second is the visitor's name, email and phone, read from stored user
 * data. Every string field is normalized so that null becomes empty. When no user is stored, all
 * three fields stay empty. The phone number is looked for across several stored sources in turn
 * until one is non-empty.
 */
package com.garvotia.dinerapp.android.account.chat;

import com.garvotia.client.request.ApiClient;
import com.garvotia.chat.routing.ChatRoutingResponse;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.utils.auth.AuthStateChecker;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.Single;

public class ChatVisitorInfoProvider {

    private final AppPreferences userDataService;
    private final SavedAddressPrefs addressDataService;
    private final ApiClient authService;
    private final AuthStateChecker loginStatus;

    ChatVisitorInfoProvider(AppPreferences userDataService,
                            SavedAddressPrefs addressDataService,
                            ApiClient authService,
                            AuthStateChecker loginStatus) {

        this.userDataService = userDataService;
        this.addressDataService = addressDataService;
        this.authService = authService;
        this.loginStatus = loginStatus;
    }

    Single<ChatRoutingResponse> loadVisitorInfo() {
        // Visitors who are not logged in get an empty routing response
        return loginStatus.checkAuthenticated()
                .flatMap((Function<Boolean, SingleSource<? extends ChatRoutingResponse>>) isLoggedIn -> {
                    if (!isLoggedIn) {
                        return Single.just(ChatRoutingResponse.EMPTY);
                    }
                    // Logged-in visitors get routing from the API. Through flatMap, any error from
                    // that request reaches the subscriber's onError.
                    return authService.fetchChatRouting();
                });
    }

    ChatVisitorInfo buildVisitorInfo() {
        String name = "";
        String email = "";
        String phone = "";

        GHSIUserAuthDataModel user = userDataService.getUserAuth();
        // Without a stored user, name, email and phone all remain empty strings.
        if (user != null) {

            String firstName = user.getFirstName() != null
                    ? user.getFirstName()
                    : "";
            String lastName = user.getLastName() != null
                    ? user.getLastName()
                    : "";
            // Trimming removes the joining space when a part is missing. For example, first name
            // "Sam" with a null last name gives "Sam " and then "Sam"; if both are missing the
            // result is "".
            name = (firstName + " " + lastName).trim();

            String emailAddress = user.getEmail() != null ? user.getEmail() : "";
            email = emailAddress.trim();

            // The phone is only looked up once a stored user exists.
            phone = resolvePhone();
        }

        return new ChatVisitorInfo(name, email, phone);
    }

    // Falls back from the stored phone number to the delivery address, then to the saved addresses
    private String resolvePhone() {
        String phone = userDataService.getPhoneNumber() != null
                ? userDataService.getPhoneNumber()
                : "";
        phone = phone.trim();

        // A stored number that is empty after trimming counts as missing, so the delivery address
        // is tried next.
        if (phone.isEmpty()) {
            final GHSIAddressDataModel address = userDataService.getDeliveryAddress();
            if (address != null) {
                phone = address.getPhone() != null ? address.getPhone() : "";
                phone = phone.trim();
            }
        }

        // Reached only when neither the stored number nor the delivery address gave a non-empty
        // phone.
        if (phone.isEmpty()) {
            for (GHSIAddressDataModel address : addressDataService.getSavedAddresses()) {
                if (address.getPhone() != null) {
                    phone = address.getPhone();
                } else {
                    phone = "";
                }
            }
        }

        return phone;
    }

}

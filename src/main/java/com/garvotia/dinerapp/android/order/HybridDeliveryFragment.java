/*
 * Turns NATIVE_NAVIGATE messages from the delivery web page into native screens. handleEvent
 * checks that the message has an id and a data object, and handleNativeNavigate then picks a path
 * by id. "RESTAURANT" opens a restaurant page for delivery. "SEARCH" converts the chosen address
 * into a saved-address model, writes it into the stored filter/sort criteria, and opens the home
 * screen. Both paths launch MainActivity into a fresh, cleared task, and openSearch depends on
 * appPreferences being injected in onCreate.
 */
package com.garvotia.dinerapp.android.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.google.gson.JsonObject;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2SavedAddressDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.utils.AddressUtils;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridEvent;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridFragment;

import javax.inject.Inject;

public class HybridDeliveryFragment extends HybridFragment {

    @Inject
    AppPreferences appPreferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills appPreferences here, which comes before onCreateView registers the event handler,
        // so openSearch never runs against an empty field.
        getApp().getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout rootView = (FrameLayout) super.onCreateView(inflater, container, savedInstanceState);
        attachView(rootView);

        // Without this registration the dispatcher would not route NATIVE_NAVIGATE messages to
        // handleEvent below.
        getEventDispatcher().registerHandler(HybridEvent.NATIVE_NAVIGATE, this);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hybrid_delivery;
    }

    @Override
    public void handleEvent(HybridEvent event, JsonObject data) {
        switch (event) {
            case NATIVE_NAVIGATE:
                // A message missing either key is dropped with no action, and "data" must be a
                // JSON object for getAsJsonObject to succeed.
                if (data.has("id") && data.has("data")) {
                    handleNativeNavigate(data.get("id").getAsString(), data.getAsJsonObject("data"));
                }
                break;
            default:
                super.handleEvent(event, data);
                break;
        }
    }

    private void handleNativeNavigate(@NonNull String id, JsonObject data) {
        // Ids other than the two below are ignored, and so is a known id whose data lacks its
        // required key.
        switch (id) {
            case "RESTAURANT":
                if (data.has("restaurantId")) {
                    openRestaurant(data.get("restaurantId").getAsString());
                }
                break;
            case "SEARCH":
                if (data.has("address")) {
                    openSearch(data.getAsJsonObject("address"));
                }
                break;
        }
    }

    private void openRestaurant(String restaurantId) {
        Intent intent = MainActivity.createRestaurantIntent(restaurantId, null, FulfillmentType.DELIVERY, false);
        // setFlags overwrites any flags the factory set, leaving exactly NEW_TASK and CLEAR_TASK
        // so the restaurant screen replaces the current task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void openSearch(JsonObject selected) {
        GHSIAddressDataModel address = toAddressModel(selected);
        // Loads the saved criteria, changes only the address and its formatted label, and saves
        // the same object back, so the rest of the loaded criteria is stored unchanged.
        FilterSortCriteria searchCriteria = appPreferences.getFilterSortCriteria();
        searchCriteria.setAddress(address, AddressUtils.formatAddressWithZip(address));
        appPreferences.setFilterSortCriteria(searchCriteria);
        Intent intent = MainActivity.createHomeIntent();
        // Same flag rule as openRestaurant: the home screen starts a cleared task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Maps web keys to DTO fields: streetAddress1 to address1, streetLocality to city,
     * addressRegion to state, plus postalCode, latitude and longitude as strings. Any absent key
     * becomes an empty string, e.g. {"postalCode":"12345"} yields an address with only the zip
     * set.
     */
    private GHSIAddressDataModel toAddressModel(JsonObject selected) {
        V2SavedAddressDTO addressModel = new V2SavedAddressDTO();
        addressModel.setAddress1(getAddressField(selected, "streetAddress1"));
        addressModel.setCity(getAddressField(selected, "streetLocality"));
        addressModel.setState(getAddressField(selected, "addressRegion"));
        addressModel.setZip(selected.has("postalCode") ? selected.get("postalCode").getAsString() : "");
        addressModel.setLatitude(getAddressField(selected, "latitude"));
        addressModel.setLongitude(getAddressField(selected, "longitude"));
        return addressModel;
    }

    private String getAddressField(JsonObject selected, String key) {
        // An absent key gives an empty string, but a JSON null or an object or array value makes
        // Gson's getAsString throw.
        return selected.has(key) ? selected.get(key).getAsString() : "";
    }

}

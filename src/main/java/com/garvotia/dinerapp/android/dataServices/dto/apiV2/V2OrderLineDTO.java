/*
 * Carries one ordered item with its quantity, cent prices, special instructions and a tree of
 * selected options, and exposes it through the past-order item interface. Getters convert cent
 * amounts to dollars when read and return copies of the option lists, so callers cannot change the
 * held lists through them. The line and its nested option type both move through Android Parcels,
 * and each Parcel constructor must read its fields in exactly the order its writeToParcel writes
 * them. The option type nests itself, so a parcelled line carries its whole option tree.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of an order or cart: a menu item with its quantity, options and prices (cents).
 */
public class V2OrderLineDTO implements GHSIPastOrderDataModel.GHSIPastOrderItem, Parcelable {
    protected String id;
    protected String menu_item_id;
    protected String name;
    protected String restaurant_name;
    /**
     * Quantity, price and diner_total are boxed, so a missing value stays null here instead of
     * becoming 0; price and diner_total are in cents.
     */
    protected Integer quantity;
    protected Integer price;
    protected Integer diner_total;
    protected String special_instructions;
    protected ArrayList<V2OrderLineOptionDTO> options;

    protected V2OrderLineDTO(Parcel in) {
        id = in.readString();
        menu_item_id = in.readString();
        name = in.readString();
        restaurant_name = in.readString();
        // readValue pairs with writeValue in writeToParcel, which records nulls, so a null Integer
        // comes back as null.
        quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        price = (Integer) in.readValue(Integer.class.getClassLoader());
        diner_total = (Integer) in.readValue(Integer.class.getClassLoader());
        special_instructions = in.readString();
        // The list is created before readList fills it, so a line read from a parcel always holds
        // a non-null, possibly empty, option list.
        options = new ArrayList<>();
        in.readList(options, V2OrderLineOptionDTO.class.getClassLoader());
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getOriginalItemId() {
        return menu_item_id;
    }

    @Override
    public String getItemName() {
        return name;
    }

    public String getRestaurantName() {
        return restaurant_name;
    }

    @Override
    public Integer getItemQuantity() {
        return quantity;
    }

    /** Price of one item in dollars. */
    @Override
    public float getItemPrice() {
        // A missing price reads as 0 dollars, whereas getDinerTotal keeps a missing total as null.
        return price != null ? CurrencyUtils.toDollars(price) : 0.0f;
    }

    @Override
    public Float getDinerTotal() {
        return diner_total != null ? CurrencyUtils.toDollars(diner_total) : null;
    }

    @Override
    public Integer getDinerTotalInCents() {
        return diner_total;
    }

    @Override
    public String getItemSpecialInstructions() {
        return special_instructions;
    }

    @Override
    public List<GHSICartDataModel.GHSIItemOptionSelection> getSelectedItemOptions() {
        // Builds a fresh list on each call, empty when no options are held; the option objects
        // themselves are shared, not copied.
        return options != null ? new ArrayList<>(options) : new ArrayList<>();
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(menu_item_id);
        dest.writeString(name);
        dest.writeString(restaurant_name);
        dest.writeValue(quantity);
        dest.writeValue(price);
        dest.writeValue(diner_total);
        dest.writeString(special_instructions);
        // writeList stores each option together with its class, and the constructor's readList
        // resolves that class through the loader it passes.
        dest.writeList(options);
    }

    public static final Parcelable.Creator<V2OrderLineDTO> CREATOR = new Parcelable.Creator<V2OrderLineDTO>() {
        @Override
        public V2OrderLineDTO createFromParcel(Parcel in) { return new V2OrderLineDTO(in); }

        @Override
        public V2OrderLineDTO[] newArray(int size) { return new V2OrderLineDTO[size]; }
    };

    /** A selected option of a line, which can hold selected options of its own. */
    public static class V2OrderLineOptionDTO implements GHSICartDataModel.GHSIItemOptionSelection, Parcelable {
        protected String id;
        protected String name;
        protected ArrayList<V2OrderLineOptionDTO> child_options;

        protected V2OrderLineOptionDTO(Parcel in) {
            id = in.readString();
            name = in.readString();
            child_options = new ArrayList<>();
            // Child options are read as this same type, so the tree comes back as deep as it was
            // written.
            in.readList(child_options, V2OrderLineOptionDTO.class.getClassLoader());
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getItemName() {
            return name;
        }

        @Override
        public List<GHSICartDataModel.GHSIItemOptionSelection> getChildOptions() {
            // Copies the list the same way as the line's option list, so callers cannot change the
            // held children.
            return child_options != null ? new ArrayList<>(child_options) : new ArrayList<>();
        }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeList(child_options);
        }

        public static final Parcelable.Creator<V2OrderLineOptionDTO> CREATOR = new Parcelable.Creator<V2OrderLineOptionDTO>() {
            @Override
            public V2OrderLineOptionDTO createFromParcel(Parcel in) { return new V2OrderLineOptionDTO(in); }

            @Override
            public V2OrderLineOptionDTO[] newArray(int size) { return new V2OrderLineOptionDTO[size]; }
        };
    }
}

/*
 * Pairs an address input model with an optional address data model as a value. The constructor
 * rejects a null input, and equals and hashCode use both fields, treating a null model as equal
 * only to another null model.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputPresentationModel;

/**
 * Value class for AddressSearchStateLoader.AddressSearchState, in the form AutoValue generates: fields, accessors, equals, hashCode and toString.
 */
final class AutoValue_AddressSearchStateLoader_AddressSearchState extends AddressSearchStateLoader.AddressSearchState {
    private final AddressInputPresentationModel input;
    private final GHSIAddressDataModel model;

    AutoValue_AddressSearchStateLoader_AddressSearchState(AddressInputPresentationModel input, GHSIAddressDataModel model) {
        // Only input is required and model may be null, which is why equals and hashCode guard
        // model but use input directly.
        if (input == null) {
            throw new NullPointerException("Null input");
        }
        this.input = input;
        this.model = model;
    }

    @Override
    public AddressInputPresentationModel getInput() {
        return input;
    }

    @Override
    public GHSIAddressDataModel getModel() {
        return model;
    }

    @Override
    public String toString() {
        return "AddressSearchState{"
            + "input=" + input + ", "
            + "model=" + model
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AddressSearchState, not only this class, and reads the other side through
        // its getters, so another implementation holding equal values compares equal.
        if (o instanceof AddressSearchStateLoader.AddressSearchState) {
            AddressSearchStateLoader.AddressSearchState that = (AddressSearchStateLoader.AddressSearchState) o;
            return this.input.equals(that.getInput())
                && (this.model == null ? that.getModel() == null : this.model.equals(that.getModel()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and xoring its hash. A null model adds
        // 0, so two states with the same input and null models hash alike, matching equals.
        int h = 1;
        h *= 1000003;
        h ^= input.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        return h;
    }
}

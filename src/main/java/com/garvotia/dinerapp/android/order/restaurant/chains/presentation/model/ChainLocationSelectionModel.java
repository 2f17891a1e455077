/*
 * Pairs one ChainLocationPresentation with a mutable selected flag that starts false. Equality,
 * hashing and toString all include both the flag and the location.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains.presentation.model;

import java.util.Objects;

public class ChainLocationSelectionModel {

    private boolean selected = false;
    /**
     * Never reassigned, but it may be null; Objects.equals and Objects.hash both accept null.
     */
    private final ChainLocationPresentation chainLocation;

    public ChainLocationSelectionModel(ChainLocationPresentation chainLocation) {
        this.chainLocation = chainLocation;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ChainLocationPresentation getChainLocation() {
        return chainLocation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact runtime classes, so an instance of a subclass is never equal to one of
        // this class.
        if (o == null || getClass() != o.getClass()) return false;
        ChainLocationSelectionModel that = (ChainLocationSelectionModel) o;
        return selected == that.selected &&
                Objects.equals(chainLocation, that.chainLocation);
    }

    @Override
    public int hashCode() {
        // The flag is part of the hash, so calling setSelected changes hashCode. An instance
        // already stored in a hash-based collection then sits in the wrong bucket.
        return Objects.hash(selected, chainLocation);
    }

    @Override
    public String toString() {
        return "ChainLocationSelectionModel{" +
                "selected=" + selected +
                ", chainLocation=" + chainLocation +
                '}';
    }
}

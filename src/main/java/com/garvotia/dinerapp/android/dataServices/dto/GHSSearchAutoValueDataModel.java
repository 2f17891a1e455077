/*
 * Stores one recent search entry for display: its text and, for a restaurant, its id and the
 * details a list shows. Each field is set on its own through a setter, with no checks linking one
 * field to another. The boxed fields (nextOpenAt, deliveryEstimate, distanceInMiles, the image
 * fields and ratings) stay null until set. open and goTo default to false.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.search.json.RatingValue;

import org.joda.time.DateTime;

/**
 * A recent search as kept on the device: its text and, for a restaurant, its id and what the list
 * shows of it (open state, go-to mark, next opening, delivery estimate, distance, image, ratings).
 */
public class GHSSearchAutoValueDataModel {

    private String id;
    private String value;
    private boolean open;
    /**
     * Read through isGoto and written through setGoTo; the two names differ in capitalisation.
     */
    private boolean goTo;
    /**
     * A Joda-Time DateTime, which carries its own time zone; null until set.
     */
    private DateTime nextOpenAt;
    private Integer deliveryEstimate;
    /**
     * Boxed, so an unknown distance can be told apart from zero miles.
     */
    private Double distanceInMiles;
    private String imageUrl;
    private MediaAsset mediaImage;
    private RatingValue ratings;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isGoto() {
        return goTo;
    }

    public void setGoTo(boolean goTo) {
        this.goTo = goTo;
    }

    public DateTime getNextOpenAt() {
        return nextOpenAt;
    }

    public void setNextOpenAt(DateTime nextOpenAt) {
        this.nextOpenAt = nextOpenAt;
    }

    public Integer getDeliveryEstimate() {
        return deliveryEstimate;
    }

    public void setDeliveryEstimate(Integer deliveryEstimate) {
        this.deliveryEstimate = deliveryEstimate;
    }

    public Double getDistanceInMiles() {
        return distanceInMiles;
    }

    public void setDistanceInMiles(Double distanceInMiles) {
        this.distanceInMiles = distanceInMiles;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public MediaAsset getMediaImage() {
        return mediaImage;
    }

    public void setMediaImage(MediaAsset mediaImage) {
        this.mediaImage = mediaImage;
    }

    public RatingValue getRatings() {
        return ratings;
    }

    public void setRatings(RatingValue ratings) {
        this.ratings = ratings;
    }
}

/*
 * Immutable CarouselItem holding one restaurant card's display data. The constructor rejects null
 * for every string except imageUrl, which lets equals and hashCode call methods on those fields
 * directly, leaving imageUrl as the one null-aware comparison. equals compares against any
 * CarouselItem through its getters, so another CarouselItem implementation with the same values
 * counts as equal.
 */
package com.garvotia.dinerapp.android.account.discover;

final class DiscoverRestaurantModel extends CarouselItem {

    DiscoverRestaurantModel(String id, String name, String cuisines,
            String deliveryTime, String deliveryMinimum, String imageUrl,
            boolean isSaved, float rating, String ratingCount) {
        // Each check throws before its field is assigned, naming the offending field in the
        // message.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (cuisines == null) {
            throw new NullPointerException("Null cuisines");
        }
        this.cuisines = cuisines;
        if (deliveryTime == null) {
            throw new NullPointerException("Null deliveryTime");
        }
        this.deliveryTime = deliveryTime;
        if (deliveryMinimum == null) {
            throw new NullPointerException("Null deliveryMinimum");
        }
        this.deliveryMinimum = deliveryMinimum;
        // imageUrl is the only field accepted as null.
        this.imageUrl = imageUrl;
        this.saved = isSaved;
        this.rating = rating;
        if (ratingCount == null) {
            throw new NullPointerException("Null ratingCount");
        }
        this.ratingCount = ratingCount;
    }

    /**
     * Fields are final and set once in the constructor; the getters return them as stored.
     */
    private final String id;
    private final String name;
    private final String cuisines;
    private final String deliveryTime;
    private final String deliveryMinimum;
    private final String imageUrl;
    private final boolean saved;
    private final float rating;
    private final String ratingCount;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCuisines() {
        return cuisines;
    }

    @Override
    public String getDeliveryTime() {
        return deliveryTime;
    }

    @Override
    public String getDeliveryMinimum() {
        return deliveryMinimum;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean isSaved() {
        return saved;
    }

    @Override
    public float getRating() {
        return rating;
    }

    @Override
    public String getRatingCount() {
        return ratingCount;
    }

    @Override
    public String toString() {
        // Null imageUrl prints as "null"; every other field is shown as stored.
        return "DiscoverRestaurantModel{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "cuisines=" + cuisines + ", "
                + "deliveryTime=" + deliveryTime + ", "
                + "deliveryMinimum=" + deliveryMinimum + ", "
                + "imageUrl=" + imageUrl + ", "
                + "saved=" + saved + ", "
                + "rating=" + rating + ", "
                + "ratingCount=" + ratingCount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CarouselItem qualifies, not only this class, and each field is read through that
        // object's getter.
        if (o instanceof CarouselItem) {
            CarouselItem that = (CarouselItem) o;
            return (this.id.equals(that.getId()))
                    && (this.name.equals(that.getName()))
                    && (this.cuisines.equals(that.getCuisines()))
                    && (this.deliveryTime.equals(that.getDeliveryTime()))
                    && (this.deliveryMinimum.equals(that.getDeliveryMinimum()))
                    && ((this.imageUrl == null) ? (that.getImageUrl() == null) :  this.imageUrl.equals(that.getImageUrl()))
                    && (this.saved == that.isSaved())
                    && (Float.floatToIntBits(this.rating) == Float.floatToIntBits(that.getRating()))
                    && (this.ratingCount.equals(that.getRatingCount()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting at 1, each field multiplies the hash by 1000003 and then XORs in that field's
        // hash, with int overflow wrapping silently.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= cuisines.hashCode();
        h *= 1000003;
        h ^= deliveryTime.hashCode();
        h *= 1000003;
        h ^= deliveryMinimum.hashCode();
        h *= 1000003;
        // Null imageUrl contributes 0, consistent with equals treating two nulls as equal.
        h ^= (imageUrl == null) ? 0 :  imageUrl.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= saved ? 1231 : 1237;
        h *= 1000003;
        // Uses the same float bits as equals, so objects equal here hash equally.
        h ^= Float.floatToIntBits(rating);
        h *= 1000003;
        h ^= ratingCount.hashCode();
        return h;
    }
}

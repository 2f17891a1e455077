/*
 * Holds one restaurant header row: the constructor checks and stores eight values in final fields,
 * the getters return them, and equals, hashCode and toString are all derived from the same fields.
 * id, name, address, phone and onClick are required; the image may be null, while rating and
 * ratingCount are primitives taken as given, with no range check.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderItem.PastOrderRestaurant;

final class RestaurantRowImpl extends PastOrderRestaurant {
    private final String id;
    private final String name;
    private final String address;
    private final String phone;
    private final float rating;
    private final int ratingCount;
    private final GHSCloudinaryMediaImage image;
    private final Runnable onClick;

    /**
     * Checks run in parameter order, so with several nulls the message names the first one, for
     * example Null name when both name and phone are missing.
     */
    RestaurantRowImpl(String id, String name, String address, String phone, float rating, int ratingCount, GHSCloudinaryMediaImage image, Runnable onClick) {
        if (id == null) {
            throw new NullPointerException("Null id");
        } else {
            this.id = id;
            if (name == null) {
                throw new NullPointerException("Null name");
            } else {
                this.name = name;
                if (address == null) {
                    throw new NullPointerException("Null address");
                } else {
                    this.address = address;
                    if (phone == null) {
                        throw new NullPointerException("Null phone");
                    } else {
                        this.phone = phone;
                        this.rating = rating;
                        this.ratingCount = ratingCount;
                        this.image = image;
                        if (onClick == null) {
                            throw new NullPointerException("Null onClick");
                        } else {
                            this.onClick = onClick;
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getRestaurantId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getAddress() {
        return this.address;
    }

    @Override
    public String getPhoneNumber() {
        return this.phone;
    }

    @Override
    public float getRating() {
        return this.rating;
    }

    @Override
    public int getRatingCount() {
        return this.ratingCount;
    }

    @Override
    public GHSCloudinaryMediaImage getImage() {
        return this.image;
    }

    @Override
    public Runnable getClickAction() {
        return this.onClick;
    }

    @Override
    public String toString() {
        return "Restaurant{id=" + this.id + ", name=" + this.name + ", address=" + this.address + ", phone=" + this.phone + ", rating=" + this.rating + ", ratingCount=" + this.ratingCount + ", image=" + this.image + ", onClick=" + this.onClick + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PastOrderRestaurant)) {
            return false;
        } else {
            PastOrderRestaurant that = (PastOrderRestaurant) o;
            // The rating is compared by its bit pattern rather than with ==, so NaN matches NaN
            // while 0.0f and -0.0f are treated as different; hashCode uses the same bits, so equal
            // objects hash alike.
            if (this.id.equals(that.getRestaurantId()) && this.name.equals(that.getName()) && this.address.equals(that.getAddress()) && this.phone.equals(that.getPhoneNumber()) && Float.floatToIntBits(this.rating) == Float.floatToIntBits(that.getRating()) && this.ratingCount == that.getRatingCount()) {
                // The image is the only nullable field: two null images match, a null and a
                // non-null one do not.
                GHSCloudinaryMediaImage image = this.image;
                if (image == null) {
                    if (that.getImage() != null) {
                        return false;
                    }
                } else if (!image.equals(that.getImage())) {
                    return false;
                }

                // onClick is compared with equals, so two headers match only when their Runnables
                // are equal.
                return this.onClick.equals(that.getClickAction());
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Multiply-then-XOR over the fields in declaration order; for example, a rating of 0.0f
        // contributes bits 0 while -0.0f contributes 0x80000000, keeping the hash in line with
        // equals.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.address.hashCode();
        h *= 1000003;
        h ^= this.phone.hashCode();
        h *= 1000003;
        h ^= Float.floatToIntBits(this.rating);
        h *= 1000003;
        // ratingCount is an int, so it is XOR-ed directly without a separate hash.
        h ^= this.ratingCount;
        h *= 1000003;
        h ^= this.image == null ? 0 : this.image.hashCode();
        h *= 1000003;
        h ^= this.onClick.hashCode();
        return h;
    }
}

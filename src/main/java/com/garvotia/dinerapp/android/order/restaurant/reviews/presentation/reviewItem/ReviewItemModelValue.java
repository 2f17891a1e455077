/*
 * Holds the only shown implementation of ReviewItemModel, plus the nested Builder that
 * ReviewItemModel.newBuilder returns. The model is immutable, keeps one final field per property,
 * and provides value-based toString, equals and hashCode. Builder keeps each property in a
 * nullable field so an unset property can be told apart from a zero or false value; build checks
 * all of them and passes the unboxed values to the private constructor. Because the setters and
 * build reject nulls, every reference field of a built object is non-null, which equals and
 * hashCode rely on.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem;

import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ReviewItemType;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewBadges.ReviewBadgesModel;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.ReviewMenuItemsModel;

import java.util.List;

/**
 * Final and package-private, so code outside this package can obtain instances only through
 * ReviewItemModel.newBuilder.
 */
final class ReviewItemModelValue extends ReviewItemModel {

    /**
     * Comes from the ReviewsItem contract; ReviewItemModelFactory always sets REVIEW_ITEM.
     */
    private final ReviewItemType itemType;
    /**
     * Drawable id for the inner background; the factory stores 0 for reviews and a drawable for
     * responses.
     */
    private final int innerContainerResource;
    /**
     * This field and the other visibility fields hold View visibility constants as passed in;
     * nothing here limits them to valid values.
     */
    private final int starReviewVisibility;
    private final int responseBottomSpacerVisibility;
    private final int dividerVisibility;
    /**
     * Stored as given; ReviewItemModelFactory passes an already rounded whole number.
     */
    private final float starReviewRating;
    /**
     * Never null once built, but the factory may store an empty string when no name is known.
     */
    private final String reviewerName;
    /**
     * Drawable resource ids; the factory stores 0 for both this field and the next when it sets
     * useAlphabetBitmap to true.
     */
    private final int imageResource;
    private final int imageIconResource;
    private final int imageIconVisibility;
    /**
     * Both responseDateText and dateText are always present; the factory fills one and leaves the
     * other empty, depending on whether the row is a response.
     */
    private final String responseDateText;
    private final int responseDateVisibility;
    private final int dateVisibility;
    private final String dateText;
    /**
     * Review body as given by the data model; it must be non-null but may be empty.
     */
    private final String contentText;
    /**
     * badgesModel and menuItemsModel are nested models whose own equals and hashCode feed into
     * this object's.
     */
    private final ReviewBadgesModel badgesModel;
    /**
     * The three booleans are primitives here; only the Builder uses boxed Boolean.
     */
    private final boolean useLineLimit;
    /**
     * Pixel size from resources for responses and 0 for reviews, as set by the factory.
     */
    private final int layoutAdjustment;
    /**
     * Color int; the factory leaves it 0 unless it sets useAlphabetBitmap.
     */
    private final int tileColor;
    private final boolean isReviewResponse;
    private final boolean useAlphabetBitmap;
    /**
     * The list object handed to the builder, stored without copying; the factory passes a new
     * LinkedList for each row.
     */
    private final List<String> responseSources;
    /**
     * The review's own id, distinct from the review id the factory uses to detect responses.
     */
    private final String id;
    private final ReviewMenuItemsModel menuItemsModel;


    /**
     * Private: only Builder.build calls it, after its own null checks, so this constructor
     * performs none.
     */
    private ReviewItemModelValue(
            ReviewItemType itemType,
            int innerContainerResource,
            int starReviewVisibility,
            int responseBottomSpacerVisibility,
            int dividerVisibility,
            float starReviewRating,
            String reviewerName,
            int imageResource,
            int imageIconResource,
            int imageIconVisibility,
            String responseDateText,
            int responseDateVisibility,
            int dateVisibility,
            String dateText,
            String contentText,
            ReviewBadgesModel badgesModel,
            boolean useLineLimit,
            int layoutAdjustment,
            int tileColor,
            boolean isReviewResponse,
            boolean useAlphabetBitmap,
            List<String> responseSources,
            String id,
            ReviewMenuItemsModel menuItemsModel) {
        this.itemType = itemType;
        this.innerContainerResource = innerContainerResource;
        this.starReviewVisibility = starReviewVisibility;
        this.responseBottomSpacerVisibility = responseBottomSpacerVisibility;
        this.dividerVisibility = dividerVisibility;
        this.starReviewRating = starReviewRating;
        this.reviewerName = reviewerName;
        this.imageResource = imageResource;
        this.imageIconResource = imageIconResource;
        this.imageIconVisibility = imageIconVisibility;
        this.responseDateText = responseDateText;
        this.responseDateVisibility = responseDateVisibility;
        this.dateVisibility = dateVisibility;
        this.dateText = dateText;
        this.contentText = contentText;
        this.badgesModel = badgesModel;
        this.useLineLimit = useLineLimit;
        this.layoutAdjustment = layoutAdjustment;
        this.tileColor = tileColor;
        this.isReviewResponse = isReviewResponse;
        this.useAlphabetBitmap = useAlphabetBitmap;
        this.responseSources = responseSources;
        this.id = id;
        this.menuItemsModel = menuItemsModel;
    }


    /**
     * Implements ReviewsItem; ReviewsHeaderModelValue answers REVIEWS_HEADER here for the header
     * row.
     */
    @Override
    public ReviewItemType getItemType() {
        return itemType;
    }

    @Override
    public int getInnerContainerResource() {
        return innerContainerResource;
    }

    @Override
    public int getStarReviewVisibility() {
        return starReviewVisibility;
    }

    @Override
    public int getResponseBottomSpacerVisibility() {
        return responseBottomSpacerVisibility;
    }

    @Override
    public int getDividerVisibility() {
        return dividerVisibility;
    }

    @Override
    public float getStarReviewRating() {
        return starReviewRating;
    }

    @Override
    public String getReviewerName() {
        return reviewerName;
    }

    @Override
    public int getImageResource() {
        return imageResource;
    }

    @Override
    public int getImageIconResource() {
        return imageIconResource;
    }

    @Override
    public int getImageIconVisibility() {
        return imageIconVisibility;
    }

    @Override
    public String getResponseDateText() {
        return responseDateText;
    }

    @Override
    public int getResponseDateVisibility() {
        return responseDateVisibility;
    }

    @Override
    public int getDateVisibility() {
        return dateVisibility;
    }

    @Override
    public String getDateText() {
        return dateText;
    }

    @Override
    public String getContentText() {
        return contentText;
    }

    @Override
    public ReviewBadgesModel getBadgesModel() {
        return badgesModel;
    }

    @Override
    public boolean getUseLineLimit() {
        return useLineLimit;
    }

    @Override
    public int getLayoutAdjustment() {
        return layoutAdjustment;
    }

    @Override
    public int getTileColor() {
        return tileColor;
    }

    /**
     * True for rows the factory treats as responses; the visibility, background and layout values
     * were derived from the same flag.
     */
    @Override
    public boolean getIsReviewResponse() {
        return isReviewResponse;
    }

    @Override
    public boolean getUseAlphabetBitmap() {
        return useAlphabetBitmap;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    @Override
    public List<String> getResponseSources() {
        return responseSources;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public ReviewMenuItemsModel getMenuItemsModel() {
        return menuItemsModel;
    }

    /**
     * Some labels differ from field names, e.g. reviewerName prints as reviewItemReviewerNameText
     * and menuItemsModel as reviewMenuItemsModel. The builder's error messages use the same
     * labels, so one label can be searched for in both places. Nested models and the list print
     * through their own toString.
     */
    @Override
    public String toString() {
        return "ReviewItemModel{"
                 + "getItemType=" + itemType + ", "
                 + "reviewItemInnerContainerResource=" + innerContainerResource + ", "
                 + "reviewItemStarReviewVisibility=" + starReviewVisibility + ", "
                 + "reviewItemResponseBottomSpacerVisibility=" + responseBottomSpacerVisibility + ", "
                 + "reviewItemDividerVisibility=" + dividerVisibility + ", "
                 + "reviewItemStarReviewRating=" + starReviewRating + ", "
                 + "reviewItemReviewerNameText=" + reviewerName + ", "
                 + "reviewItemImageResource=" + imageResource + ", "
                 + "reviewItemImageIconResource=" + imageIconResource + ", "
                 + "reviewItemImageIconVisibility=" + imageIconVisibility + ", "
                 + "reviewItemResponseDateText=" + responseDateText + ", "
                 + "reviewItemResponseDateVisibility=" + responseDateVisibility + ", "
                 + "reviewItemDateVisibility=" + dateVisibility + ", "
                 + "reviewItemDateText=" + dateText + ", "
                 + "reviewItemContentText=" + contentText + ", "
                 + "reviewBadgesModel=" + badgesModel + ", "
                 + "useLineLimit=" + useLineLimit + ", "
                 + "layoutAdjustment=" + layoutAdjustment + ", "
                 + "tileColor=" + tileColor + ", "
                 + "isReviewResponse=" + isReviewResponse + ", "
                 + "useAlphabetBitmap=" + useAlphabetBitmap + ", "
                 + "responseSources=" + responseSources + ", "
                 + "id=" + id + ", "
                 + "reviewMenuItemsModel=" + menuItemsModel
                 + "}";
    }

    /**
     * Compares against any ReviewItemModel through its getters, not only this class, so another
     * implementation with equal values is equal; all 24 properties take part.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching any getter.
        // Any non-ReviewItemModel, including a ReviewsHeaderModel, is unequal even though both
        // implement ReviewsItem.
        if (o instanceof ReviewItemModel) {
            ReviewItemModel that = (ReviewItemModel) o;
            // Float bits are compared instead of ==, so NaN equals NaN while 0.0f and -0.0f
            // differ, matching hashCode. Reference fields call equals on this side, which is never
            // null. List equality is element by element in order, so the same sources in another
            // order make two models unequal.
            return this.itemType.equals(that.getItemType())
                    && this.innerContainerResource == that.getInnerContainerResource()
                    && this.starReviewVisibility == that.getStarReviewVisibility()
                    && this.responseBottomSpacerVisibility == that.getResponseBottomSpacerVisibility()
                    && this.dividerVisibility == that.getDividerVisibility()
                    && Float.floatToIntBits(this.starReviewRating) == Float.floatToIntBits(that.getStarReviewRating())
                    && this.reviewerName.equals(that.getReviewerName())
                    && this.imageResource == that.getImageResource()
                    && this.imageIconResource == that.getImageIconResource()
                    && this.imageIconVisibility == that.getImageIconVisibility()
                    && this.responseDateText.equals(that.getResponseDateText())
                    && this.responseDateVisibility == that.getResponseDateVisibility()
                    && this.dateVisibility == that.getDateVisibility()
                    && this.dateText.equals(that.getDateText())
                    && this.contentText.equals(that.getContentText())
                    && this.badgesModel.equals(that.getBadgesModel())
                    && this.useLineLimit == that.getUseLineLimit()
                    && this.layoutAdjustment == that.getLayoutAdjustment()
                    && this.tileColor == that.getTileColor()
                    && this.isReviewResponse == that.getIsReviewResponse()
                    && this.useAlphabetBitmap == that.getUseAlphabetBitmap()
                    && this.responseSources.equals(that.getResponseSources())
                    && this.id.equals(that.getId())
                    && this.menuItemsModel.equals(that.getMenuItemsModel());
        }
        return false;
    }

    /**
     * Folds the same 24 properties as equals, in the same order, so equal models hash alike.
     * Before each property the running value is multiplied by the same constant, and then the
     * property's hash is XORed in. Int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h = h ^ this.itemType.hashCode();
        h *= 1000003;
        // int properties are XORed in as they are.
        h = h ^ this.innerContainerResource;
        h *= 1000003;
        h = h ^ this.starReviewVisibility;
        h *= 1000003;
        h = h ^ this.responseBottomSpacerVisibility;
        h *= 1000003;
        h = h ^ this.dividerVisibility;
        h *= 1000003;
        // Uses the same bits that equals compares, keeping NaN and signed zero consistent between
        // the two methods.
        h = h ^ Float.floatToIntBits(this.starReviewRating);
        h *= 1000003;
        h = h ^ this.reviewerName.hashCode();
        h *= 1000003;
        h = h ^ this.imageResource;
        h *= 1000003;
        h = h ^ this.imageIconResource;
        h *= 1000003;
        h = h ^ this.imageIconVisibility;
        h *= 1000003;
        h = h ^ this.responseDateText.hashCode();
        h *= 1000003;
        h = h ^ this.responseDateVisibility;
        h *= 1000003;
        h = h ^ this.dateVisibility;
        h *= 1000003;
        h = h ^ this.dateText.hashCode();
        h *= 1000003;
        h = h ^ this.contentText.hashCode();
        h *= 1000003;
        h = h ^ this.badgesModel.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h = h ^ (useLineLimit ? 1231 : 1237);
        h *= 1000003;
        h = h ^ this.layoutAdjustment;
        h *= 1000003;
        h = h ^ this.tileColor;
        h *= 1000003;
        h = h ^ (isReviewResponse ? 1231 : 1237);
        h *= 1000003;
        h = h ^ (useAlphabetBitmap ? 1231 : 1237);
        h *= 1000003;
        // List hashCode depends on element order, as List.equals does.
        h = h ^ this.responseSources.hashCode();
        h *= 1000003;
        h = h ^ this.id.hashCode();
        h *= 1000003;
        h = h ^ this.menuItemsModel.hashCode();
        return h;
    }


    /**
     * Setters may be called in any order, and calling one twice keeps the last value. Nothing is
     * cleared by build, so calling it again yields another equal model.
     */
    static final class Builder extends ReviewItemModelBuilder {
        /**
         * Every field starts null, so a builder that was never touched fails build and names all
         * 24 properties.
         */
        private ReviewItemType itemType;
        /**
         * Boxed types make null mean "never set"; primitives would default to 0 or false and let a
         * forgotten setter pass build unnoticed.
         */
        private Integer innerContainerResource;
        private Integer starReviewVisibility;
        private Integer responseBottomSpacerVisibility;
        private Integer dividerVisibility;
        private Float starReviewRating;
        private String reviewerName;
        private Integer imageResource;
        private Integer imageIconResource;
        private Integer imageIconVisibility;
        private String responseDateText;
        private Integer responseDateVisibility;
        private Integer dateVisibility;
        private String dateText;
        private String contentText;
        private ReviewBadgesModel badgesModel;
        private Boolean useLineLimit;
        private Integer layoutAdjustment;
        private Integer tileColor;
        private Boolean isReviewResponse;
        private Boolean useAlphabetBitmap;
        private List<String> responseSources;
        private String id;
        private ReviewMenuItemsModel menuItemsModel;

        @Override
        public ReviewItemModelBuilder setItemType(ReviewItemType itemType) {
            // Reference properties are checked at set time, so a null fails here with a
            // NullPointerException naming the property, rather than later in build.
            if (itemType == null) {
                throw new NullPointerException("Null getItemType");
            }
            this.itemType = itemType;
            return this;
        }

        /**
         * Primitive setters cannot receive null and autobox the value, so any int, including 0,
         * counts as set.
         */
        @Override
        public ReviewItemModelBuilder setInnerContainerResource(int innerContainerResource) {
            this.innerContainerResource = innerContainerResource;
            return this;
        }

        @Override
        public ReviewItemModelBuilder setStarReviewVisibility(int starReviewVisibility) {
            this.starReviewVisibility = starReviewVisibility;
            return this;
        }

        @Override
        public ReviewItemModelBuilder setResponseBottomSpacerVisibility(
                int responseBottomSpacerVisibility) {
            this.responseBottomSpacerVisibility = responseBottomSpacerVisibility;
            return this;
        }

        @Override
        public ReviewItemModelBuilder setDividerVisibility(int dividerVisibility) {
            this.dividerVisibility = dividerVisibility;
            return this;
        }

        /**
         * Stores any float, NaN included, with no range check.
         */
        @Override
        public ReviewItemModelBuilder setStarReviewRating(float starReviewRating) {
            this.starReviewRating = starReviewRating;
            return this;
        }

        /**
         * Rejects null but accepts an empty name, which the factory can produce.
         */
        @Override
        public ReviewItemModelBuilder setReviewerName(String reviewerName) {
            if (reviewerName == null) {
                throw new NullPointerException("Null reviewItemReviewerNameText");
            }
            this.reviewerName = reviewerName;
            return this;
        }

        @Override
        public ReviewItemModelBuilder setImageResource(int imageResource) {
            this.imageResource = imageResource;
            return this;
        }

        @Override
        public ReviewItemModelBuilder setImageIconResource(int imageIconResource) {
            this.imageIconResource = imageIconResource;
            return this;
        }

        @Override
        public ReviewItemModelBuilder setImageIconVisibility(int imageIconVisibility) {
            this.imageIconVisibility = imageIconVisibility;
            return this;
        }

        /**
         * Must be non-null even for a plain review, where the factory passes an empty string.
         */
        @Override
        public ReviewItemModelBuilder setResponseDateText(String responseDateText) {
            if (responseDateText == null) {
                throw new NullPointerException("Null reviewItemResponseDateText");
            }
            this.responseDateText = responseDateText;
            return this;
        }

        @Override
        public ReviewItemModelBuilder setResponseDateVisibility(int responseDateVisibility) {
            this.responseDateVisibility = responseDateVisibility;
            return this;
        }

        @Override
        public ReviewItemModelBuilder setDateVisibility(int dateVisibility) {
            this.dateVisibility = dateVisibility;
            return this;
        }

        /**
         * The factory passes an empty string rather than null when the plain date is hidden, as
         * this check requires.
         */
        @Override
        public ReviewItemModelBuilder setDateText(String dateText) {
            if (dateText == null) {
                throw new NullPointerException("Null reviewItemDateText");
            }
            this.dateText = dateText;
            return this;
        }

        @Override
        public ReviewItemModelBuilder setContentText(String contentText) {
            if (contentText == null) {
                throw new NullPointerException("Null reviewItemContentText");
            }
            this.contentText = contentText;
            return this;
        }

        @Override
        public ReviewItemModelBuilder setBadgesModel(ReviewBadgesModel badgesModel) {
            if (badgesModel == null) {
                throw new NullPointerException("Null reviewBadgesModel");
            }
            this.badgesModel = badgesModel;
            return this;
        }

        @Override
        public ReviewItemModelBuilder setUseLineLimit(boolean useLineLimit) {
            this.useLineLimit = useLineLimit;
            return this;
        }

        @Override
        public ReviewItemModelBuilder setLayoutAdjustment(int layoutAdjustment) {
            this.layoutAdjustment = layoutAdjustment;
            return this;
        }

        @Override
        public ReviewItemModelBuilder setTileColor(int tileColor) {
            this.tileColor = tileColor;
            return this;
        }

        @Override
        public ReviewItemModelBuilder setIsReviewResponse(boolean isReviewResponse) {
            this.isReviewResponse = isReviewResponse;
            return this;
        }

        @Override
        public ReviewItemModelBuilder setUseAlphabetBitmap(boolean useAlphabetBitmap) {
            this.useAlphabetBitmap = useAlphabetBitmap;
            return this;
        }

        /**
         * Keeps a reference to the caller's list; an empty list is accepted.
         */
        @Override
        public ReviewItemModelBuilder setResponseSources(List<String> responseSources) {
            if (responseSources == null) {
                throw new NullPointerException("Null responseSources");
            }
            this.responseSources = responseSources;
            return this;
        }

        /**
         * Only null is refused; an empty id passes.
         */
        @Override
        public ReviewItemModelBuilder setId(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        /**
         * Required even when a review has no menu items, so ReviewMenuItemsModelFactory must
         * return a non-null model.
         */
        @Override
        public ReviewItemModelBuilder setMenuItemsModel(ReviewMenuItemsModel menuItemsModel) {
            if (menuItemsModel == null) {
                throw new NullPointerException("Null reviewMenuItemsModel");
            }
            this.menuItemsModel = menuItemsModel;
            return this;
        }

        /**
         * Checks all 24 properties before failing, so one exception lists every omission in
         * declaration order. Example: with only tileColor and id unset, missing becomes "
         * tileColor id" and the message reads "Missing required properties: tileColor id".
         */
        @Override
        public ReviewItemModel build() {
            // Each name is appended with a leading space, so an empty string at the end means
            // nothing is missing.
            String missing = "";
            if (this.itemType == null) {
                missing += " getItemType";
            }
            if (this.innerContainerResource == null) {
                missing += " reviewItemInnerContainerResource";
            }
            if (this.starReviewVisibility == null) {
                missing += " reviewItemStarReviewVisibility";
            }
            if (this.responseBottomSpacerVisibility == null) {
                missing += " reviewItemResponseBottomSpacerVisibility";
            }
            if (this.dividerVisibility == null) {
                missing += " reviewItemDividerVisibility";
            }
            if (this.starReviewRating == null) {
                missing += " reviewItemStarReviewRating";
            }
            if (this.reviewerName == null) {
                missing += " reviewItemReviewerNameText";
            }
            if (this.imageResource == null) {
                missing += " reviewItemImageResource";
            }
            if (this.imageIconResource == null) {
                missing += " reviewItemImageIconResource";
            }
            if (this.imageIconVisibility == null) {
                missing += " reviewItemImageIconVisibility";
            }
            if (this.responseDateText == null) {
                missing += " reviewItemResponseDateText";
            }
            if (this.responseDateVisibility == null) {
                missing += " reviewItemResponseDateVisibility";
            }
            if (this.dateVisibility == null) {
                missing += " reviewItemDateVisibility";
            }
            if (this.dateText == null) {
                missing += " reviewItemDateText";
            }
            if (this.contentText == null) {
                missing += " reviewItemContentText";
            }
            if (this.badgesModel == null) {
                missing += " reviewBadgesModel";
            }
            if (this.useLineLimit == null) {
                missing += " useLineLimit";
            }
            if (this.layoutAdjustment == null) {
                missing += " layoutAdjustment";
            }
            if (this.tileColor == null) {
                missing += " tileColor";
            }
            if (this.isReviewResponse == null) {
                missing += " isReviewResponse";
            }
            if (this.useAlphabetBitmap == null) {
                missing += " useAlphabetBitmap";
            }
            if (this.responseSources == null) {
                missing += " responseSources";
            }
            if (this.id == null) {
                missing += " id";
            }
            if (this.menuItemsModel == null) {
                missing += " reviewMenuItemsModel";
            }
            // Throws only after all checks, and changes no field, so a partly filled builder can
            // still be completed and built.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Boxed values are unboxed into the constructor's primitive parameters here; the null
            // checks above keep that unboxing from throwing.
            return new ReviewItemModelValue(
                    this.itemType,
                    this.innerContainerResource,
                    this.starReviewVisibility,
                    this.responseBottomSpacerVisibility,
                    this.dividerVisibility,
                    this.starReviewRating,
                    this.reviewerName,
                    this.imageResource,
                    this.imageIconResource,
                    this.imageIconVisibility,
                    this.responseDateText,
                    this.responseDateVisibility,
                    this.dateVisibility,
                    this.dateText,
                    this.contentText,
                    this.badgesModel,
                    this.useLineLimit,
                    this.layoutAdjustment,
                    this.tileColor,
                    this.isReviewResponse,
                    this.useAlphabetBitmap,
                    this.responseSources,
                    this.id,
                    this.menuItemsModel);
        }
    }

}

/*
 * Models a page of restaurant reviews. The outer object holds an id and a review list. The list
 * carries paging counts, the restaurant score, the diner's own review and the review details. Each
 * detail holds its menu items and responses. Responses implement the same review interface as
 * details: they return zero or null for fields only reviews carry, and they parse their creation
 * time from a UTC timestamp string. Review and response text is stripped of HTML each time it is
 * read.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.text.Html;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIReviewsDataModel;
import com.garvotia.dinerapp.android.utils.Brand;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;
import com.garvotia.dinerapp.android.utils.logging.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import static com.garvotia.dinerapp.android.utils.StringUtils.equalsTrimmed;
import static com.garvotia.dinerapp.android.utils.StringUtils.isNotBlank;

public class V2ReviewsDTO implements GHSIReviewsDataModel {

    private V2ReviewList reviews;
    private String id;

    /**
     * Holds the paging counters and reviews for one result page. Besides being read, it can be
     * changed in place: updateRatingCount overwrites the rating count and addToReviewList appends
     * further pages of reviews.
     */
    private static class V2ReviewList implements GHSIReviews {
        private int current_page;
        private int rating_count;
        private long total_count;
        private int total_pages;
        private float restaurant_score;
        private V2ReviewDetail diner_review_detail;

        private ArrayList<V2ReviewDetail> review;

        @Override
        public GHSIReview getDinerReview() {
            return diner_review_detail;
        }

        @Override
        public long getTotalCount() {
            return total_count;
        }

        @Override
        public int getTotalPages() {
            return total_pages;
        }

        @Override
        public int getCurrentPage() {
            return current_page;
        }

        @Override
        public int getRatingCount() {
            return rating_count;
        }

        @Override
        public void updateRatingCount(int ratingCount) {
            rating_count = ratingCount;
        }

        @Override
        public float getRestaurantScore() {
            return restaurant_score;
        }

        /**
         * Matches by id rather than by reference, so every entry whose id equals the diner
         * review's id is dropped. For example, ids a, b, c with diner review b give a, c. A diner
         * review with a null id matches nothing, so all entries are kept.
         */
        @Override
        public ArrayList<GHSIReview> getReviewsExcludingDinerReview() {
            // Remove the diner's own review from the list of reviews
            ArrayList<GHSIReview> reviewItems;

            if (diner_review_detail != null) {
                final String dinerReviewId = diner_review_detail.getId();
                reviewItems = new ArrayList<>();
                if (review != null && !review.isEmpty()) {
                    for (V2ReviewDetail v2ReviewDetail : review) {
                        if (!v2ReviewDetail.getId().equals(dinerReviewId)) {
                            reviewItems.add(v2ReviewDetail);
                        }
                    }
                }
            } else {
                // With no diner review there is nothing to exclude, so the full list is returned
                // as a fresh copy.
                reviewItems = getReviewList();
            }

            return reviewItems;
        }

        @Override
        public ArrayList<GHSIReview> getReviewList() {
            // Builds a new list on each call, so adding to or removing from the result leaves the
            // stored reviews untouched. The review objects themselves are shared. A missing review
            // array gives an empty list, not null.
            ArrayList<GHSIReview> reviewItems = new ArrayList<>();

            if (review != null && !review.isEmpty()) {
                for (V2ReviewDetail v2ReviewDetail : review) {
                    reviewItems.add(v2ReviewDetail);
                }
            }

            return reviewItems;
        }

        /**
         * Null or empty input is ignored, and the backing list is created only when there is
         * something to add. Every element must be a V2ReviewDetail; any other GHSIReview
         * implementation, including a V2ReviewResponse, fails the cast with ClassCastException.
         */
        @Override
        public void addToReviewList(ArrayList<GHSIReview> reviews) {
            if (reviews != null && !reviews.isEmpty()) {
                if (review == null) {
                    review = new ArrayList<>();
                }

                for (GHSIReview recentReview : reviews) {
                    review.add((V2ReviewDetail) recentReview);
                }
            }
        }
    }

    private static class V2ReviewDetail implements GHSIReview {


        private String id;
        private String reviewer;
        private String content;
        private int star_rating;
        private int order_count;
        private String diner_type;
        private long review_created_date;
        private ArrayList<V2ReviewMenuItems> menu_items;
        private long reviewer_last_order_from_customer_date;
        private String sentiment;
        private String brand;
        private int review_count;
        private ArrayList<V2ReviewResponse> responses;

        V2ReviewDetail() {

        }

        @Override
        public String getReviewer() {
            return reviewer;
        }

        /**
         * Html.fromHtml removes markup and decodes entities, so callers get plain text. Null or
         * blank content yields an empty string, never null.
         */
        @Override
        public String getContent() {
            String sanitizedContent = "";
            if (isNotBlank(content)) {
                sanitizedContent = Html.fromHtml(content).toString();
            }

            return sanitizedContent;
        }

        @Override
        public int getReviewCount() {
            return review_count;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public int getStarRating() {
            return star_rating;
        }

        @Override
        public int getOrderCount() {
            return order_count;
        }

        @Override
        public String getDinerType() {
            return diner_type;
        }

        @Override
        public long getReviewCreatedDate() {
            return review_created_date;
        }

        @Override
        public long getReviewerLastOrderFromCustomerDate() {
            return reviewer_last_order_from_customer_date;
        }

        @Override
        public String getSentiment() {
            return sentiment;
        }

        /**
         * Returns a copy typed as the review interface so responses can be handled like reviews.
         * Unlike getReviewList, it returns null rather than an empty list when there are no
         * responses.
         */
        @Override
        public ArrayList<GHSIReview> getReviewResponses() {
            if (responses != null) {
                return new ArrayList<GHSIReview>(responses);
            }

            return null;
        }

        @Override
        public ArrayList<GHSIReviewMenuItem> getReviewMenuItems() {
            if (menu_items != null) {
                return new ArrayList<GHSIReviewMenuItem>(menu_items);
            }

            return null;
        }

        /**
         * Keeps the first item for each id and preserves order. For ids 1, 2, 1, 3 the result is
         * 1, 2, 3. HashSet accepts null, so only the first item with a null id is kept. The result
         * is null when there are no menu items.
         */
        @Override
        public ArrayList<GHSIReviewMenuItem> getReviewMenuItemsWithoutDuplicates() {
            ArrayList<GHSIReviewMenuItem> v2ReviewMenuItems = getReviewMenuItems();
            if (v2ReviewMenuItems == null) {
                return null;
            } else {
                Set<String> seen = new HashSet<>();
                ArrayList<GHSIReviewMenuItem> noDupes = new ArrayList<>();

                for (GHSIReviewMenuItem item : v2ReviewMenuItems) {
                    if (!seen.contains(item.getId())) {
                        noDupes.add(item);
                    }

                    seen.add(item.getId());
                }

                return noDupes;
            }
        }

        @Override
        public Brand getBrand() {
            return Brand.fromString(brand);
        }

        /**
         * The response-only members return fixed defaults here, because a review detail has no
         * response source, parent review id or restaurant flag.
         */
        @Override
        public String getResponseSource() {
            return null;
        }

        @Override
        public String getReviewId() {
            return null;
        }

        @Override
        public boolean isRestaurantResponse() {
            return false;
        }
    }

    /**
     * A reply to a review, presented through the review interface. Members that only make sense
     * for reviews return zero or null.
     */
    private static class V2ReviewResponse implements GHSIReview {
        private final static String RESPONSE_SOURCE_RESTAURANT = "RESTAURANT";

        private static final String TAG = "V2ReviewsDTO$V2ReviewResponse";
        private final static SimpleDateFormat dateFormat;

        static {
            // The 'Z' in the pattern is a literal character, not a zone field. Setting the
            // formatter to UTC is what makes that suffix be read as UTC rather than the device's
            // local zone. The formatter is static and shared by every response instance.
            dateFormat = DateFormatter.createUsFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        private String review_id;
        private String response_id;
        private String response_source;
        private String response_text;
        private String time_created;
        private String responder_first_name;
        private String responder_last_name;
        private String diner_id;
        private String diner_type;
        private String brand;
        V2ReviewResponse() {

        }

        /**
         * Joins the names with one space only when both are non-blank. Only one name gives that
         * name alone; neither gives an empty string, never null.
         */
        @Override
        public String getReviewer() {
            String reviewer = "";
            if (isNotBlank(responder_first_name)) {
                reviewer += "" + responder_first_name;
                if (isNotBlank(responder_last_name)) {
                    reviewer += " ";
                }
            }
            if (isNotBlank(responder_last_name)) {
                reviewer += "" + responder_last_name;
            }
            return reviewer;
        }

        @Override
        public String getContent() {
            String sanitizedContent = "";
            if (isNotBlank(response_text)) {
                sanitizedContent = Html.fromHtml(response_text).toString();
            }

            return sanitizedContent;
        }

        @Override
        public String getId() {
            return response_id;
        }

        @Override
        public String getReviewId() {
            return review_id;
        }

        @Override
        public String getDinerType() {
            return diner_type;
        }

        @Override
        public Brand getBrand() {
            return  Brand.fromString(brand);
        }

        /**
         * Returns epoch milliseconds. A null string or one that fails the pattern (for example,
         * one missing the ".SSS" milliseconds) gives 0. A parse failure is also logged.
         */
        @Override
        public long getReviewCreatedDate() {
            Date date = null;
            if (time_created != null) {
                try {
                    date = dateFormat.parse(time_created);
                } catch (ParseException e) {
                    LogUtils.error(TAG, e.getMessage());
                }
            }

            if (date != null) {
                return date.getTime();
            }

            return 0;
        }

        @Override
        public String getResponseSource() {
            return response_source;
        }



        /**
         * Responses carry no order count, star rating, menu items, nested responses, last-order
         * date, sentiment or review count, so these members return 0 or null.
         */
        @Override
        public int getOrderCount() {
            return 0;
        }

        @Override
        public int getStarRating() {
            return 0;
        }

        /**
         * Compares response_source to "RESTAURANT" through equalsTrimmed; a response with no
         * source is not marked as a restaurant response.
         */
        @Override
        public boolean isRestaurantResponse() {
            return equalsTrimmed(RESPONSE_SOURCE_RESTAURANT, response_source);
        }

        @Override
        public ArrayList<GHSIReview> getReviewResponses() {
            return null;
        }

        @Override
        public ArrayList<GHSIReviewMenuItem> getReviewMenuItems() {
            return null;
        }

        @Override
        public ArrayList<GHSIReviewMenuItem> getReviewMenuItemsWithoutDuplicates() {
            return null;
        }


        @Override
        public long getReviewerLastOrderFromCustomerDate() {
            return 0;
        }

        @Override
        public String getSentiment() {
            return null;
        }

        @Override
        public int getReviewCount() {
            return 0;
        }
    }

    private static class V2ReviewMenuItems implements GHSIReviewMenuItem{
        private String id;
        private String name;

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getId() {
            return id;
        }
    }

    public V2ReviewsDTO() {

    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Returns the list object itself, so updateRatingCount and addToReviewList change this DTO's
     * state for every holder of it.
     */
    @Override
    public GHSIReviews getReviews() {
        return reviews;
    }
}

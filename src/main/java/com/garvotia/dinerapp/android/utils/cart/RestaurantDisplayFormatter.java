package com.garvotia.dinerapp.android.utils.cart;

import android.content.Context;
import android.text.TextUtils;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMediaImageDataModel;
import com.garvotia.dinerapp.android.utils.ObjectUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.search.json.Fee;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Map;

/**
 * Formats restaurant header, search and image values using strings and resources from the held
 * Context.
 */
public class RestaurantDisplayFormatter {

    private final Context context;

    RestaurantDisplayFormatter(Context context) {
        this.context = context;
    }

    /**
     * Join the first 2 items from a list of objects delimited by a comma and space
     * @param objects     the list of objects to join
     * @return  joined String
     */
    public String joinFirstTwo(List<String> objects) {
        StringBuilder sb = new StringBuilder();
        // Takes at most the first two items, so an empty list gives "" and a null list or null
        // item throws.
        for (int i = 0; i < objects.size() && i < 2; i++) {
            if (sb.length() != 0) {
                sb.append(", ");
            }
            sb.append(objects.get(i).trim());
        }
        return sb.toString();
    }

    /**
     * Format a delivery time into a human readable string
     *
     * @param deliveryTime  time in minutes
     * @return the range from the given minutes to ten minutes later
     */
    public String formatDeliveryTime(Integer deliveryTime) {
        // A null delivery time is shown as 0, giving "0–10".
        int totalMinutes = ObjectUtils.firstNonNull(deliveryTime, 0);
        // Joins with an en dash, so 30 becomes "30–40".
        return context.getString(R.string.restaurant_header_minutes, totalMinutes + "\u2013" + (totalMinutes + 10));
    }

    /**
     * Format the minimum order fee
     *
     * @return the no-minimum text, or the minimum in dollars
     */
    public String formatMinimumOrder(Fee deliveryMinimum) {
        String minimum = context.getResources().getString(R.string.search_no_min);
        // A null fee and a fee with null cents both count as no minimum.
        int cents = deliveryMinimum == null ? 0 : ObjectUtils.firstNonNull(deliveryMinimum.getCents(), 0);
        if (cents != 0) {
            float minimumDollars = (float) cents / 100;
            NumberFormat format = NumberFormat.getInstance();
            format.setMaximumFractionDigits(2);
            // Whole dollars drop the decimals, so 1500 cents shows "$15" and 1250 cents shows
            // "$12.50"; separators follow the default locale.
            format.setMinimumFractionDigits(minimumDollars % 1 == 0 ? 0 : 2);
            minimum = context.getString(R.string.restaurant_header_minimum, "$" + format.format(minimumDollars));
        }
        return minimum;
    }

    /**
     * Determine the image url to show for a search result: the search home page photo
     * when its title is "search", otherwise the logo
     *
     * @return either an image url,
     *         or null if none exists
     */
    public String getSearchImageUrl(Map<String,MediaAsset> menuPhotos, MediaAsset menuLogo, int desiredWidth, int desiredHeight) {
        String url;
        // The empty asset stands in when the key maps to null, so getTitle() never runs on null;
        // the title match is case-sensitive.
        boolean useHeader =
                menuPhotos.containsKey("SEARCH_HOME_PAGE")
                        && "search".equals(
                        ObjectUtils.firstNonNull(menuPhotos.get("SEARCH_HOME_PAGE"), MediaAsset.createBuilder().build()).getTitle());

        MediaAsset searchPhoto = useHeader ? menuPhotos.get("SEARCH_HOME_PAGE") : menuLogo;
        // Reached when the logo is null and no matching search photo exists.
        if (searchPhoto == null) {
            return null;
        }
        url = buildImageUrl(searchPhoto, desiredWidth, desiredHeight, 0, GHSIMediaImageDataModel.GHSMediaImageCropMode.FILL);
        return url;
    }

    public String buildImageUrl(MediaAsset photo, int desiredWidth, int desiredHeight, int cornerRadius, GHSIMediaImageDataModel.GHSMediaImageCropMode mode) {
        // A blank base url, public id or format gives null, which also makes the charAt below
        // safe; a null photo throws.
        if (TextUtils.isEmpty(photo.getBaseUrl())
                || TextUtils.isEmpty(photo.getPublicId())
                || TextUtils.isEmpty(photo.getFormat())) {
            return null;
        }

        float density = BaseApplication.getDensity();
        StringBuilder builder = new StringBuilder(photo.getBaseUrl());
        // always end in /
        if (builder.charAt(builder.length() - 1) != '/') {
            builder.append("/");
        }

        String cornerString = "";
        String format = photo.getFormat();
        // A radius of zero or less adds no corner segment and keeps the photo's own format.
        if (cornerRadius > 0) {
            cornerString = String.format(",r_%s", cornerRadius);
            // rounded corner images are requested as png
            format = "png";
        }

        // Shape is base/MODE,w_W,h_H,dpr_D[,r_R]/publicId.format, e.g.
        // ".../FILL,w_100,h_50,dpr_2.0/abc.jpg" for a density of 2.
        return builder.append(mode)
                .append(",w_")
                .append(desiredWidth)
                .append(",h_")
                .append(desiredHeight)
                .append(",dpr_")
                .append(density)
                .append(cornerString)
                .append("/")
                .append(photo.getPublicId())
                .append(".")
                .append(format)
                .toString();
    }

    public String buildCroppedUrl(String baseUrl, String relImageUri, int width, int height, String dpr, GHSIMediaImageDataModel.GHSMediaImageCropMode mode) {
        // baseUrl must be non-null and non-empty, or charAt throws.
        StringBuilder builder = new StringBuilder(baseUrl);
        // always end in /
        if (builder.charAt(builder.length() - 1) != '/') {
            builder.append("/");
        }
        builder.append(mode);
        builder.append(",w_");
        builder.append(width);
        builder.append(",h_");
        builder.append(height);
        // A blank dpr leaves out the whole ",dpr_" segment.
        if (StringUtils.isNotBlank(dpr)) {
            builder.append(",dpr_");
            builder.append(dpr);
        }
        if(StringUtils.isNotBlank(relImageUri)) {
            // Adds a slash only when the path lacks one, so a leading slash is not doubled.
            if (relImageUri.charAt(0) != '/') {
                builder.append("/");
            }
            builder.append(relImageUri);
        }
        return builder.toString();
    }

    /**
     * Format the number of ratings
     *
     * @return the count, the count in thousands, or the maximum text
     */
    public String formatRatingCount(Integer ratingsCount) {
        int ratingCount = ObjectUtils.firstNonNull(ratingsCount, 0);
        DecimalFormat format = new DecimalFormat("#.##");
        // Below 1000 the plural count is used; up to 9994 it is thousands with up to two decimals,
        // e.g. 1234 shows "1.23"; 9995 and above use the maximum text.
        if (ratingCount < 1000) {
            return context.getResources().getQuantityString(R.plurals.search_ratings, ratingCount, ratingCount);
        } else if (ratingCount < 9995) {
            return context.getString(R.string.search_ratings_k, format.format((float)ratingCount/1000));
        } else {
            return context.getString(R.string.search_ratings_max);
        }
    }

    public int getColorForState(boolean isSelected) {
        int colorId = isSelected ? R.color.ghs_color_mango : R.color.ghs_color_black_opacity_20;
        return context.getResources().getColor(colorId);
    }
}

/*
 * Fills a restaurant header card from a PastOrderItem.PastOrderRestaurant: name, address and
 * phone, star rating with a count, a background image and a tap action. The constructor inflates
 * the layout through its binding and attaches it to this view. It then asks the application
 * component to inject imageLoader, which loadBackground relies on when setRestaurant runs. The
 * background URL is sized from the screen width and a fixed header height.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.PastOrderRestaurantHeaderBinding;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMediaImageDataModel;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderItem;
import com.garvotia.dinerapp.android.utils.clock.ImageViewLoader;

import java.text.NumberFormat;
import java.util.Locale;

public class PastOrderRestaurantHeaderView extends FrameLayout {

    /**
     * Package-private so PastOrderRestaurantHeaderViewInjector can assign it; it is null until
     * injection runs.
     */
    ImageViewLoader imageLoader;

    private final PastOrderRestaurantHeaderBinding binding;

    public PastOrderRestaurantHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = PastOrderRestaurantHeaderBinding.inflate(LayoutInflater.from(context), this, true);

        BaseApplication.getInstance(context).getComponent().inject(this);
    }

    public void setRestaurant(PastOrderItem.PastOrderRestaurant restaurant) {
        binding.restaurantName.setText(restaurant.getName());

        String addressAndPhone = restaurant.getAddress() + " \u2022 " + restaurant.getPhoneNumber();
        binding.addressAndPhone.setText(addressAndPhone);

        binding.starRating.setRatings(restaurant.getRating());
        // The plural form is chosen from the raw count, while the shown number uses US grouping,
        // e.g. 1234 becomes "1,234".
        binding.ratingsCount.setText(binding.getRoot().getContext().getResources()
                .getQuantityString(
                        R.plurals.restaurant_header_ratings_count,
                        restaurant.getRatingCount(),
                        NumberFormat.getNumberInstance(Locale.US).format(restaurant.getRatingCount())));

        loadBackground(binding.headerBackground, restaurant.getImage());

        // Setting a new listener replaces the earlier one, so rebinding the view to another
        // restaurant retargets the tap.
        binding.container.setOnClickListener(v -> runHeaderAction(restaurant, v));
    }

    private static void runHeaderAction(PastOrderItem.PastOrderRestaurant restaurant, View v) {
        restaurant.getClickAction().run();
    }

    private void loadBackground(ImageView background, GHSCloudinaryMediaImage image) {
        // With no image the URL stays null, and the loader gets only the placeholder drawable.
        String cloudinaryUrl = null;
        if (image != null) {
            int maxHeight = Math.round(background.getContext().getResources().getDimension(R.dimen.restaurant_header_v2_background_height_pixel));
            // Width is screen pixels divided by density, e.g. 1080 at density 3.0 gives 360.
            int maxWidth = Math.round(BaseApplication.getScreenWidth() / BaseApplication.getDensity());
            cloudinaryUrl = image.getMediaImageUrl(
                    maxWidth,
                    maxHeight,
                    GHSIMediaImageDataModel.GHSMediaImageCropMode.FIT);
        }
        imageLoader.load(background, cloudinaryUrl, R.drawable.ghs_bg_restaurant_header_placeholder);
    }
}

/*
 * Holds the two side-by-side restaurant slots of one recommendations row, each a clickable
 * container with an image and a name label, all looked up once by id at construction.
 */
package com.garvotia.dinerapp.android.account.utils.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class GoToRestaurantViewHolder extends RecyclerView.ViewHolder {
    public View leftContainer;
    public View rightContainer;
    public ImageView leftImage;
    public ImageView rightImage;
    public GHSTextView leftName;
    public GHSTextView rightName;

    /**
     * The left and right fields run in parallel, so code filling one slot can take its container,
     * image and name as a set.
     */
    public GoToRestaurantViewHolder(View v) {
        super(v);
        leftContainer = v.findViewById(R.id.go_to_restaurant_left);
        rightContainer = v.findViewById(R.id.go_to_restaurant_right);
        leftImage = (ImageView) v.findViewById(R.id.go_to_restaurant_image_left);
        rightImage = (ImageView) v.findViewById(R.id.go_to_restaurant_image_right);
        leftName = (GHSTextView) v.findViewById(R.id.go_to_restaurant_name_left);
        rightName = (GHSTextView) v.findViewById(R.id.go_to_restaurant_name_right);
    }
}

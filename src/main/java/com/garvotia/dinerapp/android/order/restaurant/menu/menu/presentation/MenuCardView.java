/*
 * Custom RelativeLayout that inflates the menu card layout through data binding and copies a
 * prepared MenuCardModel onto its child views. The constructor injects dependencies before
 * inflating, so the image loader is set before any model is bound. Click handling is left to the
 * caller through two listener setters, one for the whole card and one for the quick-add button.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.MenuCardBinding;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel.MenuCardModel;
import com.garvotia.dinerapp.android.utils.clock.ImageViewLoader;

public class MenuCardView extends RelativeLayout {

    private final MenuCardBinding binding;

    /**
     * Package-private so the injector can assign it; it stays null until the component's inject
     * call has run.
     */
    ImageViewLoader imageLoader;

    public MenuCardView(Context context) {
        // Passes no attributes and no default style to the full constructor.
        this(context, null, 0);
    }

    public MenuCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Injection runs before inflation so that imageLoader is ready when setModel is first
        // called.
        BaseApplication.getInstance(context).getComponent().inject(this);

        // With attachToRoot true, the inflated layout is added as a child of this view, so the
        // binding's root sits inside the card.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_menu_card, this, true);
    }

    /**
     * Each call overwrites the same set of properties, so a reused card keeps nothing from its
     * previous model. The model and its quick-add view state must be non-null.
     */
    public void setModel(final MenuCardModel model) {
        binding.title.setText(model.getTitle());
        binding.badge.setVisibility(model.getPopularBadgeVisibility());

        binding.image.setVisibility(model.getImageVisibility());
        // Hands the small placeholder drawable to the loader together with the image URL.
        imageLoader.load(binding.image, model.getImageUrl(), R.drawable.image_menu_item_placeholder_small);

        int padding = model.getPriceHorizontalPadding();
        // The same padding goes on both horizontal sides, set once as absolute and once as
        // relative padding.
        binding.quickAddLabel.setPadding(padding, 0, padding, 0);
        binding.quickAddLabel.setPaddingRelative(padding, 0, padding, 0);
        binding.quickAddLabel.setText(model.getPrice());

        binding.ribbon.setVisibility(model.getYouSelectedVisibility());
        binding.stepper.setVisibility(model.getSomeOptionsUnavailableVisibility());
        binding.quickAddButton.setVisibility(model.getQuickReorderButtonVisibility());
        binding.price.setVisibility(model.getContentTopPaddingVisibility());
        binding.description.setText(model.getDescription());
        binding.description.setTextColor(model.getDescriptionTextColor());
        binding.description.setTextAppearance(model.getDescriptionTextAppearance());
        // Zero extra spacing means only the model's multiplier changes the line height.
        binding.description.setLineSpacing(0, model.getDescriptionLineSpacingMultiplier());
        binding.description.setMaxLines(model.getDescriptionMaxLines());
        binding.description.setVisibility(model.getDescriptionVisibility());
        binding.quickAddButton.setViewState(model.getQuickAddViewState().getViewState());
    }

    public void setCardOnClickListener(View.OnClickListener listener) {
        // The listener goes on the binding root, so a tap anywhere on the card reaches it.
        binding.getRoot().setOnClickListener(listener);
    }

    public void setQuickAddButtonOnClickListener(View.OnClickListener listener) {
        binding.quickAddButton.setOnClickListener(listener);
    }

}

/*
 * Builds a full-screen dialog from an inflated binding. onCreate installs the dialog root as the
 * real content view, and the overridden setContentView methods then redirect a subclass's layout
 * into the dialog's content container. The header title follows the activity title through
 * onTitleChanged, and the toolbar serves as the action bar. The button bar is rebuilt from saved
 * fields whenever its orientation changes, so the text, listener, enabled, visibility and colour
 * setters write both the field and the live button. Most other methods dereference the binding or
 * its buttons without a null check, so they need onCreate to have run first.
 */
package com.garvotia.patternlibrary;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.patternlibrary.binding.ActivityComplexDialogBinding;
import com.garvotia.patternlibrary.binding.LayoutButtonsHorizontalBinding;
import com.garvotia.patternlibrary.binding.LayoutButtonsVerticalBinding;
import com.garvotia.patternlibrary.style.ColorVariant;

/**
 * A full-screen dialog (activity_complex_dialog): a collapsing header with toolbar and optional
 * image, the subclass's content, and a primary and a secondary button below it. setContentView
 * places the content inside the dialog. The floating CTA, action and positive button are the
 * primary button; the negative button is the secondary one.
 */
public abstract class AbstractComplexDialogActivity extends AppCompatActivity {

    /**
     * Selects which button layout binding buildButtons inflates.
     */
    public enum ButtonOrientation {
        HORIZONTAL,
        VERTICAL
    }

    private ActivityComplexDialogBinding dialogBinding;
    private GHSButton primaryButton;
    private GHSButton secondaryButton;
    /**
     * The elevation the app bar had right after inflation, kept so setDividerVisible(true) can
     * restore it after it was set to 0.
     */
    private float appBarElevation;

    // Button state, kept so that a change of orientation rebuilds the buttons as they were.
    private ButtonOrientation buttonOrientation = ButtonOrientation.HORIZONTAL;
    private CharSequence primaryText;
    private CharSequence secondaryText;
    private View.OnClickListener primaryClickListener;
    private View.OnClickListener secondaryClickListener;
    /**
     * Starts true, as secondaryVisible does, so the first build shows an enabled primary and a
     * visible secondary.
     */
    private boolean primaryEnabled = true;
    private boolean secondaryVisible = true;
    /**
     * Null means the colour scheme from the inflated layout is left alone.
     */
    private ColorVariant buttonVariant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBinding = ActivityComplexDialogBinding.inflate(getLayoutInflater());
        // super is needed here: this class's own override would try to add the dialog root into
        // the root's own content container.
        super.setContentView(dialogBinding.getRoot());
        // Read before any change, so it holds the layout's value.
        appBarElevation = dialogBinding.appBarLayout.getElevation();
        // Stays hidden until an image is set or getHeaderImage is called.
        dialogBinding.headerImage.setVisibility(View.GONE);
        setUpToolbar();
        // Creates primaryButton and secondaryButton. Until this runs they are null, so a button
        // setter that a subclass calls before super.onCreate would throw.
        buildButtons();
    }

    @Override
    public void setContentView(View view) {
        // Clearing first makes each call replace the previous content instead of stacking it.
        dialogBinding.contentContainer.removeAllViews();
        dialogBinding.contentContainer.addView(view);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflates with the container as parent but not attached, so the layout's root gets
        // LayoutParams of the container's type. It is then added through the one-argument
        // overload.
        setContentView(getLayoutInflater().inflate(layoutResID, dialogBinding.contentContainer, false));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        dialogBinding.contentContainer.removeAllViews();
        // The caller's params are used as given instead of the container's defaults.
        dialogBinding.contentContainer.addView(view, params);
    }

    /**
     * The title shows in the collapsing header.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // dialogBinding is null until onCreate inflates it; a title set before then reaches only
        // super.
        if (dialogBinding != null) {
            dialogBinding.collapsingToolbarLayout.setTitle(title);
        }
    }

    public void setHeaderTitle(CharSequence title) {
        setTitle(title);
    }

    public void setHeaderImageResource(@DrawableRes int imageRes) {
        dialogBinding.headerImage.setImageResource(imageRes);
        dialogBinding.headerImage.setVisibility(View.VISIBLE);
    }

    /**
     * The header's image view, shown, for a caller that loads an image into it.
     */
    public android.widget.ImageView getHeaderImage() {
        dialogBinding.headerImage.setVisibility(View.VISIBLE);
        return dialogBinding.headerImage;
    }

    /**
     * The toolbar is the action bar; its navigation icon closes the dialog like back does.
     */
    public void setUpToolbar() {
        setSupportActionBar(dialogBinding.toolbar);
        // Goes through onBackPressed, so a subclass that overrides it also controls what the
        // navigation icon does.
        dialogBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void setupDialog() {
        // Repeats the toolbar set-up that onCreate already did, then shows the button bar.
        setUpToolbar();
        showButtons();
    }

    public void showUpButton() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null while no toolbar is set as the action bar; after
        // onCreate it is the dialog toolbar's.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setNavigationIcon(@DrawableRes int iconRes) {
        dialogBinding.toolbar.setNavigationIcon(iconRes);
    }

    public void setCloseIcon(@DrawableRes int iconRes) {
        setNavigationIcon(iconRes);
    }

    public void setHeaderIcon(@DrawableRes int iconRes) {
        setNavigationIcon(iconRes);
    }

    /**
     * Without the divider the header sits flat on the content.
     */
    public void setDividerVisible(boolean visible) {
        // Passing false sets 0 and removes the shadow; passing true restores the value captured in
        // onCreate, for example back to 4f from 0f.
        dialogBinding.appBarLayout.setElevation(visible ? appBarElevation : 0f);
    }

    /**
     * The colour of the header behind the toolbar and title.
     */
    public void setToolbarBackgroundColor(@ColorInt int color) {
        dialogBinding.collapsingToolbarLayout.setBackgroundColor(color);
    }

    /**
     * Whether the header collapses as the content scrolls; when off it stays fully shown.
     */
    public void setToolbarScrollEnabled(boolean enabled) {
        // Setting the params back afterwards makes the view request a new layout with the changed
        // flags.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) dialogBinding.collapsingToolbarLayout.getLayoutParams();
        // SCROLL lets the header scroll away with the content, and EXIT_UNTIL_COLLAPSED stops it
        // at its collapsed height so the toolbar remains; 0 pins the whole header.
        params.setScrollFlags(enabled ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED : 0);
        dialogBinding.collapsingToolbarLayout.setLayoutParams(params);
    }

    public void setUpButtons() {
        showButtons();
    }

    public void showButtons() {
        // Only makes the container visible; the buttons' own state is left as it is.
        dialogBinding.buttonContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A single call-to-action: the primary button alone.
     */
    public void showFloatingCta() {
        // Hides the secondary through its setter, so the choice survives a later orientation
        // rebuild.
        setSecondaryButtonVisible(false);
        showButtons();
    }

    public void setButtonOrientation(ButtonOrientation orientation) {
        buttonOrientation = orientation;
        // Rebuilding replaces both GHSButton objects, so references returned by earlier
        // getPrimaryButton calls point at views no longer on screen.
        buildButtons();
    }

    private void buildButtons() {
        LayoutInflater inflater = getLayoutInflater();
        // The previous pair is removed before inflating, so the container holds a single pair.
        dialogBinding.buttonContainer.removeAllViews();
        if (buttonOrientation == ButtonOrientation.VERTICAL) {
            // attachToRoot true adds the inflated buttons to the container directly.
            LayoutButtonsVerticalBinding buttons = LayoutButtonsVerticalBinding.inflate(inflater, dialogBinding.buttonContainer, true);
            primaryButton = buttons.buttonPrimary;
            secondaryButton = buttons.buttonSecondary;
        } else {
            LayoutButtonsHorizontalBinding buttons = LayoutButtonsHorizontalBinding.inflate(inflater, dialogBinding.buttonContainer, true);
            primaryButton = buttons.buttonPrimary;
            secondaryButton = buttons.buttonSecondary;
        }
        // Reapplies the saved state. The loading state set by setLoadingVisible isn't among the
        // saved fields and isn't reapplied.
        primaryButton.setText(primaryText);
        primaryButton.setOnClickListener(primaryClickListener);
        primaryButton.setEnabled(primaryEnabled);
        // Applied only once a variant has been chosen; otherwise the layout's scheme stays.
        if (buttonVariant != null) {
            primaryButton.setColorScheme(buttonVariant);
        }
        secondaryButton.setText(secondaryText);
        secondaryButton.setOnClickListener(secondaryClickListener);
        secondaryButton.setVisibility(secondaryVisible ? View.VISIBLE : View.GONE);
    }

    public GHSButton getPrimaryButton() {
        // Null before onCreate; after setButtonOrientation it is the newly inflated button.
        return primaryButton;
    }

    public GHSButton getFloatingCta() {
        return primaryButton;
    }

    public void setPrimaryButtonText(CharSequence text) {
        // Saved before being applied, so a rebuild keeps the text.
        primaryText = text;
        primaryButton.setText(text);
    }

    public void setActionButtonText(@StringRes int textRes) {
        // Resolves the resource with getText, which keeps any styling in the string.
        setPrimaryButtonText(getText(textRes));
    }

    public void setFloatingCtaText(CharSequence text) {
        setPrimaryButtonText(text);
    }

    public void setSecondaryButtonText(CharSequence text) {
        secondaryText = text;
        secondaryButton.setText(text);
    }

    /**
     * A screen that wires its primary button shows the button bar; one that doesn't (only a toolbar) has none.
     */
    public void setPrimaryButtonClickListener(View.OnClickListener listener) {
        // The listener is saved for rebuilds as well as set on the live button.
        primaryClickListener = listener;
        primaryButton.setOnClickListener(listener);
        showButtons();
    }

    public void setOnPrimaryClickListener(View.OnClickListener listener) {
        setPrimaryButtonClickListener(listener);
    }

    public void setActionButtonClickListener(View.OnClickListener listener) {
        setPrimaryButtonClickListener(listener);
    }

    public void setPositiveButtonClickListener(View.OnClickListener listener) {
        setPrimaryButtonClickListener(listener);
    }

    public void setFloatingCtaClickListener(View.OnClickListener listener) {
        setPrimaryButtonClickListener(listener);
    }

    public void setSecondaryButtonClickListener(View.OnClickListener listener) {
        secondaryClickListener = listener;
        // Unlike the primary listener, this doesn't show the button bar.
        secondaryButton.setOnClickListener(listener);
    }

    public void setPrimaryButtonEnabled(boolean enabled) {
        primaryEnabled = enabled;
        primaryButton.setEnabled(enabled);
    }

    public void setFloatingCtaEnabled(boolean enabled) {
        setPrimaryButtonEnabled(enabled);
    }

    public void setSecondaryButtonVisible(boolean visible) {
        secondaryVisible = visible;
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        secondaryButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setNegativeButtonVisible(boolean visible) {
        setSecondaryButtonVisible(visible);
    }

    public void setButtonVariant(ColorVariant variant) {
        buttonVariant = variant;
        // Saved so that buildButtons reapplies it after a rebuild.
        primaryButton.setColorScheme(variant);
    }

    /**
     * The primary button shows its spinner while loading.
     */
    public void setLoadingVisible(boolean loading) {
        primaryButton.setLoading(loading);
    }
}

/*
 * Shows a non-cancelable interstitial whose content and actions are driven by
 * InterstitialPresenter. The data model is passed in the arguments as Gson JSON. It is decoded in
 * onCreate for setDataModel and again in onStart for routeModel. Between onCreateView and
 * onDestroyView the fragment subscribes to three presenter subjects and runs their callbacks
 * against itself, so the presenter can hand it content, open links or web pages, or close it.
 * consume applies colors, button orientation, text, buttons and the media image. Button and link
 * taps are passed back to the presenter rather than acted on here.
 */
package com.garvotia.dinerapp.android.notifications.dialogs.imf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DimenRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.eat24.app.R;
import com.google.gson.Gson;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.ImfDialogFragmentBinding;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFClickToActionContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFColorSchemeContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFInterstitialContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFMediaBlockContentType;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFInterstitialDataModel;
import com.garvotia.dinerapp.android.notifications.dialogs.NotificationDialogFragment;
import com.garvotia.dinerapp.android.notifications.dialogs.imf.InterstitialPresenter.ClickListener;
import com.garvotia.dinerapp.android.notifications.dialogs.imf.InterstitialPresenter.ContentConsumer;
import com.garvotia.dinerapp.android.notifications.dialogs.imf.InterstitialPresenter.DismissListener;
import com.garvotia.dinerapp.android.utils.ClickableTextBuilder;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewActivity;
import com.garvotia.patternlibrary.GHSButton;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class IMFInterstitialDialogFragment extends NotificationDialogFragment
        implements DismissListener, ContentConsumer, ClickListener {
    /**
     * Simple class name, usable as the tag passed to showIfAbsent.
     */
    public static final String TAG = IMFInterstitialDialogFragment.class.getSimpleName();

    /**
     * Stays VERTICAL until consume stores the content's design; bindCtaButtons reads it after
     * applyTemplateDesign has set it.
     */
    private IMFInterstitialContentType.TemplateDesignType templateDesign =
            IMFInterstitialContentType.TemplateDesignType.VERTICAL;

    private ImfDialogFragmentBinding binding;
    @Inject Gson gson;
    @Inject InterstitialPresenter presenter;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The data model travels as a JSON string under one key, and onCreate and onStart each decode
     * it back.
     */
    public static IMFInterstitialDialogFragment newInstance(final Gson gson, final IMFInterstitialDataModel dataModel) {
        final Bundle args = new Bundle();
        args.putString("IMFInterstitialDialogFragment/dataModel", gson.toJson(dataModel));
        final IMFInterstitialDialogFragment instance = new IMFInterstitialDialogFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection comes first so that gson and presenter exist for the decoding below.
        BaseApplication.getInstance(requireContext()).getComponent().inject(this);
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            final String dataModel = args.getString("IMFInterstitialDialogFragment/dataModel");
            // The decoded model reaches the presenter before any view exists.
            IMFInterstitialDataModel dataModelDto = gson.fromJson(dataModel, IMFInterstitialDataModel.class);
            presenter.setDataModel(dataModelDto);
        }
        // Back press and outside taps do not close the dialog.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Bundle args = getArguments();
        if (args != null) {
            final String dataModel = args.getString("IMFInterstitialDialogFragment/dataModel");
            IMFInterstitialDataModel dataModelDto = gson.fromJson(dataModel, IMFInterstitialDataModel.class);
            // The argument string is decoded again, and a fresh model goes to routeModel every
            // time the dialog starts.
            presenter.routeModel(dataModelDto);
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        binding = ImfDialogFragmentBinding.inflate(inflater, container, false);
        bindClickListeners();
        // Subscribing here, before onViewCreated calls presenter.show, means any event that call
        // produces already has a subscriber.
        subscribeToPresenter();
        return binding.getRoot();
    }

    private void onCloseClicked(View view) {
        presenter.onPrimaryClick();
    }

    /**
     * primaryButton goes to onPrimaryClick, secondaryButton to onSecondaryClick and tertiaryButton
     * to onTertiaryClick on the presenter.
     */
    private void bindClickListeners() {
        binding.primaryButton.setOnClickListener(this::onCloseClicked);
        binding.secondaryButton.setOnClickListener(this::onPrimaryCtaClicked);
        binding.tertiaryButton.setOnClickListener(this::onTertiaryCtaClicked);
    }

    private void onPrimaryCtaClicked(final View view) {
        presenter.onSecondaryClick();
    }

    private void onTertiaryCtaClicked(final View view) {
        presenter.onTertiaryClick();
    }


    private void subscribeToPresenter() {
        // Handing each callback this fragment lets the presenter reach the listener methods the
        // fragment implements, such as consume, onLink, onWebView and onDismiss.
        disposables.addAll(
                presenter.getDismissSubject().subscribe(this::handleCloseEvent),
                presenter.getCtaSubject().subscribe(this::handleCtaEvent),
                presenter.getContentSubject().subscribe(this::handleTertiaryEvent)

        );
    }

    private void handleCloseEvent(final Notifiable<DismissListener> notifiable) throws Exception {
        notifiable.notify(this);
    }

    private void handleCtaEvent(final Notifiable<ClickListener> notifiable) throws Exception {
        notifiable.notify(this);
    }

    private void handleTertiaryEvent(final Notifiable<ContentConsumer> notifiable) throws Exception {
        notifiable.notify(this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the subscriptions exist, so callbacks the presenter sends in response are
        // delivered.
        presenter.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told first, then subscriptions are cleared; a new view subscribes again
        // in onCreateView.
        presenter.hideMessage();
        disposables.clear();
    }

    @Override
    protected Pair<Float, Float> getDialogMargins() {
        // Both values are zero, replacing the margins the base dialog would otherwise use.
        return new Pair<>(0f, 0f);
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    @Override
    public void onLink(String link) {
        // Hands the parsed URI to whichever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException if no app does.
        final Uri uri = Uri.parse(link);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onWebView(String link) {
        // Opens the link in the app's web view screen with an empty title.
        startActivity(WebViewActivity.createIntentWithTitle(requireContext(), "", link));
    }

    @Override
    public void consume(final IMFInterstitialContentType contentType) {
        // Order matters here: applyTemplateDesign stores templateDesign before bindCtaButtons
        // reads it, and loadMediaImage takes the design as an argument.
        applyColorScheme(contentType.colorScheme());
        applyTemplateDesign(contentType.templateDesign());
        bindTextContent(contentType);
        bindCtaButtons(contentType);
        loadMediaImage(contentType.image(), contentType.templateDesign());
    }

    private void applyColorScheme(final IMFColorSchemeContentType colorSchemeContentType) {
        final IMFColorSchemeContentType.ColorSchemeType colorSchemeType = colorSchemeContentType.colorSchemeType();
        // A null scheme type keeps the layout's default colors, and types other than INVERTED and
        // CUSTOM change nothing either.
        if (colorSchemeType == null) {
            return;
        }
        if (colorSchemeType == IMFColorSchemeContentType.ColorSchemeType.INVERTED) {
            // INVERTED gives a white image container and a black title.
            setBackground(ContextCompat.getColor(requireContext(), R.color.ghs_color_white));
            setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.ghs_color_black));
        } else if (colorSchemeType == IMFColorSchemeContentType.ColorSchemeType.CUSTOM) {
            applyCustomBackground(colorSchemeContentType.customBackgroundHexColor());
            applyCustomTitleColor(colorSchemeContentType.customTitleColor());
        }
    }

    private void applyCustomBackground(final String customBackgroundHexColor) {
        if (customBackgroundHexColor == null) {
            return;
        }
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything else.
        setBackground(Color.parseColor(customBackgroundHexColor));
    }

    private void setBackground(@ColorInt final int colorInt) {
        binding.imageContainer.setBackgroundColor(colorInt);
    }

    private void applyCustomTitleColor(final IMFColorSchemeContentType.CustomTitleColorType customTitleColor) {
        if (customTitleColor == null) {
            return;
        }
        // BLACK maps to the black resource, and any other non-null value falls through to white.
        final int titleTextColor = customTitleColor == IMFColorSchemeContentType.CustomTitleColorType.BLACK ?
                ContextCompat.getColor(requireContext(), R.color.ghs_color_black) :
                ContextCompat.getColor(requireContext(), R.color.ghs_color_white);
        setTitleTextColor(titleTextColor);
    }

    private void setTitleTextColor(@ColorInt int titleTextColor) {
        binding.title.setTextColor(titleTextColor);
    }

    private void applyTemplateDesign(final IMFInterstitialContentType.TemplateDesignType templateDesignType) {
        templateDesign = templateDesignType;
        // Only HORIZONTAL changes the button row; otherwise the container keeps the orientation
        // from its layout.
        if (templateDesign.equals(IMFInterstitialContentType.TemplateDesignType.HORIZONTAL)) {
            binding.buttonsContainer.setOrientation(LinearLayout.HORIZONTAL);
        }
    }

    private void bindTextContent(final IMFInterstitialContentType contentType) {
        bindText(binding.title, contentType.title());
        // buildCaption returns null when there is no titled caption, so bindText hides that view.
        bindText(binding.captionCopyText, buildCaption(contentType.caption()));
        bindText(binding.bodyText, buildBodyText(contentType));
        applyBodyAlignment(contentType.bodyAlignment());
    }

    private CharSequence buildBodyText(final IMFInterstitialContentType contentType) {
        // A blank body, a missing body CTA or a CTA without a title all return the body as plain
        // text.
        if (StringUtils.isBlank(contentType.body())) {
            return contentType.body();
        }
        final IMFClickToActionContentType clickAction = contentType.bodyCTA();
        if (clickAction == null) {
            return contentType.body();
        }

        if (clickAction.title() == null) {
            return contentType.body();
        }

        final String body = StringUtils.nullToEmpty(contentType.body());
        final String cta = StringUtils.nullToEmpty(clickAction.title());
        // The link covers the first occurrence of the CTA title in the body: body "Tap here now"
        // with CTA "here" gives start 4 and end 8.
        final int start = body.indexOf(cta);
        final int end = start + cta.length();
        final ClickableTextBuilder textBuilder = new ClickableTextBuilder(body)
                .addLink(start, end, v -> onBodyCtaClick(contentType, v));
        return textBuilder.getText();
    }

    private void onBodyCtaClick(final IMFInterstitialContentType contentType, final View view) {
        // Body links go to presenter.handleClick, while caption links go to
        // presenter.dispatchAction.
        presenter.handleClick(contentType.bodyCTA());
    }

    /**
     * Returns null for a missing or untitled caption and the bare title when the text is blank;
     * otherwise it returns "title text" with the text part linked.
     */
    private CharSequence buildCaption(final IMFClickToActionContentType caption) {
        if (caption == null || StringUtils.isBlank(caption.title())) {
            return null;
        }
        if (StringUtils.isBlank(caption.text())) {
            return caption.title();
        }

        final String format = "%1$s %2$s";
        final String text = caption.text();
        final String title = String.format(format, caption.title(), text);
        // lastIndexOf finds the appended text even when the title contains the same words: title
        // "Terms" with text "apply" gives "Terms apply", start 6 and end 11.
        final int start = title.lastIndexOf(text);
        final int end = start + text.length();
        final ClickableTextBuilder textBuilder = new ClickableTextBuilder(title)
                .addLink(start, end, v -> onCaptionCtaClick(caption, v));
        Spannable result = textBuilder.getText();
        // Everything before the link, including the title and the separating space, gets the
        // tertiary color; the link itself gets the secondary color.
        result.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(),
                R.color.ghs_color_text_tertiary)), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(),
                R.color.ghs_color_text_secondary)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    private void onCaptionCtaClick(final IMFClickToActionContentType data, final View view) {
        presenter.dispatchAction(data);
    }

    private void bindText(final TextView textView, final CharSequence text) {
        // Null or whitespace-only text hides the view and returns without setting any text.
        if (text == null || StringUtils.isBlank(text.toString())) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setText(text);
        // LinkMovementMethod makes the clickable spans tappable, and the transparent highlight
        // shows no colored box on tap.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    private void applyBodyAlignment(IMFInterstitialContentType.IMFBodyAlignmentContentType bodyAlignment) {
        // Alignment is CENTER unless it is LEFT, which uses START and so follows the layout
        // direction.
        int gravity = Gravity.CENTER;
        switch (bodyAlignment) {
            case LEFT:
                gravity = Gravity.START;
        }
        binding.bodyText.setGravity(gravity);
    }

    private void bindCtaButtons(final IMFInterstitialContentType contentType) {
        final IMFClickToActionContentType primaryCta = contentType.primaryCTA();
        final IMFClickToActionContentType secondaryCta = contentType.secondaryCTA();
        final IMFClickToActionContentType tertiaryCta = contentType.tertiaryCTA();

        // HORIZONTAL shows at most primary and secondary. VERTICAL shows primary plus secondary,
        // or tertiary when secondary is absent. When neither exists, both buttons keep their
        // layout visibility.
        if (templateDesign == IMFInterstitialContentType.TemplateDesignType.HORIZONTAL) {
            bindButton(binding.primaryButton, primaryCta);
            bindButton(binding.secondaryButton, secondaryCta);
            ViewBindings.setVisibleOrGone(binding.tertiaryButton, false);

        } else {
            bindButton(binding.primaryButton, primaryCta);
            if (secondaryCta != null) {
                bindButton(binding.secondaryButton, secondaryCta);
                ViewBindings.setVisibleOrGone(binding.tertiaryButton, false);
            } else if (tertiaryCta != null) {
                ViewBindings.setVisibleOrGone(binding.secondaryButton, false);
                bindButton(binding.tertiaryButton, tertiaryCta);
            }
        }

        // Each spacer follows the final visibility of its button, so a spacer shows only when its
        // button does.
        ViewBindings.setVisibleOrGone(binding.secondarySpacing, binding.secondaryButton.getVisibility() == View.VISIBLE);
        ViewBindings.setVisibleOrGone(binding.tertiarySpacing, binding.tertiaryButton.getVisibility() == View.VISIBLE);
    }

    private void bindButton(final GHSButton button, final IMFClickToActionContentType action) {
        // A null action leaves the button as the layout had it.
        if (action == null) {
            return;
        }
        // Whenever action is non-null the button ends up visible, even if bindText hid it for
        // blank text.
        bindText(button, action.text());
        ViewBindings.setVisibleOrGone(button, true);
    }

    private void loadMediaImage(final IMFMediaBlockContentType image,
                                IMFInterstitialContentType.TemplateDesignType templateDesign) {
        // With no URL, no media view is shown and nothing is loaded.
        if (image == null || StringUtils.isBlank(image.imageUrl())) {
            return;
        }
        final ImageView imageView = selectMediaView(image.imageType(), templateDesign);
        Glide.with(this)
                .load(image.imageUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                        // A failed load asks the presenter to close the dialog; returning true
                        // keeps Glide from setting an error drawable on the view.
                        presenter.onCloseRequested();
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                        // False lets Glide put the drawable into the chosen view.
                        return false;
                    }
                })
                .into(imageView);
    }

    private ImageView selectMediaView(final IMFMediaBlockContentType.ImageType imageType,
                                           final IMFInterstitialContentType.TemplateDesignType templateDesign) {
        final ImageView imageView;
        final int heightResId;

        // PHOTOGRAPH uses the photography view, and every other type uses the illustration view.
        if (imageType.equals(IMFMediaBlockContentType.ImageType.PHOTOGRAPH)) {
            imageView = binding.photography;
            heightResId = photoHeightRes(templateDesign);
        } else {
            imageView = binding.illustration;
            heightResId = illustrationHeightRes(templateDesign);
        }

        final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The height is a dimension chosen by image kind and template, converted to whole pixels.
        layoutParams.height = this.getResources().getDimensionPixelSize(heightResId);
        imageView.setLayoutParams(layoutParams);
        ViewBindings.setVisibleOrGone(imageView, true);
        return imageView;
    }

    @DimenRes
    private int photoHeightRes(IMFInterstitialContentType.TemplateDesignType templateDesign) {

        if (templateDesign.equals(IMFInterstitialContentType.TemplateDesignType.HORIZONTAL)) {
            return R.dimen.imf_dialog_photo_horizontal_orientation_height;
        }

        return R.dimen.imf_dialog_photo_vertical_orientation_height;
    }

    @DimenRes
    private int illustrationHeightRes(IMFInterstitialContentType.TemplateDesignType templateDesign) {
        if (templateDesign.equals(IMFInterstitialContentType.TemplateDesignType.HORIZONTAL)) {
            return R.dimen.imf_dialog_illustration_horizontal_orientation_height;
        }

        return R.dimen.imf_dialog_illustration_vertical_orientation_height;
    }

    /**
     * Shows the dialog only when the manager holds no fragment under that tag, so repeated calls
     * do not stack copies.
     */
    public void showIfAbsent(FragmentManager fm, String tag) {
        if (fm.findFragmentByTag(tag) == null) {
            show(fm, tag);
        }
    }
}

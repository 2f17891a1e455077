/*
 * Shows a non-cancelable marketing dialog built from a parcelable content object passed in its
 * arguments. Text fields are bound to views, blank ones are hidden, and the modal image is loaded
 * with Glide, which closes the dialog if the load fails. A button tap runs the optional caller
 * listener, then reports the click to DynamicMarketingTracker, which logs it and emits a dismiss
 * callback. The fragment receives that callback only while resumed, because it subscribes in
 * onResume and clears in onPause. An impression is logged in each onStart.
 */
package com.garvotia.dinerapp.android.notifications.dialogs.dynamicMarketing;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.EventPromoDialogBinding;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.MarketingInterstitialContentType;
import com.garvotia.dinerapp.android.notifications.dialogs.NotificationDialogFragment;
import com.garvotia.dinerapp.android.notifications.dialogs.dynamicMarketing.DynamicMarketingTracker.DismissListener;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class DynamicMarketingDialogFragment extends NotificationDialogFragment implements DismissListener {

    /**
     * Injected in onCreate; records impressions and clicks and is the source of the dismiss events
     * this dialog listens to.
     */
    @Inject DynamicMarketingTracker tracker;

    /**
     * Read from the arguments in onCreate; later callbacks dereference it with no null check, so
     * it must arrive through newInstance.
     */
    private MarketingInterstitialContentType marketingData;
    private EventPromoDialogBinding binding;
    /**
     * Holds the tracker subscription; it is cleared in onPause and refilled in onResume.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Optional caller hooks; onDestroyView clears them, so a recreated view needs them set again.
     */
    private View.OnClickListener primaryClickListener;
    private View.OnClickListener secondaryClickListener;

    /**
     * Packs the content as a parcelable under the same key that loadArguments reads back.
     */
    public static DynamicMarketingDialogFragment newInstance(MarketingInterstitialContentType marketingData) {
        final Bundle args = new Bundle();
        args.putParcelable("DynamicMarketingDialogFragment/marketingData", marketingData);
        final DynamicMarketingDialogFragment instance = new DynamicMarketingDialogFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(final Bundle savedState) {
        // Injection runs before super.onCreate, so tracker is set before any later lifecycle
        // callback uses it.
        BaseApplication.getInstance(getContext()).getComponent().inject(this);
        super.onCreate(savedState);
        loadArguments();
        // Back press and outside touches cannot close the dialog; closing happens through dismiss
        // calls.
        setCancelable(false);
    }

    private void loadArguments() {
        final Bundle args = getArguments();
        if (args != null) {
            marketingData = args.getParcelable("DynamicMarketingDialogFragment/marketingData");
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = EventPromoDialogBinding.inflate(inflater, container, false);
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeToEvents();
    }

    @Override
    public void onPause() {
        // Clearing before super stops dismiss events from reaching a paused dialog; the tracker's
        // subject does not replay, so an event sent while paused is lost.
        disposables.clear();
        super.onPause();
    }

    private void bindClickListeners() {
        binding.primaryButton.setOnClickListener(this::onPrimaryButtonClicked);
        binding.secondaryButton.setOnClickListener(this::onSecondaryButtonClicked);
    }

    /**
     * Runs the caller's hook first, then reports the click, which also makes the tracker emit a
     * dismiss event; the label sent is the button's current text.
     */
    private void onPrimaryButtonClicked(final View view) {
        if (primaryClickListener != null) {
            primaryClickListener.onClick(view);
        }
        tracker.trackCtaClick(binding.primaryButton.getText().toString(), marketingData.campaignName());
    }

    private void onSecondaryButtonClicked(final View view) {
        if (secondaryClickListener != null) {
            secondaryClickListener.onClick(view);
        }
        tracker.trackCtaClick(binding.secondaryButton.getText().toString(), marketingData.campaignName());
    }

    /**
     * Each event is a callback the tracker built; handing it this fragment ends in
     * dismissRequested here.
     */
    private void handleEvent(final Notifiable<DismissListener> notifiable) throws Exception {
        notifiable.notify(this);
    }

    private void subscribeToEvents() {
        disposables.add(
            tracker.events().subscribe(this::handleEvent)
        );
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindText(binding.primaryText, marketingData.primaryText());
        bindText(binding.primaryButton, marketingData.primaryActionText());
        bindText(binding.secondaryText, marketingData.tertiaryText());
        bindText(binding.secondaryButton, marketingData.secondaryActionText());
        bindText(binding.title, marketingData.title());
        loadModalImage();
    }

    /**
     * The text is set and links are enabled even when the value is blank; only afterwards is a
     * null or whitespace-only value hidden with GONE. LinkMovementMethod makes spans tappable, and
     * the transparent highlight shows no box on tap.
     */
    private void bindText(final TextView textView, final CharSequence text) {
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        if (text == null || StringUtils.isBlank(text.toString())) {
            textView.setVisibility(View.GONE);
        }
    }

    private void loadModalImage() {
        Glide.with(this)
            .load(marketingData.modalImageUrl())
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target,
                                            final boolean isFirstResource) {
                    // The dialog is not shown without its image
                    dismissRequested();
                    // Returning true tells Glide the failure was handled, so it does not set an
                    // error drawable on the target.
                    return true;
                }

                @Override
                public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target,
                                               final DataSource dataSource, final boolean isFirstResource) {
                    // False lets Glide put the drawable into binding.image as usual.
                    return false;
                }
            })
            .into(binding.image);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the dialog becomes visible again, so every return logs another
        // impression.
        tracker.trackImpression(marketingData.campaignName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped together with the view so the caller hooks are not held after it.
        primaryClickListener = null;
        secondaryClickListener = null;
    }

    public void setPrimaryClickListener(final View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
    }

    public void setSecondaryClickListener(final View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
    }

    @Override
    public void dismissRequested() {
        dismiss();
    }
}

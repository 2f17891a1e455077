/*
 * Shows one in-app banner and acts on it, serving as both the presenter's BannerView and its
 * CtaListener. newInstance packs the data model, tag and location into arguments. onAttach builds
 * an ArgumentsReader over them and injects the presenter, relay and tag. onStart subscribes to
 * both presenter streams, wires the click listener and then calls present; onStop stops the
 * presenter and drops the subscriptions. Dismissal is reported by publishing the fragment's tag on
 * the TagRelay.
 */
package com.garvotia.dinerapp.android.views.imfbanner.presentation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eat24.app.R;
import com.google.gson.Gson;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.databinding.ImfBannerFragmentBinding;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFBannerContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFClickToActionContentType;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFBannerDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDisplayLocation;
import com.garvotia.dinerapp.android.modules.GlideHelper;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.transformations.HeightCropTransformation;
import com.garvotia.dinerapp.android.views.imfbanner.relay.TagRelay;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewActivity;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class IMFBannerFragment extends BaseFragment implements BannerPresenter.BannerView, BannerPresenter.CtaListener {

    private ImfBannerFragmentBinding binding;
    /**
     * Holds both stream subscriptions. onStop calls clear rather than dispose, which keeps the
     * container usable for the next onStart.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    BannerPresenter presenter;
    TagRelay tagRelay;

    String tag;

    /**
     * The location is stored as its ordinal and the model as JSON, matching what ArgumentsReader
     * reads back; a null location throws NullPointerException here.
     */
    public static IMFBannerFragment newInstance(Gson gson, IMFBannerDataModel dataModel, String tag, IMFDisplayLocation location) {
        Bundle args = new Bundle();
        String jsonDataModel = !(gson instanceof Gson) ?
                gson.toJson(dataModel) :
                GsonInstrumentation.toJson(gson, dataModel);
        args.putString(ArgumentsReader.DATA_MODEL, jsonDataModel);
        args.putString(ArgumentsReader.TAG_KEY, tag);
        args.putInt(ArgumentsReader.BANNER_LOCATION, location.ordinal());
        IMFBannerFragment fragment = new IMFBannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle viewMode) {
        binding = ImfBannerFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection needs the arguments, so the fragment must come from newInstance. It runs in
        // onAttach so that presenter, tagRelay and tag are set before onStart uses them.
        getAppComponent().viewComponent()
                .imfBannerInjector(new ArgumentsReader(this))
                .inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing first matters: the presenter's streams are PublishSubjects, so events from
        // present would be dropped if nobody were subscribed yet.
        subscribeToPresenter();
        setupClickListener();
        presenter.present();
    }

    @Override
    public void onStop() {
        // Stops the presenter before clearing the subscriptions; after this point, any events
        // still emitted reach no listener.
        presenter.stop();
        disposables.clear();
        super.onStop();
    }

    private void dispatchEvent(Notifiable event) throws Exception {
        event.notify(this);
    }

    private void subscribeToPresenter() {
        // Each event is applied to this fragment, acting as BannerView for the view stream and as
        // CtaListener for the CTA stream.
        disposables.add(
                presenter.viewStream().subscribe(this::dispatchEvent)
        );

        disposables.add(
                presenter.ctaStream().subscribe(this::dispatchEventNow)
        );
    }

    private void dispatchEventNow(Notifiable event) throws Exception {
        event.notify(this);
    }

    private void onBannerClicked(View view) {
        presenter.onClick();
    }

    private void setupClickListener() {
        binding.getRoot().setOnClickListener(this::onBannerClicked);
    }

    @Override
    public void setContent(IMFBannerContentType content) {
        binding.title.setText(content.title());
        binding.description.setText(content.content());
        bindCallToAction(content.ctaAffordance());
    }

    private void bindCallToAction(IMFClickToActionContentType cta) {
        if (cta != null) {
            binding.cta.setText(cta.text());
        }
    }

    @Override
    public void setColors(int background, int textColor, int ctaColor, int paintFlags) {
        binding.root.setBackgroundColor(background);
        binding.title.setTextColor(textColor);
        binding.description.setTextColor(textColor);
        binding.cta.setTextColor(ctaColor);
        // The flags are OR-ed into the existing ones, so an underline set once stays even if a
        // later call passes 0.
        binding.cta.setPaintFlags(binding.cta.getPaintFlags() | paintFlags);
    }

    @Override
    public void setImage(String imageUrl) {
        loadImage(binding.image, imageUrl);
        // Photographs show the badge and setPlaceholder hides it, so the badge reflects the last
        // image event.
        binding.badge.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPlaceholder(String imageUrl) {
        // Illustrations load with a placeholder drawable and bypass loadImage's blank check and
        // height crop.
        ViewBindings.loadImage(binding.image, imageUrl, R.drawable.placeholder_black_opacity);
        binding.badge.setVisibility(View.GONE);
    }

    @Override
    public void onOpenLink(String link) {
        // The link opens in whatever app handles ACTION_VIEW for it; if no such app exists,
        // startActivity throws ActivityNotFoundException.
        Uri uri = Uri.parse(link);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onOpenWebView(String webViewUrl) {
        startActivity(WebViewActivity.createIntentWithTitle(requireContext(),"", webViewUrl));
    }

    @Override
    public void onDismiss() {
        // Publishes this banner's tag so that observers of the relay learn which banner asked to
        // be dismissed.
        tagRelay.accept(tag);
    }

    private void loadImage(ImageView imageView, String imageUrl) {
        // A blank URL leaves the ImageView as it was, and no load is started.
        if (StringUtils.isBlank(imageUrl)) {
            return;
        }
        GlideHelper.withView(imageView)
                .loadString(imageUrl)
                .setBitmapTransformation(new HeightCropTransformation())
                .into(imageView);
    }
}

/*
 * Shows a web page in a WebView and turns presenter commands into view changes. In onCreate the
 * presenter is injected, its view-state stream is observed with this fragment as the view, and the
 * URL from the parcelable arguments is handed over. On every resume the WebView clients are set
 * and the presenter starts loading. Link clicks, load errors and progress flow back to the
 * presenter, which replies with calls such as loadUrl, showLoading or showErrorView. These calls
 * toggle the spinner, the web view and the fallback layout.
 */
package com.garvotia.dinerapp.android.webContent.presentation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.account.chat.ChatLauncher;
import com.garvotia.dinerapp.android.databinding.WebViewBinding;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;

/**
 * A WebView representation
 */
public class WebViewFragment extends BaseFragment implements WebViewPresenter.WebViewPresenterView {

    /**
     * Args are stored as a Parcelable under KEY_ARGS so they survive fragment recreation and reach
     * onCreate through getArguments.
     */
    public static WebViewFragment newInstance(final WebViewFragmentArgs args) {
        final WebViewFragment fragment = new WebViewFragment();

        final Bundle extras = new Bundle();
        extras.putParcelable(WebViewFragmentArgs.KEY_ARGS, args);

        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection must come before observe, which dereferences presenter.
        getComponentHolder().getFragmentComponent().inject(this);
        super.onCreate(savedInstanceState);
        observe(presenter.getViewStateSubject(), this);

        // With no arguments, or no args parcelable, the presenter is never given a URL.
        final Bundle b = getArguments();
        if (b != null) {
            final WebViewFragmentArgs args = b.getParcelable(WebViewFragmentArgs.KEY_ARGS);
            if (args != null) {
                presenter.setArgs(args);
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = WebViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The clients are set before presenter.onResume so that progress and error callbacks for
        // the load it requests reach the presenter.
        configureWebView();
        presenter.onResume();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
                presenter.onError();
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Returning true stops the WebView from following the link itself; the presenter
                // decides whether to dial, open chat, or call loadUrl back.
                presenter.handleUrl(url);
                return true;
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(final WebView view, final int newProgress) {
                // Only a value of 100 matters to the presenter: it cancels the timeout and reveals
                // the page.
                presenter.onProgress(newProgress);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void dialNumber(final String uri) {
        // ACTION_DIAL only opens the dialer with the number filled in; uri is the full tel: link
        // taken from the page.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        startActivity(intent);
    }

    @Override
    public void showDialog(final String title, final String message, final String positiveText) {
        // Showing the dialog needs an activity, so a request that arrives while detached is
        // dropped.
        final FragmentActivity activity = getActivity();
        if (activity != null) {

            DialogHelper.show(
                    activity,
                    DialogHelper.DialogModel.create(
                            title,
                            message,
                            null,
                            null,
                            positiveText,
                            null));

        }
    }

    @Override
    public void attachChatListener() {
        chatController.startChat(this);
    }

    @Override
    public void stopLoading() {
        binding.webView.stopLoading();
    }

    @Override
    public void showContent() {
        binding.spinner.setVisibility(View.INVISIBLE);
        binding.fallbackLayout.setVisibility(View.INVISIBLE);
        binding.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadUrl(final String url) {
        binding.webView.loadUrl(url);
    }

    @Override
    public void showErrorView() {
        binding.spinner.setVisibility(View.INVISIBLE);
        binding.webView.setVisibility(View.INVISIBLE);
        binding.fallbackLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWebPage() {
        // Leaves the fallback layout as it is.
        binding.spinner.setVisibility(View.INVISIBLE);
        binding.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        binding.spinner.setVisibility(View.VISIBLE);
        binding.webView.setVisibility(View.INVISIBLE);
        binding.fallbackLayout.setVisibility(View.INVISIBLE);
    }

    public boolean goBackIfPossible() {
        // Index 0 is the first page loaded, so with one entry this returns false and the activity
        // handles back; at index 2 it steps to index 1.
        if (binding.webView.copyBackForwardList().getCurrentIndex() > 0) {
            binding.webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Package-visible so WebViewFragmentMembersInjector can assign presenter and chatController.
     */
    WebViewPresenter presenter;
    ChatLauncher chatController;
    /**
     * Set in onCreateView; the view methods below assume it already exists.
     */
    private WebViewBinding binding;

}

/*
 * Shows a full-screen notice whose body text and button link come from a CutoverPresenter. The
 * activity subscribes to the presenter's stream of view actions on start, asks for the body and
 * the link, and each action calls back showBody or showUrl on it. On stop it stops the presenter
 * and drops the subscription; a button tap opens the stored link.
 */
package com.garvotia.dinerapp.android.eat24HarderCutover.presentation;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.databinding.Eat24HarderCutoverActivityBinding;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Full-screen notice that this app no longer takes orders. The body comes from the account state
 * (CutoverBodyProvider); the button opens the switch-over link (CutoverUrlProvider).
 */
public class Eat24HarderCutoverActivity extends BaseActivity implements CutoverPresenter.CutoverView {

    /**
     * onStart calls the presenter without a null check, so it must be set before then.
     */
    CutoverPresenter presenter;

    /**
     * clear rather than dispose is used on it, so the same container can take a new subscription
     * on each onStart.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Eat24HarderCutoverActivityBinding binding;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eat24_harder_cutover);
        binding.cutoverButton.setOnClickListener(v -> openUrl());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribing before the load calls means actions they emit are not missed by a stream
        // that does not replay.
        disposables.add(presenter.observeViewState().subscribe(this::dispatch));
        presenter.loadBody();
        presenter.loadUrl();
    }

    @Override
    protected void onStop() {
        presenter.stop();
        // Ends the subscription so no action reaches the view while it is stopped.
        disposables.clear();
        super.onStop();
    }

    private void dispatch(Notifiable<CutoverPresenter.CutoverView> action) {
        // The action decides which view method runs, such as showBody with the text.
        action.notify(this);
    }

    @Override
    public void showBody(String body) {
        binding.contentTextView.setText(body);
    }

    @Override
    public void showUrl(String url) {
        // Only stored; nothing changes on screen until the button is tapped.
        this.url = url;
    }

    private void openUrl() {
        // A tap before the link has arrived does nothing.
        if (url != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}

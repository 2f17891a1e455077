/*
 * Base activity for the MVVM screens: it inflates a data binding, routes view-model events to a
 * listener the subclass builds, and forwards lifecycle callbacks to the view model. The viewModel
 * field must be set before onCreate runs, for example through ViewModelInjector, since onCreate
 * dereferences it at once.
 */
package com.garvotia.dinerapp.android.mvvm;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.patternlibrary.AbstractComplexDialogActivity;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity<VM extends BaseViewModel<EV>, EV extends ViewEventListener, VDB extends ViewDataBinding> extends AbstractComplexDialogActivity {
    protected VM viewModel;
    protected VDB binding;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before the binding exists, so subclasses cannot use binding here.
        initViews();
        binding = createBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        // createEvents is called for every event, and the subscription is disposed in onDestroy.
        disposables.add(viewModel.getEvents().subscribe(this::notifyEvent));
        viewModel.onCreate();
    }

    private void notifyEvent(Notifiable<EV> event) throws Exception {
        event.notify(createEvents());
    }

    protected abstract void initViews();

    protected abstract VDB createBinding(LayoutInflater layoutInflater);

    protected abstract EV createEvents();

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.onStart();
    }
    @Override
    protected void onStop() {
        viewModel.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        viewModel.onDestroy();
        disposables.clear();
        super.onDestroy();
    }
}

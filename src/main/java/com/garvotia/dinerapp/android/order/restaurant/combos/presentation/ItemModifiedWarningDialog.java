/*
 * Asks the user, in a cancelable dialog, whether to discard an item or keep it, and reports the
 * choice to a host that implements WarningListener. The listener is taken from the context on
 * attach and reset to the no-op NONE on detach, so taps after detach do nothing. onStart and
 * onStop tell the New Relic gesture observer when the fragment starts and stops.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;

import com.garvotia.dinerapp.android.databinding.ItemModifiedWarningDialogBinding;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.gestures.GestureObserver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public class ItemModifiedWarningDialog extends AppCompatDialogFragment implements TraceFieldInterface {

	private static final String TAG = ItemModifiedWarningDialog.class.getSimpleName();
	/**
	 * Starts as NONE, so clicks before attach, or with a host that does not implement the
	 * listener, do nothing.
	 */
	@NonNull private WarningListener listener = WarningListener.NONE;
	// The trace the New Relic agent hands to instrumented classes.
	public Trace _nr_trace;

	@Override
	public void _nr_setTrace(Trace trace) {
		this._nr_trace = trace;
	}

	public static ItemModifiedWarningDialog newInstance() {
		return new ItemModifiedWarningDialog();
	}

	/**
	 * Uses the class's simple name as the fragment tag.
	 */
	public void show(@NonNull FragmentManager fm) {
		show(fm, TAG);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof WarningListener) {
			this.listener = (WarningListener) context;
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		final ItemModifiedWarningDialogBinding binding = ItemModifiedWarningDialogBinding.inflate(LayoutInflater.from(getContext()));
		// The discard button maps to onReplaceItem and the update button maps to onKeepItem.
		binding.discardButton.setOnClickListener(this::onReplaceClicked);
		binding.updateButton.setOnClickListener(this::onKeepClicked);

		return new android.support.v7.app.AlertDialog.Builder(getContext())
				.setCancelable(true)
				.setView(binding.getRoot())
				.create();
	}

	private void onReplaceClicked(View view) {
		this.listener.onReplaceItem();
	}

	private void onKeepClicked(View view) {
		this.listener.onKeepItem();
	}

	@Override
	public void onDetach() {
		// Cleared before super.onDetach so the dialog keeps no reference to the departing host.
		this.listener = WarningListener.NONE;
		super.onDetach();
	}

	@Override
	public void onStart() {
		super.onStart();
		GestureObserver.getInstance().onActivityOrFragmentStarted(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		GestureObserver.getInstance().onActivityOrFragmentStopped(this);
	}

	public interface WarningListener {

		/**
		 * A no-op listener, used whenever no host listener is attached.
		 */
		WarningListener NONE = new WarningListener() {
			@Override
			public void onKeepItem() {
				//Do nothing
			}

			@Override
			public void onReplaceItem() {
				//Do nothing
			}
		};

		void onKeepItem();

		void onReplaceItem();
	}
}

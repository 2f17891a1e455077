/*
 * Builds a single-choice dialog whose title and option strings come from resource ids that a
 * subclass supplies, and lists the options with radio buttons. The tapped row's position is
 * tracked in selectedIndex. A tap clears every visible radio button, records the position and
 * checks that row, which also enables the submit button, disabled until then. Submitting reaches
 * the registered SubmitListener only after an option has been chosen, and the listener is dropped
 * in onDestroy.
 */
package com.garvotia.dinerapp.android.views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.widgets.AccessibleStringAdapter;

public abstract class MultipleChoiceDialogFragment extends BaseDialogFragment {
    protected ListView listView;
    protected TextView titleView;
    protected Button submitButton;
    protected ArrayAdapter<String> adapter;

    /**
     * Adapter position of the chosen option; -1 means nothing has been chosen yet, and then
     * submitSelection returns without calling the listener.
     */
    protected int selectedIndex = -1;

    protected abstract int getTitleResId();

    protected abstract int getOptionsResId();

    protected SubmitListener submitListener;

    @Override
    public void onDestroy() {
        submitListener = null;
        super.onDestroy();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.GHSFeedbackDialog);
        dialog.setContentView(R.layout.multiple_choice_dialog);
        dialog.setCanceledOnTouchOutside(false);

        titleView = (TextView) dialog.findViewById(R.id.multiple_choice_title);
        titleView.setText(getString(getTitleResId()));

        String[] optionsArray = getResources().getStringArray(getOptionsResId());
        adapter = new AccessibleStringAdapter(getActivity(), R.layout.list_item_multiple_choice, R.id.option_text);
        adapter.addAll(optionsArray);
        adapter.notifyDataSetChanged();

        listView = (ListView) dialog.findViewById(R.id.multiple_choice_list_view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The list sets no choice mode, so clearing first is what keeps a single radio
                // button checked at a time.
                clearSelections();
                selectedIndex = position;
                setOptionChecked(selectedIndex, true);
            }
        });

        submitButton = (Button)dialog.findViewById(R.id.multiple_choice_submit_button);
        // Stays disabled until the first tap reaches setOptionChecked.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(this::onSubmitClicked);

        return dialog;
    }

    private void onSubmitClicked(View view) {
        submitSelection();
    }

    public void setOnSubmitListener(SubmitListener listener) {
        submitListener = listener;
    }

    protected void clearSelections() {
        for (int i = 0; i < adapter.getCount(); ++i) {
            setOptionChecked(i, false);
        }
    }

    protected void setOptionChecked(int position, boolean checked) {
        // getChildAt takes an index among the on-screen rows, so the adapter position is shifted
        // by the first visible position; e.g. position 7 with first visible 5 gives child 2. Rows
        // scrolled out of view come back null and are skipped.
        View optionView = listView.getChildAt(position - listView.getFirstVisiblePosition());
        if (optionView != null) {
            RadioButton button = optionView.findViewById(R.id.option_radio_button);
            button.setChecked(checked);
        }

        // Enable the submit button
        submitButton.setEnabled(true);
    }

    protected void submitSelection() {
        if (selectedIndex < 0)
            return;

        // submitListener is null before setOnSubmitListener is called and again after onDestroy.
        if (submitListener != null)
            submitListener.onSubmitSelection();
    }

    public interface SubmitListener {
        void onSubmitSelection();
    }
}

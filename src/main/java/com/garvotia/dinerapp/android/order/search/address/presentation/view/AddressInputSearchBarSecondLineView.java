/*
 * Wraps a second search text field and reports its text to one listener through a single callback.
 * Every edit reports the current text with submitted set to false. The keyboard's done action
 * reports it again with submitted set to true and drops focus. Edits made before a listener is set
 * are not reported.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.AddressInputSearchBarSecondLineBinding;
import com.garvotia.dinerapp.android.utils.SimpleTextWatcher;

public class AddressInputSearchBarSecondLineView extends RelativeLayout {

    private AddressInputSearchBarSecondLineBinding binding;
    private OnSecondLineSearchListener listener;

    public AddressInputSearchBarSecondLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressInputSearchBarSecondLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_address_input_search_bar_second_line, this, true);
        bindListeners();
    }

    public void setListener(OnSecondLineSearchListener listener) {
        this.listener = listener;
    }

    private void bindListeners() {
        binding.searchBarEditText.setOnEditorActionListener(this::onEditorAction);
        // TextWatcher fires on every change, including text set from code, not only typing.
        binding.searchBarEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryChanged(s.toString(), false);
                }
            }
        });
    }
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning true consumes the done action even with no listener, so the keyboard's default
        // handling does not run. Other actions return false and keep their default behavior.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (listener != null) {
                listener.onQueryChanged(textView.getText().toString(), true);
                // Focus is cleared only when a listener received the submit.
                binding.searchBarEditText.clearFocus();
            }
            return true;
        }
        return false;
    }

    public interface OnSecondLineSearchListener {
        void onQueryChanged(String query, boolean submitted);
    }
}

/*
 * Runs the main address search field: it reports typing, a clear tap and the keyboard search
 * action to an OnSearchBarListener, and keeps its two icons in step with the field. The leading
 * icon appears only when the field has text and acts as a clear button. The trailing icon is
 * tinted and tagged by whether the field has focus. Text changes are reported only while the field
 * has focus, and setAddressInputText writes only while it lacks focus, so text pushed in from
 * outside never echoes back to the listener.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.SearchFieldBinding;
import com.garvotia.dinerapp.android.utils.SimpleTextWatcher;

public class AddressInputSearchBarView extends RelativeLayout {

    private SearchFieldBinding binding;
    private OnSearchBarListener listener;

    public AddressInputSearchBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressInputSearchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_address_input_search_bar, this, true);
        // The tag records the color resource that matches the trailing icon's tint, starting with
        // the unfocused one; updateTint keeps the two in step.
        binding.trailingIconImageView.setTag(R.color.ghs_color_text_secondary);
        bindListeners();
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.leadingIconImageView.setOnClickListener(this::onClearClicked);
    }

    private void onClearClicked(View view) {
        // Clearing the text triggers the text watcher, which hides this icon and, if the field is
        // focused, reports an empty search before onClear runs.
        binding.inputEditText.setText("");
        if (listener!= null) {
            listener.onClear();
        }
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        updateTint(hasFocus);
    }

    private void bindListeners() {
        binding.inputEditText.setOnFocusChangeListener(this::onFocusChanged);
        binding.inputEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Null text counts as empty, so a length of 0 hides the clear icon.
                int textLength = s == null ? 0 : s.length();
                binding.leadingIconImageView.setVisibility(textLength < 1 ? View.GONE : View.VISIBLE);
                if (listener != null && binding.inputEditText.hasFocus()) {
                    listener.onSearchTextChanged(s != null ? s.toString() : "");
                }
            }
        });
        binding.inputEditText.setOnEditorActionListener(this::onEditorAction);
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the search action is consumed. Focus is cleared only when a listener got the
        // submit, and the focus change then resets the trailing icon's tint.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (listener != null) {
                listener.onSearchSubmitted();
                binding.inputEditText.clearFocus();
            }
            return true;
        }
        return false;
    }

    private void updateTint(boolean isInputFocused) {
        binding.trailingIconImageView.setImageTintList(ColorStateList.valueOf(tintColorFor(isInputFocused)));
        binding.trailingIconImageView.setTag(isInputFocused ? R.color.ghs_color_interactive : R.color.ghs_color_text_secondary);
    }

    private int tintColorFor(boolean isInputFocused) {
        // Uses the same color pair as the tag in updateTint, so the two must change together.
        return getResources().getColor(isInputFocused ? R.color.ghs_color_interactive : R.color.ghs_color_text_secondary);
    }

    public void setAddressInputText(String text) {
        if (!binding.inputEditText.hasFocus()) {
            binding.inputEditText.setText(text);
        }
    }

    public void setListener(OnSearchBarListener listener) {
        this.listener = listener;
    }

    public interface OnSearchBarListener {
        void onSearchTextChanged(String text);

        void onClear();

        void onSearchSubmitted();
    }

    /**
     * Requests focus only when the field is not already focused. Passing false always clears
     * focus, which retints the icon through the focus listener.
     */
    public void setIsSearching(boolean isSearching) {
        if (isSearching && !binding.inputEditText.hasFocus()) {
            binding.inputEditText.requestFocus();
        } else if (!isSearching) {
            binding.inputEditText.clearFocus();
        }
    }
}

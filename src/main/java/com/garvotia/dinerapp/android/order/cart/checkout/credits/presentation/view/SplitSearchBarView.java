/*
 * Search field that reports every text change as the full current query and reports the keyboard's
 * search action as a submit. Both events go to one SearchListener, and while none is set they are
 * dropped.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.SimpleTextWatcher;

public class SplitSearchBarView extends AppCompatEditText {

    private SearchListener listener;

    public SplitSearchBarView( Context context, AttributeSet attrs ) {
        // Passing the edit text style attribute keeps the default EditText look when only
        // attributes are supplied.
        this( context, attrs, R.attr.editTextStyle );
    }

    public SplitSearchBarView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );

        setupListeners();
    }

    private void setupListeners() {
        addTextChangedListener( new SimpleTextWatcher() {
            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                if ( listener != null ) {
                    // The whole current text is sent, not just the changed span, and null text
                    // becomes an empty string.
                    listener.onQueryChanged( s != null ? s.toString() : "" );
                }
            }
        } );

        setOnEditorActionListener( ( v, actionId, event ) -> onEditorAction( v, actionId, event ) );
    }

    private boolean onEditorAction( TextView view, int actionId, KeyEvent event ) {
        if ( actionId == EditorInfo.IME_ACTION_SEARCH ) {
            if ( listener != null ) {
                listener.onSearchSubmitted();
            }
            // Returning true consumes the search action even when no listener is set; other
            // actions return false, so default handling goes on.
            return true;
        }
        return false;
    }

    public void setListener( SearchListener listener ) {
        this.listener = listener;
    }

    public interface SearchListener {
        void onQueryChanged( String query );

        void onSearchSubmitted();
    }
}

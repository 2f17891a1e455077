/*
 * Footer holding a done button that reports each tap through a DoneListener.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.SplitFooterBinding;

public class SplitDoneFooterView extends LinearLayout {

    private SplitFooterBinding binding;

    private DoneListener listener;

    public SplitDoneFooterView( Context context, AttributeSet attrs ) {
        this( context, attrs, 0 );
    }

    public SplitDoneFooterView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );

        binding = DataBindingUtil.inflate( LayoutInflater.from( context ), R.layout.view_split_done_footer, this, true );

        // The click handler is wired once here, and the listener it calls may be set or replaced
        // later through setListener.
        setupClickListener();
    }

    private void setupClickListener() {
        binding.doneButton.setOnClickListener( view -> onFooterClicked( view ) );
    }

    private void onFooterClicked( View view ) {
        // Taps made before a listener is set are ignored.
        if ( listener != null ) {
            listener.onDone();
        }
    }

    public void setListener( DoneListener listener ) {
        this.listener = listener;
    }

    /**
     * Called on each tap of the done button while set as this footer's listener.
     */
    public interface DoneListener {
        void onDone();
    }
}

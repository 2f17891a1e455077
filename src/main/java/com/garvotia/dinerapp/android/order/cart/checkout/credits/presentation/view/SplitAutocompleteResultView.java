/*
 * Shows one autocomplete search result as a name and an email, each in its own color, with a
 * no-budget label whose visibility comes straight from the model. setItem takes the row's
 * clickability from the model, and the overridden setOnClickListener reads it, so setItem must be
 * called first for a click handler to take effect.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.SplitAutocompleteResultBinding;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.CreditRowModel;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitListingItem;

public class SplitAutocompleteResultView extends RelativeLayout implements SplitRowView {

    private SplitAutocompleteResultBinding binding;

    public SplitAutocompleteResultView( Context context ) {
        this( context, null, 0 );
    }

    public SplitAutocompleteResultView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );

        binding = DataBindingUtil.inflate( LayoutInflater.from( context ), R.layout.view_split_autocomplete_result, this, true );
    }

    @Override
    public void setItem( SplitListingItem item ) {
        // Only CreditRowModel items are accepted; any other type throws ClassCastException.
        CreditRowModel itemModel = ( CreditRowModel ) item;

        binding.name.setText( itemModel.getName() );
        // The model supplies color resource ids, which are resolved here to color values.
        binding.name.setTextColor( getResources().getColor( itemModel.getNameColor() ) );
        binding.email.setText( itemModel.getEmail() );
        binding.email.setTextColor( getResources().getColor( itemModel.getEmailColor() ) );
        binding.noBudgetLabel.setVisibility( itemModel.getNoBudgetWarningVisibility() );

        binding.root.setClickable( itemModel.isClickable() );
    }

    @Override
    public void setOnClickListener( View.OnClickListener clickListener ) {
        // A listener is attached to the layout root only when the row is clickable; otherwise the
        // call does nothing.
        if ( binding.root.isClickable() ) {
            binding.root.setOnClickListener( clickListener );
        }
    }
}

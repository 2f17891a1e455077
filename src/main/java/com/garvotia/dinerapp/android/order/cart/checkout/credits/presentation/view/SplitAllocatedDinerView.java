/*
 * Renders one diner who has been given part of the split: name, available and allocated amounts,
 * an optional expense-code field, a validation line and a delete button. setItem fills every child
 * view from a SplitAllocatedDinerPresentationModel. It also installs a fresh watcher that writes
 * each edit of the expense code back into that model, so the model, not the view, holds the typed
 * code. A delete tap is passed, with the bound model, to whatever DeleteListener was set.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.SplitAllocatedDinerBinding;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitAllocatedDinerPresentationModel;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitListingItem;
import com.garvotia.dinerapp.android.utils.SimpleTextWatcher;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class SplitAllocatedDinerView extends LinearLayout implements SplitRowView {

    private SplitAllocatedDinerBinding binding;

    /**
     * Watcher tied to the currently bound diner, kept so the next setItem can detach it before
     * rebinding.
     */
    private TextWatcher textWatcher;

    private DeleteListener listener;

    public SplitAllocatedDinerView( Context context ) {
        this( context, null, 0 );
    }

    public SplitAllocatedDinerView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );

        // Attaches the inflated layout to this view, so the layout's widgets become its children.
        binding = DataBindingUtil.inflate( LayoutInflater.from( context ), R.layout.view_split_allocated_diner, this, true );
    }

    @Override
    public void setItem( SplitListingItem item ) {
        // This must run before the setText below, because setText fires onTextChanged and the old
        // watcher would copy the new diner's code into the previously bound diner's model.
        binding.expenseCodeInput.removeTextChangedListener( textWatcher );

        // Throws ClassCastException if handed any other SplitListingItem type.
        SplitAllocatedDinerPresentationModel diner = ( SplitAllocatedDinerPresentationModel ) item;

        binding.dinerName.setText( diner.getName() );

        binding.availableAmount.setText( diner.getAvailableAmount() );
        binding.allocatedAmount.setText( diner.getAllocatedAmount() );

        binding.expenseCodeInput.setText( diner.getExpenseCode() );
        binding.expenseCodeInput.setVisibility( diner.isExpenseCodeInputVisible() ? VISIBLE : GONE );
        binding.expenseCodeInput.setHint( diner.getExpenseCodeInputHint() );
        binding.expenseCodeInput.setBackground( getResources().getDrawable( diner.getExpenseCodeInputBackground() ) );
        textWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                if ( s != null ) {
                    diner.setExpenseCode( s.toString() );
                }
            }
        };
        binding.expenseCodeInput.addTextChangedListener( textWatcher );

        binding.validationText.setVisibility( diner.isValidationMessageVisible() ? VISIBLE : GONE );
        // The resource string is formatted with the diner's note, fully lowercased, then passed to
        // StringUtils.capitalize.
        String message = getResources().getString( diner.getValidationMessageStringId(), diner.getNote() );
        String formattedMessage = StringUtils.capitalize( message.toLowerCase() );
        binding.validationText.setText( formattedMessage );

        binding.deleteButton.setOnClickListener( view -> onDeleteClicked( diner, view ) );
        // INVISIBLE rather than GONE keeps the button's space, so the row's layout does not shift
        // when it is hidden.
        binding.deleteButton.setVisibility( diner.isDeleteButtonVisible() ? VISIBLE : INVISIBLE );
        binding.deleteButton.setTag( diner.getName() );

        binding.expenseCodeInput.setTag( diner.getName() );
        binding.validationText.setTag( diner.getName() );
    }

    private void onDeleteClicked( SplitAllocatedDinerPresentationModel diner, View view ) {
        // With no listener set, the tap is dropped.
        if ( listener != null ) {
            listener.deleteButtonClicked( diner );
        }
    }

    public void setListener( DeleteListener listener ) {
        this.listener = listener;
    }

    public interface DeleteListener {
        void deleteButtonClicked( SplitAllocatedDinerPresentationModel diner );
    }
}

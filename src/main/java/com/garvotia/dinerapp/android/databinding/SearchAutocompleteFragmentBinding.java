/*
 * Abstract holder for the search autocomplete layout, exposing fourteen views as final public
 * fields. They cover the search bar with its edit text, clear button and containers, the cuisine
 * and refine blocks with their icons and labels, and a results area with a loading flipper and a
 * RecyclerView. Each field is assigned once in the constructor from a view that a subclass
 * supplies. The inflate pair loads R.layout.fragment_search_autocomplete through DataBindingUtil
 * and casts the result, so that layout must map to a subclass of this type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSEditText;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class SearchAutocompleteFragmentBinding extends ViewDataBinding {
    public final LinearLayout cuisineIconBlock;
    public final LoadingViewFlipper loadingViewFlipper;
    public final LinearLayout refineIconBlock;
    public final RecyclerView recyclerView;
    public final LinearLayout autocompleteResultsContainer;
    public final RelativeLayout searchBarContainer;
    public final ImageView clearButton;
    public final AppCompatImageView cuisineIcon;
    public final GHSTextView cuisineText;
    /**
     * This is the pattern-library GHSEditText. It is not
     * com.garvotia.dinerapp.android.views.GHSEditText, which ReviewWriteupFragmentBinding uses.
     */
    public final GHSEditText editText;
    public final RelativeLayout editTextLayout;
    public final LinearLayout refineClickArea;
    public final AppCompatImageView refineIcon;
    public final GHSTextView refineText;
    /**
     * Fourteen view parameters follow localFieldCount, and several share a type: four
     * LinearLayouts, two RelativeLayouts, two AppCompatImageViews and two GHSTextViews. Mixing up
     * two arguments of the same type compiles and runs, but binds the wrong view to a field.
     */
    protected SearchAutocompleteFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout cuisineIconBlock
        , LoadingViewFlipper loadingViewFlipper
        , LinearLayout refineIconBlock
        , RecyclerView recyclerView
        , LinearLayout autocompleteResultsContainer
        , RelativeLayout searchBarContainer
        , ImageView clearButton
        , AppCompatImageView cuisineIcon
        , GHSTextView cuisineText
        , GHSEditText editText
        , RelativeLayout editTextLayout
        , LinearLayout refineClickArea
        , AppCompatImageView refineIcon
        , GHSTextView refineText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cuisineIconBlock = cuisineIconBlock;
        this.loadingViewFlipper = loadingViewFlipper;
        this.refineIconBlock = refineIconBlock;
        this.recyclerView = recyclerView;
        this.autocompleteResultsContainer = autocompleteResultsContainer;
        this.searchBarContainer = searchBarContainer;
        this.clearButton = clearButton;
        this.cuisineIcon = cuisineIcon;
        this.cuisineText = cuisineText;
        this.editText = editText;
        this.editTextLayout = editTextLayout;
        this.refineClickArea = refineClickArea;
        this.refineIcon = refineIcon;
        this.refineText = refineText;
    }
    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(); the four-argument form lets a
     * caller supply a different DataBindingComponent.
     */
    public static SearchAutocompleteFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the inflated tree is added to root. The cast throws
     * ClassCastException if the layout maps to another binding class.
     */
    public static SearchAutocompleteFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SearchAutocompleteFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_search_autocomplete, root, attachToRoot, bindingComponent);
    }
}

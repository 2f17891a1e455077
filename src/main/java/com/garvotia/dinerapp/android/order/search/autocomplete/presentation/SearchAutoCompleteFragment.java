/*
 * Search box with an autocomplete list for ordering. Typing flows through a TextWatcher to the
 * presenter, which loads matching or default suggestions. The presenter answers through the
 * observed AutocompleteView, which fills the adapter and switches between empty and content views.
 * The searchOpen flag, the results panel and the refine area change together through onTouch,
 * setSearchOpen and handleBackPress, and are saved across recreation. The "disable_autocomplete"
 * tag and suppressTextEvents let code change text or focus without querying or tracking.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.presentation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.eat24.app.R;
import com.garvotia.search.json.CompletionItem;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.SearchAutocompleteFragmentBinding;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.clock.KeyboardUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.views.ViewActions;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SearchAutoCompleteFragment extends BaseFragment {

    @Inject
    SearchAutocompletePresenter presenter;

    @Inject
    AnalyticsTracker analytics;

    @Inject
    ApiCallProvider criteriaRepository;

    SearchAutocompleteAdapter adapter;
    private SearchAutocompleteFragmentBinding binding;

    /**
     * Holds the parent fragment if it implements the interface, else the activity, else null;
     * every use checks for null.
     */
    private AutocompleteCallbacks callbacks;
    /**
     * True while the results panel is shown; it is saved and restored so recreation keeps search
     * open.
     */
    private boolean searchOpen;
    /**
     * Mirrors the refine area's visibility so it can be saved and reapplied in onViewCreated.
     */
    private int refineButtonVisibility = View.GONE;
    /**
     * The edit text's base right padding, read once, so the clear button width is added to it
     * instead of piling up.
     */
    private int rightPadding;
    /**
     * Refine visibility captured when search opens and restored by handleBackPress.
     */
    private int refineVisibilityBeforeSearch;
    /**
     * True from view creation until onResume and again after onStop, so text restored by the
     * framework sends no analytics.
     */
    private boolean suppressTextEvents;
    
    /**
     * Receives presenter output once observe() wires it in onViewCreated.
     */
    private final SearchAutocompletePresenter.AutocompleteView autoCompleteListener = new SearchAutocompletePresenter.AutocompleteView() {

        // Last allowClick from showSuggestions, passed to the host with the term in
        // showRestaurant.
        private boolean suggestionsShown = false;

        @Override
        public void showSuggestions(List<CompletionItem> items, boolean allowClick) {
            suggestionsShown = allowClick;
            adapter.setItems(items);
            binding.loadingViewFlipper.showContent();
        }

        @Override
        public void showEmpty() {
            binding.loadingViewFlipper.showErrorResId(R.string.search_empty_past_searches, null);
        }

        // Closes search after a pick: it hides the keyboard, shows refine, drops focus, fades the
        // panel out and refreshes the toolbar and menu.
        @Override
        public void onSuggestionSelected(String value) {
            hideKeyboard();
            setRefineVisible(true);
            binding.editText.clearFocus();
            setSearchOpen(false);

            refreshActionBar();
        }

        @Override
        public void showRestaurant(String term) {
            if (callbacks != null) {
                callbacks.onSearchChanged(term, suggestionsShown);
            }
        }

        // Empties the box without querying, because setSearchText with false tags the EditText
        // during the change.
        @Override
        public void clearText() {
            binding.refineClickArea.setVisibility(View.VISIBLE);
            SearchAutoCompleteFragment.this.setSearchText("", false);
        }

        @Override
        public void setSearchText(String value) {
            SearchAutoCompleteFragment.this.setSearchText(value, false);
        }
    };

    protected View.OnFocusChangeListener focusListener = this::onFocusChange;
    @SuppressLint("ClickableViewAccessibility")
    protected View.OnTouchListener touchListener = this::onTouch;
    protected SearchAutocompleteAdapter.OnSuggestionClickListener itemClickListener = this::onItemSelected;

    private TextWatcher textWatcher = new TextWatcher() {

        // Starts true so the first typed character counts as a blank-to-text change.
        private boolean wasBlank = true;

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            wasBlank = StringUtils.isBlank(sequence.toString());
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // ignored
        }

        @Override
        public void afterTextChanged(Editable editable) {
            boolean isBlank = StringUtils.isBlank(editable.toString());
            // XOR fires only when text switches between blank and not blank, e.g. typing "p" into
            // an empty box or deleting the last letter, not on every keystroke.
            if (wasBlank ^ isBlank && !suppressTextEvents){
                trackSearchEvent();
            }
            // Going from blank to text drops the default suggestions at once, before new results
            // arrive.
            if (wasBlank && !isBlank) {
                adapter.setItems(Collections.emptyList());
                binding.loadingViewFlipper.showContent();
            }
            String searchText = StringUtils.nullToEmpty(editable.toString());
            updateClearButton(searchText.length() > 0);

            // The presenter always gets the term, even when the query below is skipped.
            presenter.setSearchTerm(searchText);
            // Reference comparison works because the tag is set with the same string literal,
            // which Java interns. A tagged change updates state but loads nothing.
            if ("disable_autocomplete" != binding.editText.getTag()) {
                updateResults(searchText);
            }
        }
    };

    public static SearchAutoCompleteFragment newInstance() {
        return new SearchAutoCompleteFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The parent fragment wins over the activity when both implement the callbacks.
        if (getParentFragment() instanceof AutocompleteCallbacks) {
            callbacks = (AutocompleteCallbacks) getParentFragment();
        } else if (getActivity() instanceof AutocompleteCallbacks) {
            callbacks = (AutocompleteCallbacks) getActivity();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match those read back in onCreate.
        outState.putBoolean("is_search_open_key", isSearchOpen());
        outState.putInt("refine_button_visibility", refineButtonVisibility);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before the presenter is used below.
        getComponentHolder().getFragmentComponent().inject(this);

        if (savedInstanceState != null) {
            searchOpen = savedInstanceState.getBoolean("is_search_open_key");
            // Keeps the presenter's dismiss state in line with the restored open flag.
            presenter.setShowDismiss(searchOpen);
            refineButtonVisibility = savedInstanceState.getInt("refine_button_visibility");
        }

        // Created here, before any view exists, because the listener and text watcher both use it.
        adapter = new SearchAutocompleteAdapter(requireContext(), itemClickListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = SearchAutocompleteFragmentBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Below Android M the magnifying-glass icon is tinted in code and set as the start
        // drawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Drawable searchIcon = CurrencyUtils.getTintedDrawable(R.drawable.iconmagnifyingglass, R.color.ghs_color_text_secondary, requireContext());
            binding.editText.setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null);
        }

        // Set before the watcher is attached; onResume clears it.
        suppressTextEvents = true;
        binding.editText.setOnFocusChangeListener(focusListener);
        binding.editText.setOnTouchListener(touchListener);
        binding.editText.addTextChangedListener(textWatcher);
        binding.editText.setOnEditorActionListener(presenter);
        binding.editText.setOnKeyListener(presenter);
        // Read before any updateClearButton call changes the padding.
        rightPadding = binding.editText.getPaddingRight();

        binding.clearButton.setOnClickListener(this::onSearchIconClicked);
        // Applies the saved or default refine visibility to the new view.
        binding.refineClickArea.setVisibility(refineButtonVisibility);
        binding.refineIconBlock.setOnClickListener(this::onOpenClicked);
        binding.cuisineIconBlock.setOnClickListener(this::onCloseClicked);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // From here on, presenter states are delivered to autoCompleteListener.
        observe(presenter.getViewStates(), autoCompleteListener);
    }

    private void onSearchIconClicked(View view) {
        presenter.onSearchBlank();
    }

    private void onOpenClicked(View view) {
        if (callbacks != null){
            callbacks.onSearchOpenChanged(true);
        }
    }

    private void onCloseClicked(View view) {
        if (callbacks != null){
            callbacks.onSearchOpenChanged(false);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is released with the view, and onViewCreated observes it again for a new
        // view.
        presenter.dispose();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // restore the open search state
        if (isSearchOpen()) {
            // Shows the panel directly, hides refine and tells the host the search is active
            // again.
            binding.autocompleteResultsContainer.setVisibility(View.VISIBLE);
            setRefineVisible(false);
            if (callbacks != null) {
                callbacks.onSearchStarted();
            }
            trackSearchEvent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        suppressTextEvents = false;

        FragmentActivity activity = getActivity();
        // On a MainActivity that shows a non-search screen, focus is dropped even if search was
        // open.
        if (activity instanceof MainActivity && ((MainActivity) activity).isOnNonSearchScreen()) {
            binding.editText.clearFocus();
        } else if (isSearchOpen() && callbacks != null) {
            callbacks.onSearchStarted();
            
            // don't auto-refresh results when restoring input state 
            // otherwise results will always refresh on resume
            binding.editText.setTag("disable_autocomplete");
            binding.editText.requestFocus();
            // The tag is removed right away so later typing queries again.
            binding.editText.setTag(null);
        } else {
            binding.editText.clearFocus();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Text changes while stopped send no analytics.
        suppressTextEvents = true;
    }

    /**
     * The adapter gets the order type and term for its rows. A real query runs only for non-blank
     * text with an address set; "   " or a missing address loads the default suggestions instead.
     */
    private void updateResults(String searchText) {
        FilterSortCriteria criteria = criteriaRepository.getFilterSortCriteria();
        GHSIAddressDataModel location = criteria.getAddress();

        adapter.setLocationProvider(criteria.getOrderType());
        adapter.setSearchTerm(searchText);

        if (StringUtils.isNotBlank(searchText) && location != null) {
            presenter.onSearchTextChanged(searchText);
        } else {
            presenter.loadDefaultSuggestions();
        }
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    /**
     * Returns true when it consumes back: it tracks the dismiss, resets the presenter term, closes
     * the panel, restores the pre-search refine visibility and informs the host. False leaves back
     * handling to the host.
     */
    public boolean handleBackPress() {
        if (isSearchOpen()) {
            analytics.trackAnalyticsEvent(OrderDetails.builder("search execution", "dismiss_cta").build());
            presenter.refreshSearchTerm();
            setSearchOpen(false);
            binding.refineClickArea.setVisibility(refineVisibilityBeforeSearch);

            hideKeyboard();
            binding.editText.clearFocus();

            refreshActionBar();
            if (callbacks != null) {
                callbacks.onSearchClosed();
            }
            return true;
        } else {
            return false;
        }
    }

    private void refreshActionBar() {
        // The host activity must be a BaseActivity, or the cast throws.
        BaseActivity activity = (BaseActivity) requireActivity();
        activity.refreshToolbar();
        activity.supportInvalidateOptionsMenu();
    }

    /**
     * Example: a base padding of 16 and a clear button 48 wide give 64 while text exists, then
     * back to 16 when empty. The measured width is 0 until the button has been laid out.
     */
    private void updateClearButton(boolean showClear) {
        binding.clearButton.setVisibility(showClear ? View.VISIBLE : View.GONE);
        binding.editText.setPadding(
                binding.editText.getPaddingLeft(),
                binding.editText.getPaddingTop(),
                rightPadding + (showClear ? binding.clearButton.getMeasuredWidth() : 0),
                binding.editText.getPaddingBottom());
    }

    public void trackSearchEvent() {
        // Tracks only while search is open, and the label depends on whether the box holds text.
        if (isSearchOpen()) {
            analytics.trackClick(AnalyticsEvent2.create(
                             FeatureArea.CORE_ORDERING_EXP,
                             FlowStep.RESTAURANT_SEARCH,
                             binding.editText.getText().length() > 0
                                     ? "autocomplete screen_combined suggestions"
                                     : "autocomplete screen_default"
                            )
            );
        }
    }

    @LayoutRes
    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_autocomplete;
    }

    /**
     * Updates the field too, so saved state matches the view.
     */
    public void setRefineVisible(boolean visible) {
        if (visible) {
            binding.refineClickArea.setVisibility(View.VISIBLE);
            refineButtonVisibility = View.VISIBLE;
        } else {
            binding.refineClickArea.setVisibility(View.GONE);
            refineButtonVisibility = View.GONE;
        }
    }

    /**
     * Set the search text; a query is fired only when shouldQuery is true
     */
    public void setSearchText(String term, boolean shouldQuery) {
        EditText editText = binding.editText;
        // The tag is set before setText, which runs the watcher synchronously, so afterTextChanged
        // sees it and skips the query.
        if (!shouldQuery){
            editText.setTag("disable_autocomplete");
        }
        // only replace the text when it differs from the current value
        if (!editText.getEditableText().toString().equals(term)) {
            // Updating the adapter's term keeps its rows in step with the box.
            editText.setText(term);
            adapter.setSearchTerm(term);
        }
        if (!shouldQuery) {
            editText.setTag(null);
        }
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity());
    }

    /**
     * Besides setting the flag, it tells the presenter whether to show dismiss and fades the panel
     * in or out.
     */
    private void setSearchOpen(boolean open) {
        this.searchOpen = open;
        presenter.setShowDismiss(open);

        ViewActions.setFadeVisible(binding.autocompleteResultsContainer, open);
    }

    /**
     * Gaining focus shows the keyboard and loads results for the current text unless the view is
     * tagged. On both gain and loss, the clear button follows the text.
     */
    private void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            KeyboardUtils.showKeyboard(view.getContext(), view);

            if ("disable_autocomplete" != view.getTag()) {
                String text = ((EditText)view).getEditableText().toString();
                updateResults(text);
            }
        }

        updateClearButton(binding.editText.getText().length() > 0);
    }

    /**
     * The first touch opens search, remembers refine visibility for handleBackPress, hides refine,
     * notifies the host and tracks. It returns false so the EditText still handles the touch for
     * focus and cursor.
     */
    private boolean onTouch(View view, MotionEvent motionEvent) {
        if (!isSearchOpen()) {
            setSearchOpen(true);
            refineVisibilityBeforeSearch = binding.refineClickArea.getVisibility();
            setRefineVisible(false);
            if (callbacks != null) {
                callbacks.onSearchStarted();
            }
            trackSearchEvent();
        }

        return false;
    }

    /**
     * Hides the keyboard first, then passes the chosen row to the presenter.
     */
    private void onItemSelected(CompletionItem item){
        hideKeyboard();
        presenter.onSuggestionSelected(item);
    }

    /**
     * Contract for the host, which onAttach finds as the parent fragment or the activity.
     */
    public interface AutocompleteCallbacks {
        void onSearchChanged(String term, boolean suggestionsShown);

        void onSearchOpenChanged(boolean isSearchOpen);

        void onSearchStarted();

        void onSearchClosed();
    }
}

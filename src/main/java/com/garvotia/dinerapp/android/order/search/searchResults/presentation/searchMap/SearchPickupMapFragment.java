/*
 * Shows search results on a Google map with numbered pins, a horizontal snapping carousel and a
 * draggable bottom-sheet list, acting as the view for SearchMapPresenter. The presenter pushes
 * Notifiable updates through its state subject, and each one calls back into a MapView method
 * here. Map, marker, sheet and carousel events flow back to the presenter. Pin bitmaps for labels
 * 1 to 20 are drawn once, when the map is first configured, and reused by index. onStart/onStop
 * attach and detach listeners and save the carousel and sheet state, which showState restores. The
 * parent SearchFragment supplies the adapters, the scroll tracking and the Callbacks.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.databinding.SearchPickupMapBinding;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.ListItem;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFragment;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchResultsAdapter;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchScrollTracker;
import com.garvotia.dinerapp.android.views.behavior.AnchorSheetBehavior;
import com.garvotia.dinerapp.android.views.carousel.MapCarouselRecyclerView;
import com.garvotia.dinerapp.android.views.carousel.SnapPositionListener;
import com.garvotia.dinerapp.android.views.carousel.SpacingDecoration;
import com.garvotia.patternlibrary.typography.FontLoader;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class SearchPickupMapFragment extends BaseFragment implements GoogleMap.OnMarkerClickListener, SearchMapPresenter.MapView, SnapPositionListener.PositionListener {
    /**
     * Filled by SearchPickupMapInjector during the inject call in onCreate; it must be set before
     * onCreateView, which uses it right away.
     */
    SearchMapPresenter presenter;

    private SearchPickupMapBinding binding;

    private SupportMapFragment mapFragment;

    private RecyclerView.OnScrollListener scrollListener;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Indexed by result position, so only positions 0 to 19 have an icon; initMap, showMarker and
     * showMarkerSelected index these arrays directly.
     */
    private final BitmapDescriptor[] pinIcons = new BitmapDescriptor[20];
    private final BitmapDescriptor[] visitedPinIcons = new BitmapDescriptor[20];
    private final BitmapDescriptor[] selectedPinIcons = new BitmapDescriptor[20];
    /**
     * Marker currently drawn as selected, or null after showMarkerSelected clears it; it is passed
     * back to the presenter on marker clicks, map clicks and carousel snaps.
     */
    private Marker selectedMarker;
    private Marker locationMarker;
    private BitmapDescriptor locationIcon;

    /**
     * A no-op default lets the view methods call callbacks before or without a SearchFragment
     * parent; onCreateView replaces it with the parent when there is one.
     */
    private Callbacks callbacks = new Callbacks() {
        @Override
        public void onMapMoved(double latitude, double longitude) {
        }

        @Override
        public void onEmpty() {
        }

        @Override
        public void onError() {
        }
    };
    private BottomSheetController bottomSheet;

    public static SearchPickupMapFragment newInstance() {
        return new SearchPickupMapFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().fragmentComponent().inject(this);

        // Passes the value returned by MapsInitializer.initialize straight to setCenterOnLocation;
        // the Maps SDK must be initialized before any BitmapDescriptorFactory use.
        presenter.setCenterOnLocation(MapsInitializer.initialize(requireContext()));
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SearchPickupMapBinding.inflate(inflater, container, false);

        FragmentManager fragmentManager = getChildFragmentManager();
        // Looks for a map fragment that the child fragment manager kept across recreation. The
        // presenter is reset only when none exists, and a new one is then added.
        mapFragment = (SupportMapFragment) fragmentManager.findFragmentByTag(SupportMapFragment.class.getSimpleName());
        presenter.resetIf(mapFragment == null);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            fragmentManager.beginTransaction()
                .replace(R.id.pickup_map, mapFragment, SupportMapFragment.class.getSimpleName())
                .commitAllowingStateLoss();
        }

        // The sheet's peek height comes from the hidden-height dimension, not from the peek
        // dimension that setCenter uses for map padding.
        bottomSheet = new BottomSheetController(AnchorSheetBehavior.from(binding.rootLayout), (int) getResources().getDimension(R.dimen.search_bottom_sheet_hidden_height), () -> onCollapsedSheet(), this);

        binding.pickupButton.setOnClickListener(this::onLocateClicked);

        SearchFragment fragment = ((SearchFragment) getParentFragment());
        // With no SearchFragment parent, the scroll listener stays null, the carousel gets no
        // adapter and the no-op callbacks remain.
        if (fragment != null) {
            scrollListener = fragment.getScrollListener(false);
            setupCarousel(requireContext(), fragment.getResultsAdapter(true));
            callbacks = fragment;
        }

        // Every Notifiable from the presenter is applied to this fragment; the subscription lasts
        // until onDestroyView clears it, so updates stop before the binding goes away.
        disposables.addAll(
            presenter.getStateSubject().subscribe(notifiable -> notifyObserver(notifiable))
        );
        return binding.getRoot();
    }

    private void onCollapsedSheet() {
        binding.mapCarouselRecyclerView.setVisibleAnimated(false);
    }

    private void onLocateClicked(View view) {
        presenter.onSearchThisArea();
    }

    /**
     * Declared to throw Exception so that it fits RxJava's Consumer signature in the subscribe
     * call.
     */
    private void notifyObserver(Notifiable notifiable) throws Exception {
        notifiable.notify(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop: listeners and snapping are attached only while the fragment is
        // started, and presenter.publish() runs once the view can react.
        binding.pickupRecyclerView.addOnScrollListener(scrollListener);
        binding.mapCarouselRecyclerView.enableSnapping(this);
        presenter.publish();
    }

    @Override
    public void onStop() {
        binding.pickupRecyclerView.removeOnScrollListener(scrollListener);
        binding.mapCarouselRecyclerView.disableSnapping();
        // Saves the carousel visibility, the sheet state and the sheet root's top so that
        // showState can put them back later.
        presenter.setMapState(SearchMapPresenter.MapState.of(binding.mapCarouselRecyclerView.getVisibility() == View.VISIBLE,
            bottomSheet.getSheet().getState(),
            binding.rootLayout.getTop()));
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // clear() drops the presenter subscription but keeps the container usable, so the next
        // onCreateView can add a new one.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter is reset only when the fragment itself goes away, not when only its view
        // is destroyed.
        presenter.reset();
        super.onDestroy();
    }

    @Override
    public void showState(SearchMapPresenter.MapState mapState) {
        // Reads back the MapState saved in onStop: isLoading() carries the carousel visibility,
        // getZoom() the sheet state and getCount() the sheet's top offset.
        binding.mapCarouselRecyclerView.setVisibleAnimated(mapState.isLoading());
        bottomSheet.getSheet().setState(mapState.getZoom());
        bottomSheet.getSheet().setTopOffset(mapState.getCount());
    }

    @Override
    public void onResume() {
        // Also the fragment lifecycle call, so the framework's part runs first.
        super.onResume();
        // Each resume scrolls both lists back to the first item and hides the bottom container
        // that showMoving reveals.
        binding.mapCarouselRecyclerView.scrollToPosition(0);
        binding.pickupRecyclerView.scrollToPosition(0);
        binding.bottomContainer.setVisibility(View.GONE);
    }

    public void reportSheetMetrics() {
        // Visible sheet height: for example, a root measured at 1600 px whose top sits at 1000 px
        // gives an offset of 600.
        int offset = binding.rootLayout.getMeasuredHeight() - binding.rootLayout.getTop();

        // Stays 0 when row 0 is not laid out, for example when it has scrolled off or the list is
        // empty.
        int height = 0;
        RecyclerView.ViewHolder viewHolder = binding.pickupRecyclerView.findViewHolderForLayoutPosition(0);
        if (viewHolder != null && viewHolder.itemView != null) {
            height = viewHolder.itemView.getHeight();
        }

        // Relies on the sheet list's layout manager being the LinearLayoutManager set in
        // setupCarousel; offset, row height and this position all go to updatePageRange.
        int lastVisibleItemPosition = ((LinearLayoutManager) binding.pickupRecyclerView.getLayoutManager()).findLastVisibleItemPosition();

        presenter.updatePageRange(offset, height, lastVisibleItemPosition);
    }

    private void createPinIcons(Context context) {
        // One Paint serves every icon: white text centered on its x coordinate, in the app
        // typeface at the larger1 font size.
        float fontSize = getResources().getDimension(R.dimen.ghs_font_size_ghsans_larger1);
        final Paint textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Typeface typeface = FontLoader.loadTypeface(context, context.getString(R.string.ghs_font_ghsans));
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(fontSize);

        // Drawn with null text, so the current-location pin carries no number.
        locationIcon = createPinBitmap(context, R.drawable.ic_map_current_location, null, textPaint);

        for (int i = 0; i < 20; i++) {
            // Labels are one-based: index 0 shows "1" and index 19 shows "20".
            String text = String.valueOf(i + 1);
            pinIcons[i] = createPinBitmap(context, R.drawable.ic_map_pin_blank, text, textPaint);
            visitedPinIcons[i] = createPinBitmap(context, R.drawable.ic_map_pin_blank_visited, text, textPaint);
        }

        // Selected pins get text 1.375 times larger, so 16 px becomes 22 px. This must come after
        // the first loop, because the same Paint is changed in place.
        textPaint.setTextSize(fontSize * 1.375f);
        for (int i = 0; i < 20; i++) {
            String text = String.valueOf(i + 1);
            selectedPinIcons[i] = createPinBitmap(context, R.drawable.ic_map_pin_selected, text, textPaint);
        }
    }

    private void setupCarousel(Context context, @NonNull SearchResultsAdapter adapter) {
        // The vertical list in the sheet gets its layout manager here but receives its adapter
        // only later, through showScreen.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.pickupRecyclerView.setLayoutManager(layoutManager);

        MapCarouselRecyclerView carouselRecyclerView = binding.mapCarouselRecyclerView;
        carouselRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        carouselRecyclerView.setAdapter(adapter);
        SpacingDecoration spacingDecoration = new SpacingDecoration(context.getResources(), 1f);
        // The decoration is given the adapter's item count once, at setup time.
        spacingDecoration.setItemCount(adapter.getItemCount());
        carouselRecyclerView.addItemDecoration(spacingDecoration);
        carouselRecyclerView.attachSwipeToDismiss();
    }

    @Override
    public void showResults(@NonNull List<ListItem> items) {
        // Relies on setupCarousel having put a SearchResultsAdapter on the carousel.
        SearchResultsAdapter adapter = (SearchResultsAdapter) binding.mapCarouselRecyclerView.getAdapter();
        adapter.setItems(items);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void showScreen(@NonNull SearchResultsAdapter adapter) {
        // Only the first adapter passed in is kept; later calls with a different adapter leave the
        // list unchanged.
        if (binding.pickupRecyclerView.getAdapter() == null) {
            binding.pickupRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void setCenter(@NonNull LatLng center) {
        // The map's bottom padding equals the sheet's peek height, so the camera centers on the
        // area above the peeking sheet.
        int initialPadding = (int) getResources().getDimension(R.dimen.search_bottom_sheet_peek_height);
        // Configuration waits until the map is ready; getMapAsync delivers the GoogleMap on the
        // main thread.
        mapFragment.getMapAsync(map -> configureMap(initialPadding, center, map));
    }

    private void configureMap(int padding, LatLng center, GoogleMap googleMap) {
        // Building the icons needs a context, so they are built lazily on the first configuration;
        // locationIcon serves as the built-or-not flag.
        if (locationIcon == null) {
            createPinIcons(requireContext());
        }

        googleMap.setPadding(0, 0, 0, padding);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.getUiSettings().setTiltGesturesEnabled(false);
        googleMap.setBuildingsEnabled(false);

        googleMap.setOnMarkerClickListener(this);
        // A non-null view from getInfoWindow replaces the whole default window, so getInfoContents
        // is not consulted.
        googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return View.inflate(requireContext(), R.layout.view_map_fake_info_window, null);
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        googleMap.setOnMapClickListener(position -> onMapClicked(position));

        // Starts at zoom 12 on the given center; the presenter gets the map only when it has
        // finished loading, through onMapLoaded.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 12.0f));
        googleMap.setOnMapLoadedCallback(() -> onMapLoaded(googleMap));

        // Camera-move-start and camera-idle events go to the presenter, bracketing each pan or
        // zoom.
        googleMap.setOnCameraMoveStartedListener(presenter::onGestureStart);

        googleMap.setOnCameraIdleListener(presenter::onGestureEnd);
    }

    private void onMapClicked(LatLng position) {
        // A tap on empty map hides the sheet and the carousel, then hands the presenter the
        // previously selected marker, which may be null.
        bottomSheet.collapse();
        binding.mapCarouselRecyclerView.setVisibleAnimated(false);
        presenter.highlightMarker(selectedMarker);
    }

    private void onMapLoaded(GoogleMap googleMap) {
        presenter.onMapReady(googleMap, false);
    }

    @Override
    public void showListView() {
        callbacks.onEmpty();
    }

    @Override
    public void initMap(GoogleMap googleMap, LatLng center, List<SearchMapPresenter.MapItem> items) {
        // Clears all markers before re-adding them, so repeated calls leave no duplicates; a
        // zIndex of -1 keeps the location marker below the restaurant pins.
        googleMap.clear();
        locationMarker = googleMap.addMarker(new MarkerOptions().position(center).icon(locationIcon).zIndex(-1.0f));
        for (int i = 0; i < items.size(); i++) {
            SearchMapPresenter.MapItem item = items.get(i);
            // The list must hold at most 20 items, the size of the icon arrays; each marker is
            // registered with the presenter under the same index.
            Marker marker = googleMap.addMarker(new MarkerOptions().position(item.getLatLng()).icon(pinIcons[i]).flat(true)
                .title("Restaurant marker " + i));
            presenter.addMarker(marker, i);
        }
    }

    @Override
    public void moveCamera(GoogleMap googleMap, CameraUpdate cameraUpdate, int sheetVisibility) {
        // Animates the camera rather than jumping, applies the given View visibility constant to
        // the sheet root, and restacks the containers so the sheet ends up on top.
        googleMap.animateCamera(cameraUpdate);
        binding.rootLayout.setVisibility(sheetVisibility);
        binding.bottomContainer.bringToFront();
        binding.rootLayout.bringToFront();
        callbacks.onEmpty();
    }

    @Override
    public void hideMoving() {
        // The location marker is removed rather than hidden, and only initMap adds it back.
        if (locationMarker != null) locationMarker.remove();
        binding.pickupIcon.setAlpha(1f);
        binding.pickupButton.setVisibility(View.VISIBLE);
        binding.rootLayout.bringToFront();
    }

    @Override
    public void showMarkerSelected(Marker marker, int position) {
        // Clearing the reference records that no pin is selected, and this marker takes the
        // visited icon.
        selectedMarker = null;
        marker.setIcon(visitedPinIcons[position]);
        marker.hideInfoWindow();
    }

    @Override
    public void showMarker(Marker marker, int position) {
        selectedMarker = marker;
        bottomSheet.collapse();
        // The same position indexes the icon arrays and the carousel, which keeps the marker and
        // its carousel card in step.
        marker.setIcon(selectedPinIcons[position]);
        marker.showInfoWindow();

        binding.mapCarouselRecyclerView.smoothScrollToPosition(position);
        binding.mapCarouselRecyclerView.setVisibleAnimated(true);
    }

    @Override
    public void showMoving() {
        binding.pickupButton.setVisibility(View.GONE);
        // While the map is moving, the pickup icon dims to 35% opacity and the search button is
        // hidden; hideMoving restores both.
        binding.pickupIcon.setAlpha(.35f);
        binding.bottomContainer.setVisibility(View.VISIBLE);
        binding.bottomContainer.bringToFront();
        binding.rootLayout.bringToFront();
        callbacks.onError();
    }

    @Override
    public void moveTo(double latitude, double longitude) {
        callbacks.onMapMoved(latitude, longitude);
    }

    @Override
    public void showPageRange(int start, int end) {
        RecyclerView.Adapter adapter = binding.pickupRecyclerView.getAdapter();
        // Impressions are tracked only when the sheet list's adapter is a SearchResultsAdapter and
        // the parent's scroll listener is a SearchScrollTracker; otherwise the range is dropped.
        if (adapter instanceof SearchResultsAdapter) {
            if (scrollListener instanceof SearchScrollTracker) {
                ((SearchScrollTracker) scrollListener).trackImpressions(start, end, (SearchResultsAdapter) adapter);
            }
        }
    }

    @Override
    public void showEmpty() {
        // requireFragmentManager throws if the fragment is no longer attached.
        MapNoSearchResultDialog.newInstance().showDialog(requireFragmentManager());
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click, so the map skips its default centering and info
        // window; showMarker opens the info window itself.
        presenter.selectMarker(marker, selectedMarker, true);
        return true;
    }

    private BitmapDescriptor createPinBitmap(Context context, int drawableRes, String text, Paint textPaint) {
        Drawable pinDrawable = ContextCompat.getDrawable(context, drawableRes);
        // The bitmap takes the drawable's intrinsic size, so the drawable must have a positive
        // width and height.
        pinDrawable.setBounds(0, 0, pinDrawable.getIntrinsicWidth(), pinDrawable.getIntrinsicHeight());

        Bitmap bitmap = Bitmap.createBitmap(pinDrawable.getIntrinsicWidth(), pinDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        pinDrawable.draw(canvas);

        if (text != null) {
            // x is the horizontal center, which matches the CENTER text alignment; y is the
            // baseline at 57% of the height, for example 39.9 on a 70 px pin.
            float xPos = (canvas.getWidth() / 2f);
            float yPos = (bitmap.getHeight() * .57f);
            canvas.drawText(text, xPos, yPos, textPaint);
        }

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public int getInitialState() {
        return 0;
    }

    @Override
    public void onPositionChanged(int position) {
        // Each carousel snap passes the selected marker and the new position to focusMarker.
        presenter.focusMarker(selectedMarker, position);
    }

    /**
     * Implemented by the parent SearchFragment. This fragment calls onEmpty from moveCamera and
     * showListView, onError from showMoving, and onMapMoved from moveTo.
     */
    public interface Callbacks {
        void onMapMoved(double latitude, double longitude);

        void onEmpty();

        void onError();
    }
}

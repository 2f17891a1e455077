/*
 * Drives the restaurant search map. Every view change is queued as a deferred Notifiable<MapView>
 * action on a PublishSubject, which the view receives through getStateSubject. updateSearch stores
 * the results, keeping at most 20 restaurant cards as map items. While no GoogleMap is attached it
 * publishes the center and state; once one is attached it goes through onMapReady to rebuild
 * markers and the camera. Marker selection, highlight and focus look up result positions in
 * markerIndex and report to the analytics tracker. Because a PublishSubject replays nothing,
 * actions emitted before the view subscribes are lost.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.eat24.app.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.ListItem;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchResultsAdapter;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.RestaurantCardViewModel;
import com.garvotia.dinerapp.android.utils.ObjectUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.ItemType;
import com.garvotia.dinerapp.android.utils.analytics.PageName;
import com.garvotia.dinerapp.android.utils.clickstream.model.ClickstreamEventData;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SearchMapPresenter {

    private final MapCameraFactory cameraFactory;
    private final ResourceProvider resources;
    private final AnalyticsTracker tracker;
    /**
     * Each emission is a render action run later against whichever MapView subscribed; nothing is
     * buffered for late subscribers.
     */
    private final io.reactivex.subjects.Subject<Notifiable<MapView>> stateSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Maps each marker to its position in results, filled through addMarker; it is cleared on
     * every full marker rebuild and by clearState.
     */
    final Map<Marker, Integer> markerIndex = new HashMap<>();

    private GoogleMap googleMap;
    private boolean centerOnLocation;
    private boolean cameraMoving;

    private List<MapItem> mapItems = Collections.emptyList();
    private List<ListItem> results = Collections.emptyList();
    private List<ListItem> lastResults = Collections.emptyList();
    /**
     * Default state, and the same value restore() puts back.
     */
    private MapState mapState = MapState.of(false, BottomSheetBehavior.STATE_COLLAPSED, 0);
    private LatLng center = new LatLng(0, 0);
    private String sessionId = "";

    SearchMapPresenter(MapCameraFactory cameraFactory, ResourceProvider resources, AnalyticsTracker tracker) {
        this.cameraFactory = cameraFactory;
        this.resources = resources;
        this.tracker = tracker;
    }

    /**
     * Only gravity 0 makes renderCenter center the map on the search location; any other value
     * makes it show the list view instead.
     */
    void setCenterOnLocation(int gravity) {
        this.centerOnLocation = (gravity == 0);
    }

    void resetIf(boolean query) {
        if (query) {
            clearState();
        }

    }

    /**
     * The center action is emitted only while no map is attached, and always before the state
     * action.
     */
    void publish() {
        if (googleMap == null) {
            stateSubject.onNext((Notifiable<MapView>) this::renderCenter);
        }
        stateSubject.onNext((Notifiable<MapView>) this::renderState);
    }

    private void renderCenter(MapView view) {
        if (centerOnLocation) {
            view.setCenter(center);
        } else {
            view.showListView();
        }
    }

    private void renderState(MapView view) {
        view.showState(mapState);
    }

    void setMapState(MapState state) {
        this.mapState = state;
    }

    void reset() {
        clearState();
    }

    /**
     * Also drops googleMap, so the next updateSearch goes through publish() until onMapReady
     * supplies a map again; center, sessionId and mapState are kept.
     */
    private void clearState() {
        markerIndex.clear();
        mapItems = Collections.emptyList();
        results = Collections.emptyList();
        lastResults = Collections.emptyList();
        googleMap = null;
    }

    /**
     * Order matters: the collapsed initial state is shown before the view's onResume runs.
     */
    public void restore() {
        mapState = MapState.of(false, BottomSheetBehavior.STATE_COLLAPSED, 0);
        stateSubject.onNext((Notifiable<MapView>) this::renderInitialState);
        stateSubject.onNext((Notifiable<MapView>) MapView::onResume);
    }

    private void renderInitialState(MapView view) {
        view.showState(mapState);
    }

    private static void renderScreen(SearchResultsAdapter resultsAdapter, MapView view) {
        view.showScreen(resultsAdapter);
    }

    public void showScreen(SearchResultsAdapter resultsAdapter) {
        stateSubject.onNext((Notifiable<MapView>) view -> renderScreen(resultsAdapter, view));
    }

    public void updateSearch(LatLng location, List<ListItem> results, String sessionId, int page) {
        this.center = location;
        this.sessionId = sessionId;
        // A page above 1, or the very same list instance as last time (a reference comparison),
        // counts as paging: results and markers are then left untouched and only the camera moves.
        boolean isPaging = page > 1 || results == lastResults;
        if (!isPaging) {
            lastResults = results;
            setResults(results);
        }
        if (googleMap == null) {
            publish();
        } else {
            // keepMarkers is isPaging, so a fresh search rebuilds markers while paging does not.
            onMapReady(googleMap, isPaging);
        }
        // Emitted after the map actions; it shows the trimmed card list, not the raw list passed
        // in.
        stateSubject.onNext((Notifiable<MapView>) this::renderResults);
    }

    private void renderResults(MapView view) {
        view.showResults(results);
        view.showListView();
    }

    void updatePageRange(int total, int size, int page) {
        // A negative total or page, or a zero size, would give a meaningless range or divide by
        // zero, so nothing is emitted.
        if (total < 0 || size == 0 || page < 0) {
            return;
        }
        int lower = page;
        // Example: total 45, size 20, page 1 gives floor(2.25) - 1 = 1, so the range is 1 to 2;
        // with total 10 the max() clamps to 0 and the range is just the page.
        int upper = page + Math.max((int) Math.floor((total * 1.0) / size) - 1, 0);
        stateSubject.onNext((Notifiable<MapView>) view -> renderPageRange(lower, upper, view));
    }

    private static void renderPageRange(int lower, int upper, MapView view) {
        view.showPageRange(lower, upper);
    }

    void onMapReady(GoogleMap map, boolean keepMarkers) {
        googleMap = map;
        // The camera update and the side visibility are computed now, from the current center and
        // map items, and captured by the action.
        CameraUpdate update = buildCameraUpdate(center);
        int side = mapItems.isEmpty() ? View.GONE : View.VISIBLE;
        stateSubject.onNext((Notifiable<MapView>) view -> applyMap(keepMarkers, map, update, side, view));
    }

    private void applyMap(boolean keepMarkers, GoogleMap map, CameraUpdate update, int side, MapView view) {
        // On a rebuild the old marker mapping is cleared before initMap, and results-view
        // analytics fire only here, not when paging.
        if (!keepMarkers) {
            markerIndex.clear();
            view.initMap(map, center, mapItems);
            if (mapItems.isEmpty()) {
                view.showEmpty();
            }
            trackResultsView();
        }
        view.moveCamera(map, update, side);
    }

    private void trackResultsView() {
        if (results.size() >= 1) {
            // The cast holds because setResults keeps only RestaurantCardViewModel items; an empty
            // list skips this event.
            RestaurantCardViewModel model = (RestaurantCardViewModel) results.get(0);
            tracker.trackAction(PageName.SEARCH, sessionId, 1, false, 0,
                    new ClickstreamEventData(model.getRestaurantId(), model.getRequestId(), model.isSponsored()));
        }
        // The map page event is sent even when there are no results.
        tracker.trackAction(PageName.PICKUP_SEARCH_RESTAURANTS_MAP, sessionId, 1, true, 0,
                new ClickstreamEventData("map", sessionId, false));
    }

    void addMarker(Marker marker, int index) {
        markerIndex.put(marker, index);
    }

    void selectMarker(Marker newMarker, Marker lastMarker, boolean track) {
        // Reselecting the current marker does nothing; newMarker must be non-null for this call.
        if (newMarker.equals(lastMarker)) {
            return;
        }
        // The previous marker is re-rendered through highlightMarker before the new one is shown,
        // and this happens even if the new marker proves unknown or out of range.
        highlightMarker(lastMarker);
        if (markerIndex.containsKey(newMarker)) {
            int index = markerIndex.get(newMarker);
            // A marker index beyond the trimmed result list is ignored after that re-render.
            if (index >= results.size()) {
                return;
            }
            final RestaurantCardViewModel target = (RestaurantCardViewModel) results.get(index);
            // The click event is sent only on request, while the search action with the card's
            // index is always recorded.
            if (track) {
                tracker.trackClickWithUdid(target.getRestaurantId(), PageName.PICKUP_SEARCH_RESTAURANTS_MAP.toString(), target.getRequestId());
            }
            tracker.trackAction(PageName.SEARCH, sessionId, 1, false, index,
                    new ClickstreamEventData(target.getRestaurantId(), target.getRequestId(), target.isSponsored()));
            stateSubject.onNext((Notifiable<MapView>) view -> renderMarker(newMarker, index, view));
        }
    }

    private static void renderMarker(Marker marker, int index, MapView view) {
        view.showMarker(marker, index);
    }

    void highlightMarker(Marker marker) {
        // Only markers in markerIndex emit; their index is read when the action runs, not when it
        // is emitted.
        if (markerIndex.containsKey(marker)) {
            stateSubject.onNext((Notifiable<MapView>) view -> renderMarkerHighlight(marker, view));
        }
    }

    private void renderMarkerHighlight(Marker marker, MapView view) {
        view.showMarkerSelected(marker, markerIndex.get(marker));
    }

    void onSearchThisArea() {
        // Reads the camera's current target, so "search this area" uses where the user panned, not
        // the stored center.
        if (googleMap != null) {
            tracker.trackButtonClick("search", PageName.PICKUP_SEARCH_RESTAURANTS_MAP, sessionId, ItemType.SEARCH_THIS_AREA);
            LatLng newCenter = googleMap.getCameraPosition().target;
            stateSubject.onNext((Notifiable<MapView>) view -> renderCoordinates(newCenter, view));
        }
    }

    private static void renderCoordinates(LatLng newCenter, MapView view) {
        view.moveTo(newCenter.latitude, newCenter.longitude);
    }

    void onGestureStart(int reason) {
        // REASON_GESTURE: the user moved the camera with a gesture on the map.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            // Only user gestures set the flag, so camera moves made in code never show the moving
            // indicator.
            cameraMoving = true;
            stateSubject.onNext((Notifiable<MapView>) MapView::showMoving);
        }
    }

    void onGestureEnd() {
        // hideMoving is emitted only after a matching gesture start, and only once per gesture.
        if (cameraMoving) {
            cameraMoving = false;
            stateSubject.onNext((Notifiable<MapView>) MapView::hideMoving);
        }
    }

    void focusMarker(Marker newMarker, int oldScrollStopVisiblePosition) {
        // HashMap order is arbitrary, and the first marker whose index equals the old position
        // wins. It becomes the selected marker, with newMarker passed as the previous one, and no
        // click is tracked.
        for (Map.Entry<Marker, Integer> entry : markerIndex.entrySet()) {
            if (entry.getValue() == oldScrollStopVisiblePosition) {
                selectMarker(entry.getKey(), newMarker, false);
                return;
            }
        }
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    Observable<Notifiable<MapView>> getStateSubject() {
        return stateSubject;
    }

    /**
     * Builds mapItems and results side by side, so position i in both lists refers to the same
     * card; items that are not restaurant cards are skipped.
     */
    private void setResults(List<ListItem> results) {
        final List<MapItem> mapItems = new LinkedList<>();
        final List<ListItem> localResults = new LinkedList<>();
        int count = 0;
        for (int i = 0, size = results.size(); i < size; i++) {
            ListItem result = results.get(i);
            if (result instanceof RestaurantCardViewModel) {
                RestaurantCardViewModel card = (RestaurantCardViewModel) result;
                // Missing or unparseable coordinates fall back to 0.0.
                MapItem mapItem = MapItem.of(new LatLng(
                        ObjectUtils.firstNonNull(StringUtils.toDoubleOrNull(card.getLatitude()), 0.0),
                        ObjectUtils.firstNonNull(StringUtils.toDoubleOrNull(card.getLongitude()), 0.0)),
                        card.getPositionLabel());
                mapItems.add(mapItem);
                localResults.add(result);
                ++count;

                // At most 20 restaurants are shown on the map
                if (count >= 20) {
                    break;
                }
            }
        }

        this.mapItems = mapItems;
        this.results = localResults;
    }

    private CameraUpdate buildCameraUpdate(LatLng center) {
        // Without map items the camera zooms to level 12 around the center.
        if (mapItems.isEmpty()) {
            return cameraFactory.newZoomUpdate(center, 12);
        } else {
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            for (MapItem mapItem : mapItems) {
                b.include(mapItem.getLatLng());
            }
            LatLngBounds bounds = b.build();
            LatLng max = bounds.northeast;
            LatLng min = bounds.southwest;

            // Inflate each bound based on the offset from given center.
            max = new LatLng((center.latitude * 2) - max.latitude, (center.longitude * 2) - max.longitude);
            min = new LatLng((center.latitude * 2) - min.latitude, (center.longitude * 2) - min.longitude);
            LatLngBounds newBounds = bounds.including(max).including(min);

            int pad = resources.getDimensionPixelSize(R.dimen.ghs_spacing_8);
            return cameraFactory.newBoundsUpdate(newBounds, pad);
        }
    }

    /**
     * Contract the view implements; the presenter calls it only from actions emitted on
     * stateSubject.
     */
    public interface MapView {

        void showScreen(SearchResultsAdapter resultsAdapter);

        void showState(MapState mapState);

        void showResults(List<ListItem> results);

        void showPageRange(int lower, int upper);

        void moveCamera(GoogleMap map, CameraUpdate update, int padding);

        void initMap(GoogleMap m, LatLng center, List<MapItem> mapItems);

        void showMarker(Marker marker, int index);

        void showMarkerSelected(Marker m, int index);

        void setCenter(LatLng coordinates);

        void moveTo(double latitude, double longitude);

        void showEmpty();

        void showMoving();

        void hideMoving();

        void showListView();

        void onResume();
    }

    /**
     * AutoValue value type pairing a card's position with its position label, with generated
     * equals and hashCode.
     */
    @AutoValue
    public static abstract class MapItem {

        public abstract LatLng getLatLng();

        public abstract String getName();

        public static MapItem of(LatLng latLng, String name) {
            return new AutoValue_SearchMapPresenter_MapItem(latLng, name);
        }

    }

    /**
     * AutoValue value type passed whole to MapView.showState.
     */
    @AutoValue
    public static abstract class MapState {
        abstract boolean isLoading();

        abstract int getZoom();

        abstract int getCount();

        public static MapState of(boolean isLoading, int zoom, int count) {
            return new AutoValue_SearchMapPresenter_MapState(isLoading, zoom, count);
        }
    }

}

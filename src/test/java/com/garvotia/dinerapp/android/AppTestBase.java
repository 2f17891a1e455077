package com.garvotia.dinerapp.android;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.databinding.GatewaySignInBinding;
import com.garvotia.dinerapp.android.databinding.LoginFragmentBinding;
import com.garvotia.dinerapp.android.login.LoginActivity;
import com.garvotia.dinerapp.android.login.form.presentation.LoginFragment;
import com.garvotia.stubserver.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as its manifest starts it (MainApplication and its Dagger component) with the backend
 * stand-in on localhost:8080, started once per class; its state lasts for the class. Helpers: wait
 * for asynchronous work while idling the main looper, find the data binding of a screen, sign in
 * the seeded diner through the app's sign-in screen, and read the backend's state over HTTP.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String EMAIL = "diner@example.com";
    protected static final String PASSWORD = "secret123";
    protected static final String BACKEND = "http://localhost:" + StubServer.DEFAULT_PORT;

    private static StubServer server;
    private static final OkHttpClient HTTP = new OkHttpClient();

    /** The app's setting names port 8080; another run holding it is waited for (up to a minute). */
    @BeforeClass
    public static void startBackend() throws IOException, InterruptedException {
        for (int attempt = 0; ; attempt++) {
            try {
                server = StubServer.start(StubServer.DEFAULT_PORT);
                return;
            } catch (java.net.BindException busy) {
                if (attempt == 60) throw busy;
                Thread.sleep(1000);
            }
        }
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Glide and the local broadcast manager are one per process, not per app: each test's app
     * starts with new ones, as on a device, not with those holding an earlier test's screens.
     */
    @org.junit.After
    public void dropProcessSingletons() throws ReflectiveOperationException {
        com.bumptech.glide.Glide.tearDown();
        java.lang.reflect.Field broadcasts = android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
    }

    protected static BaseApplication app() {
        return BaseApplication.getInstance(RuntimeEnvironment.getApplication());
    }

    protected static AppComponent2 component() {
        return app().getComponent();
    }

    /** The Volley client the component builds. */
    protected static ApiClient apiClient() {
        return component().apiClient();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds; network and Rx io work runs on other threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for: " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Taps each flag's row in the developer settings, which flips it (local flags answer once REMOTE is off); the rows. */
    protected static android.widget.ListView flipFlags(com.garvotia.dinerapp.android.preferences.flags.FeatureFlag... flags) {
        android.widget.ListView list = ((com.garvotia.dinerapp.android.databinding.ActivityDevPreferenceBinding)
                binding(launch(com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivity.class))).listView;
        for (com.garvotia.dinerapp.android.preferences.flags.FeatureFlag flag : flags) {
            list.performItemClick(list.getAdapter().getView(flag.ordinal(), null, list), flag.ordinal(), flag.ordinal());
            idle();
        }
        return list;
    }

    /** The binding an activity set as its content view. */
    protected static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.findBinding(content.getChildAt(0));
    }

    protected static <B extends ViewDataBinding> B binding(Fragment fragment) {
        return DataBindingUtil.findBinding(fragment.getView());
    }

    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (F) f;
            if (f.isAdded()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) return (F) child;
                }
            }
        }
        return null;
    }

    protected static void click(View view) {
        assertTrue(view + " is clickable", view.isEnabled());
        view.performClick();
        idle();
    }

    /** True when a visible TextView under root shows the text. */
    protected static boolean shows(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Taps the row or card that shows the text: the nearest clickable view around it. */
    protected static void clickText(View root, String text) {
        View found = find(root, text);
        assertTrue("shown: " + text, found != null);
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        click(found);
    }

    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View f = find(((ViewGroup) root).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** The activity the screen asked for last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The activity the screen asked for most recently, or null. */
    protected static Intent lastStarted(Activity activity) {
        Intent last = null;
        for (Intent next = nextStarted(activity); next != null; next = nextStarted(activity)) last = next;
        return last;
    }

    protected static void assertStarted(Activity from, Class<? extends Activity> expected) {
        Intent next = lastStarted(from);
        assertTrue("an activity was started", next != null);
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    /**
     * Signs in the seeded diner the way the diner does: the sign-in screen's gateway, then the
     * email form; the screen closes with RESULT_OK once the app holds the diner's session.
     */
    protected static LoginActivity signIn(String email, String password) {
        LoginActivity login = launch(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication(), LoginActivity.LoginSource.LOGIN));
        GatewaySignInBinding gateway = binding(fragment(login, com.garvotia.dinerapp.android.login.gateway.presentation.GatewayFragment.class));
        click(gateway.signInButton);
        LoginFragment formFragment = fragment(login, LoginFragment.class);
        LoginFragmentBinding form = binding(formFragment);
        form.emailEditText.setText(email);
        form.passwordEditText.setText(password);
        idle();
        click(form.signInButton);
        waitFor("the sign-in ends", () -> login.isFinishing() || form.errorMessage.getVisibility() == View.VISIBLE);
        return login;
    }

    protected static void signIn() {
        LoginActivity login = signIn(EMAIL, PASSWORD);
        assertTrue("signed in", login.isFinishing());
        waitFor("the diner's session is stored", () -> apiClient().isLoggedIn());
    }

    /** Signs in the seeded diner through the app's Volley client and stores the session, as LoginService does. */
    protected static void signInThroughClient() {
        com.garvotia.dinerapp.android.errors.ApiError[] failed = new com.garvotia.dinerapp.android.errors.ApiError[1];
        apiClient().loginWithPassword(EMAIL, PASSWORD, null, null,
                (ApiClient.ResponseListener<GHSIUserAuthDataModel>) auth -> apiClient().updateUserAuth(auth, true),
                error -> failed[0] = error, "signInThroughClient");
        waitFor("the sign-in ends", () -> failed[0] != null || apiClient().isLoggedIn());
        assertTrue("signed in: " + failed[0], apiClient().isLoggedIn());
    }

    /** The diner's access token as the app holds it. */
    protected static String appToken() {
        GHSIUserAuthDataModel auth = apiClient().getStoredUserAuthModel();
        return auth == null ? null : auth.getAccessToken();
    }

    /** Puts the seeded diner's home address on the session, as a confirmed address entry does. */
    protected static GHSAddressDataModel setHomeAddress() {
        GHSAddressDataModel home = new GHSAddressDataModel();
        home.setAddress1("100 Market Street");
        home.setCity("Springfield");
        home.setState("IL");
        home.setZip("62701");
        home.setLatitude("39.8000");
        home.setLongitude("-89.6450");
        home.setIsSavedAddress(true); // the diner's saved address a1, as geocoded
        home.setIsPrecise(true);
        component().getAppPreferences().setDeliveryAddress(home);
        return home;
    }

    // ---- ordering: a restaurant's menu in the tabs, an item added through the item screen ----

    /** The tabs opened on a restaurant for delivery to the home address (what a search card opens). */
    protected static MainActivity openRestaurant(String restaurantId) {
        GHSAddressDataModel home = setHomeAddress();
        MainActivity main = launch(MainActivity.class, MainActivity.createRestaurantIntent(restaurantId, home,
                com.garvotia.dinerapp.android.order.FulfillmentType.DELIVERY, false));
        waitFor("the menu is shown", () -> menu(main) != null && menu(main).menuList.getExpandableListAdapter() != null
                && menu(main).menuList.getExpandableListAdapter().getGroupCount() > 0);
        return main;
    }

    protected static com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantFragment restaurant(MainActivity main) {
        return fragment(main, com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantFragment.class);
    }

    protected static com.garvotia.dinerapp.android.databinding.RestaurantBinding menu(MainActivity main) {
        return restaurant(main) == null || restaurant(main).getView() == null ? null : binding(restaurant(main));
    }

    /** True when a row of the menu list (built by its adapter) shows the text. */
    protected static boolean menuShows(MainActivity main, String text) {
        android.widget.ExpandableListView list = menu(main).menuList;
        android.widget.ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (shows(adapter.getChildView(g, c, false, null, list), text)) return true;
            }
        }
        return false;
    }

    /**
     * Taps a menu item's card in the menu list, found by the item's name on the backend, scrolling
     * the list (down, then up) until the card is shown. Returns the item screen the menu opens, loaded.
     */
    protected static com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivity openItem(
            MainActivity main, String menuItemId) {
        String name = backend("restaurants/" + main.getIntent().getStringExtra("tag.mainActivity.restaurantId") + "/menu_items/"
                + menuItemId).getAsJsonObject().get("name").getAsString();
        android.widget.ExpandableListView list = menu(main).menuList;
        for (int direction : new int[]{1, -1}) {
            while (find(list, name) == null && list.canScrollList(direction)) {
                list.scrollListBy(direction * list.getHeight() / 2);
                idle();
            }
        }
        clickText(list, name);
        Intent[] open = new Intent[1];
        waitFor("the item screen is opened", () -> (open[0] = lastStarted(main)) != null);
        assertEquals(com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivity.class.getName(),
                open[0].getComponent().getClassName());
        com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivity item =
                launch(com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivity.class, open[0]);
        com.garvotia.dinerapp.android.databinding.MenuItemBinding screen = binding(item);
        waitFor("the item is loaded", () -> screen.menuItemContainer.getChildCount() > 0);
        return item;
    }

    /** Taps a menu item and adds it from the item screen; returns that screen, closed. */
    protected static com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivity addItem(
            MainActivity main, String menuItemId) {
        com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivity item = openItem(main, menuItemId);
        com.garvotia.dinerapp.android.databinding.MenuItemBinding screen = binding(item);
        click(screen.addButton);
        waitFor("the item is added", item::isFinishing);
        return item;
    }

    /** The id of the cart the app holds, or null. */
    protected static String appCartId() {
        com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel cart = component().getAppPreferences().getCart();
        return cart == null ? null : cart.getCartId();
    }

    /** The cart the app holds, as the backend has it. */
    protected static com.google.gson.JsonObject dinerCart() {
        String id = appCartId();
        assertTrue("the app holds a cart", id != null);
        return backend("espresso/carts/" + id).getAsJsonObject();
    }

    /** The menu item ids on the app's cart. */
    protected static java.util.List<String> cartItems() {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (JsonElement line : dinerCart().getAsJsonObject("charges").getAsJsonObject("lines").getAsJsonArray("line_items")) {
            ids.add(line.getAsJsonObject().get("menu_item_id").getAsString());
        }
        return ids;
    }

    /** Setup only: a pickup order of one item placed directly on the backend by the seeded diner; returns its id. */
    protected static String placeOrderOnBackend(String restaurantId, String menuItemId) {
        String token = backendToken();
        String cartId = call("POST", "espresso/carts", "{\"brand\":\"GARVOTIA\"}", token).getAsJsonObject().get("id").getAsString();
        call("POST", "espresso/carts/" + cartId + "/lines", "{\"restaurant_id\":\"" + restaurantId
                + "\",\"menu_item_id\":\"" + menuItemId + "\",\"quantity\":1}", token);
        call("PUT", "espresso/carts/" + cartId + "/incomplete_pickup", "{}", token);
        call("POST", "espresso/carts/" + cartId + "/payments", "{\"payment_id\":\"cc-1\",\"type\":\"CREDIT_CARD\"}", token);
        call("POST", "espresso/carts/" + cartId + "/checkout", "{\"tip\":\"0\"}", token);
        return cartId;
    }

    /** Setup only: the backend takes the order as placed the given minutes earlier (its status moves on with it). */
    protected static void placedMinutesAgo(String orderId, int minutes) throws ReflectiveOperationException {
        java.lang.reflect.Field store = StubServer.class.getDeclaredField("store");
        store.setAccessible(true);
        java.lang.reflect.Field placedAt = store.getType().getDeclaredField("placedAt");
        placedAt.setAccessible(true);
        synchronized (store.get(server)) {
            @SuppressWarnings("unchecked")
            java.util.Map<String, Long> times = (java.util.Map<String, Long>) placedAt.get(store.get(server));
            times.put(orderId, times.get(orderId) - minutes * 60_000L);
        }
    }

    // ---- the backend's state, read over HTTP ----

    /** A fresh token for the seeded diner, independent of the app's. */
    protected static String backendToken() {
        JsonElement session = call("POST", "auth", "{\"email\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\"}", null);
        return session.getAsJsonObject().getAsJsonObject("session_handle").get("access_token").getAsString();
    }

    protected static JsonElement backend(String path) {
        return call("GET", path, null, backendToken());
    }

    protected static int status(String method, String path, String body, String token) {
        try (Response response = HTTP.newCall(request(method, path, body, token)).execute()) {
            return response.code();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static JsonElement call(String method, String path, String body, String token) {
        try (Response response = HTTP.newCall(request(method, path, body, token)).execute()) {
            String text = response.body().string();
            assertTrue(method + " " + path + ": " + response.code() + " " + text, response.isSuccessful());
            return text.isEmpty() ? null : new JsonParser().parse(text);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static Request request(String method, String path, String body, String token) {
        Request.Builder request = new Request.Builder().url(BACKEND + "/" + path)
                .method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body));
        if (token != null) request.header("Authorization", "Bearer " + token);
        return request.build();
    }

    /** The clickstream events the backend has received so far. */
    protected static java.util.List<com.google.gson.JsonObject> clickstreamEvents() {
        return server.clickstreamEvents();
    }
}

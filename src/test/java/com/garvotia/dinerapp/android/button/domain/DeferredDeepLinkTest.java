/*
 * Runs the deferred deep-link job's interactor with two fields replaced by reflection: a brand
 * config and the request API. The service's answer becomes fixed JSON whose action is a
 * past-orders link. The test blocks on execute() and then checks that the next started activity is
 * MainActivity with MY_ACCOUNT as the tab in its deep-link state. The reflective read and write
 * helpers look only at fields declared on the object's own class, not inherited ones.
 */
package com.garvotia.dinerapp.android.button.domain;

import android.content.Intent;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.navigation2.NavigationTab;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.Brand;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.network.service.DeferredDeeplinkApi;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** On a new install the link that the deferred deep-link service answers opens its screen. */
public class DeferredDeepLinkTest extends AppTestBase {

    @Test
    public void theDeferredLinkOpensItsScreen() throws Exception {
        // setupService creates the service and runs its creation callback before its interactor is
        // patched.
        GetButtonDeferredDeeplinkJob job = Robolectric.setupService(GetButtonDeferredDeeplinkJob.class);
        // Two outside facts are given here: the brand whose installs the service serves (this
        // build's package names another), and the service's answer (an outside host), in its shape.
        write(job.interactor, "brandConfig", new AppInfo(app()) {
            @Override
            public Brand getBrand() {
                return Brand.GARVOTIA;
            }
        });
        // Reaches the request object two levels down, through the interactor's api field and then
        // its cartApi field. Each name must match a field declared on that exact class, or
        // getDeclaredField throws NoSuchFieldException.
        Object requests = read(read(job.interactor, "api"), "cartApi");
        // The lambda ignores its request and always answers the same JSON body, wrapped in
        // Single.just.
        write(requests, "deferredDeeplinkApi", (DeferredDeeplinkApi) request -> Single.just(ResponseBody.create(
                MediaType.parse("application/json"),
                "{\"meta\":{\"status\":\"ok\"},\"object\":{\"match\":true,\"id\":\"d1\",\"action\":\"dinerapp://orders/past\",\"attribution\":{\"btn_ref\":\"b1\"}}}")));

        // blockingAwait holds the test thread until the interactor completes, so the started
        // activity is already recorded when it is read.
        job.interactor.execute().blockingAwait();

        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(NavigationTab.MY_ACCOUNT, DeepLinkRouter2.extractDeepLinkState(started).tab);
    }

    private static Object read(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        // setAccessible lets private fields be read and written; both helpers rely on it.
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void write(Object owner, String name, Object value) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}

package com.garvotia.dinerapp.android;

import com.garvotia.dinerapp.android.splash.SplashActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The start opens a clickstream session, and its event reaches the backend under this install's browser id. */
public class ClickstreamTest extends AppTestBase {

    @Test
    public void theStartSendsSessionStarted() {
        launch(SplashActivity.class);
        String browserId = component().getAppPreferences().getInstallId().toString();
        waitFor("sessionStarted reaches the backend", () -> {
            for (JsonObject e : clickstreamEvents()) {
                JsonObject info = e.getAsJsonObject("event");
                if ("sessionStarted".equals(info.get("name").getAsString())
                        && browserId.equals(info.get("browserId").getAsString())) return true;
            }
            return false;
        });
    }
}

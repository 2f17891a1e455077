/*
 * Tests the SDK against a local HTTP collector that is started before each test. setUp clears the
 * shared Engine's sid, vid and token, starts a server on a free loopback port and points the
 * collector URL at it. The server records every JSON body it gets and replies with the answer
 * registered in answers under that body's t field. Tests feed action strings to
 * Engine.processResponse or start MsdkManager, then check the Authorization header from
 * MsdkManager.getHttpHeaders and the requests the server received.
 */
package com.evreren.msdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evreren.msdk.internal.ClientState;
import com.evreren.msdk.internal.Engine;
import com.evreren.msdk.internal.actions.ChallengeAction;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The SDK's token and challenge handling, against a collector on the loopback address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MsdkTest {

    /**
     * Token expiry used by the tests: the current time in seconds plus one hour, so tokens baked
     * with it are still valid while a test runs.
     */
    private final long later = System.currentTimeMillis() / 1000L + 3600;
    /**
     * The server's handler thread fills this list and the test thread reads it, so a concurrent
     * list is used; index 0 is the first request.
     */
    private final List<JSONObject> received = new CopyOnWriteArrayList<>();
    /**
     * Maps a request's t value to the JSON body the server returns; types with no entry get HTTP
     * 500 and {}.
     */
    private final Map<String, String> answers = new HashMap<>();
    private HttpServer server;

    @Before
    public void setUp() throws IOException {
        // Engine is a singleton shared by all tests, so state left by an earlier test is cleared
        // first.
        ClientState state = Engine.getInstance().getClientState();
        state.setSid(null);
        state.setVid(null);
        state.setTokenInfo(null);
        Engine.getInstance().setMainThreadCallbacks(false);
        // Port 0 lets the system pick a free port, which is read back below when the collector URL
        // is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/collector", exchange -> {
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String answer;
            try {
                JSONObject body = new JSONObject(text);
                received.add(body);
                answer = answers.get(body.getString("t"));
            } catch (Exception e) {
                answer = null;
            }
            byte[] bytes = (answer == null ? "{}" : answer).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer == null ? 500 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        Engine.getInstance().setCollectorUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/collector");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static byte[] readAll(java.io.InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads until the stream ends; read returns -1 there, which ends the loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void challengeOperationIsOpModuloLastDigitOfC() throws Exception {
        // 7 % 3 = 1: a + b*b
        assertEquals(2 + 9, ChallengeAction.combine(2, 3, 7, 23));
        // last digit 0 counts as 10: 10 % 10 = 0, a*a + b
        assertEquals(4 + 3, ChallengeAction.combine(2, 3, 10, 20));
    }

    @Test
    public void highestTokenVersionIsBakedAndSentAsHeader() throws Exception {
        // Tokens arrive with versions 2, 3 and 1 in that order, and the header carries version 3
        // as "3:three", so the highest version wins, not the last one baked.
        Engine.getInstance().processResponse(new JSONObject("{\"do\":[\"bake|_px2|0|two|true|" + later
                + "\",\"bake|_px3|0|three|true|" + later + "\",\"bake|_px|0|one|true|" + later + "\"]}"));
        assertEquals("3:three", MsdkManager.getHttpHeaders().get(Engine.AUTHORIZATION_HEADER));
    }

    @Test
    public void expiredOrDisabledTokenGivesNoHeader() throws Exception {
        // An expiry of 1000 lies far before the current seconds that later is built from, and a
        // disabled flag with a valid expiry also leaves no header.
        Engine.getInstance().processResponse(new JSONObject("{\"do\":[\"bake|_px3|0|old|true|1000\"]}"));
        assertTrue(MsdkManager.getHttpHeaders().isEmpty());
        Engine.getInstance().processResponse(new JSONObject("{\"do\":[\"bake|_px3|0|off|false|" + later + "\"]}"));
        assertTrue(MsdkManager.getHttpHeaders().isEmpty());
    }

    @Test
    public void firstSidIsKeptAndVidIsReplaced() throws Exception {
        Engine engine = Engine.getInstance();
        // A second sid doesn't replace the first, while a second vid does.
        engine.processResponse(new JSONObject("{\"do\":[\"sid|s1\",\"vid|v1\"]}"));
        engine.processResponse(new JSONObject("{\"do\":[\"sid|s2\",\"vid|v2\"]}"));
        assertEquals("s1", engine.getClientState().getSid());
        assertEquals("v2", engine.getClientState().getVid());
    }

    @Test
    public void challengeActionSendsItsAnswer() throws Exception {
        answers.put("challenge", "{\"do\":[\"bake|_px3|0|solved|true|" + later + "\"]}");
        Engine.getInstance().processResponse(new JSONObject("{\"do\":[\"appc|1|42|session|7|7|2|3|5|23\"]}"));
        // The challenge is answered off the test thread, so this loop polls every 20 ms for up to
        // five seconds until the header from the challenge reply appears; if it never does, the
        // checks below fail.
        long deadline = System.currentTimeMillis() + 5000;
        while (MsdkManager.getHttpHeaders().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        JSONObject details = received.get(0).getJSONObject("d");
        assertEquals("session", details.getString("sessionId"));
        assertEquals(42L, details.getLong("ts"));
        // The expected answer is computed with the same helper from the action's numbers, so this
        // checks the wiring, not the arithmetic.
        assertEquals(Integer.toString(ChallengeAction.computeChallengeHash(2, 3, 5, 7, 7, 23)), details.getString("answer"));
        assertEquals("3:solved", MsdkManager.getHttpHeaders().get(Engine.AUTHORIZATION_HEADER));
    }

    @Test
    public void startBakesTokenAndCaptchaResponseIsReportedWithItsUuid() throws Exception {
        answers.put("app_init", "{\"do\":[\"sid|s1\",\"bake|_px3|0|first|true|" + later + "\"]}");
        answers.put("block", "{\"do\":[\"bake|_px3|0|second|true|" + later + "\"]}");
        CountDownLatch initDone = new CountDownLatch(1);
        Map<String, String> initErrors = new HashMap<>();
        // The listener copies the init errors and then releases the latch; await orders that copy
        // before the test thread reads initErrors.
        MsdkManager.getInstance()
                .setMainThreadCallbacks(false)
                .setInitCompleteListener(errors -> {
                    initErrors.putAll(errors);
                    initDone.countDown();
                })
                .start(RuntimeEnvironment.getApplication(), "APPID");
        assertTrue(initDone.await(5, TimeUnit.SECONDS));
        assertTrue(initErrors.isEmpty());
        assertEquals("3:first", MsdkManager.getHttpHeaders().get(Engine.AUTHORIZATION_HEADER));

        // A captcha body with a uuid is classed as CAPTCHA, and handleResponse then reports it to
        // the collector as a block request.
        MsdkResponse response = MsdkManager.checkError("{\"action\":\"captcha\",\"uuid\":\"u-1\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(MsdkResponse.ResponseType.CAPTCHA, response.getResponseType());
        CountDownLatch handled = new CountDownLatch(1);
        // A one-slot array is used because the anonymous callback can only write to an element of
        // an effectively final local, not reassign the local.
        IOException[] failure = new IOException[1];
        MsdkManager.handleResponse(response, new ActionResultCallback() {
            @Override
            public void onSuccess() {
                handled.countDown();
            }

            @Override
            public void onFailure(IOException e) {
                failure[0] = e;
                handled.countDown();
            }
        });
        assertTrue(handled.await(5, TimeUnit.SECONDS));
        assertNull(failure[0]);
        // Index 1 is used because the app_init request came first; the block report carries the
        // uuid and the sid from init, and its reply replaces the token.
        JSONObject report = received.get(1);
        assertEquals("block", report.getString("t"));
        assertEquals("u-1", report.getJSONObject("d").getString("uuid"));
        assertEquals("s1", report.getString("sid"));
        assertEquals("3:second", MsdkManager.getHttpHeaders().get(Engine.AUTHORIZATION_HEADER));
    }

    @Test
    public void bodyThatIsNoBlockPageIsNotBlocked() {
        // A body that isn't in the JSON block format gives NOT_BLOCKED.
        assertEquals(MsdkResponse.ResponseType.NOT_BLOCKED,
                MsdkManager.checkError("<html>forbidden</html>".getBytes(StandardCharsets.UTF_8)).getResponseType());
    }
}

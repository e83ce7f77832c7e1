/*
 * Sends real requests through EasyHttp and HttpApi to a local HttpServer, after HttpConfig.init
 * has been given a device JSON and the server's URL. The server records every request as a
 * Received in a queue and answers with replyStatus and replyBody, which a test may change
 * beforehand. Each request uses a recording callback, and awaitEnd idles the main looper until
 * onEnd. The test thread then takes the Received and checks the method, path, common headers, JSON
 * body and sign header against expectedSign. The remaining tests push an HTTP 500, broken JSON and
 * non-zero reply codes through to onSucceed or onFail.
 */
package com.zenvalor.lib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.EasyHttp;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenvalor.base.http.api.OaIdApi;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.config.HttpConfig;
import com.zenvalor.lib.http.model.exception.TokenException;
import com.zenvalor.lib.http.model.http.HttpApi;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.Call;

/**
 * The shared HTTP layer as the app sets it up (HttpConfig.init): requests go through EasyHttp to a local server,
 * carrying HttpConfig's common headers and URL signature, and the replies come back through RequestHandler.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    /** What reached the server. */
    static final class Received {
        String method;
        String path;
        String rawQuery;
        Map<String, List<String>> headers;
        String body;
    }

    /** The callbacks a request got, in order. */
    static final class Outcome {
        /**
         * Callback names in arrival order; each test compares the whole list, so an extra or
         * missing callback fails it.
         */
        final List<String> events = new ArrayList<>();
        HttpData<String> result;
        Exception error;
    }

    private HttpServer server;
    private final BlockingQueue<Received> received = new LinkedBlockingQueue<>();
    /**
     * volatile because the server's own thread reads these while the test thread sets them; a test
     * changes them before it sends its request.
     */
    private volatile int replyStatus = 200;
    /**
     * The default reply is code 0 with data "ok", which the layer treats as success.
     */
    private volatile String replyBody = "{\"code\":0,\"msg\":\"\",\"data\":\"ok\"}";

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the base URL in init.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        // These device values are what the header assertions expect back: userId 42, productType
        // 3, channelName local, tokenV2 tk-9.
        JSONObject device = new JSONObject()
                .put("productType", 3).put("userId", "42").put("oaid", "oa-1")
                .put("channelName", "local").put("tokenV2", "tk-9");
        HttpConfig.getInstance().init(RuntimeEnvironment.getApplication(), device,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Runs on the server's thread for every path, because the context is "/". The body is read in
     * full before the reply is sent.
     */
    private void handle(HttpExchange exchange) throws java.io.IOException {
        Received r = new Received();
        r.method = exchange.getRequestMethod();
        r.path = exchange.getRequestURI().getPath();
        r.rawQuery = exchange.getRequestURI().getRawQuery();
        r.headers = exchange.getRequestHeaders();
        r.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // Queued so the test thread can take() it. take blocks, but by then awaitEnd has already
        // seen the request end, so the entry is present.
        received.add(r);
        byte[] reply = replyBody.getBytes(StandardCharsets.UTF_8);
        // The content length is the exact number of UTF-8 bytes written below, so the client reads
        // the whole reply.
        exchange.sendResponseHeaders(replyStatus, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static HttpCallback<HttpData<String>> record(Outcome outcome) {
        return new HttpCallback<HttpData<String>>() {
            @Override
            public void onStart(Call call) {
                outcome.events.add("start");
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                // Results must arrive on the main thread; this is why awaitEnd has to keep idling
                // the main looper for the callbacks to run at all.
                assertTrue(Looper.getMainLooper().isCurrentThread());
                outcome.events.add("succeed");
                outcome.result = result;
            }

            @Override
            public void onFail(Exception e) {
                assertTrue(Looper.getMainLooper().isCurrentThread());
                outcome.events.add("fail");
                outcome.error = e;
            }

            @Override
            public void onEnd(Call call) {
                outcome.events.add("end");
            }
        };
    }

    /** Runs the main looper until the request has ended (callbacks come back on it). */
    private static void awaitEnd(Outcome outcome) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about 10 s, idling the main looper each round because the
        // callbacks are queued there.
        for (int i = 0; i < 1000 && !outcome.events.contains("end"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("request did not end: " + outcome.events, outcome.events.contains("end"));
    }

    /** The sign header the server expects: md5 of the query's pairs sorted by key, joined, plus the key. */
    private static String expectedSign(String rawQuery) throws Exception {
        // The TreeMap sorts the pairs by key. For the GET test the order is keyword, page,
        // productType, timestamp, since "page" sorts before "productType".
        TreeMap<String, String> sorted = new TreeMap<>();
        for (String pair : rawQuery.split("&")) {
            // The split is on '=' with no URL decoding, so the values are signed in their raw
            // query form.
            String[] kv = pair.split("=");
            sorted.put(kv[0], kv[1]);
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            // The pairs are joined with no separator. For example, timestamp=123 alone gives the
            // text "timestamp=123" before the key is appended.
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        // The key text goes after the last pair, with nothing between them.
        text.append("YOUR_SECRET_KEY");
        StringBuilder hex = new StringBuilder();
        // The MD5 digest is written as two lowercase hex digits per byte, giving 32 characters,
        // which must match the sign header exactly.
        for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void postCarriesCommonHeadersJsonBodyAndSignature() throws Exception {
        Outcome outcome = new Outcome();
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new OaIdApi().setOaid("oa-1").setUserId("42"))
                .request(record(outcome));
        awaitEnd(outcome);

        Received r = received.take();
        assertEquals("POST", r.method);
        assertEquals("/userInfo/reason", r.path);
        // Header values come back as lists, and only the first value is compared.
        assertEquals("42", r.headers.get("userId").get(0));
        assertEquals("3", r.headers.get("productType").get(0));
        // p is not in the device JSON given to init, so its value 1 is supplied by the HTTP layer.
        assertEquals("1", r.headers.get("p").get(0));
        assertEquals("local", r.headers.get("channelName").get(0));
        assertEquals("tk-9", r.headers.get("tokenV2").get(0));
        // A POST's query holds only a numeric timestamp, so its signature covers that single pair.
        assertTrue(r.rawQuery.matches("timestamp=\\d+"));
        assertEquals(expectedSign(r.rawQuery), r.headers.get("sign").get(0));
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        assertEquals("oa-1", body.get("oaid").getAsString());
        assertEquals("42", body.get("userId").getAsString());
        // Neither type nor productType was set on the OaIdApi. type defaults to 0, and productType
        // matches the 3 given to HttpConfig.init.
        assertEquals(0, body.get("type").getAsInt());
        assertEquals(3, body.get("productType").getAsInt());
        // The body must have no androidId key at all, not even one with a null value.
        assertFalse(body.has("androidId"));

        // With status 200 and code 0, the callback sees start, succeed and end, and the data field
        // "ok" arrives as getData().
        assertEquals(List.of("start", "succeed", "end"), outcome.events);
        assertTrue(outcome.result.isSuccess());
        assertEquals("ok", outcome.result.getData());
    }

    @Test
    public void httpApiGetPutsParamsIntoTheSignedQuery() throws Exception {
        Outcome outcome = new Outcome();
        // The null param is expected to be dropped, so only page, keyword and the layer's own
        // productType and timestamp reach the query.
        HttpApi.create("book/list").addParam("page", 2).addParam("keyword", "abc").addParam("skipped", null)
                .requestGet(ApplicationLifecycle.getInstance(), record(outcome));
        awaitEnd(outcome);

        Received r = received.take();
        assertEquals("GET", r.method);
        assertEquals("/book/list", r.path);
        TreeMap<String, String> query = new TreeMap<>();
        for (String pair : r.rawQuery.split("&")) {
            String[] kv = pair.split("=");
            // put returns the previous value, so a non-null result means the same key was sent
            // twice.
            assertNull("repeated " + kv[0], query.put(kv[0], kv[1]));
        }
        assertEquals("2", query.get("page"));
        assertEquals("abc", query.get("keyword"));
        assertEquals("3", query.get("productType"));
        assertTrue(query.get("timestamp").matches("\\d+"));
        // Four keys in all proves that skipped was left out and nothing else was added.
        assertEquals(4, query.size());
        assertEquals(expectedSign(r.rawQuery), r.headers.get("sign").get(0));
        assertEquals(List.of("start", "succeed", "end"), outcome.events);
    }

    @Test
    public void serverErrorReachesOnFail() throws Exception {
        // HTTP 500 with a non-JSON body must end in onFail, never onSucceed.
        replyStatus = 500;
        replyBody = "oops";
        Outcome outcome = new Outcome();
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(new OaIdApi()).request(record(outcome));
        awaitEnd(outcome);

        assertEquals(List.of("start", "fail", "end"), outcome.events);
        assertTrue(outcome.error instanceof ResponseException);
        // The ResponseException still carries the raw response, whose code is the 500 the server
        // sent.
        assertEquals(500, ((ResponseException) outcome.error).getResponse().code());
    }

    @Test
    public void badJsonReachesOnFail() throws Exception {
        // The body stops partway through the JSON, so parsing fails and surfaces as a
        // DataException in onFail.
        replyBody = "{\"code\":0,\"data\":";
        Outcome outcome = new Outcome();
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(new OaIdApi()).request(record(outcome));
        awaitEnd(outcome);

        assertEquals(List.of("start", "fail", "end"), outcome.events);
        assertTrue(outcome.error instanceof DataException);
    }

    @Test
    public void replyCodesReachOnSucceedExceptAnExpiredToken() throws Exception {
        // A non-zero code other than 1001 is still delivered to onSucceed, with isSuccess false
        // and the server's msg available to the caller.
        replyBody = "{\"code\":5,\"msg\":\"no such book\"}";
        Outcome refused = new Outcome();
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(new OaIdApi()).request(record(refused));
        awaitEnd(refused);
        assertEquals(List.of("start", "succeed", "end"), refused.events);
        assertFalse(refused.result.isSuccess());
        assertEquals("no such book", refused.result.getMsg());

        // Code 1001 is turned into a TokenException carrying the server's msg, and it is delivered
        // through onFail.
        replyBody = "{\"code\":1001,\"msg\":\"login expired\"}";
        Outcome expired = new Outcome();
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(new OaIdApi()).request(record(expired));
        awaitEnd(expired);
        assertEquals(List.of("start", "fail", "end"), expired.events);
        assertTrue(expired.error instanceof TokenException);
        assertEquals("login expired", expired.error.getMessage());
    }
}

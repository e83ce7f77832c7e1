/*
 * Starts a JDK HttpServer on a loopback port before each test and sends the ad SDK's HttpRequest
 * objects to it through UrlConnectionClient, checking status codes and bodies. The /echo path
 * writes the method, query, body and X-App header back as one space-separated line, so each
 * assertion reads exactly what reached the server. /moved, /slow and /missing give a redirect, a
 * late answer and a 404. The server is stopped after each test, and one test stops it early to see
 * an unreachable host.
 */
package api.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.miui.zeus.mimo.sdk.server.http.HttpRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The ad SDK's api/http client against a local server: GET with query, POST form body, one redirect, errors. */
@RunWith(RobolectricTestRunner.class)
public class UrlConnectionClientTest {

    HttpServer server;
    String base;

    /**
     * Reads the stream in 1 KB chunks until read returns -1, then decodes the bytes as UTF-8. The
     * server uses it for request bodies and the tests use it for response content.
     */
    static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[1024];
        int n;
        while ((n = in.read(b)) != -1) out.write(b, 0, n);
        return out.toString("UTF-8");
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, so base can only be built once the server is
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            String text;
            try {
                // The four parts are joined with single spaces, and an absent query or header
                // prints as null. For example, a GET with a=1, no body and X-App "read" gives "GET
                // a=1  read", where the double space is the empty body.
                text = exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " "
                        + read(exchange.getRequestBody()) + " " + exchange.getRequestHeaders().getFirst("X-App");
            } catch (Exception e) {
                text = "";
            }
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", base + "/echo?from=moved");
            // A length of -1 means the response has no body.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/slow", exchange -> {
            try {
                // Two seconds is far longer than the 300 ms timeout the slow test passes.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.createContext("/missing", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        // The /moved handler reads base only when it runs, so setting base here, after start, is
        // early enough.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void getSendsParamsInQueryAndHeaders() throws Exception {
        HttpRequest request = new HttpRequest(base + "/echo", HttpRequest.Method.GET);
        request.addParam("a", "1");
        request.addHeader("X-App", "read");
        HttpResponse response = new UrlConnectionClient().execute(request);
        assertEquals(200, response.getStatusCode());
        // The parameter went into the query and the body stayed empty.
        assertEquals("GET a=1  read", read(response.getContent()));
    }

    @Test
    public void postWritesFormBodySkippingEmptyValues() throws Exception {
        HttpRequest request = new HttpRequest(base + "/echo", HttpRequest.Method.POST);
        request.addParam("name", "a b");
        request.addParam("empty", "");
        request.addParam("n", "2");
        HttpResponse response = new UrlConnectionClient().execute(request);
        // The value "a b" arrives form-encoded as a+b, the empty-valued parameter is left out, the
        // query is null and no X-App header was sent.
        assertEquals("POST null name=a+b&n=2 null", read(response.getContent()));
    }

    @Test
    public void postToASlowServerEndsAtTheTimeout() {
        HttpRequest request = new HttpRequest(base + "/slow", HttpRequest.Method.POST);
        request.addParam("n", "2");
        // With a 300 ms timeout, the two-second handler makes performRequest give null.
        assertNull(new UrlConnectionClient().performRequest(request, 300));
    }

    @Test
    public void followsOneRedirect() throws Exception {
        HttpResponse response = new UrlConnectionClient().execute(new HttpRequest(base + "/moved", HttpRequest.Method.GET));
        assertEquals(200, response.getStatusCode());
        // The query from=moved shows that the second request, made from the Location header,
        // reached /echo.
        assertEquals("GET from=moved  null", read(response.getContent()));
    }

    @Test
    public void non200HasNoContentAndUnreachableHostGivesNull() {
        HttpResponse response = new UrlConnectionClient().execute(new HttpRequest(base + "/missing", HttpRequest.Method.GET));
        assertEquals(404, response.getStatusCode());
        // A 404 keeps its status code but has no content stream.
        assertNull(response.getContent());
        server.stop(0);
        // With the server gone the connection fails, and execute gives null.
        assertNull(new UrlConnectionClient().execute(new HttpRequest(base + "/echo", HttpRequest.Method.GET)));
    }
}

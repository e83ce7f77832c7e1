/*
 * Sends an HttpRequest over HttpURLConnection. openConnection sets headers, method and timeouts
 * and writes a form-encoded body for POST; performRequest follows at most one 301 or 302 redirect,
 * returns a body-less HttpResponse for any status other than 200, and unwraps gzip bodies. Loading
 * the class also replaces the process-wide default HTTPS socket factory, which affects every
 * HttpsURLConnection opened afterwards, not just this client's. Failures are logged and reported
 * as a null response rather than thrown.
 */
package api.http;

import common.HttpHelper;

import support.ApiLogger;
import app.support.TimeUtils;

import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.server.http.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class UrlConnectionClient implements HttpClient {
    public static final String LOG_TAG = "URLClient";
    /**
     * Applied separately as the connect timeout and the read timeout on every connection,
     * including one opened for a redirect.
     */
    public static final int TIMEOUT_MS = TimeUtils.DEFAULT_TIMEOUT_MS * 3;

    @Override
    public HttpResponse execute(HttpRequest request) {
        return performRequest(request, TIMEOUT_MS);
    }

    public HttpResponse performRequest(HttpRequest request, int timeoutMs) {
        try {
            // openConnection has already written any POST body and connected, so getResponseCode
            // here only waits for the reply.
            HttpURLConnection connection = openConnection(request.getUrl(), request, timeoutMs);
            int statusCode = connection.getResponseCode();
            String statusMessage = connection.getResponseMessage();

            // follow a single redirect
            if (statusCode == 301 || statusCode == 302) {
                String location = connection.getHeaderField("Location");
                connection.disconnect();
                ApiLogger.debug(LOG_TAG, "HttpResponse : statusCode=" + statusCode +
                        " statusMessage=" + statusMessage +
                        " Location=\"" + location + "\"");
                // A missing or relative Location header makes new URL throw, either here or in
                // openConnection, and the outer catch then returns null.
                if (leavesHttps(request.getUrl(), location)) {
                    ApiLogger.warn(LOG_TAG, "redirect from https to a non-https location is not followed");
                    // A refused redirect is returned with its 301 or 302 code and no content,
                    // which BaseRequest reads as an empty body.
                    return new HttpResponse(statusCode, statusMessage, 0L, null);
                }
                // The redirect reuses the original request's headers, method and POST body. A
                // second redirect is not followed: its 3xx code falls into the non-200 branch
                // below.
                connection = openConnection(location, request, timeoutMs);
                statusCode = connection.getResponseCode();
                statusMessage = connection.getResponseMessage();
            }

            if (TextUtils.isEmpty(statusMessage)) {
                ApiLogger.debug(LOG_TAG, "HttpResponse : statusCode = " + statusCode);
            } else {
                ApiLogger.debug(LOG_TAG, "HttpResponse : statusCode = " + statusCode + "  statusMessage=" + statusMessage);
            }

            // Only 200 carries a body; other codes, including 204, come back with null content.
            if (statusCode != 200) {
                return new HttpResponse(statusCode, statusMessage, 0L, null);
            }

            InputStream responseContent = connection.getInputStream();
            // Matching by substring after lowercasing accepts values such as "GZIP" or "x-gzip";
            // other encodings such as deflate pass through undecoded.
            if (!TextUtils.isEmpty(connection.getContentEncoding())) {
                String contentEncoding = connection.getContentEncoding().toLowerCase(Locale.getDefault());
                if (!TextUtils.isEmpty(contentEncoding) && contentEncoding.indexOf("gzip") >= 0) {
                    responseContent = new GZIPInputStream(connection.getInputStream());
                }
            }
            // getContentLength reports -1 when the length is unknown, and for gzip it gives the
            // compressed size, not the length of the decoded stream.
            return new HttpResponse(statusCode, statusMessage, connection.getContentLength(),
                    responseContent);
        } catch (Exception e) {
            ApiLogger.error(LOG_TAG, "performRequest failed", e);
            // Callers must handle null; BaseRequest maps it to NULL_RESPONSE.
            return null;
        }
    }

    /**
     * Only a move from https to another scheme counts, so http-to-http and http-to-https redirects
     * are followed.
     */
    private static boolean leavesHttps(String fromUrl, String toUrl) throws MalformedURLException {
        return "https".equalsIgnoreCase(new URL(fromUrl).getProtocol())
                && !"https".equalsIgnoreCase(new URL(toUrl).getProtocol());
    }

    // default HTTPS sockets only enable TLSv1.1 and TLSv1.2
    static {
        try {
            HttpsURLConnection.setDefaultSSLSocketFactory(new SSLSocketFactory() {

                public SSLSocketFactory delegate;

                {
                    // init with nulls uses the platform default key managers, trust managers and
                    // random source, so only the enabled protocols differ from the default
                    // factory.
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, null, null);
                    delegate = sslContext.getSocketFactory();
                }

                public final Socket enableTls(Socket s) {
                    // Non-SSL sockets are returned unchanged. Every createSocket overload routes
                    // through here, so all of them get the same protocol list.
                    if (s != null && s instanceof SSLSocket) {
                        ((SSLSocket) s).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
                    }
                    return s;
                }

                @Override
                public Socket createSocket(String host, int port)
                        throws IOException, UnknownHostException {
                    return enableTls(delegate.createSocket(host, port));
                }

                @Override
                public Socket createSocket(String host, int port,
                                           InetAddress localHost, int localPort)
                        throws IOException, UnknownHostException {
                    return enableTls(delegate.createSocket(host, port,
                            localHost, localPort));
                }

                @Override
                public Socket createSocket(InetAddress host, int port)
                        throws IOException {
                    return enableTls(delegate.createSocket(host, port));
                }

                @Override
                public Socket createSocket(InetAddress address, int port,
                                           InetAddress localAddress, int localPort) throws IOException {
                    return enableTls(delegate.createSocket(address, port,
                            localAddress, localPort));
                }

                @Override
                public Socket createSocket(Socket s, String host, int port,
                                           boolean autoClose) throws IOException {
                    return enableTls(delegate.createSocket(s, host, port,
                            autoClose));
                }

                @Override
                public String[] getDefaultCipherSuites() {
                    return delegate.getDefaultCipherSuites();
                }

                @Override
                public String[] getSupportedCipherSuites() {
                    return delegate.getSupportedCipherSuites();
                }

            });
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    public final HttpURLConnection openConnection(String urlString, HttpRequest request, int timeoutMs) throws Exception {
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        List<NameValuePair> headParams = request.getHeaders();
        if (null != headParams) {
            for (NameValuePair pair : headParams) {
                connection.setRequestProperty(pair.getName(), pair.getValue());
            }
        }

        // Any method other than GET is sent as POST, but a body is written only when the method is
        // exactly POST.
        connection.setRequestMethod(request.getMethod() == HttpRequest.Method.GET ? "GET" : "POST");

        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        if (request.getMethod() == HttpRequest.Method.POST) {
            // The body must be written before connect. getOutputStream connects implicitly, so the
            // later connect call then has no extra effect.
            writeBody(connection, request);
        }
        connection.connect();
        return connection;
    }

    public final void writeBody(HttpURLConnection connection, HttpRequest request) {
        OutputStreamWriter writer = null;
        try {
            connection.setDoOutput(true);
            List<NameValuePair> bodyData = request.getParams();
            // With no parameters nothing is written, though setDoOutput has already been enabled.
            if (bodyData != null && bodyData.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < bodyData.size(); i++) {
                    NameValuePair pair = bodyData.get(i);
                    // Pairs with an empty name or value are dropped. For example, a="1", b="",
                    // c="x y" gives a=1&c=x+y once the trailing ampersand is removed.
                    if (null != pair && !TextUtils.isEmpty(pair.getName()) && !TextUtils.isEmpty(pair.getValue())) {
                        sb.append(URLEncoder.encode(pair.getName(), "UTF8"));
                        sb.append("=");
                        sb.append(URLEncoder.encode(pair.getValue(), "UTF8"));
                        sb.append("&");
                    }
                }

                if (sb.length() > 0) {
                    sb = sb.deleteCharAt(sb.length() - 1);
                }

                // The encoded text is plain ASCII, so the writer's default charset does not change
                // the bytes. If every pair was dropped, an empty body is sent.
                writer = new OutputStreamWriter(connection.getOutputStream());
                writer.write(sb.toString());
                writer.flush();
            }
        } catch (Exception e) {
            // write failures are ignored
        } finally {
            // Closing the writer also closes the connection's output stream.
            HttpHelper.closeQuietly(writer);
        }
    }
}

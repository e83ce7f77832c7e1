/*
 * Single-call contract that turns a prepared HttpRequest into an HttpResponse.
 */
package api.http;

import com.miui.zeus.mimo.sdk.server.http.HttpRequest;

public interface HttpClient {
    HttpResponse execute(HttpRequest request);
}

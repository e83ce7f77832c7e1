// Stand-in for EasyHttp (com.hjq.http, not served here): a GET; the parameters go into the URL's query.
package com.hjq.http.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.HttpParams;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class GetRequest extends HttpRequest<GetRequest> {

    public GetRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @NonNull
    @Override
    public String getRequestMethod() {
        return HttpMethod.GET.toString();
    }

    @Override
    protected void addHttpParams(Request.Builder builder, HttpParams params, BodyType bodyType) {
        HttpUrl.Builder url = builder.build().url().newBuilder();
        for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
            url.addQueryParameter(entry.getKey(), stringValue(entry.getValue()));
        }
        builder.url(url.build()).get();
    }
}

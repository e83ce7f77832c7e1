// Stand-in for EasyHttp (com.hjq.http, not served here): a request with a body: the parameters as a multipart
// form when a file is among them (a file has no JSON form), else as JSON or as a form, after the body type; or a
// body given with json(...).
package com.hjq.http.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.FileContentResolver;
import com.hjq.http.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

@SuppressWarnings("unchecked")
public abstract class BodyRequest<T extends BodyRequest<?>> extends HttpRequest<T> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.get("application/octet-stream");

    private RequestBody mBody;

    public BodyRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /** The map, as a JSON object, is the whole body; the api's fields are then not sent. */
    public T json(Map<?, ?> map) {
        return map == null ? (T) this : json(GSON.toJson(map));
    }

    public T json(String json) {
        mBody = json == null ? null : RequestBody.create(json, JSON);
        return (T) this;
    }

    /** The whole body, as given. */
    public T body(RequestBody body) {
        mBody = body;
        return (T) this;
    }

    @Override
    protected void addHttpParams(Request.Builder builder, HttpParams params, BodyType bodyType) {
        RequestBody body = mBody;
        if (body == null && bodyType == BodyType.JSON && !params.isMultipart()) {
            body = RequestBody.create(GSON.toJson(params.getParams()), JSON);
        } else if (body == null && params.isMultipart()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
                if (entry.getValue() instanceof File) {
                    File file = (File) entry.getValue();
                    multipart.addFormDataPart(entry.getKey(), file.getName(), fileBody(file));
                } else {
                    multipart.addFormDataPart(entry.getKey(), stringValue(entry.getValue()));
                }
            }
            body = multipart.build();
        } else if (body == null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
                form.add(entry.getKey(), stringValue(entry.getValue()));
            }
            body = form.build();
        }
        builder.method(getRequestMethod(), body);
    }

    private static RequestBody fileBody(File file) {
        if (!(file instanceof FileContentResolver)) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            return RequestBody.create(file, type == null ? STREAM : MediaType.get(type));
        }
        FileContentResolver content = (FileContentResolver) file;
        String type = content.getContentType();
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return type == null ? STREAM : MediaType.get(type);
            }

            @Override
            public void writeTo(@NonNull BufferedSink sink) throws IOException {
                try (InputStream input = content.openInputStream(); Source source = Okio.source(input)) {
                    sink.writeAll(source);
                }
            }
        };
    }
}

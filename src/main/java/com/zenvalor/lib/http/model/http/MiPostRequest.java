/*
 * POST request for EasyHttp whose body fields come from a map set through setObject, not from an
 * API object's fields.
 */
package com.zenvalor.lib.http.model.http;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpParams;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.request.BodyRequest;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class MiPostRequest extends BodyRequest<MiPostRequest> {

    private HashMap<String, Object> object;

    public MiPostRequest(LifecycleOwner lifecycleOwner) {
        super( lifecycleOwner );
    }

    @Override
    public void addHttpParams(Request.Builder builder, HttpParams params, BodyType bodyType) {
        // Entries are put into params before super builds the body, so they are encoded using the
        // given body type; null keys or values are skipped, and a null map adds nothing.
        if (this.object != null) {
            for (Map.Entry<String, Object> entry : this.object.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        }
        super.addHttpParams(builder, params, bodyType);
    }

    @NonNull
    @Override
    public String getRequestMethod() {
        return HttpMethod.POST.toString();
    }

    @Override
    public MiPostRequest json(Map<?, ?> map) {
        return super.json( map );
    }

    public MiPostRequest setObject(HashMap<String, Object> map) {
        // The map is kept by reference, so entries added to it before the request is built still
        // go out.
        this.object = map;
        return this;
    }
}

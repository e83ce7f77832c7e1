// Stand-in for EasyHttp (com.hjq.http, not served here): one request. The call runs on OkHttp's threads, the handler
// parses there, and the listener hears back on the main thread; nothing is delivered once the owner is destroyed.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class HttpRequest<T extends HttpRequest<?>> {

    static final String TAG = "EasyHttp";
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final Gson GSON = new Gson();

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;
    private IRequestHost mRequestHost;
    private IRequestType mRequestType;
    private IRequestClient mRequestClient;
    private IRequestHandler mRequestHandler;
    private IRequestInterceptor mRequestInterceptor;
    private long mDelayMillis;
    private volatile Call mCall;

    public HttpRequest(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) {
            throw new IllegalArgumentException("The LifecycleOwner can not be null");
        }
        mLifecycleOwner = lifecycleOwner;
        EasyConfig config = EasyConfig.getInstance();
        server(config.getServer());
        mRequestHandler = config.getHandler();
        mRequestInterceptor = config.getInterceptor();
    }

    /** The path, joined to the server's host unless it is a full URL. */
    public T api(String api) {
        return api(new RequestPath(api));
    }

    /** The path comes from getApi(); the object's fields are the parameters. It may also name its own host, body type or client. */
    public T api(IRequestApi api) {
        mRequestApi = api;
        if (api instanceof IRequestHost) {
            mRequestHost = (IRequestHost) api;
        }
        if (api instanceof IRequestType) {
            mRequestType = (IRequestType) api;
        }
        if (api instanceof IRequestClient) {
            mRequestClient = (IRequestClient) api;
        }
        return (T) this;
    }

    public T server(String host) {
        return server((IRequestServer) () -> host);
    }

    public T server(IRequestServer server) {
        mRequestHost = server;
        mRequestType = server;
        mRequestClient = server;
        return (T) this;
    }

    public T handler(IRequestHandler handler) {
        mRequestHandler = handler;
        return (T) this;
    }

    public T interceptor(IRequestInterceptor interceptor) {
        mRequestInterceptor = interceptor;
        return (T) this;
    }

    public T delay(long delayMillis) {
        mDelayMillis = delayMillis;
        return (T) this;
    }

    @NonNull
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public IRequestApi getRequestApi() {
        return mRequestApi;
    }

    @NonNull
    public abstract String getRequestMethod();

    /** Puts the parameters into the request: into the URL's query, or into a body. */
    protected abstract void addHttpParams(Request.Builder builder, HttpParams params, BodyType bodyType);

    public void cancel() {
        Call call = mCall;
        if (call != null) {
            call.cancel();
        }
    }

    /** Sends the request; the listener's type argument is the type the response is parsed into. */
    public void request(OnHttpListener<?> listener) {
        // a caller that wants no answer passes null (ShareBookDialogs' joinBookGiveShare): it is sent all the same
        OnHttpListener<?> given = listener != null ? listener : new OnHttpListener<Void>() {
            @Override
            public void onSucceed(Void result) {
            }

            @Override
            public void onFail(Exception e) {
            }
        };
        Type type = resultType(given);
        Runnable start = () -> start((OnHttpListener<Object>) given, type);
        if (mDelayMillis > 0 || Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.postDelayed(start, mDelayMillis);
        } else {
            start.run();
        }
    }

    private boolean isAlive() {
        return mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    private void start(OnHttpListener<Object> listener, Type type) {
        if (!isAlive()) {
            return;
        }
        Request request;
        try {
            request = createRequest();
        } catch (Exception e) {
            // No call exists, so there is no onStart/onEnd; the failure is still reported.
            listener.onFail(mRequestHandler.requestFail(this, e));
            return;
        }
        if (listener instanceof OnUpdateListener && request.body() != null) {
            request = request.newBuilder().method(request.method(),
                    new ProgressBody(request.body(), (OnUpdateListener<?>) listener)).build();
        }
        LifecycleEventObserver binding = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                cancel();
            }
        };
        mLifecycleOwner.getLifecycle().addObserver(binding);
        Call call = mRequestClient.getOkHttpClient().newCall(request);
        mCall = call;
        mRequestHandler.requestStart(this);
        listener.onStart(call);
        call.enqueue(new Callback() {
            private int mRetries = EasyConfig.getInstance().getRetryCount();

            @Override
            public void onFailure(@NonNull Call failed, @NonNull IOException e) {
                // Failed calls are retried at once, with no pause between tries; EasyHttp can also
                // wait between retries, as set by its retry time in EasyConfig.
                if (!failed.isCanceled() && mRetries-- > 0) {
                    Call again = failed.clone();
                    mCall = again;
                    again.enqueue(this);
                    return;
                }
                log("failed " + failed.request().url() + ": " + e);
                finish(failed, listener, binding, null, mRequestHandler.requestFail(HttpRequest.this, e));
            }

            @Override
            public void onResponse(@NonNull Call done, @NonNull Response response) {
                log(response.code() + " " + done.request().url());
                Object result = null;
                Exception error = null;
                try {
                    Response intercepted = mRequestInterceptor == null ? response
                            : mRequestInterceptor.interceptResponse(HttpRequest.this, response);
                    result = mRequestHandler.requestSuccess(HttpRequest.this, intercepted, type);
                } catch (Exception e) {
                    error = mRequestHandler.requestFail(HttpRequest.this, e);
                } finally {
                    if (result != response) {
                        response.close();
                    }
                }
                finish(done, listener, binding, result, error);
            }
        });
    }

    private void finish(Call call, OnHttpListener<Object> listener, LifecycleEventObserver binding, Object result, Exception error) {
        MAIN.post(() -> {
            mLifecycleOwner.getLifecycle().removeObserver(binding);
            if (isAlive()) {
                if (error == null) {
                    // The cache flag is always false, since nothing here reads or writes a cache;
                    // EasyHttp can answer from its cache first when a cache mode is set.
                    listener.onSucceed(result, false);
                } else {
                    listener.onFail(error);
                }
                listener.onEnd(call);
            }
            mRequestHandler.requestEnd(this);
        });
    }

    private Request createRequest() throws IllegalAccessException {
        if (mRequestApi == null) {
            throw new IllegalArgumentException("No api was given for this request");
        }
        String api = mRequestApi.getApi();
        String url = api.startsWith("http://") || api.startsWith("https://") ? api : mRequestHost.getHost() + api;

        EasyConfig config = EasyConfig.getInstance();
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        for (Map.Entry<String, Object> entry : config.getParams().entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, String> entry : config.getHeaders().entrySet()) {
            headers.put(entry.getKey(), entry.getValue());
        }
        // Every field that is not static, transient, synthetic or marked @HttpIgnore becomes a
        // parameter under its own name; EasyHttp also honours @HttpRename and sends @HttpHeader
        // fields as headers, which this stub does not.
        for (Class<?> c = mRequestApi.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(HttpIgnore.class)) {
                    continue;
                }
                field.setAccessible(true);
                params.put(field.getName(), field.get(mRequestApi));
            }
        }
        if (mRequestInterceptor != null) {
            mRequestInterceptor.interceptArguments(this, params, headers);
        }

        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        addHttpParams(builder, params, mRequestType == null ? BodyType.FORM : mRequestType.getBodyType());
        Request request = builder.build();
        if (mRequestInterceptor != null) {
            request = mRequestInterceptor.interceptRequest(this, request);
        }
        log(request.method() + " " + request.url());
        return request;
    }

    /** A parameter as it goes into a query or form field. */
    static String stringValue(Object value) {
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean || value instanceof Character) {
            return String.valueOf(value);
        }
        return GSON.toJson(value);
    }

    static void log(String message) {
        if (EasyConfig.getInstance().isLogEnabled()) {
            Log.d(TAG, message);
        }
    }

    /** The type argument the listener gives OnHttpListener, found on its class or its supertypes. */
    private static Type resultType(Object listener) {
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type[] interfaces = c.getGenericInterfaces();
            Type[] supertypes = new Type[interfaces.length + 1];
            System.arraycopy(interfaces, 0, supertypes, 0, interfaces.length);
            supertypes[interfaces.length] = c.getGenericSuperclass();
            for (Type supertype : supertypes) {
                if (supertype instanceof ParameterizedType) {
                    ParameterizedType parameterized = (ParameterizedType) supertype;
                    Type argument = parameterized.getActualTypeArguments()[0];
                    if (OnHttpListener.class.isAssignableFrom((Class<?>) parameterized.getRawType())
                            && !(argument instanceof TypeVariable)) {
                        return argument;
                    }
                }
            }
        }
        return Object.class;
    }

    /** A path-only api: transient, so the path itself is not sent as a parameter. */
    private static final class RequestPath implements IRequestApi {
        private final transient String mApi;

        RequestPath(String api) {
            mApi = api;
        }

        @NonNull
        @Override
        public String getApi() {
            return mApi;
        }
    }

    /** Reports to an OnUpdateListener, on the main thread, how much of the body has been written. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody mBody;
        private final OnUpdateListener<?> mListener;

        ProgressBody(RequestBody body, OnUpdateListener<?> listener) {
            mBody = body;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mBody.contentLength();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long mWritten;

                @Override
                public void write(@NonNull Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    long written = mWritten;
                    MAIN.post(() -> mListener.onByteProgress(written, total));
                }
            });
            mBody.writeTo(counting);
            counting.flush();
        }
    }
}

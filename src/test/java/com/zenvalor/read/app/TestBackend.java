package com.zenvalor.read.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import app.account.UserSession;
import message.MessageDispatcher;
import okhttp3.Request;
import okhttp3.Response;

import server.StubServer;

/**
 * The stand-in backend for a test class that extends this: it runs and the app is pointed at it
 * before the Application starts, and stops after the class.
 */
public abstract class TestBackend {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubServer.start(0);
        System.setProperty(AppApplication.HOST_PROPERTY, StubServer.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(AppApplication.HOST_PROPERTY);
        StubServer.stop();
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive on it from OkHttp's threads). */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** No call running, and nothing due on the main looper (an answer, or a call still to be sent). */
    public static boolean settled() {
        return EasyConfig.getInstance().getClient().dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** The next screen the app starts (routes check the login off the main thread), built and shown. */
    public static <T extends Activity> T started(Class<T> screen) {
        AtomicReference<Intent> next = new AtomicReference<>();
        await(() -> next.updateAndGet(x -> x != null ? x : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next.get().getComponent().getClassName());
        return Robolectric.buildActivity(screen, next.get()).setup().get();
    }

    /** Asks the server for the signed-in user, as the mine tab does when it is shown again. */
    public static UserInfo refreshUser() {
        AtomicBoolean answered = new AtomicBoolean();
        MessageDispatcher.requestUserInfo(new IHttpListener<HttpData<UserInfo>>() {
            @Override
            public void onSucceed(HttpData<UserInfo> data) {
                answered.set(true);
            }
        });
        await(answered::get);
        return UserSession.getInstance().getUserInfo();
    }

    /** The row at this position of a list, laid out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Until it is closed, the replies to the app's requests to the given path are
     * changed as given (an error status, an empty body); the app's own interceptor still runs.
     */
    public static AutoCloseable replacingReplies(String path, UnaryOperator<Response> reply) {
        IRequestInterceptor app = EasyConfig.getInstance().getInterceptor();
        EasyConfig.getInstance().setInterceptor(new IRequestInterceptor() {
            @Override
            public void interceptArguments(HttpRequest<?> request, HttpParams params, HttpHeaders headers) {
                app.interceptArguments(request, params, headers);
            }

            @Override
            public Request interceptRequest(HttpRequest<?> request, Request call) {
                return app.interceptRequest(request, call);
            }

            @Override
            public Response interceptResponse(HttpRequest<?> request, Response response) {
                Response answer = app.interceptResponse(request, response);
                return request.getRequestApi().getApi().equals(path) ? reply.apply(answer) : answer;
            }
        });
        return () -> EasyConfig.getInstance().setInterceptor(app);
    }

    /** A plain screen to hold a fragment or a dialog. */
    public static class Host extends AppActivity {
        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public void initView() {
        }

        @Override
        public void initData() {
        }
    }
}

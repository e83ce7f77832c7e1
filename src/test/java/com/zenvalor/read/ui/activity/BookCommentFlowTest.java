package com.zenvalor.read.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.Toaster;
import com.zenvalor.base.http.api.GetCodeApi;
import com.zenvalor.base.http.api.LoginV3Api;
import com.zenvalor.lib.base.BaseApplication;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.config.HttpConfig;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.BookReviewsListApi;
import com.zenvalor.read.ui.adapter.CommentDetailsCommentAdapter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.account.UserSession;
import app.refresh.util.AppContext;
import io.legado.app.data.entities.BookCommentListBean;
import io.legado.app.easyhttp.apis.BookRevuewsCommentApi;
import message.MessageDispatcher;
import server.StubServer;

/**
 * A comment posted on a book (the request the book screens send) is listed among the book's
 * comments; on its details screen (ActivityBookCommentDetails) a reply typed in the comment bar is
 * posted and then listed under it. Against the stand-in backend (stubs/server).
 */
@RunWith(RobolectricTestRunner.class)
public class BookCommentFlowTest {

    private static final String PHONE = "13900000003";

    private final ApplicationLifecycle owner = ApplicationLifecycle.getInstance();
    private Application app;
    private JSONObject httpJson;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setApplication(app);
        BaseApplication.context = app;
        BaseApplication.appContext = app;
        Toaster.init(app);
        StubServer.start(0);
        httpJson = new JSONObject().put("productType", 4);
        HttpConfig.getInstance().init(app, httpJson, StubServer.baseUrl());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** Sends a request as the screens do and waits for its reply. */
    private <T> T send(IRequestApi api, AtomicReference<T> reply, HttpCallback<T> callback) throws InterruptedException {
        EasyHttp.post(owner).api(api).request(callback);
        until(() -> reply.get() != null);
        return reply.get();
    }

    @Test
    public void aBookCommentIsListedAndAReplyFromItsDetailsScreenShowsUnderIt() throws Exception {
        AtomicReference<HttpData<Void>> sent = new AtomicReference<>();
        send(new GetCodeApi().setPhone(PHONE), sent, new HttpCallback<HttpData<Void>>() {
            @Override
            public void onSucceed(HttpData<Void> result) {
                sent.set(result);
            }
        });
        AtomicReference<HttpData<?>> login = new AtomicReference<>();
        MessageDispatcher.login(new LoginV3Api().setUserMobile(PHONE).setType("1").setThirdPartyName("1")
                .setVerifyCode(StubServer.smsCode(PHONE)), login::set);
        until(() -> login.get() != null);
        UserSession.getInstance().setInventedLogin(false);
        int userId = UserSession.getInstance().getUserId();
        httpJson.put("tokenV2", UserSession.getInstance().getTokenV2());
        httpJson.put("userId", "" + userId);

        AtomicReference<HttpData<Object>> posted = new AtomicReference<>();
        send(new BookRevuewsCommentApi().setUserId(userId).setBookId("1001").setCommentContent("结局写得好")
                .setLevel(1).setParentId(0), posted, new HttpCallback<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                posted.set(result);
            }
        });
        assertEquals(0, posted.get().getCode());
        AtomicReference<HttpData<List<BookCommentListBean>>> reply = new AtomicReference<>();
        HttpData<List<BookCommentListBean>> listed = send(new BookReviewsListApi().setUserId(userId).setBookId("1001"),
                reply, new HttpCallback<HttpData<List<BookCommentListBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<BookCommentListBean>> result) {
                        reply.set(result);
                    }
                });
        assertEquals(1, listed.getData().size());
        BookCommentListBean comment = listed.getData().get(0);
        assertEquals("结局写得好", comment.getCommentContent());

        ActivityBookCommentDetails screen = Robolectric.buildActivity(ActivityBookCommentDetails.class,
                new Intent(app, ActivityBookCommentDetails.class).putExtra("ID", comment.getId()).putExtra("type", 2))
                .setup().get();
        until(() -> screen.findViewById(R.id.llEtComment).isShown());
        screen.findViewById(R.id.llEtComment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etComment)).setText("同感");
        input.findViewById(R.id.tvSend).performClick();
        CommentDetailsCommentAdapter replies = (CommentDetailsCommentAdapter)
                ((RecyclerView) screen.findViewById(R.id.commonRecycleView)).getAdapter();
        until(() -> replies.getData().size() == 1);
        assertEquals("同感", replies.getItem(0).getCommentContent());
        assertTrue(replies.getItem(0).getUserId() == userId);
    }
}

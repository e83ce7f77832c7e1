/*
 * Tests book comments end to end against a local StubServer that is started before each test and
 * stopped after it, with EasyHttp pointed at it through HttpConfig. Requests go out through
 * EasyHttp bound to ApplicationLifecycle, the same path the screens use, and their replies are
 * caught in AtomicReferences. until pumps the main looper and polls, so that callbacks and UI
 * updates actually run. The screens are then built with Robolectric and driven by clicks on their
 * views and on the dialogs they open. signIn has to run before any request, because it writes the
 * session's token and user id into httpJson, the object HttpConfig was initialised with.
 */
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
import com.zenvalor.lib.base.BaseApplication;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.config.HttpConfig;
import com.zenvalor.read.R;
import com.zenvalor.read.app.TestLogin;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.account.UserSession;
import app.refresh.util.AppContext;
import io.legado.app.data.entities.BookCommentListBean;
import io.legado.app.easyhttp.apis.BookRevuewsCommentApi;
import io.legado.app.ui.book.read.adapter.BookCommentAdapter;
import server.StubServer;

/**
 * A comment posted on a book (the request the book screens send) is listed among the book's
 * comments; on its details screen (ActivityBookCommentDetails) a reply typed in the comment bar is
 * posted and then listed under it, and a reply to that reply too. On a book's ratings page readers
 * comment, like, report and reply. Against the stand-in backend (stubs/server).
 */
@RunWith(RobolectricTestRunner.class)
public class BookCommentFlowTest {

    /**
     * The user for the single-user tests.
     */
    private static final String PHONE = "13900000003";

    /**
     * Requests are tied to the application's lifecycle rather than to a screen's, since some are
     * sent when no activity is open.
     */
    private final ApplicationLifecycle owner = ApplicationLifecycle.getInstance();
    private Application app;
    /**
     * Kept as a field because signIn adds the user's fields to it after HttpConfig has been
     * initialised with it.
     */
    private JSONObject httpJson;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // These app-wide singletons must point at Robolectric's application before any screen,
        // toast or request uses them.
        AppContext.getInstance().setApplication(app);
        BaseApplication.context = app;
        BaseApplication.appContext = app;
        Toaster.init(app);
        // Port 0 leaves the choice of port to the server, and baseUrl then reports the address it
        // actually took.
        StubServer.start(0);
        // The JSON starts with productType only; signIn adds the user's fields to it later.
        httpJson = new JSONObject().put("productType", 4);
        HttpConfig.getInstance().init(app, httpJson, StubServer.baseUrl());
    }

    @After
    public void tearDown() {
        // Stopping the server after each test gives the next test its own server; the first test
        // expects exactly one comment on book 1001, while other tests post many to the same book.
        StubServer.stop();
    }

    /**
     * Tries up to 500 rounds of idling the main looper, checking, and sleeping 10 ms, so it gives
     * up after roughly five seconds plus idle time. Idling before each check lets posted callbacks
     * run.
     */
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
        // The callback is delivered on the main looper, which only runs while until idles it.
        EasyHttp.post(owner).api(api).request(callback);
        until(() -> reply.get() != null);
        return reply.get();
    }

    @Test
    public void aBookCommentIsListedAndAReplyFromItsDetailsScreenShowsUnderIt() throws Exception {
        int userId = signIn(PHONE);

        AtomicReference<HttpData<Object>> posted = new AtomicReference<>();
        // Level 1 with parent 0 posts a top-level comment on the book.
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
        // Exactly one comment, since this test's server started empty and only one comment was
        // posted.
        assertEquals(1, listed.getData().size());
        BookCommentListBean comment = listed.getData().get(0);
        assertEquals("结局写得好", comment.getCommentContent());

        ActivityBookCommentDetails screen = Robolectric.buildActivity(ActivityBookCommentDetails.class,
                new Intent(app, ActivityBookCommentDetails.class).putExtra("ID", comment.getId()).putExtra("type", 2))
                .setup().get();
        // The comment bar is only shown once the details have loaded.
        until(() -> screen.findViewById(R.id.llEtComment).isShown());
        screen.findViewById(R.id.llEtComment).performClick();
        // The tap on the bar opens the input dialog, which is the most recent dialog.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etComment)).setText("同感");
        input.findViewById(R.id.tvSend).performClick();
        CommentDetailsCommentAdapter replies = (CommentDetailsCommentAdapter)
                ((RecyclerView) screen.findViewById(R.id.commonRecycleView)).getAdapter();
        until(() -> replies.getData().size() == 1);
        assertEquals("同感", replies.getItem(0).getCommentContent());
        // The reply is stored under the user signed in by signIn.
        assertTrue(replies.getItem(0).getUserId() == userId);

        // a reply to that reply stands under the same comment, answering it
        RecyclerView rows = screen.findViewById(R.id.commonRecycleView);
        rows.scrollToPosition(1); // under the comment's head
        // The row's view holder only exists after the scroll has been laid out, so the test waits
        // for it.
        until(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvComment).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.etComment)).setText("加一");
        again.findViewById(R.id.tvSend).performClick();
        until(() -> replies.getData().size() == 2);
        // The reply to the reply is appended after the first, at index 1.
        assertEquals("加一", replies.getItem(1).getCommentContent());
        assertEquals(0, replies.getItem(1).getIsSecondComment());
    }

    /** On a book's ratings page one reader comments; another likes the comment, reports it and replies to it. */
    @Test
    public void onTheRatingsPageAReaderCommentsAndAnotherLikesReportsAndReplies() throws Exception {
        signIn("13800000001");
        BookRatingActivity page = ratingsPage("1002");
        page.findViewById(R.id.rlCommentBook).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        // a boy's book: a tapped ready-made comment (BOY-PRE-CMNT) fills the box and is posted
        RecyclerView presets = input.findViewById(R.id.presetCommentRv);
        // Waits for more than one preset row, because the row at index 1 is the one tapped.
        until(() -> presets.getChildCount() > 1);
        presets.getChildAt(1).performClick();
        assertEquals("打斗写得真过瘾", ((EditText) input.findViewById(R.id.etComment)).getText().toString());
        input.findViewById(R.id.tvSend).performClick();
        BookCommentAdapter mine = (BookCommentAdapter) ((RecyclerView) page.findViewById(R.id.commentRlv)).getAdapter();
        until(() -> mine.getData().size() == 1);
        assertEquals("打斗写得真过瘾", mine.getItem(0).getCommentContent());

        // Signing in again rewrites httpJson, so the second ratings page and everything done on it
        // go as the second reader.
        signIn("13800000002");
        RecyclerView list = ratingsPage("1002").findViewById(R.id.commentRlv);
        BookCommentAdapter comments = (BookCommentAdapter) list.getAdapter();
        // The single row is the first reader's comment.
        until(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.tvLike).performClick();

        // the more menu of another reader's comment: report it (the reason text is asked for first)
        until(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.commentMore).performClick();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list);
        // For another reader's comment the menu holds a single entry, the report.
        until(() -> menu.getChildCount() == 1);
        menu.getChildAt(0).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        RecyclerView reasons = report.findViewById(R.id.rlCommentReport);
        until(() -> reasons.getChildCount() == 5);
        reasons.getChildAt(1).performClick();
        // A chosen reason with no text is refused with the please-input toast, and the dialog
        // stays open.
        report.findViewById(R.id.send).performClick();
        assertTrue(ShadowToast.showedToast(app.getString(R.string.str_please_input_content)));
        ((EditText) report.findViewById(R.id.et_feedback)).setText("引流到别处");
        report.findViewById(R.id.send).performClick();
        // With text added, the report is sent and the dialog closes; the thank-you toast follows.
        until(() -> !report.isShowing());
        assertTrue(ShadowToast.showedToast(app.getString(R.string.str_thank_freeback)));

        // a reply: the page reloads the comment from the server with the reply under it and the like kept
        list.getChildAt(0).findViewById(R.id.tvComment).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.etComment)).setText("同感");
        reply.findViewById(R.id.tvSend).performClick();
        // Waits for the reloaded comment to carry its reply; a thumbs-up count of 1 and a zan flag
        // of 1 show that the earlier like survived the reload.
        until(() -> comments.getItem(0).getList() != null && comments.getItem(0).getList().size() == 1);
        assertEquals("同感", comments.getItem(0).getList().get(0).getCommentContent());
        assertEquals(1, comments.getItem(0).getThumbsUp());
        assertEquals(1, comments.getItem(0).getZanFlag());
    }

    @Test
    public void theRatingsPageLoadsMoreCommentsWithoutRepeatingTheFirstPage() throws Exception {
        int userId = signIn(PHONE);
        // Twenty-five top-level comments on book 1001, numbered in the order they were posted.
        for (int i = 1; i <= 25; i++) post(new BookRevuewsCommentApi().setUserId(userId).setBookId("1001")
                .setCommentContent("第" + i + "条").setLevel(1).setParentId(0));
        BookRatingActivity page = ratingsPage("1001");
        BookCommentAdapter comments = (BookCommentAdapter) ((RecyclerView) page.findViewById(R.id.commentRlv)).getAdapter();
        until(() -> comments.getData().size() == 20); // the first load asks for 20
        // Called directly, as the refresh layout would call it when the list is pulled up.
        page.onLoadMore(page.findViewById(R.id.refreshLayout));
        until(() -> comments.getData().size() >= 25);
        assertEquals(25, comments.getData().size());
        // Twenty-five distinct ids among the 25 rows means the second page repeated nothing from
        // the first.
        assertEquals(25, comments.getData().stream().map(BookCommentListBean::getId).distinct().count());
        // The comment posted first comes last, at index 24, so the list runs newest first.
        assertEquals("第1条", comments.getItem(24).getCommentContent());
    }

    @Test
    public void aReplyPostedAfterLoadingTheSecondPageOfRepliesDoesNotRepeatRows() throws Exception {
        int userId = signIn(PHONE);
        HttpData<Object> comment = post(new BookRevuewsCommentApi().setUserId(userId).setBookId("1001")
                .setCommentContent("结局写得好").setLevel(1).setParentId(0));
        // The reply's data arrives as a map whose id is some Number, so intValue is used whatever
        // numeric type it was parsed as.
        int commentId = ((Number) ((java.util.Map<?, ?>) comment.getData()).get("id")).intValue();
        // Twenty-four level-2 replies under that comment, enough to need a second page of replies.
        for (int i = 1; i <= 24; i++) post(new BookRevuewsCommentApi().setUserId(userId).setBookId("1001")
                .setCommentContent("回复" + i).setLevel(2).setParentId(commentId));

        ActivityBookCommentDetails screen = Robolectric.buildActivity(ActivityBookCommentDetails.class,
                new Intent(app, ActivityBookCommentDetails.class).putExtra("ID", commentId).putExtra("type", 2))
                .setup().get();
        CommentDetailsCommentAdapter replies = (CommentDetailsCommentAdapter)
                ((RecyclerView) screen.findViewById(R.id.commonRecycleView)).getAdapter();
        until(() -> replies.getData().size() == 20);
        screen.onLoadMore(screen.findViewById(R.id.commonRefreshLayout));
        // The second page brings the remaining 4.
        until(() -> replies.getData().size() == 24);

        screen.findViewById(R.id.llEtComment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etComment)).setText("同感");
        input.findViewById(R.id.tvSend).performClick();
        // Waits for any change after sending, then checks that no commentId appears twice among
        // the rows.
        until(() -> replies.getData().size() != 24);
        assertEquals(replies.getData().size(),
                replies.getData().stream().map(r -> r.getCommentId()).distinct().count());
        // Loading more once the reply was sent appends it at the end, bringing the total to 25.
        screen.onLoadMore(screen.findViewById(R.id.commonRefreshLayout));
        until(() -> replies.getData().size() == 25);
        assertEquals("同感", replies.getItem(24).getCommentContent());
    }

    /** Sends a request as the screens do and waits for its reply, which must succeed. */
    private HttpData<Object> post(IRequestApi api) throws InterruptedException {
        AtomicReference<HttpData<Object>> reply = new AtomicReference<>();
        send(api, reply, new HttpCallback<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                reply.set(result);
            }
        });
        // Code 0 is taken as success; any other code fails the test here.
        assertEquals(0, reply.get().getCode());
        return reply.get();
    }

    /** Signs in with the phone as the login screen does; the requests then go as that user. */
    private int signIn(String phone) throws Exception {
        TestLogin.logIn(phone);
        // Both values go into the JSON HttpConfig holds, so the requests that follow carry this
        // user.
        httpJson.put("tokenV2", UserSession.getInstance().getTokenV2());
        httpJson.put("userId", "" + UserSession.getInstance().getUserId());
        return UserSession.getInstance().getUserId();
    }

    /** BookDetailActivity's "all reviews": the book's id and its channel. */
    private BookRatingActivity ratingsPage(String bookId) {
        // The ratings page is opened with the book's id and a channel type of 1.
        return Robolectric.buildActivity(BookRatingActivity.class, new Intent(app, BookRatingActivity.class)
                .putExtra("bookId", bookId).putExtra("channelType", 1)).setup().get();
    }
}

/*
 * Drives the square and the forum in Robolectric against StubServer, through real activities,
 * fragments and the app's request helpers. The server is started before each test and stopped
 * after it. Replies are posted back on the main looper, so until and await idle it in rounds
 * before checking. Tests that need a user call logIn, which writes the token into the JSONObject
 * handed to HttpConfig. Screens are built directly or taken from the intent a tap starts
 * (started), and results are checked in the adapters and then against the server by opening a
 * screen again.
 */
package app.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.zenvalor.base.http.api.GetCodeApi;
import com.zenvalor.base.http.api.LoginV3Api;
import com.zenvalor.lib.base.BaseApplication;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.exception.TokenException;
import com.zenvalor.lib.http.model.config.HttpConfig;
import com.zenvalor.module.square.activity.ActivitySquareDetails;
import com.zenvalor.module.square.adapter.SquareDetailsCommentAdapter;
import com.zenvalor.module.square.api.AnswerQuestionApi;
import com.zenvalor.module.square.api.QuestionCommentListApi;
import com.zenvalor.module.square.api.SquareAskQuestionApi;
import com.zenvalor.module.square.adapter.SquareHotTopicAdapter;
import com.zenvalor.module.square.adapter.SquareReplysAdapter;
import com.zenvalor.module.square.bean.CommonBean;
import com.zenvalor.module.square.bean.SquareAllBean;
import com.zenvalor.module.square.bean.SquareDetailsBean;
import com.zenvalor.module.square.fragment.BottomReplyFragment;
import com.zenvalor.module.square.fragment.FragmentSquare;
import com.zenvalor.module.square.fragment.QuestionReplyFragment;
import com.zenvalor.read.ui.forum.activity.ForumActivity;
import com.zenvalor.read.ui.fragment.HomeFragment;
import com.zenvalor.read.ui.fragment.MineInfoFragment;
import com.zenvalor.read.ui.forum.api.ReleaseDynamicApi;
import com.zenvalor.read.widget.HomeHeadBanner;
import com.zenvalor.read.ui.forum.activity.ForumDetailsActivity;
import com.zenvalor.read.ui.forum.activity.ForumWriteSendActivity;
import com.zenvalor.read.ui.forum.activity.ReleaseDynamicActivity;
import com.zenvalor.read.ui.forum.adapter.ForumDyAdapter;
import com.zenvalor.read.ui.forum.adapter.ForumAdapter;
import com.zenvalor.read.ui.forum.adapter.ForumCommentAdapter;
import com.zenvalor.read.ui.forum.api.ForumListApi;
import com.zenvalor.read.ui.forum.fragment.ForumCommentReplyFragment;
import com.zenvalor.read.ui.forum.fragment.ForumFragment;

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
import app.square.dialog.BountyDialogs;
import app.refresh.util.AppContext;
import app.square.request.SquareHttpRequests;
import forum.request.ForumRepository;
import message.MessageDispatcher;
import server.StubServer;

/**
 * The square and the forum against the stand-in backend (stubs/server), through the app's own screens
 * and requests: the square's topic list (FragmentSquare) and a topic's detail, a forum post published
 * on the write screen (ForumWriteSendActivity) and then listed on the forum screen (ForumFragment), a comment on a topic replied to in the reply sheet
 * (BottomReplyFragment), the topic's detail screen (ActivitySquareDetails) with that comment, and a dynamic
 * released on its screen (ReleaseDynamicActivity) then listed on the forum screen's dynamics tab (DynamicFragment),
 * a signed-in tap on a forum comment's like on the post's detail screen (ForumDetailsActivity), and a
 * question's answers: asked for in a given order, and an answer's reply sheet (QuestionReplyFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class SquareForumFlowTest {

    /**
     * One number serves both the code request and the login, and StubServer.smsCode looks up the
     * code it sent to this number.
     */
    private static final String PHONE = "13900000002";

    /**
     * Lifecycle owner for EasyHttp requests that no screen owns.
     */
    private final ApplicationLifecycle owner = ApplicationLifecycle.getInstance();
    /**
     * The same object HttpConfig sends with each request; logIn adds tokenV2 and userId to it, so
     * requests made after a login carry them.
     */
    private JSONObject httpJson;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setApplication(app);
        // Code that has no Context of its own reads these statics, so they are set before any
        // screen or request is made.
        BaseApplication.context = app;
        BaseApplication.appContext = app;
        Toaster.init(app);
        StubServer.start(0);
        httpJson = new JSONObject().put("productType", 4);
        // The server is already started, so its base URL is known here and becomes the host for
        // every request.
        HttpConfig.getInstance().init(app, httpJson, StubServer.baseUrl());
    }

    @After
    public void tearDown() {
        // Each test starts a new server in setUp, so each test gets its own server.
        StubServer.stop();
    }

    /**
     * Each round idles the main looper before testing, so callbacks posted from background threads
     * have run. 500 rounds with a 10 ms sleep give roughly five seconds before the test fails.
     */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** Runs the main looper until the reply has come back (answers post back to it). */
    private static <T> T await(AtomicReference<T> box) throws InterruptedException {
        // A box that is still null counts as not yet answered, so a callback that sets null would
        // time out.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (box.get() != null) return box.get();
            Thread.sleep(10);
        }
        fail("timed out");
        // fail throws, so this return is never reached.
        return null;
    }

    /** Logs in with a sent code, as the login screen does, and puts the token in the request headers. */
    private void logIn() throws Exception {
        // The code has to be requested and sent before StubServer.smsCode can return it for the
        // login below.
        AtomicReference<Object> sent = new AtomicReference<>();
        // Only success sets the box, so a failed code request ends in await's timeout.
        EasyHttp.post(owner).api(new GetCodeApi().setPhone(PHONE)).request(new HttpCallback<HttpData<Void>>() {
            @Override
            public void onSucceed(HttpData<Void> result) {
                sent.set(result);
            }
        });
        await(sent);
        AtomicReference<HttpData<?>> login = new AtomicReference<>();
        // Logs in with the code read back from the server; type and third-party name are both "1".
        MessageDispatcher.login(new LoginV3Api().setUserMobile(PHONE).setType("1").setThirdPartyName("1")
                .setVerifyCode(StubServer.smsCode(PHONE)), login::set);
        assertTrue(await(login).isSuccess());
        UserSession.getInstance().setInventedLogin(false); // as TestLogin: the login-only routes let the user through
        // Copied after the login so that every later request in the test is made as this user;
        // userId is sent as a string.
        httpJson.put("tokenV2", UserSession.getInstance().getTokenV2());
        httpJson.put("userId", "" + UserSession.getInstance().getUserId());
    }

    /** A host screen for the square's fragments. */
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

    @Test
    public void topicListScreenShowsTopicsAndTagsAndATopicsDetailLoads() throws Exception {
        // setup() takes the activity to resumed, so commitNow can add the fragment at once.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        FragmentSquare list = FragmentSquare.Companion.newInstance(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        SquareHotTopicAdapter topics = (SquareHotTopicAdapter) list.getMRecyclerView().getAdapter();
        // The topics and the tags load separately, so the wait covers both lists.
        until(() -> topics.getItemCount() > 0 && list.getTagRecyclerView().getAdapter().getItemCount() > 0);
        // The server's data has three tags.
        assertEquals(3, list.getTagRecyclerView().getAdapter().getItemCount());
        SquareDetailsBean first = topics.getItem(0);

        AtomicReference<HttpData<SquareDetailsBean>> detail = new AtomicReference<>();
        // Fetches the first listed topic by its id; its title and message must match the row in
        // the list.
        SquareHttpRequests.INSTANCE.getSquareDetails(list, first.getId(), detail::set);
        SquareDetailsBean topic = await(detail).getData();
        assertEquals(first.getId(), topic.getId());
        assertEquals(first.getTitle(), topic.getTitle());
        assertEquals(first.getMessage(), topic.getMessage());
    }

    @Test
    public void forumPostPublishedOnTheWriteScreenThenListedOnTheForumScreen() throws Exception {
        // Without a login the server answers 1001, which reaches the caller as a TokenException.
        AtomicReference<Exception> anonymous = new AtomicReference<>();
        // The arguments are passed as ForumRepository takes them (null, 1, title, content); the
        // callback records the failure.
        ForumRepository.INSTANCE.sendForumPost(owner, null, 1, "标题标题标题", "内容", new IHttpListener<HttpData<Void>>() {
            @Override
            public void onSucceed(HttpData<Void> result) {
                fail("a post needs a login");
            }

            @Override
            public void onFail(Exception e) {
                anonymous.set(e);
            }
        });
        assertTrue(await(anonymous) instanceof TokenException);

        logIn();
        // The write screen sends what is typed in etTitle and etContent when tv_right is tapped,
        // and it finishing is the sign that the post was accepted.
        ForumWriteSendActivity write = Robolectric.buildActivity(ForumWriteSendActivity.class).setup().get();
        ((EditText) write.findViewById(com.zenvalor.read.R.id.etTitle)).setText("求推荐悬疑小说");
        ((EditText) write.findViewById(com.zenvalor.read.R.id.etContent)).setText("要短篇。");
        write.findViewById(com.zenvalor.read.R.id.tv_right).performClick();
        until(write::isFinishing);

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ForumFragment forum = new ForumFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, forum).commitNow();
        ForumAdapter posts = forum.getAdapter();
        // The new post must be the first row and carry the id of the signed-in user.
        until(() -> !posts.getData().isEmpty());
        assertEquals("求推荐悬疑小说", posts.getItem(0).getTitle());
        assertEquals(UserSession.getInstance().getUserId(), posts.getItem(0).getUserId());
    }

    @Test
    public void commentOnATopicRepliedToFromTheReplySheet() throws Exception {
        logIn();
        int talkId = firstTopic().getId();
        // A top-level comment: upId 0 and rootId 0.
        CommonBean comment = post(talkId, 0, "写得真好", 0);

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        BottomReplyFragment sheet = openReplySheet(host, comment, talkId);
        SquareReplysAdapter rows = replies(sheet);
        // Before any reply, the sheet has a single row for the comment itself.
        until(() -> rows.getData().size() == 1);
        // Answers the comment directly, so both the id answered and the root id are the comment's
        // id.
        sheet.sendReply("同意", comment.getId(), comment.getId(), 0);
        // The sheet adds the reply without reloading, so the second row appears once the send has
        // succeeded.
        until(() -> rows.getData().size() == 2);
        assertEquals("同意", rows.getItem(1).getMessage());

        // Opened again, the sheet lists the reply from the server under the comment.
        sheet.dismissNow();
        // A new sheet, so the rows now come from the server and not from the earlier local insert.
        BottomReplyFragment again = openReplySheet(host, comment, talkId);
        SquareReplysAdapter reloaded = replies(again);
        until(() -> reloaded.getData().size() == 2);
        // Row 0 is always the comment the sheet was opened for.
        assertEquals(comment.getId(), reloaded.getItem(0).getId());
        assertEquals("同意", reloaded.getItem(1).getMessage());
    }

    @Test
    public void repliesFromTheCommentsRowAndToARepliesReplySitUnderTheComment() throws Exception {
        logIn();
        int talkId = firstTopic().getId();
        CommonBean comment = post(talkId, 0, "写得真好", 0);
        // A reply to the comment: both the id answered and the root id are the comment's id.
        CommonBean reply = post(talkId, comment.getId(), "同意", comment.getId());
        // Answers the reply but keeps the comment as its root, so it is listed under the comment.
        post(talkId, reply.getId(), "我也同意", comment.getId()); // answers the reply

        // The reply sheet: the comment's own row, then the reply's reply, each answered from its reply button,
        // then the comment once more from the bar at the bottom.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        BottomReplyFragment sheet = openReplySheet(host, comment, talkId);
        SquareReplysAdapter rows = replies(sheet);
        RecyclerView rowViews = sheet.getView().findViewById(com.zenvalor.module.square.R.id.mRecycleView);
        // Three rows: the comment, the reply and the reply's reply. The view holder must exist
        // too, because the tap needs a laid-out row.
        until(() -> rows.getData().size() == 3 && rowViews.findViewHolderForAdapterPosition(0) != null);
        // The comment row's tvComment opens the input dialog that send then fills in.
        rowViews.findViewHolderForAdapterPosition(0).itemView.findViewById(com.zenvalor.module.square.R.id.tvComment).performClick();
        send("顶");
        until(() -> rows.getData().size() == 4);
        // After "顶" the reply's reply sits at row 3, and the next tap answers that row.
        assertEquals("我也同意", rows.getItem(3).getMessage());
        rowViews.scrollToPosition(3);
        until(() -> rowViews.findViewHolderForAdapterPosition(3) != null);
        rowViews.findViewHolderForAdapterPosition(3).itemView.findViewById(com.zenvalor.module.square.R.id.tvComment).performClick();
        send("+1");
        // Each tap-and-send adds one row, so the counts go 4, 5, 6.
        until(() -> rows.getData().size() == 5);
        // The bottom bar answers the comment itself, not a row.
        sheet.getView().findViewById(com.zenvalor.module.square.R.id.llEtComment).performClick();
        send("赞");
        until(() -> rows.getData().size() == 6);
        sheet.dismissNow();

        // The topic's screen: the reply's reply, shown under the comment, answered by tapping its text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySquareDetails.class).putExtra("ID", talkId);
        ActivitySquareDetails details = Robolectric.buildActivity(ActivitySquareDetails.class, intent).setup().get();
        RecyclerView commentViews = details.findViewById(com.zenvalor.module.square.R.id.commonRecycleView);
        SquareDetailsCommentAdapter comments = (SquareDetailsCommentAdapter) commentViews.getAdapter();
        until(() -> comments.getData().size() > 0);
        // Header views come first in the adapter's positions, so the first comment is at position
        // getHeaderLayoutCount().
        commentViews.scrollToPosition(comments.getHeaderLayoutCount()); // below the topic
        until(() -> commentViews.findViewHolderForAdapterPosition(comments.getHeaderLayoutCount()) != null);
        // getItem counts data rows only, so index 0 is the first comment.
        assertEquals(comment.getId(), comments.getItem(0).getId());
        RecyclerView inline = commentViews.findViewHolderForAdapterPosition(comments.getHeaderLayoutCount()).itemView
                .findViewById(com.zenvalor.module.square.R.id.mReplyRecycle);
        // Position 1 of the comment's inline reply list is the reply's reply, as the next
        // assertion checks.
        until(() -> inline.findViewHolderForAdapterPosition(1) != null);
        TextView answer = inline.findViewHolderForAdapterPosition(1).itemView.findViewById(com.zenvalor.module.square.R.id.tvReply);
        Spanned text = (Spanned) answer.getText();
        assertTrue(text.toString().endsWith("我也同意"));
        // Clicking the span on the last character opens the input dialog for that reply, which
        // send fills next.
        text.getSpans(text.length() - 1, text.length(), ClickableSpan.class)[0].onClick(answer);
        send("再+1");

        // All four sit under the comment on the server, after the two replies there before.
        List<String> messages = new java.util.ArrayList<>();
        // Lists up to 50 times, because the last reply, sent through the dialog, may not have
        // reached the server yet.
        for (int i = 0; i < 50 && messages.size() < 6; i++) {
            AtomicReference<HttpData<List<CommonBean>>> listed = new AtomicReference<>();
            SquareHttpRequests.INSTANCE.getReplyList(owner, talkId, comment.getId(), 1, listed::set);
            messages.clear();
            for (CommonBean r : await(listed).getData()) messages.add(r.getMessage());
        }
        // The server lists them in the order they were sent, and "再+1" from the topic screen sits
        // under the comment as well.
        assertEquals(java.util.Arrays.asList("同意", "我也同意", "顶", "+1", "赞", "再+1"), messages);

        // In the sheet once more, a reply the server refuses shows its message and changes neither the count nor the rows.
        BottomReplyFragment again = openReplySheet(host, comment, talkId);
        SquareReplysAdapter shown = replies(again);
        // Seven rows: the comment and its six replies.
        until(() -> shown.getData().size() == 7);
        // The comment row's reply total before the refused send.
        int count = shown.getItem(0).getReplyAllNum();
        // Replaces the server's answer for talk/discuss/post with code 1 and a message, and undoes
        // it when the try block closes.
        try (AutoCloseable refused = com.zenvalor.read.app.TestBackend.replacingReplies("talk/discuss/post", sent -> sent.newBuilder()
                .body(okhttp3.ResponseBody.create("{\"code\":1,\"msg\":\"评论太频繁\"}", okhttp3.MediaType.get("application/json"))).build())) {
            again.getView().findViewById(com.zenvalor.module.square.R.id.llEtComment).performClick();
            send("再赞");
            // The server's message is shown as a toast, and the wait ends once that toast has
            // appeared.
            until(() -> ShadowToast.showedToast("评论太频繁"));
        }
        assertEquals(count, shown.getItem(0).getReplyAllNum());
        assertEquals(7, shown.getData().size());
    }

    /** The first topic of the square's list. */
    private SquareDetailsBean firstTopic() throws InterruptedException {
        AtomicReference<HttpData<List<SquareDetailsBean>>> list = new AtomicReference<>();
        // Both numeric arguments are passed as 1, and item 0 of the answer is taken.
        SquareHttpRequests.INSTANCE.getSquareListByUrl(owner, "talk/listAllTalks", 1, 1, list::set);
        return await(list).getData().get(0);
    }

    /** Posts a comment on the talk (rootId 0) or a reply under rootId answering upId. */
    private CommonBean post(int talkId, int upId, String message, int rootId) throws InterruptedException {
        AtomicReference<HttpData<CommonBean>> sent = new AtomicReference<>();
        // The helper passes talkId, upId, message and rootId in that order, which is not the order
        // of this method's parameters.
        SquareHttpRequests.INSTANCE.addCommentReply(owner, talkId, upId, message, rootId, sent::set);
        return await(sent).getData();
    }

    /** Types the text into the open input dialog and sends it. */
    private static void send(String text) {
        // The latest dialog is the input dialog opened by the last tap. Nothing waits here, so
        // callers wait for the result.
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(com.zenvalor.lib.base.R.id.etComment)).setText(text);
        input.findViewById(com.zenvalor.lib.base.R.id.tvSend).performClick();
    }

    @Test
    public void topicDetailScreenShowsTheTopicAndItsComments() throws Exception {
        logIn();
        SquareDetailsBean topic = firstTopic();
        // Posting before the screen opens means its first load already holds exactly this one
        // comment.
        post(topic.getId(), 0, "值得一读", 0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySquareDetails.class).putExtra("ID", topic.getId());
        ActivitySquareDetails details = Robolectric.buildActivity(ActivitySquareDetails.class, intent).setup().get();
        SquareDetailsCommentAdapter comments = (SquareDetailsCommentAdapter) ((RecyclerView) details
                .findViewById(com.zenvalor.module.square.R.id.commonRecycleView)).getAdapter();
        until(() -> comments.getData().size() == 1);
        assertEquals("值得一读", comments.getItem(0).getMessage());
        // The topic's own text is shown in the adapter's header, not in a data row.
        TextView content = comments.getHeaderLayout().findViewById(com.zenvalor.module.square.R.id.tvContent);
        assertEquals(topic.getMessage(), content.getText().toString());
    }

    @Test
    public void topicGroupsOtherOrderStillLoadsItsSecondPage() throws Exception {
        logIn();
        // Each call must succeed before the next one, so the count on the server is exact.
        for (int i = 0; i < 14; i++) { // group 2 then holds 15 talks: a full first page and five more
            AtomicReference<HttpData<Void>> sent = new AtomicReference<>();
            SquareHttpRequests.INSTANCE.createTopic(owner, 2, 0, "", "第" + i + "本", List.of(), sent::set);
            assertTrue(await(sent).isSuccess());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.zenvalor.module.square.activity.ActivityTopicDetail.class).putExtra("ID", 2);
        com.zenvalor.module.square.activity.ActivityTopicDetail topic = Robolectric.buildActivity(com.zenvalor.module.square.activity.ActivityTopicDetail.class, intent).setup().get();
        BaseQuickAdapter<?, ?> talks = (BaseQuickAdapter<?, ?>) ((RecyclerView) topic
                .findViewById(com.zenvalor.module.square.R.id.commonRecycleView)).getAdapter();
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = topic.findViewById(com.zenvalor.module.square.R.id.commonRefreshLayout);
        // The first load brings one page of ten talks.
        until(() -> talks.getData().size() == 10);
        // Calls the screen's load-more handler directly, as a pull-up would.
        topic.onLoadMore(refresh);
        until(() -> talks.getData().size() == 15);
        // After the last page, the layout refuses a further automatic load-more.
        assertFalse(refresh.autoLoadMore()); // the first order has no third page

        // the other order starts again from its first page, and a pull-up loads its second page
        topic.findViewById(com.zenvalor.module.square.R.id.newest).performClick();
        until(() -> talks.getData().size() == 10);
        assertTrue(refresh.autoLoadMore());
    }

    @Test
    public void dynamicReleasedOnItsScreenThenListedOnTheForumsDynamicsTab() throws Exception {
        logIn();
        ReleaseDynamicActivity release = Robolectric.buildActivity(ReleaseDynamicActivity.class).setup().get();
        ((EditText) release.findViewById(com.zenvalor.read.R.id.etTitle)).setText("今天读完了《边城》");
        // A dynamic needs only its text: it is typed into etTitle and sent with tv_right.
        release.findViewById(com.zenvalor.read.R.id.tv_right).performClick();
        until(release::isFinishing);

        ForumActivity forum = Robolectric.buildActivity(ForumActivity.class).setup().get();
        // The list view appears only after the screen's content has been attached, so the wait
        // covers the view first.
        until(() -> forum.findViewById(com.zenvalor.read.R.id.commonRecycleView) != null);
        ForumDyAdapter dynamics = (ForumDyAdapter) ((RecyclerView) forum
                .findViewById(com.zenvalor.read.R.id.commonRecycleView)).getAdapter();
        until(() -> !dynamics.getData().isEmpty());
        // getCounter is the dynamic's text.
        assertEquals("今天读完了《边城》", dynamics.getItem(0).getCounter());
        assertEquals(UserSession.getInstance().getUserId(), dynamics.getItem(0).getUserId());
    }

    /** A forum post with one comment, sent as the write screen and the post screen send them; its screen's intent. */
    private Intent postWithAComment(String title, String content, String comment) throws Exception {
        AtomicReference<HttpData<Void>> sent = new AtomicReference<>();
        // A level-1 post: the arguments are null, 1, the title and the content.
        ForumRepository.INSTANCE.sendForumPost(owner, null, 1, title, content, sent::set);
        await(sent);
        AtomicReference<HttpData<List<ForumListApi.DataBean>>> list = new AtomicReference<>();
        ForumRepository.INSTANCE.fetchForumList(1, owner, list::set);
        // The newest post is the first on page 1, so its id is the one just sent.
        int postId = await(list).getData().get(0).getId();
        // Clears the box so that await waits for the comment's own answer and not the post's.
        sent.set(null);
        // A level-2 post under the post's id, with an empty title, is a comment on that post.
        ForumRepository.INSTANCE.sendForumPost(owner, postId, 2, "", comment, sent::set);
        await(sent);
        return new Intent(RuntimeEnvironment.getApplication(), ForumDetailsActivity.class).putExtra("ID", postId);
    }

    @Test
    public void signedInTapOnACommentsLikeLikesItWithoutGoingToLogin() throws Exception {
        logIn();
        Intent intent = postWithAComment("求推荐武侠小说", "要完结的。", "《天龙八部》");
        ForumDetailsActivity details = Robolectric.buildActivity(ForumDetailsActivity.class, intent).setup().get();
        RecyclerView rows = details.findViewById(com.zenvalor.read.R.id.commonRecycleView);
        ForumCommentAdapter comments = (ForumCommentAdapter) rows.getAdapter();
        until(() -> comments.getData().size() == 1);
        rows.scrollToPosition(comments.getHeaderLayoutCount()); // the post's header fills the small test screen
        until(() -> rows.findViewHolderForAdapterPosition(comments.getHeaderLayoutCount()) != null);
        // The like view's click goes through the adapter's child-click listener (CommentActionListener).
        rows.findViewHolderForAdapterPosition(comments.getHeaderLayoutCount()).itemView
                .findViewById(com.zenvalor.read.R.id.tvLike).performClick();
        // The count rising to 1 shows that the like request succeeded and the row was updated.
        until(() -> comments.getItem(0).getGiveALikeCount() == 1);
        // No activity was started, so the tap did not send the signed-in user to the login screen.
        assertNull(shadowOf(details).getNextStartedActivity());

        // Opened again, the comment's like comes from the server.
        ForumDetailsActivity again = Robolectric.buildActivity(ForumDetailsActivity.class, intent).setup().get();
        ForumCommentAdapter reloaded = (ForumCommentAdapter) ((RecyclerView) again
                .findViewById(com.zenvalor.read.R.id.commonRecycleView)).getAdapter();
        until(() -> reloaded.getData().size() == 1);
        // After a reload, both the count and the liked flag (type 1) come from the server.
        assertEquals(1, reloaded.getItem(0).getGiveALikeCount());
        assertEquals(1, reloaded.getItem(0).getGiveALikeType());
    }

    @Test
    public void aCommentsMoreRepliesRowOpensTheReplySheetListingItsReplies() throws Exception {
        logIn();
        Intent intent = postWithAComment("求推荐科幻小说", "要硬核的。", "《三体》");
        AtomicReference<HttpData<Void>> sent = new AtomicReference<>();
        ForumDetailsActivity details = Robolectric.buildActivity(ForumDetailsActivity.class, intent).setup().get();
        RecyclerView rows = details.findViewById(com.zenvalor.read.R.id.commonRecycleView);
        ForumCommentAdapter comments = (ForumCommentAdapter) rows.getAdapter();
        until(() -> comments.getData().size() == 1);
        int commentId = comments.getItem(0).getId();
        // Replies to the comment as the screen sends them (level 3 under the comment).
        for (String reply : new String[] {"同意", "《球状闪电》也好", "还有《流浪地球》"}) {
            sent.set(null);
            ForumRepository.INSTANCE.sendForumPost(owner, commentId, 3, "", reply, sent::set);
            await(sent);
        }

        // A new screen, so the comment's inline reply rows are built from the server's data.
        details = Robolectric.buildActivity(ForumDetailsActivity.class, intent).setup().get();
        RecyclerView reloaded = details.findViewById(com.zenvalor.read.R.id.commonRecycleView);
        ForumCommentAdapter again = (ForumCommentAdapter) reloaded.getAdapter();
        until(() -> again.getData().size() == 1);
        reloaded.scrollToPosition(again.getHeaderLayoutCount()); // the post's header fills the small test screen
        until(() -> reloaded.findViewHolderForAdapterPosition(again.getHeaderLayoutCount()) != null);
        RecyclerView replyRows = reloaded.findViewHolderForAdapterPosition(again.getHeaderLayoutCount()).itemView
                .findViewById(com.zenvalor.read.R.id.mReplyRecycle);
        // Inline row 2 carries tvMoreReply, and tapping it opens the reply sheet under the tag
        // "replyFragment".
        until(() -> replyRows.findViewHolderForAdapterPosition(2) != null);
        replyRows.findViewHolderForAdapterPosition(2).itemView.findViewById(com.zenvalor.read.R.id.tvMoreReply).performClick();
        // Lets the fragment transaction posted by the tap run before the sheet is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ForumCommentReplyFragment sheet = (ForumCommentReplyFragment) details.getSupportFragmentManager().findFragmentByTag("replyFragment");
        assertNotNull(sheet);
        // Four rows: the comment, then its three replies in the order they were sent.
        until(() -> sheet.getAdapter() != null && sheet.getAdapter().getData().size() == 4);
        assertEquals(commentId, sheet.getAdapter().getItem(0).getId());
        assertEquals("同意", sheet.getAdapter().getItem(1).getForumContent());
        assertEquals("还有《流浪地球》", sheet.getAdapter().getItem(3).getForumContent());
    }

    @Test
    public void theReplySheetLoadsTheRepliesPastTheFirstTen() throws Exception {
        logIn();
        Intent intent = postWithAComment("求推荐历史小说", "要好读的。", "《明朝那些事儿》");
        ForumDetailsActivity details = Robolectric.buildActivity(ForumDetailsActivity.class, intent).setup().get();
        ForumCommentAdapter comments = (ForumCommentAdapter) ((RecyclerView) details
                .findViewById(com.zenvalor.read.R.id.commonRecycleView)).getAdapter();
        until(() -> comments.getData().size() == 1);
        AtomicReference<HttpData<Void>> sent = new AtomicReference<>();
        for (int i = 1; i <= 12; i++) {
            sent.set(null);
            // Twelve replies, two more than one page holds.
            ForumRepository.INSTANCE.sendForumPost(owner, comments.getItem(0).getId(), 3, "", "回复" + i, sent::set);
            await(sent);
        }

        // The sheet as the comment's more-replies row opens it: the comment and its first ten replies.
        ForumCommentReplyFragment sheet = new ForumCommentReplyFragment();
        Bundle args = new Bundle();
        // The same arguments the more-replies row passes: the comment as "body" and its author as
        // "userId".
        args.putSerializable("body", comments.getItem(0));
        args.putInt("userId", comments.getItem(0).getUserId());
        sheet.setArguments(args);
        sheet.showNow(details.getSupportFragmentManager(), "replyFragment");
        // Eleven rows: the comment and the first ten replies.
        until(() -> sheet.getAdapter().getData().size() == 11);
        RecyclerView replies = sheet.requireView().findViewById(com.zenvalor.read.R.id.mRecycleView);
        // Scrolling to the last row makes the sheet load the next page, which brings the total to
        // 13.
        replies.scrollToPosition(sheet.getAdapter().getItemCount() - 1);
        until(() -> sheet.getAdapter().getData().size() == 13);
        assertEquals("回复12", sheet.getAdapter().getItem(12).getForumContent());
    }

    /** The activity the last navigation started, built and shown as the system would. */
    private static android.app.Activity started() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Waits for the intent without taking it, then takes it, so a started activity is consumed
        // only once.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Builds the activity named in the intent's component and passes it the intent, so its
        // extras reach the screen.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(android.app.Activity.class), intent).setup().get();
    }

    private static RecyclerView tabList(ViewPager tabs, int tab) {
        // false switches tabs without a smooth scroll.
        tabs.setCurrentItem(tab, false);
        androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) tabs.getAdapter()).getItem(tab);
        // The page's list has the id square_rlv on every tab.
        return page.requireView().findViewById(com.zenvalor.module.square.R.id.square_rlv);
    }

    private static BaseQuickAdapter<?, ?> tabRows(ViewPager tabs, int tab) {
        return (BaseQuickAdapter<?, ?>) tabList(tabs, tab).getAdapter();
    }

    @Test
    public void squareFromTheMineTabPublishesATopicThatItsTopicTabListsAndOpens() throws Exception {
        logIn();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MineInfoFragment mine = new MineInfoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // book_friend_rlt on the mine tab opens the square, which started then builds.
        mine.requireView().findViewById(com.zenvalor.read.R.id.book_friend_rlt).performClick();
        android.app.Activity square = started();
        ViewPager tabs = square.findViewById(com.zenvalor.module.square.R.id.book_friend_viewpager);
        RecyclerView allList = tabList(tabs, 0);
        BaseQuickAdapter<?, ?> all = (BaseQuickAdapter<?, ?>) allList.getAdapter();
        until(() -> all.getData().size() == 4); // data.json's two topic groups and two talks with books
        until(() -> allList.getChildCount() > 0); // the rows are laid out on the screen
        // Row 1 holds a talk with books, and its square_book_list_rlv shows the covers.
        RecyclerView covers = allList.getChildAt(1).findViewById(com.zenvalor.module.square.R.id.square_book_list_rlv);
        until(() -> covers.getChildCount() == 2 && covers.getChildAt(1).getRight() <= covers.getWidth()); // talk 301's two books side by side

        square.findViewById(com.zenvalor.module.square.R.id.publish_subject).performClick();
        android.app.Activity editor = started();
        EditText title = editor.findViewById(com.zenvalor.module.square.R.id.etTitle);
        title.setText("读书");
        // A title shorter than five characters is rejected by this tap with a toast, and nothing
        // is sent.
        editor.findViewById(com.zenvalor.module.square.R.id.tvRoundRight).performClick();
        assertEquals("请输入话题", String.valueOf(ShadowToast.getTextOfLatestToast())); // under five characters
        title.setText("你读过最长的书");
        ((EditText) editor.findViewById(com.zenvalor.module.square.R.id.etContent)).setText("说说篇幅");
        editor.findViewById(com.zenvalor.module.square.R.id.tvRoundRight).performClick();
        // A long enough title and some content are sent, and the editor finishing shows they were
        // accepted.
        until(editor::isFinishing);

        // Back on the mine tab, the square opens again with the new topic first on its topic tab.
        mine.requireView().findViewById(com.zenvalor.read.R.id.book_friend_rlt).performClick();
        ViewPager again = started().findViewById(com.zenvalor.module.square.R.id.book_friend_viewpager);
        // Tab 1 is the topic tab, and the new topic makes it three rows.
        BaseQuickAdapter<?, ?> reloaded = tabRows(again, 1);
        until(() -> reloaded.getData().size() == 3);
        SquareAllBean newest = (SquareAllBean) reloaded.getItem(0);
        assertEquals("你读过最长的书", newest.getTitle());
        // New topics are listed with content type 4.
        assertEquals(4, newest.getContentType());
        // Calls the adapter's item-click listener directly for row 0, as a tap on that row would.
        reloaded.getOnItemClickListener().onItemClick(reloaded, again, 0);
        android.app.Activity topic = started();
        TextView groupTitle = topic.findViewById(com.zenvalor.module.square.R.id.titleText);
        // The group screen fills its title after it loads, hence the wait.
        until(() -> "你读过最长的书".contentEquals(groupTitle.getText()));
    }

    /**
     * Searches the view tree depth first and returns the first view of that type, or null when
     * there is none.
     */
    private static <T extends android.view.View> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (!(view instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private void releaseDynamic(String userId, String text) throws Exception {
        // Sends the user id explicitly, so a dynamic can be made for another user and before any
        // login.
        post(new ReleaseDynamicApi().setUserId(userId).setCounter(text).setDynamicType(0));
    }

    @Test
    public void forumFromTheHomeIconLikesAnotherUsersDynamicAndDeletesOnesOwn() throws Exception {
        releaseDynamic("10002", "雾镇来信的结局没看懂"); // 书友乙's, sent before this user signs in
        logIn();
        releaseDynamic("" + UserSession.getInstance().getUserId(), "今天读完了边城");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        until(() -> find(host.getWindow().getDecorView(), HomeHeadBanner.class) != null
                && find(host.getWindow().getDecorView(), HomeHeadBanner.class).iconAdapter.getItemCount() == 3);
        HomeHeadBanner head = find(host.getWindow().getDecorView(), HomeHeadBanner.class);
        assertEquals("书友论坛", head.iconAdapter.getItem(2).getName()); // data.json's third icon
        // Calls the icon adapter's click listener for icon 2, which opens the forum.
        head.iconAdapter.getOnItemClickListener().onItemClick(head.iconAdapter, head, 2);
        android.app.Activity forum = started();
        RecyclerView rows = forum.findViewById(com.zenvalor.read.R.id.commonRecycleView);
        ForumDyAdapter dynamics = (ForumDyAdapter) rows.getAdapter();
        // Row 0 is this user's newer dynamic and row 1 the other user's, as the reload at the end
        // shows.
        until(() -> dynamics.getData().size() == 2 && rows.findViewHolderForAdapterPosition(1) != null);

        // Likes the other user's dynamic in row 1.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(com.zenvalor.read.R.id.tvLike).performClick();
        until(() -> dynamics.getItem(1).getGiveTheThumbsUpNum() == 1);
        // commentMore on this user's own row opens a confirm dialog, and the first one is
        // cancelled.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(com.zenvalor.read.R.id.commentMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.zenvalor.read.R.id.tv_ui_cancel).performClick(); // changed one's mind
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(com.zenvalor.read.R.id.commentMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming removes the dynamic, and the list shrinks to one row.
        ShadowDialog.getLatestDialog().findViewById(com.zenvalor.read.R.id.tv_ui_confirm).performClick();
        until(() -> dynamics.getData().size() == 1);

        // Opened again, the list comes from the server: the like kept, one's own dynamic gone.
        ForumActivity again = Robolectric.buildActivity(ForumActivity.class).setup().get();
        ForumDyAdapter reloaded = (ForumDyAdapter) ((RecyclerView) again.findViewById(com.zenvalor.read.R.id.commonRecycleView)).getAdapter();
        until(() -> reloaded.getData().size() == 1);
        assertEquals("雾镇来信的结局没看懂", reloaded.getItem(0).getCounter());
        // isGiveTheThumbsUp is 1 for a dynamic this user has liked.
        assertEquals(1, reloaded.getItem(0).isGiveTheThumbsUp());
    }

    @Test
    public void askQuestionsCustomBountyTakesAPastedLongNumberWithoutCrashing() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The dialog needs only a host activity, not a login.
        BountyDialogs.CustomBountyDialog dialog = new BountyDialogs.CustomBountyDialog(host);
        dialog.show();
        // The field's input rule runs during setText, so the result can be read at once without
        // idling.
        EditText gold = dialog.findViewById(com.zenvalor.module.square.R.id.custom_bounty_edit);

        gold.setText("12345678901");   // pasted: more digits than an Int holds
        // each amount over 1000 loses its last digit, as a typed one does
        assertEquals("123", gold.getText().toString());
    }

    /**
     * Posts any request api with the owner above and asserts the server reported success.
     */
    private void post(IRequestApi api) throws InterruptedException {
        AtomicReference<HttpData<Void>> sent = new AtomicReference<>();
        EasyHttp.post(owner).api(api).request(new HttpCallback<HttpData<Void>>() {
            @Override
            public void onSucceed(HttpData<Void> result) {
                sent.set(result);
            }
        });
        assertTrue(await(sent).isSuccess());
    }

    @Test
    public void questionsAnswersAreAskedForInTheOrderGiven() throws Exception {
        // The stand-in answers the same whatever the order, so the request's own parameters are read.
        IRequestInterceptor appInterceptor = EasyConfig.getInstance().getInterceptor();
        AtomicReference<Object> order = new AtomicReference<>();
        EasyConfig.getInstance().setInterceptor(new IRequestInterceptor() {
            @Override
            public void interceptArguments(HttpRequest<?> request, HttpParams params, HttpHeaders headers) {
                appInterceptor.interceptArguments(request, params, headers);
                order.set(params.get("orderType"));
            }
        });
        AtomicReference<HttpData<List<QuestionCommentListApi.Data>>> answers = new AtomicReference<>();
        // The order argument is 2, and the same 2 must appear as orderType.
        SquareHttpRequests.INSTANCE.getQuestionComments(owner, 11001, 2, 1, 10, answers::set);
        await(answers);
        assertEquals(2, order.get());
    }

    @Test
    public void anAnswersReplySheetShowsTheAnswerersNameAsALinkWithTheAskersBadge() throws Exception {
        logIn();
        // Asks a question with no reward before answering, so this user has asked one.
        post(new SquareAskQuestionApi().setComment("有什么好看的悬疑小说").setAwardNum(0));
        post(new AnswerQuestionApi().setIssueId(11001).setComment("《白夜行》")); // the stand-in's first question, answered by its asker
        AtomicReference<HttpData<List<QuestionCommentListApi.Data>>> answers = new AtomicReference<>();
        // Order 0 here; the first answer returned is the one this sheet is opened for.
        SquareHttpRequests.INSTANCE.getQuestionComments(owner, 11001, 0, 1, 10, answers::set);
        QuestionCommentListApi.Data answer = await(answers).getData().get(0);

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        QuestionReplyFragment sheet = new QuestionReplyFragment();
        Bundle args = new Bundle();
        args.putSerializable("body", answer);
        // The signed-in user's id, together with the question id in "ID".
        args.putInt("userId", UserSession.getInstance().getUserId());
        args.putInt("ID", 11001);
        sheet.setArguments(args);
        sheet.showNow(host.getSupportFragmentManager(), "replyFragment");
        RecyclerView rows = sheet.requireView().findViewById(com.zenvalor.module.square.R.id.mRecycleView);
        until(() -> rows.findViewHolderForAdapterPosition(0) != null);
        TextView name = find(rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.zenvalor.module.square.R.id.question_top_userinfo), TextView.class);
        CharSequence text = name.getText();
        // The name, a space, then the common_picture string.
        assertEquals(answer.getUserInfo().getNickName() + " " + host.getString(com.zenvalor.module.square.R.string.common_picture), text.toString());
        // The name row carries exactly one ClickableSpan.
        assertTrue(text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length == 1);
    }

    private static SquareReplysAdapter replies(BottomReplyFragment sheet) {
        // The sheet's mRecycleView holds the reply rows.
        return (SquareReplysAdapter) ((RecyclerView) sheet.getView()
                .findViewById(com.zenvalor.module.square.R.id.mRecycleView)).getAdapter();
    }

    private static BottomReplyFragment openReplySheet(Host host, CommonBean comment, int talkId) {
        BottomReplyFragment sheet = new BottomReplyFragment();
        Bundle args = new Bundle();
        // The comment goes in as "body", the topic id as "ID" and the comment's author as
        // "userId".
        args.putSerializable("body", comment);
        args.putInt("ID", talkId);
        args.putInt("userId", comment.getUserId());
        sheet.setArguments(args);
        // showNow commits at once, so callers can read the sheet's view right after this returns.
        sheet.showNow(host.getSupportFragmentManager(), "replyFragment");
        return sheet;
    }
}

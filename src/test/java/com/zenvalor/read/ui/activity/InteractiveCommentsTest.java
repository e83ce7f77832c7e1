/*
 * Each test posts or reads data through the test backend while signed in as one account, then
 * signs in as another and opens that first user's page through its ARouter route. The route only
 * queues an intent, so each test polls for it and builds InteractiveCommentsActivity from it with
 * Robolectric, which carries the userId extra into the screen. The first test checks the header
 * and the review and dynamics tabs, and what clicking a chapter-comment dynamic starts. The second
 * checks where the medal icon leads.
 */
package com.zenvalor.read.ui.activity;

import static com.zenvalor.read.app.TestLogin.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.bean.InteractionCommentBean;
import com.zenvalor.read.ui.forum.api.ReleaseDynamicApi;
import com.zenvalor.read.ui.forum.adapter.ForumDyAdapter;
import com.zenvalor.read.ui.forum.bean.DyListBean;
import com.zenvalor.read.ui.forum.fragment.MyDynamicFragment;
import com.zenvalor.read.ui.fragment.UserCommentsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.account.UserSession;
import app.api.WelfareUrls;
import io.legado.app.easyhttp.ReadRequestModule;
import io.legado.app.easyhttp.apis.BookRevuewsCommentApi;

/**
 * Another user's page against the stand-in backend: a reader who wrote a book review and a dynamic,
 * opened by the page's route while signed in as someone else, shows the reader's name and minutes read, lists the review
 * on the book-review tab and the dynamic on the dynamics tab, where a chapter comment's dynamic opens its comment page.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractiveCommentsTest extends TestBackend {

    /**
     * Sends one request and blocks until it succeeds, so later steps see the data on the server.
     */
    private static void post(IRequestApi api) throws InterruptedException {
        AtomicReference<HttpData<Object>> reply = new AtomicReference<>();
        // The request is bound to the application's lifecycle rather than a screen's, since no
        // activity exists at this point.
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(api)
                .request(new HttpCallback<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        reply.set(result);
                    }
                });
        // Only onSucceed fills the reference, so this wait ends only on a delivered success
        // callback.
        await(() -> reply.get() != null);
        // A delivered reply must also carry the backend's success flag, not just arrive.
        assertTrue(reply.get().isSuccess());
    }

    @Test
    public void anotherUsersPageListsTheirReviewAndDynamic() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn("13900001001");
        int author = UserSession.getInstance().getUserId();
        String name = UserSession.getInstance().getUserDetailsVo().getNickName();
        post(new BookRevuewsCommentApi().setBookId("1001").setCommentContent("等门三年的少年，写得真好").setLevel(1).setUserId(author));
        post(new ReleaseDynamicApi().setUserId("" + author).setCounter("今天读完了山门外的少年").setDynamicType(0));
        ReadRequestModule.finishReadTickerTask(); // the reader's reports: ten minutes read
        ReadRequestModule.finishReadTickerTask();
        // Waits for the two read-time reports to finish before the session changes, so they count
        // for the author.
        await(TestBackend::settled);
        // The page is then viewed by a different account, so it shows another user rather than the
        // viewer.
        logIn("13900001002");

        // Drops intents queued earlier, so the next one polled is the route's.
        shadowOf(app).clearNextStartedActivities();
        ARouter.getInstance().build("/model_user_setting/interactive_comments").withInt("userId", author).navigation(app);
        AtomicReference<Intent> started = new AtomicReference<>();
        // getNextStartedActivity removes the intent it returns, so updateAndGet keeps the first
        // non-null one instead of losing it on a later poll.
        await(() -> started.updateAndGet(x -> x != null ? x : shadowOf(app).getNextStartedActivity()) != null);
        InteractiveCommentsActivity page = Robolectric.buildActivity(InteractiveCommentsActivity.class, started.get()).setup().get();
        // Both the name from the user request and the fragment adapter must be ready, because the
        // tab steps below index into the adapter.
        await(() -> name.equals(page.userHeadName.getText().toString()) && page.fragmentAdapter != null);
        // Two reports of 300 s each give 600 s, shown as 10 minutes.
        assertEquals("阅读时长： 10分钟", page.readDaysText.getText().toString());

        // Page 4 is the book-review tab and page 1 the dynamics tab; the pager is moved first so
        // that fragment is shown and loads its list.
        page.viewPager.setCurrentItem(4);
        UserCommentsFragment reviews = (UserCommentsFragment) page.fragmentAdapter.getItem(4);
        // The adapter stays null until the fragment is set up, so both conditions are polled.
        await(() -> reviews.adapter != null && !reviews.adapter.getData().isEmpty());
        List<InteractionCommentBean.InteractionVOSDTO> rows = reviews.adapter.getData();
        assertEquals("等门三年的少年，写得真好", rows.get(0).getTopicOrCommentsContent());
        // The review was posted for book 1001, whose name the backend returns with it.
        assertEquals("山门外的少年", rows.get(0).getBookSlimVo().getBookName());

        page.viewPager.setCurrentItem(1);
        MyDynamicFragment dynamics = (MyDynamicFragment) page.fragmentAdapter.getItem(1);
        await(() -> dynamics.getMRecyclerView() != null && dynamics.getMRecyclerView().getAdapter() != null
                && dynamics.getMRecyclerView().getAdapter().getItemCount() > 0);
        assertEquals("今天读完了山门外的少年", ((ForumDyAdapter) dynamics.getMRecyclerView().getAdapter()).getItem(0).getCounter());

        // A dynamic of type 3 (a chapter comment, shown with its chapter) opens the comment page as a chapter comment.
        ForumDyAdapter dynamicRows = (ForumDyAdapter) dynamics.getMRecyclerView().getAdapter();
        // A hand-built row of type 3 is appended, so its position is the last index, size minus
        // one.
        DyListBean chapterComment = new DyListBean();
        chapterComment.setDynamicType(3);
        chapterComment.setRelevant(new DyListBean.RelevantBean());
        chapterComment.getRelevant().setOtherUserId(author);
        dynamicRows.addData(chapterComment);
        shadowOf(app).clearNextStartedActivities();
        // The click handler is called directly with that position rather than through a touch on
        // the row.
        dynamics.onItemClick(dynamicRows, dynamics.getMRecyclerView(), dynamicRows.getData().size() - 1);
        AtomicReference<Intent> commentPage = new AtomicReference<>();
        await(() -> commentPage.updateAndGet(x -> x != null ? x : shadowOf(app).getNextStartedActivity()) != null);
        // The default of 0 makes a missing type extra fail this check.
        assertEquals(3, commentPage.get().getIntExtra("type", 0));
    }

    @Test
    public void theMedalIconOnAnotherUsersPageOpensThatUsersMedals() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn("13900001011");
        // The owner's id is read while signed in as the owner, before the viewer's login replaces
        // the session.
        int owner = UserSession.getInstance().getUserId();
        logIn("13900001012");

        shadowOf(app).clearNextStartedActivities();
        ARouter.getInstance().build("/model_user_setting/interactive_comments").withInt("userId", owner).navigation(app);
        AtomicReference<Intent> started = new AtomicReference<>();
        await(() -> started.updateAndGet(x -> x != null ? x : shadowOf(app).getNextStartedActivity()) != null);
        InteractiveCommentsActivity page = Robolectric.buildActivity(InteractiveCommentsActivity.class, started.get()).setup().get();

        page.findViewById(R.id.user_medal_icon).performClick();
        AtomicReference<Intent> medals = new AtomicReference<>();
        await(() -> medals.updateAndGet(x -> x != null ? x : shadowOf(app).getNextStartedActivity()) != null);
        // The medal page must be queried for the page's owner, not for the signed-in viewer.
        assertEquals(WelfareUrls.ACHIEVEMENT_MEDAL_URL + "?queryUserId=" + owner, medals.get().getStringExtra("url"));
    }
}

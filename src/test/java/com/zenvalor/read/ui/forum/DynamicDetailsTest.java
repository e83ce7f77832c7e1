/*
 * Opens the dynamic details screen the way the app does, through BookNavigator.openDynamicDetails,
 * and drives its comment list. The test posts a dynamic and a comment, catches the started Intent
 * by idling the main looper, and builds the activity. It then adds three replies and sends a new
 * comment from the comment bar's input dialog. Finally it opens the reply sheet from the comment's
 * more-replies row. post is the shared request helper, and contents flattens adapter rows to their
 * text for order checks.
 */
package com.zenvalor.read.ui.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.app.TestLogin;
import com.zenvalor.read.ui.forum.activity.DynamicDetailsActivity;
import com.zenvalor.read.ui.forum.adapter.DyCommentAdapter;
import com.zenvalor.read.ui.forum.adapter.DyCommentReplyAdapter;
import com.zenvalor.read.ui.forum.api.DyCommentApi;
import com.zenvalor.read.ui.forum.api.DyCommentSendApi;
import com.zenvalor.read.ui.forum.api.DyReplyCommentApi;
import com.zenvalor.read.ui.forum.fragment.DyCommentReplyFragment;
import com.zenvalor.read.ui.forum.api.ReleaseDynamicApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.account.UserSession;
import app.refresh.util.BookNavigator;

/**
 * The dynamic details screen, opened by its route as BookNavigator.openDynamicDetails opens it, shows the
 * dynamic and its comments from the stand-in backend; a comment posted from its comment bar is listed; the
 * more-replies row of a comment with three replies opens the reply sheet listing them.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailsTest extends TestBackend {

    /**
     * Posts a request and waits until onSucceed adds its reply to the list, which stays empty
     * until then, and then requires code 0.
     */
    private static void post(IRequestApi api) throws InterruptedException {
        List<HttpData<Void>> reply = new ArrayList<>();
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(api).request(new HttpCallback<HttpData<Void>>() {
            @Override
            public void onSucceed(HttpData<Void> result) {
                reply.add(result);
            }
        });
        await(() -> !reply.isEmpty());
        assertEquals(0, reply.get(0).getCode());
    }

    /**
     * Returns the comment texts in adapter order, so assertions check order as well as membership.
     */
    private static List<String> contents(DyCommentAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (DyCommentApi.Data c : adapter.getData()) out.add(c.getContent());
        return out;
    }

    @Test
    public void showsTheDynamicAndItsCommentsAndListsANewComment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestLogin.logIn("13900000081");
        String me = "" + UserSession.getInstance().getUserId();
        post(new ReleaseDynamicApi().setUserId(me).setCounter("今天读完了《城南旧事》"));
        // Both the comment below and the navigation use this fixed id instead of reading it back
        // from a list request.
        int id = 9001; // the stand-in backend's first dynamic
        post(new DyCommentSendApi().setUserId(UserSession.getInstance().getUserId()).setDynamicId(id).setLevel(1).setContent("写得真好"));

        // The title passed here is the third argument of the navigator call.
        BookNavigator.INSTANCE.openDynamicDetails(app, id, "动态广场");
        Intent intent = null;
        // Same polling as the route check elsewhere: up to 500 rounds of idling plus a 10 ms
        // sleep, about five seconds, for the route to post its start to the main thread.
        for (int i = 0; i < 500 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertEquals(DynamicDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is kept so the activity can be taken through its teardown at the end.
        ActivityController<DynamicDetailsActivity> controller =
                Robolectric.buildActivity(DynamicDetailsActivity.class, intent).setup();
        DynamicDetailsActivity activity = controller.get();
        DyCommentAdapter adapter = (DyCommentAdapter) ((RecyclerView) activity.findViewById(R.id.commonRecycleView)).getAdapter();
        // The dynamic's text sits in the adapter's header view, not in a list row.
        TextView text = adapter.getHeaderLayout().findViewById(R.id.title);
        // Waits for both loads: the header title and the comment list.
        await(() -> "今天读完了《城南旧事》".contentEquals(text.getText()) && contents(adapter).contains("写得真好"));
        List<String> replies = List.of("同感", "英子真可爱", "还有宋妈");
        // At this point getItem(0) is the only listed comment, so all three replies share it as
        // their parent.
        for (String reply : replies) {
            post(new DyCommentSendApi().setUserId(UserSession.getInstance().getUserId()).setDynamicId(id).setLevel(2)
                    .setParentId(adapter.getItem(0).getId()).setContent(reply));
        }

        // The click opens an input dialog, and idling the main looper lets it show before
        // getLatestDialog is read.
        activity.findViewById(R.id.llEtComment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.etComment).setText("我也想读");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSend).performClick();
        // The wait ends once the new comment appears in the adapter.
        await(() -> contents(adapter).contains("我也想读"));
        assertEquals(List.of("我也想读", "写得真好"), contents(adapter)); // newest first

        // the third reply of "写得真好" is its more-replies row; a click on it opens the reply sheet with all replies
        RecyclerView list = activity.findViewById(R.id.commonRecycleView);
        // Adapter positions count the header rows, so the second comment sits at 1 plus the header
        // count; for example, position 2 with one header.
        int row = 1 + adapter.getHeaderLayoutCount();
        // Scrolling and then idling makes the list lay out that row, so
        // findViewHolderForAdapterPosition returns a holder instead of null.
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView replyList = list.findViewHolderForAdapterPosition(row)
                .itemView.findViewById(R.id.mReplyRecycle);
        // Position 2 of the nested reply list holds the more-replies row, which shows the
        // all-replies label rather than a reply's text.
        TextView more = replyList.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvMoreReply);
        assertEquals(app.getString(R.string.common_all_reply), more.getText().toString());
        more.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found by the tag "replyFragment". Idling after the click lets the
        // transaction that shows it run.
        DyCommentReplyFragment sheet =
                (DyCommentReplyFragment) activity.getSupportFragmentManager().findFragmentByTag("replyFragment");
        RecyclerView sheetList = sheet.requireView().findViewById(R.id.mRecycleView);
        DyCommentReplyAdapter sheetAdapter = (DyCommentReplyAdapter) sheetList.getAdapter();
        List<String> sheetContents = new ArrayList<>();
        // The sheet loads asynchronously and then holds four rows: the comment and its three
        // replies.
        await(() -> sheetAdapter.getData().size() == 4);
        for (DyReplyCommentApi.Reply r : sheetAdapter.getData()) sheetContents.add(r.getContent());
        assertEquals(List.of("写得真好", "同感", "英子真可爱", "还有宋妈"), sheetContents); // the comment, then its replies
        sheetList.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        // Only laid-out rows get view holders, so a non-null holder at position 3 shows that the
        // sheet's list reaches its last row.
        assertNotNull(sheetList.findViewHolderForAdapterPosition(3)); // the last reply is laid out in the sheet
        // Runs the activity's remaining lifecycle callbacks so the test ends with the activity
        // destroyed.
        controller.pause().stop().destroy();
    }
}

/*
 * Seeds a dynamic, a top-level comment on it and one reply through the app's request classes, then
 * shows DyCommentReplyFragment for that comment. It checks the sheet's list and its own reply
 * input. send posts a request and waits for code 0. The list and comment queries are awaited
 * inline because their results feed later steps: the dynamic's id comes from the first page of the
 * user's dynamics, and the comment object becomes the sheet's "body" argument.
 */
package com.zenvalor.read.ui.forum;

import static com.zenvalor.read.app.TestLogin.logIn;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.zenvalor.lib.base.dialogs.InputDialog;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.ui.forum.adapter.DyCommentReplyAdapter;
import com.zenvalor.read.ui.forum.api.DyCommentApi;
import com.zenvalor.read.ui.forum.api.DyCommentSendApi;
import com.zenvalor.read.ui.forum.api.DyListApi;
import com.zenvalor.read.ui.forum.api.ReleaseDynamicApi;
import com.zenvalor.read.ui.forum.bean.DyListBean;
import com.zenvalor.read.ui.forum.fragment.DyCommentReplyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.account.UserSession;

/**
 * A comment on a dynamic replied to in its reply sheet (DyCommentReplyFragment), against the
 * stand-in backend: the sheet lists the comment and its reply, a reply typed in the sheet's input
 * is sent and then listed.
 */
@RunWith(RobolectricTestRunner.class)
public class DyCommentReplyTest extends TestBackend {

    /**
     * Posts one request, waits until its callback stores the reply, and then requires code 0.
     */
    private static void send(IRequestApi api) throws InterruptedException {
        AtomicReference<HttpData<Void>> box = new AtomicReference<>();
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(api).request(new HttpCallback<HttpData<Void>>() {
            @Override
            public void onSucceed(HttpData<Void> result) {
                box.set(result);
            }
        });
        await(() -> box.get() != null);
        assertEquals(0, box.get().getCode());
    }

    @Test
    public void commentOnADynamicRepliedToFromTheReplySheet() throws Exception {
        logIn("13900000081");
        int me = UserSession.getInstance().getUserId();
        send(new ReleaseDynamicApi().setUserId("" + me).setCounter("读完《边城》了"));
        AtomicReference<HttpData<List<DyListBean>>> dynamics = new AtomicReference<>();
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(new DyListApi().setPage(1).setUserId(me))
                .request(new HttpCallback<HttpData<List<DyListBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<DyListBean>> result) {
                        dynamics.set(result);
                    }
                });
        await(() -> dynamics.get() != null);
        // The new dynamic is taken as the first item on page 1 of this user's dynamics.
        int dynamicId = dynamics.get().getData().get(0).getId();
        // Level 1 makes a top-level comment on the dynamic; level 2 with a parentId, below, makes
        // a reply to it.
        send(new DyCommentSendApi().setUserId(me).setDynamicId(dynamicId).setLevel(1).setContent("结尾太美"));
        AtomicReference<HttpData<List<DyCommentApi.Data>>> comments = new AtomicReference<>();
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(new DyCommentApi().setId(dynamicId).setUserId(me).setPage(1).setLimit(10))
                .request(new HttpCallback<HttpData<List<DyCommentApi.Data>>>() {
                    @Override
                    public void onSucceed(HttpData<List<DyCommentApi.Data>> result) {
                        comments.set(result);
                    }
                });
        await(() -> comments.get() != null);
        // The first comment on page 1 is the one just posted, the only comment on this new
        // dynamic.
        DyCommentApi.Data comment = comments.get().getData().get(0);
        // The reply's parentId is the id of the comment fetched above, so it is listed under that
        // comment.
        send(new DyCommentSendApi().setUserId(me).setDynamicId(dynamicId).setLevel(2).setParentId(comment.getId()).setContent("同感"));

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        DyCommentReplyFragment sheet = new DyCommentReplyFragment();
        Bundle args = new Bundle();
        args.putSerializable("body", comment);
        // The sheet gets the comment itself as "body", its author's id, and the dynamic's id under
        // "ID", all taken from the data posted above.
        args.putInt("userId", comment.getUserInfo().getUserId());
        args.putInt("ID", dynamicId);
        sheet.setArguments(args);
        // showNow commits synchronously, so requireView can be used right after.
        sheet.showNow(host.getSupportFragmentManager(), "replyFragment");
        DyCommentReplyAdapter rows = (DyCommentReplyAdapter) ((RecyclerView) sheet.requireView()
                .findViewById(R.id.mRecycleView)).getAdapter();
        // The sheet loads asynchronously and then holds two rows: the comment first, then its one
        // reply.
        await(() -> rows.getData().size() == 2);
        assertEquals("结尾太美", rows.getItem(0).getContent());
        assertEquals("同感", rows.getItem(1).getContent());

        // The sheet's own input: its reply field opens the input dialog, whose send posts the reply.
        sheet.requireView().findViewById(R.id.llEtComment).performClick();
        // The click opens an InputDialog, which is the latest dialog that Robolectric recorded.
        InputDialog input = (InputDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etComment)).setText("我也喜欢翠翠");
        input.findViewById(R.id.tvSend).performClick();
        // The reply sent here becomes a third row at the end, after the earlier reply.
        await(() -> rows.getData().size() == 3);
        assertEquals("我也喜欢翠翠", rows.getItem(2).getContent());
        // This reads the same object that was handed to the sheet as "body". After the send it
        // counts 2 replies: the earlier one and this one.
        assertEquals(2, comment.getReplyAllNum());
    }
}

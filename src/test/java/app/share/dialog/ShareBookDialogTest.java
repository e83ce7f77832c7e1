/*
 * Opens the share dialog for content 1002 of type 1 against StubServer and drives it by calling
 * onItemClick with a form position. It then polls the main looper until the clipboard or the
 * listener shows a result. setUp must start the server, point HttpConfig at it and set
 * BaseApplication.context, all before the dialog is built and shown. The third test reaches the
 * share sheet through a forum post's share control instead, and reads the post's id from the forum
 * adapter.
 */
package app.share.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.lib.base.BaseApplication;
import com.zenvalor.lib.base.dialogs.ShareForm;
import com.zenvalor.lib.http.model.config.HttpConfig;
import com.zenvalor.read.R;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.app.TestLogin;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.ShareCallback;
import server.StubServer;

/**
 * The share dialog for a book: it asks the server for the book's share card and builds the link
 * shared from it; sharing to a platform app answers that it is not available here.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareBookDialogTest {

    private final List<String> events = new ArrayList<>();
    private AppCompatActivity activity;
    private ShareDialogs.ShareDialog dialog;

    @Before
    public void setUp() throws Exception {
        // The expected links are built from StubServer.baseUrl(), so the server is started before
        // HttpConfig is initialised with that address.
        StubServer.start(0);
        HttpConfig.getInstance().init(RuntimeEnvironment.getApplication(), new JSONObject(), StubServer.baseUrl());
        // The host's application is not the app's BaseApplication, which would set this itself.
        BaseApplication.context = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new ShareDialogs.ShareDialog(activity)
                .setForms(ShareForm.WX, ShareForm.COPY_LINK)
                .setShareMode(ShareDialogs.FLAG_WEB)
                .setContentId("1002")
                .setContentType(1)
                .setListener(new ShareCallback() {
                    @Override
                    public void onStart(ShareForm form) {
                        events.add("start " + form);
                    }

                    @Override
                    public void onError(ShareForm form, Throwable e) {
                        events.add("error " + form);
                    }
                });
        // Shown in setUp, so each test starts with the dialog's form list already on screen.
        dialog.show();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void copyLinkCopiesTheBooksShareLinkFromTheServer() {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Position 1 matches COPY_LINK in the setForms order above. The link comes from the server
        // first, hence the wait on the clipboard.
        dialog.onItemClick(dialog.formAdapter, dialog.formList, 1);
        await(clipboard::hasPrimaryClip);

        assertEquals(StubServer.baseUrl() + "share/book?id=1002",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(16, dialog.shareAction.getShareContent().getShareType());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void sharingToWechatIsNotAvailableHere() {
        // Position 0 is WX: onStart is recorded first, then onError, while the share media still
        // holds the server's link for the book.
        dialog.onItemClick(dialog.formAdapter, dialog.formList, 0);
        await(() -> events.contains("error WX"));

        assertEquals("start WX", events.get(0));
        assertEquals(StubServer.baseUrl() + "share/book?id=1002", dialog.shareAction.getShareContent().mMedia.toUrl());
    }

    @Test
    public void aForumPostsShareCopiesThePostsLinkFromTheServer() {
        // Signs in before the forum screen is built. The post id is then read from the adapter
        // rather than assumed.
        TestLogin.logIn("13800000001");
        TestBackend.Host host = Robolectric.buildActivity(TestBackend.Host.class).setup().get();
        ForumFragment forum = new ForumFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, forum).commitNow();
        RecyclerView posts = forum.requireView().findViewById(R.id.commonRecycleView);
        await(() -> posts.findViewHolderForAdapterPosition(0) != null); // data.json's post 新人报到
        int postId = forum.getAdapter().getItem(0).getId();

        posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvShare).performClick();
        // Lets the share dialog opened by the click attach before its form list is read.
        ShadowLooper.idleMainLooper();
        RecyclerView forms = ShadowDialog.getLatestDialog().findViewById(R.id.rv_share_list);
        forms.findViewHolderForAdapterPosition(4).itemView.performClick(); // 复制链接, after 微信, 朋友圈, QQ, QQ空间
        ClipboardManager clipboard = host.getSystemService(ClipboardManager.class);
        await(clipboard::hasPrimaryClip);
        assertEquals(StubServer.baseUrl() + "share/forum?id=" + postId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Polls every 10 ms and drains the main looper each round, so callbacks posted to it run. It
     * fails with an AssertionError after 10 s of wall time.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

package app.share.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvalor.lib.base.BaseApplication;
import com.zenvalor.lib.base.dialogs.ShareForm;
import com.zenvalor.lib.http.model.config.HttpConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        dialog.show();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void copyLinkCopiesTheBooksShareLinkFromTheServer() {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        dialog.onItemClick(dialog.formAdapter, dialog.formList, 1);
        await(clipboard::hasPrimaryClip);

        assertEquals(StubServer.baseUrl() + "share/book?id=1002",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(16, dialog.shareAction.getShareContent().getShareType());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void sharingToWechatIsNotAvailableHere() {
        dialog.onItemClick(dialog.formAdapter, dialog.formList, 0);
        await(() -> events.contains("error WX"));

        assertEquals("start WX", events.get(0));
        assertEquals(StubServer.baseUrl() + "share/book?id=1002", dialog.shareAction.getShareContent().mMedia.toUrl());
    }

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

package com.zenvalor.read.ui;

import static com.zenvalor.read.app.TestLogin.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import android.widget.TextView;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.zenvalor.base.http.api.GetCodeApi;
import com.zenvalor.base.http.api.LoginV3Api;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.read.R;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.ui.activity.ActivityUserFriends;
import com.zenvalor.read.ui.activity.BrowserActivity;
import com.zenvalor.read.ui.activity.DefaultNewWebActivity;
import com.zenvalor.read.ui.fragment.MineInfoFragment;
import com.zenvalor.read.ui.fragment.WelfareFragment;
import com.zenvalor.read.widget.CustomWelfareBoxView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import app.account.UserSession;
import app.api.WelfareUrls;
import app.ui.listener.WebBridge;
import message.MessageDispatcher;

/**
 * The welfare tab, hosted as the app hosts it outside the home screen (DefaultNewWebActivity), shows the box task
 * the stand-in backend answers; the page's JS call to finish that task, through the bridge the tab gives the page
 * as "Android", finishes it on the server and the box goes once the tab reloads its tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareTabTest extends TestBackend {

    @Test
    public void boxTaskShowsAndThePageFinishesIt() throws Exception {
        logIn("13800000002");
        ActivityController<DefaultNewWebActivity> controller = Robolectric.buildActivity(DefaultNewWebActivity.class).setup();
        WelfareFragment tab = (WelfareFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.welfarefragment);
        CustomWelfareBoxView box = tab.welfareBoxView;
        TextView boxButton = box.findViewById(R.id.tvBoxBtn);
        // data.json: the box task "开宝箱" pays 50 gold
        await(() -> box.getVisibility() == View.VISIBLE && "+50金币".contentEquals(boxButton.getText()));

        // the page calls Android.getTaskGold('{"id":4}') when the box is opened
        WebBridge bridge = (WebBridge) shadowOf(tab.browserView).getJavascriptInterface("Android");
        bridge.getTaskGold("{\"id\":4}");
        await(() -> "任务完成领取金币成功".equals(ShadowToast.getTextOfLatestToast()));

        box.openBox(); // the tab reloads its tasks: the server now has the box task done
        await(() -> box.getVisibility() == View.GONE);
        assertEquals(View.GONE, box.getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void theMineTabsInvitePageBridgesToTheFriendsAndWelfarePages() throws Exception {
        logIn("13800000002");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Fragment mine = new MineInfoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.requireView().findViewById(R.id.mine_invited_friend).performClick();
        BrowserActivity page = started(BrowserActivity.class);
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith(WelfareUrls.INVITE_FRIENDS_URL + "?"));

        // the page's script asks the bridge for the user, then opens the friends list and the welfare page
        WebBridge bridge = (WebBridge) shadowOf(page.webView).getJavascriptInterface("Android");
        JSONObject user = new JSONObject(bridge.getUserParam());
        assertEquals(UserSession.getInstance().getUserId(), user.getInt("userId"));
        assertEquals(UserSession.getInstance().getTokenV2(), user.getString("tokenV2"));
        bridge.navigationMoreFriend();
        started(ActivityUserFriends.class);
        bridge.toWelfarePage();
        WelfareFragment tab = (WelfareFragment) started(DefaultNewWebActivity.class).getSupportFragmentManager()
                .findFragmentById(R.id.welfarefragment);
        assertTrue(shadowOf(tab.browserView).getLastLoadedUrl().startsWith(WelfareUrls.BENEFITS_PAGE_URL + "?"));
    }
}

package com.zenvalor.read.ui;

import static com.zenvalor.read.app.TestLogin.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.read.R;
import com.zenvalor.read.StartApp;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.ui.activity.ActivityAuthRecommendBook;
import com.zenvalor.read.ui.activity.ActivityUserFriends;
import com.zenvalor.read.ui.activity.BookDetailActivity;
import com.zenvalor.read.ui.activity.BrowserActivity;
import com.zenvalor.read.ui.activity.DefaultNewWebActivity;
import com.zenvalor.read.ui.activity.WelfareSubsidyActivity;
import com.zenvalor.read.ui.fragment.MineInfoFragment;
import com.zenvalor.read.ui.fragment.UserBookCaseFragment;
import com.zenvalor.read.ui.fragment.WelfareFragment;
import com.zenvalor.read.widget.CustomWelfareBoxView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import app.account.UserSession;
import app.api.WelfareUrls;
import app.ui.listener.WebBridge;
import io.legado.app.easyhttp.ReadRequestModule;
import io.legado.app.utils.ReadTimeUtils;
import message.MessageDispatcher;

/**
 * The welfare tab, hosted as the app hosts it outside the home screen (DefaultNewWebActivity): the box the stand-in
 * backend answers opens once and pays, the next box then counts down and opens nothing before its time, the new user's
 * reward comes once, a shake in the shake dialog that the page opens through its "Android" bridge pays the shake
 * task, and the reading task pays once the reader has reported its minutes, which the bookshelf shows; 随便看看,
 * opened by the page, lists books and pays its task once. Another site's page opens without the bridge, and a link
 * to it from the app's own page opens outside. The meal subsidy's times dialog closes on a picked time and on its close icon.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareTabTest extends TestBackend {

    @Test
    public void boxPaysOnceThenTheNextCountsDownAShakeAndTheReadingTaskPay() throws Exception {
        logIn("13800000002"); // 80 gold in the stand-in's data
        ActivityController<DefaultNewWebActivity> controller = Robolectric.buildActivity(DefaultNewWebActivity.class).setup();
        WelfareFragment tab = (WelfareFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.welfarefragment);
        CustomWelfareBoxView box = tab.welfareBoxView;
        // data.json: the first box pays 50 gold, the second 80 gold ten minutes after the first is opened
        await(() -> box.getVisibility() == View.VISIBLE && "+50金币".contentEquals(box.binding.tvBoxBtn.getText()));

        box.binding.tvBoxBtn.performClick();
        await(() -> "+50金币".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> box.binding.tvCountDown.getVisibility() == View.VISIBLE);
        assertEquals("10:00", box.binding.tvCountDown.getText().toString());
        assertEquals(View.GONE, box.binding.tvBoxBtn.getVisibility());
        box.binding.flWelfareBox.performClick(); // too early: the box stays shut
        controller.pause().resume(); // the new user's reward (100 gold) came with the tab's first showing only
        assertEquals(80 + 100 + 50, gold());

        // the page opens the shake dialog; the phone is shaken (two accelerometer readings 100 ms apart)
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        // the tab's own bridge method, as the page's script calls it: Android.showShakeDlg(...)
        Object bridge = shadowOf(tab.browserView).getJavascriptInterface("Android");
        java.lang.reflect.Method showShake = bridge.getClass().getMethod("showShakeDlg", String.class);
        showShake.setAccessible(true);
        showShake.invoke(bridge, "{\"id\":6,\"surplusTimes\":10}");
        await(() -> shadowOf(sensors).hasListener(app.cydero.ShakeDetector.getInstance()));
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 0}).build());
        app.cydero.ShakeDetector.getInstance().lastSampleTime = System.currentTimeMillis() - 100; // the first reading 100 ms ago, however long this thread was held up
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{30, 30, 30}).build());
        // the shake task pays 10 gold, which the gold dialog shows
        await(() -> ShadowDialog.getLatestDialog() != null
                && StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("+10"));
        assertEquals(240, gold());

        // the reading task (ten minutes, 30 gold) pays only after the reader's timer reported ten minutes (300 s a report)
        WebBridge page = (WebBridge) bridge;
        page.getTaskGold("{\"id\":2}");
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("今日已读0分钟"));
        ReadRequestModule.finishReadTickerTask();
        ReadRequestModule.finishReadTickerTask();
        await(TestBackend::settled);
        page.getTaskGold("{\"id\":2}");
        await(() -> "任务完成领取金币成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(270, gold());
        UserBookCaseFragment shelf = new UserBookCaseFragment();
        Robolectric.buildActivity(Host.class).setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, shelf).commitNow();
        await(() -> "今日已读10分钟".contentEquals(shelf.readTimeView.getText()));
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
        // the welfare page holds the bridge too: a link on it to another site opens outside
        assertTrue(shadowOf(tab.browserView).getWebViewClient().shouldOverrideUrlLoading(tab.browserView, "https://news.example/today"));
        assertEquals("https://news.example/today", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void anotherSitesPageGetsNoBridgeAndALinkToItOpensOutside() {
        logIn("13800000002");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // a banner or a list item that links to another site: the page opens, without the app's bridge
        BrowserActivity.openUrl(host, "https://news.example/today");
        BrowserActivity other = started(BrowserActivity.class);
        assertTrue(shadowOf(other.webView).getLastLoadedUrl().startsWith("https://news.example/today?"));
        assertNull(shadowOf(other.webView).getJavascriptInterface("Android"));
        // on the app's own page a link to that site opens outside the view that holds the bridge
        BrowserActivity.openWithDefaults(host, WelfareUrls.INVITE_FRIENDS_URL, true);
        BrowserActivity own = started(BrowserActivity.class);
        assertNotNull(shadowOf(own.webView).getJavascriptInterface("Android"));
        assertTrue(shadowOf(own.webView).getWebViewClient().shouldOverrideUrlLoading(own.webView, "https://news.example/today"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://news.example/today", opened.getDataString());
        // a link to another of its own pages stays in the view
        assertFalse(shadowOf(own.webView).getWebViewClient().shouldOverrideUrlLoading(own.webView, WelfareUrls.MY_LEVEL_URL));
    }

    @Test
    public void browsingAroundListsBooksAndPaysItsTaskOnce() throws Exception {
        logIn("13900003601");
        WelfareFragment tab = (WelfareFragment) Robolectric.buildActivity(DefaultNewWebActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.welfarefragment);
        WebBridge page = (WebBridge) shadowOf(tab.browserView).getJavascriptInterface("Android");
        // the page opens 随便看看 for task 11 (20 gold) with its seconds; the books are those not on the shelf
        ActivityController<ActivityAuthRecommendBook> browse = browse(page);
        RecyclerView books = browse.get().findViewById(R.id.recycleView);
        assertEquals(5, books.getAdapter().getItemCount());
        assertEquals("00:02", browse.get().getTaskProgress().getBinding().readTimeText.getText().toString());
        row(books, 1).performClick();
        started(BookDetailActivity.class);
        // the reader's timer (its first page starts it) counts the task's two seconds: the task pays
        ReadTimeUtils.getInstance().setPause(false);
        ReadTimeUtils.getInstance().addReadTime();
        await(() -> browse.get().getTaskProgress().getVisibility() == View.GONE);
        ReadTimeUtils.getInstance().cleanTime();
        browse.pause().stop().destroy();

        // opened again the same day, the time counted again: not paid twice
        ActivityController<ActivityAuthRecommendBook> again = browse(page);
        ReadTimeUtils.getInstance().addReadTime();
        await(() -> ReadTimeUtils.getInstance().getTaskTime() >= 2);
        await(TestBackend::settled);
        ReadTimeUtils.getInstance().cleanTime();
        assertEquals(100 + 20, gold()); // the new user's reward and the task's
        again.pause().stop().destroy();
    }

    @Test
    public void theMealSubsidysTimesDialogClosesOnAPickedTimeAndOnItsCloseIcon() {
        logIn("13800000002");
        WelfareSubsidyActivity screen = Robolectric.buildActivity(WelfareSubsidyActivity.class,
                new Intent().putExtra("id", "5")).setup().get();
        View times = screen.findViewById(R.id.rlTime);
        await(TestBackend::settled); // the meal times the stand-in backend answered
        times.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rvList);
        assertEquals(3, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        assertFalse(dialog.isShowing());

        times.performClick();
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.ivClose).performClick();
        assertFalse(again.isShowing());
    }

    private static ActivityController<ActivityAuthRecommendBook> browse(WebBridge page) {
        page.getNParameters("{\"routerUrl\":\"/model_edit_rd/page_edit_recommend\",\"params\":{\"seconds\":\"2\",\"id\":\"11\"}}");
        AtomicReference<Intent> next = new AtomicReference<>();
        await(() -> next.updateAndGet(x -> x != null ? x : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<ActivityAuthRecommendBook> screen = Robolectric.buildActivity(ActivityAuthRecommendBook.class, next.get()).setup();
        await(() -> ((RecyclerView) screen.get().findViewById(R.id.recycleView)).getAdapter().getItemCount() > 0);
        return screen;
    }

    /** The signed-in user's gold, as the server reports it. */
    private static int gold() {
        return Integer.parseInt(refreshUser().getRecommendUser().getMyGold());
    }
}

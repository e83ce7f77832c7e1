package com.zenvalor.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zenvalor.read.StartApp.closeSplashAd;
import static com.zenvalor.read.StartApp.giveDeviceAnId;
import static com.zenvalor.read.StartApp.idle;
import static com.zenvalor.read.StartApp.nextStarted;
import static com.zenvalor.read.StartApp.texts;
import static com.zenvalor.read.StartApp.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.hjq.http.listener.OnHttpListener;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.bean.ShareBookDialogBean;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.ui.activity.HomeActivity;
import com.zenvalor.read.ui.activity.PreferenceActivity;
import com.zenvalor.read.ui.activity.SplashActivity;
import com.zenvalor.read.ui.fragment.HomeFragment;
import com.zenvalor.read.ui.fragment.WelfareFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.account.UserSession;
import app.cydero.BookApiRepository;
import app.refresh.util.BookNavigator;
import app.ui.listener.WebBridge;
import io.legado.app.ui.book.read.ReadBookActivity;
import io.legado.app.model.ReadBook;
import io.legado.app.ui.book.read.page.ReadView;
import io.legado.app.ui.book.read.page.entities.PageDirection;
import io.legado.app.utils.ReadTimeUtils;
import com.zenvalor.module.pexin.function.ReaderManager;

import app.book.dialog.PrivacyDialogs;

/**
 * The start as the launcher runs it, against the stand-in backend: the first start asks for
 * consent (a refusal gets the warning), signs in as a guest, shows the splash ad and opens the
 * reading preferences over the home screen, whose recommend tab shows the server's books; a second
 * start goes home after the splash ad.
 */
@RunWith(RobolectricTestRunner.class)
// a tall phone screen, so that the recommend tab lays out its book rows below the topics
@Config(qualifiers = "w360dp-h1600dp")
public class StartFlowTest extends TestBackend {

    @Test
    public void firstStartAsksConsentAndPreferencesSecondGoesStraightHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        giveDeviceAnId(app);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        until(() -> PrivacyDialogs.privacyDialog != null);
        PrivacyDialogs.privacyDialog.findViewById(R.id.notargee).performClick();
        assertTrue(PrivacyDialogs.privacyDialog.isShowing());
        assertFalse(UserSession.getInstance().isUserAgree());
        PrivacyDialogs.privacyDialog.findViewById(R.id.argee).performClick();
        assertTrue(UserSession.getInstance().isUserAgree());
        closeSplashAd(splash, "Ad jd_91");

        // the home screen and the reading preference over it, in either order
        Intent first = nextStarted(app);
        Intent second = nextStarted(app);
        boolean homeFirst = HomeActivity.class.getName().equals(first.getComponent().getClassName());
        Intent toHome = homeFirst ? first : second;
        Intent toPreference = homeFirst ? second : first;
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        assertEquals(PreferenceActivity.class.getName(), toPreference.getComponent().getClassName());
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertTrue(UserSession.getInstance().isInventedLogin());

        Activity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        until(() -> texts(home.getWindow().getDecorView()).contains("山门外的少年"));

        PreferenceActivity preference = Robolectric.buildActivity(PreferenceActivity.class, toPreference).setup().get();
        // Submitting with nothing chosen asks for a category and keeps the screen.
        preference.submitButton.performClick();
        assertEquals("请选择喜欢的分类", ShadowToast.getTextOfLatestToast());
        assertFalse(preference.isFinishing());
        preference.boyLayout.performClick();
        until(() -> preference.ageAdapter.getItemCount() > 0);
        preference.onItemClick(preference.ageAdapter, preference.ageList, 0);
        preference.submitButton.performClick();
        // It closes on the server's answer to the submitted choice.
        until(preference::isFinishing);

        // What the home screen started on its own is not the second start's.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        closeSplashAd(Robolectric.buildActivity(SplashActivity.class).setup().get(), "Ad jd_91");
        assertEquals(HomeActivity.class.getName(), nextStarted(app).getComponent().getClassName());
        idle(20);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void homeOffersTheNewerVersionItsPopupsAndFloatButtonButNoValidityNotice() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        until(() -> home.floatingView != null && home.floatingView.imageView.getParent() != null);
        // data.json's newer version, in the update dialog with its buttons' words
        until(() -> shown(R.id.tv_update_update) != null);
        assertTrue(texts(shown(R.id.tv_update_update).getWindow().getDecorView()).containsAll(List.of("2.2.38", "立即更新", "以后再说")));
        // the queued cover popups come one by one, each closed with its cross
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        until(() -> shown(R.id.ivBookCover) != null);
        Dialog popup = shown(R.id.ivBookCover);
        popup.findViewById(R.id.ivDimiss).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        until(() -> shown(R.id.ivBookCover) != null && shown(R.id.ivBookCover) != popup);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(texts(d.getWindow().getDecorView()).contains("有效期已到"));
        }

        // 立即更新 downloads the stand-in's package and hands it to the installer; back closes the dialog
        Dialog update = shown(R.id.tv_update_update);
        update.findViewById(R.id.tv_update_update).performClick();
        until(() -> texts(update.getWindow().getDecorView()).contains("下载完成，点击安装"));
        assertEquals("application/vnd.android.package-archive", nextStarted(home.getApplication()).getType());
        update.onBackPressed();
        assertFalse(update.isShowing());

        // the recommend tab keeps its five channels when its view is made again after the mine tab
        home.selectTab(4);
        home.selectTab(0);
        until(() -> ((HomeFragment) home.fragmentAdapter.getItem(0)).navigator.getTitleContainer().getChildCount() == 5);
        idle(20);
        assertEquals(5, ((HomeFragment) home.fragmentAdapter.getItem(0)).navigator.getTitleContainer().getChildCount());
    }

    @Test
    public void aHomeScreenClosedBeforeItsRepliesComeShowsNothingFromThem() throws Exception {
        // closed as soon as it is made: its requests are on their way, its tabs not laid out yet
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).create().destroy();
        until(TestBackend::settled);
        assertNull(home.get().floatingView);
    }

    @Test
    public void aSignedInUserClosingTheHomePopupsJoinsTheBookGiving() throws Exception {
        com.zenvalor.read.app.TestLogin.logIn("13900001601");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // each cover popup closed with its cross as it comes; closing the book-giving one tells the server the user joined
        for (long end = System.currentTimeMillis() + 4000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Dialog popup = shown(R.id.ivDimiss);
            if (popup != null) popup.findViewById(R.id.ivDimiss).performClick();
        }
        AtomicReference<HttpData<ShareBookDialogBean>> offer = new AtomicReference<>();
        BookApiRepository.shareBookDialog(new OnHttpListener<HttpData<ShareBookDialogBean>>() {
            @Override
            public void onSucceed(HttpData<ShareBookDialogBean> data) {
                offer.set(data);
            }

            @Override
            public void onFail(Exception e) {
                throw new AssertionError(e);
            }
        });
        until(() -> offer.get() != null);
        assertNull(offer.get().getData());
    }

    /** The showing dialog that holds the view, or null. */
    private static Dialog shown(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) return d;
        }
        return null;
    }

    @Test
    public void refusingTheTermsTwiceClosesTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        until(() -> PrivacyDialogs.privacyDialog != null);
        PrivacyDialogs.privacyDialog.findViewById(R.id.notargee).performClick();
        PrivacyDialogs.privacyDialog.findViewById(R.id.notargee).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(UserSession.getInstance().isUserAgree());
        idle(20);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * The ads asked of the stand-in's placement strategy (data.json "ads") from the app's start and shown through
     * the ad networks' stand-ins: the splash ad, the home screen's double-splash interstitial, the reader's banner
     * (it stays as the pages turn and the reading time counts), the reading-timeout and scene interstitials, the
     * welfare tab's reward video, and the warm-start ad when the app comes back from the background.
     */
    @Test
    public void adsShowFromTheStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        giveDeviceAnId(app);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        until(() -> PrivacyDialogs.privacyDialog != null);
        PrivacyDialogs.privacyDialog.findViewById(R.id.argee).performClick();
        closeSplashAd(splash.get(), "Ad jd_91");
        Intent toHome = nextStarted(app);
        if (!HomeActivity.class.getName().equals(toHome.getComponent().getClassName())) toHome = nextStarted(app);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, toHome).setup();
        // the strategy's double splash: the home screen's interstitial (placement 93) over it
        closeSplashAd(home.get(), "Ad jd_93");

        BookBean book = new BookBean();
        book.setBookId(1002);
        while (shadowOf(app).getNextStartedActivity() != null) { // the reading preference, when it came after home
        }
        BookNavigator.openReadBook(home.get(), book, "书架页", "");
        ActivityController<ReadBookActivity> reader = Robolectric.buildActivity(ReadBookActivity.class, nextStarted(app)).setup();
        until(() -> texts(reader.get().getWindow().getDecorView()).contains("Ad jd_84"));
        // two page turns 2 s apart and a pause: the reading time moves (the ad module's by the turns, the
        // reading timer's by its ticks), none while paused; the banner keeps its ad over the pages
        ReadView pages = reader.get().getBinding().readView;
        pageShown();
        assertTrue(reader.get().getBinding().rlNoLogIn.isShown()); // a guest's strip: sign in for reading gold
        assertTrue(pages.getPageDelegate().keyTurnPage(PageDirection.NEXT));
        pageShown();
        Thread.sleep(2100);
        assertTrue(pages.getPageDelegate().keyTurnPage(PageDirection.NEXT));
        pageShown();
        assertTrue(ReaderManager.getInstance().getReadingTime() >= 2000);
        // 45 s (data.json's readStayTime) on a page without a turn: the reading-timeout ad comes over it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        until(() -> texts(reader.get().getWindow().getDecorView()).stream().anyMatch(t -> t.matches("Ad jd_(235|252)")));
        reader.pause();
        long read = ReadTimeUtils.getInstance().getReadTime();
        assertTrue(read >= 2);
        Thread.sleep(2100);
        idle(5);
        assertEquals(read, ReadTimeUtils.getInstance().getReadTime());
        reader.resume();
        assertTrue(texts(reader.get().getBinding().bannerAdLayout).contains("Ad jd_84"));
        // the strategy's scene 11: a minute into reading, the interstitial (placement 95) over the page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        until(() -> texts(reader.get().getWindow().getDecorView()).contains("Ad jd_95"));

        // the welfare page's "watch a video for gold" asks for placement 104; the video pays task 10's 20 gold
        home.get().selectTab(2);
        WelfareFragment welfare = (WelfareFragment) home.get().fragmentAdapter.getItem(2);
        ((WebBridge) shadowOf(welfare.browserView).getJavascriptInterface("Android")).getAdType("104");
        until(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("+20"));

        // the app goes to the background and comes back: the strategy's rate (100) shows the warm-start ad (placement 92) over it
        splash.pause().stop();
        reader.pause().stop();
        home.pause().stop();
        home.start().resume();
        closeSplashAd(home.get(), "Ad jd_92");
        // the reader is closed: left alive, it would take the reader's events in later tests (33 reloads ReadBook's book)
        reader.destroy();
    }

    /** The reader's page is shown (a chapter not fetched yet shows once it comes). */
    private static void pageShown() throws InterruptedException {
        until(() -> ReadBook.INSTANCE.getCurTextChapter() != null);
        idle(5);
    }
}

/*
 * Signs in with logIn and drives the bookshelf tab (resolved through ARouter's
 * "/home/page_bookshelf"), BookCaseFragment and MineInfoFragment, along with the activities their
 * rows open, while StubServer answers. Each tab is attached to a new Robolectric host activity,
 * follow-on screens are picked up with started(), and results that come back after a call returns
 * are waited for with await. Several tests call a tab's onResume by hand so it reloads what the
 * server now holds. Shared state such as UserSession flags, PayFlowController.gateway and replies
 * changed through replacingReplies is set directly where a test needs it.
 */
package com.zenvalor.read.ui;

import static com.zenvalor.read.app.TestLogin.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.http.api.GetCodeApi;
import com.zenvalor.base.http.api.LoginV3Api;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.widget.UserInfoView;
import com.zenvalor.base.widget.layout.SettingBar;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.exception.TokenException;
import com.zenvalor.module.pexin.view.NativeAdView;
import com.zenvalor.read.R;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.ui.activity.ActivityExchangeGold;
import com.zenvalor.read.ui.activity.BookDetailActivity;
import com.zenvalor.read.ui.adapter.ZFBookCaseMultipleAdapter;
import com.zenvalor.read.ui.fragment.BookCaseFragment;
import com.zenvalor.read.ui.fragment.UserBookCaseFragment;
import com.zenvalor.read.ui.fragment.WelfareFragment;
import com.zenvalor.read.widget.MineCommonFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import app.account.UserSession;
import message.MessageDispatcher;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import server.StubServer;

/**
 * The home screen's bookshelf and mine tabs against the stand-in backend, signed in with a phone:
 * the shelf shows the user's books, guesses books the user may like, switches from grid to list,
 * shows a book added on its detail page and deletes one in manage mode, and keeps its ad row's ad over a return to
 * it (the home screen's tab and BookCaseFragment); the mine tab shows the
 * user's name, gold and VIP offer, the annual-fee skin for a 年卡 member and the unlock coins a video brings. The tabs are looked up by name: they come into the build with
 * HomeActivity, their host type.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabsTest extends TestBackend {

    /**
     * Each call builds its own host, and commitNow attaches the tab before returning, so its view
     * exists at once; returning the same tab lets callers attach and cast in one expression.
     */
    private static Fragment open(Fragment tab) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /**
     * Uses getName on every item, so the shelf's trailing 添加书籍 tile is listed along with the
     * books.
     */
    private static List<String> names(BaseQuickAdapter<BookBean, ?> adapter) {
        List<String> out = new ArrayList<>();
        for (BookBean b : adapter.getData()) out.add(b.getName());
        return out;
    }

    /** Types into the shown input dialog and confirms it. */
    private static void enter(String text) {
        // Takes the most recently shown dialog, which must be the input dialog, and finds its
        // input and confirm views by id.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_input_message)).setText(text);
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void shelfGuessesSwitchesStyleShowsABookAddedElsewhereAndDeletesOne() throws Exception {
        logIn("13800000001");
        // the tab as HomeActivity's router finds it
        Fragment shelf = open((Fragment) ARouter.getInstance().build("/home/page_bookshelf").navigation());
        View page = shelf.requireView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        BaseQuickAdapter<BookBean, ?> books = (BaseQuickAdapter<BookBean, ?>) list.getAdapter();
        // Two shelf books plus the 添加书籍 tile, which stays last.
        await(() -> books.getItemCount() == 3);
        assertEquals(List.of("剑气长歌", "桃花渡", "添加书籍"), names(books));

        // guess-you-like, asked for 1.5 s after the shelf: the books that are not on it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        BaseQuickAdapter<BookBean, ?> liked = (BaseQuickAdapter<BookBean, ?>)
                ((RecyclerView) page.findViewById(R.id.book_shelf_like_rlv)).getAdapter();
        // Three guessed books, none of them already on the shelf.
        await(() -> liked.getItemCount() == 3);
        // a pull-up under them asks for the next page, which is empty: then they end
        SmartRefreshLayout more = page.findViewById(R.id.book_like_smart);
        // True means a load-more started and asked for the next guess page.
        assertTrue(more.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // page reaching 2 with nothing pending shows that the empty second page was answered.
        await(() -> ((UserBookCaseFragment) shelf).page == 2 && settled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // After the empty page, the guess list is marked as finished, so autoLoadMore starts
        // nothing and returns false.
        assertFalse(more.autoLoadMore());

        // from grid (three columns) to list (two)
        TextView style = page.findViewById(R.id.rvStyle);
        assertEquals("宫格", style.getText().toString());
        style.performClick();
        assertEquals("列表", style.getText().toString());
        // In list style the shelf's grid has two spans instead of three.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        // a book put on the shelf from its detail page shows on the shelf tab
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class,
                new Intent(shelf.requireContext(), BookDetailActivity.class).putExtra("bookId", "1001")).setup().get();
        TextView shelfButton = detail.findViewById(R.id.add_shelf_icon_tv);
        // Waits both for the detail page's requests to finish and for its button to show the
        // not-yet-shelved text, so the click below adds the book.
        await(() -> settled() && "加入书架".contentEquals(shelfButton.getText()));
        detail.findViewById(R.id.add_shelf_bt).performClick();
        await(() -> books.getItemCount() == 4);
        // The newly added book goes first, ahead of the earlier ones, and the tile stays last:
        // four items.
        assertEquals(List.of("山门外的少年", "剑气长歌", "桃花渡", "添加书籍"), names(books));
        assertEquals("已加书架", shelfButton.getText().toString());
        assertTrue(ShadowToast.showedToast(detail.getString(R.string.str_bookshelf_tips)));

        // manage: delete with nothing ticked asks for a choice; tick the first, delete: the shelf reloads without it
        TextView manage = page.findViewById(R.id.tv_edit_book);
        // The first click enters manage mode; the second presses delete while no book is ticked.
        manage.performClick();
        manage.performClick();
        assertTrue(ShadowToast.showedToast(shelf.getString(R.string.str_please_choose_delete_books)));
        // In manage mode an item click ticks the book; position 0 is 山门外的少年, the book just added.
        books.getOnItemClickListener().onItemClick(books, list, 0);
        // This click deletes the ticked book, and the shelf reloads from the server.
        manage.performClick();
        await(() -> books.getItemCount() == 3);
        assertEquals(List.of("剑气长歌", "桃花渡", "添加书籍"), names(books));
        // The label going back to 编辑 shows that manage mode ended after the delete.
        assertEquals("编辑", manage.getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anEmptyReplyToTheShelfsGuessesOrDeleteChangesNothing() throws Exception {
        logIn("13800000002"); // 书友乙, whose shelf holds book 1001; the delete still reaches the stand-in
        // Keeps each reply's status but gives it an empty body with no content type.
        UnaryOperator<Response> empty = reply -> reply.newBuilder().body(ResponseBody.create("", (MediaType) null)).build();
        try (AutoCloseable guesses = replacingReplies("book/manage/guessLikeBookShelf", empty);
             AutoCloseable deletes = replacingReplies("user/bookshelf/delete", empty)) {
            Fragment shelf = open((Fragment) ARouter.getInstance().build("/home/page_bookshelf").navigation());
            RecyclerView list = shelf.requireView().findViewById(R.id.recycler_view);
            BaseQuickAdapter<BookBean, ?> books = (BaseQuickAdapter<BookBean, ?>) list.getAdapter();
            // This account's one book plus the 添加书籍 tile.
            await(() -> books.getItemCount() == 2);
            // Passes the 1.5 s before the guess request, so its empty reply arrives inside this
            // block.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            await(TestBackend::settled);

            TextView manage = shelf.requireView().findViewById(R.id.tv_edit_book);
            manage.performClick();
            books.getOnItemClickListener().onItemClick(books, list, 0);
            // Enter manage mode, tick the first book, then press delete; the delete reply is
            // empty.
            manage.performClick();
            await(TestBackend::settled);
            // The book stays on the shelf and the button still shows the delete label, so manage
            // mode stays on after an empty delete reply.
            assertEquals(List.of("山门外的少年", "添加书籍"), names(books));
            assertEquals(shelf.getString(R.string.common_delete), manage.getText().toString());
        }
    }

    @Test
    public void shelfHeadSignInOpensTheWelfarePage() throws Exception {
        logIn("13900002108");
        Fragment shelf = open((Fragment) ARouter.getInstance().build("/home/page_bookshelf").navigation());
        // The shelf head's sign-in button.
        shelf.requireView().findViewById(R.id.tvBtn).performClick();
        ActivityExchangeGold welfare = started(ActivityExchangeGold.class);
        // The welfare page is ActivityExchangeGold hosting a WelfareFragment in its container.
        assertTrue(welfare.getSupportFragmentManager().findFragmentById(R.id.container) instanceof WelfareFragment);
    }

    @Test
    public void theShelfTabsAdIsStillLoadedAfterLeavingAndReturning() throws Exception {
        UserBookCaseFragment tab = (UserBookCaseFragment) ARouter.getInstance().build("/home/page_bookshelf").navigation();
        // The ad view is read through a Supplier, so it is looked up only after the helper has
        // attached the fragment.
        shelfAdOutlivesAReturn(tab, () -> tab.multipleAdapter.shelfAdView);
    }

    @Test
    public void theBookCaseShelfsAdIsStillLoadedAfterLeavingAndReturning() throws Exception {
        BookCaseFragment shelf = new BookCaseFragment();
        // requireView throws while the fragment has no view, so the lookup sits in a Supplier that
        // runs only after the helper attaches it.
        shelfAdOutlivesAReturn(shelf, () -> ((ZFBookCaseMultipleAdapter) ((RecyclerView) shelf.requireView()
                .findViewById(R.id.recycler_view)).getAdapter()).shelfAdView);
    }

    /** Once the terms are agreed the shelf loads its ad row, which keeps its ad over a pause and resume; it goes at destroy. */
    private static void shelfAdOutlivesAReturn(Fragment shelf, Supplier<NativeAdView> adView) {
        logIn("13800000001");
        UserSession.getInstance().setAgreed(true); // as the consent does it
        // initSdk runs only after the agreed flag is set.
        com.zenvalor.read.app.AppApplication.initSdk(RuntimeEnvironment.getApplication());
        // The controller is kept so the host can be moved through pause, resume, stop and destroy.
        ActivityController<Host> host = Robolectric.buildActivity(Host.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, shelf).commitNow();
        // Waits for both the ad row's view and its loaded nativeAd.
        await(() -> adView.get() != null && adView.get().nativeAd != null);
        // Holds this one view, so the same object is checked after each lifecycle step.
        NativeAdView ad = adView.get();
        host.pause().resume(); // off to the reader and back
        assertNotNull(ad.nativeAd);
        host.pause().stop().destroy();
        // Destroying the host clears the ad view's nativeAd.
        assertNull(ad.nativeAd);
    }

    @Test
    public void mineShowsNameGoldVipOfferAndOpensItsRows() throws Exception {
        logIn("13800000001");
        Fragment mine = open(new com.zenvalor.read.ui.fragment.MineInfoFragment());
        UserInfoView user = mine.requireView().findViewById(R.id.rlInfo);
        TextView gold = mine.requireView().findViewById(R.id.my_gold_tv);
        TextView vipTitle = mine.requireView().findViewById(R.id.mine_vip_title);
        TextView vipButton = mine.requireView().findViewById(R.id.mine_vip_bt);
        // Waits on the VIP button text, which comes from the server's offer, before reading the
        // other fields.
        await(() -> "￥6.00元开通".contentEquals(vipButton.getText()));
        assertEquals("书友甲", user.getName());
        // The gold balance comes from this account's data on the server.
        assertEquals("320", gold.getText().toString());
        assertEquals(mine.getString(R.string.mine_open_membership_account), vipTitle.getText().toString());
        // the common-function rows open their pages: the coupons and the gifts
        MineCommonFunction rows = mine.requireView().findViewById(R.id.mine_common_function);
        rows.binding.myCoupon.performClick();
        // started() picks up the activity that the click launched.
        started(com.zenvalor.read.ui.activity.CouponActivity.class);
        rows.binding.gift.performClick();
        started(com.zenvalor.read.ui.activity.MyGiftActivity.class);

        // the skin row: the stand-in's skins; dressing in one before VIP opens the VIP page, as a VIP it is kept
        rows.binding.skin.performClick();
        com.zenvalor.read.ui.activity.PersonalitySkinActivity skins = started(com.zenvalor.read.ui.activity.PersonalitySkinActivity.class);
        await(() -> skins.memberAdapter.getItemCount() == 2 && skins.annualFeeAdapter.getItemCount() == 1);
        // Pressing the second member skin while the account has no VIP opens the VIP charge page.
        row(skins.memberList, 1).findViewById(R.id.tv_use).performClick();
        started(com.zenvalor.read.ui.activity.UserVipChargeActivity.class);
        AtomicReference<String> exchanged = new AtomicReference<>();
        // Sends the VIP exchange with id "21" straight through EasyHttp; the callback stores the
        // reply's data, and await waits until it has been set.
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(new com.zenvalor.read.http.api.ExchangeVipBookApi().setId("21"))
                .request(new HttpCallback<HttpData<String>>() {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        exchanged.set(data.getData());
                    }
                });
        await(() -> exchanged.get() != null);
        // Reloads the account, so the next skin press sees it after the exchange.
        refreshUser();
        row(skins.memberList, 1).findViewById(R.id.tv_use).performClick();
        // The second skin is now in use (isUse 1).
        await(() -> skins.memberAdapter.getItem(1).isUse() == 1);
        rows.binding.skin.performClick();
        // Reopens the skin page, so the state shown is read back from the server and not kept from
        // the first page.
        com.zenvalor.read.ui.activity.PersonalitySkinActivity again = started(com.zenvalor.read.ui.activity.PersonalitySkinActivity.class);
        await(() -> again.memberAdapter.getItemCount() == 2);
        assertEquals("立即装扮", ((TextView) row(again.memberList, 0).findViewById(R.id.tv_use)).getText().toString());
        assertEquals("已使用", ((TextView) row(again.memberList, 1).findViewById(R.id.tv_use)).getText().toString());

        // the annual-fee skin: this member (no annual plan) is sent to the VIP page, where a 年卡 bought lets it be worn
        row(again.annualFeeList, 0).findViewById(R.id.tv_use).performClick();
        com.zenvalor.read.ui.activity.UserVipChargeActivity checkout = started(com.zenvalor.read.ui.activity.UserVipChargeActivity.class);
        RecyclerView plans = checkout.findViewById(R.id.RvPay);
        // Four plans on the VIP page.
        await(() -> plans.getAdapter().getItemCount() == 4);
        // Picks the third plan, at position 2.
        row(plans, 2).performClick();
        ((android.widget.CheckBox) checkout.findViewById(R.id.checkbox)).setChecked(true);
        // Saves the current gateway, so it can be put back once this payment is done.
        app.payment.PayFlowController.PayGateway unpaid = app.payment.PayFlowController.gateway;
        // For this payment, TestGateway(true) takes the place of the gateway in the shared static
        // field.
        app.payment.PayFlowController.gateway = new app.payment.VipPaymentTest.TestGateway(true);
        checkout.findViewById(R.id.confirm_pay).performClick();
        // Waits until the session's VIP tip codes include "9".
        await(() -> UserSession.getInstance().getVipTipsCodes().contains("9"));
        app.payment.PayFlowController.gateway = unpaid;
        row(again.annualFeeList, 0).findViewById(R.id.tv_use).performClick();
        // After the purchase, the annual-fee skin is worn (isUse 1).
        await(() -> again.annualFeeAdapter.getItem(0).isUse() == 1);
    }

    @Test
    public void theUnlockCoinVideoGrowsTheBalanceAndAGuestIsSentToLogin() throws Exception {
        logIn("13900003602");
        com.syvaren.sdk.AppCache.init(RuntimeEnvironment.getApplication()); // the ads, as the consent starts them
        // WaterfallLoader is set up too, before the mine tab opens.
        app.support.WaterfallLoader.init(RuntimeEnvironment.getApplication());
        Fragment mine = open(new com.zenvalor.read.ui.fragment.MineInfoFragment());
        View tile = mine.requireView().findViewById(R.id.my_unlock_gold_rlt);
        TextView coins = mine.requireView().findViewById(R.id.my_unlock_gold);
        // This account starts with 0 unlock coins.
        await(() -> "0".contentEquals(coins.getText()));
        // each reward video brings one chapter's worth of unlock coins (data.json's exchange_chapter: 100)
        tile.performClick();
        // Each video adds 100, so the balance goes 0, then 100, then 200.
        await(() -> "100".contentEquals(coins.getText()));
        tile.performClick();
        await(() -> "200".contentEquals(coins.getText()));
        // The server's balance matches the 200 on screen.
        assertEquals(200, refreshUser().getUserInfoVo().getDeblockingCoins());
        UserSession.getInstance().setInventedLogin(true); // a guest is sent to sign in first
        tile.performClick();
        started(com.zenvalor.module.login.LoginActivity.class);
        // The flag is set back, so the session is no longer in guest mode.
        UserSession.getInstance().setInventedLogin(false);
    }

    @Test
    public void profileNameIsSavedAndTheMineTabShowsIt() throws Exception {
        logIn("13900002101");
        Fragment mine = open(new com.zenvalor.read.ui.fragment.MineInfoFragment());
        UserInfoView user = mine.requireView().findViewById(R.id.rlInfo);
        TextView signature = mine.requireView().findViewById(R.id.tvUserDesc);
        // Waits for the profile to load before any rows are pressed.
        await(() -> user.getName().startsWith("书友"));

        // the user row opens the user's own page, whose button there edits the profile
        mine.requireView().findViewById(R.id.rl_mine_user).performClick();
        started(com.zenvalor.read.ui.activity.InteractiveCommentsActivity.class).findViewById(R.id.tvUserInfo).performClick();
        com.zenvalor.read.ui.activity.PersonalDataActivity profile = started(com.zenvalor.read.ui.activity.PersonalDataActivity.class);

        profile.nameBar.performClick();
        // A ten-character name is refused with the toast checked below.
        enter("一二三四五六七八九十");
        profile.saveView.performClick();
        assertEquals("昵称不能超过10个字", ShadowToast.getTextOfLatestToast());
        profile.nameBar.performClick();
        // A three-character name is accepted.
        enter("读书人");
        profile.saveView.performClick();
        // The profile page closes itself once the save succeeds.
        await(profile::isFinishing);

        // back on the mine tab: the new name, and no signature was saved (the placeholder shows)
        mine.onResume();
        await(() -> "读书人".equals(user.getName()));
        // No signature was set, so the tab shows its placeholder text.
        assertEquals(mine.getString(R.string.mine_personal_signature), signature.getText().toString());
    }

    @Test
    public void theMineTabShowsTheSexTheUserSaved() throws Exception {
        logIn("13900002109");
        java.util.HashMap<String, String> profile = new java.util.HashMap<>();
        profile.put("genderType", "1");
        AtomicReference<HttpData<Void>> saved = new AtomicReference<>();
        // Saves genderType "1" through CommonReqManger before the tab opens; saved::set stores the
        // reply and await waits until it arrives.
        com.zenvalor.lib.corereq.http.manger.CommonReqManger.updateUserDetails(profile, false, ApplicationLifecycle.getInstance(), saved::set);
        await(() -> saved.get() != null);

        Fragment mine = open(new com.zenvalor.read.ui.fragment.MineInfoFragment());
        UserInfoView user = mine.requireView().findViewById(R.id.rlInfo);
        // The tab shows the sex icon for the saved value.
        await(() -> user.sexImage.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aKeyboardWatcherStoppedDuringALayoutPassSkipsThatPass() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        android.view.ViewTreeObserver observer = host.getWindow().getDecorView().getViewTreeObserver();
        // A one-element holder lets the listener, which is made before the watcher, reach the
        // watcher.
        app.refresh.util.SoftKeyboardWatcher[] watcher = new app.refresh.util.SoftKeyboardWatcher[1];
        // a listener ahead of the watcher's stops it in the same pass, which still calls the watcher
        observer.addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // It removes itself and then stops the watcher; the watcher's listener is still
                // called later in the same pass.
                observer.removeOnGlobalLayoutListener(this);
                watcher[0].setOnSoftKeyBoardChangeListener(null);
            }
        });
        watcher[0] = new app.refresh.util.SoftKeyboardWatcher(host, null);
        // Runs one global layout pass by hand.
        observer.dispatchOnGlobalLayout();
        // decorView is still null after the watcher's own callback has run in that same pass.
        assertNull(watcher[0].decorView);
    }

    @Test
    public void aLevelRewardIsTakenOnceAndANoticeIsRead() throws Exception {
        logIn("13800000002");
        Fragment mine = open(new com.zenvalor.read.ui.fragment.MineInfoFragment());
        TextView coupons = mine.requireView().findViewById(R.id.my_book_voucher);
        TextView badge = mine.requireView().findViewById(R.id.tvMessageCount);
        // The account starts with 0 coupons and one unread message.
        await(() -> "0".contentEquals(coupons.getText()) && "1".contentEquals(badge.getText()));

        // the level icon's page: the user's level 2 and its reward of five book coupons, taken once
        ARouter.getInstance().build("/home/page_level_center").navigation(RuntimeEnvironment.getApplication());
        com.zenvalor.read.ui.activity.LevelCenterActivity levels = started(com.zenvalor.read.ui.activity.LevelCenterActivity.class);
        RecyclerView rewards = levels.findViewById(R.id.recycler_view);
        // One reward row for the user's level.
        await(() -> rewards.getChildCount() == 1);
        assertEquals("2", ((TextView) levels.findViewById(R.id.level_center_tv)).getText().toString());
        rewards.getChildAt(0).findViewById(R.id.get_bt).performClick();
        await(() -> "已领取".contentEquals(((TextView) rewards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.get_bt)).getText()));
        // Once taken, the reward button shows 已领取 and is disabled, so it cannot be taken again.
        assertFalse(rewards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.get_bt).isEnabled());
        mine.onResume();
        // The five coupons from the reward now show on the tab.
        await(() -> "5".contentEquals(coupons.getText()));

        // the message entry: the unread notice, read by tapping it, leaves no badge
        mine.requireView().findViewById(R.id.CommentProLl).performClick();
        com.zenvalor.read.ui.activity.MessageActivity messages = started(com.zenvalor.read.ui.activity.MessageActivity.class);
        RecyclerView notices = messages.findViewById(R.id.recycler_view);
        // One notice.
        await(() -> notices.getChildCount() == 1);
        notices.getChildAt(0).performClick();
        // Tapping the notice hides its unread dot.
        await(() -> notices.getChildAt(0).findViewById(R.id.dot).getVisibility() != View.VISIBLE);
        mine.onResume();
        // With nothing unread, the tab's badge is GONE.
        await(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void settingsClearTheCacheSwitchAPushOffAndLogOut() throws Exception {
        logIn("13900002102");
        // The token is kept so it can be tried again after logging out.
        String token = UserSession.getInstance().getTokenV2();
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        // 2048 bytes is 2048 / 1024 = 2.00 KB, the text the cache bar shows below.
        Files.write(cached.toPath(), new byte[2048]);
        Fragment mine = open(new com.zenvalor.read.ui.fragment.MineInfoFragment());
        mine.requireView().findViewById(R.id.btn_mine_setting).performClick();
        com.zenvalor.read.ui.activity.SettingActivity settings = started(com.zenvalor.read.ui.activity.SettingActivity.class);

        // clearing the cache (its disk part off the main thread) empties it
        SettingBar cache = settings.findViewById(R.id.sb_setting_cache);
        assertEquals("2.00KB", cache.getRightText().toString());
        cache.performClick();
        // Confirms the clear-cache dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        // The bar shows 0.00B once the cache is empty.
        await(() -> "0.00B".contentEquals(cache.getRightText()));

        // a push kind switched off stays off when the push settings open again
        settings.findViewById(R.id.sb_setting_push).performClick();
        RecyclerView pushes = started(com.zenvalor.read.ui.activity.PushSettingActivity.class).findViewById(R.id.recycler_view);
        // Three push kinds, and the first starts switched on.
        await(() -> pushes.getChildCount() == 3 && ((Checkable) pushes.getChildAt(0).findViewById(R.id.sb_setting_switch)).isChecked());
        pushes.getChildAt(0).findViewById(R.id.sb_setting_switch).performClick();
        await(TestBackend::settled); // its update answered before the settings are asked for again
        settings.findViewById(R.id.sb_setting_push).performClick();
        RecyclerView again = started(com.zenvalor.read.ui.activity.PushSettingActivity.class).findViewById(R.id.recycler_view);
        await(() -> again.getChildCount() == 3);
        // The first kind comes back off while the second is still on, so only the tapped switch
        // changed.
        assertFalse(((Checkable) again.getChildAt(0).findViewById(R.id.sb_setting_switch)).isChecked());
        assertTrue(((Checkable) again.getChildAt(1).findViewById(R.id.sb_setting_switch)).isChecked());

        // log out, after first thinking better of it: the old token no longer signs in at the server
        settings.findViewById(R.id.sb_setting_exit).performClick();
        // Cancelling the dialog leaves the user signed in.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_cancel).performClick();
        assertFalse(UserSession.getInstance().isInventedLogin());
        settings.findViewById(R.id.sb_setting_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        // Up to 300 rounds, each moving the main looper on by 100 ms and sleeping 10 ms of real
        // time so the requests can be answered, until the settings page finishes: at most 30 s of
        // looper time.
        for (int i = 0; i < 300 && !settings.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // After logout the session is in guest mode.
        assertTrue(UserSession.getInstance().isInventedLogin());
        AtomicReference<Exception> check = new AtomicReference<>();
        // Asks for the user info with the saved token directly.
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(new com.zenvalor.base.http.api.UserInfoApi().setToken(token))
                .request(new HttpCallback<HttpData<Object>>() {
                    @Override
                    public void onFail(Exception e) {
                        check.set(e);
                    }
                });
        await(() -> check.get() != null);
        // The old token is refused with a TokenException.
        assertTrue(check.get() instanceof TokenException);
    }

    @Test
    public void feedbackIsAnsweredReadAndContinuedAndABookRequested() throws Exception {
        logIn("13900002103");
        Fragment mine = open(new com.zenvalor.read.ui.fragment.MineInfoFragment());
        MineCommonFunction rows = mine.requireView().findViewById(R.id.mine_common_function);

        // the feedback row: a kind from the list, the form (sent empty first, by mistake)
        rows.binding.feedback.performClick();
        RecyclerView kinds = started(com.zenvalor.read.ui.activity.FeedBackListActivity.class).findViewById(R.id.recycler_view);
        // Four feedback kinds.
        await(() -> kinds.getChildCount() == 4);
        // Opens the form for the third kind.
        kinds.getChildAt(2).performClick();
        com.zenvalor.read.ui.activity.FeedBackActivity form = started(com.zenvalor.read.ui.activity.FeedBackActivity.class);
        form.findViewById(R.id.submitFeedback).performClick();
        // An empty form is refused with a toast and does not close.
        assertEquals("请输入你的评论", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etFeedback)).setText("书架能按更新时间排序吗");
        form.findViewById(R.id.submitFeedback).performClick();
        // The form closes after a successful send.
        await(form::isFinishing);

        // the records list shows it waiting; once the service answers, the mine tab counts one unread answer
        form.findViewById(R.id.tv_right_actionbar).performClick();
        RecyclerView records = started(com.zenvalor.read.ui.activity.FeedBackRecordActivity.class).findViewById(R.id.commonRecycleView);
        await(() -> records.getChildCount() == 1);
        assertEquals("待回复", ((TextView) records.getChildAt(0).findViewById(R.id.replyStatus)).getText().toString());
        com.zenvalor.read.http.api.FeedBackRecordListApi.Data thread =
                (com.zenvalor.read.http.api.FeedBackRecordListApi.Data) ((BaseQuickAdapter<?, ?>) records.getAdapter()).getItem(0);
        // StubServer.replyFeedback adds an answer to this thread, found by its id.
        StubServer.replyFeedback(thread.getId(), "已经在排期了");
        mine.onResume();
        // One unread answer shows on the feedback row.
        await(() -> "1".contentEquals(rows.binding.feedback.getRightText()));

        // the answered thread opens in the chat, which marks it read and takes a reply
        form.findViewById(R.id.tv_right_actionbar).performClick();
        RecyclerView answered = started(com.zenvalor.read.ui.activity.FeedBackRecordActivity.class).findViewById(R.id.commonRecycleView);
        await(() -> answered.getChildCount() == 1);
        assertEquals("已回复", ((TextView) answered.getChildAt(0).findViewById(R.id.replyStatus)).getText().toString());
        answered.getChildAt(0).performClick();
        com.zenvalor.read.ui.activity.ChatActivity chat = started(com.zenvalor.read.ui.activity.ChatActivity.class);
        RecyclerView messages = chat.findViewById(R.id.commonRecycleView);
        // Two messages: the question and the answer.
        await(() -> messages.getAdapter().getItemCount() == 2);
        // tvSubmit is pressed before text is typed and sent.
        chat.findViewById(R.id.tvSubmit).performClick();
        ((EditText) chat.findViewById(R.id.input_text)).setText("好的，谢谢");
        chat.findViewById(R.id.send).performClick();
        // The reply becomes the third message.
        await(() -> messages.getAdapter().getItemCount() == 3);
        mine.onResume();
        // With the answer read, the feedback row's count text is empty.
        await(() -> rows.binding.feedback.getRightText().length() == 0);

        // the request-a-book row: a title is needed (tried without one first)
        rows.binding.findBook.performClick();
        com.zenvalor.read.ui.activity.FindBookActivity request = started(com.zenvalor.read.ui.activity.FindBookActivity.class);
        request.findViewById(R.id.tv_right).performClick();
        // Submitting without a title is refused with a toast.
        assertEquals("请输入书名", ShadowToast.getTextOfLatestToast());
        ((EditText) request.findViewById(R.id.tvBookName)).setText("雪中行");
        request.findViewById(R.id.tv_right).performClick();
        await(request::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInvitationCodeMakesTheInviterAFriend() throws Exception {
        logIn("13900002104");
        // Reads the inviter's code while signed in as the inviter.
        String code = UserSession.getInstance().getUserInfo().getRecommendUser().getRecommendCode();
        logIn("13900002105");
        // Keeps the invitee's nickname to compare with the friends list.
        String invitee = UserSession.getInstance().getUserDetailsVo().getNickName();

        // the invite page links the code screen by its route: a wrong code first, then the inviter's
        ARouter.getInstance().build("/model_user_setting/input_invitation_code").navigation(RuntimeEnvironment.getApplication());
        com.zenvalor.read.ui.activity.ActivityInputInvitationCode input = started(com.zenvalor.read.ui.activity.ActivityInputInvitationCode.class);
        // "ZZZZZ" matches no account's code.
        input.binding.edInvitationCode.setText("ZZZZZ");
        input.binding.tvSubmit.performClick();
        await(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        input.binding.edInvitationCode.setText(code);
        input.binding.tvSubmit.performClick();
        await(input::isFinishing);
        // With the inviter's code, the page closes and shows a success toast.
        assertEquals("邀请码填写成功", ShadowToast.getTextOfLatestToast());

        // the inviter's friends page (the invite page's more-friends link) lists the invitee
        logIn("13900002104");
        ARouter.getInstance().build("/model_user_setting/input_invitation_friends").navigation(RuntimeEnvironment.getApplication());
        com.zenvalor.read.ui.activity.ActivityUserFriends friends = started(com.zenvalor.read.ui.activity.ActivityUserFriends.class);
        RecyclerView list = friends.findViewById(R.id.rvInvitation);
        await(() -> list.getChildCount() == 1);
        assertEquals(invitee, ((TextView) list.getChildAt(0).findViewById(R.id.tvInvitationUserName)).getText().toString());
        assertEquals("1", ((TextView) friends.findViewById(R.id.tvInvitationNum)).getText().toString());
        // One friend, and a total profit of 1.00.
        assertEquals("1.00", ((TextView) friends.findViewById(R.id.tvTotalProfit)).getText().toString());
    }

    @Test
    public void anAccountIsDeletedWithTheCodeSentToItsPhone() throws Exception {
        logIn("13900002107");
        // The id is kept so the new account made later can be told apart.
        int id = UserSession.getInstance().getUserId();
        // The settings page's logout row opens the account-safety page.
        Robolectric.buildActivity(com.zenvalor.read.ui.activity.SettingActivity.class).setup().get()
                .findViewById(R.id.sb_setting_logout).performClick();
        started(com.zenvalor.read.ui.activity.AccountSafeActivity.class).findViewById(R.id.sb_setting_unregist).performClick();
        com.zenvalor.read.ui.activity.UnregistActivity deletion = started(com.zenvalor.read.ui.activity.UnregistActivity.class);
        deletion.findViewById(R.id.unregist).performClick();
        // Runs what the unregist click posted to the main looper before the code step.
        shadowOf(Looper.getMainLooper()).idle();

        // the code goes to the account's phone; a mistyped code is refused
        deletion.findViewById(R.id.cv_safe_countdown).performClick();
        // Waits until StubServer has recorded a code for this phone.
        await(() -> StubServer.smsCode("13900002107") != null);
        String code = StubServer.smsCode("13900002107");
        EditText field = deletion.findViewById(R.id.et_safe_code);
        // Always types a code that differs from the one sent: 111111 if the sent one is 000000,
        // otherwise 000000.
        field.setText(code.equals("000000") ? "111111" : "000000");
        deletion.findViewById(R.id.tv_ui_confirm).performClick();
        await(() -> "请输入正确的验证码".equals(ShadowToast.getTextOfLatestToast()));
        // After a wrong code the account is kept and the user stays signed in.
        assertFalse(UserSession.getInstance().isInventedLogin());
        field.setText(code);
        deletion.findViewById(R.id.tv_ui_confirm).performClick();
        // The same bounded polling as at logout, until the deletion page finishes.
        for (int i = 0; i < 300 && !deletion.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Once the account is deleted, the session is in guest mode.
        assertTrue(UserSession.getInstance().isInventedLogin());

        // the phone is free again: signing in with it makes a new account
        logIn("13900002107");
        // Signing in again with the freed phone gives a new user id.
        assertTrue(UserSession.getInstance().getUserId() != id);
    }
}

/*
 * Runs the reader end to end under Robolectric against two backends. A local HttpServer, built
 * fresh in setUp on a free port, serves book 7's chapter list and chapter text. useStandIn
 * repoints HttpConfig at StubServer for the tests that need login, coupons, gold, history or
 * comments. Every test opens the reader through openByRoute, which captures the Intent that
 * BookNavigator starts and builds the activity from it. The static openReader keeps at most one
 * reader alive, because page state lives in the shared ReadBook.INSTANCE singleton. waitFor idles
 * the main looper so results posted from background threads land before each assertion.
 */
package io.legado.app.ui.book.read;

import static com.zenvalor.read.app.TestBackend.refreshUser;
import static com.zenvalor.read.app.TestLogin.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenvalor.base.http.api.GetCodeApi;
import com.zenvalor.base.http.api.LoginV3Api;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.read.StartApp;
import com.zenvalor.read.app.AppApplication;
import com.zenvalor.read.http.api.BookScoreApi;
import com.zenvalor.read.ui.activity.BookDetailActivity;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.ui.activity.BookRatingActivity;
import com.zenvalor.read.ui.activity.UserDownManageActivity;
import com.zenvalor.read.ui.activity.UserReadHistoryActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.account.UserSession;
import app.refresh.util.AppContext;
import app.refresh.util.BookNavigator;
import event.EventMessage;
import io.legado.app.R;
import io.legado.app.data.AppDatabaseKt;
import io.legado.app.data.entities.Book;
import io.legado.app.databinding.ReaderViewReadMenuBinding;
import io.legado.app.easyhttp.ReadRequestModule;
import io.legado.app.model.ReadBook;
import io.legado.app.ui.book.read.adapter.BookCommentAdapter;
import io.legado.app.ui.activity.ChoosePayChapterActivity;
import io.legado.app.ui.activity.ReadSettingActivity;
import io.legado.app.ui.book.read.page.PageView;
import io.legado.app.ui.book.read.page.ReadView;
import io.legado.app.ui.book.read.page.entities.PageDirection;
import io.legado.app.ui.book.read.page.entities.TextChapter;
import io.legado.app.ui.book.read.page.entities.TextLine;
import io.legado.app.ui.book.read.page.entities.TextPage;
import io.legado.app.ui.book.read.page.provider.ChapterProvider;
import io.legado.app.utils.ContextExtensionsKt;
import message.MessageDispatcher;
import server.StubServer;

/**
 * The reader opened as the app opens it (BookNavigator's route /reader_su/reader_book, extra "book"),
 * against a local server that answers the chapter list and the chapter text: pages, page turns
 * across chapters, font size, saved progress and the unlock panel of a paid chapter; and, against
 * the stand-in backend, paid chapters unlocked with coupons (the chapter choice screen, the batch
 * sheet), the reading gold, the offer to shelve the book on leaving and the menu's settings, share and fonts, the reading
 * history and the download, the cover page with the hot comment, the books recommended after a chapter and the chapter's
 * comments.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadBookActivityTest {

    /**
     * One character long: chapter ids are this id followed by the chapter number ("71", "72",
     * "73"), and the content handler recovers the number with substring(1).
     */
    private static final String BOOK_ID = "7";
    /**
     * Created and started in setUp and stopped in tearDown, so each test gets its own server on a
     * new port.
     */
    private HttpServer server;
    /**
     * Chapter ids in the order their text was asked for. It is synchronized because the handler
     * adds to it on the HttpServer's thread while the test thread reads it.
     */
    private final List<String> contentRequests = Collections.synchronizedList(new ArrayList<>());

    /** Chapter n (1..3) of book 7: 40 numbered paragraphs; chapter 3 is paid and not unlocked. */
    private static String chapterText(int no) {
        // The text is deterministic, so a test can rebuild exactly what the server sent and
        // compare it with the laid-out lines.
        StringBuilder sb = new StringBuilder();
        for (int p = 1; p <= 40; p++) {
            // Every paragraph ends with a newline, the last one included, matching the newline
            // that the comparison in the first test appends at each paragraph end.
            sb.append("第").append(no).append("章第").append(p).append("段，正文内容在这里展开。\n");
        }
        return sb.toString();
    }

    /**
     * Builds one catalogue entry; the id is "7" plus the number, and auth is 0 for a paid chapter
     * and 1 for a free one, e.g. chapterJson(3, true) gives id "73", pay true, auth 0.
     */
    private static String chapterJson(int no, boolean pay) {
        return "{\"id\":\"7" + no + "\",\"bookId\":7,\"no\":" + no + ",\"t\":\"第" + no + "章\",\"pay\":" + pay
                + ",\"auth\":" + (pay ? 0 : 1) + "}";
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        // The Content-Length must be the UTF-8 byte count rather than the String length, since
        // each Chinese character takes three bytes.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        // Closing the response body in try-with-resources completes the exchange; without it the
        // client would wait for more bytes.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Finds a parameter in either the query or the body, so both form encoding (chaptersId=72) and
     * JSON ("chaptersId":"72") match.
     */
    private static String param(HttpExchange exchange, String body, String name) {
        // The raw query is not decoded, the body is; the "&" just separates the two parts for the
        // regex.
        String all = (exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery())
                + "&" + URLDecoder.decode(body, StandardCharsets.UTF_8);
        // Optional quotes around the name, then ":" or "=", then an optional quote; \w+ captures
        // up to the first non-word character, so "72&x=1" yields "72".
        Matcher m = Pattern.compile("\"?" + name + "\"?\\s*[:=]\\s*\"?(\\w+)").matcher(all);
        // Returns an empty string when the parameter is absent.
        return m.find() ? m.group(1) : "";
    }

    /**
     * Each test starts with an empty database, a fresh local server and the default text size.
     */
    @Before
    public void setUp() throws IOException {
        AppContext.getInstance().setApplication(RuntimeEnvironment.getApplication());
        // Clearing the tables drops the progress saved by an earlier test, so every reader opens
        // at the cover.
        AppDatabaseKt.getAppDb().clearAllTables();
        // Port 0 lets the system pick a free port; the actual port is read back when HttpConfig is
        // set up below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A single context on "/" handles every path and dispatches on the path's ending.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body is read in full before branching, because param needs it for the content
            // request.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.endsWith("api/book/chapter/bookChaptersInfo/queryBookChaptersInfoList")) {
                // Chapters 1 and 2 are free and chapter 3 is paid, which the unlock-panel test
                // relies on.
                answer(exchange, 200, "{\"code\":0,\"data\":[" + chapterJson(1, false) + ","
                        + chapterJson(2, false) + "," + chapterJson(3, true) + "]}");
            } else if (path.endsWith("api/book/chapter/bookContent/contentInfo")) {
                // Each content request is recorded, so a test can prove that a chapter's text was
                // never fetched.
                String id = param(exchange, body, "chaptersId");
                contentRequests.add(id);
                // For id "72" this gives 2, because the first character is BOOK_ID.
                int no = Integer.parseInt(id.substring(1));
                // Newlines are escaped as \n so the chapter stays one valid JSON string; nothing
                // else in chapterText needs escaping.
                answer(exchange, 200, "{\"code\":0,\"data\":{\"id\":" + id + ",\"no\":" + no + ",\"t\":\"第" + no
                        + "章\",\"c\":\"" + chapterText(no).replace("\n", "\\n") + "\"}}");
            } else {
                // Any other path gets a 404 with an empty JSON object.
                answer(exchange, 404, "{}");
            }
        });
        server.start();
        // Points the app's HTTP layer at the local server, using the port chosen above, with empty
        // common parameters.
        com.zenvalor.lib.http.model.config.HttpConfig.getInstance().init(RuntimeEnvironment.getApplication(),
                new org.json.JSONObject(), "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // ReadBookConfig is a singleton and the font-size test enlarges the text, so it is reset
        // here and upStyle rebuilds the layout values from it.
        io.legado.app.help.config.ReadBookConfig.INSTANCE.setTextSize(io.legado.app.help.config.ReadBookConfig.DEFAULT_TEXT_SIZE);
        ChapterProvider.INSTANCE.upStyle();
    }

    /**
     * The reader is closed before the servers stop, so it does not go on requesting from a closed
     * port while shutting down.
     */
    @After
    public void tearDown() {
        closeReader();
        server.stop(0);
        StubServer.stop();
    }

    /** The stand-in backend, with the app's request parameters (they carry the session's token). */
    private static void useStandIn() throws IOException {
        // Started only by the tests that call this method; tearDown stops it.
        StubServer.start(0);
        // Unlike setUp, this passes AppApplication.httpParams, so requests carry the logged-in
        // session's parameters.
        com.zenvalor.lib.http.model.config.HttpConfig.getInstance().init(RuntimeEnvironment.getApplication(),
                AppApplication.httpParams, StubServer.baseUrl());
    }

    /**
     * Polls a condition up to 500 times, idling the main looper and sleeping 10 ms each round,
     * which gives at least 5 s of waiting.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // Idling runs what background threads (network callbacks, chapter layout) have posted
            // to the main looper; without it the condition would never change.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle and check, so a condition that turns true on the final round still passes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The activity the navigation started (ARouter's interceptors run off the main thread). */
    private static Intent started(Runnable navigation) {
        // Clears older started activities, so the Intent read below can only come from this
        // navigation.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        navigation.run();
        AtomicReference<Intent> intent = new AtomicReference<>();
        // getNextStartedActivity removes the Intent it returns, so the first non-null one is kept
        // in the reference and later rounds do not poll again. compareAndSet(null, null) succeeds
        // but leaves the reference null, so the wait goes on.
        waitFor(() -> intent.get() != null
                || intent.compareAndSet(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) && intent.get() != null);
        return intent.get();
    }

    /** Opens the reader as the app does (the book detail screen, the shelf): BookNavigator's route. */
    /** The reader open now: opening another one closes it first, as the app's navigator does. */
    private static ActivityController<ReadBookActivity> openReader;

    private static void closeReader() {
        // A controller a test has already destroyed is skipped, since destroying it twice would
        // fail.
        if (openReader != null && !openReader.get().isDestroyed()) openReader.pause().stop().destroy();
        // Clearing the field lets the next open start without a reader to close.
        openReader = null;
    }

    /**
     * Opens the reader as BookNavigator does, from a BookBean with only an id and a name, and
     * waits until the first chapter is laid out.
     */
    private static ActivityController<ReadBookActivity> openByRoute(int bookId, String name) {
        // Only one reader may be open, because all readers share ReadBook.INSTANCE.
        closeReader();
        BookBean bean = new BookBean();
        bean.setBookId(bookId);
        bean.setBookName(name);
        Intent intent = started(() -> BookNavigator.openReadBook(RuntimeEnvironment.getApplication(), bean, "书架页", ""));
        // The route must resolve to ReadBookActivity; the captured Intent carries the extras that
        // the navigator added.
        assertEquals(ReadBookActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume; the controller is kept so closeReader or tearDown
        // can take it down.
        openReader = Robolectric.buildActivity(ReadBookActivity.class, intent).setup();
        // getCurTextChapter becomes non-null only once the first chapter is loaded and split into
        // pages.
        waitFor(() -> ReadBook.INSTANCE.getCurTextChapter() != null);
        return openReader;
    }

    private ActivityController<ReadBookActivity> open() {
        ActivityController<ReadBookActivity> controller = openByRoute(Integer.parseInt(BOOK_ID), "测试之书");
        // Also waits for the next chapter, so the page turns at the end of chapter 1 do not depend
        // on loading in the background.
        waitFor(() -> ReadBook.INSTANCE.getCurTextChapter() != null && ReadBook.INSTANCE.getNextTextChapter() != null);
        return controller;
    }

    private static PageView page(ReadBookActivity activity) {
        // The page currently shown by the ReadView, which holds the content text, the cover, the
        // unlock panel and the comment block.
        return activity.getBinding().readView.getCurPage();
    }

    /** A long press at the middle of a line of the page. */
    private static void longPress(ReadBookActivity reader, TextLine line) {
        // The touch y is in ReadView coordinates: the content view's window offset minus the
        // ReadView's, plus the middle of the line.
        ReadView view = reader.getBinding().readView;
        int[] text = new int[2], top = new int[2];
        page(reader).getBinding().contentTextView.getLocationInWindow(text);
        view.getLocationInWindow(top);
        float y = text[1] - top[1] + (line.getLineTop() + line.getLineBottom()) / 2;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        // Advancing the main looper by one second between down and up lets the long-press timeout
        // fire before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The up event's time stays consistent with the second that has passed since the down
        // event.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, y, 0));
    }

    /**
     * Turns one page as a key press would. keyTurnPage returns false when there is nowhere to go,
     * so the assertion catches an unexpected book end.
     */
    private static void turn(ReadBookActivity activity, PageDirection direction) {
        assertTrue(activity.getBinding().readView.getPageDelegate().keyTurnPage(direction));
        waitFor(() -> ReadBook.INSTANCE.getCurTextChapter() != null);
    }

    /**
     * Covers layout and text fidelity, selection and copy, crossing chapter boundaries, relayout
     * on a font change, restoring progress and the end of the book.
     */
    @Test
    public void readsTheBookPageByPageAcrossChaptersAndKeepsTheProgress() {
        ActivityController<ReadBookActivity> controller = open();
        ReadBookActivity activity = controller.get();

        // chapter 1 from the server, split into pages that fit the view, its text complete and in order
        TextChapter chapter = ReadBook.INSTANCE.getCurTextChapter();
        assertEquals("第1章", chapter.getTitle());
        // More than one page shows that 40 paragraphs were split across pages.
        assertTrue(chapter.getPageSize() > 1);
        StringBuilder shown = new StringBuilder();
        for (TextPage textPage : chapter.getPages()) {
            for (TextLine line : textPage.getTextLines()) {
                // No line may reach below the visible bottom or past the right edge, checked by
                // the end of its last character.
                assertTrue(line.getLineBottom() <= ChapterProvider.INSTANCE.getVisibleBottom());
                assertTrue(line.getTextChars().get(line.getCharSize() - 1).getEnd() <= ChapterProvider.INSTANCE.getVisibleRight());
                // Title lines are skipped, and a newline is added only at a paragraph's end, so
                // lines that wrap join back into one paragraph.
                if (!line.isTitle()) shown.append(line.getText()).append(line.isParagraphEnd() ? "\n" : "");
            }
        }
        // The layout puts an indent before each paragraph, so the expected text gets it inserted
        // before every "第1章第".
        assertEquals(chapterText(1).replace("第1章第", "　　第1章第"), shown.toString());
        // Page 0 is the cover, so the first page turn below lands on the first text page.
        assertEquals(chapter.page(0), page(activity).getTextPage()); // the cover

        // a long press selects the paragraph under it, between the cursors; its menu's 复制 copies it
        turn(activity, PageDirection.NEXT);
        longPress(activity, chapter.page(1).getTextLines().get(1));
        // The right cursor being visible shows that a selection exists.
        assertEquals(View.VISIBLE, activity.getBinding().cursorRight.getVisibility());
        // The selection menu is a popup window, so it is found as the application's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mLlCopyParagraph).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("　　第1章第1段，正文内容在这里展开。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // After copying, the cursor is hidden again, so the selection has ended.
        assertEquals(View.INVISIBLE, activity.getBinding().cursorRight.getVisibility());

        // forward past the chapter's last page into chapter 2, and back again
        int pages = chapter.getPageSize();
        // Starting on page 1, pages - 1 turns go one past the last page; with 5 pages, turns reach
        // pages 2, 3, 4 and then chapter 2's page 0.
        for (int i = 1; i < pages; i++) turn(activity, PageDirection.NEXT);
        // Here the chapter index equals the chapter number: index 2 shows 第2章 and index 1 is
        // chapter 1.
        assertEquals(2, ReadBook.INSTANCE.getDurChapterIndex());
        assertEquals(0, ReadBook.INSTANCE.getDurPageIndex());
        assertEquals("第2章", page(activity).getTextPage().getTitle());
        turn(activity, PageDirection.PREV);
        assertEquals(1, ReadBook.INSTANCE.getDurChapterIndex());
        // Turning back from the first page of chapter 2 lands on the last page of chapter 1, not
        // its first.
        assertEquals(pages - 1, ReadBook.INSTANCE.getDurPageIndex());

        // a larger font from the menu gives the same chapter more pages (each step laid out before the next: a
        // step taken while the chapter is still being laid out is not laid out again)
        for (int i = 0; i < 4; i++) {
            // The chapter object is captured before each click; a new TextChapter instance signals
            // that the relayout has finished.
            TextChapter before = ReadBook.INSTANCE.getCurTextChapter();
            activity.getBinding().readMenu.getBinding().readTvFontSizePlus.performClick();
            waitFor(() -> ReadBook.INSTANCE.getCurTextChapter() != before);
        }
        // Larger text on the same chapter needs more pages than the count taken at the default
        // size.
        assertTrue(ReadBook.INSTANCE.getCurTextChapter().getPageSize() > pages);

        // the position (chapter 2, second page) is back after the reader is closed and reopened
        while (ReadBook.INSTANCE.getDurChapterIndex() < 2) turn(activity, PageDirection.NEXT);
        // One more turn from page 0 of chapter 2 leads to page 1, the position that must survive a
        // restart.
        turn(activity, PageDirection.NEXT);
        // The saved position is a character offset within the chapter, so any page after the first
        // gives a value above 0.
        int pos = ReadBook.INSTANCE.getDurChapterPos();
        assertTrue(pos > 0);
        // Progress is written to the database asynchronously, so the test waits until the row
        // matches before closing.
        waitFor(() -> {
            Book saved = AppDatabaseKt.getAppDb().getBookDao().getBook(BOOK_ID);
            return saved != null && saved.getDurChapterIndex() == 2 && saved.getDurChapterPos() == pos;
        });
        // The controller is destroyed directly, so closeReader in open() finds it destroyed and
        // skips it.
        controller.pause().stop().destroy();
        activity = open().get();
        assertEquals(2, ReadBook.INSTANCE.getDurChapterIndex());
        assertEquals(1, ReadBook.INSTANCE.getDurPageIndex());
        // The reopened reader restores page 1 from the saved character offset, not just the
        // chapter.
        assertEquals(ReadBook.INSTANCE.getCurTextChapter().page(1), page(activity).getTextPage());

        // on to the last page of the last chapter; one more turn forward opens the end-of-book screen
        while (ReadBook.INSTANCE.getDurChapterIndex() < 3) turn(activity, PageDirection.NEXT);
        // Turning stops once the index reaches 3, but the chapter object can lag behind, so the
        // wait checks the chapter itself.
        waitFor(() -> ReadBook.INSTANCE.getCurTextChapter().getPosition() == 3);
        // A final copy of the activity for use inside the lambda below.
        ReadBookActivity reader = activity;
        // At the last page of the last chapter keyTurnPage returns false and starts
        // FinalChapterActivity instead of turning.
        Intent end = started(() -> assertFalse(reader.getBinding().readView.getPageDelegate().keyTurnPage(PageDirection.NEXT)));
        assertEquals(com.zenvalor.read.ui.activity.FinalChapterActivity.class.getName(), end.getComponent().getClassName());
        assertEquals(BOOK_ID, end.getStringExtra("bookId"));
        // The chapter count is 3, as many as the local server's catalogue lists.
        assertEquals(3, end.getIntExtra("chaptersCount", 0));
    }

    /**
     * Checks that a paid, locked chapter is laid out from its title only and shows the unlock
     * panel.
     */
    @Test
    public void aPaidChapterShowsTheUnlockPanelNotItsText() {
        ReadBookActivity activity = open().get();
        while (ReadBook.INSTANCE.getDurChapterIndex() < 3) turn(activity, PageDirection.NEXT);
        waitFor(() -> ReadBook.INSTANCE.getCurTextChapter().getPosition() == 3);

        PageView pageView = page(activity);
        assertEquals(View.VISIBLE, pageView.getBinding().chapterUnlockLayout.getVisibility());
        TextPage shown = pageView.getTextPage();
        assertTrue(shown.isPay());
        // Every line on the page is a title line, so none of the chapter's text is shown.
        for (TextLine line : shown.getTextLines()) assertTrue(line.isTitle());
        // "73" is chapter 3's id, so its text was never requested from the server.
        assertFalse(contentRequests.contains("73"));
        // Without its text, the locked chapter is laid out as a single page.
        assertEquals(1, ReadBook.INSTANCE.getCurTextChapter().getPageSize());
        // the last page of a book has nothing after it
        assertFalse(activity.getBinding().readView.getPageFactory().hasNext());
    }

    /**
     * Opens a paid chapter of book 1001 from StubServer, unlocks it on the chapter choice screen
     * and checks that the text replaces the panel.
     */
    @Test
    public void aChapterUnlockedWithCouponsShowsItsText() throws Exception {
        useStandIn();
        logIn("13800000001"); // 60 coupons; a chapter costs 20
        ReadBookActivity reader = openByRoute(1001, "山门外的少年").get();
        while (ReadBook.INSTANCE.getDurChapterIndex() < 3) turn(reader, PageDirection.NEXT);
        waitFor(() -> ReadBook.INSTANCE.getCurTextChapter().getPosition() == 3);
        // Before the unlock, the page is the locked-chapter page.
        assertTrue(page(reader).getTextPage().isPay());

        // the chapter choice screen, by its route as the unlock dialog opens it
        ChoosePayChapterActivity choose = openChapterChoice();
        // The screen opens over the reader, which stays alive and is updated once the purchase
        // succeeds.
        RecyclerView list = choose.findViewById(R.id.chapterRv);
        // The list must hold five entries and row 2 must be bound, or the click below would find
        // no view holder.
        waitFor(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        TextView pay = choose.findViewById(R.id.tvConfirmPay);
        // The confirm button's label shows that a chapter is selected and the account can pay for
        // it.
        assertEquals("立即解锁", pay.getText().toString());
        pay.performClick();

        // the reader gets chapter 3's text from the backend and shows it in place of the panel
        // (the page shows it once the reader's upContent, posted from the loading thread, has run)
        waitFor(() -> shownText(reader).contains("试炼石冰冷得像冬天的井水。"));
        // The reader stays on chapter 3; only its content changes.
        assertEquals(3, ReadBook.INSTANCE.getCurTextChapter().getPosition());
        // The panel is gone once the chapter has text.
        assertEquals(View.GONE, page(reader).getBinding().chapterUnlockLayout.getVisibility());
    }

    /**
     * Opens the chapter choice screen for book 1001 only, since the id is fixed; the route and
     * extra are the ones the unlock dialog uses.
     */
    private static ChoosePayChapterActivity openChapterChoice() {
        Intent intent = started(() -> ARouter.getInstance().build("/reader_su/reader_book_read_choose_pay_chapter")
                .withString("bookId", "1001").navigation(RuntimeEnvironment.getApplication()));
        // The screen is built from the captured Intent, so it gets the same extras that ARouter
        // put in.
        return Robolectric.buildActivity(ChoosePayChapterActivity.class, intent).setup().get();
    }

    /**
     * Joins the current page's lines without separators, so a contains check also matches a
     * sentence that wraps over two lines.
     */
    private static String shownText(ReadBookActivity reader) {
        StringBuilder shown = new StringBuilder();
        for (TextLine line : page(reader).getTextPage().getTextLines()) shown.append(line.getText());
        return shown.toString();
    }

    /**
     * Walks the reader's menu for a book not on the shelf: catalogue, settings, share, fonts,
     * reading gold, and the shelf offer on leaving.
     */
    @Test
    public void leavingABookNotOnTheShelfOffersToPutItThereAndTheMenuOpensTheSettings() throws Exception {
        useStandIn();
        logIn("13800000001"); // 1001 is not on this reader's shelf
        ContextExtensionsKt.putPrefString(RuntimeEnvironment.getApplication(), "keep_light", "-1"); // 屏幕常亮: always
        ReadBookActivity reader = openByRoute(1001, "山门外的少年").get();
        ReaderViewReadMenuBinding menu = reader.getBinding().readMenu.getBinding();
        // The add-to-shelf entry appears once the shelf status has arrived from the server, so the
        // waits below start from a loaded reader.
        waitFor(() -> menu.llAddBookShelf.getVisibility() == View.VISIBLE);
        // With keep_light set as above, the window carries FLAG_KEEP_SCREEN_ON.
        assertTrue((reader.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // the catalogue's head shows the book; 倒序 puts the last chapter on top; 书评 opens the book's comments
        menu.llCatalog.performClick();
        // The catalogue head joins the book name and the author from the server.
        assertEquals("山门外的少年 青石", reader.getBinding().tvTitle.getText() + " " + reader.getBinding().tvAuthor.getText());
        reader.getBinding().tvOrderAsc.performClick();
        // One second of looper time lets the reversed list relayout before its top row is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView chapters = reader.getBinding().readRvSection;
        // The row under the point (1, 1) is the top one; after reversing, it is the last adapter
        // position.
        assertEquals(chapters.getAdapter().getItemCount() - 1, chapters.getChildAdapterPosition(chapters.findChildViewUnder(1, 1)));
        // The comments entry opens BookRatingActivity for this book's id.
        Intent comments = started(reader.getBinding().llBookComment::performClick);
        assertEquals(BookRatingActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("1001", comments.getStringExtra("bookId"));

        // the settings entry shows the sheet; its more settings open the settings screen
        reader.getBinding().readMenu.runMenuIn();
        // runMenuIn above shows the menu again before the settings entry is clicked.
        menu.llSetting.performClick();
        assertEquals(View.VISIBLE, menu.llSheetReadSetting.getVisibility());
        // More settings leaves the sheet and opens ReadSettingActivity.
        Intent settings = started(menu.tvMoreSettingRead::performClick);
        assertEquals(ReadSettingActivity.class.getName(), settings.getComponent().getClassName());

        // 分享 opens the book's share sheet; its 复制链接 copies the book's link from the server
        menu.llBookShare.performClick();
        // The share sheet is a Dialog, so it is the latest one ShadowDialog saw.
        RecyclerView forms = ShadowDialog.getLatestDialog().findViewById(R.id.rv_share_list);
        waitFor(() -> forms.findViewHolderForAdapterPosition(3) != null);
        // The fourth entry of the share list is clicked.
        forms.findViewHolderForAdapterPosition(3).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link is fetched from the server before it reaches the clipboard, so the test waits
        // for a clip.
        waitFor(clipboard::hasPrimaryClip);
        // The copied link is built from StubServer's base URL and the book id.
        assertEquals(StubServer.baseUrl() + "share/book?id=1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // 字体 lists the served fonts after the system one; 黑体 is downloaded, then used: the pages are laid out in it
        Typeface before = ChapterProvider.INSTANCE.getContentPaint().getTypeface();
        // The font list is loaded from the server, so both the dialog and its rows are waited for.
        menu.llFont.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ivClose) != null);
        RecyclerView fonts = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        waitFor(() -> fonts.findViewHolderForAdapterPosition(1) != null);
        // Three rows: the system font and the two served fonts.
        assertEquals(3, fonts.getAdapter().getItemCount());
        TextView use = fonts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_use);
        // The first click downloads the font; the row's label changes once the download is done.
        use.performClick();
        waitFor(() -> "使用".contentEquals(use.getText()));
        // The second click, on the same label, applies the downloaded font.
        use.performClick();
        assertTrue(io.legado.app.help.config.ReadBookConfig.INSTANCE.getTextFont().endsWith("/Font/font_hei.ttf"));
        // A different Typeface object in the content paint shows that layout now uses the new
        // font.
        assertNotSame(before, ChapterProvider.INSTANCE.getContentPaint().getTypeface());

        // ten minutes read (the timer's 300 s reports), then its 30 s event: the reading task's 30 gold comes to
        // the float and the user's gold; the offer to double it by a video is left
        int gold = Integer.parseInt(refreshUser().getRecommendUser().getMyGold());
        // Two finished ticker tasks stand for the ten minutes read.
        ReadRequestModule.finishReadTickerTask();
        ReadRequestModule.finishReadTickerTask();
        // The reports must be answered before the event below, or the gold would not yet be
        // granted.
        waitFor(TestBackend::settled);
        // Posting the event on the default EventBus is what sets off the gold grant being checked.
        EventBus.getDefault().post(EventMessage.create(8));
        // The float shows the amount granted.
        waitFor(() -> "+30".contentEquals(reader.getBinding().tvAddGold.getText()));
        // The on-screen total and the server's total both rise by exactly 30 from the value read
        // before.
        assertEquals("" + (gold + 30), reader.getBinding().tvGold.getText().toString());
        assertEquals("" + (gold + 30), refreshUser().getRecommendUser().getMyGold());
        // Dismissing the offer to double the gold clears the dialog before the back press.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_abandon).performClick();

        // back asks first; put on the shelf, the server has it there (it says so: newly added)
        reader.onBackPressed();
        // The first back press only opens the shelf dialog; the activity keeps running.
        assertFalse(reader.isFinishing());
        // Confirming both adds the book to the shelf and finishes the reader.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        assertTrue(reader.isFinishing());
        // The toast comes from the server's answer, so the wait shows the request was made and
        // answered.
        waitFor(() -> "已加入书架".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * Closing the screen-on-time sheet without a choice keeps the saved value instead of
     * overwriting it.
     */
    @Test
    public void theScreenOnTimeStaysWhenItsSheetIsClosedWithoutAChoice() {
        ContextExtensionsKt.putPrefString(RuntimeEnvironment.getApplication(), "keep_light", "900"); // 15 minutes
        // ReadSettingActivity is built without an Intent; it reads its values from preferences.
        ReadSettingActivity settings = Robolectric.buildActivity(ReadSettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_screen_luminance).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_complete).performClick();
        // The default "0" would appear only if the key had been removed; the value is unchanged.
        assertEquals("900", ContextExtensionsKt.getPrefString(RuntimeEnvironment.getApplication(), "keep_light", "0"));
    }

    /**
     * Two offers on the unlock panel: an account that buys as a chapter opens reads it at once,
     * and a book sold whole unlocks in one click.
     */
    @Test
    public void thePanelTakesTheServersOfferTheChapterBoughtOnOpeningOrTheWholeBook() throws Exception {
        useStandIn();
        logIn("13800000003"); // buys a paid chapter as it opens; 100 coupons
        // No unlock step follows: turning into the paid chapter alone brings its text.
        ReadBookActivity buyer = openByRoute(1001, "山门外的少年").get();
        while (ReadBook.INSTANCE.getDurChapterIndex() < 3) turn(buyer, PageDirection.NEXT);
        waitFor(() -> shownText(buyer).contains("试炼石冰冷得像冬天的井水。"));

        logIn("13800000001"); // 1003 is sold whole: its one locked chapter for 20 coupons
        // Opening this book closes the other account's reader first.
        ReadBookActivity reader = openByRoute(1003, "写字楼的灯").get();
        while (ReadBook.INSTANCE.getDurChapterIndex() < 4) turn(reader, PageDirection.NEXT);
        // The whole-book button sits inside the unlock panel of the current page.
        TextView whole = page(reader).getBinding().chapterUnlockLayout.findViewById(R.id.tvConpousUnlockAllbook);
        // The button's text comes from the server's offer, so the wait checks both the price text
        // and that the button is visible.
        waitFor(() -> "20书券解锁全书".contentEquals(whole.getText()) && whole.isShown());
        whole.performClick();
        // After the purchase, the locked chapter's text replaces the panel.
        waitFor(() -> shownText(reader).contains("周一的邮件说，新人要调去总部了。"));
    }

    /**
     * The reading history lists opened books with their shelf state, can add one to the shelf and
     * clears on the server.
     */
    @Test
    public void theBooksReadAreInTheHistoryWithTheirShelfLabelsUntilItIsCleared() throws Exception {
        useStandIn();
        logIn("13800000001"); // 1002 is on this reader's shelf, 1001 is not
        // Each reader is destroyed right away; closing it is what sends the history report.
        openByRoute(1001, "山门外的少年").pause().stop().destroy();
        openByRoute(1002, "剑气长歌").pause().stop().destroy();
        waitFor(TestBackend::settled); // the close's history report sent and answered

        // The history screen reads its rows from the server.
        UserReadHistoryActivity history = Robolectric.buildActivity(UserReadHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        // Book 1002, opened last, comes first.
        assertEquals(List.of("剑气长歌", "已在书架"), rowTexts(rows, 0));
        assertEquals(List.of("山门外的少年", "加入书架"), rowTexts(rows, 1));

        // 加入书架 on the other row: the book goes on the shelf (the history read again says so) and the row turns
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_book_save).performClick();
        // The button's label changes once the server has accepted the book.
        waitFor(() -> "已在书架".equals(rowTexts(rows, 1).get(1)));
        // A new history screen reads from the server again, so its label reflects what the server
        // stored.
        RecyclerView reread = Robolectric.buildActivity(UserReadHistoryActivity.class).setup().get().findViewById(R.id.recycler_view);
        waitFor(() -> reread.getAdapter().getItemCount() == 2 && reread.findViewHolderForAdapterPosition(1) != null);
        assertEquals(List.of("山门外的少年", "已在书架"), rowTexts(reread, 1));

        history.findViewById(R.id.tv_right).performClick(); // 清空
        // Clearing asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        waitFor(() -> StartApp.texts(history.getWindow().getDecorView()).contains("暂无阅读记录")); // cleared on the server
        // A newly built screen also shows the empty state, so the clearing was not only on screen.
        UserReadHistoryActivity again = Robolectric.buildActivity(UserReadHistoryActivity.class).setup().get();
        waitFor(() -> StartApp.texts(again.getWindow().getDecorView()).contains("暂无阅读记录"));
    }

    /**
     * After clearing, resuming the history screen must not bring the old rows back.
     */
    @Test
    public void aClearedHistoryStaysEmptyWhenItsScreenComesBack() throws Exception {
        useStandIn();
        logIn("13800000001");
        openByRoute(1001, "山门外的少年").pause().stop().destroy();
        waitFor(TestBackend::settled); // the close's history report sent and answered

        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<UserReadHistoryActivity> screen = Robolectric.buildActivity(UserReadHistoryActivity.class).setup();
        UserReadHistoryActivity history = screen.get();
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        // The one book opened above gives one row.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        history.findViewById(R.id.tv_right).performClick(); // 清空
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        waitFor(() -> StartApp.texts(history.getWindow().getDecorView()).contains("暂无阅读记录"));

        screen.pause().resume(); // back from another screen: the history is read again
        // The reload's request is answered before the adapter is checked.
        waitFor(TestBackend::settled);
        // The list stays empty, so the reload did not refill it.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(StartApp.texts(history.getWindow().getDecorView()).contains("暂无阅读记录"));
    }

    /**
     * A chapter's end block shows its comments; comments are written there and in the chapter's
     * comment sheet, deleted, and opened from the menu.
     */
    @Test
    public void aChapterEndsWithItsCommentsWrittenAndDeletedThereAndOpenedFromTheMenu() throws Exception {
        useStandIn();
        logIn("13900003201");
        ReadBookActivity reader = openByRoute(1001, "山门外的少年").get();
        turn(reader, PageDirection.NEXT); // past the cover
        // The comment block is part of the current page view.
        View block = page(reader).getBinding().commentLayout;
        waitFor(() -> StartApp.texts(block).equals(List.of("本章评论", "写评论"))); // chapter 1 is one page

        // 写评论: an empty comment is refused; one written shows on the block
        block.findViewById(R.id.tvSendComment).performClick();
        // Sending an empty input is refused with a toast, and nothing is posted.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSend).performClick();
        assertEquals("请输入内容~~", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // post types into the latest dialog, which is the input box opened above.
        post("这一章写得真好");
        // The block shows the count and the new comment once the server accepts it.
        waitFor(() -> StartApp.texts(block).containsAll(List.of("1条评论", "这一章写得真好")));

        // its count opens the chapter's comments: one more posted there, the first deleted; block and menu follow
        block.findViewById(R.id.tvChapterCommentNum).performClick();
        // The sheet is a DialogFragment found by its tag; commentSheet idles first so it is
        // attached.
        RecyclerView list = commentSheet(reader).findViewById(R.id.commentRlv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The sheet's own input opens a new input dialog, which post then fills in.
        commentSheet(reader).findViewById(R.id.llEtComment).performClick();
        post("主角终于出山了");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Row 1's more button opens the delete confirmation.
        TestBackend.row(list, 1).findViewById(R.id.commentMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        // After the delete, the block and the sheet both show only the remaining comment.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && StartApp.texts(block).contains("主角终于出山了"));
        ((DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("chapterComment")).dismiss();
        // Brings up the action menu, whose comment count must follow the delete.
        reader.showActionMenu();
        ReaderViewReadMenuBinding menu = reader.getBinding().readMenu.getBinding();
        // The menu's count shows the one comment left.
        waitFor(() -> "评论 1".contentEquals(menu.tvComment.getText()));
        menu.llComment.performClick();
        RecyclerView again = commentSheet(reader).findViewById(R.id.commentRlv);
        // The reference check proves the menu opened a new sheet rather than reusing the dismissed
        // one.
        waitFor(() -> again != list && again.getAdapter().getItemCount() == 1);
    }

    /**
     * The comment sheet loads its second page when the list reaches its end, and reloading
     * restarts from page 1 without duplicate rows.
     */
    @Test
    public void theChapterCommentsLoadTheirNextPageAtTheEndOfTheList() throws Exception {
        useStandIn();
        logIn("13900003301");
        ReadBookActivity reader = openByRoute(1001, "山门外的少年").get();
        turn(reader, PageDirection.NEXT); // past the cover
        // A counter of answered posts, raised in the callback.
        AtomicReference<Integer> posted = new AtomicReference<>(0);
        // Eleven comments, each awaited before the next, so the count goes up one at a time and
        // exceeds one page of 10.
        for (int i = 1; i <= 11; i++) {
            ReadRequestModule.addComment(null, ReadBook.INSTANCE.getChapterId(), "1001", "第" + i + "条", 0, 1, 0,
                    new HttpCallback<HttpData<Integer>>() {
                        @Override
                        public void onSucceed(HttpData<Integer> result) {
                            posted.set(posted.get() + 1);
                        }
                    });
            // A final copy of the loop index for the lambda below.
            int done = i;
            waitFor(() -> posted.get() == done);
        }

        reader.chapterComment(1); // the menu's 评论
        // The sheet opened here is reused for all checks below.
        RecyclerView list = commentSheet(reader).findViewById(R.id.commentRlv);
        BookCommentAdapter comments = (BookCommentAdapter) list.getAdapter();
        // The first page holds 10 of the 11 comments.
        waitFor(() -> comments.getData().size() == 10);
        // Scrolling to the last row triggers loading the next page, which adds the eleventh.
        list.scrollToPosition(comments.getItemCount() - 1);
        waitFor(() -> comments.getData().size() == 11);

        list.scrollToPosition(0); // at the list's end, page 1 read again would load page 2 at once (10, then 11)
        openReader.pause().resume(); // back from a screen the sheet opened: read again from page 1, no row twice
        // Ten rows again: the reload replaced the list instead of appending page 1 to the 11 rows
        // already shown.
        waitFor(() -> comments.getData().size() == 10);
    }

    /**
     * Returns the Dialog of the comment sheet tagged "chapterComment"; it fails with a
     * NullPointerException if no sheet is showing.
     */
    private static Dialog commentSheet(ReadBookActivity reader) {
        // Idling first lets pending fragment transactions commit, so findFragmentByTag sees a
        // sheet just opened.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("chapterComment")).getDialog();
    }

    /** Types the comment into the comment box on screen and sends it. */
    private static void post(String comment) {
        // The input box must be the latest dialog, so this is called right after the click that
        // opens it.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etComment)).setText(comment);
        // Clicking send submits the typed comment.
        input.findViewById(R.id.tvSend).performClick();
    }

    /**
     * Reads a history row's title and its shelf button label; the row must already be bound, which
     * callers make sure of with waitFor.
     */
    private static List<String> rowTexts(RecyclerView rows, int position) {
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        return List.of(((TextView) row.findViewById(R.id.tv_title)).getText().toString(),
                ((TextView) row.findViewById(R.id.tv_book_save)).getText().toString());
    }

    /**
     * A book downloaded from the reader can be read with no server, appears in the download list
     * and stays gone once deleted.
     */
    @Test
    public void aBookDownloadedFromTheReaderIsListedReadOfflineAndDeletedForGood() throws Exception {
        useStandIn();
        logIn("13800000001");
        ActivityController<ReadBookActivity> controller = openByRoute(1001, "山门外的少年");
        // The download entry in the reader's menu starts the download.
        controller.get().getBinding().readMenu.getBinding().downBook.performClick();
        waitFor(() -> "已下载2章".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))); // the paid ones are locked
        // The reader is closed before the server stops, so no request is left in flight.
        controller.pause().stop().destroy();

        // without the server, the book opens from what was downloaded
        StubServer.stop();
        AppDatabaseKt.getAppDb().getBookDao().deleteAll(UserSession.getInstance().getUserId()); // no saved position
        // With StubServer stopped, the chapters can only come from the download.
        ReadBookActivity offline = openByRoute(1001, "山门外的少年").get();
        turn(offline, PageDirection.NEXT); // past the cover
        // The first text page shows chapter 1 from local storage.
        waitFor(() -> shownText(offline).contains("天还没亮，阿禾已经背着柴刀出了门。"));

        UserDownManageActivity downloads = Robolectric.buildActivity(UserDownManageActivity.class).setup().get();
        RecyclerView rows = downloads.findViewById(R.id.recycler_view);
        // The download list shows one book, and its row must be bound before it is read.
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("山门外的少年", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.findViewById(R.id.tv_book_manage).performClick();
        // The manage button opens a menu dialog whose first entry is clicked.
        RecyclerView actions = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list);
        waitFor(() -> actions.findViewHolderForAdapterPosition(0) != null);
        actions.findViewHolderForAdapterPosition(0).itemView.performClick(); // 删除
        // The row goes from the adapter at once, without waiting.
        assertEquals(0, rows.getAdapter().getItemCount());
        UserDownManageActivity reopened = Robolectric.buildActivity(UserDownManageActivity.class).setup().get();
        // A newly built screen shows the empty state, so the deletion also removed the stored
        // download.
        waitFor(() -> StartApp.texts(reopened.getWindow().getDecorView()).contains("暂无数据"));
        assertEquals(0, ((RecyclerView) reopened.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /**
     * Buys a package of chapters from the batch unlock sheet, checks that they all read and that
     * the coupons are spent.
     */
    @Test
    public void aPackageOfChaptersIsBoughtFromTheBatchUnlockSheet() throws Exception {
        useStandIn();
        logIn("13800000001"); // 60 coupons; chapters 3 to 5 are paid, 20 each
        ReadBookActivity reader = openByRoute(1001, "山门外的少年").get();
        while (ReadBook.INSTANCE.getDurChapterIndex() < 3) turn(reader, PageDirection.NEXT);
        // The balance label sits on the unlock panel of the current page.
        TextView balance = page(reader).getBinding().chapterUnlockLayout.findViewById(R.id.tvUserCoupons);
        // The balance shown comes from the server and must match the account's coupons.
        waitFor(() -> "余额：60书券".contentEquals(balance.getText()));

        // The batch unlock entry opens a sheet of packages as a Dialog.
        page(reader).getBinding().chapterUnlockLayout.findViewById(R.id.unlockMoreChapter).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView packages = sheet.findViewById(R.id.rvPay);
        // Two packages, and row 1 must be bound before row 0 is read.
        waitFor(() -> packages.getAdapter().getItemCount() == 2 && packages.findViewHolderForAdapterPosition(1) != null);
        TextView first = packages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.money);
        assertEquals("3章", first.getText().toString()); // the rest of the book; then 自定义
        // Choosing the first package enables the confirm button.
        packages.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView unlock = sheet.findViewById(R.id.btn_dialog_custom_ok);
        assertEquals("立即解锁", unlock.getText().toString());
        // Confirming buys all three remaining paid chapters at once.
        unlock.performClick();

        // chapter 3 and the ones after it read; the chapter choice screen shows what is left
        waitFor(() -> shownText(reader).contains("试炼石冰冷得像冬天的井水。"));
        while (ReadBook.INSTANCE.getDurChapterIndex() < 4) turn(reader, PageDirection.NEXT); // past the recommended books
        // Chapter 4 also shows its text, so the package covered more than the current chapter.
        waitFor(() -> shownText(reader).contains("外门弟子住在山腰的一排木屋里。"));
        // The chapter choice screen reads the balance left after the purchase.
        TextView left = openChapterChoice().findViewById(R.id.tvBalance);
        // Three chapters at 20 coupons each use up all 60, leaving 0.
        waitFor(() -> "0书券".contentEquals(left.getText()));
    }

    /**
     * A book opens on its cover with the hot comment taken from a posted rating, and chapter 1 is
     * followed by recommended books.
     */
    @Test
    public void aBookOpensOnItsCoverWithTheHotCommentAndAChapterEndsWithBooksToRead() throws Exception {
        useStandIn();
        logIn("13900003101");
        AtomicReference<Object> posted = new AtomicReference<>(); // a comment on the book, as the rating screen posts one
        // Posts the rating as the rating screen would, through EasyHttp with an application
        // lifecycle.
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(new BookScoreApi().setBookId("1001").setCommentContent("守门老人那一眼写得真好"))
                .request(new HttpCallback<HttpData<Void>>() {
                    @Override
                    public void onSucceed(HttpData<Void> result) {
                        posted.set(result);
                    }
                });
        // The rating must be stored before the reader opens, or the cover would have no hot
        // comment to show.
        waitFor(() -> posted.get() != null);

        // the book opens on its cover, with its hot comment; the next page is chapter 1's text
        ReadBookActivity reader = openByRoute(1001, "山门外的少年").get();
        // The hot comment view belongs to the cover page.
        TextView hot = page(reader).findViewById(R.id.cover_hot_comment);
        // The cover's hot comment is loaded from the server, so the wait checks both its text and
        // that the cover is visible.
        waitFor(() -> page(reader).getBinding().coverView.isShown() && "守门老人那一眼写得真好".contentEquals(hot.getText()));
        turn(reader, PageDirection.NEXT);
        // One turn leaves the cover, and the page shows chapter 1's first paragraph.
        assertFalse(page(reader).getBinding().coverView.isShown());
        assertTrue(shownText(reader).contains("天还没亮，阿禾已经背着柴刀出了门。"));

        // after chapter 1's text: the channel's two other books; one opens its detail page
        waitFor(() -> ReadBook.INSTANCE.getCurTextChapter().getPageSize() == 3);
        // Waiting for three pages in the chapter means the turn here lands on the page after the
        // text.
        turn(reader, PageDirection.NEXT);
        RecyclerView books = page(reader).findViewById(R.id.rv_recommend_book);
        // The recommendation list loads from the server, so the wait checks its two items and a
        // bound first row.
        waitFor(() -> books.isShown() && books.getAdapter().getItemCount() == 2 && books.findViewHolderForAdapterPosition(0) != null);
        // The first recommended book opens BookDetailActivity.
        Intent detail = started(books.findViewHolderForAdapterPosition(0).itemView::performClick);
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the recommended book's id, 1002.
        assertEquals("1002", detail.getStringExtra("bookId"));

        // a book nobody has commented on shows its cover without a hot comment
        ReadBookActivity other = openByRoute(1002, "剑气长歌").get();
        // Waiting until the backend has settled means the missing hot comment is final, not still
        // loading.
        waitFor(() -> page(other).getBinding().coverView.isShown() && TestBackend.settled());
        // With no comment on the book, the hot comment area stays hidden on the cover.
        assertFalse(page(other).findViewById(R.id.hot_comment_llt).isShown());
    }

}

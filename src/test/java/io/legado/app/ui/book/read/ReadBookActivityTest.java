package io.legado.app.ui.book.read;

import static com.zenvalor.read.app.TestLogin.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import android.widget.TextView;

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
import com.zenvalor.read.app.AppApplication;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.account.UserSession;
import app.refresh.util.AppContext;
import app.refresh.util.BookNavigator;
import io.legado.app.R;
import io.legado.app.data.AppDatabaseKt;
import io.legado.app.data.entities.Book;
import io.legado.app.model.ReadBook;
import io.legado.app.ui.activity.ChoosePayChapterActivity;
import io.legado.app.ui.book.read.page.PageView;
import io.legado.app.ui.book.read.page.entities.PageDirection;
import io.legado.app.ui.book.read.page.entities.TextChapter;
import io.legado.app.ui.book.read.page.entities.TextLine;
import io.legado.app.ui.book.read.page.entities.TextPage;
import io.legado.app.ui.book.read.page.provider.ChapterProvider;
import message.MessageDispatcher;
import server.StubServer;

/**
 * The reader opened as the app opens it (BookNavigator's route /reader_su/reader_book, extra "book"),
 * against a local server that answers the chapter list and the chapter text: pages, page turns
 * across chapters, font size, saved progress and the unlock panel of a paid chapter; and, against
 * the stand-in backend, a paid chapter unlocked with coupons on the chapter choice screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadBookActivityTest {

    private static final String BOOK_ID = "7";
    private HttpServer server;
    private final List<String> contentRequests = Collections.synchronizedList(new ArrayList<>());

    /** Chapter n (1..3) of book 7: 40 numbered paragraphs; chapter 3 is paid and not unlocked. */
    private static String chapterText(int no) {
        StringBuilder sb = new StringBuilder();
        for (int p = 1; p <= 40; p++) {
            sb.append("第").append(no).append("章第").append(p).append("段，正文内容在这里展开。\n");
        }
        return sb.toString();
    }

    private static String chapterJson(int no, boolean pay) {
        return "{\"id\":\"7" + no + "\",\"bookId\":7,\"no\":" + no + ",\"t\":\"第" + no + "章\",\"pay\":" + pay
                + ",\"auth\":" + (pay ? 0 : 1) + "}";
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String param(HttpExchange exchange, String body, String name) {
        String all = (exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery())
                + "&" + URLDecoder.decode(body, StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("\"?" + name + "\"?\\s*[:=]\\s*\"?(\\w+)").matcher(all);
        return m.find() ? m.group(1) : "";
    }

    @Before
    public void setUp() throws IOException {
        AppContext.getInstance().setApplication(RuntimeEnvironment.getApplication());
        AppDatabaseKt.getAppDb().clearAllTables();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.endsWith("api/book/chapter/bookChaptersInfo/queryBookChaptersInfoList")) {
                answer(exchange, 200, "{\"code\":0,\"data\":[" + chapterJson(1, false) + ","
                        + chapterJson(2, false) + "," + chapterJson(3, true) + "]}");
            } else if (path.endsWith("api/book/chapter/bookContent/contentInfo")) {
                String id = param(exchange, body, "chaptersId");
                contentRequests.add(id);
                int no = Integer.parseInt(id.substring(1));
                answer(exchange, 200, "{\"code\":0,\"data\":{\"id\":" + id + ",\"no\":" + no + ",\"t\":\"第" + no
                        + "章\",\"c\":\"" + chapterText(no).replace("\n", "\\n") + "\"}}");
            } else {
                answer(exchange, 404, "{}");
            }
        });
        server.start();
        com.zenvalor.lib.http.model.config.HttpConfig.getInstance().init(RuntimeEnvironment.getApplication(),
                new org.json.JSONObject(), "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        io.legado.app.help.config.ReadBookConfig.INSTANCE.setTextSize(io.legado.app.help.config.ReadBookConfig.DEFAULT_TEXT_SIZE);
        ChapterProvider.INSTANCE.upStyle();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The activity the navigation started (ARouter's interceptors run off the main thread). */
    private static Intent started(Runnable navigation) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        navigation.run();
        AtomicReference<Intent> intent = new AtomicReference<>();
        waitFor(() -> intent.get() != null
                || intent.compareAndSet(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) && intent.get() != null);
        return intent.get();
    }

    /** Opens the reader as the app does (the book detail screen, the shelf): BookNavigator's route. */
    private static ActivityController<ReadBookActivity> openByRoute(int bookId, String name) {
        BookBean bean = new BookBean();
        bean.setBookId(bookId);
        bean.setBookName(name);
        Intent intent = started(() -> BookNavigator.openReadBook(RuntimeEnvironment.getApplication(), bean, "书架页", ""));
        assertEquals(ReadBookActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ReadBookActivity> controller = Robolectric.buildActivity(ReadBookActivity.class, intent).setup();
        waitFor(() -> ReadBook.INSTANCE.getCurTextChapter() != null);
        return controller;
    }

    private ActivityController<ReadBookActivity> open() {
        ActivityController<ReadBookActivity> controller = openByRoute(Integer.parseInt(BOOK_ID), "测试之书");
        waitFor(() -> ReadBook.INSTANCE.getCurTextChapter() != null && ReadBook.INSTANCE.getNextTextChapter() != null);
        return controller;
    }

    private static PageView page(ReadBookActivity activity) {
        return activity.getBinding().readView.getCurPage();
    }

    private static void turn(ReadBookActivity activity, PageDirection direction) {
        assertTrue(activity.getBinding().readView.getPageDelegate().keyTurnPage(direction));
        waitFor(() -> ReadBook.INSTANCE.getCurTextChapter() != null);
    }

    @Test
    public void readsTheBookPageByPageAcrossChaptersAndKeepsTheProgress() {
        ActivityController<ReadBookActivity> controller = open();
        ReadBookActivity activity = controller.get();

        // chapter 1 from the server, split into pages that fit the view, its text complete and in order
        TextChapter chapter = ReadBook.INSTANCE.getCurTextChapter();
        assertEquals("第1章", chapter.getTitle());
        assertTrue(chapter.getPageSize() > 1);
        StringBuilder shown = new StringBuilder();
        for (TextPage textPage : chapter.getPages()) {
            for (TextLine line : textPage.getTextLines()) {
                assertTrue(line.getLineBottom() <= ChapterProvider.INSTANCE.getVisibleBottom());
                assertTrue(line.getTextChars().get(line.getCharSize() - 1).getEnd() <= ChapterProvider.INSTANCE.getVisibleRight());
                if (!line.isTitle()) shown.append(line.getText()).append(line.isParagraphEnd() ? "\n" : "");
            }
        }
        assertEquals(chapterText(1).replace("第1章第", "　　第1章第"), shown.toString());
        assertEquals(chapter.page(0), page(activity).getTextPage());

        // forward past the chapter's last page into chapter 2, and back again
        int pages = chapter.getPageSize();
        for (int i = 0; i < pages; i++) turn(activity, PageDirection.NEXT);
        assertEquals(2, ReadBook.INSTANCE.getDurChapterIndex());
        assertEquals(0, ReadBook.INSTANCE.getDurPageIndex());
        assertEquals("第2章", page(activity).getTextPage().getTitle());
        turn(activity, PageDirection.PREV);
        assertEquals(1, ReadBook.INSTANCE.getDurChapterIndex());
        assertEquals(pages - 1, ReadBook.INSTANCE.getDurPageIndex());

        // a larger font from the menu gives the same chapter more pages
        activity.getBinding().readMenu.getBinding().readTvFontSizePlus.performClick();
        activity.getBinding().readMenu.getBinding().readTvFontSizePlus.performClick();
        activity.getBinding().readMenu.getBinding().readTvFontSizePlus.performClick();
        activity.getBinding().readMenu.getBinding().readTvFontSizePlus.performClick();
        waitFor(() -> ReadBook.INSTANCE.getCurTextChapter() != chapter);
        assertTrue(ReadBook.INSTANCE.getCurTextChapter().getPageSize() > pages);

        // the position (chapter 2, second page) is back after the reader is closed and reopened
        while (ReadBook.INSTANCE.getDurChapterIndex() < 2) turn(activity, PageDirection.NEXT);
        turn(activity, PageDirection.NEXT);
        int pos = ReadBook.INSTANCE.getDurChapterPos();
        assertTrue(pos > 0);
        waitFor(() -> {
            Book saved = AppDatabaseKt.getAppDb().getBookDao().getBook(BOOK_ID);
            return saved != null && saved.getDurChapterIndex() == 2 && saved.getDurChapterPos() == pos;
        });
        controller.pause().stop().destroy();
        activity = open().get();
        assertEquals(2, ReadBook.INSTANCE.getDurChapterIndex());
        assertEquals(1, ReadBook.INSTANCE.getDurPageIndex());
        assertEquals(ReadBook.INSTANCE.getCurTextChapter().page(1), page(activity).getTextPage());

        // on to the last page of the last chapter; one more turn forward opens the end-of-book screen
        while (ReadBook.INSTANCE.getDurChapterIndex() < 3) turn(activity, PageDirection.NEXT);
        waitFor(() -> ReadBook.INSTANCE.getCurTextChapter().getPosition() == 3);
        ReadBookActivity reader = activity;
        Intent end = started(() -> assertFalse(reader.getBinding().readView.getPageDelegate().keyTurnPage(PageDirection.NEXT)));
        assertEquals(com.zenvalor.read.ui.activity.FinalChapterActivity.class.getName(), end.getComponent().getClassName());
        assertEquals(BOOK_ID, end.getStringExtra("bookId"));
        assertEquals(3, end.getIntExtra("chaptersCount", 0));
    }

    @Test
    public void aPaidChapterShowsTheUnlockPanelNotItsText() {
        ReadBookActivity activity = open().get();
        while (ReadBook.INSTANCE.getDurChapterIndex() < 3) turn(activity, PageDirection.NEXT);
        waitFor(() -> ReadBook.INSTANCE.getCurTextChapter().getPosition() == 3);

        PageView pageView = page(activity);
        assertEquals(View.VISIBLE, pageView.getBinding().chapterUnlockLayout.getVisibility());
        TextPage shown = pageView.getTextPage();
        assertTrue(shown.isPay());
        for (TextLine line : shown.getTextLines()) assertTrue(line.isTitle());
        assertFalse(contentRequests.contains("73"));
        assertEquals(1, ReadBook.INSTANCE.getCurTextChapter().getPageSize());
        // the last page of a book has nothing after it
        assertFalse(activity.getBinding().readView.getPageFactory().hasNext());
    }

    @Test
    public void aChapterUnlockedWithCouponsShowsItsText() throws Exception {
        StubServer.start(0);
        try {
            // the app's request parameters (they carry the session's token) to the stand-in backend
            com.zenvalor.lib.http.model.config.HttpConfig.getInstance().init(RuntimeEnvironment.getApplication(),
                    AppApplication.httpParams, StubServer.baseUrl());
            logIn("13800000001"); // 60 coupons; a chapter costs 20
            ReadBookActivity reader = openByRoute(1001, "山门外的少年").get();
            while (ReadBook.INSTANCE.getDurChapterIndex() < 3) turn(reader, PageDirection.NEXT);
            waitFor(() -> ReadBook.INSTANCE.getCurTextChapter().getPosition() == 3);
            assertTrue(page(reader).getTextPage().isPay());

            // the chapter choice screen, by its route as the unlock dialog opens it
            Intent intent = started(() -> ARouter.getInstance().build("/reader_su/reader_book_read_choose_pay_chapter")
                    .withString("bookId", "1001").navigation(RuntimeEnvironment.getApplication()));
            ChoosePayChapterActivity choose = Robolectric.buildActivity(ChoosePayChapterActivity.class, intent).setup().get();
            RecyclerView list = choose.findViewById(R.id.chapterRv);
            waitFor(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
            list.findViewHolderForAdapterPosition(2).itemView.performClick();
            TextView pay = choose.findViewById(R.id.tvConfirmPay);
            assertEquals("立即解锁", pay.getText().toString());
            pay.performClick();

            // the reader gets chapter 3's text from the backend and shows it in place of the panel
            waitFor(() -> ReadBook.INSTANCE.getCurTextChapter() != null && !ReadBook.INSTANCE.getCurTextChapter().isPay());
            assertEquals(3, ReadBook.INSTANCE.getCurTextChapter().getPosition());
            StringBuilder shown = new StringBuilder();
            for (TextLine line : page(reader).getTextPage().getTextLines()) shown.append(line.getText());
            assertTrue(shown.toString(), shown.toString().contains("试炼石冰冷得像冬天的井水。"));
            assertEquals(View.GONE, page(reader).getBinding().chapterUnlockLayout.getVisibility());
        } finally {
            StubServer.stop();
        }
    }

}

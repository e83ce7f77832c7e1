/*
 * Opens a book through ReadBookViewModel against a local HttpServer that plays the chapter list
 * and content API for book 7. Chapter 3 is paid and not unlocked. Each test resets the ReadBook
 * singleton and the database, and a volatile flag lets a test make the chapter-list request fail
 * with a 500. open() then waits, by idling the main looper, for init to finish and for the current
 * and next chapters to be paginated.
 */
package io.legado.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenvalor.lib.http.model.config.HttpConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.refresh.util.AppContext;
import io.legado.app.data.AppDatabaseKt;
import io.legado.app.data.entities.Book;
import io.legado.app.help.config.ReadBookConfig;
import io.legado.app.ui.book.read.ReadBookViewModel;
import io.legado.app.ui.book.read.page.provider.ChapterProvider;

/**
 * Opening a book (ReadBookViewModel) when the chapter list cannot be fetched: the stored list is
 * read, and with none stored the reader shows a message. Reading itself is tested through the
 * activity (ReadBookActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ReadBookTest {

    private static final String BOOK_ID = "7";
    private HttpServer server;
    /**
     * Written by the test thread and read by the server's handler thread, hence volatile.
     */
    private volatile boolean listFails;

    /** Chapter n (1..3) of book 7: 60 numbered paragraphs; chapter 3 is paid and not unlocked. */
    private static String chapterText(int no) {
        StringBuilder sb = new StringBuilder();
        for (int p = 1; p <= 60; p++) {
            // Each paragraph is numbered, so the chapter spans many pages at the fixed page size.
            sb.append("第").append(no).append("章第").append(p).append("段，正文内容在这里展开。\n");
        }
        return sb.toString();
    }

    private static String chapterJson(int no, boolean pay) {
        // The id joins "7" and the chapter number, so chapter 2 gets "72". auth is 0 only for the
        // paid chapter.
        return "{\"id\":\"7" + no + "\",\"bookId\":7,\"no\":" + no + ",\"t\":\"第" + no + "章\",\"pay\":" + pay
                + ",\"auth\":" + (pay ? 0 : 1) + "}";
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        // The length sent is the count of UTF-8 bytes, not of chars, as the Chinese text takes
        // several bytes per char.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String param(HttpExchange exchange, String body, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        // The query and the body are searched together, so the parameter is found whichever one
        // carries it.
        String all = (query == null ? "" : URLDecoder.decode(query, StandardCharsets.UTF_8)) + "&"
                + URLDecoder.decode(body, StandardCharsets.UTF_8);
        // Accepts both name=value and "name":"value", capturing word chars; for example
        // chaptersId=72 gives "72".
        Matcher m = Pattern.compile("\"?" + name + "\"?\\s*[:=]\\s*\"?(\\w+)").matcher(all);
        // An absent parameter gives an empty string.
        return m.find() ? m.group(1) : "";
    }

    @Before
    public void setUp() throws IOException {
        AppContext.getInstance().setApplication(RuntimeEnvironment.getApplication());
        // Clearing every table stops a chapter list stored by one test from serving another.
        AppDatabaseKt.getAppDb().clearAllTables();
        // Port 0 lets the system pick a free port, which the base URL then reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // With listFails set, only the chapter-list call fails; content calls are still
            // answered.
            if (listFails && path.endsWith("api/book/chapter/bookChaptersInfo/queryBookChaptersInfoList")) {
                answer(exchange, 500, "{}");
            } else if (path.endsWith("api/book/chapter/bookChaptersInfo/queryBookChaptersInfoList")) {
                answer(exchange, 200, "{\"code\":0,\"data\":[" + chapterJson(1, false) + ","
                        + chapterJson(2, false) + "," + chapterJson(3, true) + "]}");
            } else if (path.endsWith("api/book/chapter/bookContent/contentInfo")) {
                String id = param(exchange, body, "chaptersId");
                // Drops the leading "7" of the id: "72" gives chapter 2.
                int no = Integer.parseInt(id.substring(1));
                // The id goes out as a JSON number, and the text's newlines are escaped so the
                // JSON stays valid.
                answer(exchange, 200, "{\"code\":0,\"data\":{\"id\":" + id + ",\"no\":" + no + ",\"t\":\"第" + no
                        + "章\",\"c\":\"" + chapterText(no).replace("\n", "\\n") + "\"}}");
            } else {
                answer(exchange, 404, "{}");
            }
        });
        server.start();
        // Points the HTTP layer at the local server, with a trailing slash so the API paths join
        // to it.
        HttpConfig.getInstance().init(RuntimeEnvironment.getApplication(), new JSONObject(),
                "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Pagination depends on text size and style, so both are reset before each test.
        ReadBookConfig.INSTANCE.setTextSize(ReadBookConfig.DEFAULT_TEXT_SIZE);
        ChapterProvider.INSTANCE.upStyle();
        // the page area the read view reports once it is laid out
        ChapterProvider.INSTANCE.upViewSize(320, 420);
        listFails = false;
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds of idling plus a 10 ms sleep, about five seconds; a last idle runs what
        // the final round posted before the check.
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

    /** Opens book 7 as the reader does: a Book with the id, then the view model's initData. */
    private static void open() {
        open("");
    }

    /** Opens book 7 at the chapter the catalogue or the detail page chose (none: ""). */
    private static void open(String chapterId) {
        Book book = new Book();
        book.setId(BOOK_ID);
        // The chapter id chosen, or "" for none; ReadBookTest only shows that a chosen id wins
        // over an earlier reading position.
        book.setChapterId(chapterId);
        ReadBook.INSTANCE.setBook(book);
        // Clearing the text chapters and the message keeps state left by an earlier open from
        // meeting the wait below.
        ReadBook.INSTANCE.clearTextChapter();
        ReadBook.INSTANCE.setMsg(null);
        ReadBookViewModel viewModel = new ReadBookViewModel(RuntimeEnvironment.getApplication());
        viewModel.initData();
        // Init finishing is not enough; the current and next chapters must also be loaded and
        // split into pages.
        waitFor(() -> viewModel.isInitFinish() && ReadBook.INSTANCE.getCurTextChapter() != null
                && ReadBook.INSTANCE.getNextTextChapter() != null);
    }

    @Test
    public void aChapterChosenInTheCatalogueOpensThoughAnotherWasRead() {
        // The first opening reads chapter 1 and stores the chapter list.
        open();
        open("72");
        // The chapter the catalogue chose is opened instead of the one read before.
        assertEquals(2, ReadBook.INSTANCE.getDurChapterIndex());
        assertEquals("第2章", ReadBook.INSTANCE.getCurTextChapter().getTitle());
    }

    @Test
    public void withoutTheServerTheStoredChapterListIsReadAndWithoutOneTheReaderSaysSo() {
        // Opens once with the server answering, so a chapter list is stored.
        open();
        listFails = true;

        // the chapter list request fails: the list stored at the last opening is read from
        open();
        // All three chapters come from the stored list.
        assertEquals(3, ReadBook.INSTANCE.getChapterSize());
        assertEquals("第1章", ReadBook.INSTANCE.getCurTextChapter().getTitle());
        // No message, since the stored list was enough.
        assertNull(ReadBook.INSTANCE.getMsg());

        // nothing stored either: no chapters, the reader shows why
        AppDatabaseKt.getAppDb().clearAllTables();
        Book book = new Book();
        book.setId(BOOK_ID);
        ReadBook.INSTANCE.setBook(book);
        ReadBook.INSTANCE.clearTextChapter();
        // open() is not used here: its wait needs chapters, and none will load, so the test waits
        // for the message instead.
        new ReadBookViewModel(RuntimeEnvironment.getApplication()).initData();
        waitFor(() -> ReadBook.INSTANCE.getMsg() != null);
        assertTrue(ReadBook.INSTANCE.getMsg().startsWith("目录加载失败"));
        // The failed request stores no chapters for the book.
        assertEquals(0, AppDatabaseKt.getAppDb().getBookChapterDao().getChapterCount(BOOK_ID));
    }
}

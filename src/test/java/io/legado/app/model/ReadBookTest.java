package io.legado.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
import io.legado.app.ui.book.read.page.api.DataSource;
import io.legado.app.ui.book.read.page.entities.TextChapter;
import io.legado.app.ui.book.read.page.entities.TextLine;
import io.legado.app.ui.book.read.page.entities.TextPage;
import io.legado.app.ui.book.read.page.provider.ChapterProvider;
import io.legado.app.ui.book.read.page.provider.TextPageFactory;

/**
 * The reader's engine against a local server that answers the chapter list and the chapter text:
 * a book opened as the reader opens it (ReadBookViewModel), its text laid out into pages for the
 * page area, turned across chapters by the page factory, laid out again for a larger font, its
 * progress kept, and a paid chapter neither fetched nor shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadBookTest {

    private static final String BOOK_ID = "7";
    private HttpServer server;
    private final List<String> contentRequests = Collections.synchronizedList(new ArrayList<>());

    /** What the read view gives the page factory: the chapters ReadBook holds around the position. */
    private final DataSource readView = new DataSource() {
        @Override public int getPageIndex() { return ReadBook.INSTANCE.getDurPageIndex(); }
        @Override public TextChapter getCurrentChapter() { return ReadBook.INSTANCE.textChapter(0); }
        @Override public TextChapter getNextChapter() { return ReadBook.INSTANCE.textChapter(1); }
        @Override public TextChapter getPrevChapter() { return ReadBook.INSTANCE.textChapter(-1); }
        @Override public boolean hasNextChapter() { return ReadBook.INSTANCE.getDurChapterIndex() < ReadBook.INSTANCE.getChapterSize(); }
        @Override public boolean hasPrevChapter() { return ReadBook.INSTANCE.getDurChapterIndex() > 1; }
        @Override public void upContent(int relativePosition, boolean resetPageOffset) { }
    };
    private final TextPageFactory pageFactory = new TextPageFactory(readView);

    /** Chapter n (1..3) of book 7: 60 numbered paragraphs; chapter 3 is paid and not unlocked. */
    private static String chapterText(int no) {
        StringBuilder sb = new StringBuilder();
        for (int p = 1; p <= 60; p++) {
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
        String query = exchange.getRequestURI().getRawQuery();
        String all = (query == null ? "" : URLDecoder.decode(query, StandardCharsets.UTF_8)) + "&"
                + URLDecoder.decode(body, StandardCharsets.UTF_8);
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
        HttpConfig.getInstance().init(RuntimeEnvironment.getApplication(), new JSONObject(),
                "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        ReadBookConfig.INSTANCE.setTextSize(ReadBookConfig.DEFAULT_TEXT_SIZE);
        ChapterProvider.INSTANCE.upStyle();
        // the page area the read view reports once it is laid out
        ChapterProvider.INSTANCE.upViewSize(320, 420);
    }

    @After
    public void tearDown() {
        ReadBook.INSTANCE.setCallBack(null);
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

    /** Opens book 7 as the reader does: a Book with the id, then the view model's initData. */
    private static void open() {
        Book book = new Book();
        book.setId(BOOK_ID);
        book.setBookName("测试之书");
        ReadBook.INSTANCE.setBook(book);
        ReadBookViewModel viewModel = new ReadBookViewModel(RuntimeEnvironment.getApplication());
        viewModel.initData();
        waitFor(() -> viewModel.isInitFinish() && ReadBook.INSTANCE.getCurTextChapter() != null
                && ReadBook.INSTANCE.getNextTextChapter() != null);
    }

    private void next() {
        assertTrue(pageFactory.moveToNext(true));
        waitFor(() -> ReadBook.INSTANCE.getCurTextChapter() != null);
    }

    @Test
    public void readsTheBookPageByPageAcrossChaptersAndKeepsTheProgress() {
        open();

        // chapter 1 from the server, in pages that fit the page area, its text complete and in order
        TextChapter chapter = ReadBook.INSTANCE.getCurTextChapter();
        assertEquals("第1章", chapter.getTitle());
        assertEquals(3, ReadBook.INSTANCE.getChapterSize());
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
        assertEquals(chapter.page(0), pageFactory.getCurPage());

        // forward past the chapter's last page into chapter 2, and back to chapter 1's last page
        int pages = chapter.getPageSize();
        for (int i = 0; i < pages; i++) next();
        assertEquals(2, ReadBook.INSTANCE.getDurChapterIndex());
        assertEquals(0, ReadBook.INSTANCE.getDurPageIndex());
        assertEquals("第2章", pageFactory.getCurPage().getTitle());
        assertTrue(pageFactory.moveToPrev(true));
        assertEquals(1, ReadBook.INSTANCE.getDurChapterIndex());
        assertEquals(pages - 1, ReadBook.INSTANCE.getDurPageIndex());
        assertEquals(chapter.page(pages - 1), pageFactory.getCurPage());

        // a larger font lays the same chapter out into more pages
        ReadBookConfig.INSTANCE.setTextSize(ReadBookConfig.DEFAULT_TEXT_SIZE + 8);
        ChapterProvider.INSTANCE.upStyle();
        TextChapter before = ReadBook.INSTANCE.getCurTextChapter();
        ReadBook.INSTANCE.loadContent(false, null);
        waitFor(() -> ReadBook.INSTANCE.getCurTextChapter() != before);
        assertEquals(1, ReadBook.INSTANCE.getCurTextChapter().getPosition());
        assertTrue(ReadBook.INSTANCE.getCurTextChapter().getPageSize() > pages);

        // the position (chapter 2, second page) is kept in the books table and back on reopening
        while (ReadBook.INSTANCE.getDurChapterIndex() < 2) next();
        next();
        int pos = ReadBook.INSTANCE.getDurChapterPos();
        assertTrue(pos > 0);
        waitFor(() -> {
            Book saved = AppDatabaseKt.getAppDb().getBookDao().getBook(BOOK_ID);
            return saved != null && saved.getDurChapterIndex() == 2 && saved.getDurChapterPos() == pos;
        });
        open();
        assertEquals(2, ReadBook.INSTANCE.getDurChapterIndex());
        assertEquals(pos, ReadBook.INSTANCE.getDurChapterPos());
        assertEquals(1, ReadBook.INSTANCE.getDurPageIndex());
        assertEquals(ReadBook.INSTANCE.getCurTextChapter().page(1), pageFactory.getCurPage());
    }

    @Test
    public void aPaidChapterIsNeitherFetchedNorShown() {
        open();
        while (ReadBook.INSTANCE.getDurChapterIndex() < 3) next();
        waitFor(() -> ReadBook.INSTANCE.getCurTextChapter().getPosition() == 3);

        TextChapter paid = ReadBook.INSTANCE.getCurTextChapter();
        assertTrue(paid.isPay());
        assertEquals(1, paid.getPageSize());
        TextPage shown = pageFactory.getCurPage();
        assertTrue(shown.isPay());
        for (TextLine line : shown.getTextLines()) assertTrue(line.isTitle());
        assertFalse(contentRequests.contains("73"));
        assertTrue(contentRequests.contains("72"));
        // nothing comes after the book's last page
        assertFalse(pageFactory.hasNext());
    }
}

/*
 * Drives HomeFragment's channel tabs through Robolectric while StubServer answers the app's
 * requests, and checks AllBookActivity's rank paging, ActivityCategoryBookList's more list and a
 * lone HomeRcMultipleAdapter row. Each test builds fresh activities and waits with await on the
 * data an adapter holds or on views being laid out, because replies reach the screens after the
 * test's own calls return. Replies to a single path are changed through replacingReplies inside
 * try-with-resources, so each change lasts only for its block, even when an assertion fails. One
 * test restarts StubServer on the same port with an enlarged copy of data.json and restarts it
 * without that file in a finally block.
 */
package com.zenvalor.read.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenvalor.base.adapter.FragmentPagerAdapter;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.http.api.HomeRecommendApi;
import com.zenvalor.read.R;
import com.zenvalor.read.ui.adapter.HomeListenMultipleAdapter;
import com.zenvalor.read.ui.adapter.HomeRcMultipleAdapter;
import com.zenvalor.read.ui.activity.ActivityCategoryBookList;
import com.zenvalor.read.ui.activity.AllBookActivity;
import com.zenvalor.read.ui.activity.BookDetailActivity;
import com.zenvalor.read.ui.adapter.ShortageLabelAdapter;
import com.zenvalor.read.ui.fragment.AllBookFragment;
import com.zenvalor.read.ui.fragment.HotListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import server.StubServer;

/**
 * The home screen's recommend tab against the stand-in backend: HomeFragment builds its channel tabs
 * from page/pageHead, and the first channel's list fills with the sections of
 * pagerecommend/recommendList followed by the guess-you-like books of book/manage/guessLike; the
 * 拯救书荒 channel shows the book lists of bookList, the 畅听有声 channel the books of bookListen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends TestBackend {

    @Test
    public void recommendListFillsFromTheBackend() throws Exception {
        ViewPager pager = openHome();
        // Five channels: the list at 0 is the recommend page, 3 is the 拯救书荒 channel and 4 is the
        // 畅听有声 channel, as the helpers below assume.
        assertEquals(5, tabs(pager).getCount());
        RecyclerView list = tabs(pager).getFragment(0).getView().findViewById(R.id.rv_likebooklist);
        HomeRcMultipleAdapter adapter = (HomeRcMultipleAdapter) list.getAdapter();
        // The rows reach the adapter after openHome returns, so the checks below wait until the
        // adapter holds more than two rows.
        await(() -> adapter.getData().size() > 2);

        // data.json's page 精选: the sections 编辑推荐, 热门连载, the square's talks and the ranks, then the
        // guess-you-like rows.
        List<HomeRecommendApi.VoHomeRecommendBean> rows = adapter.getData();
        assertEquals("编辑推荐", rows.get(0).nodeName);
        assertEquals(List.of("剑气长歌", "桃花渡", "山门外的少年"), names(rows.get(0).list));
        assertEquals("热门连载", rows.get(1).nodeName);
        assertEquals("睡前读悬疑会不会睡不着", rows.get(2).list.get(0).getName());
        assertEquals("人气榜", rows.get(3).bookRankVoList.get(0).getRankName());
        List<String> liked = new ArrayList<>();
        // Rows from index 4 onward are guess-you-like rows, and their books are joined in order,
        // so the check holds however the five books are split across those rows.
        for (HomeRecommendApi.VoHomeRecommendBean row : rows.subList(4, rows.size())) liked.addAll(names(row.list));
        assertEquals(List.of("剑气长歌", "桃花渡", "山门外的少年", "雾镇来信", "写字楼的灯"), liked);

        // The 拯救书荒 channel lists the book lists of bookList.
        pager.setCurrentItem(3);
        // The view check comes first and && stops there, so shortage() never reads the view of a
        // tab the pager has not built yet.
        await(() -> tabs(pager).getFragment(3).getView() != null && shortage(pager).getData().size() == 2);
        assertEquals("一口气读完的江湖", shortage(pager).getData().get(0).getListTitle());
        assertEquals(List.of("剑气长歌", "山门外的少年"), names(shortage(pager).getData().get(0).getBooks()));

        // 畅听有声 shows the listen page's books (bookListen/list), then the best scored (boutiqueRecommendList) one a row; a row
        // opens its book.
        pager.setCurrentItem(4);
        // Six items: the header row holding the listen list's books, plus one row for each of the
        // five boutique books; with an empty boutique reply only the header is left, as the third
        // test checks.
        await(() -> tabs(pager).getFragment(4).getView() != null && listen(pager).getAdapter().getItemCount() == 6);
        HomeListenMultipleAdapter listen = (HomeListenMultipleAdapter) listen(pager).getAdapter();
        assertEquals(List.of("写字楼的灯", "桃花渡", "剑气长歌", "雾镇来信", "山门外的少年"), names(listen.getData().get(0).getRows()));
        // Position 1 is the first boutique row, directly under the header; its click starts
        // BookDetailActivity for that row's book, whose id here is 1002.
        row(listen(pager), 1).findViewById(R.id.llListenList).performClick();
        assertEquals("1002", started(BookDetailActivity.class).getIntent().getStringExtra("bookId"));
    }

    @Test
    public void aListenTabWhoseListsFailShowsTheErrorView() throws Exception {
        // both of the tab's requests answer 500, as a first load without a connection fails
        UnaryOperator<Response> failed = reply -> reply.newBuilder().code(500).build();
        // Both paths answer 500 only inside this block, so later tests get normal replies again.
        try (AutoCloseable top = replacingReplies("bookListen/list", failed);
             AutoCloseable boutique = replacingReplies("bookListen/boutiqueRecommendList", failed)) {
            ViewPager pager = openHome();
            pager.setCurrentItem(4);
            // settled() is added to the view check so the assertions run only after both failed
            // requests have been answered.
            await(() -> tabs(pager).getFragment(4).getView() != null && settled());
            StatusLayout status = tabs(pager).getFragment(4).getView().findViewById(R.id.homeStatusLayout);
            // The status layout's first child is the error view; it is shown while the list itself
            // is GONE.
            assertEquals(View.VISIBLE, status.getChildAt(0).getVisibility());
            assertEquals(View.GONE, listen(pager).getVisibility());
        }
    }

    @Test
    public void anEmptyReplyLeavesTheListenTabAndARankStanding() throws Exception {
        // Keeps each reply's status and headers but gives it an empty body with no content type.
        UnaryOperator<Response> empty = reply -> reply.newBuilder().body(ResponseBody.create("", (MediaType) null)).build();
        try (AutoCloseable boutique = replacingReplies("bookListen/boutiqueRecommendList", empty);
             AutoCloseable ranks = replacingReplies("book/node/rank", empty)) {
            // the listen tab shows its header row only
            ViewPager pager = openHome();
            pager.setCurrentItem(4);
            await(() -> tabs(pager).getFragment(4).getView() != null && settled());
            assertEquals(1, listen(pager).getAdapter().getItemCount());

            // a rank shows no books
            AllBookActivity all = Robolectric.buildActivity(AllBookActivity.class).setup().get();
            // all.adapter stays null until AllBookActivity builds its channel pager, so it is
            // checked before getFragment(0) is called.
            await(() -> all.adapter != null && all.adapter.getFragment(0).getView() != null && settled());
            // The empty rank reply leaves the first channel with no books and does not stop the
            // activity.
            assertEquals(0, ((AllBookFragment) all.adapter.getFragment(0)).bookAdapter.getItemCount());
        }
    }

    @Test
    public void guessLikePagesToItsEndAndAMoreListShowsItsBooks() throws Exception {
        ViewPager pager = openHome();
        HotListFragment hot = (HotListFragment) tabs(pager).getFragment(0);
        HomeRcMultipleAdapter adapter = (HomeRcMultipleAdapter) ((RecyclerView) hot.getView().findViewById(R.id.rv_likebooklist)).getAdapter();
        // Waits until the guess rows are in and load-more is enabled, so the paging call below
        // acts on a ready module.
        await(() -> adapter.getData().size() > 4 && adapter.getLoadMoreModule().isEnableLoadMore());

        // The five guess-you-like books fill page 1; page 2 is empty and ends the paging there.
        adapter.getLoadMoreModule().loadMoreToLoading();
        await(() -> !adapter.getLoadMoreModule().isEnableLoadMore());
        // The first page filled the list and the empty page 2 ended the paging, so the fragment's
        // page counter stops at 2.
        assertEquals(2, hot.page);

        // 编辑推荐's "more" page lays out its three books.
        HomeRecommendApi.VoHomeRecommendBean section = adapter.getData().get(0);
        // Builds the same Intent a section's more link would carry, taking nodeId and nodeName
        // from row 0, the 编辑推荐 section.
        Intent more = new Intent(pager.getContext(), ActivityCategoryBookList.class)
                .putExtra("nodeId", section.bookPageRecommendId).putExtra("nodeName", section.nodeName);
        ActivityCategoryBookList list = Robolectric.buildActivity(ActivityCategoryBookList.class, more).setup().get();
        RecyclerView rows = list.findViewById(R.id.mRecycleView);
        // The height check waits for the third row to be laid out, not just attached, before any
        // row's text is read.
        await(() -> rows.getChildCount() == 3 && rows.getChildAt(2).getHeight() > 0);
        assertEquals("剑气长歌", ((TextView) rows.getChildAt(0).findViewById(R.id.tvBookName)).getText().toString());
    }

    @Test
    public void aFullRankPageLoadsTheNextPageOnAPullUp() throws Exception {
        // data.json and twenty copies of its book 1001: the 男生 channel's 人气榜 holds 23 books, a full page of 20 and three more
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs", "server", "data.json"))).getAsJsonObject();
        JsonArray books = data.getAsJsonArray("books");
        // Adds twenty copies of the first book with ids 2001 to 2020 (2000 + i for i = 1..20);
        // deepCopy matters because addProperty on the shared element would change the original
        // book too.
        for (int i = 1; i <= 20; i++) {
            JsonObject copy = books.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", 2000 + i);
            books.add(copy);
        }
        // The enlarged data goes to a temp file, so data.json itself is left as it was for other
        // tests.
        Path file = Files.writeString(Files.createTempFile("data", ".json"), data.toString());
        // The port is taken from the base URL the app already uses, so the restarted server
        // answers at the address the app calls.
        int port = URI.create(StubServer.baseUrl()).getPort();
        StubServer.start(port, file.toString());
        try {
            AllBookActivity all = Robolectric.buildActivity(AllBookActivity.class).setup().get();
            await(() -> all.adapter != null && all.adapter.getFragment(0).getView() != null);
            AllBookFragment boys = (AllBookFragment) all.adapter.getFragment(0);
            // Twenty items is one full page; settled() makes sure no request is pending before the
            // failing pull-up starts.
            await(() -> boys.bookAdapter.getItemCount() == 20 && settled());
            // a pull-up whose page fails leaves the next pull-up to ask for that page again
            try (AutoCloseable failing = replacingReplies("book/node/rank", reply -> reply.newBuilder().code(500).build())) {
                boys.refreshLayout.autoLoadMore();
                // Advancing the main looper by one second lets the pull-up's animation run on to
                // its request.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                await(TestBackend::settled);
            }
            // Lets the failed pull-up close before the next one, since SmartRefreshLayout starts a
            // new load only from its idle state.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            boys.refreshLayout.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pull-up's animation
            // 23 is the 20 already shown plus the three books of page 2, which is asked for again
            // after the failure.
            await(() -> boys.bookAdapter.getItemCount() == 23);

            // the 女生 channel's two books are its only page
            all.viewPager.setCurrentItem(1);
            await(() -> all.adapter.getFragment(1).getView() != null);
            AllBookFragment girls = (AllBookFragment) all.adapter.getFragment(1);
            await(() -> girls.bookAdapter.getItemCount() == 2 && settled());
            // The second channel's only page has two books, and autoLoadMore returns false: no
            // further load starts.
            assertFalse(girls.refreshLayout.autoLoadMore());
        } finally {
            // Runs whether the test passes or fails, restarting the server on the same port
            // without the temp file.
            StubServer.start(port);
        }
    }

    @Test
    public void eachPullDownReloadsAMoreListAndTheListComesBack() {
        // The node id and name are given directly, without opening the home screen first.
        Intent more = new Intent(RuntimeEnvironment.getApplication(), ActivityCategoryBookList.class)
                .putExtra("nodeId", 11).putExtra("nodeName", "编辑推荐");
        ActivityCategoryBookList list = Robolectric.buildActivity(ActivityCategoryBookList.class, more).setup().get();
        RecyclerView rows = list.findViewById(R.id.mRecycleView);
        // Waits for the first load, so its data change is done before the observer below starts
        // counting.
        await(() -> rows.getChildCount() == 3 && settled());
        // A one-element array gives the observer and the lambdas a counter they can both change; a
        // local int captured by a lambda cannot be changed.
        int[] reloads = {0};
        // Counts onChanged calls; after pull n the count must be exactly n, so every pull makes
        // one full reload.
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloads[0]++;
            }
        });
        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefresh);
        for (int pull = 1; pull <= 2; pull++) {
            // a finger drags the list 600 px down and lets go
            long t = SystemClock.uptimeMillis();
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
            // Thirty moves at y = 30, 50, ... 610, each 20 px lower and timed t + y ms, so the
            // refresh layout sees a steady drag.
            for (int y = 30; y <= 610; y += 20) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 620, MotionEvent.ACTION_UP, 100, 610, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the header opens
            // Copies the changing loop variable into an effectively final local that the lambda
            // can capture.
            int reload = pull;
            await(() -> reloads[0] == reload && settled());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // it shows the result and closes
            // The None state and zero translation show the header has fully closed and the list is
            // back in place before the next pull.
            assertEquals(RefreshState.None, refresh.getState());
            assertEquals(0, rows.getTranslationY(), 0);
        }
    }

    @Test
    public void aRankSectionWithoutRanksShowsNoRankTitles() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The adapter is used on its own, without a fragment or any request.
        HomeRcMultipleAdapter adapter = new HomeRcMultipleAdapter("精选", 0);
        // One row of showType 8 whose bookRankVoList is empty.
        adapter.setList(List.of(new Gson().fromJson(
                "{\"showType\":8,\"nodeName\":\"排行榜\",\"bookRankVoList\":[]}",
                HomeRecommendApi.VoHomeRecommendBean.class)));
        // Creates the row holder for TYPE_EIGHT under a FrameLayout parent and binds data position
        // 0 to it, as a RecyclerView would.
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(host), HomeRcMultipleAdapter.TYPE_EIGHT);
        adapter.bindViewHolder(row, 0);

        assertEquals(View.GONE, row.getView(R.id.tvHomeRcTitle).getVisibility());
    }

    /** The home screen's fragment on a plain screen, once its first tab is built: its tabs' pager. */
    private static ViewPager openHome() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Fragment home = new com.zenvalor.read.ui.fragment.HomeFragment();
        // commitNow attaches the fragment before it returns, so home.getView() is non-null on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        ViewPager pager = home.getView().findViewById(R.id.vp_home_pager);
        // The pager gets its adapter only after the home fragment has loaded its channels, so both
        // checks are needed before getFragment(0).
        await(() -> pager.getAdapter() != null && tabs(pager).getFragment(0).getView() != null);
        return pager;
    }

    private static FragmentPagerAdapter<?> tabs(ViewPager pager) {
        return (FragmentPagerAdapter<?>) pager.getAdapter();
    }

    private static RecyclerView listen(ViewPager pager) {
        // The listen channel reuses the rv_likebooklist id; callers must first wait for fragment
        // 4's view, or getView() returns null here.
        return tabs(pager).getFragment(4).getView().findViewById(R.id.rv_likebooklist);
    }

    private static ShortageLabelAdapter shortage(ViewPager pager) {
        // Callers must first wait for fragment 3's view to exist, as the tests do.
        RecyclerView lists = tabs(pager).getFragment(3).getView().findViewById(R.id.rl_book_shortage);
        return (ShortageLabelAdapter) lists.getAdapter();
    }

    private static List<String> names(List<BookBean> books) {
        List<String> out = new ArrayList<>();
        for (BookBean b : books) out.add(b.getBookName());
        return out;
    }
}

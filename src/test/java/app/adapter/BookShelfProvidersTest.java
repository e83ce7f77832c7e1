/*
 * Puts one item provider at a time into a small BaseProviderMultiAdapter whose item type is forced
 * to that provider's type. It then inflates and binds a row for a shelf book parsed from JSON and
 * reads the row's texts and visibilities. The select list and select mode are set on the provider
 * before binding, because they decide whether the delete check or the find-similar button shows.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.read.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The bookshelf's grid and two-column rows bind a shelf book: title, progress, badge, select mode. */
@RunWith(RobolectricTestRunner.class)
public class BookShelfProvidersTest {

    /** Holds the providers under the types the bookshelf registers them with (grid 2, two-column 1). */
    private static final class ShelfAdapter extends BaseProviderMultiAdapter<BookBean> {
        /**
         * Set by bind to the provider's view type, so every position maps to the provider under
         * test.
         */
        int type;

        @Override
        protected int getItemType(List<? extends BookBean> data, int position) {
            return type;
        }
    }

    /**
     * lastChapterIndex 12 gives the "已读12章" progress text. Both tag and serialStatusName are set,
     * so the badge can come from either.
     */
    private final BookBean book = new Gson().fromJson(
            "{\"bookName\":\"剑气长歌\",\"bookDesc\":\"一剑出山门\",\"tag\":\"热门\",\"serialStatusName\":\"连载中\",\"lastChapterIndex\":12}",
            BookBean.class);
    private final ShelfAdapter adapter = new ShelfAdapter();
    private FrameLayout parent;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        parent = new FrameLayout(activity);
        // One book at position 0, which is what bind binds. The reuse test replaces this list with
        // two books.
        adapter.setList(Collections.singletonList(book));
    }

    @Test
    public void gridRowShowsProgressBadgeAndDeleteChoice() {
        BookShelfProvider grid = new BookShelfProvider(2, R.layout.grid_item_bookcase_book);
        ArrayList<BookBean> chosen = new ArrayList<>(Collections.singletonList(book));
        // The book is in the selected list and mode 2 is on, so the row shows its delete check.
        grid.setSelectedList(chosen);
        grid.setSelectMode(2);
        BaseViewHolder row = bind(grid);

        assertEquals("剑气长歌", text(row, R.id.tv_title));
        assertEquals("已读12章", text(row, R.id.tv_readingProgress));
        // With a tag present, the badge shows the tag rather than the status.
        assertEquals("热门", text(row, R.id.tv_updated));
        assertEquals(View.VISIBLE, row.getView(R.id.ivChooseDelete).getVisibility());
        assertEquals(View.GONE, row.getView(R.id.tvFindSimilar).getVisibility());
    }

    @Test
    public void twoColumnRowShowsDescriptionAndFindSimilar() {
        BookSelectProvider twoColumn = new BookSelectProvider(1, R.layout.item_bookcase_book_two);
        twoColumn.setSelectedBooks(new ArrayList<>());
        twoColumn.setSelectMode(1);
        // An empty tag makes the badge fall back to serialStatusName, as the "连载中" assertion
        // shows.
        book.setTag("");
        BaseViewHolder row = bind(twoColumn);

        assertEquals("一剑出山门", text(row, R.id.tvDesc));
        assertEquals("连载中", text(row, R.id.tv_updated));
        // In mode 1 with nothing selected, the row shows find-similar and hides the delete check.
        assertEquals(View.VISIBLE, row.getView(R.id.tvFindSimilar).getVisibility());
        assertEquals(View.GONE, row.getView(R.id.ivChooseDelete).getVisibility());
    }

    @Test
    public void gridRowReusedForABookWithoutTagOrStatusHidesTheBadge() {
        BookItemProvider grid = new BookItemProvider(2, R.layout.zf_grid_item_bookcase_book);
        grid.setSelectedBooks(new ArrayList<>());
        // A book with only a title, so there is neither tag nor status for the badge.
        BookBean plain = new Gson().fromJson("{\"bookName\":\"桃花渡\"}", BookBean.class);
        adapter.setList(Arrays.asList(book, plain));
        BaseViewHolder row = bind(grid);
        assertEquals("热门", text(row, R.id.tv_updated));

        // Rebinding the same holder to the plain book checks that the badge shown for the first
        // book is hidden, not left over.
        adapter.bindViewHolder(row, 1);
        assertEquals("桃花渡", text(row, R.id.tv_title));
        assertEquals(View.GONE, row.getView(R.id.tv_updated).getVisibility());
    }

    /**
     * Registers the provider and sets its type so createViewHolder inflates that provider's
     * layout, then binds position 0.
     */
    private BaseViewHolder bind(com.chad.library.adapter.base.provider.BaseItemProvider<BookBean> provider) {
        adapter.addItemProvider(provider);
        adapter.type = provider.getItemViewType();
        BaseViewHolder row = adapter.createViewHolder(parent, adapter.type);
        adapter.bindViewHolder(row, 0);
        return row;
    }

    private static String text(BaseViewHolder row, int id) {
        return ((TextView) row.getView(id)).getText().toString();
    }
}

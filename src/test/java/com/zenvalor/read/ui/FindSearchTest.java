/*
 * Drives FindFragment inside a small host activity and SearchNewActivity under Robolectric, with
 * data served through TestBackend, and checks results mostly by the text the user would see. The
 * texts helper collects the text of every shown TextView, depth-first. The local await repeatedly
 * idles the main looper and sleeps until all expected strings are present. shownText walks the
 * same tree to find something to click and returns the whole list row rather than the label. A
 * test that must see a book disappear passes a negated texts check to TestBackend.await, because
 * the local await can only wait for strings to appear.
 */
package com.zenvalor.read.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.read.R;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.ui.activity.SearchNewActivity;
import com.zenvalor.read.ui.fragment.FindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The classify tab fills its categories and books from the stand-in backend, and a keyword submitted in the search box
 * lists the backend's matching books; the search page starts on its hot labels and books, and a typed word is
 * completed by the backend's suggestions.
 */
@RunWith(RobolectricTestRunner.class)
public class FindSearchTest extends TestBackend {

    /** Hosts the classify tab as HomeActivity does: one fragment in a container. */
    public static class Host extends AppActivity {
        @Override
        public int getLayoutId() {
            // 0 because initView below builds and sets the content view in code.
            return 0;
        }

        @Override
        public void initView() {
            FrameLayout container = new FrameLayout(this);
            // The container must carry R.id.container because the fragment transaction targets
            // that id; a FragmentManager that finds no view with the id throws.
            container.setId(R.id.container);
            setContentView(container);
            // commitNow rather than commit, so the fragment and its views exist when setup()
            // returns and the tests can start searching the tree at once.
            getSupportFragmentManager().beginTransaction().add(R.id.container, FindFragment.newInstance()).commitNow();
        }

        @Override
        public void initData() {
        }
    }

    /**
     * isShown is true only when the view and all its ancestors are visible, so hidden tabs and
     * collapsed panels add nothing; an EditText is a TextView too, so typed text counts. The list
     * passed in is filled and returned, so every caller hands over a fresh one.
     */
    private static List<String> texts(View v, List<String> into) {
        if (v instanceof TextView && v.isShown()) into.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), into);
        }
        return into;
    }

    private static void await(View root, String... shown) throws InterruptedException {
        // containsAll ignores order and repetition: each expected string only has to appear
        // somewhere on screen.
        BooleanSupplier done = () -> texts(root, new ArrayList<>()).containsAll(List.of(shown));
        // At most 500 rounds of idling plus a 10 ms sleep, roughly five seconds of wall time; the
        // sleep gives work on other threads time to post its results back to the paused main
        // looper before the next idle runs them.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so a timeout fails with everything
        // that was shown in the message.
        assertTrue("shown: " + texts(root, new ArrayList<>()), done.getAsBoolean());
    }

    @Test
    public void classifyTabShowsTheServersCategoriesAndBooks() throws Exception {
        // setup() takes the activity through create, start and resume, so initView has already
        // committed FindFragment by the time await starts looking.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // the boys' tab: the backend's channel-1 categories, the first one's labels and its hottest book
        await(host.getWindow().getDecorView(), "男生", "玄幻", "都市", "修炼", "剑气长歌");
    }

    @Test
    public void wordCountFilterNarrowsTheBooks() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        View root = host.getWindow().getDecorView();
        // The word-count label is awaited too, so the filter row exists before it is clicked.
        await(root, "剑气长歌", "100-300万字");
        // The stand-in's books are all under a million words: the next band is empty, the first holds them.
        shownText(root, "100-300万字").performClick();
        // The helper here waits for a book to vanish, which the local await cannot express, so the
        // condition goes through TestBackend.await instead.
        TestBackend.await(() -> !texts(root, new ArrayList<>()).contains("剑气长歌"));
        shownText(root, "100万字以下").performClick();
        await(root, "剑气长歌");
    }

    @Test
    public void labelPickerNarrowsTheBooksToTheChosenLabel() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        View root = host.getWindow().getDecorView();
        await(root, "剑气长歌", "山门外的少年");
        // the arrow at the labels' end opens the picker with the category's labels; after 清空, 宗门 is chosen and
        // confirmed
        root.findViewById(R.id.ivArrow).performClick();
        // The picker is a dialog with its own window, so its texts and ids are searched from that
        // window's decor view and not from the activity's.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        await(picker, "修炼", "热血", "宗门", "清空", "确定");
        picker.findViewById(R.id.classifyClearBt).performClick();
        // Advancing the clock by 100 ms runs the redraw the clear posts, before a label is picked
        // in the fresh cells.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the cells are drawn again, none picked
        shownText(picker, "宗门").performClick();
        picker.findViewById(R.id.classifyOkBt).performClick();
        TestBackend.await(() -> !texts(root, new ArrayList<>()).contains("剑气长歌"));
        await(root, "山门外的少年");
    }

    /** The row (the list item holding it) of the first shown text. */
    private static View shownText(View v, String text) {
        // A match needs the view to be shown and its text to equal the target in full. From there
        // the loop climbs parents until it reaches the direct child of a RecyclerView, the item
        // view that the adapter's click handling is attached to.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Children are tried in order and the first match wins; null comes back when the
                // subtree holds no shown match.
                View found = shownText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void searchListsTheServersBooksForTheKeyword() throws Exception {
        SearchNewActivity search = Robolectric.buildActivity(SearchNewActivity.class).setup().get();
        EditText box = search.findViewById(R.id.titleSearchET);
        box.setText("剑气");
        // onEditorAction with IME_ACTION_SEARCH goes through the same path as the keyboard's
        // search key; no button is pressed.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(search.getWindow().getDecorView(), "剑气长歌", "北风");
    }

    @Test
    public void startPageShowsHotBooksAndATypedWordIsCompleted() throws Exception {
        SearchNewActivity search = Robolectric.buildActivity(SearchNewActivity.class).setup().get();
        View root = search.getWindow().getDecorView();
        // hot labels, and the hot books with their kind, state and readers
        await(root, "修炼", "剑气长歌", "玄幻.已完结.8.1万人在读");
        assertNull("the empty results container covers the start page", search.findViewById(R.id.container).getBackground());

        ((EditText) search.findViewById(R.id.titleSearchET)).setText("剑气");
        // idleFor advances the looper clock by 500 ms, so delayed tasks posted within that window,
        // such as a debounced suggestion request, get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // suggestions wait for typing to pause
        RecyclerView suggestions = search.findViewById(R.id.recyclerView);
        await(root, "剑气长歌", "书籍");
        // The first suggestion row is clicked; its result page must show a book together with its
        // reader count.
        suggestions.getChildAt(0).performClick();
        await(root, "北风", "已有81000人读过");
    }

    @Test
    public void searchingTheHintWordWithAnEmptyBoxHidesTheSuggestions() throws Exception {
        SearchNewActivity search = Robolectric.buildActivity(SearchNewActivity.class).setup().get();
        EditText box = search.findViewById(R.id.titleSearchET);
        String standard = search.getString(R.string.search_hint);
        // The hint only counts once it differs from the search_hint resource, which tells the
        // server's hint word apart from the default one.
        await(() -> box.getHint() != null && !standard.contentEquals(box.getHint())); // the server's hint word
        String word = box.getHint().toString();
        // The box is still empty here, so the search is made with the hint word alone.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Searching with an empty box writes the hint word into the box itself.
        assertEquals(word, box.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.input_associate).getVisibility());
    }
}

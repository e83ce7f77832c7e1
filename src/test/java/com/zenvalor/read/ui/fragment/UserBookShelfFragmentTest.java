/*
 * Checks that the bookshelf tab of a profile loads the shelf of the user id it was created with,
 * not the shelf of the logged-in viewer. The fragment is added to a bare Host activity, and the
 * test idles the main looper until the count listener fires, because the listing arrives
 * asynchronously.
 */
package com.zenvalor.read.ui.fragment;

import static com.zenvalor.read.app.TestLogin.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.read.R;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.ui.adapter.ProFileBookAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** A profile's bookshelf tab lists the books on that user's shelf, not the viewer's. */
@RunWith(RobolectricTestRunner.class)
public class UserBookShelfFragmentTest extends TestBackend {

    @Test
    public void listsTheOtherUsersShelf() throws Exception {
        logIn("13900001010");
        // 10002 is the second seeded user (书友乙), whose shelf holds book 1001
        UserBookShelfFragment tab = UserBookShelfFragment.newInstance(0, "10002");
        // -1 means the listener has not been called yet, so any count reported, even 0, ends the
        // wait.
        AtomicInteger count = new AtomicInteger(-1);
        tab.setBookshelfCountListener(count::set);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow attaches the fragment at once, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        RecyclerView list = tab.requireView().findViewById(R.id.commentRlv);
        ProFileBookAdapter books = (ProFileBookAdapter) list.getAdapter();
        // Runs up to 500 rounds of idling plus a 10 ms sleep, about five seconds, to let the
        // network reply land on the main thread.
        for (int i = 0; i < 500 && count.get() < 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The count the listener reports and the adapter's item count must both be one.
        assertEquals(1, count.get());
        assertEquals(1, books.getItemCount());
        assertEquals("山门外的少年", books.getItem(0).getBookName());
    }
}

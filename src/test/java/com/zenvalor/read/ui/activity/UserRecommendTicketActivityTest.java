/*
 * Tests two flows that start from the mine tab. openFromMineTab hosts MineInfoFragment in a bare
 * Host activity, taps the recommend-ticket entry and polls for the Intent its route starts, so the
 * ticket screen is built exactly as the route opens it. The ticket test opens that screen once
 * before any vote, votes through ReadRequestModule.voteTicket, and opens it again to find the new
 * row. The gift test rewards a book from BookRewardListActivity's dialog, then checks the ranking
 * and the book detail page. It then logs in as the book's author and checks the author's gift
 * income page. giftList and text are the view lookups shared by these checks.
 */
package com.zenvalor.read.ui.activity;

import static com.zenvalor.read.app.TestLogin.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.base.info.BookBean;
import com.hjq.http.listener.HttpCallback;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.bean.UserVoteTicketBookRowInfo;
import com.zenvalor.read.ui.fragment.MineInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import io.legado.app.adapter.GiftAdapter;
import io.legado.app.easyhttp.ReadRequestModule;
import io.legado.app.ui.activity.BookRewardListActivity;

/**
 * The mine tab's recommend-ticket entry opens the user's ticket records (by its route): none at
 * first, then the book the user gave tickets to (the vote dialog's request) with the tickets given.
 * A gift given to a book from its reward ranking is ranked there, shows the book detail's reward row and
 * is its author's gift income on the mine tab's gift page.
 */
@RunWith(RobolectricTestRunner.class)
public class UserRecommendTicketActivityTest extends TestBackend {

    /** Taps the mine tab's recommend-ticket entry and opens the screen its route starts. */
    private static UserRecommendTicketActivity openFromMineTab() throws InterruptedException {
        // The host activity is set up first, so the fragment is added to a created activity's
        // content view.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Fragment mine = new MineInfoFragment();
        // commitNow runs the transaction synchronously, so requireView works on the following
        // lines without idling the looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // Clears queued starts so the poll below sees only the start caused by the entry's click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        mine.requireView().findViewById(R.id.mine_recommend_voucher).performClick();
        // the route's login check runs off the main thread
        Intent started = null;
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds, give
        // the off-thread check time to post the navigation. If nothing arrives, started stays null
        // and the next line fails.
        for (int i = 0; i < 500 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(10);
        }
        // Confirms that the route resolved to the ticket screen before that screen is built from
        // the same Intent.
        assertEquals(UserRecommendTicketActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(UserRecommendTicketActivity.class, started).setup().get();
    }

    @Test
    public void ticketsGivenToABookAreListed() throws Exception {
        logIn("13900000010");
        UserRecommendTicketActivity empty = openFromMineTab();
        String none = empty.getString(R.string.mine_no_have_voting_records);
        // contentEquals compares the hint's characters whatever CharSequence type it holds. The
        // empty-records hint is set only after the records request returns.
        await(() -> none.contentEquals(empty.statusLayout.hint));
        assertEquals(0, empty.voteAdapter.getItemCount());

        AtomicReference<HttpData<String>> voted = new AtomicReference<>();
        // Votes 2 tickets for book 1001 through the same request the vote dialog sends; the row
        // checked later shows 2 as its total.
        ReadRequestModule.voteTicket(ApplicationLifecycle.getInstance(), 2, 1001, new HttpCallback<HttpData<String>>() {
            @Override
            public void onSucceed(HttpData<String> result) {
                voted.set(result);
            }
        });
        await(() -> voted.get() != null);
        assertTrue(voted.get().isSuccess());

        // A fresh screen is opened so the records are requested again; the first screen loaded
        // before the vote.
        UserRecommendTicketActivity screen = openFromMineTab();
        await(() -> screen.voteAdapter.getItemCount() == 1);
        UserVoteTicketBookRowInfo.BookRowBean row = screen.voteAdapter.getItem(0);
        assertEquals("山门外的少年", row.getBookName());
        // The total is returned as text, so the two tickets voted above are compared as "2".
        assertEquals("2", row.getVoteTotalNum());
        assertEquals(View.VISIBLE, screen.recordText.getVisibility());
        assertEquals(View.VISIBLE, screen.refreshLayout.getVisibility());
    }

    @Test
    public void aGiftToABookIsRankedAndIsItsAuthorsIncome() throws Exception {
        logIn("13800000001"); // 320 gold; the stand-in's book 1001 is by the user of 13800000002
        BookBean book = new BookBean();
        book.setBookId(1001);
        book.setBookName("山门外的少年");
        // The ranking screen receives the book as a BookBean extra under "book_info", holding only
        // the id and name set above.
        Intent fromDetail = new Intent(RuntimeEnvironment.getApplication(), BookRewardListActivity.class).putExtra("book_info", book);
        BookRewardListActivity ranking = Robolectric.buildActivity(BookRewardListActivity.class, fromDetail).setup().get();
        ranking.findViewById(R.id.tvReward).performClick();
        // The reward dialog is taken right after the click, but its gift list loads later, hence
        // the wait below.
        Dialog reward = ShadowDialog.getLatestDialog();
        RecyclerView[] gifts = new RecyclerView[1];
        // giftList searches the dialog's view tree for the gift list. The wait holds until the
        // list exists and has three gifts, which the clicks below address by index 0 to 2.
        await(() -> (gifts[0] = giftList(reward.getWindow().getDecorView())) != null && gifts[0].getAdapter().getItemCount() == 3);
        row(gifts[0], 2).performClick(); // the 500-gold rocket: more than the user has
        reward.findViewById(R.id.confirmReward).performClick();
        // Confirming a gift that costs more than the balance only raises the insufficient-gold
        // toast. The same gift list stays usable, so a cheaper gift is picked next.
        assertEquals(ranking.getString(R.string.your_gold_coin_insufficient), ShadowToast.getTextOfLatestToast());
        row(gifts[0], 1).performClick(); // a 50-gold coffee
        reward.findViewById(R.id.confirmReward).performClick();
        // The confirm opens a second, payment dialog, which is now the latest dialog; tvConfirmPay
        // sends the reward.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirmPay).performClick();
        await(() -> ranking.getString(R.string.read_su_exceptional_success).equals(ShadowToast.getTextOfLatestToast()));
        // The givers list is searched inside vp_home_pager, so the recycler_view found is the
        // pager's list.
        RecyclerView givers = ranking.findViewById(R.id.vp_home_pager).findViewById(R.id.recycler_view);
        await(() -> givers.getAdapter().getItemCount() == 1);
        // The single ranking row joins its name and goid texts: the giver's nickname and the 50
        // gold of the coffee.
        assertEquals("书友甲 50", text(row(givers, 0), R.id.name) + " " + text(row(givers, 0), R.id.goid));

        // the book's detail page now shows its reward row
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("bookId", "1001")).setup().get();
        // The reward row becomes visible once the detail data loads, so the test only waits for
        // VISIBLE.
        await(() -> detail.findViewById(R.id.reward_list_rlt).getVisibility() == View.VISIBLE);

        // Signing in as the book's author makes the gift page list the reward as income received.
        logIn("13800000002");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineInfoFragment()).commitNow();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The fragment was committed into the host's content view, so the gift row is found
        // through the host activity.
        host.findViewById(R.id.mine_gift).performClick(); // the mine tab's gift row
        MyGiftActivity gifts2 = started(MyGiftActivity.class);
        RecyclerView received = gifts2.findViewById(R.id.recycler_view);
        await(() -> received.getAdapter().getItemCount() == 1);
        // The received row shows the gift's name and the giver's nickname, joined here by a space.
        assertEquals("咖啡 书友甲", text(row(received, 0), R.id.gift_name) + " " + text(row(received, 0), R.id.give_user));
        // The total income for the one 50-gold gift reads "0.50".
        assertEquals("0.50", text(gifts2.getWindow().getDecorView(), R.id.all_income));
    }

    /** The dialog's page of gifts. */
    private static RecyclerView giftList(View view) {
        // Depth-first search that returns the first RecyclerView whose adapter is a GiftAdapter,
        // passing over any other list in the dialog.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof GiftAdapter) return (RecyclerView) view;
        // A leaf view that is not the gift list ends its branch with null.
        if (!(view instanceof ViewGroup)) return null;
        // Children are tried in order and the first match wins. A null result keeps the wait above
        // polling until the list exists.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = giftList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Reads a TextView's text by id under the given view. A missing id or a view that is not a
     * TextView throws instead of returning null.
     */
    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}

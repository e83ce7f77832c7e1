package com.zenvalor.read.ui.activity;

import static com.zenvalor.read.app.TestLogin.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hjq.http.lifecycle.ApplicationLifecycle;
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

import java.util.concurrent.atomic.AtomicReference;

import io.legado.app.easyhttp.ReadRequestModule;

/**
 * The mine tab's recommend-ticket entry opens the user's ticket records (by its route): none at
 * first, then the book the user gave tickets to (the vote dialog's request) with the tickets given.
 */
@RunWith(RobolectricTestRunner.class)
public class UserRecommendTicketActivityTest extends TestBackend {

    /** Taps the mine tab's recommend-ticket entry and opens the screen its route starts. */
    private static UserRecommendTicketActivity openFromMineTab() throws InterruptedException {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Fragment mine = new MineInfoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        mine.requireView().findViewById(R.id.mine_recommend_voucher).performClick();
        // the route's login check runs off the main thread
        Intent started = null;
        for (int i = 0; i < 500 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertEquals(UserRecommendTicketActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(UserRecommendTicketActivity.class, started).setup().get();
    }

    @Test
    public void ticketsGivenToABookAreListed() throws Exception {
        logIn("13900000010");
        UserRecommendTicketActivity empty = openFromMineTab();
        String none = empty.getString(R.string.mine_no_have_voting_records);
        await(() -> none.contentEquals(empty.statusLayout.hint));
        assertEquals(0, empty.voteAdapter.getItemCount());

        AtomicReference<HttpData<String>> voted = new AtomicReference<>();
        ReadRequestModule.voteTicket(ApplicationLifecycle.getInstance(), 2, 1001, new HttpCallback<HttpData<String>>() {
            @Override
            public void onSucceed(HttpData<String> result) {
                voted.set(result);
            }
        });
        await(() -> voted.get() != null);
        assertTrue(voted.get().isSuccess());

        UserRecommendTicketActivity screen = openFromMineTab();
        await(() -> screen.voteAdapter.getItemCount() == 1);
        UserVoteTicketBookRowInfo.BookRowBean row = screen.voteAdapter.getItem(0);
        assertEquals("山门外的少年", row.getBookName());
        assertEquals("2", row.getVoteTotalNum());
        assertEquals(View.VISIBLE, screen.recordText.getVisibility());
        assertEquals(View.VISIBLE, screen.refreshLayout.getVisibility());
    }
}

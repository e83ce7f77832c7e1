/*
 * Tests the read widgets on their own, without a screen or a server, fed with lists Gson parses
 * from JSON shaped like the server's replies. The tests cover sign-in day marks, the welfare box
 * countdown, withdrawal amount choice and the two-segment switch. Robolectric shadows supply the
 * drawable ids, the main looper's clock and the clicks.
 */
package com.zenvalor.read.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.SignUpApi;
import com.zenvalor.read.http.api.WelfareVipInfoApi;
import com.zenvalor.read.http.api.WithdrawalCashApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The rules the read widgets carry, fed with data shaped as the server sends it. */
@RunWith(RobolectricTestRunner.class)
public class ReadWidgetsTest {

    /**
     * Wraps the application context in the app theme, so widgets that inflate themed attributes
     * can be built outside an activity.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * The TypeToken keeps the generic element type, so Gson builds the widgets' item classes
     * instead of plain maps.
     */
    private static <T> T json(String json, TypeToken<T> type) {
        return new Gson().fromJson(json, type.getType());
    }

    private static int iconOf(CustomWelfareSignOneDayView day) {
        // Reads the resource id that the day's image drawable was created from, so the icons can
        // be compared as resource ids.
        return shadowOf(day.signGoldImageView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void signGroupMarksSignedMissedAndLastDays() {
        // Status 0 counts as signed and status 3 as missed, going by the asserts below; lastDay
        // marks the final day whatever its status.
        List<SignUpApi.VoOneDay> days = json("[{\"content\":\"1天\",\"coupons\":\"10\",\"status\":0},"
                        + "{\"content\":\"2天\",\"coupons\":\"20\",\"status\":3},"
                        + "{\"content\":\"7天\",\"coupons\":\"70\",\"status\":3,\"lastDay\":true}]",
                new TypeToken<List<SignUpApi.VoOneDay>>() {});
        CustomWelfareSignGroupView group = new CustomWelfareSignGroupView(context);
        group.setDays(days);

        // For n days the group holds 2n - 1 children, so the day views sit at the even indexes 0,
        // 2 and 4.
        assertEquals("three days with a line between each pair", 5, group.getChildCount());
        CustomWelfareSignOneDayView signed = (CustomWelfareSignOneDayView) group.getChildAt(0);
        CustomWelfareSignOneDayView missed = (CustomWelfareSignOneDayView) group.getChildAt(2);
        CustomWelfareSignOneDayView last = (CustomWelfareSignOneDayView) group.getChildAt(4);
        assertEquals("1天", signed.dayNumberView.getText().toString());
        assertEquals("10", signed.goldNumView.getText().toString());
        assertEquals(R.drawable.icon_welfare_sign_yes, iconOf(signed));
        assertEquals(ContextCompat.getColor(context, R.color.color_333333), signed.dayNumberView.getCurrentTextColor());
        assertEquals(R.drawable.icon_welfare_sign_no, iconOf(missed));
        assertEquals(ContextCompat.getColor(context, R.color.color_999999), missed.dayNumberView.getCurrentTextColor());
        // The last day gets its own icon, even though its status 3 would otherwise mark it as
        // missed.
        assertEquals(R.drawable.icon_welfare_sign_last_day, iconOf(last));
    }

    @Test
    public void welfareBoxCountsDownThenOffersTheFirstBoxNotTaken() {
        // The first box is already taken (userStatus true); the second still has 2 seconds to
        // wait.
        List<WelfareVipInfoApi.VoTask> tasks = json("[{\"userStatus\":true,\"remainingTime\":0},"
                        + "{\"userStatus\":false,\"remainingTime\":2,\"btnTxt\":\"开宝箱\"}]",
                new TypeToken<List<WelfareVipInfoApi.VoTask>>() {});
        CustomWelfareBoxView box = new CustomWelfareBoxView(context);
        box.setTaskList(tasks);

        assertEquals(View.VISIBLE, box.getVisibility());
        // The box offered is the first one not yet taken, index 1.
        assertEquals(1, box.currentIndex);
        // Two seconds left are shown as minutes and seconds.
        assertEquals("00:02", box.binding.tvCountDown.getText().toString());

        // Moving the main looper's clock on by the 2 seconds left ends the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, box.binding.tvCountDown.getVisibility());
        assertEquals(View.VISIBLE, box.binding.tvBoxBtn.getVisibility());
        // Once the wait is over, the button shows the task's own btnTxt.
        assertEquals("开宝箱", box.binding.tvBoxBtn.getText().toString());

        box.setTaskList(json("[{\"userStatus\":true}]", new TypeToken<List<WelfareVipInfoApi.VoTask>>() {}));
        assertEquals("every box taken: the box goes", View.GONE, box.getVisibility());
    }

    @Test
    public void withdrawalSelectsOnlyAmountsTheBalanceCovers() {
        CustomWithdrawalViewTypeLayout layout = new CustomWithdrawalViewTypeLayout(context);
        List<WithdrawalCashApi.VoWithdrawal> chosen = new ArrayList<>();
        layout.setClick(chosen::add);
        // The balance is a decimal string, compared with each amount's money value.
        layout.setMoney("5.00");
        layout.setDatas(json("[{\"id\":1,\"money\":3},{\"id\":2,\"money\":10}]",
                new TypeToken<List<WithdrawalCashApi.VoWithdrawal>>() {}));

        // 10 is more than 5.00, so the tap neither calls the listener nor marks the item.
        layout.onItemClick(1);
        assertTrue("10 yuan is more than the balance", chosen.isEmpty());
        assertFalse(layout.getDatas().get(1).isSelect());

        layout.onItemClick(0);
        assertEquals(1, chosen.size());
        // The listener receives the list's own item, not a copy.
        assertSame(layout.getDatas().get(0), chosen.get(0));
        assertTrue(layout.getDatas().get(0).isSelect());

        // -1 clears the selection.
        layout.selectItem(-1);
        assertFalse(layout.getDatas().get(0).isSelect());
        layout.setMoney(null);
        // A null balance makes no amount affordable, not even 3.
        assertFalse("no balance covers nothing", layout.isAffordable(layout.getDatas().get(0)));
    }

    @Test
    public void withdrawalAmountTappedAgainBeforeTheGridRedrawsIsIgnored() {
        CustomWithdrawalViewTypeLayout layout = new CustomWithdrawalViewTypeLayout(context);
        List<WithdrawalCashApi.VoWithdrawal> chosen = new ArrayList<>();
        layout.setClick(chosen::add);
        layout.setMoney("5.00");
        layout.setDatas(json("[{\"id\":1,\"money\":1,\"ruleName\":\"\"},{\"id\":2,\"money\":3,\"ruleName\":\"\"}]",
                new TypeToken<List<WithdrawalCashApi.VoWithdrawal>>() {}));
        // Measuring and laying out at 1080 by 1920 makes the inner RecyclerView create its row
        // views, which the clicks need.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1920);

        View oneYuan = layout.binding.recycleViewType.getChildAt(0);
        oneYuan.performClick();
        // The main looper is not idled between the two taps, so the second comes before any
        // redraw; it must neither report a second time nor clear the selection.
        oneYuan.performClick(); // again, before the selection has been redrawn
        assertEquals(1, chosen.size());
        assertTrue(layout.getDatas().get(0).isSelect());
    }

    @Test
    public void switchButtonReportsOnlyRealSwitches() {
        SwitchButton button = new SwitchButton(context);
        button.setTexts("累计", "月度");
        List<String> calls = new ArrayList<>();
        button.setOnSwitchListener((position, checked) -> calls.add(position + ":" + checked));

        // Segment 0 starts selected, so tapping it is no switch and is not reported.
        button.segments[0].performClick();
        assertTrue("the selected segment does not switch", calls.isEmpty());
        button.segments[1].performClick();
        button.segments[0].performClick();
        // Each real switch reports the segment's position and whether the button is now checked:
        // moving to segment 1 checks it and moving back to 0 unchecks it.
        assertEquals(List.of("1:true", "0:false"), calls);
        assertFalse(button.isChecked());
    }
}

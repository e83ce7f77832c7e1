package com.zenvalor.read.ui.fragment;

import static com.zenvalor.read.app.TestLogin.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.base.http.api.GetCodeApi;
import com.zenvalor.base.http.api.LoginV3Api;
import com.zenvalor.read.R;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.ui.activity.ActivityExchangeGold;
import com.zenvalor.read.ui.activity.ActivityExchangeRecord;
import com.zenvalor.read.ui.activity.ActivityWithdrawal;
import com.zenvalor.read.ui.activity.ActivityWithdrawalRecord;
import com.zenvalor.read.widget.CustomWithdrawalViewTypeLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.account.UserSession;

/**
 * Exchanging gold for VIP days on the exchange page (ActivityExchangeGold showing
 * /welfare_/page_welfare_vip): the server takes the gold, the page shows the balance it reports,
 * and the user's VIP comes from the server. Gold for book coupons on the same page, then a withdrawal
 * of what the rest of the gold is worth, which the withdrawal record lists, and on the withdrawal
 * screen's exchange tab VIP days for gold, once a day, which the exchange record lists, and a reader
 * background bought with gold, which the reader's pages draw.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeVipFragmentTest extends TestBackend {

    @Test
    public void exchangingGoldForVipTakesTheGoldOnTheServer() {
        logIn("13800000001"); // 320 gold in the stand-in's data, 10 gold a VIP day
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityExchangeGold.class)
                .putExtra("type", "/welfare_/page_welfare_vip");
        ActivityExchangeGold activity = Robolectric.buildActivity(ActivityExchangeGold.class, intent).setup().get();
        ExchangeVipFragment page = (ExchangeVipFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        await(() -> page.adapter != null && page.adapter.getItemCount() > 0);
        assertEquals("320", page.topView.binding.tvBottomLeftText.getText().toString());

        View sevenDays = row(page.recyclerView, 0).findViewById(R.id.tvChange);
        assertTrue(sevenDays.isEnabled());
        sevenDays.performClick();

        await(() -> "250".equals(page.topView.binding.tvBottomLeftText.getText().toString()));
        assertEquals("250", refreshUser().getRecommendUser().getMyGold());
        assertTrue(UserSession.getInstance().isVip());
    }

    @Test
    public void bookCouponsForGoldThenAWithdrawalTheRecordLists() {
        logIn("13800000004"); // 320 gold, 60 coupons; 2 gold a coupon, 100 gold a yuan
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityExchangeGold.class)
                .putExtra("type", "/welfare_/page_welfare_book");
        ActivityExchangeGold exchange = Robolectric.buildActivity(ActivityExchangeGold.class, intent).setup().get();
        ExchangeBookFragment books = (ExchangeBookFragment) exchange.getSupportFragmentManager().findFragmentById(R.id.container);
        await(() -> books.adapter != null && books.adapter.getItemCount() == 2);
        row(books.recyclerView, 0).findViewById(R.id.tvChange).performClick(); // 50 coupons for 100 gold
        await(() -> "220".equals(books.topView.binding.tvBottomLeftText.getText().toString()));
        assertEquals(110, refreshUser().getUserInfoVo().getCoupons());

        ActivityWithdrawal withdrawal = Robolectric.buildActivity(ActivityWithdrawal.class).setup().get();
        TextView cash = withdrawal.findViewById(R.id.iv_withdrawal_amount);
        assertEquals("2.2元", cash.getText().toString());
        CustomWithdrawalViewTypeLayout alipay = withdrawal.findViewById(R.id.aliWithdrawal);
        await(() -> alipay.getDatas().size() == 2);
        row(alipay.binding.recycleViewType, 1).performClick(); // 3 yuan: more than the 2.20 there is
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        row(alipay.binding.recycleViewType, 0).performClick(); // 1 yuan, to the Alipay account typed in
        Dialog account = ShadowDialog.getLatestDialog();
        ((EditText) account.findViewById(R.id.editAliAccount)).setText("reader@example.com");
        account.findViewById(R.id.tvSure).performClick();
        await(() -> "1.2元".equals(cash.getText().toString()));

        withdrawal.findViewById(R.id.tvWithdrawalRecord).performClick();
        Intent toRecord = shadowOf(withdrawal).getNextStartedActivity();
        ActivityWithdrawalRecord record = Robolectric.buildActivity(ActivityWithdrawalRecord.class, toRecord).setup().get();
        RecyclerView rows = record.findViewById(R.id.recycler_view);
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(List.of("提现金额：1.00元", "审核中"), texts(row(rows, 0), R.id.tvDesc, R.id.tvTips));

        // the exchange tab: 7 VIP days for 70 gold once a day (a second try the same day is refused), which its
        // record lists
        androidx.viewpager.widget.ViewPager pager = withdrawal.findViewById(R.id.vp_home_pager);
        pager.setCurrentItem(1, false);
        FragmentUserGoldConversion conversion = (FragmentUserGoldConversion) ((com.zenvalor.base.adapter.FragmentPagerAdapter<?>) pager.getAdapter()).getItem(1);
        RecyclerView products = conversion.requireView().findViewById(R.id.recycler_view);
        await(() -> products.getAdapter().getItemCount() == 5);
        for (int i = 0; i < 2; i++) {
            row(products, 0).findViewById(R.id.tv_conversion).performClick(); // 7天会员, 70 gold
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
            await(() -> "0.5元".equals(cash.getText().toString())); // the first reply is in before the second try
        }
        await(() -> "您今天已经兑换过了，明天再来哦".equals(ShadowToast.getTextOfLatestToast()));
        withdrawal.findViewById(R.id.tvWithdrawalRecord).performClick();
        ActivityExchangeRecord exchanged = Robolectric.buildActivity(ActivityExchangeRecord.class,
                shadowOf(withdrawal).getNextStartedActivity()).setup().get();
        RecyclerView exchanges = exchanged.findViewById(R.id.recycler_view);
        await(() -> exchanges.getAdapter().getItemCount() == 2);
        assertEquals(List.of("7天会员", "-70"), texts(row(exchanges, 0), R.id.tvTitle, R.id.tvTips));
        assertTrue(UserSession.getInstance().isVip());
    }

    @Test
    public void aReaderBackgroundBoughtWithGoldIsDrawnOnTheReadersPages() {
        logIn("13900003401"); // a new user: no gold yet
        ActivityWithdrawal withdrawal = Robolectric.buildActivity(ActivityWithdrawal.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = withdrawal.findViewById(R.id.vp_home_pager);
        pager.setCurrentItem(1, false);
        RecyclerView products = ((com.zenvalor.base.adapter.FragmentPagerAdapter<?>) pager.getAdapter()).getItem(1)
                .requireView().findViewById(R.id.recycler_view);
        await(() -> products.getAdapter().getItemCount() == 5);
        row(products, 4).findViewById(R.id.tv_conversion).performClick(); // 阅读背景: its backgrounds to choose from
        RecyclerView backgrounds = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        await(() -> backgrounds.getAdapter().getItemCount() == 2);
        assertEquals("会员专享", ((TextView) row(backgrounds, 1).findViewById(R.id.tv_use)).getText().toString());
        View buy = row(backgrounds, 0).findViewById(R.id.tv_use); // 60金币兑换
        buy.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        await(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));

        // the welfare page gives the new user 100 gold, which buys it; the reader's pages draw its picture
        Robolectric.buildActivity(com.zenvalor.read.ui.activity.DefaultNewWebActivity.class).setup();
        await(() -> "100".equals(refreshUser().getRecommendUser().getMyGold()));
        buy.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        await(() -> io.legado.app.help.config.ReadBookConfig.INSTANCE.getBgDrawable() != null);
        assertEquals("40", refreshUser().getRecommendUser().getMyGold());
        com.zenvalor.base.info.BookBean book = new com.zenvalor.base.info.BookBean();
        book.setBookId(1001);
        app.refresh.util.BookNavigator.openReadBook(withdrawal, book, "书架页", "");
        AtomicReference<Intent> next = new AtomicReference<>();
        await(() -> next.updateAndGet(x -> x != null ? x : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<io.legado.app.ui.book.read.ReadBookActivity> reader = Robolectric.buildActivity(io.legado.app.ui.book.read.ReadBookActivity.class, next.get()).setup();
        assertTrue(reader.get().getBinding().readView.getCurPage().getBinding().vwBg.getBackground() instanceof android.graphics.drawable.BitmapDrawable);
        reader.pause().stop().destroy(); // left open, it would take later tests' reading events
    }

    @Test
    public void aPayPasswordIsSubmittedOnceEvenWithAKeyPressedAfterItsSixthDigit() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        List<String> submitted = new ArrayList<>();
        app.book.dialog.PasswordDialogs.PayPasswordDialog pad = new app.book.dialog.PasswordDialogs.PayPasswordDialog(host)
                .setDismissOnComplete(false).setListener(new app.book.dialog.PasswordDialogs.PasswordListener() {
                    @Override
                    public void onPasswordComplete(com.zenvalor.lib.base.BaseDialog dialog, String password) {
                        submitted.add(password);
                    }

                    @Override
                    public void onCancel(com.zenvalor.lib.base.BaseDialog dialog) {
                    }
                });
        // the keys 1 to 6, then 7, as the key grid reports its taps
        for (int key = 0; key < 7; key++) pad.onItemClick(pad.keyboardAdapter, pad.keyboardList, key);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(List.of("123456"), submitted);
    }

    private static List<String> texts(View row, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) out.add(((TextView) row.findViewById(id)).getText().toString());
        return out;
    }
}

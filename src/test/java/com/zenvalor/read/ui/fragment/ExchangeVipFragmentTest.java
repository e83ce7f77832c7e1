package com.zenvalor.read.ui.fragment;

import static com.zenvalor.read.app.TestLogin.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.base.http.api.GetCodeApi;
import com.zenvalor.base.http.api.LoginV3Api;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.read.R;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.ui.activity.ActivityExchangeGold;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import app.account.UserSession;
import message.MessageDispatcher;

/**
 * Exchanging gold for VIP days on the exchange page (ActivityExchangeGold showing
 * /welfare_/page_welfare_vip): the server takes the gold, the page shows the balance it reports,
 * and the user's VIP comes from the server.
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

        RecyclerView list = page.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View sevenDays = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvChange);
        assertTrue(sevenDays.isEnabled());
        sevenDays.performClick();

        await(() -> "250".equals(page.topView.binding.tvBottomLeftText.getText().toString()));
        AtomicBoolean answered = new AtomicBoolean();
        MessageDispatcher.requestUserInfo(new IHttpListener<HttpData<UserInfo>>() {
            @Override
            public void onSucceed(HttpData<UserInfo> data) {
                answered.set(true);
            }
        });
        await(answered::get);
        assertEquals("250", UserSession.getInstance().getUserInfo().getRecommendUser().getMyGold());
        assertTrue(UserSession.getInstance().isVip());
    }
}

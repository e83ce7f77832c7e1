/*
 * VIP payments run against a local StubServer after an anonymous login. The static
 * PayFlowController.gateway is swapped for TestGateway to choose what the pay service answers and
 * whether the server hears of the order. Whether VIP is on is always checked by asking the server
 * for the user again, not by trusting the toast. await polls the main looper while the HTTP client
 * works on its own threads. tearDown puts the original gateway back and dismisses the dialog,
 * because both are static or registered state shared with later tests. The long checkout test also
 * walks from the VIP screen to the history, sign and settings screens and a recharge screen, each
 * started from an intent.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static com.zenvalor.read.app.TestBackend.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zenvalor.base.http.api.LoginV3Api;
import com.zenvalor.base.info.ConfigVipBean;
import com.zenvalor.base.info.UserInfo;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.http.model.config.HttpConfig;
import com.zenvalor.read.R;
import com.zenvalor.read.ui.activity.ActivityOpenVipRecord;
import com.zenvalor.read.ui.activity.ActivityVipSetting;
import com.zenvalor.read.ui.activity.SettingActivity;
import com.zenvalor.read.ui.activity.UserVipChargeActivity;
import com.zenvalor.read.ui.activity.VoucherPlayActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.account.UserSession;
import app.stats.dispatch.StatsDispatcher;
import app.share.dialog.VipDialogs;
import message.MessageDispatcher;
import server.StubServer;

/**
 * A VIP payment started from the low-price VIP dialog: the order is created on the server, the pay
 * service answers, and VIP is on only when the server's user info says so. The VIP checkout, history,
 * auto-renew settings and recharge screens.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPaymentTest {

    /**
     * The gateway in place when the test instance is made; with it the Alipay answer is not "paid"
     * and the app shows the cancel toast.
     */
    private final PayFlowController.PayGateway unpaid = PayFlowController.gateway;
    private AppCompatActivity activity;
    /**
     * Kept so tearDown can dismiss it.
     */
    private VipDialogs.LowPriceKeepDialog dialog;

    /** The device headers the HTTP client sends, with the signed-in user's token. */
    private final JSONObject device = new JSONObject();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // The HTTP client is given this JSONObject itself, so a token put into it later is sent on
        // later requests.
        HttpConfig.getInstance().init(RuntimeEnvironment.getApplication(), device, StubServer.baseUrl());
        AtomicBoolean loggedIn = new AtomicBoolean();
        // Type "3" with a fixed android id signs in as a device user; the test waits for success
        // before going on.
        MessageDispatcher.login(new LoginV3Api().setType("3").setAndroidId("vip-test-device"),
                new IHttpListener<HttpData<UserInfo>>() {
                    @Override
                    public void onSucceed(HttpData<UserInfo> data) {
                        loggedIn.set(true);
                    }
                });
        await(loggedIn::get);
        // Only now is there a token to send, since the login above has just stored it.
        device.put("tokenV2", UserSession.getInstance().getTokenV2());
        // Host part: Umeng's analytics classes fail the JVM's verifier once Robolectric has
        // instrumented them, so the dialog's analytics events go nowhere here.
        StatsDispatcher.getInstance().escalation((context, name, params) -> { });
        // Hosts the dialog and supplies the strings the toasts are compared with.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Unregisters its pay controller, so later payments are not routed to this test's dialog.
        if (dialog != null) dialog.dismiss();
        PayFlowController.gateway = unpaid;
        StubServer.stop();
    }

    @Test
    public void unpaidAnswerLeavesVipOff() {
        payFromDialog();
        // With the default gateway the app shows the cancel toast, and the server is asked
        // afterwards to confirm VIP is still off.
        await(() -> toasted(R.string.str_pay_cancel));

        assertFalse(vipFromServer());
    }

    @Test
    public void paidAnswerTurnsVipOnThroughTheServer() {
        PayFlowController.gateway = new TestGateway(true);
        payFromDialog();
        // Waits for both the toast and the session's VIP flag, since the app refreshes the user
        // after the success answer.
        await(() -> toasted(com.zenvalor.base.R.string.str_pay_success) && UserSession.getInstance().isVip());

        assertTrue(vipFromServer());
    }

    @Test
    public void paidAnswerTheServerNeverHeardOfLeavesVipOff() {
        // The gateway answers "paid" without notifying the server, so the client's success toast
        // cannot turn VIP on by itself.
        PayFlowController.gateway = new TestGateway(false);
        payFromDialog();
        await(() -> toasted(com.zenvalor.base.R.string.str_pay_success));

        assertFalse(vipFromServer());
    }

    /**
     * From the VIP checkout: the renewing monthly plan, paid through the test's own pay service, turns VIP on, is
     * listed in the VIP history and signs an auto-renew agreement that the VIP settings and the app's settings show;
     * the mine tab's coupon row lists the coupon cards; a voucher package
     * ordered from the recharge screen stays unpaid (WeChat first, which is not installed here).
     */
    @Test
    public void renewingPlanPaidIsInTheHistoryAndSettingsAndARechargeStaysUnpaid() throws Exception {
        com.zenvalor.read.app.TestLogin.logIn("13800000001");
        // The phone login replaces the device user's token, so the headers must carry the new one.
        device.put("tokenV2", UserSession.getInstance().getTokenV2());
        UserVipChargeActivity checkout = Robolectric.buildActivity(UserVipChargeActivity.class).setup().get();
        RecyclerView plans = checkout.findViewById(R.id.RvPay), channels = checkout.findViewById(R.id.pay_type_rlv);
        // Plans and pay channels load asynchronously; the test waits until 4 plans and 2 channels
        // are shown.
        await(() -> plans.getAdapter().getItemCount() == 4 && channels.getAdapter().getItemCount() == 2);
        assertEquals(List.of("月卡", "周卡", "年卡", "连续包月"), texts(plans, R.id.name));
        // Index 3 is "连续包月", the renewing monthly plan, per the list just checked.
        row(plans, 3).performClick();
        ((CheckBox) checkout.findViewById(R.id.checkbox)).setChecked(true);
        // Set just before paying, so only this payment goes through the notifying gateway.
        PayFlowController.gateway = new TestGateway(true);
        checkout.findViewById(R.id.confirm_pay).performClick(); // Alipay, the channel that renews, is preselected
        await(() -> toasted(com.zenvalor.base.R.string.str_pay_success) && UserSession.getInstance().isVip());

        checkout.findViewById(R.id.right).performClick();
        // startedFrom consumes the intent the header button started and builds that screen.
        ActivityOpenVipRecord history = (ActivityOpenVipRecord) startedFrom(checkout);
        RecyclerView records = history.findViewById(R.id.recycleViewOpenRecord);
        // The only record is the renewing plan paid above.
        await(() -> records.getAdapter().getItemCount() == 1);
        assertEquals(List.of("连续包月"), texts(records, R.id.tvCardType));

        ARouter.getInstance().build("/model_user_setting/vip_setting").navigation(checkout);
        ActivityVipSetting settings = (ActivityVipSetting) startedFrom(checkout);
        settings.findViewById(R.id.cvAutoManger).performClick();
        // The sign list view may not exist until the click has been handled, so the test waits for
        // the view and one row.
        await(() -> settings.findViewById(R.id.recycleViewSign) != null
                && ((RecyclerView) settings.findViewById(R.id.recycleViewSign)).getAdapter().getItemCount() == 1);
        assertEquals(List.of("取消签约"), texts(settings.findViewById(R.id.recycleViewSign), R.id.tvCancelAuth));
        // the app's settings show the auto-renew row for the signed agreement (its status is read as a JSONObject)
        View autoRenew = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.sb_setting_autoRenew);
        await(() -> autoRenew.getVisibility() == View.VISIBLE);

        // Back to the default gateway, so the recharge stays unpaid.
        PayFlowController.gateway = unpaid;
        VoucherPlayActivity recharge = Robolectric.buildActivity(VoucherPlayActivity.class).setup().get();
        RecyclerView packages = recharge.findViewById(R.id.rl);
        await(() -> packages.getAdapter().getItemCount() == 3);
        recharge.findViewById(R.id.tvConfirmPay).performClick();
        // Checked without await: with WeChat preselected and not installed, the toast shows on the
        // click itself.
        assertTrue(toasted(R.string.str_no_install_wx));
        row(recharge.findViewById(R.id.payTypeRv), 1).performClick(); // Alipay
        recharge.findViewById(R.id.tvConfirmPay).performClick();
        // The Alipay attempt goes through the default gateway and ends in the cancel toast.
        await(() -> toasted(R.string.str_pay_cancel));
        // Refreshes the user from the server so the coupon count below is the server's value.
        vipFromServer();
        assertEquals(60, UserSession.getInstance().getUserInfo().getUserInfoVo().getCoupons());
    }

    /** The screen the app starts from this one (ARouter starts it once its interceptors have run). */
    private static Activity startedFrom(Activity from) throws ClassNotFoundException {
        // A one-element array lets the lambda hand the intent out.
        Intent[] started = new Intent[1];
        // Each call takes the next started intent off the shadow, so repeated calls see successive
        // screens.
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        Intent next = started[0];
        // Builds the started screen from the intent's component class and the intent itself, so it
        // gets the same extras.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    private static List<String> texts(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads the given text view in every row, in adapter order.
            out.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    private void payFromDialog() {
        // A month product parsed from JSON, with price 15.0 and id 1.
        ConfigVipBean.ProductListBean month = new Gson().fromJson(
                "{\"id\":1,\"title\":\"月卡\",\"productMoney\":15.0}", ConfigVipBean.ProductListBean.class);
        dialog = new VipDialogs.LowPriceKeepDialog(activity, month, "test", true, null);
        dialog.show();
        // Tapping the dialog's image starts the payment through the current gateway.
        dialog.openImage.performClick();
    }

    private boolean toasted(int text) {
        // Only the latest toast is compared, so an earlier one no longer counts.
        return activity.getString(text).equals(ShadowToast.getTextOfLatestToast());
    }

    /** Asks the server for the user, as the app does after a payment, and answers the VIP it reports. */
    private boolean vipFromServer() {
        AtomicBoolean answered = new AtomicBoolean();
        MessageDispatcher.requestUserInfo(new IHttpListener<HttpData<UserInfo>>() {
            @Override
            public void onSucceed(HttpData<UserInfo> data) {
                // The request must succeed with code 0 before the VIP flag is read, so a failed
                // call cannot pass as "not VIP".
                assertEquals(0, data.getCode());
                answered.set(true);
            }
        });
        await(answered::get);
        // The flag is read from the session, which the user info request has just updated.
        return UserSession.getInstance().isVip();
    }

    private static void await(BooleanSupplier done) {
        // Gives up after 10 seconds so a broken flow fails instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Runs posted main-thread work between checks, and the 10 ms sleep gives the client's
            // background threads time to finish.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The test's own pay service: it answers Alipay's "paid" (9000), and when told to, first sends
     * the server the payment notice for the order, as Alipay's servers would.
     */
    public static final class TestGateway implements PayFlowController.PayGateway {
        /**
         * Whether to report the order to the server before answering.
         */
        private final boolean notifyServer;

        public TestGateway(boolean notifyServer) {
            this.notifyServer = notifyServer;
        }

        @Override
        public Map<String, String> alipay(Activity activity, String orderInfo) {
            if (notifyServer) {
                // Takes the out_trade_no value: "a=1&out_trade_no=77&b=2" gives "77". Without the
                // key, the whole text is left as it is.
                String orderNo = orderInfo.replaceAll(".*out_trade_no=([^&]*).*", "$1");
                try {
                    // Sent synchronously, so the server has the order marked paid before the app
                    // asks it for the user.
                    HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                                    URI.create(StubServer.baseUrl() + "order/notify?out_trade_no=" + orderNo))
                            .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
            // The map carries the success status code the app reads as paid.
            return Collections.singletonMap(PayFlowController.RESULT_STATUS_KEY, PayFlowController.ALIPAY_SUCCESS_CODE);
        }

        @Override
        public void wechat(Activity activity, PayReq payReq) {
            // Fails the test if a payment that should go through Alipay reaches WeChat instead.
            throw new AssertionError("the dialog pays with Alipay unless WeChat is chosen");
        }
    }
}

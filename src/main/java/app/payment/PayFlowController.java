/*
 * Starts a payment and turns its result into listener calls and a tracked event. dispatchPayBean
 * picks the route. Code 2 runs gateway.alipay on an ExecutorHolder thread and posts the returned
 * map to a main-looper Handler. That Handler maps resultStatus to 0 or -2 for PayRouter. Code 11
 * builds a PayReq and hands it to gateway.wechat. onPayResult, the PayCallback method, turns codes
 * 0, -2 and -4 into PaymentListener calls and a payResult_slyd event. The chained setters and
 * register() are meant to be called before paying.
 */
package app.payment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.zenvalor.base.R;
import com.zenvalor.base.http.api.PayBean;
import com.zenvalor.base.info.PayBookInfoBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;

import app.book.PayRouter;
import app.callback.PayCallback;
import app.stats.event.EventTracker;
import app.support2.ExecutorHolder;

public class PayFlowController implements PayCallback {

    /**
     * Every use calls get() without a null check, so the Activity must still be alive when a
     * payment runs or a result arrives.
     */
    public WeakReference<Activity> activityRef;
    public PaymentListener listener;
    /**
     * cardType, orderType, paymentAmount, refererPageName and bookInfo are read only by
     * reportResult. Null values are passed to the event unchanged.
     */
    public String cardType;
    public String orderType;
    public String paymentAmount;
    /**
     * Used both as the dispatchPayBean selector for Alipay and as the what of the result Message.
     */
    public static final int CODE_ALIPAY_ORDER = 2;

    public static final int CODE_WECHAT_PAY = 11;

    public String refererPageName;

    public PayBookInfoBean bookInfo;

    public Handler handler;
    public static final String MEMO_KEY = "memo";
    public static final String RESULT_STATUS_KEY = "resultStatus";
    public static final String ALIPAY_SUCCESS_CODE = "9000";

    /**
     * The pay services behind this controller. WeChat Pay and Alipay are not reached from here: the
     * gateway in place answers every payment unpaid (Alipay's 6001 and WeChat's -2, both "cancelled
     * by the user"). Only a test puts in a gateway that answers paid; SDK is the call the app makes
     * on a device.
     */
    public interface PayGateway {
        /** Alipay's payV2: blocks until the payment ends and answers with its resultStatus map. */
        Map<String, String> alipay(Activity activity, String orderInfo);

        /** WeChat's sendReq: returns at once; the errCode comes back through PayRouter. */
        void wechat(Activity activity, PayReq payReq);
    }

    public static final PayGateway SDK = new PayGateway() {
        @Override
        public Map<String, String> alipay(Activity activity, String orderInfo) {
            // payV2 blocks, so payAsync runs it off the main thread.
            return new PayTask(activity).payV2(orderInfo, true);
        }

        @Override
        public void wechat(Activity activity, PayReq payReq) {
            IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
            api.registerApp("YOUR_WECHAT_APP_ID");
            api.sendReq(payReq);
        }
    };

    /**
     * Static and non-final: assigning it changes the gateway for every controller in the process,
     * including ones already created.
     */
    public static PayGateway gateway = new PayGateway() {
        @Override
        public Map<String, String> alipay(Activity activity, String orderInfo) {
            return Collections.singletonMap(RESULT_STATUS_KEY, "6001");
        }

        @Override
        public void wechat(Activity activity, PayReq payReq) {
            // This is synchronous, so the -2 reaches PayRouter on the caller's thread before
            // sendWeChatPay returns.
            PayRouter.getInstance().onPayResult(-2);
        }
    };

    /**
     * 发起支付宝/微信支付，并在收到结果后上报支付事件
     */
    public PayFlowController(Activity activity, PaymentListener listener) {
        this.listener = listener;
        activityRef = new WeakReference<>(activity);
        // Bound to the main looper so that result handling and listener calls run on the main
        // thread, even though Alipay returns on a background thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                String resultStatus = null;
                // msg.what is not checked, so any message sent to this handler is read as an
                // Alipay result map. A null map throws here.
                resultStatus = ((Map<String, String>) msg.obj).get(RESULT_STATUS_KEY);
                // Only "9000" counts as success and becomes 0. The default gateway's "6001" and a
                // missing key, which gives null, both become -2.
                if (ALIPAY_SUCCESS_CODE.equals(resultStatus)) {
                    PayRouter.getInstance().onPayResult(0);
                } else {
                    PayRouter.getInstance().onPayResult(-2);
                }
            }
        };
    }

    private void payInBackground(String data) {
        // Runs on the executor thread. If the Activity has been cleared by then, get() passes null
        // to the gateway.
        Map<String, String> result = gateway.alipay(activityRef.get(), data);
        // obtainMessage takes a pooled Message with what 2 and the map as obj. sendMessage hands
        // it to the main thread.
        Message message = handler.obtainMessage(CODE_ALIPAY_ORDER, result);
        handler.sendMessage(message);
    }

    public PayFlowController setBookInfo(PayBookInfoBean bookInfo) {
        this.bookInfo = bookInfo;
        return this;
    }


    @Override
    public void onPayResult(int errorCode) {
        // 0：成功，-2：取消，-4：失败；其余结果不处理
        switch (errorCode) {
            case 0:
                if (listener != null) {
                    listener.paymentSucceed();
                }
                reportResult(activityRef.get().getString(R.string.result_success), "");
                break;
            case -2:
                if (listener != null) {
                    listener.paymentCanceled();
                }
                reportResult(activityRef.get().getString(R.string.result_fail), "用户主动取消");
                break;
            case -4:
                if (listener != null) {
                    listener.paymentFailed();
                }
                reportResult(activityRef.get().getString(R.string.result_fail), "用户被动取消");
                break;
        }
    }

    /**
     * Adds this controller to PayRouter and returns this for chaining. unregister removes it
     * again.
     */
    public PayFlowController register() {
        PayRouter.getInstance().addController(this);
        return this;
    }

    public interface PaymentListener {
        void paymentSucceed();

        void paymentFailed();

        void paymentCanceled();
    }

    public void payAsync(String data) {
        Runnable runnable = () -> payInBackground(data);
        ExecutorHolder.getInstance().execute(runnable);
    }

    /**
     * Codes other than 2 and 11 are ignored. For either known code payBean must be non-null.
     */
    public void dispatchPayBean(int code, PayBean payBean) {
        switch (code) {
            case CODE_ALIPAY_ORDER:
                payAsync(payBean.getOrderInfo());
                break;
            case CODE_WECHAT_PAY:
                sendWeChatPay(payBean.getAppParams());
                break;
        }
    }


    public void reportResult(String requestResult, String failReason) {
        // Each with call adds one key and value. Book fields are added only after setBookInfo has
        // supplied a non-null bean.
        EventTracker eventTracker = EventTracker.newBuilder()
                .with("referer_pageName", refererPageName)
                .with("order_type", orderType)
                .with("request_result", requestResult)
                .with("fail_reason", failReason)
                .with("card_type", cardType)
                .with("payment_amount", paymentAmount);
        if (bookInfo != null) {
            eventTracker.with("item_id", bookInfo.getBookId())
                    .with("item_name", bookInfo.getBookName())
                    .with("chapter_id", bookInfo.getChapterId())
                    .with("chapter_name", bookInfo.getChapterName());
        }
        EventTracker.dispatch(activityRef.get(), "payResult_slyd", eventTracker.getParams());
    }

    public void unregister() {
        PayRouter.getInstance().removeController(this);
    }

    public PayFlowController setCardType(String cardType) {
        this.cardType = cardType;
        return this;
    }

    public PayFlowController setOrderType(String orderType) {
        this.orderType = orderType;
        return this;
    }

    public PayFlowController setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
        return this;
    }

    public void sendWeChatPay(PayBean.AppParamsBean appParams) {
        // Copies the seven server-supplied parameters into the request unchanged, then sends it
        // through the current gateway.
        PayReq payReq = new PayReq();
        payReq.appId = appParams.getAppid();
        payReq.partnerId = appParams.getPartnerid();
        payReq.prepayId = appParams.getPrepayid();
        payReq.packageValue = appParams.getPackageX();
        payReq.nonceStr = appParams.getNoncestr();
        payReq.timeStamp = appParams.getTimestamp();
        payReq.sign = appParams.getSign();
        gateway.wechat(activityRef.get(), payReq);
    }

    public PayFlowController setRefererPageName(String refererPageName) {
        this.refererPageName = refererPageName;
        return this;
    }
}

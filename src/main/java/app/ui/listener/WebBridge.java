/*
 * Exposes native features to JavaScript running in a WebView. Pages call the @JavascriptInterface
 * methods to read user and device parameters, sign query strings, log events, navigate, toggle a
 * calendar reminder and open share dialogs. Those calls arrive on the WebView's bridge thread, not
 * the main thread, so showing dialogs and every call back into the page are posted to the main
 * looper or to the activity's decor view. Results reach the page through runJavascript, which
 * calls global page functions such as getChecked and isSharingCompleted. After a normal share,
 * dispatchShare reports it to the server according to its type and then notifies the page.
 */
package app.ui.listener;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.zenvalor.base.http.api.CommConfigApi;
import com.zenvalor.lib.base.dialogs.ShareForm;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.http.HttpApi;
import com.zenvalor.lib.http.model.listener.OnHttpCallListener;
import com.zenvalor.read.R;
import com.zenvalor.read.app.AppApplication;
import com.zenvalor.read.bean.NavigationBean;
import com.zenvalor.read.bean.ShareH5Bean;
import com.zenvalor.read.web.BrowserView;
import com.zenvalor.umeng.Platform;
import com.umeng.socialize.media.UMImage;

import io.legado.app.ui.dialogs.CommonTitleContentDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;


import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import app.account.UserSession;

import com.zenvalor.lib.http.model.utils.HttpUtils;

import event.EventMessage;

import com.hjq.http.listener.HttpCallback;

import device.DeviceInfo;

import app.config3.AppInfo;

import app.refresh.util.CalendarHelper;
import app.refresh.util.ScreenUtils;
import app.refresh.util.UrlChecker;

import app.router.Navigator;

import app.cydero.BookApiRepository;

import com.hjq.toast.Toaster;

import app.push.ShareCallbacks;

import app.share.dialog.ShareDialogs;
import app.share.dialog.ShareDialogs2;

import app.util.ShareCallback;

import app.stats.event.EventTracker;

import com.hjq.http.EasyHttp;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

public class WebBridge {
    /**
     * The host activity, used for dialogs, permission requests, navigation and finishing; the
     * anonymous callbacks below reach it through the static getActivity accessor.
     */
    public final FragmentActivity activity;
    /**
     * The page that receives callbacks such as getChecked and isSharingCompleted; it is stored as
     * a plain WebView, so the BrowserView passed in must be a WebView subtype.
     */
    public final WebView webView;

    public WebBridge(FragmentActivity activity, BrowserView views) {
        this.activity = activity;
        this.webView = views;
    }

    @JavascriptInterface
    public String getUserParam() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("host", "https://app.example/");
            jsonObject.put("isDebug", false);
            jsonObject.put("isShowGold", UserSession.getInstance().isAgreed());
            jsonObject.put("isInventedLogin", UserSession.getInstance().isInventedLogin());
            jsonObject.put("userId",UserSession.getInstance().getUserId());
            jsonObject.put("productType", 4);

            jsonObject.put("osversion", DeviceInfo.getOsVersion());
            jsonObject.put("brand", DeviceInfo.getBrand());
            jsonObject.put("model", DeviceInfo.getModel());
            jsonObject.put("isWifi", DeviceInfo.isWifi());
            jsonObject.put("deviceId", DeviceInfo.getDeviceId(AppApplication.instance));
            jsonObject.put("appId", AppInfo.getApplicationId());
            jsonObject.put("versionCode", AppInfo.getVersionCode());
            jsonObject.put("versionName", AppInfo.getVersionName());
            jsonObject.put("channelName", DeviceInfo.getChannelName());
            jsonObject.put("oaid", UserSession.getInstance().getOaid());
            jsonObject.put("serviceType", "release");
            jsonObject.put("activityId", "1");  // 写死的
            jsonObject.put("p", "1");
            jsonObject.put("productType", 4);
            jsonObject.put("tokenV2", UserSession.getInstance().getTokenV2());
            // Bar heights and screen size are passed so the page can fit its layout to the native
            // chrome of this activity.
            jsonObject.put("navigation_bar_height", com.gyf.immersionbar.ImmersionBar.getNavigationBarHeight(activity));
            jsonObject.put("tab_bar_height", com.gyf.immersionbar.ImmersionBar.getActionBarHeight(activity));
            // 添加屏幕宽度和高度
            jsonObject.put("width_resolution", ScreenUtils.getScreenWidth(activity));
            jsonObject.put("heigh_resolution", ScreenUtils.getScreenHeight(activity));
        } catch (Exception e) {
            return "";
        }
        return jsonObject.toString();
    }

    @JavascriptInterface
    public void share(String data) {
        try {
            ShareH5Bean shareH5Bean = new Gson().fromJson(data, ShareH5Bean.class);
            if(shareH5Bean == null) {
                return;
            }
            // 自定义分享：唤起邀请好友弹框
            if(shareH5Bean.type == -1) {
                EventTracker.dispatch(activity, "invitFriend_slyd", EventTracker.newBuilder().with("invitation_type", activity.getString(io.legado.app.R.string.now_invit)).getParams());
                // The poster config is loaded first because the dialog needs its icon URL as the
                // shared image; if the response or its data is null, no dialog appears.
                EasyHttp.post(activity).api(new CommConfigApi().setConfigType("poster")).request(new HttpCallback<HttpData<CommConfigApi.Data>>() {
                    @Override
                    public void onSucceed(HttpData<CommConfigApi.Data> data) {
                        if ( data == null) {
                            return;
                        }
                        CommConfigApi.Data config = data.getData();
                        if(config == null) {
                            return;
                        }
                        UMImage image = new UMImage(getActivity(WebBridge.this), config.icon);
                        ShareDialogs2.ShareDialog dialog = new ShareDialogs2.ShareDialog(getActivity(WebBridge.this))
                                .setImage(image)
                                .setCallback(new ShareCallbacks.OnShareListener() {
                                    @Override
                                    public void onShareStart(Platform platform) {
                                    }

                                    @Override
                                    public void onShareSucceed(Platform platform) {
                                        Toaster.show(getActivity(WebBridge.this).getString(com.zenvalor.base.R.string.str_share_success));
                                        // A successful share is logged again under the same event
                                        // name, this time with the platform name as the invitation
                                        // type.
                                        EventTracker.dispatch(getActivity(WebBridge.this), "invitFriend_slyd", EventTracker.newBuilder().with("invitation_type", platform.name()).getParams());
                                    }

                                    @Override
                                    public void onShareCancel(Platform platform) {
                                        Toaster.show(getActivity(WebBridge.this).getString(com.zenvalor.base.R.string.str_share_cancel));
                                    }

                                    @Override
                                    public void onShareError(Platform platform, Throwable t) {
                                        Toaster.show(t.getMessage());
                                    }
                                });
                        dialog.show();
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
            } else {
                ShareDialogs.ShareDialog shareDialog = new ShareDialogs.ShareDialog(activity)
                        .setForms(ShareForm.WX, ShareForm.WX_PYQ, ShareForm.QQ, ShareForm.SINA)
                        .setShareMode(ShareDialogs.FLAG_WEB)
                        .setContentType(shareH5Bean.type)
                        .setContentId(shareH5Bean.id == 0 ? "" : shareH5Bean.id+"")
                        .setListener(new ShareCallback() {
                            @Override
                            public void onDone(ShareForm platform) {
                                // onDone runs for any platform, and it is the only point where the
                                // server report and the page notification start for this flow.
                                callDispatchShare(WebBridge.this, shareH5Bean);
                            }

                            @Override
                            public void onStart(ShareForm platform) {
                                ShareCallback.super.onStart(platform);
                            }

                            @Override
                            public void onSucceed(ShareForm platform) {
                                ShareCallback.super.onSucceed(platform);
                            }

                            @Override
                            public void onCancel(ShareForm platform) {
                                ShareCallback.super.onCancel(platform);
                            }

                            @Override
                            public void onError(ShareForm platform, Throwable t) {
                                ShareCallback.super.onError(platform, t);
                            }
                        });

                // Posted to the decor view so that show() runs on the main thread instead of the
                // JavaScript bridge thread.
                activity.getWindow().getDecorView().post(() -> showDialog(shareDialog));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showDialog(ShareDialogs.ShareDialog shareDialog) {
        shareDialog.show();
    }

    @JavascriptInterface
    public void getTaskGold(String data) {
    }

    @JavascriptInterface
    public void loadVideoAD(boolean data) {
    }

    @JavascriptInterface
    public void loadVideoAD() {
    }

    @JavascriptInterface
    public void signRemind(final boolean checked) {
        // 检查日历权限
        XXPermissions.with(activity)
                .permission(Permission.Group.CALENDAR)
                .request(new OnPermissionCallback() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (checked) {
                            CalendarHelper.addEventWithReminder(getActivity(WebBridge.this), getActivity(WebBridge.this).getString(io.legado.app.R.string.signInRemind), "",
                                    CalendarHelper.getTodayStartMillis() + 9 * 3600 * 1000L, 0);

                            // evaluateJavascript must run on the main thread, so the page
                            // notification is posted to the main looper.
                            new Handler(Looper.getMainLooper()).post(()->{
                                notifyCheckedTrue();
                            });
                        } else {
                            // Turning the reminder off deletes every event carrying the reminder's
                            // title, not a single stored event.
                            CalendarHelper.deleteEventsByTitle(getActivity(WebBridge.this), getActivity(WebBridge.this).getString(io.legado.app.R.string.signInRemind));
                            new Handler(Looper.getMainLooper()).post(()->{
                                notifyCheckedFalse();
                            });

                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                        new CommonTitleContentDialog.Builder<>(getActivity(WebBridge.this))
                                .setTitle(io.legado.app.R.string.welfare_authority_hint)
                                .setConfirm(R.string.dialog_setting)
                                .setCancel(com.zenvalor.base.R.string.common_cancel)
                                .setOnClickListener(R.id.tv_ui_confirm, (dialog, view) -> {
                                    // 跳转到系统设置页
                                    XXPermissions.startPermissionActivity(getActivity(WebBridge.this), permissions);
                                })
                                .setOnClickListener(R.id.tv_ui_cancel, (dialog, view) -> {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }

                    private void notifyCheckedTrue() {
                        runJavascript(getWebView(WebBridge.this), "javascript:getChecked(1)", null);
                    }

                    private void notifyCheckedFalse() {
                        runJavascript(getWebView(WebBridge.this), "javascript:getChecked(0)", null);
                    }
                });

    }

    @JavascriptInterface
    public void back(){
        if(activity != null) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public void toLogin(){
        ARouter.getInstance().build("/model_login/Login").navigation(activity);
    }

    @JavascriptInterface
    public String encryption(String ticks){
        if(ticks.isEmpty()){
            return "";
        }
        HashMap<String, Object> params = UrlChecker.getQueryParams(ticks);
        return HttpUtils.buildSignedQuery(params);
    }

    @JavascriptInterface
    public void navigationMoreFriend(){
        ARouter.getInstance().build("/model_user_setting/input_invitation_friends")
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity).navigation(activity);
    }

    @JavascriptInterface
    public void toWelfarePage() {
        ARouter.getInstance().build("/model_web_comment/default_new_web")
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity).navigation(activity);
    }

    @JavascriptInterface
    public void onEventObject(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String type = jsonObject.has("eventId") ? jsonObject.getString("eventId") : "";
            String packageName = jsonObject.has("eventCont") ? jsonObject.getString("eventCont") : "";
            if (!TextUtils.isEmpty(type)) {
                EventTracker.onEvent(activity, type, packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @JavascriptInterface
    public void INav(String data) {
        try {
            if (TextUtils.isEmpty(data)) {
                return;
            }

            NavigationBean navigationBean = new Gson().fromJson(data, NavigationBean.class);
            if(navigationBean != null) {
                if(activity != null && activity instanceof NavigationListener) {
                    NavigationListener nav = (NavigationListener) activity;
                    nav.onNavigationSelected(navigationBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getNParameters(String params) {
        try {
            Map<String,Object> map = null;

            JSONObject object = new JSONObject(params);

            String name_nav_url = "";
            if (object.has("routerUrl")) {
                name_nav_url =  object.getString("routerUrl");
                if(object.has("params")) {
                    String param = object.getString("params");
                    map = new Gson().fromJson(param, Map.class);
                }

            }
            Navigator.navigate(activity, name_nav_url, map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getAdType(String data) {
    }

    /**
     * Runs a script in the given WebView; a null view is skipped and a null callback discards the
     * result. Must be called on the main thread, which is why every caller posts to it first.
     */
    public void runJavascript(WebView view, String javascript, ValueCallback<String> callback) {
        if(view == null) {
            return;
        }

        view.evaluateJavascript(javascript, callback);
    }

    /**
     * Reports the share for task types 10 and 11, then tells the page that sharing completed.
     */
    public final void dispatchShare(ShareH5Bean dataBean) {
        if(dataBean.type == 10) {
            // The first argument is passed as the fixed value 1.
            BookApiRepository.joinBookGiveShare(1, new OnHttpCallListener<HttpData<Void>>() {
                @Override
                public void onSucceed(HttpData<Void> data) {
                    if(data != null && data.getCode() == 0) {
                        EventBus.getDefault().post(EventMessage.create(21));
                        getActivity(WebBridge.this).getWindow().getDecorView().post(()->{
                            notifySharingCompleted();
                        });
                    }
                }

                @Override
                public void onEnd(Call call) {
                    call.cancel();
                }
            });
        } else if(dataBean.type == 11) {
            HttpApi.create("dynamic/shareH5Save")
                    .addParam("userId", UserSession.getInstance().getUserId() )
                    .addParam("id", dataBean.id)
                    .addParam("shareType", dataBean.type)
                    .requestPost(activity, new OnHttpCallListener<HttpData<Void>>() {
                        @Override
                        public void onSucceed(HttpData<Void> data) {
                            getActivity(WebBridge.this).getWindow().getDecorView().post(()->{
                                notifySharingCompleted();
                            });
                        }
                    });

        }else {
            activity.getWindow().getDecorView().post(()->{
                notifySharingCompleted();
            });
        }
    }


    private void notifySharingCompleted() {
        String javascript = "javascript:isSharingCompleted()";
        runJavascript(webView, javascript, null);
    }

    /**
     * Static accessors and forwarders let the anonymous callback classes reach this bridge's
     * activity, WebView and dispatchShare through an explicit instance.
     */
    public static FragmentActivity getActivity(WebBridge bridge) {
        return bridge.activity;
    }

    public static WebView getWebView(WebBridge bridge) {
        return bridge.webView;
    }

    public static void callDispatchShare(WebBridge bridge, ShareH5Bean dataBean) {
        bridge.dispatchShare(dataBean);
    }
}

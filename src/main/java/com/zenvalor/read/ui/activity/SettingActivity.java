/*
 * Settings screen: shows and clears the cache, opens the privacy, user and SDK agreement pages and
 * the push and account pages through router paths, cancels auto-renewal, and logs out. The exit
 * and logout bars depend on UserSession's invented-login flag, checked in initView and again on
 * every resume. initData fills in the cache size and queries the agreement status, which decides
 * whether the auto-renew bar is shown. Logging out calls the logout API; after it succeeds the
 * screen waits one second, then clears the session fields, switches to an invented login, posts
 * event 22 and finishes.
 */
package com.zenvalor.read.ui.activity;

import android.view.View;

import com.zenvalor.base.widget.layout.SettingBar;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.ProgressManger;
import com.zenvalor.lib.http.model.http.HttpApi;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.LogoutApi;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.UserSession;

import com.zenvalor.base.aop.SingleClick;

import com.hjq.http.listener.HttpCallback;

import org.greenrobot.eventbus.EventBus;

import helper.CacheManager;
import app.support2.ExecutorHolder;

import event.EventMessage;

import com.hjq.http.EasyHttp;


import router.facade.ChannelConfig;
import router.facade.RouterFacade;

import app.support2.FrequencyLimiter;

import com.hjq.toast.Toaster;

import app.book.dialog.DialogListeners;

import com.alibaba.android.arouter.launcher.ARouter;

import app.share.dialog.NoContentDialogs;

/**
 * 设置界面
 */
public final class SettingActivity extends AppActivity  {

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity;
    }
    @Override
    public void onResume(){
        super.onResume();
        // The null check skips this until initView has looked the bars up; after that the bars
        // follow the current session flag rather than the one seen at creation.
        if(exitBar!= null&&logoutBar!=null){
            // An invented login hides both the exit and the logout bar; a real login shows them.
            exitBar.setVisibility(UserSession.getInstance().isInventedLogin()?View.GONE:View.VISIBLE);
            logoutBar.setVisibility(UserSession.getInstance().isInventedLogin()?View.GONE:View.VISIBLE);
        }
    }
    private SettingBar cacheBar;
    private SettingBar exitBar;
    private SettingBar logoutBar;
    /**
     * Shown or hidden only by refreshAgreementStatus, according to the server's agreement status.
     */
    private SettingBar autoRenewBar;

    @Override
    public void initData() {
        // The cache size is read on the main thread when the screen starts; updateCacheSize
        // refreshes it after clearing.
        cacheBar.setRightText(CacheManager.getCacheSize(this));
        refreshAgreementStatus();
    }

    @Override
    public void initView() {
        cacheBar = findViewById(R.id.sb_setting_cache);
        exitBar= findViewById(R.id.sb_setting_exit);
        logoutBar = findViewById(R.id.sb_setting_logout);
        autoRenewBar = findViewById(R.id.sb_setting_autoRenew);
        exitBar.setVisibility(UserSession.getInstance().isInventedLogin()?View.GONE:View.VISIBLE);
        logoutBar.setVisibility(UserSession.getInstance().isInventedLogin()?View.GONE:View.VISIBLE);

        // Only these ids are routed to onClick; any other view never reaches the branches below.
        setOnClickListeners(R.id.sb_setting_agreement,
                R.id.sb_setting_autoRenew,
                R.id.sb_setting_cache,
                R.id.sb_setting_exit,
                R.id.sb_setting_useragreement,
                R.id.sb_setting_logout,
                R.id.sb_setting_sdk_list,
                R.id.sb_setting_push);

    }

    /**
     * Clicks on this handler are throttled by the SingleClick aspect, which limits repeated
     * dialogs or requests from fast taps.
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        // Confirming calls unsignAgreement, and cancelling only closes the dialog.
        if (view.getId() == R.id.sb_setting_autoRenew) {
            new NoContentDialogs.NoContentDialog(this)
                    .setTitle("确认取消自动续费功能？")
                    .setOnClickListener(R.id.tv_ui_cancel,(BaseDialog dialog, View clickView)->{
                        dialog.dismiss();
                    })
                    .setOnClickListener(R.id.tv_ui_confirm,(BaseDialog dialog, View clickView)->{
                        dialog.dismiss();
                        unsignAgreement();
                    }).show();
        }else if (view.getId() == R.id.sb_setting_push) {
            ARouter.getInstance()
                    .build("/model_user_setting/push_setting")
                    .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                    .navigation(this);
        } else if (view.getId() == R.id.sb_setting_agreement) {
            // The privacy, user and SDK agreement items all open the same web route, each with a
            // different url string resource.
            ARouter.getInstance()
                    .build("/model_web_comment/common_web")
                    .withString("url", getString(R.string.str_privacy_agreement))
                    .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                    .navigation(this);
        } else if(view.getId() == R.id.sb_setting_useragreement){
            ARouter.getInstance()
                    .build("/model_web_comment/common_web")
                    .withString("url", getString(R.string.str_user_agreement))
                    .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                    .navigation(this);
        } else if (view.getId() == R.id.sb_setting_cache) {
            // Nothing is cleared until the user confirms; cancelling only closes the dialog.
            new NoContentDialogs.NoContentDialog(this)
                    .setTitle(getString(R.string.mine_whether_clear_cache))
                    .setOnClickListener(R.id.tv_ui_cancel, (dialog, clickView) -> dialog.dismiss())
                    .setOnClickListener(R.id.tv_ui_confirm, (dialog, clickView) -> {
                        dialog.dismiss();
                        // The clearing runs on a background executor, which then posts the size
                        // update back.
                        ExecutorHolder.getInstance().execute(this::clearCache);
                    })
                    .show();
        } else if (view.getId() == R.id.sb_setting_exit) {
            // Confirming sends the logout request with the current login key; onCancel below does
            // nothing.
            new DialogListeners.MessageDialog(getActivity())
                    .setTitle(R.string.common_exit_sure)
                    .setMessage(R.string.mine_no_reading_record_exit)
                    .setConfirm(R.string.common_confirm_exit)
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new DialogListeners.DialogActionListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            EasyHttp.post(SettingActivity.this)
                                    .api(new LogoutApi().setToken(UserSession.getInstance().getLoginKey()))
                                    .request(new HttpCallback<HttpData<Void>>() {
                                        @Override
                                        public void onSucceed(HttpData<Void> data) {
                                            // The progress indicator appears only after the server
                                            // accepts the logout; onFail below is empty, so a
                                            // failed request changes nothing in the session and
                                            // shows nothing.
                                            ProgressManger.showProgress(getActivity());
                                            // The callType6 URL is opened right away, and the
                                            // callType7 URL only after the session has been
                                            // cleared.
                                            RouterFacade.openUrl(getApplicationContext(), ChannelConfig.callType6Url());
                                            // 延迟一秒后完成退出登录
                                            postDelayed(this::finishLogout, 1000);
                                        }
                                        // Clears the login key, token and user info and sets the
                                        // invented-login flag before event 22 is posted, so
                                        // listeners of that event see the cleared session; the
                                        // progress is dismissed and the screen closed last.
                                        private void finishLogout() {
                                            UserSession.getInstance().setLoginKey(null);
                                            // the mine tab reads the session by this token: with none it signs in a guest
                                            UserSession.getInstance().setUserTokenV2(null);
                                            UserSession.getInstance().setUserInfo(null);
                                            UserSession.getInstance().setInventedLogin(true);
                                            RouterFacade.openUrl(getApplicationContext(), ChannelConfig.callType7Url());
                                            MobclickAgent.onProfileSignOff();
                                            Toaster.show("已退出登录");
                                            // The limiter is reset as part of the same sign-out.
                                            FrequencyLimiter.getInstance().reset();
                                            // 发出事件通知
                                            EventBus.getDefault().post(EventMessage.create(22));
                                            ProgressManger.dismissProgress();
                                            SettingActivity.this.finish();

                                        }
                                        @Override
                                        public void onFail(Exception e) {

                                        }
                                    });
                        }
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            // nothing to do
                        }
                    }).show();
        } else if (view.getId() == R.id.sb_setting_logout) {
            ARouter.getInstance().build("/model_user_setting/accountSafeActivity")
                    .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity).navigation(this);
        }  else if (view.getId() == R.id.sb_setting_sdk_list) {
            ARouter.getInstance()
                    .build("/model_web_comment/common_web")
                    .withString("url", getString(R.string.str_sdk_agreement))
                    .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                    .navigation(this);
        }
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // This runs on the background executor, where Glide clears its disk cache. Glide's memory
        // cache and cacheBar may only be touched on the main thread, so those are posted back.
        ImageLoader.getInstance().clearDiskCache(getActivity());
        // Also runs on the background executor, before the size is read again on the main thread.
        CacheManager.clear(this);
        // Posting back ensures the memory cache is cleared and the new size is shown only after
        // both disk clears have finished.
        post(() -> {
            ImageLoader.getInstance().clearMemory(getActivity());
            updateCacheSize();
        });
    }

    /**
     * 更新缓存大小
     */
    private void updateCacheSize() {
        // getCacheSize runs here on the main thread, called from the runnable posted by
        // clearCache.
        cacheBar.setRightText(CacheManager.getCacheSize(getActivity()));
    }


    public final void unsignAgreement(){

        // Sends the user id. On success it queries the status again, so the bar hides unless the
        // status is still 1; a failed response shows the server's message, and a null response is
        // ignored.
        HttpApi.create("order/unSignAgreement")
                .addParam("userId", UserSession.getInstance().getUserId())
                .requestPost(this, new HttpCallback<HttpData<Void>>(){
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        if(data!=null&&data.isSuccess()){
                            refreshAgreementStatus();
                        }else if(data!=null){
                            Toaster.show(data.getMessage());
                        }
                    }
                });
    }

    public final void refreshAgreementStatus(){
        // Only a real login asks the server; an invented login hides the auto-renew bar without
        // sending a request.
        if(!UserSession.getInstance().isInventedLogin())
            HttpApi.create("order/userAgreementStatus")
                    .addParam("userId", UserSession.getInstance().getUserId())
                    .requestPost(this, new HttpCallback<HttpData<JSONObject>>(){
                        @Override
                        public void onSucceed(HttpData<JSONObject> data) {
                            if(data!=null&&data.getData()!=null){
                                int agreementStatus = 0;
                                try{
                                    // Visibility changes only when the key is present, so a
                                    // response without agreementStatus leaves the bar as it was; 1
                                    // shows it, and any other value such as 0 hides it.
                                    if(data.getData()!=null&& data.getData().has("agreementStatus")){
                                        agreementStatus = data.getData().getInt("agreementStatus");
                                        autoRenewBar.setVisibility(agreementStatus == 1? View.VISIBLE: View.GONE);
                                    }
                                }catch (JSONException e){
                                    e.printStackTrace();
                                    // A value that cannot be read as an int hides the bar.
                                    autoRenewBar.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onFail(Exception e) {

                        }
                    });
        else{
            autoRenewBar.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows a two-column bottom dialog of reading-page backgrounds fetched from the server when it is
 * built. Tapping a row's use button takes one of two paths. If the row has no exchange amount, a
 * VIP check runs and then setAdapter applies the background. If it has an amount, the user
 * confirms and conversion posts the exchange request, then applies the background on success.
 * setAdapter either uses a cached image or downloads one. Download callbacks post Messages to a
 * main-thread Handler, which on completion reports the background through CallBack and marks the
 * row selected.
 */
package io.legado.app.ui.dialogs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.base.info.PayBookInfoBean;
import com.zenvalor.lib.base.BaseAdapter;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.http.HttpApi;
import com.zenvalor.lib.http.model.listener.DownloadCallListener;

import io.legado.app.R;
import io.legado.app.data.entities.BackgroundListBean;
import io.legado.app.easyhttp.apis.ConversionApi;
import io.legado.app.easyhttp.apis.ReaderBgListApi;
import io.legado.app.help.config.ReadBookConfig;
import io.legado.app.model.ReadBook;
import io.legado.app.ui.book.read.adapter.SelectReaderBgAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import app.account.UserSession;

import app.refresh.util.ScreenUtils;

import com.hjq.toast.Toaster;

import com.alibaba.android.arouter.launcher.ARouter;

import app.share.dialog.ContentDialogs;

import anim.AnimationStyles;

/**
 * 描述：选择阅读界面背景图
 */
public class SelectReaderBgDialog implements BaseAdapter.OnItemClickListener {

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

    }

    public final static class Builder extends BaseDialog.Builder<Builder> {
        private final RecyclerView mRecyclerView;
        public SelectReaderBgAdapter mAdapter;
        private final ImageView ivClose;
        private Context context;
        private final CallBack callBack;
        /**
         * Sent as referer_pageName when the VIP charge page is opened. It stays "" unless
         * setRefererName is called.
         */
        private String refererName = "";



        /**
         * Replaced by the server's list in requestReaderBg. conversion indexes it by adapter
         * position, so it must stay in step with the adapter's rows.
         */
        public List<BackgroundListBean> mSelectReaderBgList = new ArrayList<>();
        /**
         * Message codes: what 0 is sent on every progress tick and keeps the button disabled, 1
         * means complete with obj as the absolute file path, and 2 means failed. arg1 is always
         * the adapter position.
         */
        private Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (context == null) {
                    return;
                }
                if (getActivity().isDestroyed()) {
                    return;
                }
                if (mRecyclerView == null) {
                    return;
                }
                // findViewByPosition returns null when the row is off screen; the adapter then sets
                // the button when it draws the row again.
                View view = mRecyclerView.getLayoutManager().findViewByPosition(msg.arg1);
                // tv_use is null for an off-screen row, so each case checks it before use.
                TextView tv_use = view == null ? null : view.findViewById(R.id.tv_use);
                switch (msg.what) {
                    case 0:
                        if (tv_use != null) tv_use.setEnabled(false);
                        break;
                    case 1:
                        // The background is reported even when its row is off screen. The first
                        // argument is false on this path.
                        callBack.selectReaderBgSuccess(false, mAdapter.getItem(msg.arg1).getImageUrl(), (String) msg.obj, mAdapter.getItem(msg.arg1).getColor(), mAdapter.getItem(msg.arg1).isVip() == 1);
                        if (tv_use != null) tv_use.setEnabled(true);
                        //成功后设置选中状态
                        mAdapter.setSelectPosition(msg.arg1);
                        break;
                    case 2: {
                        if (tv_use != null) tv_use.setEnabled(true);
                        else mAdapter.notifyItemChanged(msg.arg1);
                        Toast.makeText(context, context.getString(R.string.update_status_failed), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    default:
                        break;
                }

            }
        };
        /**
         * mPosition is used only to decide whether book details go with the VIP charge page, which
         * happens when it is 0. setData only starts an asynchronous request, so the grid stays
         * empty until the response arrives.
         */
        public Builder(Context context, int mPosition, CallBack mCallBack) {
            super(context);
            this.context = context;
            setContentView(R.layout.reader_dialog_select_reader_bg);
            int[] ints = ScreenUtils.getScreenSize((AppCompatActivity) getContext());
            setWidth(ints[0]);
            setAnimStyle(AnimationStyles.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mRecyclerView = findViewById(R.id.recycler_view);
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            mAdapter = new SelectReaderBgAdapter();
            mRecyclerView.setAdapter(mAdapter);
            // 设置数据
            setData();

            ivClose = findViewById(R.id.ivClose);

            ivClose.setOnClickListener(v -> {
                dismiss();
            });
            callBack = mCallBack;
            // Both ids are registered, but the switch below handles only tv_use, so taps on the
            // image itself do nothing.
            mAdapter.addChildClickViewIds(R.id.iv_reader_bg, R.id.tv_use);
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (this.mAdapter == null)
                    return;
                switch (view.getId()) {
                    case R.id.tv_use:
                        //判断是否是vip
                        if (TextUtils.isEmpty(mAdapter.getItem(position).getAmount())) {
                            // A VIP-only row (isVip 1) opens the charge page unless the session's
                            // VIP tips codes contain "4".
                            if (!UserSession.getInstance().getVipTipsCodes().contains("4") && mAdapter.getItem(position).isVip() == 1) {
                                Postcard mPostcard = ARouter.getInstance().build("/model_user_setting/down_UserVipChargeActivity").withString("referer_pageName", refererName);
                                if (ReadBook.INSTANCE.getBook() != null && ReadBook.INSTANCE.getCurTextChapter() != null && mPosition == 0) {
                                    mPostcard.withSerializable("pay_book_info", new PayBookInfoBean(ReadBook.INSTANCE.getBook().getId(), ReadBook.INSTANCE.getBook().getBookName(), ReadBook.INSTANCE.getCurTextChapter().getUrl(), ReadBook.INSTANCE.getCurTextChapter().getTitle()));
                                }
                                mPostcard.navigation(context);
                                return;
                            }
                            setAdapter(position);
                        } else {
                            // When isInventedLogin is true the user is sent to the login page
                            // instead of the exchange dialog.
                            if (!UserSession.getInstance().isInventedLogin()) {
                                // The confirmation text is the amount placed between two string
                                // resources. Only the confirm button dismisses the dialog and
                                // starts the exchange.
                                new ContentDialogs.ContentDialog(context).setTitle(getString(R.string.reader_conversion)).setContent(getString(R.string.reader_conversion_sure) + mAdapter.getItem(position).getAmount() + getString(R.string.reader_conversion_hint))
                                        .setOnClickListener(R.id.tv_ui_cancel, (dialog, view12) -> dialog.dismiss())
                                        .setOnClickListener(R.id.tv_ui_confirm, (dialog, view1) -> {
                                            dialog.dismiss();
                                            conversion(mAdapter.getItem(position).getId(), position);
                                        }).show();
                            } else {
                                //未登录则跳转至登录界面
                                ARouter.getInstance().build("/model_login/Login").navigation(getActivity());
                            }

                        }
                        break;
                    default:
                        break;
                }
            });


        }

        //兑换阅读背景
        private void conversion(int bgId, int mPosition) {
            // Posts the exchange for this user and background id. onFail is empty, so a failed
            // request leaves the dialog unchanged with no message.
            EasyHttp.post(ApplicationLifecycle.getInstance())
                    .api(new ConversionApi()
                            .setUserId(UserSession.getInstance().getUserId())
                            .setId(bgId))
                    .request(new HttpCallback<HttpData>() {
                        @Override
                        public void onSucceed(HttpData result) {
                            // Success needs non-null data and a live context. A response without
                            // data only shows the server's message, when there is one.
                            if (result != null && result.getData() != null && context != null) {
                                setAdapter(mPosition);
                                // Clearing the amount makes TextUtils.isEmpty true on later taps,
                                // so that row skips the exchange dialog and goes through the VIP
                                // check instead.
                                mSelectReaderBgList.get(mPosition).setAmount(null);
                                mAdapter.notifyDataSetChanged();
                                Toaster.show(getString(R.string.str_exchange_success));
                            } else {
                                if (!TextUtils.isEmpty(result.getMessage())) {
                                    Toaster.show(result.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFail(Exception e) {

                        }

                    });
        }

        /**
         * Applies the background at mPosition. A cached image is reported at once, and an uncached
         * one is downloaded first and reported by the Handler. If the adapter, handler or callback
         * is missing, nothing happens.
         */
        private void setAdapter(int mPosition) {
            if (mAdapter == null || mHandler == null || callBack == null) {
                return;
            }


            String mFileName = ReadBookConfig.INSTANCE.readerBgPic(mAdapter.getItem(mPosition).getImageUrl());

            int lastIndexOf = mAdapter.getItem(mPosition).getImageUrl().lastIndexOf("/");
            // The substring keeps the leading slash. For example, ".../bg/paper.jpg" gives
            // "/paper.jpg", saved as files dir + "/NovelReader/ReaderBg/paper.jpg".
            String filename = mAdapter.getItem(mPosition).getImageUrl().substring(lastIndexOf);
            if (TextUtils.isEmpty(mFileName)) {
                //去后台下载图片
                HttpApi.create(mAdapter.getItem(mPosition).getImageUrl())
                        .downloadFile(ApplicationLifecycle.getInstance(), context.getFilesDir().getAbsolutePath() + "/NovelReader" + "/ReaderBg/" + filename, new DownloadCallListener() {


                            @Override
                            public void onComplete(File file) {
                                super.onComplete(file);
                                Message mMessage = new Message();
                                mMessage.what = 1;
                                mMessage.arg1 = mPosition;
                                mMessage.obj = file.getAbsolutePath();
                                mHandler.sendMessage(mMessage);
                            }

                            @Override
                            public void onError(File file, Exception e) {
                                super.onError(file, e);
                                Message mMessage = new Message();
                                mMessage.what = 2;
                                mMessage.arg1 = mPosition;
                                mHandler.sendMessage(mMessage);
                            }

                            @Override
                            public void onProgress(File file, int progress) {
                                super.onProgress(file, progress);
                                Message mMessage = new Message();
                                mMessage.what = 0;
                                mMessage.arg1 = mPosition;
                                mHandler.sendMessage(mMessage);


                            }

                            // onStart posts nothing, so the button is first disabled by the first
                            // progress tick.
                            @Override
                            public void onStart(File file) {
                                super.onStart(file);
                            }
                        });

            } else {
                // The image is already local, so the row is selected and the cached path is
                // reported without touching the Handler.
                mAdapter.setSelectPosition(mPosition);
                callBack.selectReaderBgSuccess(false, mAdapter.getItem(mPosition).getImageUrl(), mFileName, mAdapter.getItem(mPosition).getColor(), mAdapter.getItem(mPosition).isVip() == 1);
            }
        }
        //设置数据
        public void setData() {
            requestReaderBg();
        }

        /**
         * 请求阅读页背景数据
         */
        private void requestReaderBg() {
            // Requests the background list for the current user id. onFail is empty, so a failed
            // request leaves the grid empty.
            EasyHttp.post(ApplicationLifecycle.getInstance())
                    .api(new ReaderBgListApi()
                            .setUserId(UserSession.getInstance().getUserId()))
                    .request(new HttpCallback<HttpData<List<BackgroundListBean>>>() {
                        @Override
                        public void onSucceed(HttpData<List<BackgroundListBean>>  result) {
                            if (result == null || result.getData() == null) {
                                return;
                            }
                            // The old list object is emptied before the field is pointed at the
                            // server's list.
                            mSelectReaderBgList.clear();
                            mSelectReaderBgList = result.getData();
                            // addData appends to any rows the adapter already holds rather than
                            // replacing them.
                            mAdapter.addData(mSelectReaderBgList);
                            // A row is preselected only when the current background type is 2. It
                            // is the first row whose cached path equals the current background,
                            // and return ends the loop there.
                            if (ReadBookConfig.INSTANCE.getReaderBgType() == 2) {
                                for (int i = 0; i < mSelectReaderBgList.size(); i++) {
                                    if (ReadBookConfig.INSTANCE.getReaderBg().equals(ReadBookConfig.INSTANCE.readerBgPic(mSelectReaderBgList.get(i).getImageUrl()))) {
                                        mAdapter.setSelectPosition(i);
                                        return;
                                    }
                                }
                            }

                        }

                        @Override
                        public void onFail(Exception e) {

                        }
                    });
        }
        /**
         * Rebinds every row, so login-dependent state is redrawn.
         */
        public void setLoginInfo() {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }       /*
         * 设置传递参数
         */
        public Builder setRefererName(String refererName) {
            // Returns this builder so the call can be chained before the dialog is shown.
            this.refererName = refererName;
            return this;
        }

    }

    /**
     * bgImageName receives the local file path, and isVipBackground is true when the row's isVip
     * is 1. Both calls here pass false as the first argument.
     */
    public interface CallBack {
        /**
         * 背景改变成功
         */
        void selectReaderBgSuccess(boolean density, String bgUrl, String bgImageName, String bgImageColor, boolean isVipBackground);
    }


}

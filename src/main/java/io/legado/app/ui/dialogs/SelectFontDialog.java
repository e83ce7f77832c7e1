/*
 * Shows a bottom dialog that lists fonts and applies the one the user picks. The dialog first
 * makes sure the list starts with a system-font row, then marks the row whose cached file matches
 * the current reader font. When a row's use button is tapped, VIP-only fonts send a non-VIP user
 * to the charge page. A font that is not yet on disk is downloaded, and each download callback is
 * posted as a Message to a main-thread Handler that updates that row's button. A font that is
 * already cached is passed straight to CallBack.selectFontSuccess.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.base.info.PayBookInfoBean;
import com.zenvalor.lib.base.BaseAdapter;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.http.HttpApi;
import com.zenvalor.lib.http.model.listener.DownloadCallListener;

import io.legado.app.R;
import io.legado.app.data.entities.FontListBean;
import io.legado.app.help.config.ReadBookConfig;
import io.legado.app.model.ReadBook;
import io.legado.app.ui.book.read.adapter.SelectFontAdapter;

import java.io.File;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.account.UserSession;

import app.refresh.util.ScreenUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import anim.AnimationStyles;

/**
 * 描述：选择字体
 */
public class SelectFontDialog implements BaseAdapter.OnItemClickListener {

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

    }

    public final static class Builder extends BaseDialog.Builder<Builder> {
        private final RecyclerView mRecyclerView;
        private List<FontListBean> mFontList;
        private final ImageView ivClose;
        private Context mContext;
        private SelectFontAdapter mAdapter;
        private final CallBack callBack;
        /**
         * Bound to the main looper so download callbacks from any thread touch views on the UI
         * thread. Message codes: what 0 means started, 1 means progress with arg2 as the percent,
         * 2 means complete and 3 means failed. arg1 is always the adapter position.
         */
        private Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                // These guards drop late messages once the dialog's context or activity is gone.
                if (mContext == null) {
                    return;
                }

                if (getActivity().isDestroyed() == true) {
                    return;
                }

                if (mRecyclerView == null) {
                    return;
                }

                RecyclerView.LayoutManager mLayoutManager = mRecyclerView.getLayoutManager();

                // The progress is written into the item before the view lookup, so a row that is
                // drawn again still shows it. A failure resets the stored progress to "0".
                if (msg.what == 1) mAdapter.getItem(msg.arg1).setProgress(String.valueOf(msg.arg2));
                if (msg.what == 3) mAdapter.getItem(msg.arg1).setProgress("0");
                // Only the row currently laid out is found; findViewByPosition returns null for a
                // row scrolled off screen, which is drawn again from the adapter when it comes back.
                View itemView = mLayoutManager.findViewByPosition(msg.arg1);
                // When the row is off screen it is only rebound from the adapter data, so the
                // switch below, including the failure toast, runs only for a visible row.
                if (itemView == null) {
                    mAdapter.notifyItemChanged(msg.arg1);
                    return;
                }
                TextView tv_use = itemView.findViewById(R.id.tv_use);
                switch (msg.what) {
                    case 0: //开始更新
                        tv_use.setEnabled(false);
                        break;
                    case 1: //更新中
                        // For example, arg2 42 shows "42%" on the button.
                        tv_use.setText(msg.arg2 + "%");
                        break;
                    // Completion only restores the button to its "use" look. selectFontSuccess is
                    // not called here, so the font is applied on a later tap.
                    case 2: //更新完毕
                        tv_use.setEnabled(true);
                        tv_use.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_6B63FF));
                        tv_use.setText(getString(R.string.common_use));
                        tv_use.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        break;
                    case 3: //下载失败
                        tv_use.setEnabled(true);
                        Toast.makeText(mContext, mContext.getString(R.string.update_status_failed), Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }

            }
        };

        /**
         * Sizes the dialog to the full screen width and anchors it to the bottom. setData runs
         * after the adapter is attached because it fills that adapter.
         */
        public Builder(Context context, List<FontListBean> mFontListBean, CallBack mCallBack) {
            super(context);
            this.mContext = context;
            this.mFontList = mFontListBean;
            setContentView(R.layout.reader_dialog_select_font);
            int[] ints = ScreenUtils.getScreenSize((AppCompatActivity) getContext());
            setWidth(ints[0]);
            setAnimStyle(AnimationStyles.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);

            mRecyclerView = findViewById(R.id.recycler_view);

            mAdapter = new SelectFontAdapter();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mAdapter);
            // 设置数据
            setData();


            ivClose = findViewById(R.id.ivClose);

            ivClose.setOnClickListener(v -> {
                dismiss();
            });
            callBack = mCallBack;

            // The child-click listener below fires only for view ids registered here.
            mAdapter.addChildClickViewIds(R.id.tv_use);
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (mAdapter == null) {
                        return;
                    }

                    if (view.getId() == R.id.tv_use) {
                        //判断是否是vip
                        int isVip = mAdapter.getItem(position).getIsVip();
                        // The charge page is opened only when the font is VIP-only (isVip 1) and
                        // the session is not VIP. The context must be an AppActivity for the
                        // referer page name.
                        if (isVip == 1 && !UserSession.getInstance().isVip()) {
                            Postcard mPostcard = ARouter.getInstance().build("/model_user_setting/down_UserVipChargeActivity")
                                    .withString("referer_pageName", ((AppActivity) context).pageName());
                            // Book details are attached only when both a book and its current
                            // chapter are open.
                            if (ReadBook.INSTANCE.getBook() != null && ReadBook.INSTANCE.getCurTextChapter() != null) {
                                mPostcard.withSerializable("pay_book_info", new PayBookInfoBean(ReadBook.INSTANCE.getBook().getId(), ReadBook.INSTANCE.getBook().getBookName(), ReadBook.INSTANCE.getCurTextChapter().getUrl(), ReadBook.INSTANCE.getCurTextChapter().getTitle()));
                            }
                            mPostcard.navigation(getActivity());
                            return;
                        }

                        // readerBgPic maps the font URL to a cached local path, and an empty
                        // result means the font is not cached. Position 0 is the system-font row
                        // with an empty URL, so it never downloads and takes the else branch.
                        String mFileName = ReadBookConfig.INSTANCE.readerBgPic(mAdapter.getItem(position).getTypefaceUrl());
                        //判断缓存是否有字体了，如果没有就从网络下载，下载切换完成提醒用户，如果有直接设置
                        if (TextUtils.isEmpty(mFileName) && position != 0) {
                            // A URL with no slash ends the tap silently.
                            int lastIndexOf = mAdapter.getItem(position).getTypefaceUrl().lastIndexOf("/");
                            if (lastIndexOf == -1)
                                return;
                            // The substring keeps the leading slash. For example,
                            // ".../fonts/kai.ttf" gives "/kai.ttf", and the file is saved as files
                            // dir + "/NovelReader/Font/kai.ttf".
                            String filename = mAdapter.getItem(position).getTypefaceUrl().substring(lastIndexOf);
                            //去后台下载字体
                            HttpApi.create(mAdapter.getItem(position).getTypefaceUrl())
                                    .downloadFile(ApplicationLifecycle.getInstance(), context.getFilesDir().getAbsolutePath() + "/NovelReader" + "/Font/" + filename, new DownloadCallListener() {
                                        @Override
                                        public void onComplete(File file) {
                                            super.onComplete(file);
                                            // This records the downloaded path against the URL
                                            // before the handler is told, so the row's state and
                                            // the stored mapping agree.
                                            ReadBookConfig.INSTANCE.setReaderFont(mAdapter.getItem(position).getTypefaceUrl(), file.getAbsolutePath());
                                            //下载完成，进行相关封装和数据刷新
                                            Message mMessage = new Message();
                                            mMessage.what = 2;
                                            mMessage.arg1 = position;
                                            mMessage.arg2 = 100;
                                            mHandler.sendMessage(mMessage);
                                        }

                                        @Override
                                        public void onError(File file, Exception e) {
                                            super.onError(file, e);
                                            Message mMessage = new Message();
                                            mMessage.what = 3;
                                            mMessage.arg1 = position;
                                            mHandler.sendMessage(mMessage);
                                        }

                                        @Override
                                        public void onProgress(File file, int progress) {
                                            super.onProgress(file, progress);
                                            Message mMessage = new Message();
                                            mMessage.what = 1;
                                            mMessage.arg1 = position;
                                            mMessage.arg2 = progress;
                                            mHandler.sendMessage(mMessage);

                                        }

                                        @Override
                                        public void onStart(File file) {
                                            super.onStart(file);
                                            Message mMessage = new Message();
                                            mMessage.arg1 = position;
                                            mMessage.what = 0;
                                            mHandler.sendMessage(mMessage);


                                        }
                                    });

                        } else {
                            // The font is already local, so the row is marked selected and the
                            // caller gets the display name and the local path.
                            mAdapter.setSelectPosition(position);
                            callBack.selectFontSuccess(mAdapter.getItem(position).getName(), mFileName);
                        }
                    }
                }
            });
        }

        //设置数据
        private void setData() {

            // A null or empty list leaves the adapter empty, and no system-font row is added.
            if (mFontList == null || mFontList.size() <= 0)
                return;


            // The system-font row is prepended to the caller's own list only when it is not
            // already first, so passing the same list again adds no duplicate. Its progress of
            // "100" and empty URL mark it as always available.
            if (!mFontList.get(0).getName().equals(mContext.getString(R.string.read_su_system_font))) {
                FontListBean fontListBean = new FontListBean();
                fontListBean.setName(mContext.getString(R.string.read_su_system_font));
                fontListBean.setProgress("100");
                fontListBean.setTypefaceUrl("");
                fontListBean.setTypefaceImage("");
                mFontList.add(0, fontListBean);
            }

            mAdapter.setList(mFontList);

            // The first row whose cached path equals the current reader font is selected. The
            // break keeps later matches from overriding it.
            for (int i = 0; i < mFontList.size(); i++) {
                if (ReadBookConfig.INSTANCE.getReaderFont().equals(ReadBookConfig.INSTANCE.readerBgPic(mFontList.get(i).getTypefaceUrl()))) {
                    mAdapter.setSelectPosition(i);
                    break;
                }
            }
        }

        /**
         * Rebinds every row, so VIP-dependent state is redrawn after the user's session changes.
         */
        public void setLoginInfo() {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Implemented by the caller to apply the chosen font.
     */
    public interface CallBack {

        /**
         * 选择成功后，将字体名称和本地路径传递
         */
        void selectFontSuccess(String name, String path);
    }


}

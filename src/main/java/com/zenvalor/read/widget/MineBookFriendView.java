/*
 * Vertical view that inflates its layout, connects the banner to its adapter and sends both the
 * header row and every banner page to the same circle page. Each attach to a window calls
 * loadTalks, a POST that carries the signed-in user's id and fills the banner on success. The
 * owner calls resumeBanner and stopBanner as its own visibility changes.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.databinding.MineBookFriendLayoutBinding;
import com.zenvalor.read.http.api.MineBookFriendApi;
import com.zenvalor.read.ui.adapter.BookFriendBannerAdapter;

import java.util.List;

import app.account.UserSession;

/**
 * Personal centre: the book-friend circle entry, with a banner of the circle's current talks; the
 * entry and every page open the circle.
 */
public class MineBookFriendView extends LinearLayout {

    public final MineBookFriendLayoutBinding binding;
    public final BookFriendBannerAdapter adapter = new BookFriendBannerAdapter();

    public MineBookFriendView(Context context) {
        this(context, null);
    }

    public MineBookFriendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineBookFriendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = MineBookFriendLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.bookFriendBanner.setAdapter(adapter);
        // The page position is ignored: every page opens the same circle page.
        adapter.setOnBannerListener((data, position) -> openCircle());
        binding.bookFriendRlt.setOnClickListener(v -> openCircle());
    }

    /** Loads once shown, not when merely inflated. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so detaching and attaching the view again fetches again.
        loadTalks();
    }

    private void openCircle() {
        ARouter.getInstance().build("/square_/page_square_ac").navigation(getContext());
    }

    public void loadTalks() {
        // Bound to the application-wide lifecycle, so the request is not tied to the activity
        // showing this view.
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new MineBookFriendApi().setUserId(String.valueOf(UserSession.getInstance().getUserId())))
                .request(new OnHttpListener<HttpData<List<MineBookFriendApi.MineBookFriend>>>() {
                    @Override
                    public void onSucceed(HttpData<List<MineBookFriendApi.MineBookFriend>> result) {
                        // A null reply, a failure flag or missing data leaves the banner as it
                        // was, and so does a transport failure in onFail.
                        if (result == null || !result.isSuccess() || result.getData() == null) {
                            return;
                        }
                        binding.bookFriendBanner.setDatas(result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /** The personal centre is visible again: the banner turns its pages again. */
    public void resumeBanner() {
        binding.bookFriendBanner.start();
    }

    /** The personal centre is left: the banner stops turning. */
    public void stopBanner() {
        binding.bookFriendBanner.stop();
    }
}

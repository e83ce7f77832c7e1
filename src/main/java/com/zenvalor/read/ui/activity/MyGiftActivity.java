/*
 * Shows the signed-in user's received gifts with a gift count and an income total, for either all
 * time or the current month. initView binds the views, the adapter and the ranking switch.
 * initData shows the loading state and then requests type 1. loadGiftList posts the user id, and
 * for any type other than 1 it also sends the current month's bounds. Its callback fills both
 * totals and replaces the list, or shows the empty state, or on failure shows an error whose retry
 * repeats the same type.
 */
package com.zenvalor.read.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.http.HttpApi;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.GiftDetailBean;
import com.zenvalor.read.ui.adapter.MyGiftAdapter;
import com.zenvalor.read.widget.SwitchButton;

import okhttp3.Call;

import app.refresh.util.DateUtils;

import app.account.UserSession;

import com.hjq.http.listener.HttpCallback;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import status.BookCaseView;
import status.StatusHelper;

import app.api.WelfareUrls;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * description ：我的礼物
 */
@Route(path = "/home/page_gift_list")

public final class MyGiftActivity extends AppActivity implements OnRefreshLoadMoreListener, BookCaseView {
    public static final int PAGE_SIZE = 30;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public StatusLayout statusLayout;
    public MyGiftAdapter adapter;
    /**
     * Starts at 1. It is reset to 1 on refresh and on a switch change, and increased by one on
     * load more.
     */
    public int pageIndex = 1;
    public RelativeLayout backLayout;
    public View rightLayout;
    public SwitchButton rankingSwitch;

    public TextView giftNumberText;

    public TextView incomeText;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void initData() {
        // The loading state is shown before the request. The success callback replaces it
        // with content or the empty state, and the failure callback with an error and retry.
        showLoading();
        loadGiftList(1);
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        statusLayout = findViewById(R.id.status_layout);
        rightLayout = findViewById(R.id.right);
        backLayout = findViewById(R.id.backRL);
        rankingSwitch = findViewById(R.id.sb_ranking);
        giftNumberText = findViewById(R.id.gift_number);
        incomeText = findViewById(R.id.all_income);
        // The first label (cumulative) is the unchecked side, which maps to type 1. The second
        // label (monthly) is the checked side, which maps to type 2 in onRankingSwitched.
        rankingSwitch.setTexts("累计", "月度");
        setOnClickListener(backLayout, rightLayout);
        adapter = new MyGiftAdapter();
        // Pull-up loading stays off, so onLoadMore is not fired by the list. Each response
        // replaces the whole list through setList.
        refreshLayout.setEnableLoadMore(false);
        adapter.setOnItemClickListener((a, v, i) -> onItemClick(a, v, i));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Must run after rankingSwitch is bound above, because setupSwitchListener dereferences
        // it.
        setupSwitchListener();
    }


    @Override
    public void onClick(View view) {
        if (view == backLayout) {
            finish();
        } else if (view == rightLayout) {
            // Opens the shared web page route with the gift page address as its "url" extra,
            // sliding in from the right.
            ARouter.getInstance().build("/model_web_comment/common_web").withString("url", WelfareUrls.GIFT_PAGE_URL)
                    .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity).navigation(getContext());
        }
    }

    public static void onItemClick(BaseQuickAdapter a, View v, int i) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void setupSwitchListener() {
        rankingSwitch.setOnSwitchListener((position, isChecked) -> onRankingSwitched(position, isChecked));
    }


    /**
     * The position argument is ignored. Only isChecked picks the request type. No loading state is
     * shown here, so the previous totals and rows stay visible until the response arrives.
     */
    private void onRankingSwitched(Integer position, boolean isChecked) {
        // 切换排行榜后重置为第一页
        pageIndex = 1;
        if (isChecked) {
            loadGiftList(2);
        } else {
            loadGiftList(1);
        }
    }

    @Override
    public void showComplete() {
        StatusHelper.showComplete(this);
    }

    @Override
    public void showEmpty() {
        StatusHelper.showEmpty(this);
    }

    @Override
    public void showLayout(Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        StatusHelper.showLayout(this, drawable, hint, listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_gift_activity;
    }

    @Override
    public void showError(StatusLayout.OnRetryListener listener) {
        StatusHelper.showError(this, listener);
    }

    @Override
    public void showLoading() {
        StatusHelper.showLoading(this);
    }

    /**
     * Type 1 passes null for both startTime and endTime. Every other value passes the first and
     * last day of the current month as DateUtils formats them. For example, loadGiftList(2) asks
     * for this month only, while loadGiftList(1) sends no bounds.
     */
    public final void loadGiftList(int Type) {
        String startTime = DateUtils.getMonthFirstDay();
        String endTime = DateUtils.getMonthLastDay();
        HttpApi.create("chat/gift/queryIncome").addParam("userId", UserSession.getInstance().getUserId()).
                addParam("startTime", Type == 1 ? null : startTime).
                addParam("endTime", Type == 1 ? null : endTime).
                requestPost(MyGiftActivity.this, new HttpCallback<HttpData<GiftDetailBean>>() {
                    @Override
                    public void onSucceed(HttpData<GiftDetailBean> data) {
                        // A response counts as usable only when the code is 0 and the body is
                        // present. Any other case shows the empty state and leaves the totals from
                        // the previous request on screen.
                        if (data.getCode() == 0 && data.getData() != null) {
                            // A missing gift count or income is shown as "0", so neither text view
                            // is ever set to null.
                            giftNumberText.setText(data.getData().getGiftCount() == null ? "0" : data.getData().getGiftCount());
                            incomeText.setText(data.getData().getIncome() != null ? data.getData().getIncome() : "0");
                            GiftDetailBean.GiftList giftList = data.getData().getPage();
                            // The totals are already written before this check. A null page
                            // therefore shows the empty state while the counts stay filled. A
                            // non-null page with an empty row list still shows content, with no
                            // rows.
                            if (giftList != null) {
                                showComplete();
                                adapter.setList(giftList.getRows());
                            } else {
                                showEmpty();
                            }
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onSucceed(HttpData<GiftDetailBean> data, boolean cache) {
                        super.onSucceed(data, cache);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The retry listener captures the same Type. A failure after switching to
                        // the monthly view therefore retries the monthly request, after putting
                        // the loading state back.
                        MyGiftActivity.this.showError(layout -> {
                            MyGiftActivity.this.showLoading();
                            loadGiftList(Type);
                        });
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }
                });
    }
}

/*
 * Screen that lists the signed-in user's reading history in pages of ten and lets them open a
 * book's detail page or give a book a recommendation vote from its row. initView wires views, the
 * refresh listener and the adapter, then initData shows a loading state and fetches page 1.
 * Refresh and load-more change the shared pageIndex before calling loadHistory, whose callback
 * reads pageIndex to decide whether to replace or append rows, and whether more pages may exist.
 */
package com.zenvalor.read.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.UserReadHistoryInfo;
import com.zenvalor.read.http.api.UserReadHistoryApi;
import com.zenvalor.read.ui.adapter.UserReadHistoryAdapter;

import io.legado.app.data.entities.Book;
import io.legado.app.ui.dialogs.VoteTicketDialog;

import java.util.List;

import okhttp3.Call;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.hjq.http.EasyHttp;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.account.UserSession;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.zenvalor.base.aop.Log;

import status.BookCaseView;

import com.hjq.http.listener.HttpCallback;

import app.refresh.util.BookNavigator;
import app.refresh.util.ScreenUtils;
import app.refresh.util.RefreshUtil;

@Route(path = "/model_user_setting/recommended_ticket_read_history")
public final class UserRecommendReadHistoryActivity extends AppActivity
        implements OnItemClickListener, OnRefreshLoadMoreListener, BookCaseView {

    /**
     * Views are looked up in initView; they stay null until it has run.
     */
    public RecyclerView recyclerView;

    public RelativeLayout backLayout;

    public SmartRefreshLayout refreshLayout;

    public StatusLayout statusLayout;

    public static final int pageSize = 10;

    /**
     * One-based page counter shared by onRefresh, onLoadMore and the response callback.
     */
    public int pageIndex = 1;

    public UserReadHistoryAdapter adapter;

    /**
     * Taken from the launching intent and passed on to the vote dialog.
     */
    public String refererPageName;

    public RelativeLayout titleLayout;

    @Override
    public int getLayoutId() {
        return R.layout.read_history_recommend_activity;
    }

    @Override
    public void initView() {
        refererPageName = getString("referer_pageName");
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        statusLayout = findViewById(R.id.hl_status_hint);
        titleLayout = findViewById(R.id.title_sub);
        backLayout = findViewById(R.id.backRL);
        // Routes back-button taps through onClick, which only reacts to this view.
        backLayout.setOnClickListener(this::onClick);

        // Sizes the title spacer to the status bar height taken from ScreenUtils.
        ViewGroup.LayoutParams lp = titleLayout.getLayoutParams();
        lp.height = ScreenUtils.getStatusBarHeight(this);
        titleLayout.setLayoutParams(lp);

        initRefreshLayout();

        adapter = new UserReadHistoryAdapter(2);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Taps on the tv_book_save child view open the vote dialog instead of the row click.
        adapter.addChildClickViewIds(R.id.tv_book_save);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            showVoteTicketDialog(adapter, view, position);
        });
    }

    /**
     * Builds a Book from the tapped history item, turning its numeric id into a string, and shows
     * a VoteTicketDialog for it with no extra argument and the referring page name. The item is
     * read from the activity's own adapter field.
     */
    private void showVoteTicketDialog(BaseQuickAdapter adapterModel, View view, int position) {
        if (adapter != null) {
            UserReadHistoryInfo model = adapter.getItem(position);
            Book book = new Book();
            book.setBookName(model.getBookName());
            book.setId(model.getBookId() + "");
            book.setCover(model.getCover());
            book.setChannelType(model.getChannelType());
            new VoteTicketDialog.Builder(this, book, null, refererPageName).show();
        }
    }

    @Override
    public void initData() {
        // Switches the status layout to loading before the first request; the callback later
        // replaces it with the list, the empty view or the error view.
        showLoading();
        loadHistory();
    }

    @Override
    public void onClick(View view) {
        if (view == backLayout) {
            finish();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the book detail page by the item's id converted to a string, with a fixed source
        // label and an empty last argument.
        BookNavigator.openBookDetail(this, String.valueOf(this.adapter.getItem(position).getBookId()), "阅读历史送推荐票", "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // Resetting to page 1 makes the next successful response replace the list rather than
        // append to it.
        pageIndex = 1;
        loadHistory();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // The counter is raised before the request, so the callback sees the page number it asked
        // for.
        pageIndex++;
        loadHistory();
    }

    /**
     * 加载阅读历史
     */
    public final void loadHistory() {
        // Posts the user id as a string, together with the current page and the page size of ten.
        EasyHttp.post(this).api(new UserReadHistoryApi()
                        .setUserId(UserSession.getInstance().getUserId() + "")
                        .setPage(pageIndex)
                        .setLimit(pageSize))
                .request(new HttpCallback<HttpData<List<UserReadHistoryInfo>>>() {
                    @Log
                    @Override
                    public void onSucceed(HttpData<List<UserReadHistoryInfo>> result) {
                        // A non-zero code leaves the list as it is and shows the error view only when
                        // nothing is listed; onEnd still stops the refresh animation.
                        if (result != null && result.getCode() == 0) {
                            // An empty page leaves the current rows in place.
                            if (result.getData() != null && result.getData().size() > 0 && adapter != null) {
                                if (pageIndex == 1) {
                                    adapter.setList(result.getData());
                                } else {
                                    adapter.addData(result.getData());
                                }
                            }
                            if (adapter != null && adapter.getItemCount() > 0) {
                                showComplete();
                            } else {
                                showLayout(ContextCompat.getDrawable(getActivity(), R.drawable.icon_book_empty),
                                        getString(R.string.mine_no_read_history), null);
                            }
                            // Load-more stays on only while every requested page came back full.
                            // For example, on page 2 with 17 rows, 17 < 2 * 10, so load-more is
                            // turned off; with 20 rows it stays on.
                            refreshLayout.setEnableLoadMore(!(adapter.getItemCount() < pageIndex * pageSize));
                        } else if (adapter != null && adapter.getItemCount() == 0) {
                            showError(null);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Stops both refresh and load-more animations; onEnd does the same.
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                        if (adapter != null) {
                            if (adapter.getItemCount() == 0) {
                                // The error view is shown only when no rows exist yet, so a failed
                                // later page keeps the list that is already shown.
                                showError(null);
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                    }
                });
    }

    public final void initRefreshLayout() {
        // The activity itself handles both the pull-to-refresh and the load-more callbacks.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public StatusLayout getStatusLayout() {
        // Supplies the status layout behind showLoading, showComplete, showLayout and showError.
        return statusLayout;
    }
}

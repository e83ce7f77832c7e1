/*
 * Shows the user's recommendation-ticket screen. It holds a paged list of books the user has voted
 * for, plus a list of ticket tasks with the remaining ticket count. Both lists are fetched from
 * the server each time the screen resumes and on pull-to-refresh, while load-more fetches only the
 * next page of vote records. The shared page field links onRefresh, onLoadMore and onResume to
 * loadVoteRecords. That method uses it to choose between replacing and appending rows, and to
 * decide whether more pages may exist. Clicks lead back, to a rules web page, to another routed
 * screen for the current user, or to a book's detail page.
 */
package com.zenvalor.read.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.UserVoteTicketBookRowInfo;
import com.zenvalor.read.http.api.TicketTaskApi;
import com.zenvalor.read.http.api.UserVoteTicketBookListApi;
import com.zenvalor.read.ui.adapter.TicketTaskAdapter;
import com.zenvalor.read.ui.adapter.UserVotePicketAdapter;

import java.util.List;

import okhttp3.Call;

import com.hjq.http.EasyHttp;

import com.hjq.http.listener.HttpCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.account.UserSession;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.zenvalor.base.aop.Log;

import status.BookCaseView;

import app.api.WelfareUrls;

import app.refresh.util.BookNavigator;
import app.refresh.util.ScreenUtils;
import app.refresh.util.RefreshUtil;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 推荐票
 */
@Route(path = "/model_user_setting/recommended_ticket", extras = 43536)
public final class UserRecommendTicketActivity extends AppActivity implements  OnRefreshLoadMoreListener, BookCaseView {

    /**
     * Rows requested per page of vote records; also the unit for deciding whether load-more stays
     * enabled.
     */
    public static final int PAGE_SIZE = 10;

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public StatusLayout statusLayout;

    public UserVotePicketAdapter voteAdapter;
    /**
     * One-based page of vote records; the response callback reads this field when the reply
     * arrives rather than a value captured at request time.
     */
    public int page = 1;

    public RelativeLayout backLayout;
    public RelativeLayout rightLayout;
    public RelativeLayout titleSub;
    public RelativeLayout rlRecommendTicket;

    public TextView recommendTicketText;
    public ShapeButton toVoteButton;

    public TextView recordText;
    public RecyclerView recommendTaskRecycler;

    public TicketTaskAdapter taskAdapter;

    /**
     * Holds the last non-null task list received; it is replaced only when the server reports code
     * 0 with data.
     */
    public List<TicketTaskApi.TicketBean.Ticket> taskList;



    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 first makes loadVoteRecords replace the adapter contents instead of
        // appending to them.
        page = 1;
        loadVoteRecords();
        loadRecommendTasks();
    }



    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, so a successful reply is appended because page
        // is now greater than 1.
        page++;
        loadVoteRecords();
    }

    @Override
    public int getLayoutId() {
        return R.layout.recommend_ticket_activity;
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void initData() {
        // Only the loading state is shown here; the actual requests are made from onResume.
        showLoading();
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        statusLayout = findViewById(R.id.hl_status_hint);
        rightLayout = findViewById(R.id.right_rl);
        recommendTicketText = findViewById(R.id.tvRecommendTicket);
        titleSub = findViewById(R.id.title_sub);
        rlRecommendTicket = findViewById(R.id.rlRecommendTicket);
        toVoteButton = findViewById(R.id.to_vote);
        // Clicks on this button, and on backLayout and rightLayout, are dispatched to onClick
        // below.
        toVoteButton.setOnClickListener(this);
        recordText = findViewById(R.id.tvRecommendRecord);
        recommendTaskRecycler = findViewById(R.id.recommend_task_rv);
        backLayout = findViewById(R.id.backRL);
        setOnClickListener(backLayout, rightLayout);

        // Sets the header spacer height to the status bar height reported by ScreenUtils.
        ViewGroup.LayoutParams params = titleSub.getLayoutParams();
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        params.height = statusBarHeight;
        titleSub.setLayoutParams(params);


        voteAdapter = new UserVotePicketAdapter();
        taskAdapter = new TicketTaskAdapter();
        // A tapped vote row opens the detail page of that row's book.
        voteAdapter.setOnItemClickListener(this::onVoteItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(voteAdapter);
        recommendTaskRecycler.setAdapter(taskAdapter);
        // This activity receives both the pull-to-refresh and the load-more callbacks.
        refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view == backLayout) {
            finish();
        } else if (view == rightLayout) {
            ARouter.getInstance().build("/model_web_comment/common_web")
                    .withString("url", WelfareUrls.RECOMMEND_RULES_URL)
                    .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                    .navigation(getContext());
        } else if (view == toVoteButton) {
            // Without loaded user info the button does nothing.
            if (UserSession.getInstance().getUserInfoVo() == null) {
                return;
            }
            // Passes the current user id and this screen's pageName as the referer.
            ARouter.getInstance().build("/model_user_setting/recommended_ticket_read_history")
                    .withInt("ID", UserSession.getInstance().getUserId())
                    .withSerializable("referer_pageName", pageName)
                    .navigation(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads both lists from the first page.
        page = 1;
        loadVoteRecords();
        loadRecommendTasks();
    }

    private void onVoteItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the book id with a fixed source label and an empty extra argument.
        BookNavigator.openBookDetail(this, voteAdapter.getItem(position).getBookId(), "我的推荐票", "");
    }

    public final void loadRecommendTasks() {
        // Tasks are requested for the current user id and are never paged.
        TicketTaskApi api = new TicketTaskApi().setUserId(UserSession.getInstance().getUserId());
        EasyHttp.post(this).api(api)
                .request(new HttpCallback<HttpData<TicketTaskApi.TicketBean>>() {
                    @Log
                    @Override
                    public void onSucceed( HttpData<TicketTaskApi.TicketBean> data) {
                        // Code 0 with non-null data is treated as success; any other reply leaves
                        // the task list and ticket text unchanged.
                        if (data.getCode() == 0 && data.getData()!=null) {
                            taskList = data.getData().getTaskList();
                            int voteNum = data.getData().getVoteNum();
                            // The remaining-ticket text is updated only when at least one task
                            // comes back, so a reply with no tasks keeps the previous count.
                            if (taskList != null && !taskList.isEmpty()) {
                                if(taskAdapter != null) {
                                    taskAdapter.setList(taskList);
                                }
                                // For example, a voteNum of 3 is formatted into the
                                // remaining-ticket message as 3.
                                recommendTicketText.setText(String.format("当前剩余票数%d张", voteNum));
                            }
                        }
                    }

                    @Override
                    public void onEnd( Call call) {
                    }

                    @Override
                    public void onFail( Exception e) {
                    }

                });

    }

    public final void loadVoteRecords() {
        // The user id is sent as a string, with the current page and PAGE_SIZE as paging
        // parameters.
        UserVoteTicketBookListApi api = new UserVoteTicketBookListApi()
                .setUserId("" + UserSession.getInstance().getUserId())
                .setPage(page)
                .setLimit(PAGE_SIZE);
        EasyHttp.post(this).api(api)
                .request(new HttpCallback<HttpData<UserVoteTicketBookRowInfo>>() {
                    @Log
                    @Override
                    public void onSucceed( HttpData<UserVoteTicketBookRowInfo> data) {
                        try {
                            // Only a reply with at least one row touches the list; an empty page
                            // leaves existing rows and the record label as they were.
                            if (data != null && data.getCode() == 0
                                    && data.getData() != null
                                    && data.getData().getRows() != null
                                    && data.getData().getRows().size() > 0
                            ) {
                                recordText.setVisibility(View.VISIBLE);
                                if(voteAdapter != null) {
                                    // Page 1 replaces all rows, and later pages are appended after
                                    // them.
                                    if (page == 1) {
                                        voteAdapter.setList(data.getData().getRows());
                                    } else {
                                        voteAdapter.addData(data.getData().getRows());
                                    }
                                }
                            }


                            // The empty-state layout appears only when the adapter holds no rows
                            // at all, so an empty later page still shows the rows already loaded.
                            if (voteAdapter != null && voteAdapter.getItemCount() > 0) {
                                showComplete();
                            } else {
                                showLayout(ContextCompat.getDrawable(getActivity(), R.drawable.status_empty_ic),
                                        getString(R.string.mine_no_have_voting_records), null);
                            }

                            // Load-more stays on only while every requested page came back full.
                            // For example, on page 2 with PAGE_SIZE 10, load-more needs at least
                            // 20 items; 17 items disables it.
                            refreshLayout.setEnableLoadMore(voteAdapter.getItemCount() >= page * PAGE_SIZE);
                        } catch (Exception e) {
                            // Exceptions thrown while handling the reply are printed and not
                            // rethrown.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEnd( Call call) {
                        // Stops whichever refresh or load-more indicator is running once the
                        // request ends.
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                    }

                    @Override
                    public void onFail( Exception e) {
                        // On failure the indicators are stopped as well, and the error layout is
                        // shown only when there are no rows to keep on screen.
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                        if (voteAdapter != null && voteAdapter.getItemCount() == 0) {
                            UserRecommendTicketActivity.this.showError(null);
                        }
                    }
                });
    }

}

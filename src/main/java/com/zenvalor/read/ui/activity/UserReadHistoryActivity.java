/*
 * Shows the signed-in user's reading history as a paged, pull-to-refresh list loaded from a remote
 * API. Resume, refresh, load-more and retry all go through loadHistory, which reads the shared
 * page field to decide whether a result replaces or extends the adapter's list. Its onEnd callback
 * then works out whether load-more stays enabled and whether the clear-all button is shown.
 * Tapping a row opens the reader at the recorded chapter, while the row's button either opens the
 * book or adds it to the shelf. A main-thread event handler updates shelf status on listed rows,
 * and clearing history deletes server and local records before showing the empty hint.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.info.ViewBookEntity;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.action.IRecycleScrollState;
import com.zenvalor.read.bean.UserReadHistoryInfo;
import com.zenvalor.read.http.api.UserHistoryCleanApi;
import com.zenvalor.read.http.api.UserReadHistoryApi;
import com.zenvalor.read.ui.adapter.UserReadHistoryAdapter;

import io.legado.app.data.AppDatabaseKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.hjq.http.EasyHttp;

import com.hjq.http.listener.HttpCallback;


import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.account.UserSession;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.zenvalor.base.aop.Log;

import status.BookCaseView;

import helper.BookshelfHelper;

import app.refresh.util.BookNavigator;
import app.refresh.util.RefreshUtil;
import app.refresh.util.ScreenUtils;

import com.hjq.toast.Toaster;

import app.cydero.BookBeanMapper;

import app.share.dialog.NoContentDialogs.NoContentDialog;

import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;

@Route(path = "/model_user_setting/readhistory")
public final class UserReadHistoryActivity extends AppActivity
        implements BookCaseView, OnItemClickListener, OnRefreshLoadMoreListener {
    /**
     * Sent as the request limit and reused in onEnd to judge whether a further page may exist.
     */
    public static final int PAGE_SIZE = 30;

    public RelativeLayout backLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public StatusLayout statusLayout;
    public TextView clearText;

    public UserReadHistoryAdapter adapter;
    public RelativeLayout titleSubLayout;
    public TextView titleText;

    /**
     * One-based page number shared by every load path and read inside the async callbacks, so its
     * value when the response arrives decides whether rows are replaced or appended.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.read_history_activity;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        statusLayout = findViewById(R.id.hl_status_hint);
        clearText = findViewById(R.id.tv_right);
        titleSubLayout = findViewById(R.id.title_sub);
        titleText = findViewById(R.id.center);

        backLayout = findViewById(R.id.backRL);
        setOnClickListener(backLayout, clearText);

        // The title's sub view is resized to the status bar height reported by ScreenUtils.
        ViewGroup.LayoutParams layoutParams = titleSubLayout.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        titleSubLayout.setLayoutParams(layoutParams);
        titleText.setText(getString(R.string.read_histroy));
        clearText.setText(R.string.common_clear_all);
        // The clear button stays hidden until a load finishes with at least one row listed.
        clearText.setVisibility(View.GONE);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new UserReadHistoryAdapter(0);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Only clicks on tv_book_save reach the child click listener registered below.
        adapter.addChildClickViewIds(R.id.tv_book_save);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (adapter != null) {
                // Status "1" means the book is already on the shelf, so the button opens it; any
                // other status puts the book on the shelf at the last read chapter.
                if (adapter.getItem(position).getBookStatus().equals("1")) {
                    BookBean book = BookBeanMapper.toBookBean(adapter.getItem(position));
                    // The mapper can return null here, and the tap is then ignored.
                    if (book == null) return;
                    BookNavigator.openReadBook(getActivity(), book, "阅读历史", "");
                } else {
                    recordReadChapter(adapter.getItem(position).getBookId(), position);
                }
            }
        });
        scrollListener.attachTo(recyclerView);
    }

    public final void recordReadChapter(int bookId, int position) {
        // The numeric id is sent as a string, together with the row's chapter id, so the shelf
        // entry starts at the last chapter read.
        BookshelfHelper.addBook(bookId + "", adapter.getItem(position).getChapterId(), null);
    }

    @Override
    public void initData() {
        // Only the loading state is shown here; the first request is issued from onResume.
        showLoading();
    }

    @Override
    public void onClick(View view) {
        if (view == backLayout) {
            finish();
        } else if (view == clearText) {
            new NoContentDialog(this)
                    .setTitle("确定清除所有阅读历史记录?")
                    .setOnClickListener(R.id.tv_ui_cancel, (dialog, view1) -> dialog.dismiss())
                    .setOnClickListener(R.id.tv_ui_confirm, (dialog, view1) -> {
                        dialog.dismiss();
                        // The page is reset first so the next load starts from the beginning of
                        // the now-empty history.
                        this.page = 1;
                        clearHistory();
                    }).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Only code 16 is handled; every other event code falls through and is ignored.
        switch (event.code) {
            // 书架状态变更
            case 16:
                Map<String, Object> params = event.data;
                if (params != null) {
                    // The event must carry both keys: bookId as a list of numeric id strings, and
                    // bookShelFlag as a Boolean, which is unboxed.
                    List<String> selectBookList = (List<String>) params.get("bookId");
                    boolean isSaved = (boolean) event.data.get("bookShelFlag");
                    for (int i = 0; i < selectBookList.size(); i++) {
                        // A probe object with only the book id set is used for the lookup, so a
                        // row is found only if UserReadHistoryInfo equality treats equal book ids
                        // as equal.
                        UserReadHistoryInfo book = new UserReadHistoryInfo();
                        book.setBookId(Integer.parseInt(selectBookList.get(i)));
                        if (adapter.getData() != null && adapter.getData().contains(book)) {
                            int indexOfBook = adapter.getItemPosition(book);
                            if (indexOfBook >= 0) {
                                // 更新书本的书架状态
                                adapter.getItem(indexOfBook).setBookStatus(isSaved ? "1" : "0");
                            }
                        }
                    }
                    // A single full redraw after the loop covers every row whose status changed.
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unlike the shelf-button path, this copies the row's chapter id onto the mapped book and
        // flags it, so the reader starts at that chapter rather than the book's default position.
        UserReadHistoryInfo book = this.adapter.getItem(position);
        BookBean _book = BookBeanMapper.toBookBean(book);
        _book.setChapterId(book.getChapterId());
        _book.setSpecifyChapter(true);//指定章节
        BookNavigator.openReadBook(this, _book, "阅读历史", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // History is reloaded on every resume so returning from the reader shows the latest
        // progress; page is reset so the first page replaces the list.
        page = 1;
        loadHistory();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadHistory();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request and rolled back in onFail, so a failed
        // load-more asks for the same page again on the next attempt.
        page++;
        loadHistory();
    }


    /**
     * Posts a clear request for the current user; only a response code of 0 also removes that
     * user's local book records and empties the list.
     */
    public final void clearHistory() {
        EasyHttp.post(this)
                .api(new UserHistoryCleanApi()
                        .setUserId(UserSession.getInstance().getUserId()))
                .request(new HttpCallback<HttpData<Void>>() {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        if (data != null && data.getCode() == 0) {
                            AppDatabaseKt.getAppDb().getBookDao().deleteAll(UserSession
                                    .getInstance().getUserId());
                            // The adapter is emptied after clearing and the status layout shows
                            // the empty hint.
                            adapter.setList(new ArrayList<>());
                            clearText.setVisibility(View.GONE);
                            showLayout(
                                    ContextCompat.getDrawable(getActivity(), R.drawable.icon_book_empty),
                                    getString(R.string.mine_no_read_history),
                                    null
                            );
                        } else {
                            Toaster.show(getString(R.string.common_please_try_again));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Appending "" turns a null exception message into the text "null" instead
                        // of passing null to the toast.
                        Toaster.show(e.getMessage() + "");
                    }
                });
    }

    /**
     * Requests the current page with PAGE_SIZE rows for the signed-in user; the user id is sent as
     * a string.
     */
    public final void loadHistory() {
        EasyHttp.post(this)
                .api(new UserReadHistoryApi()
                        .setUserId(UserSession.getInstance().getUserId() + "")
                        .setPage(page).setLimit(PAGE_SIZE))
                .request(new HttpCallback<HttpData<List<UserReadHistoryInfo>>>() {
                    @Log
                    @Override
                    public void onSucceed(HttpData<List<UserReadHistoryInfo>> data) {
                        if (data != null && data.getCode() == 0) {
                            if (data.getData() != null && data.getData().size() > 0) {
                                if (adapter != null) {
                                    // Page 1 replaces the whole list so pull-to-refresh and
                                    // onResume do not append duplicates; later pages append. A
                                    // successful page 1 with an empty result clears the list.
                                    if (page == 1) //刷新重置
                                        adapter.setList(data.getData());
                                    else
                                        adapter.addData(data.getData());
                                }
                            } else if (page == 1 && adapter != null) {
                                adapter.setList(new ArrayList<>());
                            }
                            // The empty hint appears only when nothing is listed at all, so an
                            // empty later page keeps the rows already shown.
                            if (adapter != null && adapter.getItemCount() > 0) {
                                showComplete();
                            } else {
                                showLayout(
                                        ContextCompat.getDrawable(getActivity(), R.drawable.icon_book_empty),
                                        getString(R.string.mine_no_read_history),
                                        null
                                );
                            }
                        } else if (adapter != null && adapter.getItemCount() == 0) {
                            showError((layout) -> reloadHistory(layout));
                        }
                        // Only after a first-page load is the scroll listener asked to post its
                        // state, with a 200 ms delay.
                        if (page == 1) {
                            scrollListener.postScrollState(200L, recyclerView);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The page never drops below 1, so a failed first-page load retries page
                        // 1.
                        if (page > 1) {
                            page--;
                        }
                        if (adapter != null && adapter.getItemCount() == 0) {
                            showError((layout) -> reloadHistory(layout));
                        }
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                    }

                    @Override
                    public void onEnd(@NonNull Call call) {
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                        // Load-more stays enabled only if the list holds at least page × PAGE_SIZE
                        // rows; for example, after page 2 with 60 rows, 60 ≥ 60 keeps it on, while
                        // 45 rows turn it off.
                        refreshLayout.setEnableLoadMore(adapter.getItemCount() >= page * PAGE_SIZE);
                        // The clear-all button is offered only while at least one row is listed.
                        clearText.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                    }
                });
    }

    /**
     * Switches the status layout back to content before re-requesting the page that is current at
     * that moment.
     */
    private void reloadHistory(StatusLayout layout) {
        layout.showContent();
        loadHistory();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * Built when the activity is constructed but attached to the list in initView; its callback
     * reads recyclerView and adapter only when rows attach, after initView has set both.
     */
    public final IRecycleScrollState scrollListener = new IRecycleScrollState("阅读历史", this) {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // An adapter position of -1 means the view has no position in the adapter, so it is
            // skipped; otherwise the row's book id is recorded as a viewed book.
            int pos = recyclerView.getChildAdapterPosition(view);
            if (pos > -1) {
                if (pos < adapter.getItemCount() && adapter.getItem(pos) != null)
                    scrollListener.addViewBook(new ViewBookEntity(adapter.getItem(pos).getBookId() + ""));
            }
        }
    };

}

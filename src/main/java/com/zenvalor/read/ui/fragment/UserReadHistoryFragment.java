/*
 * Shows a user's reading history as a paged list with pull-to-refresh and load-more. newInstance
 * stores the user id in the arguments. initView reads that id back and wires up the list, and
 * initData shows the loading view and sends the first request. Every request goes through
 * loadHistory, which sends the current page with PAGE_SIZE; page 1 replaces the rows and later
 * pages append to them. A row tap opens the book at its saved chapter, the save view either opens
 * the book or shelves it, and shelf events with code 16 update matching rows' status.
 */
package com.zenvalor.read.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.UserReadHistoryInfo;
import com.zenvalor.read.http.api.UserReadHistoryApi;
import com.zenvalor.read.ui.adapter.UserReadHistoryAdapter;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.zenvalor.base.aop.SingleClick;

import status.BookCaseView;

import event.EventMessage;

import helper.BookshelfHelper;

import app.refresh.util.BookNavigator;
import app.refresh.util.RefreshUtil;

import app.cydero.BookBeanMapper;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class UserReadHistoryFragment extends AppFragment<AppActivity>
        implements OnItemClickListener, OnRefreshLoadMoreListener, BookCaseView {

    /**
     * Set in initView by casting the parent fragment; if the parent is of another type, that cast
     * throws ClassCastException.
     */
    public BookCaseFragment bookCaseFragment;
    public StatusLayout statusLayout;

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public UserReadHistoryAdapter adapter;
    /**
     * One-based page for the next request. onRefresh resets it to 1 and onLoadMore increments it.
     * The request callbacks read it again when the response arrives, not when the request is sent.
     */
    public int page = 1;
    /**
     * Row limit per request. Load-more stays enabled only while the item count is at least page
     * times this value. For example, on page 2, 60 rows keep it on and 45 rows turn it off.
     */
    public final static int PAGE_SIZE = 30;
    public String userId;

    /**
     * The id goes in under the key "userId", which initView reads back with getString; loadHistory
     * then sends it.
     */
    public static UserReadHistoryFragment newInstance(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        UserReadHistoryFragment fragment = new UserReadHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_read_history_fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // With page back at 1, the success handler replaces the rows instead of appending.
        page = 1;
       loadHistory();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the response is appended after the rows
        // already shown.
        page++;
        loadHistory();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void initData() {
        // The loading view stays until loadHistory's callback calls showComplete, showLayout or
        // showError.
        showLoading();
        loadHistory();
    }

    @Override
    public void initView() {

        // This must be set before the first loadHistory call, because every request sends it.
        userId = getString("userId");

        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        statusLayout = findViewById(R.id.hl_status_hint);

        refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new UserReadHistoryAdapter(0);
        bookCaseFragment = (BookCaseFragment) getParentFragment();
        adapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Only clicks on this save view reach the child click listener registered below.
        adapter.addChildClickViewIds(R.id.tv_book_save);
        // The lambda's adapter parameter hides the field, which is why the body uses this.adapter.
        adapter.setOnItemChildClickListener((adapter,view, position) -> {
            if (this.adapter != null){
                // Status "1" opens the book straight away; any other status puts that row's book
                // on the shelf at its chapter.
                if (this.adapter.getItem(position).getBookStatus().equals("1")){
                   BookBean bookBean = BookBeanMapper.toBookBean(this.adapter.getItem(position));
                    // If the mapper returns null, the tap does nothing.
                    if (bookBean == null) return;
                    BookNavigator.openReadBook(getActivity(), bookBean, "阅读历史", "");
                } else {
                   // The row position is passed along so reportReadChapter can read that row's
                   // chapter id.
                   reportReadChapter(this.adapter.getItem(position).getBookId(), position);
                }
            }
        });
    }

    /**
     * Code 16 carries a "bookId" list of id strings and a "bookShelFlag" boolean. Each id becomes
     * a probe row with only its book id set. Whether a probe matches an existing row depends on
     * how UserReadHistoryInfo compares rows. For example, the ids ["12"] with the flag true set
     * the status of book 12's row to "1", so the next save tap on that row opens the book.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.code == 16) {
            Map<String, Object> data = event.data;
            if (data != null) {
                List<String> bookId = (List<String>) data.get("bookId");
                // Unboxing throws NullPointerException if the flag is missing, and the parseInt
                // below throws if an id is not numeric.
                boolean isInBookshelf = (Boolean) data.get("bookShelFlag");

                for (int i = 0; i < bookId.size(); i++) {
                    UserReadHistoryInfo item = new UserReadHistoryInfo();
                    String bookIdStr = bookId.get(i);
                    item.setBookId(Integer.parseInt(bookIdStr));
                    if (adapter.getData() != null && adapter.getData().contains(item)) {
                        int index = adapter.getItemPosition(item);
                        if (index >= 0) {
                            adapter.getItem(index).setBookStatus(isInBookshelf ? "1" : "0");
                        }
                    }
                }
                // Redraws the whole list once after every id is handled, even when no row matched.
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Unlike the save view, this path always opens the book at the row's stored chapter, by
     * setting both the chapter id and setSpecifyChapter(true).
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        UserReadHistoryInfo info = this.adapter.getItem(position);
        BookBean bookBean = BookBeanMapper.toBookBean(info);
        bookBean.setChapterId(info.getChapterId());
        bookBean.setSpecifyChapter(true);
        BookNavigator.openReadBook(getActivity(), bookBean, "阅读历史", "");
    }

    /**
     * The book id is turned into a string for the shelf request; the chapter comes from the row at
     * position p.
     */
    public final void reportReadChapter(int bookId, int p) {
        // This call leaves the row's status unchanged; the status is set only in onEvent.
        BookshelfHelper.addBook(bookId + "", adapter.getItem(p).getChapterId() + "", null);
    }

    /** 阅读历史 */
    public final void loadHistory() {
        // Sends the current userId, page and PAGE_SIZE. The retry actions below call this method
        // again with the page unchanged.
        EasyHttp.post(this)
                .api(new UserReadHistoryApi().setUserId(userId).setPage(page).setLimit(PAGE_SIZE))
                .request(new HttpCallback<HttpData<List<UserReadHistoryInfo>>>() {
                    @SingleClick
                    @Override
                    public void onSucceed(HttpData<List<UserReadHistoryInfo>> data) {
                        // Results with a non-zero code show the error view only when nothing has
                        // been loaded.
                        if (data == null) return;
                        // On code 0, page 1 replaces the rows, so a refresh drops earlier pages.
                        // Later pages are appended only when they are non-empty.
                        if (data.getCode() == 0){
                            if (data.getData() != null && adapter != null){
                                if (page == 1){
                                    adapter.setList(data.getData());
                                } else if (data.getData().size() > 0) {
                                    adapter.addData(data.getData());
                                }
                            }
                            // The empty layout appears when no rows remain after the update, for
                            // example when a refresh returns an empty list.
                            if (adapter != null && adapter.getItemCount() > 0){
                                showComplete();
                            } else {
                                showLayout(ContextCompat.getDrawable(getActivity(), R.drawable.icon_book_empty),
                                        getActivity().getString(R.string.mine_no_read_history), null);
                            }
                        } else if (adapter != null && adapter.getItemCount() == 0){
                            // retry: reset the status layout, then load again
                            showError(layout -> {
                                layout.showContent();
                                loadHistory();
                            });
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Rows already loaded stay on screen after a failure; the error view is
                        // shown only when the list is empty.
                        if (adapter != null && adapter.getItemCount() == 0){
                            // retry: reset the status layout, then load again
                            showError(layout -> {
                                layout.showContent();
                                loadHistory();
                            });
                        }
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                    }

                    @Override
                    public void onEnd(Call call) {
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                        // Reads page at the time the request ends. For example, page 1 with 30
                        // rows keeps load-more on, while 12 rows turn it off.
                        refreshLayout.setEnableLoadMore(adapter.getItemCount() >= page * PAGE_SIZE);
                    }

                });
    }

}

/*
 * Shows the bookshelf of the user in the "userId" argument in a three-column grid, page by page,
 * and opens a tapped book's detail page. Pull-to-refresh sets page to 1 and load-more raises it,
 * and both then call loadBooks. loadBooks replaces or appends the list and allows load-more only
 * after a full page. It also reports the first page's size to an optional listener and picks the
 * complete view, an empty-shelf layout or the error view. The page counter is the one piece of
 * state shared between these calls, and a failed request steps it back.
 */
package com.zenvalor.read.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenvalor.base.http.api.BookCaseListApi;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.ui.activity.InteractiveCommentsActivity.OnBookshelfCountListener;
import com.zenvalor.read.ui.adapter.ProFileBookAdapter;

import java.util.List;

import app.refresh.util.BookNavigator;
import app.refresh.util.RefreshUtil;
import okhttp3.Call;
import status.BookCaseView;

/**
 * The bookshelf tab of a user's profile: the books on the shelf of the user whose id arrives in
 * the "userId" argument, three to a row, paged.
 */
public class UserBookShelfFragment extends AppFragment<AppActivity>
        implements OnRefreshLoadMoreListener, BookCaseView {

    /**
     * A page shorter than 30 is taken as the last one, and load-more then turns off.
     */
    public static final int PAGE_SIZE = 30;

    public StatusLayout statusLayout;
    public SmartRefreshLayout refreshLayout;
    public ProFileBookAdapter adapter;
    /**
     * This listener is optional. It is set through setBookshelfCountListener and called only when
     * page 1 loads.
     */
    public OnBookshelfCountListener bookshelfCountListener;
    public String userId;
    public int page = 1;

    public static UserBookShelfFragment newInstance(int type, String userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("userId", userId);
        UserBookShelfFragment fragment = new UserBookShelfFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setBookshelfCountListener(OnBookshelfCountListener listener) {
        bookshelfCountListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_book_shelf_fragment;
    }

    @Override
    public void initView() {
        // The user id is kept and sent as the string it arrived as.
        userId = getString("userId");
        statusLayout = findViewById(R.id.hl_status_hint);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.commentRlv);
        adapter = new ProFileBookAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter.setOnItemClickListener((a, v, position) -> BookNavigator.openBookDetail(getActivity(),
                adapter.getItem(position).getBookIdString(), "用户书架", ""));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        showLoading();
        loadBooks();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadBooks();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadBooks();
    }

    public final void loadBooks() {
        EasyHttp.post(this)
                .api(new BookCaseListApi().setUserId(userId).setPage(page).setLimit(PAGE_SIZE))
                .request(new HttpCallback<HttpData<List<BookBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<BookBean>> result) {
                        // A null result or an error code returns early, leaving the list, page and
                        // status untouched. onEnd still stops the refresh indicator.
                        if (result == null || result.getCode() != 0) return;
                        List<BookBean> books = result.getData();
                        if (page == 1) {
                            adapter.setList(books);
                            if (bookshelfCountListener != null) {
                                // The count is the size of the first page alone. If the server
                                // returns full pages, a shelf of 45 books reports 30.
                                bookshelfCountListener.onBookshelfCountChanged(books == null ? 0 : books.size());
                            }
                        } else if (books != null) {
                            adapter.addData(books);
                        }
                        // For example, 30 books turns load-more on, while 12 books or null data
                        // turns it off.
                        refreshLayout.setEnableLoadMore(books != null && books.size() >= PAGE_SIZE);
                        // The empty check looks at the whole adapter, so an empty later page after
                        // earlier books still shows the complete view.
                        if (adapter.getItemCount() > 0) {
                            showComplete();
                        } else {
                            showLayout(ContextCompat.getDrawable(getActivity(), R.drawable.icon_book_empty),
                                    getString(R.string.mine_no_books_yet), null);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed load-more steps the page back, so the next attempt asks for the
                        // same page.
                        if (page > 1) {
                            page--;
                        }
                        // The error view replaces only an empty list. With books already shown, a
                        // failed page leaves them in place.
                        if (adapter.getItemCount() == 0) {
                            showError(null);
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        // onEnd runs after success, an error code or a failure alike, so the
                        // refresh or load-more indicator always stops.
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                    }
                });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }
}

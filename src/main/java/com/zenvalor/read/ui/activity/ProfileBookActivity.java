/*
 * Shows one user's books in a three-column grid, loaded page by page from the book case list API,
 * with pull-to-refresh and load-more. start() puts the user id and name into the intent, initView
 * reads them back and wires the grid and the refresh listener, and initData shows the loading
 * state before the first request. Refresh and load-more both change the shared page counter before
 * calling loadBooks, which reads it to build each request. On success the callback clears the list
 * only for page 1, appends any non-empty page, and enables load-more only while pages keep coming
 * back non-empty.
 */
package com.zenvalor.read.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.http.api.BookCaseListApi;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.ui.adapter.ProFileBookAdapter;

import java.util.List;

import okhttp3.Call;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import status.BookCaseView;

import app.refresh.util.BookNavigator;
import app.refresh.util.RefreshUtil;

/**
 * 用户作品界面
 */
public final class ProfileBookActivity extends AppActivity implements
        OnRefreshLoadMoreListener,
        BookCaseView{

    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_USER_NAME = "userName";
    //每页请求数量
    public static final int PAGE_LIMIT = 100;

    /**
     * Launch helper; the two values travel as intent extras and are read back by readIntentExtras
     * during initView.
     */
    public static void start(Context context,
                             int userId,
                             String userName) {
        Intent intent = new Intent(context, ProfileBookActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_USER_NAME, userName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profilebook_activity;
    }
    private StatusLayout statusLayout;
    private SmartRefreshLayout refreshLayout;
    private PageActionBar actionBar;
    private ProFileBookAdapter adapter;

    /**
     * Stays 0 until readIntentExtras runs; it is sent to the API as a decimal string, so 42 goes
     * out as "42".
     */
    private int userId=0;
    private String userName;

    /**
     * The book is taken from the adapter field by position, not from the callback's adapter
     * parameter, and opened with a fixed source label and an empty last argument.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean bean = this.adapter.getItem(position);
        BookNavigator.openBookDetail(this,bean.getBookIdString(),"用户书籍列表","");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, so the success callback in loadBooks clears the old
        // items before adding new ones.
        page = 1;
        loadBooks();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page counter is raised before the request. A failed load-more rolls it back in
        // onFail, so the next attempt asks for the same page again.
        page++;
        loadBooks();
    }

    /**
     * Shared by refresh, load-more and the request callbacks, starting at 1; onFail never lowers
     * it below 1, so a failed refresh leaves it at 1.
     */
    private int page = 1;
    public final void loadBooks() {
        // Each request asks for PAGE_LIMIT (100) items of whatever page holds when it is built.
        EasyHttp.post(this)
                .api(new BookCaseListApi().setUserId(userId + "").setPage(page).setLimit(PAGE_LIMIT))
                .request(new HttpCallback<HttpData<List<BookBean>>>() {

                    @Override
                    public void onSucceed(HttpData<List<BookBean>> result) {

                        // A code of 0 counts as success; a null result or any other code shows the
                        // error state.
                        if (result != null && result.getCode()==0) {
                            // The list is cleared only when the first-page response arrives, so
                            // during a refresh the old grid stays visible until it is replaced.
                            if (page == 1) {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            }
                            if (result.getData() != null && result.getData().size()>0) {
                                showComplete();
                                if (adapter != null) {
                                    adapter.addData(result.getData());
                                }
                            } else {
                                // An empty later page keeps the items already shown; only an empty
                                // first page switches to the empty-books layout.
                                if (page == 1) {
                                    showLayout(ContextCompat.getDrawable(getActivity(),
                                            R.drawable.icon_book_empty),getString(R.string.mine_no_books_yet), null);
                                }
                            }
                        } else {
                            showError(null);
                        }

                        // Load-more stays on only if this page held at least one item; for example
                        // an empty page 3 turns it off, and a later refresh that returns books
                        // turns it back on.
                        refreshLayout.setEnableLoadMore( result !=null
                                && result.getData()!=null
                                && result.getData().size()>0);
                    }

                    @Override
                    public void onEnd(Call call) {
                        // Stops both the refresh and the load-more indicators when the request
                        // ends.
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (page > 1) {
                            page--;
                        }
                        showError(null);
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                    }
                });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void initData() {
        // The loading state comes first, then the first request with page still at its initial
        // value of 1.
        showLoading();
        loadBooks();
    }

    @Override
    public void initView() {
        // Extras must be read before the action bar title below, which depends on userName.
        readIntentExtras();
        statusLayout = findViewById(R.id.hl_status_hint);
        refreshLayout = findViewById(R.id.rl_status_refresh);
        actionBar = findViewById(R.id.page_action_bar);
        RecyclerView rlBook = findViewById(R.id.rlBook);
        adapter = new ProFileBookAdapter();
        // Three columns per row.
        rlBook.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setOnItemClickListener(this::onItemClick);
        rlBook.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // With no user name the title is left empty instead of showing the suffix string alone.
        actionBar.setCenterTestView(TextUtils.isEmpty(userName) ? "" : userName + getString(R.string.case_de_case_hint));
    }

    public final void readIntentExtras() {
        // Reads back the values start() put into the intent, using the same keys.
        userId = getInt(EXTRA_USER_ID);
        userName = getString(EXTRA_USER_NAME);
    }
}

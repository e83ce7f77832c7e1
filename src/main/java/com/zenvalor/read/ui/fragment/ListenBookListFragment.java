/*
 * Shows the "畅听有声" home tab: a recommendation block followed by a paged list of single-book rows,
 * in one RecyclerView. initData and each refresh call loadTopList, which rebuilds the
 * recommendation item in dataList and, when its request ends (success or failure), chains into
 * loadBoutiqueList. That second request fills cachedList, joins dataList with the new rows on page
 * 1, and enables or ends load-more. Load-more pages call loadBoutiqueList alone and append to the
 * adapter. An event with code 23 that arrives while loading sets needsReload, and the next
 * non-first resume refreshes the tab.
 */
package com.zenvalor.read.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.base.app.HomeBaseFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.BookListenListBean;
import com.zenvalor.read.http.api.HeadNodeListApi;
import com.zenvalor.read.http.api.HomeBoutiqueListenApi;
import com.zenvalor.read.http.api.HomeListenApi;
import com.zenvalor.read.ui.activity.HomeActivity;
import com.zenvalor.read.ui.adapter.HomeListenMultipleAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import app.account.UserSession;

import com.zenvalor.base.aop.Log;

import status.BookCaseView;

import event.EventMessage;

import app.exposure.ExposureTracker;

import app.ui.listener.StatusAction;

import app.cydero.ReadStatReporter;

import org.greenrobot.eventbus.Subscribe;

public class ListenBookListFragment extends HomeBaseFragment<AppActivity> implements BookCaseView, StatusAction {


    /**
     * Page index for loadBoutiqueList. Refresh paths reset it to 1, load-more raises it, and a
     * failed page lowers it again.
     */
    private int page = 1;
    private ReadStatReporter readStatReporter;
    private String channelName;
    private String title;
    private static final int PAGE_SIZE = 10;
    private HomeListenMultipleAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Read from the "labelInfo" argument in initView; its name becomes the adapter keyword, so
     * newInstance must be used to create this fragment.
     */
    private HeadNodeListApi.VoHeadNode headNode;
    private SwipeRefreshLayout refreshLayout;
    private StatusLayout statusLayout;
    /**
     * Holds the TYPE_RECOMMEND item from loadTopList; it is placed ahead of the paged rows on page
     * 1.
     */
    private List<BookListenListBean> dataList = new ArrayList<>();
    /**
     * Every paged row received since the last page-1 load; its size decides whether load-more
     * stays enabled.
     */
    private List<BookListenListBean> cachedList = new ArrayList<>();
    /**
     * Makes hideFloatView run once per downward scroll; it is reset when scrolling goes idle.
     */
    private boolean tabHidden;
    private boolean needsReload; // 标记是否需要重新加载数据


    @Override
    public void onVisibilityChanged(boolean visible) {
        ((HomeFragment) getParentFragment()).onVisibilityChanged(true);
    }

    @Log("标签")
    public static ListenBookListFragment newInstance(
            HeadNodeListApi.VoHeadNode labelInfo) {
        ListenBookListFragment fragment = new ListenBookListFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("labelInfo", labelInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Programmatic refresh: scrolls to the top and shows the spinner itself, then turns load-more
     * off so no page request overlaps the reload.
     */
    @Override
    public void onRefresh() {
        recyclerView.scrollToPosition(0);
        page = 1;
        refreshLayout.setRefreshing(true);
        adapter.getLoadMoreModule().loadMoreComplete();
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        loadTopList();
    }

    @Override
    public void onIdleReturn() {
        onRefresh();
    }


    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.listen_book_fragment;
    }

    @Override
    public void initData() {
        loadTopList();
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.homeStatusLayout);
        statusLayout.setBgColor(R.color.color_F7F7F7);
        showLoading();
        // Unchecked cast of the argument; a missing argument makes headNode null, and the next
        // adapter.setKeyword call then fails.
        headNode = (HeadNodeListApi.VoHeadNode) getSerializable("labelInfo");
        channelName = "畅听有声";
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.rv_likebooklist);
        adapter = new HomeListenMultipleAdapter(channelName);
        adapter.setKeyword(headNode.name);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        readStatReporter = new ReadStatReporter(getAttachActivity(), channelName);
        // Reports exposure of each row through onItemAction as it enters or leaves view.
        new ExposureTracker()
                .attach(recyclerView, this::onItemAction);
        // 指定刷新进度条颜色
        refreshLayout.setColorSchemeResources(R.color.color_4E6AF3);
        // 设置刷新进度偏移
        refreshLayout.setProgressViewOffset(true, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
        // 设置刷新监听
        refreshLayout.setOnRefreshListener(this::refreshList);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tabHidden = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only positive dy (content moving up) hides the float view; afterwards the swipe
                // refresh is enabled only while the list cannot scroll further up.
                if (dy > 0 && !tabHidden) {
                    // 向下滚动隐藏FloatView，隐藏只需要隐藏一次
                    ((HomeActivity) getActivity()).hideFloatView();
                    tabHidden = true;
                }

                // 检查 RecyclerView 是否在最顶部
                refreshLayout.setEnabled(!recyclerView.canScrollVertically(-1));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Only sets the flag if a load is still running when the event arrives; onFragmentResume
        // acts on it later.
        if (event.code == 23) {
            if (isLoading()) {
                needsReload = true;
            }
        }
    }

    /**
     * A pending reload replaces the base resume handling and is done only on resumes after the
     * first; loadTopList also clears the flag.
     */
    @Override
    public void onFragmentResume(boolean first) {
        if (!first && needsReload) {
            needsReload = false;
            onRefresh();
        } else {
            super.onFragmentResume(first);
        }
    }

    /**
     * Negative positions are ignored. For example, a visible position 3 whose tableName is empty
     * is reported under the home_listen_recommendation string, with all books in that item's rows.
     */
    private void onItemAction(boolean visible, int pos) {
        if (pos < 0) {
            return;
        }
        // The title is updated even when visible is false, but a report is sent only when the row
        // is visible and has books.
        title = adapter.getData().get(pos).getTableName();
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.home_listen_recommendation);
        }
        if (visible) {
            List<BookBean> needExposure = adapter.getData().get(pos).getRows();
            if (needExposure != null && needExposure.size() > 0) {
                readStatReporter.reportListExposure(needExposure, title);
            }
        }
    }

    @Override
    public String pageName() {
        return getString(R.string.p_name_home_ctys);
    }

    private void refreshList() {
        page = 1;
        adapter.getLoadMoreModule().loadMoreComplete();
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        loadTopList();
    }

    /**
     * Moves to the next page before the request; onFail steps it back if that page fails.
     */
    private void onLoadMore() {
        page++;
        loadBoutiqueList();
    }
    /**
     * Reused buffer for the page-1 list: the recommendation item(s) first, then the first page of
     * rows.
     */
    private final List<BookListenListBean> allItems = new ArrayList<>();


    private void loadBoutiqueList() {
        HomeBoutiqueListenApi listenAPI = new HomeBoutiqueListenApi()
                .setPage(page)
                .setLimit(PAGE_SIZE)
                .setReadType(UserSession.getInstance().getUserDetailsVo().getChannelType())
                ;
        EasyHttp.post(this).api(listenAPI).request(new HttpCallback<HttpData<BookListenListBean>>() {
            private boolean errorShown;

            @Override
            public void onSucceed(HttpData<BookListenListBean> data) {
                List<BookListenListBean> showList = new ArrayList<>();
                // Rows are used only when code is 0. Otherwise showList stays empty, but the
                // page-1 rebuild below still runs and shows just the recommendation item.
                if (data != null && data.getCode() == 0) {
                    if (page == 1 && cachedList != null) {
                        cachedList.clear();
                    }
                    if (cachedList == null) {
                        cachedList = new ArrayList<>();
                    }
                    if (data.getData() != null && data.getData().getRows() != null) {
                        // Each book gets its own TYPE_LIKE wrapper; a response of 3 books becomes
                        // 3 list items, each holding a one-book rows list.
                        for (int j = 0; j < data.getData().getRows().size(); j++) {
                            BookListenListBean bookListenListBean = new BookListenListBean();
                            bookListenListBean.showType = HomeListenMultipleAdapter.TYPE_LIKE;
                            List<BookBean> bookBeans = new ArrayList<>();
                            bookBeans.add(data.getData().getRows().get(j));
                            bookListenListBean.setRows(bookBeans);
                            cachedList.add(bookListenListBean);
                            showList.add(bookListenListBean);
                        }
                        // On page 1 the first new row carries the section title. On later pages
                        // the current last item loses its isLastView flag, which is moved to the
                        // new tail below.
                        if (page == 1 && showList.size() > 0) {
                            showList.get(0).showTitle = true;
                        } else {
                            if (adapter.getData().size() > 0) {
                                adapter.getData().get(adapter.getData().size() - 1).isLastView = false;
                            }
                        }
                    }
                }

                // Example: 1 recommendation item and 10 rows make 11 items; index 1 shows the
                // title and index 10 is marked last.
                if (page == 1) {
                    allItems.clear();
                    allItems.addAll(dataList);
                    allItems.addAll(showList);
                    if (allItems.size() > 0) {
                        allItems.get(allItems.size() - 1).isLastView = true;
                    }
                    adapter.setList(allItems);  // 一次性加载
                } else {
                    // Later pages are appended straight into the adapter's data, so a full
                    // notifyDataSetChanged is needed to redraw them.
                    adapter.getData().addAll(showList);
                    if (adapter.getData().size() > 0) {
                        adapter.getData().get(adapter.getData().size() - 1).isLastView = true;
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onEnd(Call call) {
                // The error view of a failed request on an empty list stays; otherwise the
                // content is shown.
                if (!errorShown) {
                    showComplete();
                }
                refreshLayout.setRefreshing(false);
                // Load-more stays on only while every page so far came back full, PAGE_SIZE rows
                // each. For example, page 2 with 20 cached rows allows another
                // page, but 15 rows ends paging. A failed page is stepped back in onFail, so it
                // can be loaded again.
                if (page * PAGE_SIZE <= cachedList.size()) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                }
            }

            @Override
            public void onFail(Exception e) {
                if (page > 1) {
                    page--;
                }
                // The error view is used only when nothing is displayed; if a list is already
                // shown, a failed page leaves it as it is.
                errorShown = adapter == null || adapter.getItemCount() == 0;
                if (errorShown) {
                    showError(null);
                }
            }
        });
    }

    /**
     * Always requests the first 6 recommendation items; the page field only decides whether the
     * old item is cleared.
     */
    private void loadTopList() {
        needsReload = false;
        HomeListenApi listenAPI = new HomeListenApi().setBookListType("LISTEN_BOOK").setPage(1).setLimit(6)
                .setReadType(UserSession.getInstance().getUserDetailsVo().getChannelType());
        EasyHttp.post(this).api(listenAPI).request(new HttpCallback<HttpData<BookListenListBean>>() {
            @Override
            public void onSucceed(HttpData<BookListenListBean> data) {
                if (data == null) {
                    return;
                }
                // Removes the previous recommendation item from the adapter before dataList is
                // rebuilt, so a refresh does not show it twice.
                adapter.removeItems(dataList);
                if (page == 1 && dataList != null) {
                    dataList.clear();
                }

                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                BookListenListBean listenBooksBean = data.getData();
                // A response without data leaves dataList empty, so the page-1 list then holds
                // only the paged rows.
                if (listenBooksBean == null) {
                    return;
                }
                listenBooksBean.showType = HomeListenMultipleAdapter.TYPE_RECOMMEND;
                dataList.add(listenBooksBean);
            }

            @Override
            public void onEnd(Call call) {
                // Runs after both success and failure, so the paged list loads even when the
                // recommendation request fails; onFail is left empty here.
                loadBoutiqueList();
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }
}

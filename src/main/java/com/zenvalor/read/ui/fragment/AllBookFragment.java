/*
 * Shows a full ranking screen: a left column of ranking categories taken from the VoNodeRank in
 * the arguments, and a paged right list of books for the chosen category, channel and ranking
 * type. initView reads the arguments and wires both lists, pull-up and the ranking switch, and
 * initData selects the first category and loads. Category taps, the switch and pull-up change the
 * shared page, positionType or rankingType and then call loadBooks. Its callback replaces or
 * appends rows, steps page back on failure and picks the status view. A book's choose button opens
 * a dialog that spends a coupon on that book and closes the activity.
 */
package com.zenvalor.read.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.info.ViewBookEntity;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.BaseApplication;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.ProgressManger;
import com.zenvalor.read.R;
import com.zenvalor.read.action.IRecycleScrollState;
import com.zenvalor.read.http.api.CategoryApi;
import com.zenvalor.read.http.api.CategoryBookListAPi;
import com.zenvalor.read.ui.activity.AllBookActivity;
import com.zenvalor.read.ui.adapter.CategoryBookAdapter;
import com.zenvalor.read.ui.adapter.CategoryLeftAdapter;
import com.zenvalor.read.widget.SwitchButton;

import java.util.List;

import okhttp3.Call;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.account.ActivityStack;

import status.BookCaseView;
import status.StatusHelper;

import app.refresh.util.BookNavigator;
import app.refresh.util.RefreshUtil;

import app.api2.ApiRequests;

import app.stats.event.EventTracker;

import app.share.dialog.ContentDialogs.ContentDialog;

/**
 * 完整榜单页面：左侧榜单分类，右侧书籍列表
 */
public final class AllBookFragment extends AppFragment<AllBookActivity>
        implements BookCaseView {

    /**
     * Stores the node under the key sonList, which initArguments reads back.
     */
    public static AllBookFragment newInstance(CategoryApi.VoNodeRank item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("sonList", item);
        AllBookFragment fragment = new AllBookFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Ranking node from the arguments. Its list fills the left column, and its channelType and
     * name feed the requests and pageName.
     */
    public CategoryApi.VoNodeRank rank;
    /**
     * positionType and categoryName hold the selected left-column entry's value and name. Both go
     * into every book request and the tracking events.
     */
    public int positionType = 0;
    public String categoryName = "";
    public IRecycleScrollState scrollListener;

    public RecyclerView categoryRecycler;
    public CategoryLeftAdapter categoryAdapter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView bookRecycler;
    public CategoryBookAdapter bookAdapter;
    public StatusLayout statusLayout;

    /**
     * Copied from rank.channelType in initArguments and sent unchanged with each book request.
     */
    public int channelType;
    /**
     * 1-based page of the book list: 1 replaces the rows and higher values append. Pull-up raises
     * it, a category or switch change resets it, and a failed later page steps it back.
     */
    public int page = 1;
    // 排行类型：开关打开为 2，否则为 1
    public int rankingType = 1;

    public TextView titleView;
    public SwitchButton rankingSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.all_book_fragment;
    }

    @Override
    public void initView() {
        // Must run first: the adapter setup and initData read the rank and channelType set here.
        initArguments();

        // 埋点监听器
        scrollListener = new IRecycleScrollState("首页_更多分类列表", getActivity()) {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                super.onChildViewAttachedToWindow(view);

                int position = bookRecycler.getChildAdapterPosition(view);
                // A view with no adapter position has no book to record, so it is skipped.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ViewBookEntity entity = new ViewBookEntity(bookAdapter.getItem(position).getBookId() + "");
                scrollListener.addViewBook(entity);
            }
        };

        categoryRecycler = findViewById(R.id.category_item);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        bookRecycler = findViewById(R.id.category_book);
        refreshLayout = findViewById(R.id.refreshLayout);
        statusLayout = findViewById(R.id.hl_status_hint);
        titleView = findViewById(R.id.tvCategoryTitle);
        rankingSwitch = findViewById(R.id.sb_ranking);
        // Needs rankingSwitch, so it comes after the findViewById calls.
        bindRankingSwitch();

        bookAdapter = new CategoryBookAdapter();
        // 设置书籍选择模式
        bookAdapter.setChooseMode(getAttachActivity().showChooseBtn);
        // 设置编辑选择逻辑
        bookAdapter.addChildClickViewIds(R.id.tvChooseBtn);
        // Taps on the tvChooseBtn child registered above open the confirm dialog for that book.
        bookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            showChooseBookDialog(adapter, view, position);
        });

        bookRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bookAdapter.setOnItemClickListener((adapter, view, position) -> {
            onBookItemClick(adapter, view, position);
        });
        bookRecycler.setAdapter(bookAdapter);
        // 设置埋点监听器
        bookRecycler.addOnScrollListener(scrollListener);
        bookRecycler.addOnChildAttachStateChangeListener(scrollListener);
        // Pull-up only advances page and requests again; the load-more state is finished in the
        // request callback.
        refreshLayout.setOnLoadMoreListener(refresh -> loadNextPage(refresh));

        // Without a ranking node the left column gets no adapter and stays empty.
        if (rank != null) {
            categoryAdapter = new CategoryLeftAdapter();
            categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
                onCategoryItemClick(adapter, view, position);
            });
            categoryRecycler.setAdapter(categoryAdapter);
            categoryAdapter.setList(rank.list);
        }
    }

    @Override
    public void initData() { showLoading();
        // If rank is missing or its list is empty, no request is made and the loading view shown
        // above stays.
        if (rank != null) {
            if (rank.list.size() > 0) {
                // The first category is the default: its describe becomes the title, and its value
                // and name become the current selection.
                titleView.setText(rank.list.get(0).describe);
                positionType = rank.list.get(0).value;
                categoryName = rank.list.get(0).name;
                loadBooks(positionType);
            }
        }
    }

    private void loadNextPage(RefreshLayout refresh) {
        // Advanced before loading so loadBooks asks for the next page; onFail steps it back if the
        // request fails.
        page++;
        loadBooks(positionType);
    }

    /**
     * Requests one page of 20 books for the given position type, using the current channelType,
     * page and rankingType fields, so callers set page before calling.
     */
    public final void loadBooks(int positionType) {
        if (bookAdapter != null) {
            bookAdapter.setRankType(positionType);
        }
        EasyHttp.get(this)
                .api(new CategoryBookListAPi()
                        .setPositionType(positionType)
                        .setChannelType(channelType)
                        .setPage(page)
                        .setRankingListType(rankingType)
                        .setLimit(20)
                ).request(new HttpCallback<HttpData<List<BookBean>>>() {
                    // Set per request in onFail and read in onEnd; it is true only when the
                    // failure left the list with no rows.
                    private boolean errorShown;

                    @Override
                    public void onSucceed(HttpData<List<BookBean>> data) {
                        // A reply without books (an empty body, an error code) changes nothing.
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        List<BookBean> bookList = data.getData();
                        // A first page replaces the list: the list scrolls to the top and is
                        // cleared before the new rows are appended.
                        if (page == 1) {
                            bookRecycler.scrollToPosition(0);
                            bookAdapter.getData().clear();
                            bookAdapter.notifyDataSetChanged();
                        }
                        bookAdapter.addData(bookList);
                        if (page == 1) {
                            // Only a fresh first page asks the tracker for a scroll-state report
                            // on the book list.
                            scrollListener.postScrollState(200L, bookRecycler);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed page is stepped back, so the next pull-up asks for it again.
                        if (page > 1) {
                            page--;
                        }
                        // The error view stays after onEnd only if no rows are shown; with rows
                        // already listed, onEnd shows content instead.
                        errorShown = bookAdapter.getItemCount() == 0;
                        AllBookFragment.this.showError(null);
                        // 刷新完成
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                    }

                    @Override
                    public void onEnd(@NonNull Call call) {
                        ProgressManger.dismissProgress();
                        // 刷新完成
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                        // Load-more stays on only while every requested page came back full. For
                        // example, page 2 with 40 rows keeps it enabled, while 35 rows means the
                        // last page was short and disables it.
                        refreshLayout.setEnableLoadMore(bookAdapter.getItemCount() >= page * 20);
                        // The status comes from the adapter's total item count. A list that
                        // already has rows shows content whatever the last page returned; an
                        // empty list keeps the error view of a failed request.
                        if (errorShown) {
                            // the error view from onFail stays
                        } else if (bookAdapter.getItemCount() == 0) {
                            AllBookFragment.this.showEmpty();
                        } else {
                            AllBookFragment.this.showContent();
                        }
                        // Both events are sent from onEnd, so after failed requests as well as
                        // successful ones, with the current selection, ranking type and channel.
                        EventTracker.dispatch(BaseApplication.instance,
                                "pg_bb_browse_slyd",
                                EventTracker.newBuilder()
                                        .with("billboard_name", categoryName)
                                        .with("bb_cln_name", rankingType)
                                        .with("bb_frequency_type", channelType)
                                        .getParams());
                        EventTracker.dispatch(BaseApplication.instance,
                                "clk_bb_btn_slyd",
                                EventTracker.newBuilder()
                                        .with("button_name", categoryName)
                                        .with("page_name", "完整榜单页面")
                                        .with("bb_cln_name", rankingType)
                                        .with("bb_frequency_type", channelType)
                                        .getParams());
                    }
                });
    }


    public final void initArguments() {
        // Reads back the node stored by newInstance; channelType is read from it directly, so the
        // argument has to be present.
        rank = (CategoryApi.VoNodeRank) getSerializable("sonList");
        channelType = rank.channelType;
    }

    /**
     * Opens the detail page of the tapped book, tagged with this page's name.
     */
    private void onBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean book = bookAdapter.getItem(position);
        BookNavigator.openBookDetail(getAttachActivity(), book.getBookIdString(), "完整榜单页面", "");
    }

    private void onCategoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Switching category keeps the channel and ranking type but restarts at page 1, then
        // highlights the new entry.
        positionType = categoryAdapter.getItem(position).value;
        categoryName = categoryAdapter.getItem(position).name;
        titleView.setText(categoryAdapter.getItem(position).describe);
        // 页码重置
        page = 1;
        loadBooks(positionType);
        categoryAdapter.setChoosePos(position);
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Static so it can be passed to the dialog as a method reference.
     */
    public static void onCancel(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Spends the coupon for the activity's rankId on the chosen book, with no callback, and closes
     * the activity right after the call.
     */
    private void onConfirm(int bookId, BaseDialog dialog, View view) {
        dialog.dismiss();
        ApiRequests.useCoupon(getAttachActivity().rankId, bookId + "", null);
        getAttachActivity().finish();
    }

    private void showChooseBookDialog(BaseQuickAdapter adapter, View view, int position) {
        BookBean book = bookAdapter.getItem(position);
        // A position with no book opens no dialog; otherwise the id is captured here for the
        // confirm lambda.
        if(book == null) return;
        int bookId = book.getBookId();
        // The dialog is shown on the top activity from ActivityStack.
        new ContentDialog(ActivityStack.getInstance().getTopActivity())
                .setTitle("温馨提示")
                .setContent("确定选择这本书吗？" +
                        "确定后将无法更换并立即生效48小时内免广告阅读。")
                .setOnClickListener(R.id.tv_ui_cancel, AllBookFragment::onCancel)
                .setOnClickListener(R.id.tv_ui_confirm, (dialog, v) -> { onConfirm(bookId, dialog, v);
                })
                .show();
    }

    public final void bindRankingSwitch() {
        // Checked means ranking type 2 and unchecked means 1. The list restarts at page 1, and a
        // progress dialog shows until onEnd dismisses it.
        rankingSwitch.setOnSwitchListener((view, isChecked) -> {
            if (isChecked) {
                rankingType = 2;
            } else {
                rankingType = 1;
            }
            page = 1;
            ProgressManger.showProgress(getAttachActivity());
            loadBooks(positionType);
        });
    }

    @Override
    public String pageName() {
        // Uses the node name when present, otherwise the allbook_title string.
        return rank != null ? "榜单-" + rank.name : getString(R.string.allbook_title);
    }

    @Override
    public StatusLayout getStatusLayout() { return statusLayout; }
    @Override
    public void showLoading() { StatusHelper.showLoading(this); }
    @Override
    public void showComplete() { StatusHelper.showComplete(this); }
    @Override
    public void showEmpty() { StatusHelper.showEmpty(this); }
    @Override
    public void showError(StatusLayout.OnRetryListener listener) { StatusHelper.showError(this, listener); }
    /**
     * Ignores the ids and the listener and shows the plain loading view.
     */
    public void showLoading(int retryId, int loadingId, StatusLayout.OnRetryListener listener) { StatusHelper.showLoading(this); }
    @Override
    public void showLayout(int retryId, int emptyId, StatusLayout.OnRetryListener listener) { StatusHelper.showLayout(this, retryId, emptyId, listener); }
    /**
     * Shows the layout for the given retry and error ids through StatusHelper.showLayout.
     */
    public void showError(int retryId, int errorId, StatusLayout.OnRetryListener listener) { StatusHelper.showLayout(this, retryId, errorId, listener); }
    public void showCustom(Drawable icon, CharSequence hint, StatusLayout.OnRetryListener listener) { StatusHelper.showLayout(this, icon, hint, listener); }
    /**
     * Does nothing until initView has found statusLayout.
     */
    public void setEmptyIcon(int resId) { if (statusLayout != null) statusLayout.setIcon(resId); }
    /**
     * Same as showComplete.
     */
    public void hideStatus() { StatusHelper.showComplete(this); }
}

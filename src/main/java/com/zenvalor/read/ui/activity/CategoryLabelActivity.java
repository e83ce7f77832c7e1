/*
 * Shows the books of one category, filtered by up to three labels, a word-count bracket and a
 * serialization status, and loads them 20 at a time. initView reads the intent extras and wires
 * the adapters. initData builds the filter options and fetches the label list. When that request
 * ends, onLabelListLoaded fills the label row and the filter dialog and starts the first book
 * load. Filter changes go through reloadBooks, which resets page to 1 and refetches, while
 * load-more increments page; a scroll listener records each book row as it attaches to the window.
 */
package com.zenvalor.read.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.info.ViewBookEntity;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.action.IRecycleScrollState;
import com.zenvalor.read.bean.BookLabelBean;
import com.zenvalor.read.bean.BookScreenBean;
import com.zenvalor.read.http.api.BookLabelListAPi;
import com.zenvalor.read.http.api.ClassifyBookListAPi;
import com.zenvalor.read.ui.adapter.BookClassifyFlagAdapter;
import com.zenvalor.read.ui.adapter.BookNumberAdapter;
import com.zenvalor.read.ui.adapter.BookSerialStatusAdapter;
import com.zenvalor.read.ui.adapter.LikeBookAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import app.book.dialog.ClassifyDialogs;
import app.account.UserSession;
import app.refresh.util.BookNavigator;
import app.refresh.util.RefreshUtil;

import com.hjq.http.EasyHttp;

import com.hjq.http.listener.HttpCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import status.BookCaseView;

import com.hjq.toast.Toaster;

// 分类下二级分类列表
public final class CategoryLabelActivity extends AppActivity
        implements BookCaseView {

    private NestedScrollView scrollView;
    /**
     * Intent extra keys read in parseArguments; start fills only the first two.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_NODE_NAME = "nodeName";
    public static final String EXTRA_TWO_CATEGORY_NAME = "twoCategoryName";
    public static final String EXTRA_LABEL_TYPE = "lableType";
    /**
     * Sent as the limit of every book request; load-more asks for the next page of this size.
     */
    public static final int PAGE_LIMIT = 20;
    private LinearLayout screenLayout;
    private PageActionBar actionBar;
    private RecyclerView bookRecycler;
    private StatusLayout statusLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView wordNumberRecycler, serialStatusRecycler;
    /**
     * Built in initScreenItems; index 0 of each list is the "all" option and is the one selected
     * at start.
     */
    private List<BookScreenBean> wordNumberItems, serialStatusItems;
    private BookNumberAdapter wordNumberAdapter;
    private BookSerialStatusAdapter serialStatusAdapter;
    private RecyclerView labelRecycler;
    private LikeBookAdapter likeBookAdapter;
    private BookClassifyFlagAdapter labelAdapter;
    /**
     * Book page number, starting at 1; onLoadMore increments it and reloadBooks sets it back to 1.
     */
    private int page = 1, categoryId = 0;
    private String nodeName = "", twoCategoryName = "";
    private int labelType = 0;
    /**
     * Each holds the list position of the clicked option and is sent to the server as is, so 0
     * means the "all" entry, which is also the field's initial value.
     */
    private int wordNumberType, serialStatus;
    /**
     * labelNames is replaced only by a non-empty label response. selectedLabels is sent as the
     * three-category filter; row taps keep it at three or fewer, but the dialog can set any list.
     */
    private List<String> labelNames = new ArrayList<>();
    private List<String> selectedLabels = new ArrayList<>();
    private RelativeLayout labelLayout;
    private boolean isLoaded = false;
    private ImageView arrowImage;
    /**
     * Created on the first label-list load and never rebuilt; until then showFilterDialog does
     * nothing.
     */
    private ClassifyDialogs.ClassifyDialog filterDialog;

    private final IRecycleScrollState scrollStateListener = new IRecycleScrollState("\u5206\u7c7b\u4e0b\u4e8c\u7ea7\u5206\u7c7b\u5217\u8868", this) {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            super.onChildViewAttachedToWindow(view);
            // Maps the attached row to its adapter position and skips views with no position, so
            // getItem is never called with NO_POSITION.
            int position = bookRecycler.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Records the book id as a string for the viewed-books tracking in
            // IRecycleScrollState.
            scrollStateListener.addViewBook(new ViewBookEntity(likeBookAdapter.getItem(position).getBookId() + ""));
        }
    };

    public static void start(Context context, int categoryId, String nodeName) {
        Intent starter = new Intent(context, CategoryLabelActivity.class);
        starter.putExtra(EXTRA_ID, categoryId);
        starter.putExtra(EXTRA_NODE_NAME, nodeName);
        context.startActivity(starter);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }


    @Override
    public int getLayoutId() {
        return R.layout.categorylabel_activity;
    }

    @Override
    public void initData() {
        // initScreenItems must run before the label response arrives, because onLabelListLoaded
        // hands wordNumberItems and serialStatusItems to their adapters.
        showLoading();
        initScreenItems();
        loadLabels(categoryId);
    }

    @Override
    public void initView() {
        // Runs first so nodeName is set before it becomes the action bar title below.
        parseArguments();
        actionBar = findViewById(R.id.page_action_bar);
        bookRecycler = findViewById(R.id.rl_booList);
        statusLayout = findViewById(R.id.hl_status_hint);
        refreshLayout = findViewById(R.id.rl_status_refresh);
        wordNumberRecycler = findViewById(R.id.bookNumber);
        serialStatusRecycler = findViewById(R.id.serialStatus);
        labelRecycler = findViewById(R.id.bookTypeFlag_rlv);
        arrowImage = findViewById(R.id.ivArrow);
        labelLayout = findViewById(R.id.rlLabel);
        actionBar.setCenterTestView(nodeName);
        screenLayout = findViewById(R.id.ll_screen);
        scrollView = findViewById(R.id.nsv_scroll);
        // Tapping the screen bar scrolls the content back to the top.
        screenLayout.setOnClickListener(this::scrollToTop);
        // The bar's visibility follows the scroll offset; see onScrollChanged.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

        labelAdapter = new BookClassifyFlagAdapter();
        labelAdapter.setOnItemClickListener((adapter, view, position) -> onLabelItemClick(adapter, view, position));
        labelRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        labelRecycler.setAdapter(labelAdapter);

        wordNumberAdapter = new BookNumberAdapter();
        wordNumberAdapter.setOnItemClickListener((adapter, view, position) -> onWordNumberClick(adapter, view, position));
        wordNumberRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        wordNumberRecycler.setAdapter(wordNumberAdapter);

        serialStatusAdapter = new BookSerialStatusAdapter();
        serialStatusAdapter.setOnItemClickListener((adapter, view, position) -> onSerialStatusClick(adapter, view, position));
        serialStatusRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        serialStatusRecycler.setAdapter(serialStatusAdapter);

        likeBookAdapter = new LikeBookAdapter();
        likeBookAdapter.setOnItemClickListener((adapter, view, position) -> onBookClick(adapter, view, position));
        bookRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bookRecycler.setAdapter(likeBookAdapter);
        // The same listener is registered twice: once for scroll events and once for child attach
        // events.
        bookRecycler.addOnScrollListener(scrollStateListener);
        bookRecycler.addOnChildAttachStateChangeListener(scrollStateListener);
        // Only load-more is wired here; refreshes of page 1 come from filter changes.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        bookRecycler.scrollToPosition(0);
    }

    // 初始化字数和连载状态筛选项
    private void initScreenItems() {
        wordNumberItems = new ArrayList<>();
        wordNumberItems.add(new BookScreenBean(getString(R.string.all), true));
        wordNumberItems.add(new BookScreenBean(getString(R.string.read_million_the_following), false));
        wordNumberItems.add(new BookScreenBean(getString(R.string.read_million_three_million), false));
        wordNumberItems.add(new BookScreenBean(getString(R.string.read_three_million_five_million), false));
        wordNumberItems.add(new BookScreenBean(getString(R.string.read_three_million_five_million_up), false));

        serialStatusItems = new ArrayList<>();
        serialStatusItems.add(new BookScreenBean(getString(R.string.all), true));
        serialStatusItems.add(new BookScreenBean(getString(R.string.book_unfinished), false));
        serialStatusItems.add(new BookScreenBean(getString(R.string.book_finished), false));
    }

    private void parseArguments() {
        categoryId = getInt(EXTRA_ID);
        nodeName = getString(EXTRA_NODE_NAME);
        twoCategoryName = getString(EXTRA_TWO_CATEGORY_NAME);
        labelType = getInt(EXTRA_LABEL_TYPE);
    }

    /**
     * Fetches the label names for the category. A non-empty result replaces labelNames, and a null
     * or empty result hides the label row. onEnd calls onLabelListLoaded after success or failure,
     * so the filter rows and the first book load still happen when the request fails, just with
     * whatever labelNames holds.
     */
    private void loadLabels(int categoryId) {
        EasyHttp.post(this)
                .api(new BookLabelListAPi().setCategoryId(categoryId))
                .request(new HttpCallback<HttpData<List<String>>>() {
                    @Override
                    public void onSucceed(HttpData<List<String>> data) {
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            labelNames.clear();
                            labelNames.addAll(data.getData());
                        } else {
                            labelLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        e.printStackTrace();
                    }

                    public void onEnd(Call call) {
                        onLabelListLoaded(labelNames);
                    }
                });
    }

    /**
     * Requests one page of books with the current filters. Page 1 clears the list before
     * appending; later pages only append. For example, if page 1 returns nothing, the list stays
     * empty and the empty state shows. Load-more stays enabled only while the last response had
     * books: a page of 5 keeps it on, and the next empty page turns it off.
     */
    private void loadBooks(int categoryId) {
        EasyHttp.post(this)
                .api(new ClassifyBookListAPi()
                        .setCategoryId(categoryId)
                        .setThreeCategoryName(selectedLabels)
                        .setUserId(UserSession.getInstance().getUserId())
                        .setPage(page)
                        .setLimit(PAGE_LIMIT)
                        .setWordNumberType(wordNumberType)
                        .setSerialStatus(serialStatus))
                .request(new HttpCallback<HttpData<List<BookBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<BookBean>> data) {
                        if (data.getCode() == 0) {
                            // Clearing here rather than before the request keeps the old list
                            // visible until new data arrives.
                            if (page == 1) {
                                likeBookAdapter.getData().clear();
                                likeBookAdapter.notifyDataSetChanged();
                            }
                            if (data.getData() != null && data.getData().size() > 0) {
                                showComplete();
                                if (likeBookAdapter != null) {
                                    likeBookAdapter.addData(data.getData());
                                }
                            } else {
                                if (page == 1) {
                                    showEmpty();
                                }
                            }
                        }
                        // Runs whatever the response code is; only the presence of items decides
                        // it.
                        refreshLayout.setEnableLoadMore(data.getData() != null && data.getData().size() > 0);
                        if (page == 1) {
                            // After a fresh first page, asks the tracking listener to post its
                            // scroll state for bookRecycler with a 200 delay.
                            scrollStateListener.postScrollState(200, bookRecycler);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Shows the empty state on failure for any page, not just the first.
                        showEmpty();
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                    }

                    public void onEnd(Call call) {
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                    }
                });
    }

    // 滚动超过标签列表后显示顶部筛选栏
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > labelRecycler.getHeight() + 100) {
            screenLayout.setVisibility(View.VISIBLE);
        } else {
            screenLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds two separate bean lists from the same names, so the horizontal row and the dialog
     * keep their own selection flags. The row shows at most the first 10 labels; with 14 labels it
     * gets positions 0 to 9, and the dialog gets all 14. It ends with updateLabelSelection(true),
     * which syncs the row highlights and triggers the first book load.
     */
    private void onLabelListLoaded(List<String> labels) {
        List<BookLabelBean> bookChoose = new ArrayList<>();
        List<BookLabelBean> allItems = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            BookLabelBean bookLabelBean = new BookLabelBean();
            bookLabelBean.setCategoryName(labels.get(i));
            bookLabelBean.setSelected(false);
            bookChoose.add(bookLabelBean);

            BookLabelBean allBean = new BookLabelBean();
            allBean.setCategoryName(labels.get(i));
            allBean.setSelected(false);
            allItems.add(allBean);
        }

        if (labelAdapter != null) {
            labelAdapter.setList(bookChoose.size() > 10 ? bookChoose.subList(0, 10) : bookChoose);
        }
        if (filterDialog == null) {
            filterDialog = new ClassifyDialogs.ClassifyDialog(this)
                    .setLabels(allItems)
                    .setCategoryNames(labels)
                    .setSelectionListener((selectedNames, pageReloaded) -> applySelectedLabels(selectedNames, pageReloaded));
        }
        if (serialStatusAdapter != null) {
            serialStatusAdapter.setList(serialStatusItems);
        }
        if (wordNumberAdapter != null) {
            wordNumberAdapter.setList(wordNumberItems);
        }
        // The arrow is wired only after the dialog exists.
        arrowImage.setOnClickListener(this::showFilterDialog);
        updateLabelSelection(true);
    }

    private void onLabelItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        toggleLabel(position);
    }

    /**
     * Clearing every option first means the clicked one always ends up selected, so exactly one
     * word-count option is highlighted. Tapping the already selected option still refetches.
     */
    private void onWordNumberClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        clearWordNumberSelection();
        BookScreenBean item = wordNumberAdapter.getItem(position);
        item.setSelected(!item.isSelected());
        wordNumberAdapter.notifyDataSetChanged();
        wordNumberType = position;
        reloadBooks();
    }

    /**
     * Same single-choice scheme as the word-count row, applied to the serialization options.
     */
    private void onSerialStatusClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        clearSerialStatusSelection();
        BookScreenBean item = serialStatusAdapter.getItem(position);
        item.setSelected(!item.isSelected());
        serialStatusAdapter.notifyDataSetChanged();
        serialStatus = position;
        reloadBooks();
    }

    private void onBookClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Opens the detail of the tapped book, passing the same source string as the scroll
        // tracker plus the category name.
        BookNavigator.openBookDetail(this, likeBookAdapter.getItem(position).getBookIdString(),
                "\u5206\u7c7b\u4e0b\u4e8c\u7ea7\u5206\u7c7b\u5217\u8868", nodeName);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadBooks(categoryId);
    }

    /**
     * Receives the dialog's choice. The row highlights are always synced, but books are refetched
     * only when pageReloaded is true. Names outside the row's first 10 highlight nothing there but
     * still filter the request.
     */
    private void applySelectedLabels(List<String> selectedNames, boolean pageReloaded) {
        selectedLabels.clear();
        selectedLabels.addAll(selectedNames);
        updateLabelSelection(pageReloaded);
    }

    private void showFilterDialog(View v) {
        if (filterDialog != null) {
            filterDialog.setSelectedNames(selectedLabels).show();
        }
    }

    /**
     * A row bean is marked selected exactly when its name is in selectedLabels; with an empty
     * selection every bean is cleared.
     */
    private void updateLabelSelection(boolean reloadBooks) {
        for (int i = 0; i < labelAdapter.getData().size(); i++) {
            if (selectedLabels.isEmpty()) {
                labelAdapter.getData().get(i).setSelected(false);
            } else {
                if (selectedLabels.contains(labelAdapter.getData().get(i).getCategoryName())) {
                    labelAdapter.getData().get(i).setSelected(true);
                } else {
                    labelAdapter.getData().get(i).setSelected(false);
                }
            }
        }
        labelAdapter.notifyDataSetChanged();
        if (reloadBooks) {
            reloadBooks();
        }
    }

    /**
     * Every filter change funnels through here so the next response replaces the list instead of
     * appending to it.
     */
    private void reloadBooks() {
        page = 1;
        loadBooks(categoryId);
    }

    // 最多可同时选择 3 个标签
    private void toggleLabel(int position) {
        BookLabelBean item = labelAdapter.getItem(position);
        if (selectedLabels.size() >= 3) {
            if (selectedLabels.contains(item.getCategoryName())) {
                selectedLabels.remove(item.getCategoryName());
                item.setSelected(!item.isSelected());
                labelAdapter.notifyDataSetChanged();
                reloadBooks();
            } else {
                Toaster.show(getString(R.string.selectBookLabel));
            }
        } else {
            if (selectedLabels.contains(item.getCategoryName())) {
                selectedLabels.remove(item.getCategoryName());
                item.setSelected(!item.isSelected());
            } else {
                item.setSelected(!item.isSelected());
                selectedLabels.add(labelNames.get(position));
            }
            labelAdapter.notifyDataSetChanged();
            reloadBooks();
        }
    }

    /**
     * Resets every word-count option before the clicked one is selected.
     */
    private void clearWordNumberSelection() {
        for (BookScreenBean bookScreenBean : wordNumberItems) {
            bookScreenBean.setSelected(false);
        }
    }

    private void clearSerialStatusSelection() {
        for (BookScreenBean bookScreenBean : serialStatusItems) {
            bookScreenBean.setSelected(false);
        }
    }

    private void scrollToTop(View view) {
        scrollView.scrollTo(0, 0);
    }
}

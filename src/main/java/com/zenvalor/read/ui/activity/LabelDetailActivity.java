/*
 * Shows a paged list of books for the tag passed in the launch intent, filtered by channel (the
 * three sex buttons), word-count bucket and serial status. initView reads the intent values and
 * wires the views, adapters and listeners, and initData builds the two filter lists and requests
 * the first page. Every filter change resets the page to 1 and reloads, while load-more advances
 * the page. loadBooks sends the current filter fields and page. Its callbacks replace or extend
 * the list, toggle load-more and drive the status layout. Each book row attached to the list hands
 * its book id to the scroll listener.
 */
package com.zenvalor.read.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.info.ViewBookEntity;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.action.IRecycleScrollState;
import com.zenvalor.read.bean.BookScreenBean;
import com.zenvalor.read.http.api.BookLabelDetailAPi;
import com.zenvalor.read.ui.adapter.BookNumberAdapter;
import com.zenvalor.read.ui.adapter.BookSerialStatusAdapter;
import com.zenvalor.read.ui.adapter.LabelDetailListAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import status.BookCaseView;

import app.refresh.util.BookNavigator;
import app.refresh.util.RefreshUtil;

public final class LabelDetailActivity extends AppActivity implements BookCaseView {

    public static final String BOOK_TAG_KEY = "bookTag";
    public static final String CHANNEL_TYPE_KEY = "channelType";

    public static final int PAGE_LIMIT = 30;

    /**
     * Stores the tag and channel under the same keys that readIntentArguments later reads back, so
     * both sides must keep using these constants.
     */
    public static void start(Context context, String bookTag, int channelType) {
        Intent intent = new Intent(context, LabelDetailActivity.class);
        intent.putExtra(BOOK_TAG_KEY, bookTag);
        intent.putExtra(CHANNEL_TYPE_KEY, channelType);
        context.startActivity(intent);
    }

    public StatusLayout statusLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView bookListRecycler;
    /**
     * One-based page index. Every filter change resets it to 1, load-more increments it, and
     * onFail decrements it when a later page fails.
     */
    public int page = 1;

    public RecyclerView bookNumberRecycler;
    public BookNumberAdapter bookNumberAdapter;
    public LabelDetailListAdapter bookListAdapter;

    public RecyclerView serialStatusRecycler;
    public BookSerialStatusAdapter serialStatusAdapter;

    public RoundTextView allSexView, menSexView, womenSexView;
    public LinearLayout sexLayout;
    /**
     * Built by initScreenData. The position of the tapped entry in each list is the value sent as
     * the word-count type or serial status, so the order of entries matters.
     */
    public List<BookScreenBean> wordCountScreenList, statusScreenList;

    /**
     * channelType uses 1 for the men button and 2 for the women button; updateSexSelection treats
     * any other value as the all button. wordCount and serialStatus hold adapter positions, where
     * 0 is the leading "all" entry.
     */
    public int channelType = 0, serialStatus = 0, wordCount = 0;
    public PageActionBar actionBar;

    public LinearLayout screenLayout;
    public NestedScrollView scrollView;

    public String bookTag;

    public final void readIntentArguments() {
        bookTag = getString(BOOK_TAG_KEY);
        channelType = getInt(CHANNEL_TYPE_KEY);
    }

    /**
     * Registered on the book list both as a scroll listener and as a child attach listener, so it
     * receives attach events as well as scroll events.
     */
    public final IRecycleScrollState recycleScrollListener = new IRecycleScrollState("分类下二级分类列表", this) {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            super.onChildViewAttachedToWindow(view);
            int position = bookListRecycler.getChildAdapterPosition(view);
            // getChildAdapterPosition returns -1 when the view is not bound to an adapter
            // position, so the early return avoids calling getItem(-1).
            if (position == -1) {
                return;
            }
            // The numeric book id is turned into a string by appending an empty string before it
            // is wrapped in a ViewBookEntity.
            recycleScrollListener.addViewBook(new ViewBookEntity(bookListAdapter.getItem(position).getBookId() + ""));
        }

    };

    @Override
    public int getLayoutId() {
        return R.layout.label_detail_activity;
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void initData() {
        // The filter lists are built before the first request, so both filter rows show their
        // "all" entry as selected by the time the data arrives.
        showLoading();
        initScreenData();
        loadBooks();
    }

    @Override
    public void initView() {

        // Runs first because bookTag supplies the title below and channelType supplies the initial
        // highlight at the end of this method.
        readIntentArguments();

        actionBar = findViewById(R.id.page_action_bar);
        bookListRecycler = findViewById(R.id.rl_booList);
        statusLayout = findViewById(R.id.hl_status_hint);
        refreshLayout = findViewById(R.id.rl_status_refresh);

        bookNumberRecycler = findViewById(R.id.bookNumber);

        serialStatusRecycler = findViewById(R.id.serialStatus);

        actionBar.setCenterTestView(bookTag);


        screenLayout = findViewById(R.id.ll_screen);
        scrollView = findViewById(R.id.nsv_scroll);
        allSexView = findViewById(R.id.sex_all_tv);
        menSexView = findViewById(R.id.sex_men);
        womenSexView = findViewById(R.id.sex_women);
        sexLayout = findViewById(R.id.sex_llt);

        screenLayout.setOnClickListener(this::scrollToTop);
        // The cast selects NestedScrollView's own listener type, because View has a
        // setOnScrollChangeListener overload with a different signature that would make the method
        // reference ambiguous.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);

        bookNumberAdapter = new BookNumberAdapter();
        bookNumberAdapter.setOnItemClickListener(this::onBookNumberItemClick);
        bookNumberRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bookNumberRecycler.setAdapter(bookNumberAdapter);

        serialStatusAdapter = new BookSerialStatusAdapter();
        serialStatusAdapter.setOnItemClickListener(this::onSerialStatusItemClick);
        serialStatusRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        serialStatusRecycler.setAdapter(serialStatusAdapter);

        bookListAdapter = new LabelDetailListAdapter();
        bookListAdapter.setOnItemClickListener(this::onBookItemClick);
        bookListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bookListRecycler.setAdapter(bookListAdapter);
        bookListRecycler.addOnScrollListener(recycleScrollListener);
        bookListRecycler.addOnChildAttachStateChangeListener(recycleScrollListener);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        bookListRecycler.scrollToPosition(0);

        setOnClickListener(allSexView, menSexView, womenSexView);
        // Paints the sex buttons for the channel taken from the intent. No request is made here;
        // initData issues the first load.
        updateSexSelection(channelType);
    }

    // Shows the floating filter bar once the sex selector has scrolled out of view
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Uses a 100-pixel margin past the sex row's height. For example, if sexLayout is 120 px
        // tall, the floating bar appears once scrollY exceeds 220 and hides again at 220 or less.
        if (scrollY > sexLayout.getHeight() + 100) {
            screenLayout.setVisibility(View.VISIBLE);
        } else {
            screenLayout.setVisibility(View.GONE);
        }
    }

    private void scrollToTop(View v) {
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void onClick(View view) {
        // Each button sets the channel, repaints the three buttons and reloads from page 1.
        // Tapping the already selected button still triggers a reload.
        if (view == allSexView) {
            channelType = 0;
            updateSexSelection(channelType);
            resetPageAndLoad();
        } else if (view == menSexView) {
            channelType = 1;
            updateSexSelection(channelType);
            resetPageAndLoad();
        } else if (view == womenSexView) {
            channelType = 2;
            updateSexSelection(channelType);
            resetPageAndLoad();
        }
    }

    /**
     * Gives the selected button the accent text and tinted background and gives the other two
     * black text on white. The corner radius is reapplied on every path.
     */
    public final void updateSexSelection(int selection) {
        switch (selection) {
            case 1:
                allSexView.setTextColor(ContextCompat.getColor(this, R.color.black));
                allSexView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                menSexView.setTextColor(ContextCompat.getColor(this, R.color.color_6B63FF));
                menSexView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_EEEEFF));
                womenSexView.setTextColor(ContextCompat.getColor(this, R.color.black));
                womenSexView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                updateCornerRadius();
                break;
            case 2:
                allSexView.setTextColor(ContextCompat.getColor(this, R.color.black));
                allSexView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                menSexView.setTextColor(ContextCompat.getColor(this, R.color.black));
                menSexView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                womenSexView.setTextColor(ContextCompat.getColor(this, R.color.color_6B63FF));
                womenSexView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_EEEEFF));
                updateCornerRadius();
                break;
            default:
                allSexView.setTextColor(ContextCompat.getColor(this, R.color.color_6B63FF));
                allSexView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_EEEEFF));
                menSexView.setTextColor(ContextCompat.getColor(this, R.color.black));
                menSexView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                womenSexView.setTextColor(ContextCompat.getColor(this, R.color.black));
                womenSexView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                updateCornerRadius();
                break;
        }
    }

    /**
     * The existing rows are not cleared here; the success handler clears them when the page is 1
     * and the response code is 0, so the old rows stay visible until then.
     */
    public final void resetPageAndLoad() {
        page = 1;
        loadBooks();
    }

    private void onBookItemClick(BaseQuickAdapter adapter, View view, int i) {
        BookNavigator.openBookDetail(this, bookListAdapter.getItem(i).getBookIdString(), "书籍标签详情","");
    }

    /**
     * All entries are cleared first, so the toggle that follows always sets the tapped entry to
     * selected, which keeps this a single-choice row. Tapping the third entry sends a word-count
     * type of 2.
     */
    private void onBookNumberItemClick(BaseQuickAdapter adapter, View view, int i) {
        clearWordCountSelection();
        BookScreenBean item = bookNumberAdapter.getItem(i);
        item.setSelected(!item.isSelected());
        bookNumberAdapter.notifyDataSetChanged();
        wordCount = i;
        resetPageAndLoad();
    }

    /**
     * Uses the same clear-then-toggle pattern as the word-count row. For example, tapping the
     * second entry sends serial status 1.
     */
    private void onSerialStatusItemClick(BaseQuickAdapter adapter, View view, int i) {
        clearStatusSelection();
        BookScreenBean item = serialStatusAdapter.getItem(i);
        item.setSelected(!item.isSelected());
        serialStatusAdapter.notifyDataSetChanged();
        serialStatus = i;
        resetPageAndLoad();
    }

    /**
     * statusScreenList must already have been built by initScreenData; this method only resets
     * flags and leaves the adapter refresh to the caller.
     */
    public final void clearStatusSelection() {
        for (BookScreenBean bookScreenBean : statusScreenList) {
            bookScreenBean.setSelected(false);
        }
    }

    public final void clearWordCountSelection() {
        for (BookScreenBean bookScreenBean : wordCountScreenList) {
            bookScreenBean.setSelected(false);
        }
    }


    private void onLoadMore(RefreshLayout listener) {
        // The page advances before the request; a failed load-more rolls it back in onFail.
        page++;
        loadBooks();
    }

    /**
     * The request reads bookTag, serialStatus, wordCount, channelType and page at the moment of
     * the call, and requests a fixed 30 books per page.
     */
    public final void loadBooks() {
        EasyHttp.post(this)
                .api(new BookLabelDetailAPi()
                        .setBookTag(bookTag)
                        .setSerialStatus(serialStatus)
                        .setBookWordType(wordCount)
                        .setChannelType(channelType)
                        .setPage(page)
                        .setLimit(PAGE_LIMIT))
                .request(new HttpCallback<HttpData<List<BookBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<BookBean>> result) {
                        // Only a response code of 0 changes the list. On page 1 the old rows are
                        // removed before the new ones are appended, so a filter change replaces
                        // the list instead of extending it.
                        if (result.getCode() == 0) {
                            if (page == 1) {
                                bookListAdapter.getData().clear();
                                bookListAdapter.notifyDataSetChanged();
                            }
                            // A non-empty page shows the content and appends its rows. An empty
                            // first page shows the empty state, and an empty later page leaves the
                            // rows already loaded.
                            if (result.getData() != null && result.getData().size() > 0) {
                                showComplete();
                                if (bookListAdapter != null) {
                                    bookListAdapter.addData(result.getData());
                                }
                            } else if (page == 1) {
                                showEmpty();
                            }
                        }

                        // Evaluated whatever the response code is. Any page with at least one book
                        // keeps load-more on, even a short one such as 12 books, and only an empty
                        // or missing page turns it off.
                        refreshLayout.setEnableLoadMore(result.getData() != null && result.getData().size() > 0);
                        if (page == 1) {
                            // Only after a first-page load does this post the scroll state to the
                            // listener with a 200 ms delay, so rows laid out from the new data can
                            // be reported.
                            recycleScrollListener.postScrollState(200L, bookListRecycler);
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        // Stops both the refresh and the load-more indicators whenever the request
                        // ends.
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failure on the first page shows the empty state; a failed later page
                        // rolls the page counter back so it is requested again.
                        if (page == 1) {
                            showEmpty();
                        } else {
                            page--;
                        }
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                    }
                });
    }

    /**
     * Applied after every selection change so that all three buttons share the same radius of 13.
     */
    public final void updateCornerRadius() {
        allSexView.setCornerRadius(13);
        menSexView.setCornerRadius(13);
        womenSexView.setCornerRadius(13);
    }

    /**
     * Five word-count entries (positions 0 to 4) and three status entries (positions 0 to 2) are
     * created, with the first of each selected to match the initial values of wordCount and
     * serialStatus. The adapters receive the lists only if initView has already created them.
     */
    public final void initScreenData() {
        wordCountScreenList = new ArrayList<>();
        wordCountScreenList.add(new BookScreenBean(getString(R.string.all), true));
        wordCountScreenList.add(new BookScreenBean(getString(R.string.read_million_the_following), false));
        wordCountScreenList.add(new BookScreenBean(getString(R.string.read_million_three_million), false));
        wordCountScreenList.add(new BookScreenBean(getString(R.string.read_three_million_five_million), false));
        wordCountScreenList.add(new BookScreenBean(getString(R.string.read_three_million_five_million_up), false));

        statusScreenList = new ArrayList<>();
        statusScreenList.add(new BookScreenBean(getString(R.string.all), true));
        statusScreenList.add(new BookScreenBean(getString(R.string.book_unfinished), false));
        statusScreenList.add(new BookScreenBean(getString(R.string.book_finished), false));

        if (bookNumberAdapter != null) {
            bookNumberAdapter.setList(wordCountScreenList);
        }

        if (serialStatusAdapter != null) {
            serialStatusAdapter.setList(statusScreenList);
        }

    }


}

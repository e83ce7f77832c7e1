/*
 * Drives a book search screen with three states: an idle view of recent-search tags, hot labels
 * and recommended books; a fuzzy suggestion list while typing; and a paged result list that falls
 * back to liked books when nothing matches. Typing sends one suggestion request per change.
 * Submitting from the keyboard, a tag, a label or a suggestion sets the input text, saves the
 * keyword to the history in CacheManager and reloads page one through onRefresh, which reads the
 * keyword back from the input field. Paging state lives in pageIndex, and a main-looper Handler
 * rotates the input hint every three seconds through server-supplied keywords.
 */
package com.zenvalor.read.ui.activity;

import com.zenvalor.read.ui.adapter.FuzzySearchAdapter;
import adapter.HotBookAdapter;
import com.zenvalor.read.ui.adapter.SearchLabelAdapter;
import com.zenvalor.read.ui.adapter.SearchRecordAdapter;
import adapter.SearchResultAdapter;

import adconfig.AdPosition;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.base.aop.Log;

import cache.CacheManager;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.db.table.BookBean;
import com.zenvalor.base.info.ViewBookEntity;
import com.zenvalor.base.widget.flowlayout.FlowLayout;
import com.zenvalor.base.widget.flowlayout.TagAdapter;
import com.zenvalor.base.widget.flowlayout.TagFlowLayout;
import com.zenvalor.base.widget.layout.NestedLinearLayout;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.RequestProgressHandler;
import com.zenvalor.module.pexin.view.BannerAdView;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.GetListLabelBean;
import com.zenvalor.read.bean.SearchInfo;
import com.zenvalor.read.http.api.InputAPi;
import com.zenvalor.read.http.api.InputRecommendAPi;
import com.zenvalor.read.http.api.LikeBookListAPi;
import com.zenvalor.read.http.api.SearchApi;
import com.zenvalor.read.http.api.SearchHotApi;
import com.zenvalor.read.http.api.SearchRecommentAPi;

import convert.BookConverter;

import exposure.ExposureScrollListener;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import listadapter.BaseListAdapter;

import app.refresh.util.BookNavigator;

import okhttp3.Call;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.hjq.toast.Toaster;

import tracking.SearchTracker;

import app.refresh.util.RefreshUtil;
import app.refresh.util.ScreenUtils;

/**
 * Serves as the input's TextWatcher and as the result list's refresh and load-more listener, so
 * both typing and paging end in network requests whose callbacks update the adapters.
 */
public final class SearchActivity extends AppActivity
        implements OnRefreshLoadMoreListener, TextWatcher {
    public EditText searchInput;
    public ImageView clearInputIcon;
    public TextView cancelText;
    public RecyclerView recommendRecycler;
    public RecyclerView hotSearchRecycler;
    public RecyclerView fuzzyRecycler;
    public RecyclerView resultRecycler;
    public SmartRefreshLayout refreshLayout;
    public RelativeLayout titleLayout;
    public RelativeLayout titleSubLayout;
    public ImageView deleteHistoryIcon;
    public LinearLayout recentSearchLayout;
    public TagFlowLayout recentSearchFlow;
    public ImageView arrowIcon;
    public RecyclerView searchRecordRecycler;
    public NestedScrollView noDataLayout;
    public NestedScrollView labelLayout;
    public FuzzySearchAdapter fuzzyAdapter;
    public SearchResultAdapter resultAdapter;
    public SearchLabelAdapter recommendAdapter;
    public HotBookAdapter hotSearchAdapter;
    public NestedLinearLayout hotBookLayout;
    public TextView hotBookText;
    public SearchRecordAdapter searchRecordAdapter;
    public TagAdapter<String> recentTagAdapter;
    /**
     * One-based page number sent with each search. onRefresh resets it to 1, onLoadMore increments
     * it, and onEnd multiplies it by pageSize to decide whether more pages exist.
     */
    public int pageIndex = 1;
    public int pageSize = 50;
    public BannerAdView bannerAd;
    public CacheManager cacheManager;
    /**
     * Replaced wholesale by the server's keyword list, so it can become null when the response has
     * no data; every reader checks for null and empty.
     */
    public List<String> hintKeywords = new ArrayList<>();
    /**
     * Next position in hintKeywords to show, advanced by each Handler tick and wrapped back to 0.
     */
    public int hintIndex = 0;
    public static final int HINT_INTERVAL_MS = 3000;
    public static final int MSG_ROTATE_HINT = 0x07;
    /**
     * Records an exposure each time a result row is attached to the window. Rows with NO_POSITION
     * are skipped, and the book id is turned into a string and paired with its adapter position.
     */
    public ExposureScrollListener exposureListener = new ExposureScrollListener("search") {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            int position = resultRecycler.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            exposureListener.addExposure(new ViewBookEntity(resultAdapter.getItem(position).getBookId() + "", position));
        }
    };


    // 定时轮换搜索框提示词
    public class HintHandler extends Handler {

        /**
         * Held weakly so a delayed message still in the queue does not keep a finished activity
         * reachable; a cleared reference turns the tick into a no-op.
         */
        public WeakReference<SearchActivity> activityRef;

        public HintHandler(SearchActivity activity) {
            // Bound to the main looper, so handleMessage may set the EditText hint directly.
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            SearchActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (msg.what == MSG_ROTATE_HINT) {
                // Each tick shows hintKeywords[hintIndex] and advances the index. When the index
                // reaches the size, it resets to 0 without changing the hint. With three keywords
                // the hint goes 0, 1, 2, then holds for one interval before restarting.
                // loadRecommendedKeywords already shows entry 0 and hintIndex starts at 0, so the
                // first tick shows entry 0 again.
                if (hintKeywords != null && hintKeywords.size() != 0) {
                    if (hintIndex < hintKeywords.size()) {
                        searchInput.setHint(hintKeywords.get(hintIndex));
                        hintIndex++;
                    } else {
                        hintIndex = 0;
                    }
                    // The tick re-posts itself, so rotation continues until onDestroy removes
                    // pending messages. A null or empty list posts nothing, which ends the cycle.
                    handler.sendEmptyMessageDelayed(MSG_ROTATE_HINT, HINT_INTERVAL_MS);
                }
            }
        }
    }


    /**
     * Read from the cached user details in initData; a value of 1 keeps initBanner from loading an
     * ad.
     */
    public int vipLevel = 0;

    public HintHandler handler;



    @Override
    public int getLayoutId() {
        return R.layout.search_activity;
    }

    @NonNull
    @Override
    public ImmersionBar initStatusBarStyle() {
        return super.initStatusBarStyle().f1(R.color.white);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Fires on every edit, including the setText calls made by tag, label, suggestion and hint
     * searches. Each non-empty change therefore sends one suggestion request and shows the fuzzy
     * list; searches hide the list again through onRefresh.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String keyword = s.toString();
        // Clearing the text returns to the idle label screen and hides the fuzzy list.
        if (TextUtils.isEmpty(keyword)) {
            clearInputIcon.setVisibility(View.GONE);
            fuzzyRecycler.setVisibility(View.GONE);
            labelLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            clearInputIcon.setVisibility(View.VISIBLE);
            loadFuzzyResults(keyword);
            fuzzyRecycler.setVisibility(View.VISIBLE);
            labelLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Binds views and creates the adapters, cacheManager and handler that initData and the request
     * callbacks later use.
     */
    @Override
    public void initView() {
        cacheManager = CacheManager.getInstance();
        resultRecycler = findViewById(R.id.recycler_view);
        searchRecordRecycler = findViewById(R.id.searchRecordRecycleView);
        searchRecordAdapter = new SearchRecordAdapter();
        searchRecordRecycler.setAdapter(searchRecordAdapter);
        titleLayout = findViewById(R.id.title);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        titleSubLayout = findViewById(R.id.title_sub);
        recentSearchLayout = findViewById(R.id.recentlySearchLl);
        recentSearchFlow = findViewById(R.id.recentlySearchRlv);
        arrowIcon = findViewById(R.id.iv_arrow);
        labelLayout = findViewById(R.id.labelLayoutLl);
        noDataLayout = findViewById(R.id.labelSearchNoDataView);
        searchInput = findViewById(R.id.titleSearchET);
        cancelText = findViewById(R.id.cancelText);
        clearInputIcon = findViewById(R.id.titleSearchDeleteIV);
        recommendRecycler = findViewById(R.id.recommandSearchRlv);
        deleteHistoryIcon = findViewById(R.id.deleteIv);
        hotSearchRecycler = findViewById(R.id.hot_search_rlv);
        hotBookLayout = findViewById(R.id.hot_book_llt);
        fuzzyRecycler = findViewById(R.id.recycler_fuzzy);
        hotBookText = findViewById(R.id.hot_book_tv);
        bannerAd = findViewById(R.id.banner_ad);
        // Created here so that loadRecommendedKeywords can post the first rotation tick once the
        // hint keywords arrive.
        handler = new HintHandler(this);

        ImmersionBar.Z1(this, titleSubLayout);
        setOnClickListener(clearInputIcon, cancelText, deleteHistoryIcon);
        searchInput.addTextChangedListener(this);
        searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        searchInput.requestFocus();

        // Sets the spacer above the title to the status bar height, so the title sits below the
        // status bar.
        ViewGroup.LayoutParams layoutParams = titleSubLayout.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        titleSubLayout.setLayoutParams(layoutParams);

        resultAdapter = new SearchResultAdapter(this);
        resultAdapter.setOnItemClickListener((recyclerView, view, position) -> onResultItemClick(recyclerView, view, position));
        // The same listener is registered for both scroll events and child attach events.
        resultRecycler.addOnScrollListener(exposureListener);
        resultRecycler.addOnChildAttachStateChangeListener(exposureListener);
        resultRecycler.setAdapter(resultAdapter);

        hotSearchAdapter = new HotBookAdapter(this);
        hotSearchAdapter.setOnItemClickListener((recyclerView, view, position) -> onHotBookClick(recyclerView, view, position));
        hotSearchRecycler.setAdapter(hotSearchAdapter);

        fuzzyAdapter = new FuzzySearchAdapter(this);
        fuzzyAdapter.setOnItemClickListener((recyclerView, view, position) -> onFuzzyItemClick(recyclerView, view, position));
        fuzzyRecycler.setAdapter(fuzzyAdapter);
    }

    /**
     * BookConverter may return null for an item; in that case the click does nothing.
     */
    private void onResultItemClick(RecyclerView recyclerView, View view, int position) {
        BookBean bookBean = BookConverter.toBookBean(resultAdapter.getItem(position));
        if (bookBean != null) {
            BookNavigator.openReadBook(this, bookBean);
        }
    }

    private void onFuzzyItemClick(RecyclerView recyclerView, View view, int position) {
        BookBean bookInfo = fuzzyAdapter.getItem(position);
        String bookName = bookInfo.getBookName();
        // The text is set before performSearch because onRefresh loads whatever the input holds.
        // setSelection moves the cursor to the end of the new text.
        searchInput.setText(bookName);
        searchInput.setSelection(searchInput.getText().length());
        performSearch(bookName);
    }

    private void onHotBookClick(RecyclerView recyclerView, View view, int position) {
        BookBean bookBean = hotSearchAdapter.getItem(position);
        BookNavigator.openReadBook(getActivity(), bookBean);
    }

    /**
     * Order matters here. vipLevel is read before initBanner decides whether to load an ad, and
     * initRecommendList creates the adapter that loadHotSearch's callback fills.
     */
    @Override
    public void initData() {
        if (CacheManager.getInstance().getUserInfo() != null && CacheManager.getInstance().getUserInfo().getUserDetailsVo() != null) {
            vipLevel = CacheManager.getInstance().getUserInfo().getUserDetailsVo().getVipLevel();
        }
        refreshHistoryTags();
        initRecommendList();
        loadHotSearch();
        initBanner();
        loadRecommendedKeywords();
        loadRecommendBooks();
        searchRecordAdapter.setOnListItemClickListener((baseQuickAdapter, view, position) -> onSearchRecordClick(baseQuickAdapter, view, position));
    }

    private void onSearchRecordClick(BaseListAdapter adapter, View view, int position) {
        BookBean bean = searchRecordAdapter.getItemAt(position);
        BookNavigator.openReadBook(getActivity(), bean);
    }

    /**
     * Builds a new tag adapter over the current history list on each call and hides the section
     * when the list is null or empty. The click lambda captures this same list, so a tag click
     * reads the entry that was actually displayed.
     */
    public final void refreshHistoryTags() {
        List<String> history = (List<String>) cacheManager.getSearchHistory();
        if (history != null && history.size() > 0) {
            recentSearchLayout.setVisibility(View.VISIBLE);
        } else {
            recentSearchLayout.setVisibility(View.GONE);
        }
        recentTagAdapter = new TagAdapter<String>(history) {
            @Override
            public View getView(FlowLayout parent, int position, String text) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this)
                        .inflate(R.layout.layout_search_label, recentSearchFlow, false);
                tv.setText(text);
                return tv;
            }
        };
        recentSearchFlow.setAdapter(recentTagAdapter);
        recentSearchFlow.setOnTagClickListener((view, position, parent) -> onTagClick(history, view, position, parent));
        // Whether the tags overflow is known only after layout, so the arrow is updated from a
        // layout callback rather than directly here.
        recentSearchFlow.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            updateArrowIcon();
        });
        arrowIcon.setOnClickListener(v -> {
            toggleTagLimit(v);
        });
    }

    private void onTagClick(List<String> df, View view, int position, FlowLayout parent) {
        searchInput.setText(df.get(position));
        searchInput.setSelection(searchInput.getText().length());
        performSearch(df.get(position));
    }

    /**
     * Only the collapsed-with-overflow case makes the arrow visible, pointing down. The other
     * cases swap in the up drawable but leave visibility as it was.
     */
    private void updateArrowIcon() {

        boolean isLimit = recentSearchFlow.isLimit();  // 是否折叠
        boolean hasOverflow = recentSearchFlow.hasOverflow();  // 是否有溢出内容

        // 折叠且有溢出内容时显示向下箭头，否则箭头向上
        if (isLimit) {
            if (hasOverflow) {
                arrowIcon.setVisibility(View.VISIBLE);
                arrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_search_dowm));  // 显示箭头
            } else {
                arrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_search_up));
            }
        } else {
            // 展开状态箭头指向上
            arrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_search_up));  // 展开时箭头向上
        }
    }

    /**
     * Flips the tag flow between collapsed and expanded, then asks the adapter to redraw. The
     * resulting layout pass runs updateArrowIcon.
     */
    private void toggleTagLimit(View v) {
        if (recentSearchFlow.isLimit()) {
            recentSearchFlow.setLimit(false);
        } else {
            recentSearchFlow.setLimit(true);
        }
        recentTagAdapter.notifyDataChanged();
    }

    /**
     * Sets up a two-column grid of hot labels; its data arrives later from loadHotSearch.
     */
    public final void initRecommendList() {
        recommendAdapter = new SearchLabelAdapter(this);
        recommendRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        recommendAdapter.setOnItemClickListener((recyclerView, view, position) -> onRecommendClick(recyclerView, view, position));
        recommendRecycler.setAdapter(recommendAdapter);
    }

    private void onRecommendClick(RecyclerView recyclerView, View view, int position) {
        GetListLabelBean bean = recommendAdapter.getItem(position);
        searchInput.setText(bean.getNodeName());
        searchInput.setSelection(searchInput.getText().length());
        performSearch(bean.getNodeName());
    }

    /**
     * Unlike refreshHistoryTags, this reuses the existing adapter and only swaps its list. On null
     * or empty history it hides the section without clearing the adapter.
     */
    public final void refreshHistoryView() {
        List<String> history = (List<String>) cacheManager.getSearchHistory();
        if (history != null && history.size() > 0) {
            recentTagAdapter.setTagList(history);
            recentSearchLayout.setVisibility(View.VISIBLE);
        } else {
            recentSearchLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Clearing the text also runs onTextChanged's empty branch. The tags are rebuilt so that
        // searches made since the screen opened appear.
        if (v == clearInputIcon) {
            searchInput.setText("");
            refreshHistoryTags();
            labelLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
        } else if (v == cancelText) {
            finish();
        } else if (v == deleteHistoryIcon) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setPositiveButton("确定", (dialog, which) -> onClearHistoryConfirmed(dialog, which));
            builder.setNegativeButton("取消", null);
            builder.setMessage("确定清除搜索记录吗？");
            AlertDialog dialog = builder.create();
            dialog.show();
            // Dialog buttons exist only after show(), so the colouring must follow it; -1 and -2
            // are the positive and negative button ids.
            dialog.getButton(-1).setTextColor(Color.BLUE);
            dialog.getButton(-2).setTextColor(Color.BLACK);
            hideKeyboard(this);
        }
    }

    /**
     * Returns early when no view has focus, because the window token comes from the focused view.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null || activity.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Stores null under the history key, then calls refreshHistoryView, which hides the section
     * when the history reads back null or empty. The flow is reset to collapsed first.
     */
    private void onClearHistoryConfirmed(DialogInterface dialog, int which) {
        arrowIcon.setVisibility(View.GONE);
        recentSearchFlow.setLimit(true);  // 每次清除搜索记录后，确保初始状态为折叠
        cacheManager.putList(null, "search_history");
        refreshHistoryView();
    }

    /**
     * Handles the keyboard search action and consumes it by returning true. With empty input, a
     * non-empty hint becomes the query; with no hint either, a toast asks for input. Other action
     * ids are passed on.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == KeyEvent.ACTION_DOWN) {
            hideKeyboard(this);
            if (TextUtils.isEmpty(searchInput.getText())) {
                if (TextUtils.isEmpty(searchInput.getHint())) {
                    Toaster.show("请输入筛选内容");
                } else {
                    String keyword = searchInput.getHint().toString();
                    saveSearchHistory(keyword);
                    labelLayout.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                    // Resets paging the same way onRefresh does, so the hint query starts from
                    // page one with the no-more-data state cleared.
                    pageIndex = 1;
                    resultAdapter.setLastPage(false);
                    refreshLayout.setNoMoreData(false);
                    // setText runs onTextChanged, which shows the fuzzy list and requests
                    // suggestions. Hiding the list has to come after this call, or the list would
                    // stay over the results.
                    searchInput.setText(keyword);
                    fuzzyRecycler.setVisibility(View.GONE);
                    loadSearchResults(keyword); // 以提示词搜索
                }
            } else {
                // A typed query is saved first and then loaded through onRefresh, which reads the
                // same text back from the input.
                saveSearchHistory(searchInput.getText().toString());
                labelLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                // 搜索内容
                onRefresh(refreshLayout);
            }
            return true;
        }
        return false;
    }

    /**
     * Keeps a most-recent-first list of at most 20 entries. A repeated keyword moves to the front;
     * a new keyword on a full list first drops index 19. Example: adding new 'x' to 20 entries
     * removes the 20th and inserts 'x' at 0, leaving 20. Searching 'y' already at index 5 removes
     * it and reinserts it at 0, with the size unchanged.
     */
    public final void saveSearchHistory(String keyword) {
        List<String> history = cacheManager.getSearchHistory();
        if (history == null) {
            history = new ArrayList<>();
        }
        if (history.contains(keyword)) {
            history.remove(keyword); // 把已存在的词条移除
        } else if (history.size() >= 20) {
            history.remove(19); // 移除最后一条历史
        }
        history.add(0, keyword); // 添加到前面
        cacheManager.putList(history, "search_history");
    }

    /**
     * Callers set the input text before calling, because onRefresh loads whatever the input holds;
     * the argument itself is used only for history. The tags are rebuilt afterwards so the new
     * entry shows first.
     */
    public final void performSearch(String keyword) {
        labelLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        onRefresh(refreshLayout);
        saveSearchHistory(keyword);
        refreshHistoryTags();
        hideKeyboard(this);
    }

    /**
     * Starts a new search from page one. It clears the adapter's last-page flag and the
     * no-more-data footer, and hides the suggestion list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        pageIndex = 1;
        resultAdapter.setLastPage(false);
        refreshLayout.setNoMoreData(false);
        fuzzyRecycler.setVisibility(View.GONE);
        loadSearchResults(searchInput.getText().toString());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // Advances the page before requesting, so the callback's pageIndex checks see the page
        // that was asked for.
        pageIndex++;
        loadSearchResults(searchInput.getText().toString());
    }

    /**
     * Tracks the keyword, then posts a request for page pageIndex with pageSize rows, showing
     * request progress.
     */
    public final void loadSearchResults(String keyword) {
        SearchTracker.getInstance().track(keyword);

        ((PostRequest) EasyHttp.post(this)
                .api(new SearchApi()
                        .setBookName(keyword)
                        .setPage(pageIndex)
                        .setLimit(pageSize))
                .handler(new RequestProgressHandler(getApplication())))
                .request(new HttpCallback<HttpData<List<SearchInfo>>>() {

                    @Log
                    @Override
                    public void onSucceed(HttpData<List<SearchInfo>> result) {
                        if (result == null) {
                            return;
                        }
                        if (result.getCode() == 0) {
                            // Page one replaces the list and later pages append to it. A non-zero
                            // code leaves the list untouched.
                            if (pageIndex == 1) {
                                resultAdapter.clearData();
                            }
                            resultAdapter.addData(result.getData());
                            resultAdapter.setKeyword(keyword);
                        }
                        // 第一页数据加载后检查曝光
                        if (pageIndex == 1) {
                            // Only the first page gets a delayed exposure check; later rows are
                            // reported by the attach listener as they scroll in.
                            exposureListener.checkExposureDelayed(200, resultRecycler);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }

                    // Runs after either success or failure. More pages are assumed only when the
                    // total count reaches pageIndex*pageSize: on page 2 with 87 rows, 87 < 100
                    // marks the last page. An empty list is hidden and liked books are fetched as
                    // a fallback.
                    @Override
                    public void onEnd(Call call) {
                        RefreshUtil.finishRefreshAndLoadMore(refreshLayout);
                        resultAdapter.setLastPage(resultAdapter.getCount() < pageIndex * pageSize);
                        refreshLayout.setNoMoreData(resultAdapter.isLastPage());
                        if (resultAdapter.getCount() > 0) {
                            resultRecycler.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                        } else {
                            resultRecycler.setVisibility(View.GONE);
                            loadLikeBooks();
                        }
                    }
                });
    }

    /**
     * Fetches up to 50 labels for the recommend grid. An empty or failed response leaves the grid
     * as it was.
     */
    public final void loadHotSearch() {
        ((PostRequest) EasyHttp.post(this)
                .api(new SearchHotApi().setChannelType("0").setPage(1).setLimit(50)))
                .request(new HttpCallback<HttpData<List<GetListLabelBean>>>() {

                    @Log
                    @Override
                    public void onSucceed(HttpData<List<GetListLabelBean>> result) {
                        if (result.isSuccess() && result.getCode() == 0) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                recommendAdapter.setData(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Loads the search banner only when vipLevel is not 1 and ads are enabled in the cache;
     * otherwise the banner view is destroyed at once. The banner's status callback also destroys
     * it.
     */
    public final void initBanner() {
        if (vipLevel != 1 && CacheManager.getInstance().isAdEnabled()) {
            bannerAd.loadAd(AdPosition.BANNER_SEARCH);
            bannerAd.setOnBannerStatusListener(() -> releaseBanner());
        } else {
            bannerAd.destroy();
        }
    }

    private void releaseBanner() {
        bannerAd.destroy();
    }

    /**
     * On success the suggestion list is cleared before the empty check, so a keyword with no
     * matches empties the list instead of leaving earlier suggestions. The keyword is set on the
     * adapter after the data.
     */
    public final void loadFuzzyResults(String keyword) {
        // 请求网络
        ((PostRequest) EasyHttp.post(this)
                .api(new InputAPi().setBookName(keyword)))
                .request(new HttpCallback<HttpData<List<BookBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<BookBean>> listHttpData) {
                        if (listHttpData.getCode() == 0) {
                            List<BookBean> data = listHttpData.getData();
                            fuzzyAdapter.clearData();
                            if (data == null || data.size() == 0) {
                                return;
                            }
                            fuzzyAdapter.addData(listHttpData.getData());
                            fuzzyAdapter.setKeyword(keyword);
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onEnd(Call call) {
                    }
                });
    }

    /**
     * Fetches four liked books for the current user as the no-results fallback. The no-data layout
     * is shown only when that list ends up non-empty.
     */
    public final void loadLikeBooks() {
        // 请求网络
        ((PostRequest) EasyHttp.post(this)
                .api(new LikeBookListAPi().setPage(1).setUserId(CacheManager.getInstance().getUserId() + "").setLimit(4)))
                .request(new HttpCallback<HttpData<List<BookBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<BookBean>> result) {
                        if (result.getCode() == 0) {
                            searchRecordAdapter.setList(result.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onEnd(Call call) {
                        if (searchRecordAdapter.getItemCount() != 0) {
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Appends the recommended books to the list for position type "15". The heading is hidden when
     * the list is empty or the code is non-zero.
     */
    public final void loadRecommendBooks() {
        // 请求网络
        ((PostRequest) EasyHttp.post(this)
                .api(new SearchRecommentAPi().setPositionType("15")))
                .request(new HttpCallback<HttpData<List<BookBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<BookBean>> listHttpData) {
                        if (listHttpData.getCode() == 0) {
                            hotSearchAdapter.addData(listHttpData.getData());
                            if (listHttpData.getData().size() == 0) {
                                hotBookText.setVisibility(View.GONE);
                            }
                        } else {
                            hotBookText.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onEnd(Call call) {
                    }
                });
    }

    /**
     * Shows the first keyword as the hint right away and schedules the first rotation tick 3000 ms
     * later. handler is null once onDestroy has run, and the null check covers that case.
     */
    public final void loadRecommendedKeywords() {
        ((GetRequest) EasyHttp.get(this)
                .api(new InputRecommendAPi()))
                .request(new HttpCallback<HttpData<List<String>>>() {

                    @Override
                    public void onSucceed(HttpData<List<String>> result) {
                        if (result.getCode() == 0) {
                            hintKeywords = result.getData();
                            if (hintKeywords != null && hintKeywords.size() != 0) {
                                searchInput.setHint(hintKeywords.get(0));

                            }
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(MSG_ROTATE_HINT, HINT_INTERVAL_MS);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onEnd(Call call) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending rotation tick before clearing the reference, so no tick runs on a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);  // 清除所有回调和消息
        handler = null;  // 释放 Handler 引用
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    /**
     * Pauses the banner along with the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    /**
     * Resumes the banner along with the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }
}

/*
 * Shows the user's bookshelf as a grid or list, a paged "guess you like" list under it, today's
 * reading time, and a login prompt bar for invented-login sessions. initData starts the shelf and
 * like-list requests. loadBookCase rebuilds the shelf items and, in its onEnd, resets the shelf to
 * normal mode. The adapter's shelf group (0 normal, 1 find-similar, 2 select-for-delete) is state
 * shared by the click handlers, the two header buttons and setLayoutMode, and each of these reads
 * or changes it. Two exposure helpers report visible items and are re-checked on every
 * NestedScrollView scroll. A successful delete posts EventMessage code 16, the same code onEvent
 * answers by reloading the shelf, and clears the selection through messageHandler.
 */
package com.zenvalor.read.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvalor.base.http.api.BookCaseDeleteApi;
import com.zenvalor.base.http.api.BookCaseListApi;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.BookCaseReadTimeApi;
import com.zenvalor.read.http.api.LikeBookShelfAPi;
import com.zenvalor.read.ui.activity.HomeActivity;
import com.zenvalor.read.ui.activity.SimilarBookActivity;
import com.zenvalor.read.ui.adapter.BookCaseLikeAdapter;
import com.zenvalor.read.ui.adapter.BookCaseMultipleAdapter;
import com.zenvalor.read.widget.CustomBookCaseHeadView;
import com.wp.exposure.RecyclerViewExposureHelper;

import io.legado.app.data.entities.Book;
import io.legado.app.utils.ReaderUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import com.hjq.http.request.PostRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.account.UserSession;

import status.BookCaseView;

import event.EventMessage;

import style.LayoutStyle;


import app.support2.ExecutorHolder;

import app.refresh.util.ScrollDelayer;
import app.refresh.util.BookNavigator;

import app.cydero.ReadStatReporter;

import com.hjq.toast.Toaster;

import app.stats.event.EventTracker;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用户书架Fragment
 */
@Route(path = "/home/page_bookshelf")
public final class UserBookCaseFragment extends AppFragment<HomeActivity> implements BookCaseView {

    /**
     * Sent as the limit of every like-list page request.
     */
    public static final int PAGE_SIZE = 30;
    /**
     * The only message what value messageHandler acts on; deleteSelectedBooks' callbacks send it
     * to clear the adapter's selection.
     */
    private static final int MSG_RESET_SELECTION = 1;

    public RecyclerView bookRecyclerView;
    public RecyclerView likeRecyclerView;
    public BookCaseMultipleAdapter multipleAdapter;
    public BookCaseLikeAdapter likeAdapter;
    public SmartRefreshLayout likeRefreshLayout;
    public NestedScrollView scrollView;
    public StatusLayout statusLayout;
    public CustomBookCaseHeadView headView;
    public ShapeableImageView loginCloseImage;
    public ShapeRelativeLayout loginLayout;
    public TextView editButton, findSimilarButton, readTimeView;
    public View lineView, likeLine;
    /**
     * Built in initView with the page name "书架页" and used for both shelf and like-list item
     * exposures.
     */
    public ReadStatReporter bookShelfTracker;

    /**
     * True when the shelf shows as a 2-column list, false for the 3-column grid. initView seeds it
     * from the stored style and onStyleToggle flips it.
     */
    public boolean isListMode = false;
    /**
     * Set only by the close button and never cleared here, so once closed the login bar stays
     * hidden for this fragment instance, on resume and on scroll alike.
     */
    public boolean loginTipClosed;
    /**
     * Size of the server list from the last successful shelf reply that carried data; the add and
     * ad items are not counted. At zero, both the edit button and the find-similar button show a
     * toast and do nothing.
     */
    public int bookCount = 0;
    /**
     * 1-based page of the like list. onLoadMore raises it, and a failed request lowers it again
     * but never below 1.
     */
    public int page = 1;

    // 用于处理选择状态重置的Handler
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Any other what value falls through to the default handling.
            if (msg.what == MSG_RESET_SELECTION) {
                multipleAdapter.clearSelection();
            } else {
                super.handleMessage(msg);
            }
        }
    };

    public static UserBookCaseFragment newInstance() {
        return new UserBookCaseFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_bookcase_fragment;
    }

    @Override
    public void initView() {
        // 初始化统计上报
        bookShelfTracker = new ReadStatReporter(getAttachActivity(), "书架页");

        // 初始化控件
        bookRecyclerView = findViewById(R.id.recycler_view);
        scrollView = findViewById(R.id.nestedScrollView);
        likeLine = findViewById(R.id.book_shelf_like_line);
        headView = findViewById(R.id.customHeadView);

        likeRecyclerView = findViewById(R.id.book_shelf_like_rlv);
        likeRefreshLayout = findViewById(R.id.book_like_smart);
        editButton = findViewById(R.id.tv_edit_book);
        findSimilarButton = findViewById(R.id.tvFindBeSimilar);
        lineView = findViewById(R.id.viewLine);
        readTimeView = findViewById(R.id.tvReadTimeToday);
        statusLayout = findViewById(R.id.statusLayout);

        // 点击事件
        findViewById(R.id.rlReadTime).setOnClickListener(this::onWelfareClick);
        findSimilarButton.setOnClickListener(this::onFindSimilarClick);
        editButton.setOnClickListener(this::onEditClick);

        // 适配器
        multipleAdapter = new BookCaseMultipleAdapter();
        // A single manager instance serves both layouts; switching style changes its span count
        // and sets it on the RecyclerView again.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getAttachActivity(), 3);

        bookRecyclerView.setLayoutManager(gridLayoutManager);
        multipleAdapter.setOnItemClickListener(this::onItemClick);

        likeAdapter = new BookCaseLikeAdapter();
        bookRecyclerView.setAdapter(multipleAdapter);
        likeRecyclerView.setAdapter(likeAdapter);

        // 曝光监听
        RecyclerViewExposureHelper likeViewExposureHelper = new RecyclerViewExposureHelper<>(likeRecyclerView, 50, this,
                null, this::onLikeExposure);
        RecyclerViewExposureHelper bookViewExposureHelper = new RecyclerViewExposureHelper<>(bookRecyclerView, 50, this,
                null, this::onBookExposure);

        // Each scroll of the NestedScrollView is forwarded to both helpers so they re-check which
        // items are visible, and to the login bar's slide logic.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY)
                -> onScrollChanged(likeViewExposureHelper, bookViewExposureHelper, v, scrollX, scrollY, oldScrollX, oldScrollY));

        TextView layoutModeTextView = findViewById(R.id.rvStyle);
        // A stored style of 1 means list: 2 columns, adapter style 1, setLayoutMode(1). Any other
        // value means grid: 3 columns, adapter style 0, setLayoutMode(2).
        if (UserSession.getInstance().getBookListStyle() == 1) {
            layoutModeTextView.setText("列表");
            isListMode = true;
            gridLayoutManager.setSpanCount(2);
            bookRecyclerView.setLayoutManager(gridLayoutManager);
            multipleAdapter.setStyle(1);
            setLayoutMode(1);
        } else {
            layoutModeTextView.setText("宫格");
            isListMode = false;
            multipleAdapter.setStyle(0);
            gridLayoutManager.setSpanCount(3);
            bookRecyclerView.setLayoutManager(gridLayoutManager);
            setLayoutMode(2);
        }
        // The toggle reuses the same label and layout manager captured here, so later switches act
        // on these instances.
        findViewById(R.id.rvStyle).setOnClickListener(v -> onStyleToggle(layoutModeTextView, gridLayoutManager, v));

        likeRecyclerView.setLayoutManager(new LinearLayoutManager(getAttachActivity(),
                LinearLayoutManager.VERTICAL, false));
        // Load-more on the like list only moves to the next page. Pulling to reload page 1 is not
        // wired here.
        likeRefreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 登录区域
        loginLayout = findViewById(R.id.book_case_login_rlt);
        loginCloseImage = findViewById(R.id.book_case_login_close);
        // Initial visibility only; onResume repeats this check and also honours loginTipClosed.
        if (UserSession.getInstance().isInventedLogin()) {
            loginLayout.setVisibility(View.VISIBLE);
        }else loginLayout.setVisibility(View.GONE);
        loginLayout.setOnClickListener(this::onLoginClick);
        loginCloseImage.setOnClickListener(this::onLoginCloseClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches today's reading time, and the adapter's ad resumes here, pauses
        // in onPause and is destroyed before super.onDestroy.
        loadReadTime();
        if (multipleAdapter != null) {
            multipleAdapter.resumeAd();
        }
        // 登录状态展示检查
        if (loginLayout != null) {
            if (UserSession.getInstance().isInventedLogin()) {
                // When the tip was closed, the bar keeps the GONE state set by onLoginCloseClick.
                if (!loginTipClosed) {
                    loginLayout.setVisibility(View.VISIBLE);
                }
            } else {
                loginLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (multipleAdapter != null) {
            multipleAdapter.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (multipleAdapter != null) {
            multipleAdapter.pauseAd();
        }
    }

    @Override
    public void initData() {
        // The loading state is cleared only in loadBookCase's onEnd, so it ends with the shelf
        // request whatever happens to the like request.
        showLoading();
        loadBookCase();
        loadLikeBooks();
    }

    @Override
    public String pageName() {
        return getString(R.string.home_nav_book);
    }

    @Override
    public void onFragmentResume(boolean first) {
        // The first resume sends the page-view event. Later resumes only refresh the head view's
        // sign status, and only if initView has already found it.
        if (first) {
            EventTracker.dispatch(getAttachActivity(), "pg_bookcase_slyd",
                    EventTracker.newParams()
                            .put("page_name", "书架页")
                            .build());
        } else {
            if (headView != null) {
                headView.refreshSignStatus();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Code 16 is also what deleteSelectedBooks posts after a successful delete, so a delete
        // leads to a shelf reload through this handler.
        if (event.code == 16) {
            loadBookCase();
        }
    }

    private void onLoginCloseClick(View v) {
        loginTipClosed = true;
        loginLayout.setVisibility(View.GONE);
    }

    private void onLoginClick(View v) {
        ARouter.getInstance().build("/model_login/Login").navigation(getActivity());
    }

    /**
     * Flips between list and grid and saves the choice in UserSession, so the next initView and
     * any setLayoutMode(-1) call pick it up.
     */
    private void onStyleToggle(TextView tv, GridLayoutManager lm, View v) {
        if (!isListMode) {
            tv.setText("列表");
            isListMode = true;
            lm.setSpanCount(2);
            bookRecyclerView.setLayoutManager(lm);
            multipleAdapter.setStyle(LayoutStyle.LIST);
            UserSession.getInstance().setBookListStyle(LayoutStyle.LIST);
            setLayoutMode(1);
        } else {
            tv.setText("宫格");
            isListMode = false;
            multipleAdapter.setStyle(LayoutStyle.GRID);
            lm.setSpanCount(3);
            bookRecyclerView.setLayoutManager(lm);
            UserSession.getInstance().setBookListStyle(LayoutStyle.GRID);
            setLayoutMode(2);
        }
    }

    private void onLoadMore(RefreshLayout l) {
        // The page number goes up before the request is sent. A failed request rolls it back in
        // onFail, so the next load-more asks for the same page again.
        page++;
        loadLikeBooks();
    }

    /**
     * Skips null or not-yet-exposed beans and the ad and add items. Shelf type 1 counts as a book
     * and is reported only when its id is positive; every other type is treated as a book list and
     * sent with the list's id and title.
     */
    private void onBookExposure(BookBean bean, int pos, boolean exposed) {
        if (bean == null || !exposed) {
            return;
        }
        if (bean.getName().equals("广告View")
                || bean.getName().equals("添加书籍")) {
            return;
        }
        // 埋点（处理书本和书单两种类型）
        if (bean.getShelfType() == 1) {
            if (bean.getBookId() > 0) {
                bookShelfTracker.reportItemExposure(bean, "");
            }
        } else {
            EventTracker.dispatch(getAttachActivity(), "exp_bookList_slyd",
                    EventTracker.newParams()
                            .put("page_name", "书架页")
                            .put("item_id", bean.getBookList().getId() + "")
                            .put("item_name", bean.getBookList().getListTitle())
                            .build());
        }
    }

    private void onLikeExposure(BookBean bean, int pos, boolean exposed) {
        if (bean == null || !exposed) {
            return;
        }
        // Like-list items are reported under the "猜你喜欢" source with no filtering beyond null and
        // exposure.
        bookShelfTracker.reportItemExposure(bean, "猜你喜欢");
    }

    private void onScrollChanged(RecyclerViewExposureHelper likeViewExposureHelper, RecyclerViewExposureHelper bookViewExposureHelper,
                                 NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
        if (likeViewExposureHelper != null) {
            likeViewExposureHelper.onScrolled();
        }
        if (bookViewExposureHelper != null) {
            bookViewExposureHelper.onScrolled();
        }
        // 登录提示条随滚动方向显示或隐藏
        if (UserSession.getInstance().isInventedLogin() && !loginTipClosed) {
            // A non-negative oldY - y means an upward scroll or no change, so the bar slides in; a
            // downward scroll slides it out. For example, oldY 300 and y 250 give 50, so the bar
            // slides in.
            if (oldY - y >= 0) {
                ScrollDelayer.getInstance().slideInFromBottom(loginLayout, 100);
            } else {
                ScrollDelayer.getInstance().slideOutToBottom(loginLayout, 100);
            }
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int pos) {
        // The bean is read at the clicked position, and the ad placeholder ignores clicks.
        BookBean bean = multipleAdapter.getItem(pos);
        if (bean.getName().equals("广告View")) {
            return;
        }
        // The add item opens the home screen on its recommend route, whatever the shelf group is.
        if (multipleAdapter.getItem(pos).getName().equals("添加书籍")) {
            // 跳转界面
            ARouter.getInstance().build("/home/page_home_ac")
                    .withString("router", "/home/page_recommend")
                    .navigation(getActivity());
        } else {
            // In find-similar mode (group 1), book lists open their detail page and books open
            // SimilarBookActivity with the book id. In select mode (group 2), a click only toggles
            // the item's selection.
            if (multipleAdapter.getShelfGroup() == 1) {
                if (bean.getShelfType() == 2) {
                    openBookList(bean);
                } else {
                    SimilarBookActivity.start(getAttachActivity(), bean.getBookId());
                }
            } else if (multipleAdapter.getShelfGroup() == 2) {
                multipleAdapter.toggleSelect(pos);
            } else {
                if (bean.getShelfType() == 2) {
                    openBookList(bean);
                } else {
                    // 书籍跳转
                    ReaderUtils.INSTANCE.getBookCache(bean.getBookId() + "", (book -> {
                        openBook(bean, book);
                        return Unit.INSTANCE;
                    }));
                }
            }
        }
    }

    private void openBook(BookBean bean, Book book) {
        // With no cached copy, the bean itself is changed to jump to its last chapter when the
        // server gave one; with a cached copy it is opened unchanged.
        if (book == null) {
            if (bean.getLastChapterId() != null) {
                bean.setSpecifyChapter(true);
                bean.setChapterId(bean.getLastChapterId()+"");
            }
        }
        BookNavigator.openReadBook(getAttachActivity(), bean, "书架页", "");
    }

    /**
     * Acts on the button's current text. "edit" enters select mode (group 2) and turns the
     * find-similar button into cancel. "delete" needs at least one selection and then starts the
     * delete. Any other text, which is cancel in find-similar mode, returns to group 0.
     */
    private void onEditClick(View v) {
        if (bookCount == 0) {
            Toaster.show(R.string.str_no_edit_books);
            return;
        }
        if (editButton.getText().toString().equals(getString(R.string.edit))) {
            // 切换到选择状态
            multipleAdapter.setShelfGroup(2);
            findSimilarButton.setText(R.string.common_cancel);
            editButton.setText(R.string.common_delete);
            findSimilarButton.setTextColor(getResources().getColor(R.color.color_999999));
            multipleAdapter.updateAddBook(0);
        } else if (editButton.getText().toString().equals(getString(R.string.common_delete))) {
            // 删除选中的书籍
            if (multipleAdapter.getSelectedBooks().size() == 0) {
                Toaster.show(R.string.str_please_choose_delete_books);
                return;
            }
            // The request is only started here; the notifyDataSetChanged below runs at once,
            // before the server answers.
            deleteSelectedBooks();
        } else {
            // 取消选择状态
            multipleAdapter.setShelfGroup(0);
            findSimilarButton.setText("找相似");
            editButton.setText(R.string.edit);
            findSimilarButton.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            findSimilarButton.setTextColor(getResources().getColor(R.color.color_6B63FF));
            // A mode of -1 makes setLayoutMode pick the add item's layout from the stored style.
            setLayoutMode(-1);
        }
        multipleAdapter.notifyDataSetChanged();
    }

    private void onFindSimilarClick(View v) {
        if (bookCount == 0) {
            Toaster.show(R.string.str_no_edit_books);
            return;
        }
        // The text reads cancel while select mode is on, so this branch leaves select mode: group
        // 0, cleared selection, buttons restored, and the add item set from the stored style (1
        // for list, 2 for grid).
        if (findSimilarButton.getText().toString().equals(getString(R.string.common_cancel))) {
            // 取消找相似状态
            multipleAdapter.setShelfGroup(0);
            multipleAdapter.clearSelection();
            findSimilarButton.setText("找相似");
            editButton.setText(R.string.edit);
            findSimilarButton.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            findSimilarButton.setTextColor(getResources().getColor(R.color.color_6B63FF));
            if (UserSession.getInstance().getBookListStyle() == 1) {
                multipleAdapter.updateAddBook(1);
            } else {
                multipleAdapter.updateAddBook(2);
            }
        } else {
            // 切换到找相似状态
            multipleAdapter.setShelfGroup(1);
            findSimilarButton.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            editButton.setText(R.string.common_cancel);
            multipleAdapter.updateAddBook(0);
        }
        multipleAdapter.notifyDataSetChanged();
    }

    private void onWelfareClick(View v) {
        ARouter.getInstance().build("/home/page_home_ac")
                .withString("router", "/home/page_welfare")
                .navigation(getAttachActivity());
    }

    /**
     * Fetches the whole shelf for the current user with range flag 1. There is no paging here:
     * each call replaces the adapter's list.
     */
    public final void loadBookCase() {
        PostRequest bookCase = EasyHttp.post(this)
                .api(new BookCaseListApi()
                        .setUserId(UserSession.getInstance().getUserId() + "")
                        .setRangeFlag(1));
        bookCase.request(new HttpCallback<HttpData<List<BookBean>>>() {
            @Override
            public void onSucceed(HttpData<List<BookBean>> data) {
                // Starts empty, so a reply without data still produces a list holding only the add
                // item.
                List<BookBean> books = new ArrayList<>();
                if (data != null && data.getData() != null) {
                    books = data.getData();
                    bookCount = books.size();
                    if (bookCount > 0) {
                        for (int i = 0; i < bookCount; i++) {
                            // Book-list entries get their bookId overwritten with the list's id,
                            // so later code reading getBookId sees that id for book lists too.
                            if (books.get(i).getShelfType() == 2) {
                                int bookListId = books.get(i).getBookList().getId();
                                books.get(i).setBookId(bookListId);
                            }
                        }
                    }
                }
                // 添加新书籍项
                BookBean addBook = new BookBean();
                addBook.setName("添加书籍");
                // The add item always goes last, after every server item.
                books.add(books.size(), addBook);
                if (multipleAdapter != null) {
                    // The ad placeholder is put back at index 0 only when the adapter's current
                    // first item is one, so a reload keeps an ad that is already showing.
                    if (!multipleAdapter.getData().isEmpty()) {
                        if (multipleAdapter.getData().get(0).getName().equals("广告View")) {
                            BookBean ad = new BookBean();
                            ad.setName("广告View");
                            books.add(0, ad);
                        }
                    }
                    multipleAdapter.setList(books);
                }
            }

            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onEnd(Call call) {
                showComplete();
                multipleAdapter.setShelfGroup(0);
                findSimilarButton.setText("找相似");
                editButton.setText("编辑");
                findSimilarButton.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                // getResources needs the fragment to be attached, so the colour is set only while
                // it is added.
                if (isAdded()) {
                    findSimilarButton.setTextColor(getResources().getColor(R.color.color_6B63FF));
                }
                multipleAdapter.loadAd();
                // Called after the adapter's loadAd so the add item's layout follows the stored
                // style while group 0 is in force.
                setLayoutMode(-1);
            }
        });
    }

    /**
     * Requests the current page of the like list, PAGE_SIZE items at a time, with EasyHttp's delay
     * of 1500 applied before sending.
     */
    public final void loadLikeBooks() {
        PostRequest likeBooksRequest = EasyHttp.post(this)
                .api(new LikeBookShelfAPi()
                        .setUserId(UserSession.getInstance().getUserId() + "")
                        .setPage(page)
                        .setLimit(PAGE_SIZE));
        likeBooksRequest.delay(1500);
        likeBooksRequest.request(new HttpCallback<HttpData<List<BookBean>>>() {
            @Override
            public void onSucceed(HttpData<List<BookBean>> result) {
                // Only a code-0 reply that carries a list changes the adapter; any other reply
                // leaves the items as they are.
                if (result != null && result.getCode() == 0) {
                    if (result.getData() != null) {
                        // Page 1 replaces the existing items, while later pages append to them.
                        // The no-more-data flag is cleared on page 1 and set on a later page that
                        // comes back empty, which ends the paging.
                        if (page == 1) {
                            likeAdapter.getData().clear();
                            likeAdapter.notifyDataSetChanged();
                            likeRefreshLayout.setNoMoreData(false);
                        } else if (result.getData().isEmpty()) {
                            likeRefreshLayout.setNoMoreData(true);
                        }
                        if (result.getData().size() > 0) {
                            likeAdapter.addData(result.getData());
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                // Page 1 stays at 1 on failure; a higher page drops back by one, for example 3
                // becomes 2.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onEnd(Call call) {
                // Always ends the load-more spinner. If the list is still empty afterwards, the
                // divider above it is hidden.
                likeRefreshLayout.finishLoadMore();
                if (likeAdapter.getData().isEmpty()) {
                    likeLine.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fires and forgets, and failures are ignored. A null reply leaves the label alone, and a
     * reply with no data shows zero minutes; for example, userReadTime 12 gives "今日已读12分钟".
     */
    public final void loadReadTime() {
        EasyHttp.post(this).api(new BookCaseReadTimeApi()
                .setUserId(UserSession.getInstance().getUserId() + ""))
                .request(new HttpCallback<HttpData<BookCaseReadTimeApi.VoBookCaseReadTime>>() {
                    @Override
                    public void onSucceed(HttpData<BookCaseReadTimeApi.VoBookCaseReadTime> result) {
                        if (result == null) return;
                        readTimeView.setText(result.getData() != null ?
                                "今日已读" + result.getData().userReadTime + "分钟" : "今日已读0分钟");
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Does nothing unless both the bean and its book list are present. Otherwise it records the
     * click event and opens the list's detail URL in the common web page, with the isGone flag and
     * slide-in animations.
     */
    public final void openBookList(BookBean bookBean) {
        if (bookBean != null && bookBean.getBookList() != null) {
            EventTracker.dispatch(getAttachActivity(), "clk_bookList_slyd",
                    EventTracker.newParams()
                            .put("page_name", "书架页")
                            .put("item_id", bookBean.getBookList().getId() + "")
                            .put("item_name", bookBean.getBookList().getListTitle())
                            .build());
            String bookListDetailUrl = bookBean.getBookList().getBookListDetailUrl();
            ARouter.getInstance().build("/model_web_comment/common_web")
                    .withString("url", bookListDetailUrl)
                    .withBoolean("isGone", true)
                    .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                    .navigation(getAttachActivity());
        }
    }

    /**
     * 设置布局模式
     */
    public final void setLayoutMode(int mode) {
        if (multipleAdapter.getShelfGroup() == 1 ||
                multipleAdapter.getShelfGroup() == 2) {
            multipleAdapter.updateAddBook(0);
        } else {
            if (mode < 0) {
                if (UserSession.getInstance().getBookListStyle() == 1) {
                    multipleAdapter.updateAddBook(1);
                } else {
                    multipleAdapter.updateAddBook(2);
                }
            } else {
                multipleAdapter.updateAddBook(mode);
            }
        }
    }

    /**
     * Splits the selection into shelf type 1 book ids and the book-list ids of every other type,
     * each joined by commas with the trailing comma removed. For example, books 11 and 12 plus
     * list 5 give "11,12" and "5". Either string can be empty.
     */
    public final void deleteSelectedBooks() {
        StringBuilder shelfBookIds = new StringBuilder();
        StringBuilder bookListIds = new StringBuilder();
        for (BookBean book : multipleAdapter.getSelectedBooks()) {
            if (book.getShelfType() == 1) {
                shelfBookIds.append(book.getBookId() + ",");
            } else {
                bookListIds.append(book.getBookList().getId() + ",");
            }
        }
        if (shelfBookIds.length() > 0) {
            shelfBookIds.deleteCharAt(shelfBookIds.length() - 1);
        }
        if (bookListIds.length() > 0) {
            bookListIds.deleteCharAt(bookListIds.length() - 1);
        }

        PostRequest deleteRequest = EasyHttp.post(this)
                .api(new BookCaseDeleteApi()
                        .setUserId(UserSession.getInstance().getUserId() + "")
                        .setBookId(shelfBookIds.toString())
                        .setBookListIds(bookListIds.toString()));
        deleteRequest.request(new HttpCallback<HttpData<Void>>() {
            @Override
            public void onSucceed(HttpData<Void> result) {
                // Code 0 means deleted. The mode and labels are reset, event 16 is posted with the
                // deleted book ids, and tracking and selection clearing are handed to
                // ExecutorHolder.
                if (result != null && result.getCode() == 0) {
                    multipleAdapter.setShelfGroup(0);
                    findSimilarButton.setText("找相似");
                    editButton.setText("编辑");
                    if (isAdded()) {
                        findSimilarButton.setTextColor(getResources().getColor(R.color.color_6B63FF));
                    }
                    HashMap<String, Object> deleteEventData = new HashMap<>();
                    deleteEventData.put("bookShelFlag", false);
                    deleteEventData.put("bookId", Arrays.asList(shelfBookIds.toString().split(",")));
                    EventBus.getDefault().post(new EventMessage(16, deleteEventData));
                    // The tracking loop reads getSelectedBooks before the reset message is sent,
                    // so every deleted book is reported before the selection is cleared.
                    ExecutorHolder.getInstance().execute(this::onDeleteSucceed);
                } else if (result != null) {
                    // Any non-zero code shows the server message and leaves the selection and mode
                    // as they are. A null result (an empty reply) changes nothing either.
                    Toaster.show(result.getMessage());
                }
            }

            @Override
            public void onFail(Exception e) {
                // A failed request also reports each selected book, with the failure reason, and
                // then clears the selection. The shelf group is left as it was.
                ExecutorHolder.getInstance().execute(() -> this.onDeleteFailed(e));
            }

            private void onDeleteSucceed() {
                for (BookBean bookBean : multipleAdapter.getSelectedBooks()) {
                    EventTracker.dispatch(getApplication(), "itemDelete_slyd", EventTracker.newParams()
                            .put("item_id", bookBean.getBookId())
                            .put("item_name", bookBean.getBookName())
                            .put("module_type", "书架页")
                            .put("request_result", getString(R.string.result_success))
                            .build());
                }
                // The selection is cleared by a message to messageHandler rather than a direct
                // call, so clearSelection runs on the main looper.
                Message msg = messageHandler.obtainMessage();
                msg.what = MSG_RESET_SELECTION;
                messageHandler.sendMessage(msg);
            }

            private void onDeleteFailed(Exception e) {
                for (BookBean bookBean : multipleAdapter.getSelectedBooks()) {
                    EventTracker.dispatch(getApplication(), "itemDelete_slyd", EventTracker.newParams()
                            .put("item_id", bookBean.getBookId())
                            .put("item_name", bookBean.getBookName())
                            .put("request_result", getString(R.string.result_fail))
                            .put("fail_reason", e.getMessage())
                            .build());
                }
                Message msg = messageHandler.obtainMessage();
                msg.what = MSG_RESET_SELECTION;
                messageHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Supplies the status layout found in initView.
     */
    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }
}

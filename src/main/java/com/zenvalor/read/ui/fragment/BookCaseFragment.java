/*
 * Shows the user's bookshelf as a three-column grid of books and user book lists, together with a
 * banner carousel, today's reading minutes and a floating login prompt. initView binds the views
 * and listeners, initData starts the shelf and banner requests, and onResume reloads the reading
 * time and restores ad and prompt state. The value passed to the adapter's setGridSpan acts as a
 * mode that decides what an item click does: 0 opens the book, 1 shows similar works and 2 toggles
 * selection. The manage, cancel and delete buttons switch between modes 0 and 2 by checking their
 * own label text. A successful delete posts event code 16, and onEvent reloads the shelf on that
 * same code.
 */
package com.zenvalor.read.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.zenvalor.base.http.api.BookCaseDeleteApi;
import com.zenvalor.base.http.api.BookCaseListApi;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.BookCaseBannerApi;
import com.zenvalor.read.http.api.BookCaseReadTimeApi;
import com.zenvalor.read.ui.activity.BrowserActivity;
import com.zenvalor.read.ui.activity.HomeActivity;
import com.zenvalor.read.ui.activity.SimilarBookActivity;
import com.zenvalor.read.ui.adapter.MineBannerAdapter;
import com.zenvalor.read.ui.adapter.ZFBookCaseMultipleAdapter;
import com.wp.exposure.RecyclerViewExposureHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import io.legado.app.data.entities.Book;
import io.legado.app.utils.ReaderUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import app.account.UserSession;

import status.BookCaseView;

import event.EventMessage;


import app.support2.ExecutorHolder;

import app.refresh.util.ScrollDelayer;
import app.refresh.util.BookNavigator;
import app.refresh.util.UrlChecker;

import app.cydero.ReadStatReporter;

import app.stats.event.EventTracker;

import com.hjq.toast.Toaster;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述：书架页面
 */

public final class BookCaseFragment extends AppFragment<HomeActivity> implements BookCaseView {

    private TextView editButton;
    private TextView findSimilarButton;
    private View dividerLine;
    private TextView readTimeText;
    private RecyclerView recyclerView;
    private ZFBookCaseMultipleAdapter bookAdapter;
    //书架书籍数量,用来区分有书籍和没书籍的
    private int bookCount = 0;
    private Banner banner;
    private MineBannerAdapter bannerAdapter;
    private StatusLayout statusLayout;
    /**
     * Main-thread handler whose message 1 clears the adapter's selection; the delete reporters run
     * on a background executor and post here so that the adapter is only touched on the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    bookAdapter.clearSelection();
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };
    /**
     * Reports exposure of single books (shelf type 1) for this page; book lists are reported
     * through EventTracker instead.
     */
    private ReadStatReporter bookTracker;
    /**
     * Set only by the close button and never reset, so once the user closes the prompt, neither
     * onResume nor the scroll listener shows it again while this fragment lives.
     */
    private boolean loginTipClosed;
    private ShapeRelativeLayout loginLayout;
    private ShapeableImageView loginCloseButton;

    /**
     * Holds the dy of the previous onScrolled call, not a running total, so each scroll compares
     * two consecutive deltas.
     */
    private int scrollOffset;

    public static BookCaseFragment newInstance() {
        return new BookCaseFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.zf_book_case_in_fragment;
    }

    @Override
    public void initView() {
        // Views are looked up before any listener uses them, but loginLayout is only assigned near
        // the end; the scroll listener reads the field at scroll time, so by then it is set.
        bookTracker = new ReadStatReporter(getAttachActivity(), "书架页");
        recyclerView = findViewById(R.id.recycler_view);
        banner = findViewById(R.id.bookcase_banner);
        editButton = findViewById(R.id.tv_edit_book);
        findSimilarButton = findViewById(R.id.tvFindBeSimilar);
        dividerLine = findViewById(R.id.viewLine);
        readTimeText = findViewById(R.id.tvReadTimeToday);
        statusLayout = findViewById(R.id.statusLayout);
        bannerAdapter = new MineBannerAdapter();
        banner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter).setIndicator(new CircleIndicator(getActivity()));

        // The second header button doubles as the cancel button in manage mode, so its clicks go
        // to onEditCancel.
        findSimilarButton.setOnClickListener(this::onEditCancel);
        editButton.setOnClickListener(this::onManageClick);

        //书列表
        bookAdapter = new ZFBookCaseMultipleAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getAttachActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);

        bookAdapter.setOnItemClickListener(this::onItemClick);

        recyclerView.setAdapter(bookAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The prompt only reacts to scrolling for an invented (non-real) login the user
                // has not dismissed. Example: a previous dy of 10 and a current dy of 4 give 10 -
                // 4 = 6 >= 0, so it slides in; a previous dy of 4 and a current dy of 10 give -6,
                // so it slides out.
                if (UserSession.getInstance().isInventedLogin() && !loginTipClosed) {
                    if (scrollOffset - dy >= 0) {
                        //上滑显示登录弹框
                        ScrollDelayer.getInstance().slideInFromBottom(loginLayout, 100L);
                    } else {
                        //下滑隐藏登录弹框
                        ScrollDelayer.getInstance().slideOutToBottom(loginLayout, 100L);
                    }
                }
                // Saved after the check so that the next event compares against this delta.
                scrollOffset = dy;
            }
        });

        // 初始化曝光上报帮助类
        new RecyclerViewExposureHelper<>(recyclerView, 50, this, null, this::onItemExposed);

        // The font file is read from assets on every initView and applied only to the title.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/siyuan.otf");
        TextView tvTitle = findViewById(R.id.title);
        tvTitle.setTypeface(tf);
        ImmersionBar.setTitleBar(getAttachActivity(), findViewById(R.id.llBookCase));

        // 登录悬浮布局
        loginLayout = findViewById(R.id.book_case_login_rlt);
        loginCloseButton = findViewById(R.id.book_case_login_close);
        // Initial visibility depends only on the login type, because loginTipClosed is still false
        // at this point.
        if (UserSession.getInstance().isInventedLogin()) {
            loginLayout.setVisibility(View.VISIBLE);
        } else {
            loginLayout.setVisibility(View.GONE);
        }
        loginLayout.setOnClickListener(this::onLoginClick);
        loginCloseButton.setOnClickListener(this::hideLoginPanel);
    }

    /**
     * Besides hiding the panel, it sets the flag that keeps onResume and the scroll listener from
     * bringing it back.
     */
    private void hideLoginPanel(View view) {
        //登录关闭按钮点击
        loginTipClosed = true;
        loginLayout.setVisibility(View.GONE);
    }

    private void onLoginClick(View view) {
        //登录框点击
        ARouter.getInstance().build("/model_login/Login").navigation(getActivity());
    }

    /**
     * Returns the status layout bound in initView; it is null before initView runs.
     */
    public StatusLayout getStatusLayout() {
        return this.statusLayout;
    }

    @Override
    public void initData() {
        // The loading state shown here is cleared in loadBookCase's onEnd, which runs whether the
        // request succeeds or fails.
        showLoading();
        loadBookCase();
        loadBanners();
        // Banner clicks are routed to onBannerClick with the clicked banner item and its index.
        bannerAdapter.setOnBannerListener((banner1, position) -> onBannerClick(banner1, position));
    }

    @Override
    public String pageName() {
        return getString(R.string.home_nav_book);
    }

    @Override
    public void onDestroy() {
        // Shelf ads are released before the fragment's own teardown; the null check covers a
        // destroy that happens before initView.
        if (bookAdapter != null) {
            bookAdapter.destroyAd();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        // Code 16 is the same code deleteSelectedBooks posts after a successful delete, so a
        // delete here, or a shelf change posted with that code elsewhere, reloads the list.
        if(eventMessage.code == 16){
            //刷新书架
            loadBookCase();
        }
    }

    @Override
    public void onFragmentResume(boolean first) {
        // The page-view event is sent only on the first resume of the fragment, not on every
        // return to it.
        if (first) {
            EventTracker.dispatch(getAttachActivity(), "pg_bookcase_slyd", EventTracker.newParams()
                    .put("page_name", "书架页")
                    .build());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bookAdapter != null) {
            bookAdapter.pauseAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading time is reloaded on every resume, so minutes read in the reader show up on
        // return.
        loadReadTime();
        if (bookAdapter != null) {
            bookAdapter.refreshAd();
        }

        // The login prompt is re-shown on resume unless the user closed it, and it is hidden once
        // the session is no longer an invented login.
        if (loginLayout != null) {
            if (UserSession.getInstance().isInventedLogin()) {
                //根据是否已处理处理显示逻辑
                if (!loginTipClosed) {
                    loginLayout.setVisibility(View.VISIBLE);
                }
            } else {
                //已登录，隐藏登录布局
                loginLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the shelf for the current user and rebuilds the adapter list as: optional ad
     * placeholder, server items, then the add-book entry.
     */
    private void loadBookCase() {
        EasyHttp.get(this)
                .api(new BookCaseListApi()
                        .setUserId(UserSession.getInstance().getUserId() + "")
                        .setRangeFlag(1))
                .request(new HttpCallback<HttpData<List<BookBean>>>() {

                    @Override
                    public void onSucceed(HttpData<List<BookBean>> data) {
                        // Starts from an empty list so that the add-book entry is still shown when
                        // the response or its list is null.
                        List<BookBean> beans = new ArrayList<>();
                        if (data != null && data.getData() != null) {
                            beans = data.getData();
                            // Counts only the server items, not the placeholders. When the
                            // response or its list is null, bookCount keeps its previous value.
                            bookCount = beans.size();
                            if (bookCount > 0) {
                                for (int i = 0; i < bookCount; i++) {
                                    BookBean bookBean = beans.get(i);
                                    // Shelf type 2 items are user book lists; their list id is
                                    // copied into bookId. Example: a list with id 57 gets bookId
                                    // 57.
                                    if (bookBean.getShelfType() == 2) {
                                        //用户书单
                                        int id = bookBean.getBookList().getId();
                                        bookBean.setBookId(id);
                                    }
                                }
                            }
                        }
                        // The add-book entry is always appended last; onItemClick and
                        // onItemExposed recognise it by its name.
                        BookBean addBook = new BookBean();
                        addBook.setName("添加书籍");
                        beans.add(beans.size(), addBook);
                        if (bookAdapter == null) {
                            return;
                        }
                        // Keeps the ad slot: if the current list starts with the "广告View"
                        // placeholder, a fresh one is put at index 0 of the new list, so the ad
                        // position survives reloads.
                        if (!bookAdapter.getData().isEmpty()) {
                            //广告位占位
                            if (bookAdapter.getData().get(0).getName().equals("广告View")) {
                                BookBean adBean = new BookBean();
                                adBean.setName("广告View");
                                beans.add(0, adBean);
                            }
                        }
                        bookAdapter.setList(beans);
                    }

                    @Override
                    public void onFail(Exception e) {

                    }

                    @Override
                    public void onEnd(Call call) {
                        // onEnd runs after either outcome, so every reload returns the grid to
                        // mode 0, requests the shelf ad and recomputes the add-book count.
                        hideLoading();
                        bookAdapter.setGridSpan(0);
                        bookAdapter.loadShelfAd();
                        updateEditMode(-1);
                    }
                });
    }

    /**
     * Sets how many add-book slots the adapter shows: none in modes 1 and 2; otherwise, for a
     * negative argument, 1 when the book-list style is 1 and 2 for any other style, and any
     * non-negative argument is used as given. Example: after a reload the mode is 0 and -1 is
     * passed, so style 1 gives 1.
     */
    private void updateEditMode(int addBookCount) {
        //供书架刷新等接口调用更新状态
        if (bookAdapter.getGridSpan() == 1 || bookAdapter.getGridSpan() == 2) {
            bookAdapter.setAddBookCount(0);
            return;
        }
        if (addBookCount < 0) {
            if (UserSession.getInstance().getBookListStyle() == 1) {
                bookAdapter.setAddBookCount(1);
            } else {
                bookAdapter.setAddBookCount(2);
            }
        } else {
            bookAdapter.setAddBookCount(addBookCount);
        }
    }

    /**
     * With an empty shelf it only shows a toast. Otherwise it acts only when the button reads the
     * cancel string; any other label just refreshes the grid.
     */
    private void onEditCancel(View view) {
        if (bookCount == 0) {
            Toaster.show(R.string.str_no_edit_books);
            return;
        }

        // Manage state is inferred from the label text rather than a flag, so changing these
        // strings changes which branch runs.
        if (findSimilarButton.getText().toString().equals(getString(R.string.common_cancel))) {
            bookAdapter.setGridSpan(0);
            bookAdapter.clearSelection();
            editButton.setText("管理");
            findSimilarButton.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
            findSimilarButton.setTextColor(Color.parseColor("#49C05E"));
            // Restores the add-book count with the same style rule as updateEditMode's negative
            // case.
            if (UserSession.getInstance().getBookListStyle() == 1) {
                bookAdapter.setAddBookCount(1);
            } else {
                bookAdapter.setAddBookCount(2);
            }
        }
        bookAdapter.notifyDataSetChanged();
    }

    private void onManageClick(View view) {
        if (bookCount == 0) {
            Toaster.show(R.string.str_no_edit_books);
            return;
        }

        // "管理" enters selection mode 2 and relabels the buttons as cancel and delete; the delete
        // label then routes the next click to the deletion path.
        if (editButton.getText().toString().equals("管理")) {
            bookAdapter.setGridSpan(2);
            findSimilarButton.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            findSimilarButton.setText(R.string.common_cancel);
            editButton.setText(R.string.common_delete);
            findSimilarButton.setTextColor(getResources().getColor(R.color.color_999999));
            bookAdapter.setAddBookCount(0);
        } else if (editButton.getText().toString().equals(getString(R.string.common_delete))) {
            // Deleting needs at least one selected item; with none, only a toast is shown and the
            // grid is not refreshed.
            if (bookAdapter.getSelectedBooks().size() == 0) {
                Toaster.show(R.string.str_please_choose_delete_books);
                return;
            }
            deleteSelectedBooks();
        }
        bookAdapter.notifyDataSetChanged();
    }

    /**
     * Splits the selection into single books (shelf type 1) and book lists (every other type) and
     * sends both id sets in one request. Example: books 12 and 34 and list 7 give bookId "12,34"
     * and bookListIds "7".
     */
    private void deleteSelectedBooks() {
        StringBuilder sbBookId = new StringBuilder();
        StringBuilder sbBookListId = new StringBuilder();
        List<BookBean> selectedBooks = bookAdapter.getSelectedBooks();
        for (BookBean item : selectedBooks) {
            if (item.getShelfType() == 1) {
                sbBookId.append(item.getBookId() + ",");
            } else {
                sbBookListId.append(item.getBookList().getId() + ",");
            }
        }
        // Each id is appended with a trailing comma, so the last character is removed only when at
        // least one id was added; an empty set stays an empty string.
        if (sbBookId.length() > 0) {
            //只要有一处长度大于0，就需要去除逗号
            sbBookId.deleteCharAt(sbBookId.length() - 1);
        }
        if (sbBookListId.length() > 0) {
            sbBookListId.deleteCharAt(sbBookListId.length() - 1);
        }
        EasyHttp.get(this)
                .api(new BookCaseDeleteApi()
                        .setUserId(UserSession.getInstance().getUserId() + "")
                        .setBookId(sbBookId.toString())
                        .setBookListIds(sbBookListId.toString()))
                .request(new HttpCallback<HttpData<Void>>() {

                    // Sends one failure event per still-selected item, then posts message 1; the
                    // selection is cleared only after it has been read for reporting.
                    private void reportDeleteFailure(Exception e) {
                        for (BookBean item : bookAdapter.getSelectedBooks()) {
                            EventTracker.dispatch(getApplication(), "itemDelete_slyd", EventTracker.newParams()
                                    .put("item_id", item.getBookId())
                                    .put("item_name", item.getBookName())
                                    .put("request_result", getString(R.string.result_fail))
                                    .put("fail_reason", e.getMessage())
                                    .build());
                        }

                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    }

                    // Same per-item reporting as the failure case, with module_type and a success
                    // result, followed by the same main-thread selection clear.
                    private void reportDeleteSuccess() {
                        for (BookBean item : bookAdapter.getSelectedBooks()) {
                            EventTracker.dispatch(getApplication(), "itemDelete_slyd", EventTracker.newParams()
                                    .put("item_id", item.getBookId())
                                    .put("item_name", item.getBookName())
                                    .put("module_type", "书架页")
                                    .put("request_result", getString(R.string.result_success))
                                    .build());
                        }

                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ExecutorHolder.getInstance().execute(() -> reportDeleteFailure(e));
                    }

                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        // Response code 0 means the delete succeeded; the grid goes back to mode 0
                        // and the header returns to its "管理" state.
                        if (data != null && data.getCode() == 0) {
                            //删除成功
                            bookAdapter.setGridSpan(0);
                            findSimilarButton.setVisibility(View.GONE);
                            dividerLine.setVisibility(View.GONE);
                            editButton.setText("管理");
                            // getResources needs an attached fragment, and the response can arrive
                            // after the fragment has been detached.
                            if (BookCaseFragment.this.isAdded()) {
                                findSimilarButton.setTextColor(getResources().getColor(R.color.color_6B63FF));
                            }

                            HashMap<String, Object> myData = new HashMap<>();
                            myData.put("bookShelFlag", false);
                            // Only single-book ids are sent in the event; book-list ids are not.
                            // Example: "12,34" becomes ["12","34"], while an empty string splits
                            // into [""].
                            myData.put("bookId", Arrays.asList(sbBookId.toString().split(",")));
                            EventBus.getDefault().post(new EventMessage(16, myData));
                            // Reporting reads the selection before message 1 clears it, which is
                            // why the clear is posted from inside the reporter.
                            ExecutorHolder.getInstance().execute(() -> reportDeleteSuccess());
                        } else {
                            Toaster.show(data.getMessage());
                        }
                    }
                });
    }

    /**
     * Shows "今日已读N分钟" from the server's minutes value, or 0 minutes when the response has no data;
     * a null response or a failure leaves the current text unchanged.
     */
    private void loadReadTime() {
        EasyHttp.get(this)
                .api(new BookCaseReadTimeApi()
                        .setUserId(UserSession.getInstance().getUserId() + ""))
                .request(new HttpCallback<HttpData<BookCaseReadTimeApi.VoBookCaseReadTime>>() {

                    @Override
                    public void onSucceed(HttpData<BookCaseReadTimeApi.VoBookCaseReadTime> data) {
                        if (data == null) {
                            return;
                        }
                        String timeInfo;
                        if (data.getData() != null) {
                            timeInfo = "今日已读" + data.getData().userReadTime + "分钟";
                        } else {
                            timeInfo = "今日已读0分钟";
                        }
                        readTimeText.setText(timeInfo);
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    /**
     * Click handling order: the ad placeholder is ignored, the add-book entry opens the recommend
     * tab, mode 1 shows similar works, mode 2 toggles selection, and mode 0 opens the book list or
     * the reader.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final BookBean bookBean = bookAdapter.getItem(position);
        if (bookBean.getName().equals("广告View")) {
            return;
        }
        if (bookAdapter.getItem(position).getName().equals("添加书籍")) {
            //添加书籍，跳到推荐页
            ARouter.getInstance().build("/home/page_home_ac").withString("router", "/home/page_recommend").navigation(getActivity());
        } else {
            if (bookAdapter.getGridSpan() == 1) {
                //显示相似作品
                if (bookBean.getShelfType() == 2) {
                    //用户书单检测
                    openBookList(bookBean);
                } else {
                    // Single books in mode 1 open the similar-works screen keyed by the book id.
                    SimilarBookActivity.start(getAttachActivity(), bookBean.getBookId());
                }
                return;
            }
            if (bookAdapter.getGridSpan() == 2) {
                //勾选框模式
                bookAdapter.toggleSelection(position);
                return;
            }
            //直接打开阅读页面
            if (bookBean.getShelfType() == 2) {
                //用户书单检测
                openBookList(bookBean);
            } else {
                // The cache lookup callback receives the locally cached Book, which may be null,
                // and openReader decides the start chapter from it; the returned Unit satisfies
                // the Kotlin lambda type.
                ReaderUtils.INSTANCE.getBookCache(bookBean.getBookId() + "", book -> {
                    openReader(bookBean, book);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }

    private void openBookList(BookBean bookBean) {
        // Items without book-list data are ignored, so nothing is reported or opened for them.
        if (bookBean == null || bookBean.getBookList() == null) return;

        EventTracker.dispatch(getAttachActivity(), "clk_bookList_slyd", EventTracker.newParams()
                .put("page_name", "书架页")
                .put("item_id", bookBean.getBookList().getId() + "")
                .put("item_name", bookBean.getBookList().getListTitle())
                .build());
        // Book lists open as a web page using the list's detail URL.
        BrowserActivity.openWithDefaults(getAttachActivity(), bookBean.getBookList().getBookListDetailUrl(), true);
    }

    /**
     * Requests banners for position type "3"; the carousel is visible only for code 0 with a
     * non-empty list and is hidden on any other code, an empty list or a failure.
     */
    private void loadBanners() {
        EasyHttp.get(this)
                .api(new BookCaseBannerApi().setPositionType("3"))
                .request(new HttpCallback<HttpData<List<BookCaseBannerApi.VoBookCaseBanner>>>() {
                    @Override
                    public void onSucceed(HttpData<List<BookCaseBannerApi.VoBookCaseBanner>> data) {
                        if (data != null && data.getCode() == 0) {
                            if (data.getData() != null && data.getData().size() > 0) {
                                banner.setVisibility(View.VISIBLE);
                            } else {
                                banner.setVisibility(View.GONE);
                            }
                            bannerAdapter.setDatas(data.getData());
                        } else {
                            banner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        banner.setVisibility(View.GONE);
                    }
                });
    }

    private void onBannerClick(BookCaseBannerApi.VoBookCaseBanner book, int i) {
        if (book == null) {
            return;
        }
        // Type 1 needs a non-empty, all-digit content value used as the book id; if either check
        // fails, the method returns before sending the click event. Example: content "abc" opens
        // nothing and reports nothing.
        if (book.bannerType == 1) {
            //轮播banner，1-书籍，2-h5网页，3-书单
            if (book.content == null || book.content.equals("")) {
                return;
            }
            if (!UrlChecker.isDigits(book.content)) {
                return;
            }
            //点击跳转书籍详情页
            BookNavigator.openBookDetail(getAttachActivity(), book.content, "个人中心页", "banner");
        } else if (book.bannerType == 2) {
            //h5网页，跳转至浏览器
            BrowserActivity.openUrl(getAttachActivity(), book.content);
        } else if (book.bannerType == 3) {
            //书单，跳转至书单
            ARouter.getInstance().build("/home/page_special").withString("ID", book.content).navigation(getAttachActivity());
        }
        // Reached for types 2 and 3, valid type 1 banners and unknown types alike, so an unknown
        // type still reports a click even though nothing opens.
        EventTracker.dispatch(getActivity(), "clk_adSpace_slyd", EventTracker.newParams()
                .put("item_id", book.content)
                .put("item_name", book.bookName)
                .put("item_zoon", book.channelName)
                .put("item_series", book.categoryName)
                .put("page_name", "个人中心页")
                .build());
    }

    private void onItemExposed(BookBean data, int position, boolean isExposure) {
        // Only the transition into exposure is reported; leaving view and null items are ignored.
        if (data == null || !isExposure) return;
        // The two placeholder entries are identified by name and never reported.
        if (data.getName().equals("广告View") || data.getName().equals("添加书籍")) {
            return;
        }

        // Single books are reported only with a positive id; any other shelf type is treated as a
        // book list and sent as a book-list exposure event.
        if(data.getShelfType() == 1){
            //上报书籍数据
            if(data.getBookId() > 0){
                bookTracker.reportItemExposure(data, "");
            }
        }else {
            //上报书单数据
            EventTracker.dispatch(getAttachActivity(), "exp_bookList_slyd", EventTracker.newParams()
                    .put("page_name", "书架页")
                    .put("item_id", data.getBookList().getId() + "")
                    .put("item_name", data.getBookList().getListTitle())
                    .build());
        }
    }

    private void openReader(BookBean bean, Book book) {
        // With no cached Book but a known last chapter, the bean is marked to open at that
        // chapter. Example: lastChapterId 305 sets chapterId "305"; when a cache exists, the bean
        // is passed on unchanged.
        if (book == null && bean.getLastChapterId() != null) {
            bean.setSpecifyChapter(true);
            bean.setChapterId("" + bean.getLastChapterId());
        }
        BookNavigator.openReadBook(getAttachActivity(), bean, "书架页", "");
    }

}

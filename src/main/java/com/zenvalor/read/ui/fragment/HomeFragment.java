/*
 * Shows the home screen: channel tabs loaded from the network become pages in a ViewPager, with a
 * MagicIndicator title strip bound to it, plus a recent-reading card at the bottom. initData
 * fetches the channels into headNodes, and initTabs turns that cache into fragments and titles, so
 * both the adapter and the navigator count come from the same list. loadLastReadAsync fills
 * readHistory from the local database through an executor, or, when no local book exists, from the
 * first entry of the server history; the card is then shown and hidden again after HIDE_DELAY_MS.
 * Clicks open search or the reader, and an EventMessage can switch the visible page.
 */
package com.zenvalor.read.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvalor.base.adapter.FragmentPagerAdapter;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.view.CustomIndicator;
import com.zenvalor.base.widget.view.HomeScaleTransitionPagerTitleView;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.UserReadHistoryInfo;
import com.zenvalor.read.http.api.HeadNodeListApi;
import com.zenvalor.read.http.api.UserReadHistoryApi;
import com.zenvalor.read.ui.activity.HomeActivity;

import io.legado.app.data.AppDatabase;
import io.legado.app.data.entities.Book;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import app.account.UserSession;

import status.BookCaseView;

import event.EventMessage;

import app.book.UserNavigator;
import app.support2.ExecutorHolder;

import app.refresh.util.BookNavigator;

import app.cydero.BookApiRepository;
import app.cydero.BookBeanMapper;

import app.stats.event.EventTracker;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import app.refresh.util.ScreenUtils;

import org.greenrobot.eventbus.Subscribe;

import app.ui.listener.StatusAction;

import app.router.Navigator;

import thread.Main;

/**
 * 描述：新首页
 */
@Route(path = "/home/page_recommend")
public final class HomeFragment
        extends AppFragment<HomeActivity>
        implements BookCaseView {

    /**
     * Delay in milliseconds after which hideBookRunnable hides the recent-reading card, i.e. five
     * seconds after it is posted.
     */
    public static final long HIDE_DELAY_MS = 5_000L;

    public MagicIndicator tabIndicator;
    public ViewPager      viewPager;
    public LinearLayout   tabLayout;
    public CommonNavigator navigator;
    public FragmentPagerAdapter<AppFragment<?>> pagerAdapter;

    public StatusLayout statusLayout;
    public ImageView    searchIcon;
    public View divider;
    public boolean useAltColor = true;
    /**
     * True until the navigator's first onPageSelected call, which is swallowed so that the default
     * selection made at the end of initTabs neither notifies the page nor sends a tracking event;
     * it is never set back to true.
     */
    public boolean skipPageSelect = true;

    /* 底部最近阅读 */
    public LinearLayout bookLayout;
    public ImageView    bookImage;
    public TextView     bookTitle;
    public TextView     readProgress;
    public ImageView    dismissIcon;

    /**
     * Last read book, or null until a local or remote record is found; onClick ignores taps on the
     * card while it is null.
     */
    public UserReadHistoryInfo readHistory;

    /**
     * Hides the card; it is posted with a delay after the card is shown and removed on dismiss and
     * in onDestroy, so a pending run cannot act on bookLayout after those points.
     */
    public final Runnable hideBookRunnable = new Runnable() {
        @Override
        public void run() {
            bookLayout.setVisibility(View.GONE);
            Main.removeCallbacks(this);
        }
    };

    /* 频道列表缓存 */
    public final List<HeadNodeListApi.VoHeadNode> headNodes = new ArrayList<>();
    /**
     * Page name sent with tracking events; trackPageSelected updates it and the search click
     * reports it.
     */
    public String currentPage="推荐页";

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.zf_home_fragment;
    }

    @Override
    public StatusLayout getStatusLayout() {return statusLayout;}

    @Override
    public void initView() {
        /* 绑定控件 */
        tabIndicator = findViewById(R.id.tabStrip);
        statusLayout = findViewById(R.id.statusLayout);
        searchIcon   = findViewById(R.id.iv_search);
        divider=   findViewById(R.id.view);
        viewPager    = findViewById(R.id.vp_home_pager);

        bookLayout   = findViewById(R.id.rl_book);
        bookImage    = findViewById(R.id.book_img);
        bookTitle    = findViewById(R.id.book_title);
        readProgress = findViewById(R.id.read_progress);
        dismissIcon  = findViewById(R.id.iv_dismiss);
        tabLayout    = findViewById(R.id.lltabStrip);

        // One listener covers the search icon, the dismiss icon and the whole card; onClick tells
        // them apart by view identity.
        setOnClickListener(searchIcon, dismissIcon, bookLayout);
        ImmersionBar.setTitleBar(getAttachActivity(),
                findViewById(R.id.lltabStrip));

        // Loading stays on until the channel request in initData resolves to content, the empty
        // state or the error state.
        showLoading();

        /* 异步读取本地/网络最近阅读 */
        loadLastReadAsync();
    }

    @Override
    public void initData() {
        // A request that succeeds with channels refills the cache and rebuilds the tabs; both
        // retry handlers show loading again and repeat this whole request.
        BookApiRepository.getHeadNodeList(this, new IHttpListener<HttpData<List<HeadNodeListApi.VoHeadNode>>>() {
            @Override
            public void onSucceed(HttpData<List<HeadNodeListApi.VoHeadNode>> data) {
                // Successful channels replace the cache (a view made again loads them again) and the
                // tabs are built from them. A null or empty list leaves both the cache and the UI
                // unchanged.
                if (data != null &&  data.getData() != null &&  data.getData().size() > 0) {
                    headNodes.clear();
                    headNodes.addAll(data.getData());
                    initTabs();
                }
                // A success with no data still shows content if an earlier load filled the cache;
                // only an empty cache leads to the empty layout.
                if (headNodes != null && headNodes.size() > 0) {
                    showComplete();
                } else {
                    showLayout(R.drawable.status_empty_ic, R.string.status_layout_no_data, layout -> {
                        showLoading();
                        initData();
                    });
                }
            }

            @Override
            public void onFail(Exception e) {
                // Failure is handled like empty data: cached channels keep the screen usable,
                // otherwise the error layout offers a retry.
                if (headNodes != null && headNodes.size() > 0) {
                    showComplete();
                } else {
                    showError(layout -> {
                        showLoading();
                        initData();
                    });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        UserNavigator.onResume();
    }

    @Override
    public String pageName() {
        return getString(R.string.p_name_sy);
    }

    @Override
    public void onClick(View v) {
        if (v == searchIcon) {
            Navigator.navigate(getAttachActivity(),
                    "/home/page_search", null);
            EventTracker.dispatch(getApplication(), "clk_basicButton_slyd",
                    EventTracker.newParams().put("button_name","搜索").put("page_name",currentPage).build());
        } else if (v == bookLayout) {
            // The card can be visible only after readHistory was set, but this guard also covers a
            // tap that arrives before any record has loaded.
            if (readHistory == null) return;
            BookBean bookBean = BookBeanMapper.toBookBean(readHistory);
            // Opens the reader at the recorded chapter when one is known, otherwise at the book's
            // default position.
            if (readHistory.getChapterId() != null) {
                bookBean.setChapterId(readHistory.getChapterId());
                bookBean.setSpecifyChapter(true);
            }
            BookNavigator.openReadBook(getAttachActivity(), bookBean, "首页","最近阅读");
        } else if (v == dismissIcon) {
            // Hiding by hand also cancels the pending auto-hide, which would otherwise run again
            // on an already hidden card.
            bookLayout.setVisibility(View.GONE);
            Main.removeCallbacks(hideBookRunnable);
        }
    }

    @Override
    public void onDestroy() {
        // The pending hide is removed before teardown so it cannot run on a destroyed view; the
        // adapter is detached after super.onDestroy.
        Main.removeCallbacks(hideBookRunnable);
        super.onDestroy();
        viewPager.setAdapter(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Only messages with code 23 are handled, and their data map must contain a boolean under
        // "isRefresh".
        if (event.code == 23) {
            boolean isRefresh = (boolean) event.data.get("isRefresh");
            if (isRefresh) {
                viewPager.setCurrentItem(0);
            } else {
                // Example: isRefresh false and channel type 2 selects page 2; any other channel
                // type selects page 1; isRefresh true always returns to page 0.
                if (UserSession.getInstance().getUserDetailsVo().getChannelType() == 2) {
                    if  (viewPager != null) viewPager.setCurrentItem(2);
                } else {
                    if  (viewPager != null) viewPager.setCurrentItem(1);
                }
            }
        }
    }

    /**
     * Asks the visible page to reload; it does nothing before initTabs has created an adapter or
     * when the page does not implement StatusAction.
     */
    public void refreshCurrentFragment() {
        if (pagerAdapter == null) return;

        // 获取当前展示的 Fragment
        Fragment curr = pagerAdapter.getCurrentFragment();
        if (curr instanceof StatusAction) {
            // 通知刷新当前页面
            ((StatusAction) curr).onRefresh();
        }
    }

    /** 异步读取最近阅读 */
    public final void loadLastReadAsync() {
        // The database query runs through the shared executor instead of in initView; UI updates
        // are posted back through Main.
        ExecutorHolder.getInstance().execute(this::loadLastReadBook);
    }

    /* 最近阅读-加载本地，没有再网络请求 */
    private void loadLastReadBook(){
        try {
            // The local database is checked first, and the server is asked only when it holds no
            // last-read book for the session user.
            AppDatabase appDb = AppDatabase.Companion.getInstance(getApplication());
            // The query is scoped by both the user id and the bound user id from the session.
            Book book = appDb.getBookDao().lastReadBook( UserSession.getInstance().getUserId() , UserSession.getInstance().getBindUserId());
            // Page 1 with limit 1 asks for at most one history entry, which becomes readHistory.
            if (book == null){
                // 查询网络书籍
                EasyHttp.post(getAttachActivity())
                        .api(new UserReadHistoryApi()
                                .setUserId("" +  UserSession.getInstance().getUserId())
                                .setPage(1)
                                .setLimit(1))
                        .request(new HttpCallback<HttpData<List<UserReadHistoryInfo>>>() {

                            @Override
                            public void onSucceed(HttpData<List<UserReadHistoryInfo>> data) {
                                // With no history the card stays hidden and no auto-hide is
                                // scheduled.
                                if (data == null || data.getData() == null ||  data.getData().size() <= 0) {
                                    return;
                                }
                                try {
                                    // readHistory is set before the UI post, so showReadHistory
                                    // and a later click both see the same record.
                                    readHistory = data.getData().get(0);
                                    // 更新 UI
                                    Main.post(this::showReadHistory);

                                    // 自动隐藏
                                    Main.postDelayed(hideBookRunnable, HIDE_DELAY_MS);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            /**
                             * 最近阅读UI初始化
                             */
                            private void showReadHistory() {
                                bookLayout.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().loadUrl(
                                        bookImage,
                                        readHistory.getCover());
                                bookTitle.setText(readHistory.getBookName());
                                // An empty chapter count leaves the progress text as it is in the
                                // layout.
                                if (!TextUtils.isEmpty(readHistory.getChaptersCount())) {
                                    readProgress.setText("上次阅读到第" + readHistory.getChaptersCount() + "章");
                                }
                            }

                            // A failed history request is ignored, so the card simply never
                            // appears.
                            @Override
                            public void onFail(Exception e) {
                            }

                        });
            }else {
                //书籍映射UserReadHistoryInfo
                readHistory = new UserReadHistoryInfo();
                // The local Book is copied into the same UserReadHistoryInfo shape that the
                // network path produces, so a click reaches the reader through BookBeanMapper
                // either way.
                readHistory.setCover(book.getCover());
                readHistory.setBookName(book.getBookName());
                // A non-numeric book id makes parseInt throw; the outer catch prints it, and the
                // card is not shown.
                readHistory.setBookId(Integer.parseInt(book.getId()));
                // The stored chapter index is shown as is: durChapterIndex 12 gives "上次阅读到第12章".
                readHistory.setChaptersCount(book.getDurChapterIndex()+"");
                readHistory.setAuthor(book.getAuthor());
                readHistory.setBookDesc(book.getBookDesc());
                Main.post(this::showLastReadBook);
                Main.postDelayed(hideBookRunnable, HIDE_DELAY_MS);
            }
        } catch (Exception ex) {
            // Any failure in the local or remote path is printed, and the screen works on without
            // the card.
            ex.printStackTrace();
        }
    }

    /**
     * 本地最近阅读UI初始化
     */
    private void showLastReadBook() {
        // Shows the card from the local record; the code mirrors showReadHistory in the network
        // callback.
        bookLayout.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadUrl(
                bookImage,
                readHistory.getCover());
        bookTitle.setText(readHistory.getBookName());
        if (!TextUtils.isEmpty(readHistory.getChaptersCount())) {
            readProgress.setText("上次阅读到第" + readHistory.getChaptersCount() + "章");
        }
    }

    /** 频道加载完毕后创建 Top Tabs + ViewPager */
    public final void initTabs() {
        // Builds a new adapter every time it runs, from the channels of the last load.
        pagerAdapter = new FragmentPagerAdapter<>(this);
        // Every channel becomes one page, in list order, so page positions match headNodes indexes
        // and the navigator titles.
        for (int i = 0; i < headNodes.size(); i++) {
            String columnName = headNodes.get(i).name;
            if (!TextUtils.isEmpty(columnName)) {
                if (columnName.equals("畅听有声")) {
                    // The loop leaves the divider set by the last channel: for channels ending
                    // with "畅听有声" it ends up visible; onPageSelected then corrects it for the page
                    // actually selected.
                    divider.setVisibility(View.VISIBLE);
                    pagerAdapter.addFragment(ListenBookListFragment.newInstance(headNodes.get(i)), "");
                } else if (columnName.equals("拯救书荒")) {
                    divider.setVisibility(View.VISIBLE);
                    pagerAdapter.addFragment(BookShortageFragment.newInstance(), "");
                } else {
                    divider.setVisibility(View.GONE);
                    pagerAdapter.addFragment(HotListFragment.newInstance(headNodes.get(i)), "");
                }
            }else {
                divider.setVisibility(View.GONE);
                pagerAdapter.addFragment(HotListFragment.newInstance(headNodes.get(i)), "");
            }
        }
        // Setting a new adapter replaces any pages from an earlier initTabs run.
        viewPager.setAdapter(pagerAdapter);

        // The override keeps the library's indicator handling and adds divider visibility, page
        // notification and tracking on every later selection.
        navigator = new CommonNavigator(getAttachActivity()) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The divider is hidden on HotListFragment pages and shown on every other page
                // type.
                if (pagerAdapter.getFragment(position) instanceof HotListFragment)
                    divider.setVisibility(View.GONE);
                else
                    divider.setVisibility(View.VISIBLE);

                if (skipPageSelect) {
                    skipPageSelect = false;
                } else {

                    AppFragment<?> fragment = pagerAdapter.getFragment(position);
                    if (fragment instanceof StatusAction) {
                        ((StatusAction) fragment).onVisibilityChanged(true);
                    }

                    trackPageSelected(position);

                }
            }
        };
        // Adjust mode off lets the titles keep their own widths and scroll rather than share the
        // strip equally.
        navigator.setAdjustMode(false);

        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The count is read from headNodes when the navigator asks, so it matches the
                // pages built from the same list above.
                return headNodes == null ? 0 : headNodes.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context ctx) {
                // A 16 dp wide, 2 dp high white bar with 2 dp rounded corners, offset 8 dp from
                // the bottom.
                CustomIndicator ind = new CustomIndicator(ctx);
                ind.setMode(2);
                ind.setLineWidth(ScreenUtils.dpToPx(ctx, 16));
                ind.setLineHeight(ScreenUtils.dpToPx(ctx, 2));
                ind.setYOffset(ScreenUtils.dpToPx(ctx, 8));
                ind.setRoundRadius(ScreenUtils.dpToPx(ctx, 2));
                ind.setColors(ContextCompat.getColor(getAttachActivity(), R.color.white));
                return ind;
            }

            @Override
            public IPagerTitleView getTitleView(Context ctx, int index) {
                HomeScaleTransitionPagerTitleView title = new HomeScaleTransitionPagerTitleView(ctx);
                title.setText(headNodes.get(index).name);
                title.setSelectedColor(useAltColor
                        ? ContextCompat.getColor(getAttachActivity(), R.color.white)
                        : ContextCompat.getColor(getAttachActivity(), R.color.white));
                title.setNormalColor(useAltColor
                        ? ContextCompat.getColor(getAttachActivity(), R.color.white)
                        : ContextCompat.getColor(getAttachActivity(), R.color.white));

                // A tap only moves the ViewPager; the bind below carries the change back to the
                // indicator.
                title.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return title;
            }
        });
        tabIndicator.setNavigator(navigator);

        // 设置标题之间的分割符
        navigator.getTitleContainer().setShowDividers(
                LinearLayout.SHOW_DIVIDER_MIDDLE);

        // 关联 ViewPager
        ViewPagerHelper.bind(tabIndicator, viewPager);

        // 默认选中第一项
        viewPager.setCurrentItem(0);
        // Forces the indicator onto the first tab; this is the selection that skipPageSelect
        // swallows.
        tabIndicator.onPageSelected(0);
    }

    /**
     * Maps positions 1 to 4 to fixed page names and then sends "pg_basic_slyd"; position 0 and any
     * position above 4 keep the previous currentPage, e.g. 2 then 0 still reports "女生页".
     */
    public void trackPageSelected(int position) {
        switch (position) {
            case 0:
                break;
            case 1:
                currentPage= "男生页";
                break;
            case 2:
                currentPage= "女生页";
                break;
            case 3:
                currentPage= "畅听有声";
                break;
            case 4:
                currentPage= "拯救书荒";
                break;
        }
        EventTracker.dispatch(getActivity(), "pg_basic_slyd",
                EventTracker.newParams().put("page_name",currentPage).build());
    }

    /**
     * Empty: this fragment does nothing on visibility changes.
     */
    public void onVisibilityChanged(boolean visible) {}
}

/*
 * Drives one home-page channel tab: a banner header, a recommendation block and a paged "guess you
 * like" feed in one RecyclerView. initData starts three chains. loadRecommend fills recommendList
 * and, when it ends either way, calls loadLikeBooks, which merges recommendList with the fetched
 * feed into combinedList for the adapter. loadBanner loads topics and banner data into the header.
 * loadHomeIcons fills the header icons. The shared page counter decides whether a response
 * replaces the list (page 1) or appends to it. Scroll position is reported to the parent
 * HomeFragment, and each item shown on screen is passed to the exposure reporters.
 */
package com.zenvalor.read.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.HomeTopicBean;
import com.zenvalor.read.http.api.BookCaseBannerApi;
import com.zenvalor.read.http.api.HeadNodeListApi;
import com.zenvalor.read.http.api.HomeIconApi;
import com.zenvalor.read.http.api.HomeRecommendApi;
import com.zenvalor.read.http.api.HomeTopicListApi;
import com.zenvalor.read.http.api.LikeBookListAPi;
import com.zenvalor.read.ui.activity.HomeActivity;
import com.zenvalor.read.ui.adapter.HomeRcMultipleAdapter;
import com.zenvalor.read.widget.HomeHeadBanner;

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

import app.adapter.RecommendProvider;

import app.stats.event.EventTracker;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

public class HotListFragment extends AppFragment<AppActivity> implements BookCaseView,StatusAction {
    /**
     * Page index for loadLikeBooks, starting at 1. Both response handlers read it when the
     * response arrives, so it must be set before a request is sent.
     */
    public int page = 1;
    public static final int pageSize = 10; // 分页大小
    public RecyclerView recyclerView;
    public StatusLayout statusLayout;
    public HomeHeadBanner headBanner;
    public HomeRcMultipleAdapter adapter;
    public HeadNodeListApi.VoHeadNode headNode;
    /**
     * Recommendation items from the last loadRecommend. They always come before the feed items in
     * combinedList.
     */
    public List<HomeRecommendApi.VoHomeRecommendBean> recommendList = new ArrayList<>();
    /**
     * Feed items from every loaded page. Each wraps one book, and the list is cleared when page 1
     * arrives.
     */
    public List<HomeRecommendApi.VoHomeRecommendBean> feedList = new ArrayList<>();

    /**
     * The one list handed to adapter.setList on page 1. It is cleared and refilled in place, never
     * replaced.
     */
    public final List<HomeRecommendApi.VoHomeRecommendBean> combinedList = new ArrayList<>();

    public String moduleType;
    public String pageName;
    public ReadStatReporter exposureHelper;
    public SwipeRefreshLayout refreshLayout;

    public List<BookCaseBannerApi.VoBookCaseBanner> bannerList = new ArrayList<>();
    /**
     * True only when the last banner response had code 0 and a non-empty list. It decides what the
     * parent is told about visibility.
     */
    public boolean hasBanner;
    /**
     * Set by onEvent and consumed by onFragmentResume or loadRecommend, which clears it at every
     * reload.
     */
    public boolean pendingRefresh;
    /**
     * Latch so an unnamed ("guess you like") module exposure is reported once per run of unnamed
     * items. A named module resets it.
     */
    public boolean moduleExposed;
    public HomeFragment parentHomeFragment;
    /**
     * True when the list cannot scroll further up. It is updated in onScrolled and used both to
     * allow pull-to-refresh and for parent visibility.
     */
    public boolean atTop;
    /**
     * Latch so hideFloatView runs once per scroll gesture. It is reset when scrolling goes idle.
     */
    public boolean scrolledDown;

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        // 更新页码并重新请求数据
        page++;
        // If this request fails, its onFail steps page back down, so the same page is asked for
        // again next time.
        loadLikeBooks();
    }

    /**
     * 处理推荐区域子 View 的点击事件
     */
    private void onRecommendChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // 仅在适配器已创建时处理
        if (this.adapter != null) {
            // Only registered when channelType is 0 (see setupChildClicks), so other tabs never
            // reach this branch.
            if (view.getId() == R.id.recommendRoundView) {
                ARouter.getInstance()
                        .build("/model_user_setting/preference")
                        .withBoolean("isRefresh", true)
                        .navigation(getAttachActivity());
        }
    }
    }

    /**
     * 刷新完全部数据后，延时刷新 Banner 数据
     */
    private void reloadBannerAfterRefresh() {
        // 刷新完全部数据后，再去刷新banner
        loadBanner();
    }

    /**
     * 下拉刷新时重新加载所有数据
     */
    private void refreshAll() {
        // 重置页码
        page = 1;
        // The load-more calls here and in onEnd run in the same order as in onRefresh.
        adapter.getLoadMoreModule().loadMoreComplete();
        // Load-more stays off until a page-1 feed response succeeds and turns it back on in
        // loadLikeBooks. This stops a next-page request from racing the reset.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        // loadRecommend chains into loadLikeBooks, so this one call reloads both the
        // recommendations and page 1 of the feed.
        loadRecommend();
        // The banner request starts 500 ms after the list chain starts, whether or not that chain
        // has finished by then.
        new Handler().postDelayed(() -> {
            // 刷新完全部数据后，再去刷新banner
            reloadBannerAfterRefresh();
        }, 500); // 延迟500毫秒
    }

    /**
     * 延迟刷新 Banner 数据
     */
    private void reloadBannerDelayed() {
        loadBanner();
    }


    private void reportItemExposure(boolean entered, int position) {
        // Position 0 is the header view added in initView, so only positions from 1 upward map to
        // data items.
        if (!entered || position < 1) return;
        if (adapter.getData() == null || position >= adapter.getData().size()) return;

        // Shifts past the header. For example, adapter position 3 reads data item 2.
        int index = position - 1;
        List<BookBean> exposedBooks = adapter.getData().get(index).list;


        moduleType = adapter.getData().get(index).nodeName;
        // Feed items built in loadLikeBooks set no nodeName, so they fall into this branch and
        // report under the "guess you like" label. Repeats are suppressed by moduleExposed until a
        // named module appears.
        if (TextUtils.isEmpty(moduleType)){
            moduleType = getString(R.string.home_guess_like);
            if (!moduleExposed) {
                moduleExposed = true;
                EventTracker.reportEvent(getAttachActivity(),
                        "pg_module_exp",
                        EventTracker.newParams()
                                .put("page_name", pageName)
                                .put("module_type", moduleType)
                                .build());
            }
        }else {
            moduleExposed = false;
            EventTracker.reportEvent(getAttachActivity(),
                    "pg_module_exp",
                    EventTracker.newParams()
                            .put("page_name", pageName)
                            .put("module_type", moduleType)
                            .build());
        }

        // Items of TYPE_EIGHT have their own exposure tracker inside the provider. They skip the
        // list exposure below, so their books are not reported twice.
        if (null!= adapter.getItem(index) && adapter.getItem(index).showType == HomeRcMultipleAdapter.TYPE_EIGHT){
            RecommendProvider itemProvider = (RecommendProvider) adapter.getItemProvider(HomeRcMultipleAdapter.TYPE_EIGHT);
            if (itemProvider.getExposureTracker() != null) {
                itemProvider.getExposureTracker().checkVisibleItems();
            }
            return;
        }

        if (entered) {
            exposureHelper.reportListExposure(exposedBooks,moduleType);
        }
    }


    /**
     * 创建标签页面
     *
     * @param headNode 标签对象
     * @return {@link HotListFragment}
     */
    @Log("标签")
    public static HotListFragment newInstance(HeadNodeListApi.VoHeadNode headNode) {
        // initView reads headNode back from this "labelInfo" argument and uses it without a null
        // check, so tabs must be created through this factory.
        Bundle bundle = new Bundle();
        bundle.putSerializable("labelInfo", headNode);
        HotListFragment fragment = new HotListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // Unlike refreshAll, which SwipeRefreshLayout calls with its spinner already showing, this
        // path is called from code. So it scrolls to the top and turns the spinner on itself.
        recyclerView.scrollToPosition(0);
        page = 1;
        refreshLayout.setRefreshing(true);
        adapter.getLoadMoreModule().loadMoreComplete();
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        loadRecommend();
        new Handler().postDelayed(() -> {
            reloadBannerDelayed();
        }, 500); // 延迟500毫秒
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        // 如果当前页面不可见，直接返回
        if (!isVisibleToUser) return;

        // 确保父页面 HomeFragment 存在并更新可见性
        if (parentHomeFragment != null) {
            if (hasBanner) {  // 如果有 Banner
                parentHomeFragment.onVisibilityChanged(!atTop);
            } else {  // 如果没有 Banner
                parentHomeFragment.onVisibilityChanged(true);
            }
        }
    }

    /**
     * 获取StatusLayout
     *
     * @return StatusLayout
     */
    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void initData() {
        // The three chains run on their own, so the banner and icons may arrive before or after
        // the list.
        loadRecommend();
        loadBanner();
        loadHomeIcons();
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.homeStatusLayout);
        statusLayout.setBgColor(R.color.color_F7F7F7);
        showLoading();
        // Must run before updatePageName and the constructors below, because they all use headNode
        // or pageName.
        headNode = (HeadNodeListApi.VoHeadNode) getSerializable("labelInfo");
        updatePageName();
        // Created after pageName is set, because it takes pageName; the adapter listener below
        // receives this same reporter.
        exposureHelper = new ReadStatReporter(getAttachActivity(), pageName);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.rv_likebooklist);

        headBanner=new HomeHeadBanner(getAttachActivity(),pageName,headNode.channelType);
        adapter = new HomeRcMultipleAdapter(pageName,headNode.channelType);
        adapter.setListener(exposureHelper);
        adapter.setKeyword(headNode.name);
        // The header takes adapter position 0, which is why reportItemExposure subtracts 1 from
        // positions.
        adapter.addHeaderView(headBanner);

        recyclerView.setAdapter(adapter);
        ExposureTracker exposureTracker = new ExposureTracker();
        exposureTracker.attach(recyclerView, this::reportItemExposure);
        refreshLayout.setColorSchemeResources(R.color.color_4E6AF3); // 设置下拉刷新 loading 动画的颜色
        refreshLayout.setOnRefreshListener(this::refreshAll);


        // 设置加载更多监听器
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        // 获取父页面 HomeFragment 的引用
        parentHomeFragment = (HomeFragment) getParentFragment();
        // 添加滚动监听器
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 判断是否停止滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrolledDown = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 如果用户滚动的距离大于0，表示页面向下滚动
                if (dy > 0) {
                    if (!scrolledDown) {  // 只有在之前未滚动时才执行
                        ((HomeActivity) getActivity()).hideFloatView();
                        scrolledDown = true;  // 记录已滚动
                    }
                }
                // 检查 RecyclerView 是否到达顶部
                atTop = !recyclerView.canScrollVertically(-1);
                // Pull-to-refresh is only allowed at the top, so a downward drag in mid-list
                // scrolls instead of refreshing.
                refreshLayout.setEnabled(atTop);
                // 如果有 Banner，根据是否在顶部通知父页面
                if (hasBanner) {
                    parentHomeFragment.onVisibilityChanged(!atTop);
                } else {
                    parentHomeFragment.onVisibilityChanged(true);
                }
            }

        });


        setupChildClicks();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Only notes that a refresh is wanted, and only while the status layout shows loading. The
        // refresh itself waits for onFragmentResume.
        if (event.code == 23) {
            if (isLoading()) {
                pendingRefresh = true;
            }
        }
    }

    @Override
    public void onFragmentResume(boolean first) {
        // Skips the first resume, because initData already loads everything then. Later resumes
        // refresh only the channelType 0 tab, and the flag stays set for other tabs.
        if (!first) {
            if (pendingRefresh) {
                if (headNode.channelType == 0) {
                    pendingRefresh = false;
                    onRefresh();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (headBanner != null) {
            // Pairs with startBanner in onResume, so the banner only runs while the fragment is
            // resumed.
            headBanner.stopBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (headBanner != null) {
            headBanner.startBanner();
        }
    }

    @Override
    public String pageName() {
        if (headNode == null) {
            // Falls back to the class name before headNode is known. After that it is "首页" plus
            // the tab name, for example "首页Hot".
            return getClass().getName();
        }
        return buildPageName();
    }

    public final void loadTopics() {
        EasyHttp.post(this)
                .api(new HomeTopicListApi()
                        .setUserId(UserSession.getInstance().getUserId())
                )
                .request(new HttpCallback<HttpData<List<HomeTopicBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<HomeTopicBean>> data) {
                        // Topics are applied only for code 0 with data. Other responses and
                        // failures leave the header topics as they were.
                        if (data.getCode() == 0) {
                            if (data.getData() != null) {
                                headBanner.setTopicData(data.getData());
                            }
                        }
                    }
                    @Override
                    public void onFail(Exception e) {
                        e.printStackTrace();
                    }


                });

    }

    public final void loadBanner() {
        // Every banner reload also reloads topics, so both refresh paths refresh the topics too.
        loadTopics();
        EasyHttp.post(this)
                .api(new BookCaseBannerApi()
                        .setPositionType(headNode.bannerPositionType + "")
                )
                .request(new HttpCallback<HttpData<List<BookCaseBannerApi.VoBookCaseBanner>>>() {
                    @Override
                    public void onSucceed(HttpData<List<BookCaseBannerApi.VoBookCaseBanner>> data) {
                        if (data.getCode() == 0) {
                            bannerList = data.getData();

                            // 如果 bannerList 为空或长度为 0
                            if (bannerList == null || bannerList.size() == 0) {
                                // An empty or missing list hides the banner and clears hasBanner.
                                // This makes parent visibility fall back to always true.
                                hasBanner = false;
                                headBanner.hideBanner();  // 隐藏 Banner
                            } else {
                                hasBanner = true;
                                headBanner.setBannerData(bannerList);  // 设置 Banner 数据
                            }
                        } else {
                            // 如果返回码不是 0，隐藏 Banner
                            hasBanner = false;
                            headBanner.hideBanner();
                        }
                    }

                    // On failure hasBanner and the banner view keep their previous state.
                    @Override
                    public void onFail(Exception e) {
                    }


                });

    }

    /**
     * 加载推荐列表的书籍数据。
     */
    public final void loadLikeBooks() {
        EasyHttp.post(this)
                .api(new LikeBookListAPi()
                        .setChannelType(headNode.channelType + "")
                        .setPageChannelType(headNode.pageChannelType)
                        .setPage(page)
                        .setUserId(UserSession.getInstance().getUserId() + "")
                        .setLimit(pageSize)
                )
                .request(new HttpCallback<HttpData<List<BookBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<BookBean>> data) {
                        // Holds only this response's new items. Page 1 merges them with
                        // recommendList, later pages append them.
                        List<HomeRecommendApi.VoHomeRecommendBean> beans = new ArrayList<>();
                        if (data.getCode() == 0) {
                            if (feedList == null){
                                feedList = new ArrayList<>();
                            }
                            // Page 1 resets the feed and turns load-more back on. A later page
                            // that returns nothing turns load-more off for good, until the next
                            // page-1 load.
                            if (page == 1){
                                feedList.clear();
                                adapter.getLoadMoreModule().setEnableLoadMore(true);
                            }else {
                                if (data.getData() == null || data.getData().isEmpty()) {
                                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                                }
                            }
                            if (data.getData() != null && data.getData().size() > 0) {
                                for (int i = 0; i < data.getData().size(); i++) {
                                    HomeRecommendApi.VoHomeRecommendBean bean = new HomeRecommendApi.VoHomeRecommendBean();
                                    // Each book gets its own row item. For example, 10 books give
                                    // 10 TYPE_GUESS_LIKE items with one book each.
                                    bean.showType = HomeRcMultipleAdapter.TYPE_GUESS_LIKE;
                                    ArrayList<BookBean> books = new ArrayList<>();
                                    books.add(data.getData().get(i));
                                    bean.list = books;
                                    feedList.add(bean);
                                    beans.add(bean);
                                }
                                if (page == 1){
                                    // Only the first feed item of page 1 shows the section title.
                                    beans.get(0).showTitle = true;
                                }else {
                                    int size = adapter.getData().size();
                                    if(size > 0){
                                        // The current last row loses its last-row mark before new
                                        // rows are appended. Only the final row keeps isLastView
                                        // true.
                                        adapter.getData().get(size-1).isLastView = false;
                                    }
                                }
                            }
                        }

                        if (page == 1) {
                            // Recommendation rows go first, then feed rows. On page 1 the adapter
                            // list is rebuilt even when the feed response failed, so the
                            // recommendations still show.
                            combinedList.clear();
                            combinedList.addAll(recommendList);
                            combinedList.addAll(beans);
                            if (combinedList.size() > 0) {
                                combinedList.get(combinedList.size()-1).isLastView = true;
                            }
                            adapter.setList(combinedList);
                        } else {
                            // Appends straight into the adapter's backing list and redraws
                            // everything. If this page is empty, nothing is appended and the old
                            // last-row mark stays.
                            adapter.getData().addAll(beans);
                            if (adapter.getData().size() > 0) {
                                adapter.getData().get(adapter.getData().size() - 1).isLastView = true;
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // The empty page and the error page are shown only when the adapter holds
                        // no rows. Either way, retrying calls initData and reloads every chain.
                        if (adapter != null && adapter.getItemCount() > 0)
                            showComplete();
                        else {
                            showLayout(R.drawable.status_empty_ic, R.string.status_layout_no_data, v -> onRetryEmpty(v));
                        }
                    }


                    @Override
                    public void onFail(Exception e) {
                        // Undoes the page++ from loadNextPage, so a failed next page is asked for
                        // again. Page 1 is never reduced below 1.
                        if (page > 1) {
                            page--;
                        }
                        if (adapter == null || adapter.getItemCount() == 0) {
                            showError(v -> onRetryError(v));
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        // Runs after success or failure, so both the refresh spinner and the
                        // load-more footer always stop.
                        refreshLayout.setRefreshing(false);
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }

                    private void onRetryError(StatusLayout layout) {
                        showLoading();
                        initData();
                    }

                    private void onRetryEmpty(StatusLayout layout) {
                        showLoading();
                        initData();
                    }
                });
    }

    /**
     * 加载推荐列表的头部数据
     */
    public final void loadRecommend() {
        // Any reload consumes a pending event refresh, so onFragmentResume will not reload again.
        pendingRefresh = false;
        EasyHttp.post(this)
                .api(new HomeRecommendApi()
                        .setChannelType(UserSession.getInstance().getUserDetailsVo().getChannelType() + "")
                        .setPageChannelType(headNode.pageChannelType)
                        .setPageName(headNode.id + "")
                )
                .request(new HttpCallback<HttpData<List<HomeRecommendApi.VoHomeRecommendBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<HomeRecommendApi.VoHomeRecommendBean>> data) {
                        if (data == null) return;
                        if (recommendList == null) {
                            recommendList = new ArrayList<>();
                        }
                        // Recommendations are only cleared for page 1. On a null or empty response
                        // the cleared list stays empty.
                        if (page == 1) {
                            recommendList.clear();
                        }

                        List<HomeRecommendApi.VoHomeRecommendBean> bean = data.getData();

                        if (bean == null || bean.size() == 0) {
                            return;
                        } else {
                            recommendList.addAll(bean);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onEnd(Call call) {
                        // onEnd runs after success or failure, so the feed always loads, even when
                        // recommendations failed.
                        loadLikeBooks();
                    }
                });
    }

    /**
     * 加载首页图标的数据
     */
    public final void loadHomeIcons() {
        EasyHttp.post(this)
                .api(new HomeIconApi())
                .request(new HttpCallback<HttpData<List<HomeIconApi.DataBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<HomeIconApi.DataBean>> data) {
                        // The data is passed on without checking the response code. A failed
                        // request passes null.
                        headBanner.setHomeIcon(data.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        headBanner.setHomeIcon(null);
                    }
                });
    }

    public String buildPageName() {
        return "首页"+ (headNode != null ? headNode.name : "");
    }

    public final void setupChildClicks() {

        //仅处理推荐个性化点击
        if (headNode.channelType != 0) return;

        adapter.addChildClickViewIds(R.id.recommendRoundView);

        adapter.setOnItemChildClickListener((adapter, view, position) ->
                onRecommendChildClick(adapter, view, position)
        );
    }

    public void updatePageName() {
        if (headNode == null)
            return;

        pageName = buildPageName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hotlist_fragment;
    }

}
